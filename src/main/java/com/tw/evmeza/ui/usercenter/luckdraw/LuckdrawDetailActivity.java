/*
 * Shows one lottery win in full and lets the user redeem it. showActivity passes the record as a
 * parcel. initPageView binds the views and reads the parcel, and stops with an exception if the
 * parcel is missing. process then fetches the record again by ID and fills the views, showing
 * either the redeemed layout or the not-redeemed layout with its two action buttons. A discount
 * redeem reloads this screen and posts RefreshLuckDrawListEvent so lists update, and a result code
 * of 118 also triggers a reload.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ImageHelper;

import org.greenrobot.eventbus.EventBus;

public class LuckdrawDetailActivity extends BaseActivity {

    private LinearLayout mLayoutContent2;
    private TextView mLayoutTvName;
    private ImageView mLayoutImgLuckdraw;
    private TextView mLayoutTvLuckdrawTime;
    private TextView mLayoutTvExchangeTime;
    private TextView mLayoutTvState;
    private RelativeLayout mLayoutUnexchange;
    private TextView mLayoutTvUnexchangeTitle;
    private TextView mLayoutTvExchanged1;
    private TextView mLayoutTvExchanged2;
    private TextView mLayoutTvExchanged;
    /**
     * Starts as the parcelled record and is replaced by the server copy on each load; both dialogs
     * act on this copy.
     */
    private LuckDrawRes mLuckDrawRes;


    public static void showActivity(Activity activity, LuckDrawRes luckDrawRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", luckDrawRes);
        // Started for a result with request code 1, with the record stored under "Key_Object"
        // inside the "Key_Bundle" bundle.
        AGActivity.showActivityForResult(activity, LuckdrawDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_luckdraw_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Views are bound first so the load started from process finds them set.
        initView();
        mLuckDrawRes = (LuckDrawRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mLuckDrawRes == null) {
            // A missing record fails here with the str_param_error message, before initData can
            // use its ID.
            throw new NullPointerException(getString(R.string.str_param_error));
        }

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }


    private void initData() {
        IDReq req = new IDReq();
        // Only the ID is taken from the passed record; every shown field comes from the response.
        req.setID(mLuckDrawRes.getID());
        ServiceFactory.getInstance().getRxLuckDrawHttp().getLuckDraw(req, new ProgressSubscriber<>(res -> {
            mLuckDrawRes = res;
            mLayoutTvName.setText(res.getPromptContent());
            ImageLoader.getInstance().displayImage(ImageHelper.getImage200(res.getPromptImage()), mLayoutImgLuckdraw);
            mLayoutTvLuckdrawTime.setText(Html.fromHtml(String.format("中奖时间：<font color='#999999'>%s</font>",
                    res.getCreateDate())));
            mLayoutTvExchangeTime.setText(Html.fromHtml(String.format("兑奖时间：<font color='#999999'>%s</font>",
                    StringUtils.SafeString(res.getExchangeDate()))));
            mLayoutTvState.setText(Html.fromHtml(String.format("奖品状态：<font color='#999999'>%s</font>",
                    res.getExchangeState())));
            // Uses the same case-insensitive "已兑换" test as the list rows. Any other state shows
            // the redeem area and hides the exchange time.
            if (!TextUtils.isEmpty(res.getExchangeState()) && res.getExchangeState().equalsIgnoreCase("已兑换")){
                mLayoutUnexchange.setVisibility(View.GONE);
                mLayoutTvExchanged.setVisibility(View.VISIBLE);
                mLayoutTvExchangeTime.setVisibility(View.VISIBLE);
            }else {
                mLayoutUnexchange.setVisibility(View.VISIBLE);
                mLayoutTvExchanged.setVisibility(View.GONE);
                mLayoutTvExchangeTime.setVisibility(View.GONE);
                // Both buttons get their listener only in the not-redeemed branch, so a redeemed
                // record has no active redeem actions.
                mLayoutTvExchanged1.setOnClickListener(mDoubleClickListener);
                mLayoutTvExchanged2.setOnClickListener(mDoubleClickListener);
            }
        }, mContext, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Dispatches by view ID. IDs other than the two redeem buttons are handled only by the
        // superclass.
        int id = v.getId();
        if (id == R.id.layout_tv_exchanged_1) {
            discount();
        } else if (id == R.id.layout_tv_exchanged_2) {
            prize();
        }
    }

    private void discount(){
        AppDialogHelper.getInstance().discountLuckDrawDialog(mContext, mLuckDrawRes, info -> {
            // Reloads this screen first, then tells any listening lists to refresh.
            initData();
            EventBus.getDefault().post(new RefreshLuckDrawListEvent());
        });
    }
    private void prize(){
        AppDialogHelper.getInstance().editLuckDrawDialog(this, mLuckDrawRes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 118 triggers a reload; the request code is not checked.
        if (resultCode == 118) {
            initData();
        }

    }



    private void initView() {
        mLayoutContent2 = (LinearLayout) findViewById(R.id.layout_content_2);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutImgLuckdraw = (ImageView) findViewById(R.id.layout_img_luckdraw);
        mLayoutTvLuckdrawTime = (TextView) findViewById(R.id.layout_tv_luckdraw_time);
        mLayoutTvExchangeTime = (TextView) findViewById(R.id.layout_tv_exchange_time);
        mLayoutTvState = (TextView) findViewById(R.id.layout_tv_state);
        mLayoutUnexchange = (RelativeLayout) findViewById(R.id.layout_unexchange);
        mLayoutTvUnexchangeTitle = (TextView) findViewById(R.id.layout_tv_unexchange_title);
        mLayoutTvExchanged1 = (TextView) findViewById(R.id.layout_tv_exchanged_1);
        mLayoutTvExchanged2 = (TextView) findViewById(R.id.layout_tv_exchanged_2);
        mLayoutTvExchanged = (TextView) findViewById(R.id.layout_tv_exchanged);
    }
}
