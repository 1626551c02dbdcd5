/*
 * Shows the review status of a RecordConfigRes handed in through the intent bundle. Its state
 * string picks the image, title, status line, tooltip and resubmit button. Four state values are
 * handled. An empty state leaves the layout untouched, and any other value closes the page. Both
 * the resubmit button and the empty-data button open RecordConfigSubmitActivity with the same
 * object.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.doctor.RecordConfigRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

@Deprecated
public class RecordConfigStateActivity extends BaseActivity {
    private LinearLayout mLayoutContentView;
    private ImageView mLayoutImgState;
    private TextView mLayoutTvState;
    private TextView mLayoutTvTooltip;
    private RoundTextView mLayoutTvSubmit;
    private NormalNullDataView mLayoutNullDataView;

    private RecordConfigRes mRecordConfigRes;

    /**
     * Stores the object under "Key_Object" inside a bundle passed as "Key_Bundle" and starts the
     * page for a result with request code 1. initPageView reads the object back from the intent
     * under the same key.
     */
    public static void showActivity(Activity mActivity, RecordConfigRes recordConfigRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", recordConfigRes);
        AGActivity.showActivityForResult(mActivity, RecordConfigStateActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_config_state;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mRecordConfigRes = (RecordConfigRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing parameter throws instead of showing an empty page.
        if (mRecordConfigRes == null) throw new NullPointerException(getString(R.string.str_param_error));
        String state = mRecordConfigRes.getState();
        // With an empty state it returns before any visibility change, so the layout keeps its
        // defaults.
        if (TextUtils.isEmpty(state)) return;
        // Hides the submit button, the status line and the empty view first, so each branch below
        // only turns on what it needs.
        mLayoutTvSubmit.setVisibility(View.GONE);
        mLayoutTvState.setVisibility(View.GONE);
        mLayoutNullDataView.hideNullDataView();
        String reason = StringUtils.SafeString(mRecordConfigRes.getMessage());
        SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
        // Uses the configured service phone and falls back to a fixed number when the settings,
        // their contact, or the phone value is missing or empty.
        String servicePhone = systemSettingInfo == null || systemSettingInfo.getContact() == null || TextUtils.isEmpty(systemSettingInfo.getContact().getServicePhone()) ? "4000000000" : systemSettingInfo.getContact().getServicePhone();
        String tooltip = String.format("%s\n如有疑问，请及时联系客服：%s", reason, servicePhone);
        if (state.equals("备案中")) {
            mLayoutImgState.setImageResource(R.mipmap.practice_auditing);
            mNormalTitleView.setTitleName("备案审核");
            mLayoutTvTooltip.setGravity(Gravity.CENTER_HORIZONTAL);
            ViewAdapterHelper.setSpanTel(mContext, mLayoutTvTooltip, tooltip);
        } else if (state.equals("已备案")) {
            mLayoutImgState.setImageResource(R.mipmap.practice_pass);
            mNormalTitleView.setTitleName("已备案");
            mLayoutTvState.setVisibility(View.VISIBLE);
            mLayoutTvState.setTextColor(getResources().getColor(R.color.color_main_theme));
            mLayoutTvState.setText("备案申请已通过");
            mLayoutTvTooltip.setGravity(Gravity.LEFT);
            ViewAdapterHelper.setSpanTel(mContext, mLayoutTvTooltip, tooltip);
        } else if (state.equals("未通过")) {
            // The failed state builds its own tooltip with a reason header instead of using the
            // shared tooltip. It is also the only state that shows the resubmit button.
            String requestTooltip = String.format("审核未通过原因：\n%s\n如有疑问，请及时联系客服：%s", reason, servicePhone);
            mLayoutImgState.setImageResource(R.mipmap.practice_fail);
            mNormalTitleView.setTitleName("审核未通过");
            mLayoutTvState.setVisibility(View.VISIBLE);
            mLayoutTvState.setTextColor(getResources().getColor(R.color.color_red));
            mLayoutTvState.setText("备案申请未通过审核");
            mLayoutTvTooltip.setGravity(Gravity.LEFT);
            ViewAdapterHelper.setSpanTel(mContext, mLayoutTvTooltip, requestTooltip);
            mLayoutTvSubmit.setVisibility(View.VISIBLE);
            mLayoutTvSubmit.setText("重新上传资料");
        } else if (state.equals("未备案")) {
            mNormalTitleView.setTitleName("电子处方权");
            // The not-filed state hides the status content and shows the empty-data view, whose
            // button opens the submit page.
            mLayoutContentView.setVisibility(View.GONE);
            mLayoutTvSubmit.setVisibility(View.GONE);
            mLayoutNullDataView.setNullDataButton("我要备案", view -> {
                RecordConfigSubmitActivity.showActivity(mContext, mRecordConfigRes);
            });
            mLayoutNullDataView.showNullDataView();
        } else {
            // Any unrecognised state closes the page.
            finishActivity();
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvSubmit.setOnClickListener(view -> {
            RecordConfigSubmitActivity.showActivity(mContext, mRecordConfigRes);
            // Closes this page after opening the submit page, so the user does not return to the
            // old status.
            finishActivity();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void initView() {

        mLayoutContentView = (LinearLayout) findViewById(R.id.layout_content_view);
        mLayoutImgState = (ImageView) findViewById(R.id.layout_img_state);
        mLayoutTvState = (TextView) findViewById(R.id.layout_tv_state);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);

    }
}
