/*
 * Renders one diagnosis order per list row and opens the ordering user's info when a record is
 * chosen. newInstance packs the type, params and flag into the arguments bundle. setAdapterHelper
 * fills each row with the time, the colored state, the title and the price. When the params ask
 * for full info, it also shows the user's name, looked up asynchronously. The row's view tag ties
 * each asynchronous reply to the item the row was bound to.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import android.os.Bundle;
import android.text.Html;

import com.ag.common.date.DateUtil;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecord2023Fragment;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Locale;

public class DiagnoseRecordFragment extends BaseDiagnoseRecord2023Fragment {

    /**
     * The type goes under "Key_Params", the params under "Key_1" and showAllInfo under "Key_2".
     * The base fragment is expected to read those keys back.
     */
    public static DiagnoseRecordFragment newInstance(String type, BaseDiagnoseRecordActivity.DiagnoseRecordParams params, boolean showAllInfo) {

        DiagnoseRecordFragment fragment = new DiagnoseRecordFragment();
        Bundle args = new Bundle();
        args.putString("Key_Params",type);
        args.putParcelable("Key_1", params);
        args.putBoolean("Key_2", showAllInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setAdapterHelper(BaseRecyclerViewActivity.YssViewHolder holder, ChatPackageOrderRes item) {

        holder.setText(R.id.item_tv_time, DateUtil.formatDateString(item.getCreateDate(),"yyyy-MM-dd HH:mm"));
        String orderState = item.getOrderState();
        // Only the completed label, the same string used as a tab title, gets the theme color.
        // Every other state text is dark gray.
        int colorRes = mContext.getResources().getColor(orderState.equals("已完成")?R.color.color_main_theme:R.color.color_font_dark_gray);
        holder.setTextColor(R.id.item_tv_state, colorRes);
        holder.setText(R.id.item_tv_state,orderState);
        // This reads the flag from mRecordParams, not the showAllInfo argument given to
        // newInstance.
        if (mRecordParams.mShowAllInfoView) {

            holder.setText(R.id.item_tv_service_tip,"咨询用户");
            holder.setGone(R.id.item_info_doctor,false);

            // Recycled rows are rebound to new items. Storing the item here lets the callback tell
            // whether the row still shows it when the friend lookup returns.
            holder.itemView.setTag(R.id.item_tv_service_doctor, item);
            NewFriendHelper.getInstance().getFriendByLocalOrServer(item.getUserNumber(), (FriendMember friend) -> {

                // This compares identity, not equality. A late reply for an item the row no longer
                // shows is dropped instead of overwriting the new item's name.
                if (holder.itemView.getTag(R.id.item_tv_service_doctor) != item) {
                    return;
                }
                if (friend == null) {
                    // Falls back to the raw user number when no friend record is found locally or
                    // on the server.
                    holder.setText(R.id.item_tv_service_doctor, ""+item.getUserNumber());
                } else {
                    holder.setText(R.id.item_tv_service_doctor, AppHelper.getShowName(friend));
                }
            });
        } else {
            holder.setGone(R.id.item_info_doctor,true);
        }
        holder.setText(R.id.item_tv_service_title,item.getName());
        // With Locale.CHINA and %.2f, a price of 12.5 becomes "<small>￥</small>12.50", so the
        // currency sign renders smaller than the amount.
        holder.setText(R.id.item_tv_price, Html.fromHtml(String.format(Locale.CHINA, "<small>￥</small>%.2f",item.getPrice())));
    }

    @Override
    public void showInfoActivity(ChatPackageOrderRes chatPackageOrderRes) {

        ViewController.showMessageAvatarClick(mContext,chatPackageOrderRes.getUserNumber(),null,null);
    }
}
