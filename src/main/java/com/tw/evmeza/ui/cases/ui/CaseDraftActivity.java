/*
 * Hub screen for a doctor's own case submissions. It shows counts of drafts, cases under review,
 * cases awaiting release and released cases, and opens the editor or the matching list on tap.
 * process loads the user's expert record once, and onResume refreshes the counts each time the
 * screen comes back. All six rows share the double-click listener, which blocks navigation until
 * the expert record has loaded, because the released-cases row needs that record's user number.
 */
package com.tw.evmeza.ui.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.setting.FeedbackActivity;
import com.brabelor.library.utils.helper.DataHelper;

/**
 * Describe:病例草稿界面
 */
public class CaseDraftActivity extends BaseActivity {

    /**
     * The current user's expert record from getMavinSingle. It stays null until that request
     * returns a non-null result, and setOnDoubleClickListener refuses all navigation while it is
     * null.
     */
    private MavinInfo mavinInfo;

    private RelativeLayout activityCaseDraft;
    private NormalTextImageRightView layoutCaseEdit;
    private NormalTextImageRightView layoutCaseDraft;
    private NormalTextImageRightView layoutCaseAuthing;
    private NormalTextImageRightView layoutCaseWaitReport;
    private NormalTextImageRightView layoutCaseHadReport;
    private NormalTextImageRightView layoutCaseRequestJoin;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_draft;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All six rows share one listener; setOnDoubleClickListener tells them apart by view ID.
        mNormalTitleView.setRightText("意见", view -> launchActivity(FeedbackActivity.class));
        layoutCaseEdit.setOnClickListener(mDoubleClickListener);
        layoutCaseDraft.setOnClickListener(mDoubleClickListener);
        layoutCaseAuthing.setOnClickListener(mDoubleClickListener);
        layoutCaseWaitReport.setOnClickListener(mDoubleClickListener);
        layoutCaseHadReport.setOnClickListener(mDoubleClickListener);
        layoutCaseRequestJoin.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Sets the inherited mUserBaseInfo field; the request below and the later row clicks take
        // the user number from it.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        ChatMessageHelper.deleteEMMessage("messageusercaseauth");
        ServiceFactory.getInstance().getRxMavinHttp().getMavinSingle(mUserBaseInfo.getUserNumber(), new ProgressSubscriber<>(mavinInfo -> {
            if (null == mavinInfo) return;
            this.mavinInfo = mavinInfo;
            // The request-join row shows the expert state returned by the server.
            layoutCaseRequestJoin.setRightValue(mavinInfo.getState());
        }));
    }

    /**
     * 加载病例个数
     */
    private void initCaseCount() {
        ServiceFactory.getInstance().getRxCaseHttp().getStateCount(new ProgressSubscriber<>(result -> {
            if (null == result) return;
            // Each count is cleared first and set only when positive, so a zero shows as blank
            // rather than 0, and a count that drops to zero does not keep its old value. For
            // example, a draftCount of 3 shows "3" and 0 shows nothing.
            layoutCaseDraft.setRightValue("");
            if (result.getDraftCount() > 0) {
                layoutCaseDraft.setRightValue(String.valueOf(result.getDraftCount()));
            }
            layoutCaseAuthing.setRightValue("");
            if (result.getAuditingCount() > 0) {
                layoutCaseAuthing.setRightValue(String.valueOf(result.getAuditingCount()));
            }
            layoutCaseWaitReport.setRightValue("");
            if (result.getWaitingReleaseCount() > 0) {
                layoutCaseWaitReport.setRightValue(String.valueOf(result.getWaitingReleaseCount()));
            }
            layoutCaseHadReport.setRightValue("");
            if (result.getReleasedCount() > 0) {
                layoutCaseHadReport.setRightValue(String.valueOf(result.getReleasedCount()));
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are refreshed here rather than in process, so they are current again after
        // returning from the editor or a list screen.
        initCaseCount();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Until the expert record arrives, every row tap shows the connection-error text instead
        // of navigating, including taps on rows that do not use the record.
        if (null == mavinInfo) {
            toast(getString(R.string.str_connection_bag));
            return;
        }

        int i = v.getId();
        if (i == R.id.layout_case_edit) { //编辑病例
            launchActivity(CaseDemoEditActivity.class);
        } else if (i == R.id.layout_case_draft) { //我的草稿
            // The three state lists differ only in CasesState, and all of them take the current
            // user's number.
            launchActivity(CaseStatesActivity.class
                    , CaseStatesActivity.setBundle(CasesState.Draft, mUserBaseInfo.getUserNumber()));
        } else if (i == R.id.layout_case_authing) { //资料审核中
            launchActivity(CaseStatesActivity.class
                    , CaseStatesActivity.setBundle(CasesState.Authing, mUserBaseInfo.getUserNumber()));
        } else if (i == R.id.layout_case_wait_report) { // 待发布
            launchActivity(CaseStatesActivity.class
                    , CaseStatesActivity.setBundle(CasesState.WaitReport, mUserBaseInfo.getUserNumber()));
        } else if (i == R.id.layout_case_had_report) { // 已发布
            // Released cases open the expert detail page with the record's user number and a
            // title, rather than a state list.
            launchActivity(CaseMavinDetailActivity.class, CaseMavinDetailActivity.setBundle(mavinInfo.getUserNumber(), "已发布"));
        } else if (i == R.id.layout_case_request_join) { // 专家申请加入
            launchActivity(ContractExpertActivity.class);
        }
    }

    /**
     * Looks up the row views; the listener setup and the count callbacks dereference these fields,
     * so they must be found before either of those runs.
     */
    private void initView() {
        activityCaseDraft = (RelativeLayout) findViewById(R.id.activity_case_draft);
        layoutCaseEdit = (NormalTextImageRightView) findViewById(R.id.layout_case_edit);
        layoutCaseDraft = (NormalTextImageRightView) findViewById(R.id.layout_case_draft);
        layoutCaseAuthing = (NormalTextImageRightView) findViewById(R.id.layout_case_authing);
        layoutCaseWaitReport = (NormalTextImageRightView) findViewById(R.id.layout_case_wait_report);
        layoutCaseHadReport = (NormalTextImageRightView) findViewById(R.id.layout_case_had_report);
        layoutCaseRequestJoin = (NormalTextImageRightView) findViewById(R.id.layout_case_request_join);
    }
}
