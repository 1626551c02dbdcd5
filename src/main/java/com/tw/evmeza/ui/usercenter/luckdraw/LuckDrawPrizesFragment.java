/*
 * Shows a paged, pull-to-refresh list of lottery wins, filtered by an exchange state passed in as
 * a fragment argument. Each row shows the win date and prize. Rows not yet redeemed offer two
 * actions, a discount-redeem dialog and an edit dialog, and tapping any row opens
 * LuckdrawDetailActivity for that record. In manage mode, checked rows are removed through the
 * delete or delete-all server calls and the list is reloaded. A posted RefreshLuckDrawListEvent
 * also reloads the list from its first page, and this fragment's own dialogs and deletes post that
 * event.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.luckdraw.LuckDrawDelAllReq;
import com.brabelor.library.model.luckdraw.LuckDrawDelReq;
import com.brabelor.library.model.luckdraw.LuckDrawReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment2;
import com.brabelor.library.utils.helper.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckDrawPrizesFragment extends BaseListRefreshManageFragment2<LuckDrawRes> {


    /**
     * Exchange-state filter read from the "Key_Params" argument. It is sent with the list, delete
     * and delete-all requests, and compared with "已兑换" and "未兑换" to choose the empty-list text and
     * whether deletion is blocked.
     */
    private String mExchangeState;

    public LuckDrawPrizesFragment() {

    }

    /**
     * The argument must be set here for initPageView to fill mExchangeState; a fragment built with
     * the empty constructor has a null state.
     */
    public static LuckDrawPrizesFragment newInstance(String params1) {
        LuckDrawPrizesFragment fragment = new LuckDrawPrizesFragment();
        Bundle args = new Bundle();
        args.putString("Key_Params", params1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        String strNullTips;
        // Only an exact "已兑换" gets the redeemed empty-list tip. Any other non-empty value gets the
        // not-redeemed tip, and a null or empty value gets the generic tip.
        mExchangeState = BundleHelper.getBundleString(getArguments(), "Key_Params");
        if (!TextUtils.isEmpty(mExchangeState)) {
            strNullTips = mExchangeState.equals("已兑换") ? "暂无已兑换的中奖记录" : "暂无未兑换的中奖记录";
        } else {
            strNullTips = "暂无中奖记录";
        }
        mLayoutNullDataView.setNullViewData(strNullTips, R.mipmap.my_gift_no);
    }

    @Override
    public void initAdapterView() {
        setPullListViewMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new QuickAdapter<LuckDrawRes>(getContext(), R.layout.item_luck_draw_prize) {

            @Override
            protected void convert(BaseAdapterHelper helper, LuckDrawRes res) {
                CheckBox cbItem = helper.getView(com.brabelor.library.R.id.item_checkbox);
                // Visibility and checked state are set on every bind because rows are reused. A
                // click passes the new checked state to setCheckedItem so the base class can track
                // the selection.
                cbItem.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                cbItem.setChecked(isChecked(res));
                cbItem.setOnClickListener(v -> setCheckedItem(res, cbItem.isChecked()));
                helper.setText(R.id.item_tv_date, res.getCreateDate());
                TextView itemTvState = helper.getView(R.id.item_tv_state);
                // The comparison ignores case. A null, empty or any other state is treated as not
                // redeemed and shows the two action buttons in item_state_2.
                if (!TextUtils.isEmpty(res.getExchangeState()) && res.getExchangeState().equalsIgnoreCase("已兑换")) {
                    itemTvState.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.item_state_2, false);
                    //已兑换 直接不展示按钮
                    itemTvState.setTextColor(getResources().getColor(R.color.color_font_light_gray));
                    itemTvState.setText(String.format("已兑换(%s)", res.getExchangeType()));
                    itemTvState.setOnClickListener(v -> {
                    });
                } else {
                    itemTvState.setVisibility(View.GONE);
                    helper.setVisible(R.id.item_state_2, true);
                    //未兑换
                    helper.setOnClickListener(R.id.item_tv_state_1, v -> {
                        //打折兑换
                        AppDialogHelper.getInstance().discountLuckDrawDialog(mContext, res, requestResultInfo -> {
                            // Listeners for this event reload from the first page, so the row
                            // shows its new state after a discount redeem.
                            EventBus.getDefault().post(new RefreshLuckDrawListEvent());
                        });
                    });
                    helper.setOnClickListener(R.id.item_tv_state_2, v -> {
                        AppDialogHelper.getInstance().editLuckDrawDialog(mContext, res);
                    });
                }
                helper.setText(R.id.item_tv_msg, Html.fromHtml(String.format("抽中奖品：<font color='#999999'>%s</font>",
                        res.getPromptContent())));
            }
        };
        // The detail screen receives the tapped row's own record, which it then reloads from the
        // server by ID.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            LuckDrawRes luckDrawRes = mAdapter.getItem(position);
            LuckdrawDetailActivity.showActivity(mContext, luckDrawRes);
        });
    }

    @Override
    public void setItemChecked(LuckDrawRes luckDrawRes, boolean isChecked) {
        // The selection is kept on the record itself, so isChecked(res) can restore it when the
        // row is bound again.
        luckDrawRes.setChecked(isChecked);
    }

    @Override
    public void setCheckCountView() {

    }

    @Override
    public void deleteServer(List<LuckDrawRes> mCheckedList) {
        // Deletion stops here when the filter is exactly "未兑换"; a dialog is shown and no request
        // is sent.
        if (!showUnLuckdrawDialog()) return;
        LuckDrawDelReq req = new LuckDrawDelReq();
        List<Long> ids = new ArrayList<>();
        for (LuckDrawRes luckDrawRes : mCheckedList) {
            ids.add(luckDrawRes.getID());
        }
        req.setLuckDrawResultIDs(ids);
        req.setExchangeState(mExchangeState);
        ServiceFactory.getInstance().getRxLuckDrawHttp().delete(req, new ProgressSubscriber<>(commonJson -> {
            // With a null response nothing is reloaded and the selection stays as it was.
            if (commonJson == null) return;
            loadFirstData();
            // The parameter hides the field of the same name, so this removes the deleted records
            // from the base class's selection list.
            this.mCheckedList.removeAll(mCheckedList);
            setDeleteView();
            // Even after a reload, a canNotDelete flag shows the "cannot delete unredeemed
            // records" dialog instead of the server message.
            if (commonJson.getData().isCanNotDelete()) {
                showUnDialog();
            } else {
                toast(commonJson.getMessage());
            }

        }, mContext));
    }

    @Override
    public void deleteAllServer() {
        if (!showUnLuckdrawDialog())return;
        LuckDrawDelAllReq req = new LuckDrawDelAllReq();
        req.setExchangeState(mExchangeState);
        ServiceFactory.getInstance().getRxLuckDrawHttp().deleteAll(req, new ProgressSubscriber<>(commonJson -> {
            // The event is posted before the response is checked, so listening lists reload even
            // when the response is null.
            EventBus.getDefault().post(new RefreshLuckDrawListEvent());
            if (commonJson != null &&
                    commonJson.getData().isCanNotDelete()) {
                showUnDialog();
            } else if (commonJson != null) {
                toast(commonJson.getMessage());
            }
        }, mContext));
    }

    @Override
    public void requestListData() {
        LuckDrawReq req = new LuckDrawReq();
        // The pager comes from the base class, which lets a pull-up request the next page.
        req.setPager(getDataPager());
        req.setExchangeState(mExchangeState);
        ServiceFactory.getInstance().getRxLuckDrawHttp().getLuckDrawList(req,
                new ProgressSubscriber<>(commonPagerCommonJson -> {
                    // A null response or pager still goes to loadDataList as null.
                    CommonPager<LuckDrawRes> pager = commonPagerCommonJson == null ? null : commonPagerCommonJson.getData();
                    loadDataList(pager == null ? null : pager.getData());
                }, getErrorListener(), null));
    }

    @Override
    public int getDivierHeight() {
        return 12;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshLuckDrawListEvent event) {
        // Always reloads from the first page, whatever the event carries.
        loadFirstData();
    }

    private boolean showUnLuckdrawDialog(){
        // Returns true (deletion allowed) unless the state is exactly "未兑换". Because the literal
        // is on the left, a null state returns true without an exception.
        if (!"未兑换".equals(mExchangeState)) return true;
        showUnDialog();
        return false;
    }
    private void showUnDialog(){
        // A single "确定" button with no callback; it only informs the user.
        DialogHelper.getInstance().showConfirmDialog(mContext, "未兑奖的中奖记录无法删除","请您先兑奖后再删除记录","", "确定", 0, null);
    }


    /**
     * 获取数量
     */
    public int getCount() {
        // Returns 0 until initAdapterView has created the adapter.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }
}
