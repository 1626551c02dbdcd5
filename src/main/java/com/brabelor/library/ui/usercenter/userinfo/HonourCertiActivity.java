/*
 * Shows a pull-to-refresh grid of honour certificate images for a doctor. An empty user number
 * means the doctor's own list: uploading is offered, and the image viewer shows a delete button. A
 * non-empty number means another doctor's list, which is read-only. requestListData fetches the
 * list for mUserNumber and hands it to the base class through loadDataList. Picked album images
 * are uploaded first, and the returned list is then registered with addHonor before being
 * appended. A result with code 444 carries ids to delete on the server and then from the grid.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NetImageParam;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心->医生总荣誉证书
 */
public class HonourCertiActivity extends BaseListRefreshActivity<String,GridView> {

    private PullToRefreshGridView layoutGridView;
    private NormalNullDataView layoutNullDataView;
    /**
     * Read from the launch bundle in initHonors. Empty for the user's own certificates, otherwise
     * the other doctor's number.
     */
    private String mUserNumber;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_gridview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_user_card));
        mNormalTitleView.setRightText(getString(R.string.str_upload),
                v-> launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 2, getString(R.string.str_upload))));

        layoutNullDataView.setNullViewData(getString(R.string.str_honour_no_data), R.mipmap.profile_honor_null);

        setPullRefreshView(layoutGridView, layoutNullDataView);
        initGridView(16, 2, 10, PullToRefreshBase.Mode.PULL_FROM_START);
        setGridViewPadding(ScreenUtils.dip2px(getApplicationContext(),16));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initHonors();
    }


    public static Bundle setBundle(String userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    public static void showActivity(Activity activity, long userNumber) {
        // The number is converted to a string because the bundle carries it as a string under
        // "Key_Params".
        AGActivity.showActivityForResult(activity, HonourCertiActivity.class, 1, "Key_Bundle", setBundle(String.valueOf(userNumber)));
    }

    private void initHonors(){
        mUserNumber = BundleHelper.getBundleString(getIntent(),"Key_Params");
        // Computed once and applied to each cell through the adapter's auto-view hook, so all
        // cells share one height.
        int itemHeight = ScreenUtils.getItemHeight(this, ScreenUtils.dip2px(getApplicationContext(), 48), 2, 1, 1);
        if(!TextUtils.isEmpty(mUserNumber)){
            // Viewing another doctor's list hides the upload action and swaps in a different
            // empty-list message.
            mNormalTitleView.setRightTextVisible(false);
            layoutNullDataView.setNullViewData("医生暂未上传荣誉证书", R.mipmap.profile_honor_null);
        }

        mAdapter = new QuickAdapter<String>(this, R.layout.item_honour) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                // Each item is a server image reference, loaded through the 200-size image
                // parameter built by AppHelper.
                NetImageParam netImageParam200 = AppHelper.getServerImageParam200(item);
                helper.setImageUrl(R.id.item_img, netImageParam200);
            }
        };
        mAdapter.setiAutoView(view ->{
            view.getLayoutParams().height = itemHeight;
        });

        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
                ShowImageParams showImageParams = new ShowImageParams();
                showImageParams.setCurrentPosition(position);
                showImageParams.setShowList(getPathList());
                // Delete is offered in the viewer only for the user's own list.
                showImageParams.setShowDeleteButton(TextUtils.isEmpty(mUserNumber));
                ShowBigImageActivity.showActivity(this, view, showImageParams);
        });
    }

    private ArrayList<String> getPathList() {
        // Copies the adapter's items in display order so the viewer can page through them starting
        // at the tapped index.
        ArrayList<String> list = new ArrayList<>();
        for(int i =0 ;i<mAdapter.getCount() ;i++){
            list.add(mAdapter.getItem(i));
        }
        return list;
    }

    private void deletePhoto(List<String> imageIds) {
        if(imageIds == null || imageIds.size() == 0){
            return;
        }


        ServiceFactory.getInstance().getRxUserHttp().deleteHonor(imageIds, new ProgressSubscriber<>(commonJson -> {
            // The grid is updated only after the server confirms the delete. If it leaves the grid
            // empty, loadDataList(null) lets the base class treat it as an empty load.
            mAdapter.remove(imageIds);
            if(mAdapter.getCount() == 0){
                loadDataList(null);
            }
        }, this,mDialog));
    }

    @Override
    public void requestListData() {
        CommonListRequestParam param = new CommonListRequestParam();
        param.setUserNumber(mUserNumber);
        // A null pager is passed on as a null list.
        ServiceFactory.getInstance().getRxUserHttp().getHonors(param, new ProgressSubscriber<>(pager -> loadDataList(pager == null?null:pager.getData()), getErrorListener(), null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require non-null data. The album's multi-pick result uploads images, and
        // code 444 with a "Key_Object" id list deletes them.
        if(resultCode == AlbumActivity.RESULT_MULTI  && data !=null){
            ArrayList<String> fileNames = data.getStringArrayListExtra("Album_Key");
            uploadImage(fileNames);
        }else if(resultCode == 444  && data !=null){
            ArrayList<String> fileIds = data.getStringArrayListExtra("Key_Object");
            deletePhoto(fileIds);
        }

    }

    private List<String> checkUploadImages = new ArrayList<>();

    private void uploadImage(ArrayList<String> fileNames) {
        if(fileNames == null || fileNames.size() == 0){
            return;
        }

        checkUploadImages.clear();
        // Two steps: the local files are uploaded, and the list the upload returns is then
        // registered through addHonor.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(fileNames, new ProgressSubscriber<>(list -> addHonor(list), mContext));
    }

    public void addHonor(List<String> list) {
        ServiceFactory.getInstance().getRxUserHttp().addHonor(list, new ProgressSubscriber<>(commonJson -> {
            // The returned items are appended only after the server accepts them, and the
            // empty-data view is hidden.
            mAdapter.addAll(list);
            layoutNullDataView.hideNullDataView();
        }, mContext));
    }

    private void initView(){
        layoutGridView = (PullToRefreshGridView) findViewById(R.id.layout_gridView);
        layoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);

    }

}
