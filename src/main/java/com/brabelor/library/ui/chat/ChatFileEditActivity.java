/*
 * Shows one chat file image full screen, using the ClinicsOrderChat and user number packed by
 * setBundle, and lets users who are not patients attach a remark to it. initPageView binds the
 * views and decides whether the bottom remark bar shows. process then loads the image, and tapping
 * the photo closes the screen. Submitting sends the chat ID, user number and text to the clinics
 * service and, on success, sets result code 118, which ChatFilesActivity uses to reload its list;
 * this screen stays open after that.
 */
package com.brabelor.library.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

@Deprecated
public class ChatFileEditActivity extends BaseActivity {
    private RelativeLayout mLayoutBottomView;
    private PhotoView mLayoutPhotoview;
    private NoShadowButton mLayoutBtnAdd;
    private EditText mLayoutEtMsg;

    private ClinicsOrderChat mOrderChat;
    private long mUserNumber;

    private boolean isEdited;//已经编辑过
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_chat_file_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        mLayoutBottomView.setVisibility(View.VISIBLE);
        // The bar is hidden only when the user info and its type are both present and the type
        // equals FriendType.Suffer's value, ignoring case; with no user info it stays visible.
        if(mUserBaseInfo!=null&&mUserBaseInfo.getUserType()!=null&&mUserBaseInfo.getUserType().equalsIgnoreCase(FriendType.Suffer.getTypeValue()))//患者
            mLayoutBottomView.setVisibility(View.GONE);
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutPhotoview.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finishActivity();
            }

            // Not in PhotoView 1.2.4, the version Maven Central serves: it is never called there.
            public void onOutsidePhotoTap() {
                finishActivity();
            }
        });

        mLayoutBtnAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                addImage();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initImage();
    }

    /**
     * 打包参数
     */
    public static Bundle setBundle(ClinicsOrderChat orderChat,long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", orderChat);
        bundle.putLong("Key_Params",userNumber);
        return bundle;
    }

    private void initImage() {
        mOrderChat = (ClinicsOrderChat) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing number reads as 0 and is passed on to the remark request unchanged.
        mUserNumber = BundleHelper.getBundleLong(getIntent(),"Key_Params",0);
        // Without the chat item there is nothing to show, so the screen closes before loading an
        // image.
        if (mOrderChat == null) {
            finishActivity();
            return;
        }
        ImageLoader.getInstance().displayImage(mOrderChat.getUrl(), mLayoutPhotoview);
    }

    void addImage() {
        // The text is trimmed but not checked, so an empty remark is still sent.
        String msg = mLayoutEtMsg.getText().toString().trim();
        ServiceFactory.getInstance().getRxCLinicsHttp().addClinicsOrderChatRemark(mOrderChat.getChatID(),mUserNumber,msg, new ProgressSubscriber<>(param -> setResult(118), this));
    }

    /** ========== 私有方法 ========== **/

    private void initView() {
        mLayoutPhotoview = (PhotoView) findViewById(R.id.layout_photoview);
        mLayoutBottomView = (RelativeLayout) findViewById(R.id.layout_bottom_view);
        mLayoutBtnAdd = (NoShadowButton) findViewById(R.id.layout_btn_add);
        mLayoutEtMsg = (EditText) findViewById(R.id.layout_et_msg);
    }

}
