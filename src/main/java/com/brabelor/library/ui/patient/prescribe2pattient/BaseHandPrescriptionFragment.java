/*
 * Shows a grid of handwritten prescription images that the user can enlarge, delete, or add to by
 * picking from the album and uploading. When the fragment is hosted by
 * BasePrescribe2PatientActivity, mDataList is the activity's own mImageRemarkReqs list. In that
 * case, deletions and uploads here change the host's data directly. After each change,
 * setImageCount refreshes the title, the tip text and the count on the host's tab 2. The grid is
 * built lazily the first time the page becomes visible. A PrescriptionSaveDataEvent copies the
 * current list into MedicineDataHelper.
 */
package com.brabelor.library.ui.patient.prescribe2pattient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseHandPrescriptionFragment extends BaseFragment {

    protected RelativeLayout mLayoutDrugList;
    protected ImageView mLayoutImgIconDrug;
    protected TextView mLayoutTvHandPrescTitle;
    protected TextView mLayoutTvUpdate;
    protected ScrollView mLayoutScrollView;
    protected LinearLayout mLayoutContent;
    protected MyGridView mLayoutGridView;
    protected LinearLayout mLayoutPrescTip;
    protected TextView mLayoutTvPrescTip;
    protected ImageView mLayoutImgTips;
    protected NormalNullDataView mLayoutNullDataView;

    protected QuickAdapter<ImageRemarkReq> mImageAdapter;
    /**
     * Every deletion and upload is applied both to this list and to mImageAdapter, so the counts
     * and the host's list stay in step with the grid.
     */
    protected List<ImageRemarkReq> mDataList;

    /**
     * Grid index of the image last tapped for enlargement, or -1 before any tap.
     */
    protected int mImagePosition = -1;     //被点击的图片
    /**
     * Set to true after a deletion or after an upload succeeds.
     */
    protected boolean hasUpdate;

    /**
     * Title and tip texts are kept in fields so subclasses can replace them.
     */
    protected String mTitleString = "手写处方图片";
    protected String mCount0String = "您可以将手写处方拍成照片上传，由药师帮忙选药";
    protected String mCount1String = "您已上传手写处方图片，提交后将由专业药师为您跟进";

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_hand_prescription;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        initView(rootView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutPrescTip.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The adapter is built on first visibility, not in initPageView. Until then, mImageAdapter
        // is null.
        initImageAdapter();
    }

    /**
     * 处方图片
     */
    private void initImageAdapter() {

        if (getActivity() instanceof BasePrescribe2PatientActivity) {
            // The field is assigned the host's list reference, not a copy.
            mDataList = ((BasePrescribe2PatientActivity) getActivity()).mImageRemarkReqs;
        }

        boolean isCanEditImage = isCanEditImage();

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        // In a read-only page with no images, a "暂无附件" placeholder is shown instead, and no
        // adapter is created.
        if (mDataList.size() == 0 && !isCanEditImage) {
            mLayoutNullDataView.setNullDataTitle("暂无附件");
            mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
            mLayoutNullDataView.showNullDataView();
            setImageCount();
            return;
        }

        // Editable grids allow up to 99 images. A read-only grid is capped at the images already
        // present.
        int maxNum = isCanEditImage ? 99 : mDataList.size();//不可编辑时只显示已有图片
        mImageAdapter = ViewAdapterHelper.getImageRemarkAdapter(mContext, mLayoutGridView, mDataList, maxNum, R.mipmap.questionnaire_upload_border_all, false, isCanEditImage,
                (parent, view, position, id) -> {
                    mImagePosition = position;
                    // Only entries with a non-empty URL are passed to the image viewer.
                    List<String> images = new ArrayList<>();
                    if (mImageAdapter.getData().size() > 0) {
                        for (ImageRemarkReq item : mImageAdapter.getData()) {
                            if (!TextUtils.isEmpty(item.getUrl())) {
                                images.add(item.getUrl());
                            }
                        }
                    }
                    ShowBigImageActivity.showActivity(mContext, view, new ShowImageParams(images, position));
                },
                position -> {
                    hasUpdate = true;
                    // The item is removed from both the adapter and the shared list, so the host's
                    // list changes too.
                    ImageRemarkReq req = mImageAdapter.getItem(position);
                    mImageAdapter.remove(req);

                    mDataList.remove(req);
                    setImageCount();
                },
                remainNum -> AGActivity.showActivityForResult(this, AlbumActivity.class, 22,
                        "Key_Bundle", AppHelper.getAlbumBundle(mContext.getString(R.string.str_choice_images), remainNum, mContext.getString(R.string.str_ok))),
                40);
        setImageCount();
    }

    private void setImageCount() {
        int count = mDataList == null ? 0 : mDataList.size();

        // For example, 3 images give "手写处方图片（3）", while 0 images give the bare title.
        mLayoutTvHandPrescTitle.setText(String.format("%s%s", mTitleString, count <= 0 ? "" : "（" + count + "）"));

        updateTabCount();

        if (count <= 0) {
            mLayoutTvPrescTip.setText(mCount0String);
        } else {
            mLayoutTvPrescTip.setText(mCount1String);
        }
    }

    private void updateTabCount() {
        if (getActivity() instanceof BasePrescribe2PatientActivity) {
            ((BasePrescribe2PatientActivity) getActivity()).updateTabCount(2, mDataList.size());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a multi-select result from the album request is handled. A missing intent or an
        // empty selection is ignored.
        if (requestCode == 22 && resultCode == AlbumActivity.RESULT_MULTI) {
            if (data == null) {
                return;
            }
            ArrayList<String> albumImages = data.getStringArrayListExtra("Album_Key");
            if (albumImages == null || albumImages.size() <= 0) {
                return;
            }
            uploadImage(albumImages);
        }
    }

    //上传图片
    private void uploadImage(List<String> images) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(images, new ProgressSubscriber<>(
                urls -> {
                    hasUpdate = true;
                    List<ImageRemarkReq> reqs = new ArrayList<>();
                    for (String item : urls) {
                        ImageRemarkReq image = new ImageRemarkReq();
                        image.setUrl(item);
                        reqs.add(image);
                    }
                    /*设置图片*/
                    mImageAdapter.addAll(reqs, 0);
                    mDataList.addAll(0, reqs);
                    setImageCount();
                }, mContext));
    }


    /**
     * 保存处方图片
     */
    public void saveData() {

        // Nothing is stored while the list has never been created.
        if (mDataList != null) {
            MedicineDataHelper.getInstance().setPrescriptionPhotos(mDataList);
        }

    }


    /**
     * 获取有地址的处方图片
     */
    public List<ImageRemarkReq> getDataList() {
        // Returns null when there are no images. Otherwise it returns a new list holding only the
        // entries that have a URL.
        return trimLastNullImage();
    }

    private List<ImageRemarkReq> trimLastNullImage() {

        // When isFirstVisible is false, the host's current list is read again before filtering.
        if (!isFirstVisible && getActivity() instanceof BasePrescribe2PatientActivity) {
            mDataList = ((BasePrescribe2PatientActivity) getActivity()).mImageRemarkReqs;
        }

        if (mDataList == null || mDataList.size() == 0)
            return null;

        List<ImageRemarkReq> datas = new ArrayList<>();
        // For example, [a, "", b] yields [a, b]. Entries with an empty or null URL are skipped.
        for (ImageRemarkReq info : mDataList) {
            if (TextUtils.isEmpty(info.getUrl())) {
                continue;
            }
            datas.add(info);
        }
        return datas;
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_presc_tip) {
            toHelpActivity();
        }
    }

    /**
     * 查看上传指南
     */
    protected void toHelpActivity() {
        // The help page URL comes from the cached system settings and opens with the title "帮助".
        UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        WebViewActivity.showActivity(mContext, new WebViewParams(urlInfo.getPrescriptionInstrucUrl(), "帮助"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This guard avoids a second registration, which EventBus rejects, when the fragment
        // resumes again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.PrescriptionSaveDataEvent event) {
        // Lets another screen trigger saving without holding a reference to this fragment.
        saveData();
    }

    private void initView(View rootView) {
        mLayoutDrugList = rootView.findViewById(R.id.layout_drug_list);
        mLayoutImgIconDrug = rootView.findViewById(R.id.layout_img_icon_drug);
        mLayoutTvHandPrescTitle = rootView.findViewById(R.id.layout_tv_hand_presc_title);
        mLayoutTvUpdate = rootView.findViewById(R.id.layout_tv_update);
        mLayoutScrollView = rootView.findViewById(R.id.layout_scrollView);
        mLayoutContent = rootView.findViewById(R.id.layout_content_view);
        mLayoutGridView = rootView.findViewById(R.id.layout_gridView);
        mLayoutPrescTip = rootView.findViewById(R.id.layout_presc_tip);
        mLayoutTvPrescTip = rootView.findViewById(R.id.layout_tv_presc_tip);
        mLayoutImgTips = rootView.findViewById(R.id.layout_img_tips);
        mLayoutNullDataView = rootView.findViewById(R.id.layout_null_data_view);
    }

    //是否可以编辑图片  true 表示可以编辑图片 false 表示不可以编辑图片
    protected boolean isCanEditImage() {
        return true;
    }
}
