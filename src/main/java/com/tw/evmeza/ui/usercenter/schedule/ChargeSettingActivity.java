/*
 * Lets the user choose between two consultation modes, free-limit and charge, either for one
 * patient (user number above zero) or as the default for new patients (zero). Each mode has its
 * own fragment shown through mFragmentHelper, and mChargeType records which one is visible.
 * process registers the two fragment tags and then loads the current setting from the server,
 * which selects the starting fragment. The mode buttons and the back action first ask the visible
 * fragment whether it has unsaved changes. If it does, showDialog offers to save them through that
 * fragment's submit or to discard them, and then switches mode or finishes.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.patient.fragment.ChargeFragment;
import com.tw.evmeza.ui.patient.fragment.FreeLimitFragment;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChargeType;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewDialog;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeSettingActivity extends BaseActivity {
    private TextView mLayoutTvTopTooltip;
    private TextView mLayoutTvTopTitle;
    private NoShadowButton mLayoutBtnFreeLimit;
    private ImageView mLayoutImgFreeLimit;
    private NoShadowButton mLayoutBtnCharge;
    private ImageView mLayoutImgCharge;
    private RelativeLayout mLayoutFragmentRoot;

    /**
     * Set only by showFreeLimitFragment and showChargeFragment, so it always names the fragment
     * shown last; resetButtons and getFragmentHasUpdate both rely on it.
     */
    private ChargeType mChargeType = ChargeType.FreeLimit;
    /**
     * Zero selects the default setting; a positive value selects one patient and is passed to the
     * server query and to each fragment.
     */
    private long mUserNumber;

    /**
     * Always starts for result with request code 1.
     */
    public static void showActivity(Activity activity, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        AGActivity.showActivityForResult(activity, ChargeSettingActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_charge_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Passed false here; onBackListener below calls finishActivity itself, either directly or
        // from the dialog's discard branch.
        setBackFinish(false);
        initView();
        // Defaults to 0, the default-setting case, when no number was passed.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mUserNumber > 0) {
            mLayoutTvTopTooltip.setText("设置单个患者的咨询模式和价格");
        } else {
            mLayoutTvTopTooltip.setText("设置默认的咨询模式和价格，设置完成后新添加您为好友的患者将启用该设置。");
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The help page opens only when the system settings hold a non-empty charge-help URL;
        // otherwise the tap does nothing.
        mNormalTitleView.setRightTextClick(view -> {
            SystemSettingInfo info = DataHelper.getInstance().getSystemSettingInfo();
            if (info != null && info.getUrlInfo() != null) {
                if (!TextUtils.isEmpty(info.getUrlInfo().getChargeSetHelperUrl())) {
                    WebViewDialog dialog = new WebViewDialog(mContext);
                    dialog.show();
                    dialog.loadWebView(new WebViewParams(info.getUrlInfo().getChargeSetHelperUrl(), "帮助"));
                }
            }
        });

        mLayoutBtnFreeLimit.setOnClickListener(view -> {
            // Example: on the charge mode with unsaved edits, tapping free-limit passes Charge,
            // the mode being left, to showDialog; without edits, or when already on free-limit,
            // the fragment is simply shown again.
            if (getFragmentHasUpdate(mChargeType)) {
                if (mChargeType != ChargeType.FreeLimit) {
                    showDialog(ChargeType.Charge, false);
                } else {
                    showFreeLimitFragment();
                }
            } else {
                showFreeLimitFragment();
            }
        });

        mLayoutBtnCharge.setOnClickListener(view -> {
            // Mirror of the free-limit handler: unsaved free-limit edits go through showDialog
            // with FreeLimit before switching to charge.
            if (getFragmentHasUpdate(mChargeType)) {
                if (mChargeType != ChargeType.Charge) {
                    showDialog(ChargeType.FreeLimit, false);
                } else {
                    showChargeFragment();
                }
            } else {
                showChargeFragment();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // These tags must match the names passed to mFragmentHelper.getFragment in
        // getFragmentHasUpdate and showDialog.
        List<String> fragmentTags = new ArrayList<>();
        fragmentTags.add("FreeLimitFragment");
        fragmentTags.add("ChargeFragment");
        mFragmentHelper.setCacheFragments(fragmentTags);
        initSettingData();
    }

    private void initSettingData() {
        // A per-patient query and a default query feed the same view setup, so both paths choose
        // the starting fragment the same way.
        if (mUserNumber > 0) {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getSingleClinicsChatFree(mUserNumber, new ProgressSubscriber<>(response -> setClinicsFreeView(response)));
        } else {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<>(response -> setClinicsFreeView(response)));
        }
    }

    private void setClinicsFreeView(ClinicsFreeConfigRes clinicsFreeInfoRes) {
        // The match is case-insensitive; a null response or any type other than Charge's opens the
        // free-limit fragment.
        if (clinicsFreeInfoRes != null && clinicsFreeInfoRes.getFreeType().equalsIgnoreCase(ClinicsFreeType.Charge.getType())) {
            showChargeFragment();
        } else {
            showFreeLimitFragment();
        }
    }

    /**
     * Both buttons are first reset to the unselected look, and then only the one matching
     * mChargeType is highlighted, so callers must set mChargeType before calling this.
     */
    private void resetButtons() {
        mLayoutBtnFreeLimit.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtnFreeLimit.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImgFreeLimit.setVisibility(View.INVISIBLE);
        mLayoutBtnCharge.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtnCharge.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImgCharge.setVisibility(View.INVISIBLE);

        if (mChargeType == ChargeType.FreeLimit) {
            mLayoutBtnFreeLimit.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtnFreeLimit.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImgFreeLimit.setVisibility(View.VISIBLE);
        } else if (mChargeType == ChargeType.Charge) {
            mLayoutBtnCharge.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtnCharge.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImgCharge.setVisibility(View.VISIBLE);
        }
    }

    private void showFreeLimitFragment() {
        // Assigned before resetButtons so the highlight follows the new mode.
        mChargeType = ChargeType.FreeLimit;
        resetButtons();
        mFragmentHelper.showFragment(FreeLimitFragment.newInstance(mUserNumber));
    }

    private void showChargeFragment() {
        mChargeType = ChargeType.Charge;
        resetButtons();
        mFragmentHelper.showFragment(ChargeFragment.newInstance(mUserNumber));
    }

    /**
     * Returns true only when the fragment for that mode is found under its tag and reports
     * isHasUpdate; a fragment that is missing counts as unchanged.
     */
    private boolean getFragmentHasUpdate(ChargeType chargeType) {
        if (chargeType == ChargeType.FreeLimit) {
            FreeLimitFragment freeLimitFragment = (FreeLimitFragment) mFragmentHelper.getFragment("FreeLimitFragment");
            if (freeLimitFragment != null && freeLimitFragment.isHasUpdate()) {
                return true;
            }
        } else if (chargeType == ChargeType.Charge) {
            ChargeFragment chargeFragment = (ChargeFragment) mFragmentHelper.getFragment("ChargeFragment");
            if (chargeFragment != null && chargeFragment.isHasUpdate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * chargeType is the mode whose edits are saved or dropped; at every call site it equals
     * mChargeType after getFragmentHasUpdate returned true, so the lookup below finds that
     * fragment. With isFinish false, both buttons switch to the other mode afterwards; with
     * isFinish true, the mode is left as it is.
     */
    private void showDialog(ChargeType chargeType, boolean isFinish) {
        String content = "将为您保存该咨询模式的修改记录\n保存后您可以继续修改其他咨询模式";
        DialogHelper.getInstance().showBottomDialog(mContext, content, "保存本次修改", "不保存", view -> {
            if (chargeType == ChargeType.Charge) {
                ChargeFragment fragment = (ChargeFragment) mFragmentHelper.getFragment("ChargeFragment");
                fragment.submit(isFinish);
                if (!isFinish) {
                    showFreeLimitFragment();
                }
            } else if (chargeType == ChargeType.FreeLimit) {
                FreeLimitFragment fragment = (FreeLimitFragment) mFragmentHelper.getFragment("FreeLimitFragment");
                fragment.submit(isFinish);
                // Posted only after a free-limit save, never after a charge save.
                EventBus.getDefault().post(new ChargeFragment.ChargeSettingTooltipEvent());
                if (!isFinish) {
                    showChargeFragment();
                }
            }
        }, () -> {
            // Discard branch: when leaving the screen it just finishes, and otherwise it switches
            // to the other mode without saving, e.g. FreeLimit leads to the charge fragment.
            if (isFinish) {
                finishActivity();
            } else {
                if (chargeType == ChargeType.FreeLimit) {
                    showChargeFragment();
                } else if (chargeType == ChargeType.Charge) {
                    showFreeLimitFragment();
                }
            }
        }, null);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Unsaved edits in the visible mode open the save dialog with isFinish true; otherwise the
        // screen closes at once.
        if (getFragmentHasUpdate(mChargeType)) {
            showDialog(mChargeType, true);
        } else {
            finishActivity();
        }
    }

    /**
     * Binds every view field by id; initPageView calls it before setting the tooltip text.
     */
    private void initView() {
        mLayoutTvTopTooltip = (TextView) findViewById(R.id.layout_tv_top_tooltip);
        mLayoutTvTopTitle = (TextView) findViewById(R.id.layout_tv_top_title);
        mLayoutBtnFreeLimit = (NoShadowButton) findViewById(R.id.layout_btn_free_limit);
        mLayoutImgFreeLimit = (ImageView) findViewById(R.id.layout_img_free_limit);
        mLayoutBtnCharge = (NoShadowButton) findViewById(R.id.layout_btn_charge);
        mLayoutImgCharge = (ImageView) findViewById(R.id.layout_img_charge);
        mLayoutFragmentRoot = (RelativeLayout) findViewById(R.id.layout_fragment_root);
    }

}
