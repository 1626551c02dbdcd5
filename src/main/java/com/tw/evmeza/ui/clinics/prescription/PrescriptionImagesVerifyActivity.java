/*
 * Shows a pharmacist the prescription images of one order in a swipeable pager and lets them pass,
 * reject, cancel or start a video call about it. The order arrives as a parcelable extra from
 * showActivity, and initPageView builds one ImageView page per image and keeps an "n/total"
 * counter in step with the pager. Passing takes two clicks on the same button: the first fetches a
 * seal image and relabels the button, and the second, once storage permission is granted, renders
 * every page with the seal where the draggable view sits, saves and uploads them, and opens face
 * verification. EventBus events from that face check close this screen, and on success the chat
 * with the order's IM user is opened first.
 */
package com.tw.evmeza.ui.clinics.prescription;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.common.file.AGFile;
import com.ag.common.helper.BundleHelper;
import com.ag.common.image.ImageUtils;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.ag.http.exception.ApiException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.yanzhenjie.permission.AndPermission;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.eventbus.FaceVerifyEvent;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.im_friend.OrderAudioReq;
import com.brabelor.library.model.prescription.PrescriptionEvent;
import com.brabelor.library.model.remote_prescribing.AuditFailedReq;
import com.brabelor.library.model.remote_prescribing.AuditPassedReq;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.model.remote_prescribing.SealReq;
import com.brabelor.library.model.remote_prescribing.SealRes;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.View2BitmapHelper;
import com.brabelor.library.widgets.DragMoveImageView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The pass flow's state lives in two places: mSealRes and the current label of mLayoutTvPass,
 * which pass() reads to choose its branch.
 */
public class PrescriptionImagesVerifyActivity extends BaseActivity {
    private RelativeLayout mLayoutViewRoot;
    private RelativeLayout mLayoutTooltip;
    private TextView mLayoutTvTooltip1;
    private ImageView mLayoutImgTip;
    private TextView mLayoutTvTooltip2;
    private TextView mLayoutTvTooltip3;
    private ImageView mLayoutImgTipClose;
    private RelativeLayout mLayoutContent;
    private CustomViewPager mLayoutViewPager;
    private TextView mLayoutTvCount;
    private ImageView mLayoutImgLeft;
    private ImageView mLayoutImgRight;
    private DragMoveImageView mLayoutImgDragMove;
    private RelativeLayout mLayoutBottomView;
    private ImageView mLayoutImgVideo;
    private RoundTextView mLayoutTvFail;
    private RoundTextView mLayoutTvPass;

    /**
     * Starts this screen for a result with request code 1; the order goes under "Key_Object"
     * inside a bundle stored as "Key_Bundle", the key initPageView reads back through
     * BundleHelper.
     */
    public static void showActivity(Activity from, OrderInfo orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", orderInfo);
        AGActivity.showActivityForResult(from, PrescriptionImagesVerifyActivity.class,
                1, "Key_Bundle", bundle);
    }

    /**
     * Set once in initPageView; every request and event handler below reads its ID or IM user name
     * from it.
     */
    private OrderInfo mOrderInfo;
    /**
     * Each entry is either a URL starting with "http" or an encoded bitmap string; the pager's
     * page index equals the index here, which view2Bitmap2 relies on when it re-renders a page.
     */
    protected List<String> mPrescriptionImages;
    protected GuidePageAdapter mPageAdapter = null;
    /**
     * Null until getSeal succeeds; view2Bitmap2 checks it and composes a page without a seal when
     * it is still null.
     */
    private SealRes mSealRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescription_images_verify;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // initView must run first, because initViewPagerImages and every click handler use the
        // view fields it fills.
        initView();

        mOrderInfo = (OrderInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing order fails at once, since almost every method dereferences mOrderInfo.
        if (mOrderInfo == null) {
            throw new NullPointerException(getString(R.string.str_data_error));
        }

        // Registration is needed for the two FaceVerifyEvent handlers at the end of the class.
        registerEventBus();

        mPrescriptionImages = mOrderInfo.getPrescription().getPrescriptionImg();
        initViewPagerImages();
    }

    /**
     * Builds one full-size ImageView per image and hands the list to GuidePageAdapter, so the
     * adapter count equals mPrescriptionImages.size() and faceVerify later iterates over exactly
     * these pages.
     */
    private void initViewPagerImages() {
        List<View> pageViewList = new ArrayList<>();
        for (int i = 0; i < mPrescriptionImages.size(); i++) {
            String item = mPrescriptionImages.get(i);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (item.startsWith("http")) { //网络加载
                ImageHelper.loadBigImage2(mContext, item, imageView);
            } else {
                //本地加载
                imageView.setImageBitmap(ImageUtils.stringtoBitmap(item));
            }
            pageViewList.add(imageView);
        }
        mPageAdapter = new GuidePageAdapter(pageViewList);
        mLayoutViewPager.setAdapter(mPageAdapter);
        mLayoutViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so selecting index 2 of five images shows "3/5".
                mLayoutTvCount.setText(String.format(Locale.CHINA, "%d/%d", position + 1, mPrescriptionImages.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With a single image both arrow handlers would hit their end-of-range guard, so the
        // arrows are hidden.
        if (mPrescriptionImages.size() == 1) {
            mLayoutImgLeft.setVisibility(View.GONE);
            mLayoutImgRight.setVisibility(View.GONE);
        }

        // The listener only reacts to later page selections, so the label for the first page is
        // written here.
        mLayoutTvCount.setText(String.format(Locale.CHINA, "%d/%d", 1, mPrescriptionImages.size()));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Cancelling is reached from the title bar's right text rather than a
        // double-click-filtered view.
        mNormalTitleView.setRightText("取消", v -> cancel());
        mLayoutImgTipClose.setOnClickListener(mDoubleClickListener);
        mLayoutImgLeft.setOnClickListener(mDoubleClickListener);
        mLayoutImgRight.setOnClickListener(mDoubleClickListener);
        mLayoutImgVideo.setOnClickListener(mDoubleClickListener);
        mLayoutTvFail.setOnClickListener(mDoubleClickListener);
        // The pass button receives its listener 3000 ms after setup, so taps on it during the
        // first three seconds do nothing while the other buttons respond at once.
        mHandler.postDelayed(() -> mLayoutTvPass.setOnClickListener(mDoubleClickListener), 3000);
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Runs when the page is processed, marking the order as being handled.
        toVisit();//改变接诊状态
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_img_tip_close) {//关闭说明
            mLayoutTooltip.setVisibility(View.GONE);
        } else if (id == R.id.layout_img_left) {
            // Stops at the first page instead of asking the pager for index -1.
            if (mLayoutViewPager.getCurrentItem() == 0) {
                return;
            }
            mLayoutViewPager.setCurrentItem(mLayoutViewPager.getCurrentItem() - 1, true);
        } else if (id == R.id.layout_img_right) {
            // Stops at the last page, index getCount() - 1.
            if (mLayoutViewPager.getCurrentItem() >= mPageAdapter.getCount() - 1) {
                return;
            }
            mLayoutViewPager.setCurrentItem(mLayoutViewPager.getCurrentItem() + 1, true);
        } else if (id == R.id.layout_img_video) { //视频问诊
            videoClinic();
        } else if (id == R.id.layout_tv_fail) { //审核失败
            fail();
        } else if (id == R.id.layout_tv_pass) { //审核成功
            pass();
        }
    }

    private void videoClinic() {
        // The video call carries the order type and order ID so the call is tied to this order.
        OrderAudioReq orderAudioReq = new OrderAudioReq();
        orderAudioReq.setOrderType("药师审方");
        orderAudioReq.setOrderID(mOrderInfo.getID());
        EMChatUtil.startVideoCall(mContext, null, mOrderInfo.getIMUserName(), orderAudioReq);
    }

    /**
     * 点击接收，改变接诊状态
     */
    private void toVisit() {
        // Only an order whose status is 0 is moved on; the success callback is empty, so nothing
        // on this screen depends on the response.
        if (mOrderInfo.getOrderStatus() == 0) {
            IDReq req = new IDReq();
            req.setID(mOrderInfo.getID());
            ServiceFactory.getInstance().getPrescriptionHttp().toVisit(req, new ProgressSubscriber<>(json -> {

            }, mContext));
        }
    }

    private void cancel() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "取消之后，将无法对该处方进行处理，确定是否取消", "",
                "确定取消", "暂不取消", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        IDReq idReq = new IDReq();
                        idReq.setID(mOrderInfo.getID());
                        ServiceFactory.getInstance().getPrescriptionHttp().revokeOrder(idReq, new ProgressSubscriber<>(json -> {
                            // The cancel event carries the order ID for other listeners; the
                            // screen finishes only after the server accepted the revoke.
                            EventBus.getDefault().post(new PrescriptionEvent.PrescriptionCancelEvent(mOrderInfo.getID()));
                            finishActivity();
                        }, mContext));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 审核失败
     */
    private void fail() {
        // The request is sent only when the dialog calls back with the typed reason, which becomes
        // the audit failure reason.
        EditDialog editDialog = new EditDialog(mContext, content -> {
            AuditFailedReq audit = new AuditFailedReq();
            audit.setID(mOrderInfo.getID());
            audit.setReason(content);
            ServiceFactory.getInstance().getPrescriptionHttp().auditFailed(audit, new ProgressSubscriber<>(json -> {
                // false marks the audit event as a rejection for its listeners.
                EventBus.getDefault().post(new PrescriptionEvent.PrescriptionAuthEvent(mOrderInfo.getID(), false));
                finishActivity();
            }, mContext));
        });
        editDialog.show();
        editDialog.setTitle("审核不通过");
        editDialog.setHintContext("请输入审核不通过原因");
        editDialog.setMoreLinesEditText(4, 100);
    }

    /**
     * 审核通过：先获取印章，再做人脸识别
     */
    private void pass() {
        // While the label still holds its audit-passed text the seal has not been fetched;
        // getSealImage relabels the button on success, so the next click takes the else branch and
        // starts face verification.
        if (mLayoutTvPass.getText().toString().contains("审核通过")) {
            getSealImage();
        } else {
            // Read and write storage are requested before composing, because faceVerify saves each
            // composed page to a file through AGFile.
            AndPermission.with(mContext)
                    .runtime()
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> faceVerify())
                    .onDenied(permissions -> {
                        DialogHelper.getInstance().showConfirmDialog(mContext, "提示",
                                "无法获取相册，请检查是否已经打开读写权限。", "去设置", "取消",
                                getResources().getColor(com.brabelor.library.R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                                    @Override
                                    public void onOKClick() {
                                        // Opens the app's permission settings with request code 1;
                                        // faceVerify is not retried from here, so the user taps
                                        // pass again afterwards.
                                        AndPermission.with(mContext).runtime().setting().start(1);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                });

                    })
                    .start();
        }
    }

    /**
     * 获取印章
     */
    private void getSealImage() {
        SealReq sealReq = new SealReq();
        sealReq.setDrugStoreName(mOrderInfo.getDrugStore().getName());
        sealReq.setDoctorName(mOrderInfo.getDoctorInfo().getTrueName());
        // The seal is requested for this order's drug store name and doctor's real name.
        ServiceFactory.getInstance().getPrescriptionHttp().getSeal(sealReq,
                new ProgressSubscriber<>(s -> {
                    mLayoutTvPass.setText("人脸识别");
                    mSealRes = s;
                    // The seal appears in the draggable view; where the user leaves that view
                    // decides where the seal is drawn on every composed page.
                    ImageHelper.loadBigImageOld(mSealRes.getSeal(), mLayoutImgDragMove);
                }, mContext));
    }

    /**
     * 先上传图片到云端在做人脸识别
     */
    private void uploadImages(List<String> stringList) {
        // Uploads the saved page files; the returned data becomes the prescription images of the
        // pass request, which FaceImageVerifyActivity receives and carries on.
        ServiceFactory.getInstance().getRxCommonHttp()
                .uploadImageList(stringList, new ProgressSubscriber<>(data -> {
                    AuditPassedReq req = new AuditPassedReq();
                    req.setID(mOrderInfo.getID());
                    req.setPrescriptionImgs(data);
                    //跳转到人脸识别
                    FaceImageVerifyActivity.showActivity(mContext, req);
                }, mContext));
    }

    /**
     * Redraws one page off-screen with the seal placed at the draggable view's current screen
     * position, saves it and emits the file path once, or fails with an ApiException.
     */
    private Observable<String> view2Bitmap2(int selectPosition) {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        int width = AutoUtils.getPercentWidthSize(129);
        int bottomHeight = AutoUtils.getPercentWidthSize(49);
        // Height of the rendered bitmap: for example a 2340 px screen with a 75 px status bar and
        // width 240 gives 2025.
        int viewHeight = ScreenUtils.getScreenHeight(mContext) - statusBarHeight - width;
        int[] location = new int[2];
        mLayoutImgDragMove.getLocationOnScreen(location);
        int leftX = location[0];
        // The seal's top margin is its screen Y minus the status bar and the bottom offset; a view
        // at Y 900 with a 75 px bar and 90 px offset is drawn at 735, while X is used unchanged.
        int topY = location[1] - statusBarHeight - bottomHeight;
        // subscribeOn(mainThread) makes the inflation and the delayed post run on the main thread,
        // and observeOn(io) moves the emitted path off it.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // A fresh view is inflated for each page, so pages composed one after another
                // never share image state.
                RelativeLayout view = (RelativeLayout) View.inflate(mContext, R.layout.layout_view_2_bitmap, null);
                ImageView imgBg = view.findViewById(R.id.layout_image_bg);
                ImageView imgSign = view.findViewById(R.id.layout_image_sign);
                String item = mPrescriptionImages.get(selectPosition);
                if (item.startsWith("http")) { //网络加载
                    ImageHelper.loadBigImage2(mContext, item, imgBg);
                } else {
                    //本地加载
                    imgBg.setImageBitmap(ImageUtils.stringtoBitmap(item));
                }
                if (mSealRes != null) {
                    ImageHelper.loadBigImageOld(mSealRes.getSeal(), imgSign);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = leftX;
                params.topMargin = topY;
                imgSign.setLayoutParams(params);

                // 延迟合成，等待图片加载完成
                mHandler.postDelayed(() -> {
                    Bitmap bitmap = View2BitmapHelper.createBitmap3(view, screenWidth, viewHeight);
                    if (bitmap == null) {
                        // Any error here fails the whole concatMap in faceVerify, so toList emits
                        // nothing and the error callback shows the message.
                        subscriber.onError(new ApiException("图片合成失败"));
                        return;
                    }
                    // An empty path means the save failed, and that is reported as an error
                    // instead of emitting it.
                    String imagesPath = AGFile.saveBitmap("YSS", bitmap);
                    if (TextUtils.isEmpty(imagesPath)) {
                        subscriber.onError(new ApiException("图片保存失败"));
                        return;
                    }
                    subscriber.onNext(imagesPath);
                    subscriber.onCompleted();
                }, 1500);
            }
        })
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 人脸识别带印章的处方
     */
    private void faceVerify() {
        // Indices 0 to getCount() - 1, one per pager page, each turned into a saved file by
        // view2Bitmap2.
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < mPageAdapter.getCount(); i++) {
            integerList.add(i);
        }

        // concatMap composes the pages one after another, so the list keeps page order.
        Observable.from(integerList)
                .concatMap((Func1<Integer, Observable<String>>) selectPosition -> view2Bitmap2(selectPosition))
                .toList()
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(stringList -> {
                    // With zero pages toList still emits an empty list, which is caught here
                    // before any upload.
                    if (stringList == null || stringList.size() == 0) {
                        toast("没有合成图片");
                        return;
                    }
                    uploadImages(stringList);
                }, s -> toast(s), mContext));
    }

    /**
     * Face verification succeeded: open the chat with the order's IM user, then close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FaceVerifyEvent.FaceVerifySuccessEvent event) {
        //跳转聊天页面
        NewChatActivity.showActivity(mContext, new NewChatParams(mOrderInfo.getIMUserName()));
        finishActivity();
    }

    /**
     * A reset closes this screen without opening the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FaceVerifyEvent.FaceVerifyResetEvent event) {
        finishActivity();
    }

    /**
     * Binds every layout view to its field; the click handlers match on these same ids.
     */
    private void initView() {
        mLayoutViewRoot = (RelativeLayout) findViewById(R.id.layout_view_root);
        mLayoutTooltip = (RelativeLayout) findViewById(R.id.layout_tooltip);
        mLayoutTvTooltip1 = (TextView) findViewById(R.id.layout_tv_tooltip_1);
        mLayoutImgTip = (ImageView) findViewById(R.id.layout_img_tip);
        mLayoutTvTooltip2 = (TextView) findViewById(R.id.layout_tv_tooltip_2);
        mLayoutTvTooltip3 = (TextView) findViewById(R.id.layout_tv_tooltip_3);
        mLayoutImgTipClose = (ImageView) findViewById(R.id.layout_img_tip_close);
        mLayoutContent = (RelativeLayout) findViewById(R.id.layout_content_view);
        mLayoutViewPager = (CustomViewPager) findViewById(R.id.layout_viewPager);
        mLayoutTvCount = (TextView) findViewById(R.id.layout_tv_count);
        mLayoutImgLeft = (ImageView) findViewById(R.id.layout_img_left);
        mLayoutImgRight = (ImageView) findViewById(R.id.layout_img_right);
        mLayoutImgDragMove = (DragMoveImageView) findViewById(R.id.layout_img_dragMove);
        mLayoutBottomView = (RelativeLayout) findViewById(R.id.layout_bottom_view);
        mLayoutImgVideo = (ImageView) findViewById(R.id.layout_img_video);
        mLayoutTvFail = (RoundTextView) findViewById(R.id.layout_tv_fail);
        mLayoutTvPass = (RoundTextView) findViewById(R.id.layout_tv_pass);
    }
}
