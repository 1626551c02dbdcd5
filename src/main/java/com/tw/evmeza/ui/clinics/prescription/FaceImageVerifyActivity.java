/*
 * Runs a two-photo face check before a prescription audit is approved. A reference photo, either
 * taken now or loaded from the user's saved config, and a confirmation photo are each uploaded,
 * decoded to bitmaps and run through FaceEngine, and their feature similarity decides the outcome.
 * Startup is strictly ordered: phone-state permission, then online engine activation on an IO
 * thread, then engine init, then fetching the saved reference image. Camera results come back
 * through onActivityResult into uploadImage, which stores the server path and bitmap and calls
 * processImage. processImage extracts mainFeature for the reference and, on submit, compares the
 * confirmation feature against it; a score at or above the threshold calls auditPassed, otherwise
 * FaceVerifyResultActivity is opened with false.
 */
package com.tw.evmeza.ui.clinics.prescription;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.http.subscribers.ProgressSubscriber;
import com.arcsoft.face.AgeInfo;
import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.Face3DAngle;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.GenderInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.arcsoft.face.enums.RuntimeABI;
import com.arcsoft.face.util.ImageUtils;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tw.evmeza.R;
import com.yanzhenjie.permission.AndPermission;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.FaceVerifyEvent;
import com.brabelor.library.model.remote_prescribing.AuditPassedReq;
import com.brabelor.library.model.remote_prescribing.SetPharmacistImageReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.frontcamera.CameraActivity2Face;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描    述：脸部识别设置页
 */
public class FaceImageVerifyActivity extends BaseActivity {

    /**
     * Request code for launching this screen for a result, and also the permission request code
     * that afterRequestPermission checks; checkEnginePermission passes the literal 1, which
     * matches only because 0x001 equals 1.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001;
    /**
     * Only READ_PHONE_STATE must be granted before engine activation; the camera permission is
     * asked separately each time startCamera runs.
     */
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Audit request passed in by showActivity under "Key_1"; auditPassed fills in the confirmation
     * image path and posts it.
     */
    private AuditPassedReq mAuditPassedReq;

    private TextView mLayoutTvTooltip;
    private LinearLayout mLayoutSettting;
    private ImageView mLayoutImgSetting;
    private TextView mLayoutTvSetting;
    private LinearLayout mLayoutAuth;
    private ImageView mLayoutImgAuth;
    private TextView mLayoutTvAuth;
    private RoundTextView mLayoutTvOk;
    /**
     * Server-side path of the reference photo, either the saved config value or the first path
     * returned by an upload; submit and setPharmacistImage require it.
     */
    private String mImagePathSet;
    /**
     * Server-side path of the confirmation photo returned by the upload; sent as the contrast
     * image in auditPassed.
     */
    private String mImagePathAuth;
    /**
     * Decoded reference photo; authImage will not open the camera for the confirmation shot while
     * this is null.
     */
    private Bitmap mainBitmap;
    private Bitmap secondBitmap;
    /**
     * Feature of the first detected face in the reference photo; set only by a TYPE_MAIN pass of
     * processImage and compared against in the TYPE_ITEM pass.
     */
    private FaceFeature mainFeature;
    /**
     * Replaced by a fresh instance in initEngine; onDestroy releases whichever instance is
     * current.
     */
    private FaceEngine faceEngine = new FaceEngine();
    /**
     * Result of faceEngine.init, -1 until initEngine runs; later overwritten by the return code of
     * unInit.
     */
    private int faceEngineCode = -1;
    /**
     * Saved reference-image entry from the user config, null when none is found; when its value is
     * non-empty the reference photo is locked and setPharmacistImage skips the upload.
     */
    UserConfigInfo userConfigInfo = null;
    /**
     * processImage mode flags: TYPE_MAIN extracts the reference feature, TYPE_ITEM compares
     * against it. These differ from the camera request codes 1 and 2 that uploadImage receives as
     * its type.
     */
    private int TYPE_MAIN = 0;
    private int TYPE_ITEM = 1;

    /**
     * Starts this screen for a result with request code ACTION_REQUEST_PERMISSIONS, carrying the
     * audit request in a bundle stored under "Key_Bundle".
     */
    public static void showActivity(Activity activity, AuditPassedReq auditPassedReq){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_1", auditPassedReq);
        AGActivity.showActivityForResult(activity, FaceImageVerifyActivity.class, ACTION_REQUEST_PERMISSIONS, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_face_image_verify;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Views must be bound before anything below touches them; the OK button starts disabled
        // until a confirmation photo has been uploaded.
        initView();
        // Read back with the same "Key_1" key that showActivity uses.
        mAuditPassedReq = (AuditPassedReq) BundleHelper.getBundleParcelable(getIntent(), "Key_1", getClass());
        registerEventBus();
        setButtonEnable(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Clicks are dispatched by view id in setOnDoubleClickListener.
        mLayoutSettting.setOnClickListener(mDoubleClickListener);
        mLayoutAuth.setOnClickListener(mDoubleClickListener);
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
    }

    private void setButtonEnable(boolean enabled){
        mLayoutTvOk.setEnabled(enabled);
        // Enabled state is also shown by colour: theme colour when enabled, ccc when disabled.
        mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(enabled ? R.color.color_main_theme : R.color.ccc));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Starts the chain permission check, activation, initialisation, config fetch, where each
        // step is started only by the previous one's success.
        checkEnginePermission();
    }

    private void getServerData() {
        // Fetches the user config list (argument 0) and caches it in DataHelper before searching
        // it; a null list stops here and leaves the reference photo to be taken by hand.
        ServiceFactory.getInstance().getRxUserHttp().getUserConfig(0, new ProgressSubscriber<List<UserConfigInfo>>((List<UserConfigInfo> arrayLists) -> {
            if (arrayLists == null) {
                return;
            }
            DataHelper.getInstance().setUserConfigInfos(arrayLists);
            // Cleared first so a repeated fetch never keeps an entry from an earlier list.
            userConfigInfo = null;
            // Takes the first entry whose module is Prescription and whose name is
            // Prescription_AuditImage; the loop variable shadows the field, so the field is set
            // explicitly through FaceImageVerifyActivity.this.
            for (int j= 0; j< arrayLists.size();j++){
                UserConfigInfo userConfigInfo = arrayLists.get(j);
                if (userConfigInfo.getModularName().equals(ModularType.Prescription.getType()) && userConfigInfo.getName().equals(ModularKeyType.Prescription_AuditImage.getType())) {
                    FaceImageVerifyActivity.this.userConfigInfo = userConfigInfo;
                    break;
                }
            }
            if (FaceImageVerifyActivity.this.userConfigInfo != null){
                // With a saved image the reference area is locked: the prompt is hidden and the
                // layout disabled, and initImageSetting and face2Reset later test that disabled
                // state to tell a saved reference from a fresh one.
                if (!TextUtils.isEmpty(FaceImageVerifyActivity.this.userConfigInfo.getValue())){
                    mLayoutTvSetting.setVisibility(View.INVISIBLE);
                    mLayoutSettting.setEnabled(false);
                    // The image is loaded twice: once straight into the ImageView for display, and
                    // once as a Bitmap through ImageLoader so it can be fed to the face engine.
                    ImageHelper.loadImage(ImageHelper.getHttpImageUrl(FaceImageVerifyActivity.this.userConfigInfo.getValue()), mLayoutImgSetting);
                    ImageLoader.getInstance().loadImage(ImageHelper.getHttpImageUrl(FaceImageVerifyActivity.this.userConfigInfo.getValue()), ImageHelper.getBigImageOptions2(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            mDialog = new AGProgressDialog(mContext, "加载照片");
                            mDialog.show();
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            mDialog.cancel();
                            // Unlocks the reference area so the user can take the reference photo
                            // by hand instead.
                            loadSettingImageFailed();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            mDialog.cancel();
                            // Message 1 replaces the loading dialog with a recognition dialog;
                            // processImage sends message 2 on each of its return paths, which
                            // dismisses it.
                            mHandler.sendEmptyMessage(1);
                            mainBitmap = loadedImage;
                            // The stored path is the config value itself, so the path check in
                            // submit passes without a new upload.
                            mImagePathSet = FaceImageVerifyActivity.this.userConfigInfo.getValue();
                            mLayoutTvSetting.setText("点击重拍");
                            processImage(mainBitmap ,TYPE_MAIN);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            mDialog.cancel();
                        }
                    });
                }
            }
        }, mContext));
    }

    /**
     * 加载设置图片失败
     */
    private void loadSettingImageFailed(){
        // Reverses the lock set in getServerData and restores the placeholder and prompt.
        mLayoutSettting.setEnabled(true);
        mLayoutImgSetting.setImageResource(R.mipmap.icon_review_face);
        mLayoutTvSetting.setText("设置审核照片");
        mLayoutTvSetting.setVisibility(View.VISIBLE);
    }

    protected boolean checkPermissions(String[] neededPermissions) {
        // A null or empty list counts as granted.
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            // Every permission is checked with no early exit; one denial makes the result false.
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        // An empty grantResults array, which Android delivers for a cancelled request, leaves
        // isAllGranted true.
        for (int grantResult : grantResults) {
            isAllGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
        }
        afterRequestPermission(requestCode, isAllGranted);
    }

    void afterRequestPermission(int requestCode, boolean isAllGranted) {
        // Only the request made by checkEnginePermission (code 1) is acted on; a granted result
        // continues the startup chain at activeEngine.
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            if (isAllGranted) {
                activeEngine();
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    private void showPermissionDeniedDialog() {
        // Both choices end the screen; "去设置" first opens the app's permission settings page
        // through AndPermission.
        DialogHelper.getInstance().showConfirmDialog(mContext, "请检查是否已经打开手机识别码权限", "", "去设置", "取消", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                FaceImageVerifyActivity.this.finishActivity();
            }

            @Override
            public void onOKClick() {
                //跳转设置权限
                AndPermission.with(mContext).runtime().setting().start(ACTION_REQUEST_PERMISSIONS);
                // The screen finishes right away, so the permission check only runs again when the
                // screen is opened anew.
                finishActivity();
            }
        });
    }

    private void checkEnginePermission(){
        // Requests with the literal 1, which equals ACTION_REQUEST_PERMISSIONS, so the answer
        // reaches activeEngine through afterRequestPermission.
        if (!checkPermissions(NEEDED_PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, 1);
        } else {
            activeEngine();
        }
    }

    private void activeEngine() {
        // Online activation is a blocking call, so it runs on an IO thread and its code is handled
        // on the main thread.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // The ABI and the elapsed time are only logged.
                RuntimeABI runtimeABI = FaceEngine.getRuntimeABI();
                Log.i(TAG, "subscribe: getRuntimeABI() " + runtimeABI);
                long start = System.currentTimeMillis();
                int activeCode = FaceEngine.activeOnline(mContext, BaseApplication.getInstance().getFaceAppID(), BaseApplication.getInstance().getFaceSdkKey());
                Log.i(TAG, "subscribe cost: " + (System.currentTimeMillis() - start));
                // Emits exactly one activation code; onCompleted is never signalled.
                subscriber.onNext(activeCode);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer activeCode) {
                        // Both a fresh activation and an already activated device proceed to
                        // initEngine; any other code ends in a dialog that closes the screen.
                        if (activeCode == ErrorInfo.MOK) {
                            initEngine();
                        } else if (activeCode == ErrorInfo.MERR_ASF_ALREADY_ACTIVATED) {
                            initEngine();
                        } else {
                            showEngineFailDialog("人脸引擎激活失败");
                        }
                    }
                });
    }

    /**
     * Single-button dialog: the cancel text is blank, back-press cancelling is turned off, and OK
     * finishes the activity.
     */
    private void showEngineFailDialog(String message) {
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                FaceImageVerifyActivity.this.finishActivity();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
        dialog.setTitle(message);
        dialog.setMsg("");
        dialog.setOKText("确定");
        dialog.setCancelText("");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        dialog.setBackCancel(false);
    }

    private void initEngine() {
        // Image mode with 0-degree orientation only, scale value 16 and at most 6 faces; the mask
        // enables recognition, detection, age, gender and 3D angle, all of which processImage
        // calls on.
        faceEngine = new FaceEngine();
        faceEngineCode = faceEngine.init(this, DetectMode.ASF_DETECT_MODE_IMAGE, DetectFaceOrientPriority.ASF_OP_0_ONLY,
                16, 6, FaceEngine.ASF_FACE_RECOGNITION | FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_AGE | FaceEngine.ASF_GENDER | FaceEngine.ASF_FACE3DANGLE);
        // Only a successful init goes on to fetch the saved reference image; otherwise the error
        // code is shown in the dialog.
        if (faceEngineCode != ErrorInfo.MOK) {
            showEngineFailDialog(String.format(Locale.CHINA, "引擎初始化失败，错误码为 %d", faceEngineCode));
        }else{
            getServerData();
        }
    }

    /**
     * Called from onDestroy; releases the engine and drops both bitmap references.
     */
    private void unInitEngine() {
        if (faceEngine != null) {
            faceEngineCode = faceEngine.unInit();
            Log.i(TAG, "unInitEngine: " + faceEngineCode);
        }
        mainBitmap = null;
        secondBitmap = null;
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Reference area opens the camera for the reference shot, confirmation area for the
        // confirmation shot, OK button runs the comparison.
        int id = v.getId();
        if (id == R.id.layout_settting){//设置照片
            setImage();
        }else if (id == R.id.layout_auth){//确认照片
            authImage();
        }else if (id == R.id.layout_tv_ok){//开始上传
            submit();
        }
    }

    private void setImage(){
        // Request code 1 marks the result as the reference photo in onActivityResult and
        // uploadImage.
        startCamera(1);
    }

    private void startCamera(int requestCode){
        // Camera permission is asked on every start; when granted, CameraActivity2Face is launched
        // for a result under the given request code.
        AndPermission.with(mContext).runtime().permission(Manifest.permission.CAMERA)
                .onGranted(data -> launchActivity(CameraActivity2Face.class, requestCode))
                .onDenied(data -> {
                    //判断用户是否勾选禁止
                    Log.d("", data.toString());
                    // A plain denial does nothing more; only a permanent denial shows the dialog
                    // that links to the settings page.
                    if (AndPermission.hasAlwaysDeniedPermission(mContext, data)){
                        //引导用户手动开启
                        DialogHelper.getInstance().showConfirmDialog(mContext, "提示",
                                "无法获取摄像头数据，请检查是否已经打开拍照权限。",
                                "去设置",
                                "取消",
                                getResources().getColor(com.brabelor.library.R.color.color_font_dark_gray),
                                new ConfirmDialog.IConfirmDialog(){
                                    @Override
                                    public void onOKClick() {
                                        AndPermission.with(mContext).runtime().setting().start(1);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                    }
                }).start();
    }

    private void  authImage(){
        // A confirmation shot needs a reference bitmap to compare against, so the camera stays
        // closed until mainBitmap exists.
        if (mainBitmap == null){
            toast("请先设置审核照片");
        }else{
            startCamera(2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 118 with a non-empty "Key_Object" path is handled; any other result
        // code leaves the screen unchanged.
        if (resultCode == 118) {
            if (data == null) {
                return;
            }

            String imagePath = data.getStringExtra("Key_Object");
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }

            // The request code (1 for the reference, 2 for the confirmation) is passed on as the
            // upload type.
            uploadImage(requestCode, imagePath);
        }
    }

    /**
     * 美化审核照片设置界面
     */
    private void initImageSetting(String imagePath){
        // A reference locked by a saved config image is never replaced or cleared here; a
        // detection failure on it is handled by face2Reset instead.
        if (!mLayoutSettting.isEnabled()){
            return;
        }
        if (TextUtils.isEmpty(imagePath)){
            mImagePathSet = null;
            // An empty URI is passed to ImageLoader before the placeholder is set, so the
            // placeholder is what the view ends up showing.
            ImageLoader.getInstance().displayImage("", mLayoutImgSetting);
            mLayoutImgSetting.setImageResource(R.mipmap.icon_review_face);
            mLayoutImgSetting.postInvalidate();
            mLayoutTvSetting.setText("设置审核照片");
            // Clearing mainBitmap blocks authImage and submit until a new reference is taken.
            mainBitmap = null;
        }else{
            // Keeps the server path returned by the upload, which is what setPharmacistImage later
            // sends.
            mImagePathSet = imagePath;
            ImageHelper.loadBigImage(imagePath, mLayoutImgSetting);
            mLayoutTvSetting.setText("点击重拍");
        }
    }

    /**
     * 美化审核照片确认界面
     */
    private void initSecondImage(String imagePath){
        // Empty input clears the confirmation photo and disables OK; a non-empty path enables OK.
        if (TextUtils.isEmpty(imagePath)){
            mImagePathAuth = null;
            mLayoutImgAuth.setImageResource(R.mipmap.icon_review_face_confirm);
            mLayoutTvAuth.setText("确认审核照片");
            secondBitmap = null;
            setButtonEnable(false);
        }else{
            mImagePathAuth = imagePath;
            ImageHelper.loadBigImage(imagePath, mLayoutImgAuth);
            setButtonEnable(true);
        }
    }

    /**
     * 刷脸识别失败
     * @param type
     */
    private void face2Reset(int type){
        // A failing reference that came from the saved config cannot be retaken here, so the
        // screen closes and the failure result screen opens; a freshly taken reference is cleared
        // so it can be shot again.
        if (type == TYPE_MAIN){
            if (!mLayoutSettting.isEnabled()){
                finishActivity();
                FaceVerifyResultActivity.showActivity(mContext, false, "");
            }else{
                toast("系统检测到当前非人脸，无法进行人脸识别设置，请重新正对摄像头并进行人脸拍照识别。");
                initImageSetting(null);
            }
        }else{
            // A failed confirmation photo is cleared and OK disabled, while the reference and its
            // feature stay in place.
            toast("系统检测到当前非人脸，无法进行人脸识别设置，请重新正对摄像头并进行人脸拍照识别。");
            initSecondImage(null);
        }
    }

    /**
     * 图片上传
     * @param imagePath
     */
    private void uploadImage(int type, String imagePath){
        // Uploads the single local file; the callback uses only result.get(0), the server path of
        // that file.
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(imagePaths, new ProgressSubscriber<List<String>>(result -> {
            // Type 1 is the reference photo from startCamera(1); any other value is treated as the
            // confirmation photo.
            if (type == 1){
                // The bitmap is decoded from the local file, not the uploaded copy; load failures
                // and cancellations leave the previous state untouched.
                ImageLoader.getInstance().loadImage(ImageHelper.getLocalUrl(imagePath), ImageHelper.getBigImageOptions2(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mainBitmap = loadedImage;
                        initImageSetting(result.get(0));
                        // Extracting the feature right away means a photo with no usable face is
                        // rejected through face2Reset before the confirmation shot is taken.
                        processImage(mainBitmap , TYPE_MAIN);
                        // OK is enabled here as well as in initSecondImage; submit still checks
                        // that both photos exist.
                        setButtonEnable(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }else{
                ImageLoader.getInstance().loadImage(ImageHelper.getLocalUrl(imagePath), ImageHelper.getBigImageOptions2(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The confirmation photo is not run through the engine until submit.
                        secondBitmap = loadedImage;
                        initSecondImage(result.get(0));
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
            }
        }, mContext));
    }

    private void setPharmacistImage(){
        // A reference already saved in the user config is not sent again; only a freshly taken one
        // becomes the pharmacist image.
        if (userConfigInfo !=null && !TextUtils.isEmpty(userConfigInfo.getValue())) {
            return;
        }

        if (TextUtils.isEmpty(mImagePathSet)){
            return;
        }

        SetPharmacistImageReq setPharmacistImageReq = new SetPharmacistImageReq();
        setPharmacistImageReq.setPharmacistImage(mImagePathSet);
        // Success does nothing and errors are only logged, so this call does not affect the
        // success screen that auditPassed opens.
        ServiceFactory.getInstance().getPrescriptionHttp().setPharmacistImage(setPharmacistImageReq, new ProgressSubscriber<>(resultInfo -> {

        }, msg -> Log.e("", msg), null));

    }

    private void submit(){
        // Checks the reference first, then the confirmation, each by path and bitmap, and toasts
        // for the first one missing.
        if (TextUtils.isEmpty(mImagePathSet) || mainBitmap == null){
            toast("请上传审核照片");
            return;
        }

        if (TextUtils.isEmpty(mImagePathAuth) || secondBitmap == null){
            toast("请上传确认审核照片");
            return;
        }

        // The comparison runs synchronously on the calling thread and uses mainFeature from the
        // earlier TYPE_MAIN pass.
        processImage(secondBitmap ,TYPE_ITEM);
    }

    private void auditPassed(){
        // The confirmation photo's server path is attached as the contrast image before the audit
        // is posted.
        mAuditPassedReq.setContrastPharmacistImage(mImagePathAuth);
        ServiceFactory.getInstance().getPrescriptionHttp().auditPassed(mAuditPassedReq, new ProgressSubscriber<>(resultInfo -> {
            // Only after the audit call succeeds is the new reference saved and the success screen
            // opened.
            setPharmacistImage();
            FaceVerifyResultActivity.showActivity(mContext, true, "");
        }, mContext));
    }

    /**
     * Success and reset events both close this screen; a fail event is received but does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FaceVerifyEvent.FaceVerifySuccessEvent event){
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FaceVerifyEvent.FaceVerifyFailEvent event){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FaceVerifyEvent.FaceVerifyResetEvent event){
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Engine release happens after the base class teardown.
        unInitEngine();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        if (msg.what == 1){
            mDialog = new AGProgressDialog(mContext, "人脸识别中");
            mDialog.show();
        }else{
            mDialog.dismiss();
        }
    }

    /**
     * Runs one bitmap through detection, attribute processing and feature extraction on the
     * calling thread; each return path sends message 2 to dismiss the progress dialog, and
     * failures from detection onward go through face2Reset or a result screen.
     */
    public void processImage(Bitmap head,int type) {
        if (head == null){
            mHandler.sendEmptyMessage(2);
            return;
        }

        if (faceEngine == null) {
            mHandler.sendEmptyMessage(2);
            return;
        }
        int faceWidth = head.getWidth();
        int faceHeight = head.getHeight();
        // Converts to the aligned bitmap the BGR24 input needs; a null result stops without
        // resetting the UI.
        Bitmap bmp = ImageUtils.alignBitmapForBgr24(head);
        if (bmp == null) {
            mHandler.sendEmptyMessage(2);
            return;
        }
        // Sizes are re-read because the aligned copy's size is what the BGR24 buffer describes.
        faceWidth = bmp.getWidth();
        faceHeight = bmp.getHeight();
        final byte[] bgr24 = ImageUtils.bitmapToBgr24(bmp);
        if (bgr24 == null) {
            // Only a failed conversion of the reference clears its bitmap, which blocks authImage
            // and submit.
            if (type == TYPE_MAIN){
                mainBitmap = null;
            }
            mHandler.sendEmptyMessage(2);
            return;
        }
        final List<FaceInfo> faceInfoList = new ArrayList<>();
        int code = faceEngine.detectFaces(bgr24, faceWidth, faceHeight, FaceEngine.CP_PAF_BGR24, faceInfoList);
        // No face at all counts as a failure, same as an engine error.
        if (code != ErrorInfo.MOK || faceInfoList.size() == 0) {
            mHandler.sendEmptyMessage(2);
            face2Reset(type);
            return;
        }

        // Attribute processing on the detected faces must succeed before getAge, getGender and
        // getFace3DAngle return data.
        int getFeature = faceEngine.process(bgr24, faceWidth, faceHeight, FaceEngine.CP_PAF_BGR24, faceInfoList, FaceEngine.ASF_AGE | FaceEngine.ASF_FACE3DANGLE | FaceEngine.ASF_GENDER);
        Log.i(TAG, "processImage: " + getFeature);
        if (getFeature != ErrorInfo.MOK){
            mHandler.sendEmptyMessage(2);
            face2Reset(type);
            return;
        }

        ArrayList<AgeInfo> ageInfoList = new ArrayList<>();
        ArrayList<GenderInfo> genderInfoList = new ArrayList<>();
        ArrayList<Face3DAngle> face3DAngleList = new ArrayList<>();
        int ageCode = faceEngine.getAge(ageInfoList);
        int genderCode = faceEngine.getGender(genderInfoList);
        int face3DAngleCode = faceEngine.getFace3DAngle(face3DAngleList);

        // Any of the three attribute codes failing rejects the photo; the attribute values
        // themselves are not used afterwards.
        if (ageCode != ErrorInfo.MOK) {
            mHandler.sendEmptyMessage(2);
            face2Reset(type);
            return;
        }

        if (genderCode != ErrorInfo.MOK) {
            mHandler.sendEmptyMessage(2);
            face2Reset(type);
            return;
        }

        if (face3DAngleCode != ErrorInfo.MOK) {
            mHandler.sendEmptyMessage(2);
            face2Reset(type);
            return;
        }

        if (faceInfoList.size() == 0){
            mHandler.sendEmptyMessage(2);
            face2Reset(type);
            return;
        }

        // Only the first detected face is used, whichever of up to 6 it is.
        if (type ==TYPE_MAIN){
            mainFeature = new FaceFeature();
            getFeature = faceEngine.extractFaceFeature(bgr24, faceWidth, faceHeight, FaceEngine.CP_PAF_BGR24, faceInfoList.get(0), mainFeature);
            // On failure mainFeature is set to null and the reference is reset; message 2 is sent
            // in both cases.
            if (getFeature != ErrorInfo.MOK) {
                mainFeature = null;
                face2Reset(type);
            }
            mHandler.sendEmptyMessage(2);
        }else if (type == TYPE_ITEM){
            FaceFeature secondFeature = new FaceFeature();
            getFeature = faceEngine.extractFaceFeature(bgr24, faceWidth, faceHeight, FaceEngine.CP_PAF_BGR24, faceInfoList.get(0), secondFeature);
            // The dialog is dismissed before the comparison, so the result screen or audit call
            // follows with no recognition dialog open.
            mHandler.sendEmptyMessage(2);
            if (getFeature == ErrorInfo.MOK) {
                FaceSimilar faceSimilar = new FaceSimilar();
                int compareFaceFeature = faceEngine.compareFaceFeature(mainFeature, secondFeature, faceSimilar);
                if (compareFaceFeature == ErrorInfo.MOK) {
                    float similar = faceSimilar.getScore();
                    SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
                    // Threshold comes from the cached system setting; a missing or non-positive
                    // value falls back to 0.8. With the fallback, a score of 0.83 passes and 0.79
                    // fails; with a configured 0.9, a score of 0.85 fails.
                    double faceScore = systemSettingInfo.getFaceContrast() == null ? 0 : systemSettingInfo.getFaceContrast().getSimilarity();
                    if (faceScore <= 0){
                        faceScore = 0.8;
                    }
                    // A score equal to the threshold counts as a match.
                    if (similar >= faceScore){
                        auditPassed();
                    }else{
                        FaceVerifyResultActivity.showActivity(mContext, false, "");
                    }
                }else{
                    // A comparison error is reported as a failed verification, unlike a failed
                    // extraction, which only resets the confirmation photo.
                    FaceVerifyResultActivity.showActivity(mContext, false, "");
                }
            }else{
                face2Reset(type);
            }
        }
    }

    @Override
    public void onBackListener() {
        // Adds nothing to the base back handling.
        super.onBackListener();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Binds the views of activity_face_image_verify; called from initPageView before anything
        // uses them.
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutSettting = (LinearLayout) findViewById(R.id.layout_settting);
        mLayoutImgSetting = (ImageView) findViewById(R.id.layout_img_setting);
        mLayoutTvSetting = (TextView) findViewById(R.id.layout_tv_setting);
        mLayoutAuth = (LinearLayout) findViewById(R.id.layout_auth);
        mLayoutImgAuth = (ImageView) findViewById(R.id.layout_img_auth);
        mLayoutTvAuth = (TextView) findViewById(R.id.layout_tv_auth);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
    }


}
