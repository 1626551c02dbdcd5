/*
 * The fragment shows the images of a handwritten prescription in a three-column grid above a
 * prescription settings view. newInstance stores a PrescribeHandImageParams under "Key_1".
 * initPageView reads it back, registers for EventBus, builds the grid adapter and fills both the
 * grid and the settings. The edit button opens the upload screen with a copy of the current
 * images. EventBus events update the fee and the settings. Settings notices tagged "手写方" are
 * skipped, because this fragment posts with that tag in updatePrescribeSettingDataNotice. The host
 * reads the images and settings back through the public getters, which return null or false before
 * the view exists.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.FragmentPrescribeHandImages2022Binding;
import com.tw.evmeza.ui.clinics.inquiry_form.UploadHandPrescriptionImageActivity;
import com.tw.evmeza.ui.usercenter.setting.ClinicsSettingActivity;
import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 2022 添加处方 新版本 手写方
 */
public class PrescribeHandImagesFragment extends BaseBindingFragment<FragmentPrescribeHandImages2022Binding> {

    private QuickAdapter<ImageRemarkReq> mImageAdapter;

    public static PrescribeHandImagesFragment newInstance(PrescribeHandImageParams params) {
        Bundle args = new Bundle();
        // The key must match the one read in initPageView, or the fragment throws when it opens.
        args.putParcelable("Key_1", params);

        PrescribeHandImagesFragment fragment = new PrescribeHandImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_prescribe_hand_images_2022;
    }

    private PrescribeHandImageParams mImageParams;
    @Override
    protected void initPageView(View view) {
        super.initPageView(view);

        // Reads back the params that newInstance placed under "Key_1".
        mImageParams = (PrescribeHandImageParams) BundleHelper.getBundleParcelable(getArguments(), "Key_1",getClass());
        if (mImageParams == null) {
            // Missing arguments stop the page with an error instead of showing an empty grid and
            // settings.
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);

        //注册EventBus 事件
        registerEventBus();
        // The adapter must exist before setListData runs, because setListData clears and fills
        // mImageAdapter.
        initAdapter();
        // A null or empty image list leaves the grid empty.
        if (mImageParams.mImageList != null && mImageParams.mImageList.size() >0) {
            setListData(mImageParams.mImageList);
        }

        //设置配置内容
        if (mImageParams.mConfigParams != null) {
            updatePrescribeSettingData(mImageParams.mConfigParams);
        }
    }

    private void initAdapter() {
        mImageAdapter = new QuickAdapter<ImageRemarkReq>(mContext,R.layout.item_prescribe_hand_image_2022) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                //加载网络图片
                if (item.getUrl().startsWith("http://") || item.getUrl().startsWith("https://")) {
                    ImageHelper.loadImage(ImageHelper.getImage100(item.getUrl()), (ImageView)helper.getView(R.id.item_img));
                } else {
                    ImageHelper.loadImage(ImageHelper.getLocalUrl(item.getUrl()), (ImageView)helper.getView(R.id.item_img));
                }

            }
        };

        //设置列数
        int cl =3;
        //获取宽度
        int dip2px = ScreenUtils.dip2px(mContext, 82.0f);
        //计算每项高度
        final int itemHeight = ScreenUtils.getItemHeight(mContext, dip2px, cl, 1.0f, 1.0f);
        // After AutoUtils scaling, each item view gets the fixed itemHeight. That height comes
        // from ScreenUtils.getItemHeight, using 82dp, three columns and 1.0f factors, so every
        // cell has the same height.
        mImageAdapter.setiAutoView(v -> {
            AutoUtils.auto(v);
            //获取布局参数
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            //设置高度
            layoutParams.height = Math.round(itemHeight);
        });
        getBinding().layoutGridView.setAdapter(mImageAdapter);

        // A tap collects every non-empty URL in grid order and opens the viewer at the tapped
        // position. That position matches the collected list only while every item has a URL.
        getBinding().layoutGridView.setOnItemClickListener((parent, tv, position, id) -> {
            //点击明细查看
            List<String> imageList = new ArrayList<>();
            if (mImageAdapter.getData().size() > 0) {
                for (ImageRemarkReq item : mImageAdapter.getData()) {
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        imageList.add(item.getUrl());
                    }
                }
            }
            ImageHelper.showBigImageActivity(mContext,imageList,position);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        getBinding().layoutTvEdit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showUploadImageActivity();
            }
        });
    }
    //显示手写方图片选择界面
    private void showUploadImageActivity() {
        // The adapter's data is copied into a new ArrayList, so the upload screen gets its own
        // list and not the adapter's.
        List<ImageRemarkReq> data = mImageAdapter.getData();
        ArrayList<ImageRemarkReq> imageList = new ArrayList<>();
        if (data != null) {
            imageList.addAll(data);
        }
        UploadHandPrescriptionImageActivity.showActivity(mContext, 4, imageList);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();

    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeHandImagesEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeMoneyViewEvent event) {
        // mSum from the event becomes the fee shown in the settings view.
        getBinding().layoutPrescribeSettingView.setPrescribeMoneyView(event.mSum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeDataUpdateNoticeEvent event) {
        // This tag marks notices posted by updatePrescribeSettingDataNotice. Skipping them keeps
        // the settings this fragment just broadcast from being applied to it again.
        if(!TextUtils.isEmpty(event.mTag) && event.mTag.equals("手写方")){
            return;
        }
        updatePrescribeSettingData(event.mPrescribeConfigParams);
    }

    public void setListData(List<ImageRemarkReq> list) {
        // Null and empty input both clear the grid. Any other list replaces the current items.
        if (list == null || list.size() == 0) {
            mImageAdapter.clear();
            return;
        }
        mImageAdapter.clear();
        mImageAdapter.addAll(list);
    }

    public boolean hasListData() {
        // Returns false before initAdapter has run, so hosts can call it at any time.
        return mImageAdapter != null && mImageAdapter.getCount() > 0;
    }

    public List<ImageRemarkReq> getListData() {
        // Returns whatever getData() gives, or null when the adapter has not been built.
        return mImageAdapter != null ? mImageAdapter.getData() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 更新处方配置信息
     */
    public void updatePrescribeSettingData(PrescribeConfigParams configParams) {
        // The binding is null when the view does not exist, and then the call does nothing.
        if(getBinding() == null){
            return;
        }
        getBinding().layoutPrescribeSettingView.setData(new ClinicsSettingActivity.ClinicsSettingParams(true, configParams));
    }

    /**
     * 设置处方费用、设置界面显示
     */
    public void setPrescribeMoneyView(double prescribePrice) {
        if(getBinding() == null){
            return;
        }
        getBinding().layoutPrescribeSettingView.setPrescribeMoneyView(prescribePrice);
    }

    /**
     * 获取处方配置参数
     * @return
     */
    public PrescribeConfigParams getPrescribeData() {
        // Returns null without a view, so callers must handle a missing config.
        if(getBinding() == null){
            return null;
        }
        return getBinding().layoutPrescribeSettingView.getPrescribeData();
    }

    /**
     * 配置属性变更通知
     */
    public void updatePrescribeSettingDataNotice(){
        // Sends the current settings tagged "手写方" so other pages can sync. This class's own
        // PrescribeDataUpdateNoticeEvent handler ignores that tag.
        PrescribeConfigParams params = getBinding().layoutPrescribeSettingView.getPrescribeData();
        EventBus.getDefault().post(new ClinicsEvent.PrescribeDataUpdateNoticeEvent(params, "手写方"));
    }
}
