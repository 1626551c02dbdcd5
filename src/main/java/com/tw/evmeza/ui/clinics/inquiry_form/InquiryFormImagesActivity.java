/*
 * Shows the images attached to an inquiry record in a square-celled grid, each with its remark
 * label, and opens a read-only remark viewer when an image is tapped. showActivity bundles the
 * InquiryRes. initPageView reads it back, computes the cell size and creates the adapter and click
 * handler. process then calls initData, which fills the adapter or shows a placeholder when there
 * are no images. The adapter field is shared by initData and the click handler, so it must exist
 * before process runs.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.model.ImageRemarkParams;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.patient.ImageRemarkActivity;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * description：病情描述
 */
public class InquiryFormImagesActivity extends BaseActivity {
    /**
     * Request code 1 and the "Key_Object" key pair with the read in initPageView.
     */
    public static void showActivity(Activity activity, InquiryRes data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", data);
        AGActivity.showActivityForResult(activity, InquiryFormImagesActivity.class, 1, "Key_Bundle", bundle);
    }

    //region init page layout

    /**
     * 布局页面ID
     *
     * @return 布局ID
     */
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inquiry_form_images;
    }

    /**
     * 初始化当前页面的view
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        mInquiryRes = (InquiryRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        // The cell size starts from 72dp converted to pixels; ScreenUtils.getItemHeight turns it,
        // with 5 and two 1f factors, into one pixel value.
        int aaw1 = ScreenUtils.dip2px(mContext, 72f);
        int imgHeight = ScreenUtils.getItemHeight(mContext, aaw1, 5, 1f, 1f);
        (mImageAdapter = new QuickAdapter<ImageRemarkReq>(mContext, R.layout.item_inquiry_image) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                ImageHelper.loadImage(item.getUrl(), (ImageView) helper.getView(R.id.item_img));
                // The state label is hidden when the remark is empty, so the text set on the next
                // line is only seen when a remark exists.
                helper.setVisible(R.id.item_tv_state, !TextUtils.isEmpty(item.getRemark()));
                helper.setText(R.id.item_tv_state, TextUtils.isEmpty(item.getRemark()) ? "未添加" : item.getRemark());
            }
        }).setiAutoView(itemView -> {
            RelativeLayout itemRoot = itemView.findViewById(R.id.item_layout_root);
            // 设置宽高
            itemRoot.getLayoutParams().height = imgHeight;
            itemRoot.getLayoutParams().width = imgHeight;
        });
        mLayoutGridView.setAdapter(mImageAdapter);
        // Tapping passes the whole adapter list and the tapped position with editing off, so the
        // viewer gets every image and the index to start from.
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            // 查看图片备注
            ImageRemarkParams data = new ImageRemarkParams();
            data.setCanEdit(false);
            data.setData(mImageAdapter.getData());
            data.setCurrentPosition(position);
            // Launched with request code 1.
            ImageRemarkActivity.showActivity(mContext, 1, data);
        });
    }

    /**
     * 初始化当前页面的事件
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    /**
     * 页面启动入口
     *
     * @param savedInstanceState
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }
    //endregion

    /**
     * 初始化数据
     */
    private void initData() {
        // Clearing first means a repeat call replaces the grid's contents instead of appending
        // duplicates.
        mImageAdapter.clear();

        // Starts in the empty state, with the grid hidden and the tip image shown; only a
        // non-null, non-empty image list reverses this.
        mLayoutGridView.setVisibility(View.GONE);
        mLayoutImgTip.setVisibility(View.VISIBLE);
        if (mInquiryRes != null && mInquiryRes.getImages() != null && mInquiryRes.getImages().size() > 0) {
            mLayoutGridView.setVisibility(View.VISIBLE);
            mLayoutImgTip.setVisibility(View.GONE);

            mImageAdapter.addAll(mInquiryRes.getImages());
        }

    }

    //region variate 成员变量
    private InquiryRes mInquiryRes;
    /**
     * Created in initPageView; initData and the grid click handler both need it to be non-null.
     */
    private QuickAdapter<ImageRemarkReq> mImageAdapter;
    //endregion

    //region layout view 布局 view 变量

    private TextView mLayoutTvTooltip;
    private GridView mLayoutGridView;
    private ImageView mLayoutImgTip;

    /**
     * Binds the fields to views in activity_inquiry_form_images; the grid must be bound before
     * initPageView sets its adapter.
     */
    private void initView() {
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);
        mLayoutImgTip = (ImageView) findViewById(R.id.layout_img_tip);
    }
    //endregion
}
