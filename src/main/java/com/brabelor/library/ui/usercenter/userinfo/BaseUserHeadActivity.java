/*
 * Abstract screen that shows the logged-in user's avatar and lets a subclass upload a replacement.
 * The avatar comes from DataHelper's cached user info, and the screen closes at once when there is
 * none. The change button opens AlbumActivity. A single-pick result carrying a non-empty path
 * under "Key_4" is passed to uploadImages, which subclasses implement. Tapping the image closes
 * the screen.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.customview.NoShadowButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

public abstract class BaseUserHeadActivity extends BaseActivity {

    protected ImageView mLayoutImgHead;
    protected NoShadowButton mLayoutBtnChange;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_user_head;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        //设置头像
        int screenWidth = ScreenUtils.getScreenWidth(getApplicationContext());
        // The image height is set to the screen width in pixels, e.g. 1080 px on a 1080-pixel-wide
        // screen.
        mLayoutImgHead.getLayoutParams().height = screenWidth;
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Returning here skips loading the image and wiring the change button.
        if(mUserBaseInfo == null){
            finishActivity();
            return;
        }

        ImageLoader.getInstance().displayImage(mUserBaseInfo.getHeadPortrait(), mLayoutImgHead);
        //修改头像
        mLayoutBtnChange.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchActivity(AlbumActivity.class);
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgHead.setOnClickListener(view->finishActivity());
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the single-pick album result is handled, whatever the request code.
        if(resultCode ==  AlbumActivity.RESULT_SINGLE){
            String pic =  data.getStringExtra("Key_4");
            if(!TextUtils.isEmpty(pic)){
                uploadImages(pic);
            }
        }
    }

    protected abstract void uploadImages(String pic);

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    private void initView(){
        // initPageView calls this first so both fields are set before the image and button are
        // used.
        mLayoutImgHead = (ImageView) findViewById(R.id.layout_img_head);
        mLayoutBtnChange = (NoShadowButton) findViewById(R.id.layout_btn_change);

    }
}
