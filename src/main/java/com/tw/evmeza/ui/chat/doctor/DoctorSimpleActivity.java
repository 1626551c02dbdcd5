/*
 * Shows a doctor's public profile with an apply button for adding that doctor as a friend. The
 * launch bundle carries the doctor's number plus an optional source type and recommendation extra.
 * The profile is fetched from the server and bound to the top view and the info view. The bottom
 * bar with the apply button shows only when the profile belongs to someone other than the
 * signed-in user. Tapping it opens AuthenticationActivity with the bundle values.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.friend.ApplyFriendActivity;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.DoctorInfoView;
import com.brabelor.library.widgets.UserTopView;

public class DoctorSimpleActivity extends BaseActivity {

    private UserTopView mLayoutTop;

    private DoctorInfoView mLayoutDoctorView;

    private LinearLayout mLayoutBottom;

    private RelativeLayout mLayoutAddDoctor;

    private ImageView mLayoutImgBack;

    /**
     * Read from the launch bundle in initDoctor; addDoctor passes them on to
     * AuthenticationActivity unchanged.
     */
    private String mUserNumber;
    private String mSourceType;
    private String mRecommendExt;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_simple;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        AppHelper.setUserTopViewHeight(mLayoutTop);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgBack.setOnClickListener(v -> backActivity());
        mLayoutAddDoctor.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    /**
     * 创建携带用户编号的Bundle
     */
    public static Bundle setBundle(String userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    /**
     * Used by showActivity: Key_1 holds the source type and Key_2 the recommendation extra, while
     * the public one-argument version sets only the number.
     */
    private static Bundle setBundle(String userNumber, String sourceType, String recommendExt) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        bundle.putString("Key_1", sourceType);
        bundle.putString("Key_2", recommendExt);
        return bundle;
    }

    private void initDoctor() {
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mSourceType = BundleHelper.getBundleString(getIntent(), "Key_1");
        mRecommendExt = BundleHelper.getBundleString(getIntent(), "Key_2");
        // An empty number closes the page before any request is made.
        if (TextUtils.isEmpty(mUserNumber)) {
            finishActivity();
            return;
        }

        // The signed-in user's info is loaded before the request because setDoctorViews compares
        // its number with the doctor's.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(mUserNumber, new ProgressSubscriber<DoctorInfo>(doctor -> {
            if (doctor == null) return;
            setDoctorViews(doctor);
        }, this, mDialog));
    }

    private void setDoctorViews(DoctorInfo doctor) {
        mLayoutTop.initDoctorInfo(doctor);
        mLayoutDoctorView.setDoctorInfoView(doctor);
        // The apply bar stays hidden when the profile belongs to the signed-in user.
        mLayoutBottom.setVisibility(doctor.getUserNumber() != mUserBaseInfo.getUserNumber() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_add_doctor) {
            addDoctor();
        }
    }

    /**
     * 立即申请
     */
    void addDoctor() {
        // If an ApplyFriendActivity is already running, this page just closes instead of starting
        // another authentication flow.
        if (ActivityHelper.getInstance().getExistRunningActivity(ApplyFriendActivity.class)) {
            finishActivity();
            return;
        }
        launchActivity(AuthenticationActivity.class, AuthenticationActivity.setBundle(mUserNumber, FriendType.Doctor, mSourceType, mRecommendExt));
    }

    /**
     * Overload with no recommendation extra. Both versions open the page for a result with request
     * code 1 under Key_Bundle.
     */
    public static void showActivity(Activity activity, long mUserNumber, String mSourceType) {
        showActivity(activity, mUserNumber, mSourceType, null);
    }

    public static void showActivity(Activity activity, long mUserNumber, String mSourceType, String recommendExt) {
        AGActivity.showActivityForResult(activity, DoctorSimpleActivity.class, 1,
                "Key_Bundle", DoctorSimpleActivity.setBundle(String.valueOf(mUserNumber), mSourceType, recommendExt));
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    private void initView() {
        mLayoutTop = (UserTopView) findViewById(R.id.layout_top);
        mLayoutDoctorView = (DoctorInfoView) findViewById(R.id.layout_doctor_view);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutAddDoctor = (RelativeLayout) findViewById(R.id.layout_add_doctor);
        mLayoutImgBack = (ImageView) findViewById(R.id.layout_img_back);
    }
}
