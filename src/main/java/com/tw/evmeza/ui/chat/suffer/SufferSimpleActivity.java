/*
 * Shows a user's basic profile, looked up by user number, with an entry that leads to adding that
 * user as a FriendType.Suffer contact. showActivity packs the user number, a source type and an
 * optional recommendation extra into the bundle keys "Key_Params", "Key_1" and "Key_2". initSuffer
 * reads them back, closes the screen when the number is empty, and otherwise fetches UserBaseInfo
 * to fill the header, age and area. Tapping the add row passes the same number, source and extra
 * on to AuthenticationActivity.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalStatusView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.UserTopView;

public class SufferSimpleActivity extends BaseActivity {


    private UserTopView mLayoutTop;
    private RelativeLayout mLayoutAge;
    private TextView mLayoutTvAge;
    private TextView mLayoutTvAgeValue;
    private RelativeLayout mLayoutArea;
    private TextView mLayoutTvArea;
    private TextView mLayoutTvAreaValue;
    private RelativeLayout mLayoutAddSuffer;
    private NormalStatusView mLayoutStatusView;
    private ImageView mLayoutImgBack;

    /**
     * Target user's number kept as a string, because it is both sent to the user service and
     * passed on to AuthenticationActivity in that form.
     */
    private String mUserNumber = "";
    /**
     * Source type and recommendation extra are not used on this screen; they are only forwarded in
     * clickSuffer.
     */
    private String mRecommendExt;
    private String mSourceType;

    public static void showActivity(Activity activity, long userNumber, String source){
        // Overload with no recommendation extra; a null is stored under "Key_2".
        showActivity(activity, userNumber, source,null);
    }

    public static void showActivity(Activity activity, long userNumber, String source,String recommendExt){
        // Starts the screen for a result with request code 1, with the bundle nested under
        // "Key_Bundle".
        AGActivity.showActivityForResult(activity, SufferSimpleActivity.class, 1, "Key_Bundle", setBundle(String.valueOf(userNumber),source,recommendExt));
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_simple;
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
        mLayoutAddSuffer.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSuffer();
    }

    /**
     * Builds a bundle holding only the user number, so a screen started with it has no source type
     * or recommendation extra stored.
     */
    public static Bundle setBundle(String userInfo){
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userInfo);
        return bundle;
    }

    private static Bundle setBundle(String userInfo,String sourceType,String recommendExt){
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userInfo);
        bundle.putString("Key_1", sourceType);
        bundle.putString("Key_2", recommendExt);
        return bundle;
    }

    private void initSuffer(){
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mSourceType = BundleHelper.getBundleString(getIntent(), "Key_1");
        mRecommendExt = BundleHelper.getBundleString(getIntent(), "Key_2");
        // Without a user number there is nothing to look up, so the screen closes before any
        // request is made.
        if (TextUtils.isEmpty(mUserNumber)){
            finishActivity();
            return;
        }
        // Progress is shown through mDialog. A null response leaves the views as they were laid
        // out, so the add row still works with the number from the intent.
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(mUserNumber,new ProgressSubscriber<UserBaseInfo>(userBaseInfo -> {
            if (userBaseInfo == null){
                return;
            }

            setUserViews(userBaseInfo);

        },this,mDialog));
    }

    private void setUserViews(UserBaseInfo userBaseInfo){
        mLayoutTop.initUserBaseInfo(userBaseInfo);
        // The age is shown as a bare number, for example 30 shows "30" with no unit.
        mLayoutTvAgeValue.setText(String.valueOf(userBaseInfo.getAge()));
        mLayoutTvAreaValue.setText(StringUtils.SafeString(userBaseInfo.getAreasName()));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the add row is routed here; the back image uses a plain click listener.
        switch (v.getId()){
            case R.id.layout_add_suffer:
                clickSuffer();
                break;
            default:
                break;
        }
    }


    /**
     * @describe 跳转验证页面添加患者
     */
    void clickSuffer(){
        // Hands the number, FriendType.Suffer, the source type and the recommendation extra to the
        // verification screen in one bundle.
        launchActivity(AuthenticationActivity.class, AuthenticationActivity.setBundle(mUserNumber, FriendType.Suffer,mSourceType,mRecommendExt));
    }



    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent instead of using the base class's status bar style.
        setStatusBarTranslucent();
    }


    private void initView() {
        mLayoutTop = (UserTopView) findViewById(R.id.layout_top);
        mLayoutAge = (RelativeLayout) findViewById(R.id.layout_age);
        mLayoutTvAge = (TextView) findViewById(R.id.layout_tv_age);
        mLayoutTvAgeValue = (TextView) findViewById(R.id.layout_tv_age_value);
        mLayoutArea = (RelativeLayout) findViewById(R.id.layout_area);
        mLayoutTvArea = (TextView) findViewById(R.id.layout_tv_area);
        mLayoutTvAreaValue = (TextView) findViewById(R.id.layout_tv_area_value);
        mLayoutAddSuffer = (RelativeLayout) findViewById(R.id.layout_add_suffer);
        mLayoutStatusView = (NormalStatusView) findViewById(R.id.layout_status_view);
        mLayoutImgBack = (ImageView) findViewById(R.id.layout_img_back);
    }

}
