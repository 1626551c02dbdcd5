/*
 * Lets the user choose album images, uploads them, shows them in a grid and returns the final list
 * of image URLs to the caller. The caller's params arrive through the intent and are read in
 * initPageView. process then seeds the grid from any images already in the params. Tapping the add
 * view opens AlbumActivity, onActivityResult uploads the picks, and the returned URLs go into the
 * grid. submit sends the same params object back with the updated list. Whenever the adapter has
 * items, its last item is an empty placeholder, so every reader of real images takes subList(0,
 * count-1).
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadElectronicImagesActivity extends BaseActivity {

    /**
     * Both the input configuration and the output: submit overwrites mImages and returns this same
     * object to the caller.
     */
    private UploadElectronicImagesParams mImagesParams;
    private int mImagePosition = -1;
    /**
     * Real images come first, then one empty ImageRemarkReq placeholder; an empty adapter means
     * the standalone add view is shown instead.
     */
    private QuickAdapter<ImageRemarkReq> mImageAdapter;

    //view
    private GridView mLayoutGridView;
    private RelativeLayout mLayoutAddImageView;
    private ImageView mLayoutImgAdd;
    private TextView mLayoutTvTooltipTop;
    private TextView mLayoutTvTooltipBottom;
    private RoundTextView mLayoutTvSubmit;

    /**
     * Puts the params under "Key_Object" inside the "Key_Bundle" bundle, where initPageView reads
     * them; the caller gets the result back under its own requestCode.
     */
    public static void showActivity(Activity activity, int requestCode,
                                    UploadElectronicImagesParams params) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("Key_Object",params);
        AGActivity.showActivityForResult(activity,UploadElectronicImagesActivity.class,requestCode,
                "Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_upload_electronic_images;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // initView must run first, because the lines below set text on the views it looks up.
        initView();
        mImagesParams=(UploadElectronicImagesParams) BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
        if(mImagesParams==null){
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // An empty title leaves the layout's default title in place.
        if(!TextUtils.isEmpty(mImagesParams.mTitle)){
            mNormalTitleView.setTitleName(mImagesParams.mTitle);
        }
        mLayoutTvTooltipTop.setText(mImagesParams.mTooltipTop);
        mLayoutTvTooltipBottom.setText(mImagesParams.mTooltipBottom);
        initGridView();
    }

    private void initGridView(){
        // The grid is capped at mMaxImage items; the first callback handles item taps and the
        // second handles deletion at a position.
        mImageAdapter=ViewAdapterHelper.getImageRemarkAdapter(mContext, mLayoutGridView,
                null, mImagesParams.mMaxImage, R.mipmap.photo_add, false, (parent, view, position,
                                     id) -> {
            mImagePosition=position;
            List<String> list=new ArrayList<>();
            // the last adapter item is the "add" placeholder
            List<ImageRemarkReq> lis=mImageAdapter.getData().subList(
                    0,mImageAdapter.getCount()-1);
            for(ImageRemarkReq req:lis){
                list.add(req.getUrl());
            }
            ImageHelper.showBigImageActivity(mContext,list,position);
        },
                position -> {
            mImageAdapter.remove(mImageAdapter.getItem(position));
            contentChange();
            // A count of 1 or less means only the placeholder is left, so the grid is swapped back
            // for the standalone add view.
            if(mImageAdapter.getCount()<=1){
                mLayoutAddImageView.setVisibility(View.VISIBLE);
                mLayoutGridView.setVisibility(View.GONE);
            }
        });
    }

    private void contentChange(){
        // Marks the page as changed, then enables submit only when at least one real image exists.
        // A data size of 1 means just the placeholder, so lis stays null and the button is
        // disabled.
        hasUpdate=true;
        List<ImageRemarkReq> lis=null;
        if(mImageAdapter.getData().size()>1){
            lis=mImageAdapter.getData().subList(
                    0,mImageAdapter.getCount()-1);
        }
        setButtonEnable(!(lis==null || lis.size()==0));
    }

    private void setButtonEnable(boolean enable){
        // When an empty list is allowed, the button is never disabled or dimmed.
        if(mImagesParams.mCanNullImage){
            return;
        }else {
            mLayoutTvSubmit.setEnabled(enable);
            mLayoutTvSubmit.setAlpha(enable?1:0.5f);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both clicks go through mDoubleClickListener, which ends up in setOnDoubleClickListener.
        mLayoutImgAdd.setOnClickListener(mDoubleClickListener);
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Runs after initPageView, so mImageAdapter and mImagesParams already exist here.
        initData();
    }

    private void initData(){
        mImagesParams.mImages= AppHelper.filterNullImage(mImagesParams.mImages);
        if(mImagesParams.mImages!=null && mImagesParams.mImages.size()>0){
            mImageAdapter.clear();
            // The placeholder goes in first and the real images are then inserted at index 0, so
            // the placeholder stays last. For example, ["a","b"] becomes [a, b, placeholder].
            mImageAdapter.add(new ImageRemarkReq());
            List<ImageRemarkReq> list=new ArrayList<>();
            for(String images:mImagesParams.mImages){
                list.add(new ImageRemarkReq(images));
            }
            mImageAdapter.addAll(list,0);
            mLayoutAddImageView.setVisibility(View.GONE);
            mLayoutGridView.setVisibility(View.VISIBLE);
        }else {
            // With no images, the adapter is left without even a placeholder; uploadImage adds one
            // later if needed.
            mImageAdapter.clear();
            mLayoutAddImageView.setVisibility(View.VISIBLE);
            mLayoutGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id=view.getId();
        if(id==R.id.layout_tv_submit){
            submit();
        }else if(id==R.id.layout_img_add){
            // Asks the album for at most 5 picks and launches it with request code 22; the result
            // arrives in onActivityResult.
            Bundle bundle=AppHelper.getAlbumBundle(mContext.getString(R.string.str_choice_images),
                    5,mContext.getString(R.string.str_ok));
            AGActivity.showActivityForResult(mContext, AlbumActivity.class,
                    22,"Key_Bundle",bundle);
        }
    }

    private void submit(){
        List<ImageRemarkReq> lis=null;
        if(mImageAdapter.getData().size()>1){
            lis=mImageAdapter.getData().subList(
                    0,mImageAdapter.getCount()-1);
        }
        // Only a null lis is rejected. When empty is allowed, the code falls through and returns
        // an empty URL list.
        if(lis==null && !mImagesParams.mCanNullImage){
            toast("请上传图片");
            return;
        }
        List<String> urls=new ArrayList<>();
        if(lis!=null){
            for(ImageRemarkReq req:lis){
                urls.add(req.getUrl());
            }
        }

        mImagesParams.mImages=AppHelper.filterNullImage(urls);
        Intent intent=new Intent();
        intent.putExtra("Key_Object",mImagesParams);
        // The caller receives result code 118 and the updated params under "Key_Object".
        setResult(118,intent);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only multi-select album results that carry data are handled; requestCode is not checked.
        if(resultCode==AlbumActivity.RESULT_MULTI && data!=null){
            List<String> lis=data.getStringArrayListExtra("Album_Key");
            if(lis!=null && lis.size()>0){
                uploadImage(lis);
            }
        }
    }

    private void uploadImage(List<String> lis){
        ServiceFactory.getInstance().getRxCommonHttp()
                .uploadImageList(lis,new ProgressSubscriber<>(strings -> {
                    List<ImageRemarkReq> list=new ArrayList<>();
                    for(String url:strings){
                        ImageRemarkReq imageRemarkReq=new ImageRemarkReq();
                        imageRemarkReq.setUrl(url);
                        list.add(imageRemarkReq);
                    }
                    if(mImageAdapter.getCount()==0){
                        mImageAdapter.add(new ImageRemarkReq());
                    }
                    mImageAdapter.addAll(list,0);
                    mLayoutAddImageView.setVisibility(View.GONE);
                    mLayoutGridView.setVisibility(View.VISIBLE);
                    contentChange();
                },this,mDialog));
    }

    private void initView() {
        this.mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);
        this.mLayoutAddImageView = (RelativeLayout) findViewById(R.id.layout_add_image_view);
        this.mLayoutImgAdd = (ImageView) findViewById(R.id.layout_img_add);
        this.mLayoutTvTooltipTop = (TextView) findViewById(R.id.layout_tv_tooltip_top);
        this.mLayoutTvTooltipBottom = (TextView) findViewById(R.id.layout_tv_tooltip_bottom);
        this.mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);
    }

    /**
     * The params travel through a Parcel. Defaults are the tooltip texts, a limit of 5 images and
     * mCanNullImage false, which means at least one image is required.
     */
    public static class UploadElectronicImagesParams implements Parcelable {
        public List<String> mImages;
        public String mTitle;
        public String mTooltipTop="上传医师资格证、执业证等(最多5张)";
        public String mTooltipBottom="照片资料仅供审核";
        public int mMaxImage=5;
        public boolean mCanNullImage;

        public UploadElectronicImagesParams() {
        }

        protected UploadElectronicImagesParams(Parcel in) {
            // The fields must be read in exactly the order writeToParcel writes them. The boolean
            // travels as a byte, and any non-zero value means true.
            mImages = in.createStringArrayList();
            mTitle = in.readString();
            mTooltipTop = in.readString();
            mTooltipBottom = in.readString();
            mMaxImage = in.readInt();
            mCanNullImage = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract with the Parcel constructor above; reorder both
            // together or neither.
            dest.writeStringList(mImages);
            dest.writeString(mTitle);
            dest.writeString(mTooltipTop);
            dest.writeString(mTooltipBottom);
            dest.writeInt(mMaxImage);
            dest.writeByte((byte) (mCanNullImage ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UploadElectronicImagesParams> CREATOR=new Creator<UploadElectronicImagesParams>() {
            @Override
            public UploadElectronicImagesParams createFromParcel(Parcel in) {
                return new UploadElectronicImagesParams(in);
            }

            @Override
            public UploadElectronicImagesParams[] newArray(int size) {
                return new UploadElectronicImagesParams[size];
            }
        };

    }
}
