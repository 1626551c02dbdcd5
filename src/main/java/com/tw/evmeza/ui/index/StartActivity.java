/*
 * Shows the start screen with an optional background image from a raw resource named start_bg,
 * then decides where to go on its login step. It asks the user service to log in automatically as
 * a doctor. Success finishes this screen and opens MainActivity with the launch parameters.
 * Failure logs out of the chat client and opens the login screen.
 */
package com.tw.evmeza.ui.index;

import android.widget.ImageView;

import com.ag.common.image.ImageUtils;
import com.ag.common.res.AGResource;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.ui.index.BaseStartActivity;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;

public class StartActivity extends BaseStartActivity {

    protected ImageView mLayoutImgBackground;

    @Override
    public int getLayoutID() {
        return R.layout.activity_start;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLayoutImgBackground = (ImageView)findViewById(R.id.layout_img_background);
        // A result of 0 means no raw resource with that name exists, so the layout's own
        // background is kept.
        int id = AGResource.getValueIntByName(mContext,"start_bg","raw");
        if (id != 0){
            mLayoutImgBackground.setImageDrawable(ImageUtils.getImageBackground(this,id));
        }
    }

    @Override
    protected void loginHttp() {
        // The success callback ignores its result. The error callback logs out of the chat client
        // before going to the login screen. mDialog is handed to the subscriber as its progress
        // dialog.
        ServiceFactory.getInstance().getRxUserHttp().autoLoginByDoctor(new ProgressSubscriber<>(o -> toMainActivity(), s -> {
            EMClient.getInstance().logout(true);
            toLoginActivity();
        },this,mDialog));
    }

    @Override
    protected void toLoginActivity() {
        launchActivity(NewLoginActivity.class);
    }

    @Override
    protected void toMainActivity() {
        // The start screen is finished before MainActivity is launched. toLoginActivity launches
        // without finishing.
        finishActivity();
        launchActivity(MainActivity.class, MainActivity.setBundle(mAppLaunchParams));
    }
}
