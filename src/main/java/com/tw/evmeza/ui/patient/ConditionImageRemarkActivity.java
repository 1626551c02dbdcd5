/*
 * Shows a paged grid of image remarks for the user number passed in the launch bundle, and lets
 * the user upload new images or select and delete existing ones. The title's right text switches a
 * delete mode held in canDelete. The adapter's convert method and the item click listener both
 * read that flag and the shared mChoiseImgs list of selected IDs, so the grid is redrawn after
 * each switch. Images picked in the album screen come back through onActivityResult, are uploaded,
 * and the list reloads from its first page. Chosen items are removed from the adapter only after
 * the server confirms the delete.
 */
package com.tw.evmeza.ui.patient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NetImageParam;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

public class ConditionImageRemarkActivity extends BaseListRefreshActivity<ClinicsOrderChatRemark,GridView> {

    private PullToRefreshGridView mLayoutGridview;
    private NormalNullDataView mLayoutNullDataView;
    private RelativeLayout mLayoutDelete;
    private ImageView mLayoutImgDel;
    private NoShadowButton mLayoutBtnUpload;

    /**
     * When false, images show plainly and a tap opens the editor. When true, tick boxes show and a
     * tap toggles selection.
     */
    private boolean canDelete=false;

    /**
     * IDs of remarks selected in delete mode. The list is cleared when delete mode is cancelled or
     * after a successful delete.
     */
    private ArrayList<Long> mChoiseImgs=new ArrayList<>();
    /**
     * Read from "Key_1" in initCondition, with 0 when absent. It is sent with every list, upload
     * and delete request and passed on to the editor.
     */
    private long mUserNumber;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_condition_image_remark;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_patient_image_remark));
        mNormalTitleView.setRightText(getString(R.string.str_control));
        // Entering delete mode hides the upload button and redraws so tick boxes appear.
        // Cancelling also drops the current selection and hides the delete bar.
        mNormalTitleView.setRightTextClick(view -> {
            if(!canDelete){
                mNormalTitleView.setRightText(getString(R.string.str_cancel));
                canDelete=true;
                mLayoutBtnUpload.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }else{
                mChoiseImgs.clear();
                mNormalTitleView.setRightText(getString(R.string.str_control));
                canDelete=false;
                // Upload visibility is read again from the launch flag, so a screen opened without
                // upload rights does not show the button after cancelling.
                mLayoutBtnUpload.setVisibility(BundleHelper.getBundleBoolean(getIntent(), "Key_2",false)?View.VISIBLE:View.GONE);
                mLayoutDelete.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        });
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle("暂无病情图文备注");
        mLayoutBtnUpload.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The picked paths come back to onActivityResult as an AlbumActivity.RESULT_MULTI
                // result.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images),2,getString(R.string.str_ok)));
            }
        });
        setPullRefreshView(mLayoutGridview,mLayoutNullDataView);
        initGridView(8,30);
        setGridViewPadding(ScreenUtils.dip2px(this,12));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutDelete.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initCondition();
    }

    /**
     * Builds the launch extras this screen reads in initCondition: "Key_1" holds the user number
     * and "Key_2" says whether the upload button is offered.
     */
    public static Bundle setBundle(long userNumber,boolean canUpload){
        Bundle bundle=new Bundle();
        bundle.putLong("Key_1",userNumber);
        bundle.putBoolean("Key_2",canUpload);
        return bundle;
    }

    private void initCondition() {
        mUserNumber=BundleHelper.getBundleLong(getIntent(), "Key_1",0);
        boolean canUpload=BundleHelper.getBundleBoolean(getIntent(), "Key_2",false);
        mLayoutBtnUpload.setVisibility(!canUpload?View.GONE:View.VISIBLE);
        // Every grid cell is given this height in onAutoView below, so all cells share one height.
        final int W= ScreenUtils.getItemHeight(this, ScreenUtils.dip2px(getApplicationContext(), 40),3,1,1);
        mAdapter=new QuickAdapter<ClinicsOrderChatRemark>(this,R.layout.item_album_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, ClinicsOrderChatRemark item) {
                // An entry with an empty URL is drawn as a camera placeholder cell, with no image
                // and no tick box.
                if(TextUtils.isEmpty(item.getUrl())){
                    helper.setVisible(R.id.id_item_select,false);
                    helper.setVisible(R.id.id_item_image,false);
                    helper.setVisible(R.id.layout_img_camera,true);
                }else{
                    helper.setVisible(R.id.layout_img_camera,false);
                    helper.setVisible(R.id.id_item_image,true);
                    final NetImageParam netImageParam = AppHelper.getServerImageParam200(item.getUrl());
                    helper.setImageUrl(R.id.id_item_image,netImageParam);
                    helper.setVisible(R.id.id_item_select,canDelete);
                    // The filter is reset first because a recycled cell may still carry the
                    // dimming from a previously selected item.
                    helper.setImageColorFilter(R.id.id_item_image,getResources().getColor(R.color.transparent));
                    if(!canDelete){
                        return;
                    }
                    // The tick state is drawn from mChoiseImgs, so a recycled cell that is
                    // scrolled back into view shows the right selection.
                    if(!mChoiseImgs.contains(item.getID())){
                        helper.setImageResource(R.id.id_item_select,R.mipmap.list_photo_tickbox_off);
                        helper.setImageColorFilter(R.id.id_item_image,getResources().getColor(R.color.transparent));
                    }else{
                        helper.setImageResource(R.id.id_item_select,R.mipmap.list_photo_tickbox_on);
                        helper.setImageColorFilter(R.id.id_item_image,getResources().getColor(R.color.half_transparent));
                    }
                }
            }
        };

        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                view.getLayoutParams().height = W;
            }
        });
        setListViewAdapter(mAdapter,itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
            ClinicsOrderChatRemark remark = mAdapter.getItem(position);
            if(!canDelete){
                launchActivity(ConditionImageEditActivity.class,ConditionImageEditActivity.setBundle(remark,mUserNumber));
                return;
            }
            // In delete mode, the tapped cell's views are changed directly instead of redrawing
            // the whole adapter.
            ImageView mLayoutImg=(ImageView)view.findViewById(R.id.id_item_image);
            ImageView mLayoutSelect=(ImageView)view.findViewById(R.id.id_item_select);
            if(mChoiseImgs.contains(remark.getID())){
                // Boxing to Long makes this call remove(Object) and not remove(int index), which
                // would treat the ID as a position.
                mChoiseImgs.remove(Long.valueOf(remark.getID()));
                mLayoutSelect.setImageResource(R.mipmap.list_photo_tickbox_off);
                mLayoutImg.setColorFilter(null);
                // Removing the last selection hides the delete bar, and the first selection shows
                // it again below.
                if(mChoiseImgs.size()==0)
                    mLayoutDelete.setVisibility(View.GONE);
            }else{
                if(!mLayoutDelete.isShown())
                    mLayoutDelete.setVisibility(View.VISIBLE);
                mChoiseImgs.add(remark.getID());
                mLayoutSelect.setImageResource(R.mipmap.list_photo_tickbox_on);
                mLayoutImg.setColorFilter(Color.parseColor("#77000000"));
            }
        }
    };

    /**
     * Click handler for the delete bar, which is registered in initPageViewListener.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_delete) {
            deleteImages();
        }
    }

    void deleteImages(){
        // With nothing selected, only a toast appears and no request is sent.
        if(mChoiseImgs==null||mChoiseImgs.size()==0) {
            toast(getString(R.string.str_please_choice_images));
            return;
        }
        ServiceFactory
                .getInstance()
                .getRxCLinicsHttp()
                .deleteClinicsOrderChatRemark(mChoiseImgs,mUserNumber,new ProgressSubscriber<>(commonJson -> {
                    // The loop walks backwards so that removing an item does not shift the ones
                    // still to visit. With items 0 to 3, removing index 2 moves item 3 down to 2,
                    // but item 3 has already been checked.
                    for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                        ClinicsOrderChatRemark photo=mAdapter.getItem(i);
                        if(mChoiseImgs.contains(photo.getID())){
                            mAdapter.remove(photo);
                        }
                    }
                    // After a successful delete, the screen leaves delete mode the same way a
                    // cancel does.
                    mChoiseImgs.clear();
                    mLayoutDelete.setVisibility(View.GONE);
                    mNormalTitleView.setRightText(getString(R.string.str_control));
                    canDelete=false;
                    mLayoutBtnUpload.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                },this,mDialog));
    }

    @Override
    public void requestListData() {
        ServiceFactory
                .getInstance()
                .getRxCLinicsHttp()
                .getClinicsOrderChatRemark(getDataPager(),mUserNumber,new ProgressSubscriber<CommonPager<ClinicsOrderChatRemark>>(o -> {
                    loadDataList(o!=null?o.getData():null);
                    mNormalTitleView.setRightTextVisible(mAdapter.getCount()>0);
                },getErrorListener(),null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 118 reloads the list from the first page. An album multi-select result
        // carries its paths under "Album_Key", and a non-empty list is uploaded.
        if(resultCode==118){
            loadFirstData();
        }else if(resultCode==AlbumActivity.RESULT_MULTI&&data!=null){
            ArrayList<String> path=data.getStringArrayListExtra("Album_Key");
            if(path!=null&&path.size()>0){
                uploadImage(path);
            }
        }
    }

    /**
     * Sends the picked paths with the user number. On success the list reloads from its first
     * page, so the new remarks appear.
     */
    private void uploadImage(List<String> path){
        ServiceFactory
                .getInstance()
                .getRxCLinicsHttp()
                .addCustomChatRemark(path,mUserNumber,new ProgressSubscriber<CommonJson>(commonJson -> loadFirstData(),this,mDialog));
    }

    private void initView() {
        mLayoutGridview=(PullToRefreshGridView)findViewById(R.id.layout_gridview);
        mLayoutNullDataView=(NormalNullDataView)findViewById(R.id.layout_null_data_view);
        mLayoutDelete=(RelativeLayout)findViewById(R.id.layout_delete);
        mLayoutImgDel=(ImageView)findViewById(R.id.layout_img_del);
        mLayoutBtnUpload=(NoShadowButton)findViewById(R.id.layout_btn_upload);
    }

}
