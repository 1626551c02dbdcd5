/*
 * Shows a drugstore's transaction list below a header with its balance and pending settlement
 * amount. When the base list class calls requestListData, one unpaged request for up to 999 rows
 * is sent for the current store grid ID. When mLastID is 0, the header figures are refreshed in
 * the same pass. The adapter built in initRecyclerAdapter fills each row. A tap on the cash button
 * asks the server for mini-program jump data, keeps it in mJumpWXXCXRes, and then opens the mini
 * program with it.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ag.common.date.DateUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.GetJumpWXXCXReq;
import com.brabelor.library.model.common.JumpWXXCXRes;
import com.brabelor.library.model.usercenter.account.BalanceReq;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.model.usercenter.account.TransactionDetailReq;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.helper.AppHelper;

import java.util.Locale;

/**
 * 诊所流水
 */
public class ClinicRecordFragment extends BaseRecyclerViewFragment<TransactionDetailInfo> {
    private RelativeLayout mLayoutContentView;
    private AppCompatImageView mLayoutImgBg;
    private RelativeLayout mLayoutIncomeView;
    private TextView mLayoutTvIncomeTip;
    private TextView mLayoutTvIncomeTotal;
    private RoundLinearLayout mLayoutBtnCash;
    private LinearLayout mLayoutSettlementMoney;
    private TextView mLayoutTvSettlementMoney;
    private RelativeLayout mLayoutGetDetail;
    /**
     * Holds the last jump response. goToWXXCX reads it without a null check, so getJumpWXXCX must
     * store a non-null response here before it calls goToWXXCX.
     */
    private JumpWXXCXRes mJumpWXXCXRes;


    public static ClinicRecordFragment newInstance() {
        return new ClinicRecordFragment();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_clinic_record;
    }

    @Override
    protected void initPageView(View view) {
        // initView runs right after the base setup, so the header text views exist before any list
        // or balance callback writes to them.
        super.initPageView(view);
        initView(view);
        mLayoutRecyclerView.setBackgroundResource(R.color.color_white);
        setShowNoMoreData(false);
        initRecyclerView(true, false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The cash button uses mDoubleClickListener, so its taps arrive in
        // setOnDoubleClickListener below rather than in a listener of its own.
        mLayoutBtnCash.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(1, R.color.color_line_f1);
    }

    @Override
    protected void initRecyclerAdapter() {
        // Sets up the empty state that appears when the list has no rows: a white background, an
        // icon and the tooltip text.
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_fruitless);
        mLayoutNullDataView.setEmptyTooltip("暂无收支明细");

        mAdapter = new BaseQuickAdapter<TransactionDetailInfo, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_clinic_record_2023, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, TransactionDetailInfo item) {
                helper.setText(R.id.item_tv_title, item.getShowTitle());
                helper.setText(R.id.item_tv_msg, item.getShowContent());
                helper.setText(R.id.item_tv_state, item.getShowState());
                StringBuilder builder = new StringBuilder();
                // Only amounts above zero get a sign, and the HTML small tag shows it smaller.
                // Negative values keep the minus from the number format, and zero shows as 0.00.
                // For example, 12.5 becomes a small plus before 12.50, and -3 becomes -3.00.
                if (item.getMoney() > 0) {
                    builder.append("<small>+</small>");
                }
                builder.append(String.format(Locale.CHINA, "%.2f", item.getMoney()));
                helper.setText(R.id.item_tv_money, Html.fromHtml(builder.toString()));
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void requestListData() {
        // The header balance is fetched only when mLastID is 0. Requests with any other mLastID
        // keep the figures already shown.
        if (mLastID == 0) {
            getBalanceInfo();
        }
        DataPager pager = getDataPager();
        // Paging is turned off and the page size is set to 999, so the whole list is expected in a
        // single response.
        pager.setPaging(false);
        pager.setPageSize(999);
        TransactionDetailReq req = new TransactionDetailReq();
        req.setPager(pager);
        req.setAccessUserType("药店门店");
        // Appending an empty string turns the numeric store grid ID into the string form the
        // request takes.
        req.setAccessUser(MyApplication.getMyApplication().getMallData().getDrugStoreGridID() + "");
        ServiceFactory.getInstance().getRxAccountHttp().transactionList(req,
                new ProgressSubscriber<>(pageObject -> { loadDataPager(pageObject); },
                        errorInfo -> { loadDataPager(null); }, mContext));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * 获取余额信息
     */
    private void getBalanceInfo() {
        BalanceReq req = new BalanceReq();
        req.setAccessUserType("药店门店");
        req.setAccessUser(MyApplication.getMyApplication().getMallData().getDrugStoreGridID() + "");
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(req,
                new ProgressSubscriber<>(info -> {
                    // A null balance response leaves both header figures as they were.
                    if (info == null) { return; }
                    mLayoutTvIncomeTotal.setText(String.format(Locale.CHINA, "%.2f", info.getBalance()));
                    mLayoutTvSettlementMoney.setText(String.format(Locale.CHINA, "%.2f", info.getWartSettlementMoney()));
                }, null));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the cash button is handled here; every other view id is left to the base handler
        // called above.
        if (v.getId() == R.id.layout_btn_cash) {
            balanceCash();
        }
    }

    /**
     * 跳小程序
     */
    void balanceCash() {
        getJumpWXXCX("商城收益");
    }

    private void getJumpWXXCX(String type) {
        GetJumpWXXCXReq req = new GetJumpWXXCXReq();
        req.setSourceType(type);
        ServiceFactory.getInstance().getClinicsMallHttp().getJumpWXXCX(req, new ProgressSubscriber<>(res -> {
            // A null response opens nothing, and mJumpWXXCXRes keeps its previous value.
            if (res == null) { return; }
            mJumpWXXCXRes = res;
            goToWXXCX();
        }, mContext));
    }

    private void goToWXXCX() {
        AppHelper.goToWXXCX(mContext, mJumpWXXCXRes.getUserName(), mJumpWXXCXRes.getPath(), mJumpWXXCXRes.getMiniProgramType());
    }

    private void initView(View rootView) {
        mLayoutContentView = (RelativeLayout) rootView.findViewById(R.id.layout_content_view);
        mLayoutImgBg = (AppCompatImageView) rootView.findViewById(R.id.layout_img_bg);
        mLayoutIncomeView = (RelativeLayout) rootView.findViewById(R.id.layout_income_view);
        mLayoutTvIncomeTip = (TextView) rootView.findViewById(R.id.layout_tv_income_tip);
        mLayoutTvIncomeTotal = (TextView) rootView.findViewById(R.id.layout_tv_income_total);
        mLayoutBtnCash = (RoundLinearLayout) rootView.findViewById(R.id.layout_btn_cash);
        mLayoutSettlementMoney = (LinearLayout) rootView.findViewById(R.id.layout_settlement_money);
        mLayoutTvSettlementMoney = (TextView) rootView.findViewById(R.id.layout_tv_settlement_money);
        mLayoutGetDetail = (RelativeLayout) rootView.findViewById(R.id.layout_get_detail);
    }
}
