/*
 * Lists paid inspection reports for one date's order statistics passed in through showActivity.
 * process configures an InspectionReportListFragment and shows it. The fragment asks for its
 * header through a callback that inflates the summary header, binds its views and fills date and
 * fee. It reports the loaded total through another callback that writes the examinee count into
 * that header, so that callback needs the header views from initView to exist first.
 */
package com.tw.evmeza.ui.inspection_report;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.OrderStateicData;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionReportListActivity extends BaseActivity {

    /**
     * Required order statistics; the date and fee in the header come from it.
     */
    private OrderStateicData mOrderStateicData;
    /**
     * Passed on to the fragment; stays true when the caller's bundle lacks "Key_1".
     */
    private boolean mCheckPersonOrderData = true;

    private LinearLayout mLayoutTopView;
    private TextView mLayoutTvDate;
    private TextView mLayoutTvCount;
    private TextView mLayoutTvMoney;
    private InspectionReportListFragment mReportFragment;

    /**
     * @desc 显示
     */
    public static void showActivity(Activity mContext, int requestCode, OrderStateicData data, boolean checkPersonOrderData) {
        // Keys here must match the ones initPageView reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", data);
        bundle.putBoolean("Key_1", checkPersonOrderData);
        AGActivity.showActivityForResult(mContext, InspectionReportListActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mOrderStateicData = (OrderStateicData) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mCheckPersonOrderData = BundleHelper.getBundleBoolean(getIntent(), "Key_1", mCheckPersonOrderData);
        // Missing statistics stop page setup with the parameter-error text.
        if (mOrderStateicData == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        //注册EventBus
        registerEventBus();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        InspectionReportListFragment.InspectionReportParams params = new InspectionReportListFragment.InspectionReportParams();
        // The fragment lists paid orders for this date, with a header and without opening orders.
        params.mCreateDate = mOrderStateicData.getCreateDate();
        //查询付款
        params.mPayState = "已支付";
        //显示头布局
        params.mAddHeaderView = true;
        //不启用订单查看
        params.mOrderViewEnable = false;
        //是否需要判断必要信息
        params.mCheckPersonOrderData = mCheckPersonOrderData;

        mReportFragment = InspectionReportListFragment.newInstance(params);
        mReportFragment.setOnInspectionReportDataListener((isSuccess, total) -> {
            // Writes the total in bold large black over the examinee label; for example 12 shows a
            // big "12" above "受检人数".
            mLayoutTvCount.setText(Html.fromHtml(String.format(Locale.CHINA, "<strong><big><font color='%s'>%d</font></strong></big><br/>受检人数", BaseApplication.getInstance().mBlackColor, total)));
        });

        mReportFragment.setOnInspectionAddHeaderViewListener(() -> {
            // initView must run before initInspectionData, which writes into the fields initView
            // sets.
            View view = View.inflate(mContext, R.layout.layout_inspection_report_top, null);
            initView(view);
            initInspectionData();
            return view;
        });

        //显示fragment
        mFragmentHelper.showFragment(mReportFragment);
    }

    /**
     * @desc 初始化头布局基础数据
     */
    private void initInspectionData() {
        // Date is shown as month-day.
        mLayoutTvDate.setText(Html.fromHtml(String.format("<strong><big><font color='%s'>%s</font></strong></big><br/>检验日期", BaseApplication.getInstance().mBlackColor, DateUtil.formatDateString(mOrderStateicData.getCreateDate(), "MM-dd"))));
        // Fee to two decimals with 元, for example 1200 gives "1200.00元".
        mLayoutTvMoney.setText(Html.fromHtml(String.format(Locale.CHINA, "<strong><big><font color='%s'>%.2f元</font></strong></big><br/>检验费", BaseApplication.getInstance().mBlackColor, mOrderStateicData.getSettlement().getRetailPriceAllMoney())));
    }

    /**
     * @desc 初始化头布局页面
     */
    private void initView(View view) {
        mLayoutTopView = (LinearLayout) view.findViewById(R.id.layout_top_view);
        mLayoutTvDate = (TextView) view.findViewById(R.id.layout_tv_date);
        mLayoutTvCount = (TextView) view.findViewById(R.id.layout_tv_count);
        mLayoutTvMoney = (TextView) view.findViewById(R.id.layout_tv_money);
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionProjectTotalCountEvent event) {

    }
}
