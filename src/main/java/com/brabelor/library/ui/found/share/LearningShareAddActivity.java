/*
 * Composes a learning share and posts it. If the intent carries AddShareParams, the page reposts
 * that item: it shows the item's face image and title and hides the photo grid. Otherwise the user
 * writes an original post and can add photos. Photos are picked in AlbumActivity, uploaded as soon
 * as they come back, and the upload result is put into the grid. Tapping send builds or fills the
 * params and posts them. A successful post closes the page with a result, and a failed one shows
 * the error message.
 */
package com.brabelor.library.ui.found.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.share.AddShareParams;
import com.brabelor.library.model.share.ShareSourceType;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.PhotoGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 分享的添加页面
 */

@Deprecated
public class LearningShareAddActivity extends BaseActivity {


    private EditText mLayoutEtContent;
    private LinearLayout mLayoutShareTo;
    private ImageView mLayoutImgShare;
    private TextView mLayoutTvShareTitle;
    private PhotoGridView mLayoutGridView;

    /**
     * Non-null from the start means a repost. For an original post it is created only at send time
     * and set back to null if the send fails, so the next attempt is again treated as original.
     */
    private AddShareParams mShareToInfo;



    public static Bundle setBundle(AddShareParams shareParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", shareParams);
        return bundle;

    }

    public static void showActivity(Activity activity, AddShareParams shareParams) {
        // Started for a result with request code 1, with the bundle passed under "Key_Bundle".
        AGActivity.showActivityForResult(activity, LearningShareAddActivity.class, 1, "Key_Bundle", setBundle(shareParams));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_share_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        setBackFinish(false);
        mNormalTitleView.setTitleName("");
        mNormalTitleView.setRightText(getString(R.string.str_send));
        // The title bar's send text triggers addShare.
        mNormalTitleView.setRightTextClick(v -> addShare());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initShareTo();
    }

    private void initShareTo() {
        mShareToInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // The repost layout and the photo grid are mutually exclusive: whichever branch runs hides
        // the other.
        if (mShareToInfo != null) {
            mLayoutShareTo.setVisibility(View.VISIBLE);
            mLayoutGridView.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(mShareToInfo.getFaceImage(), mLayoutImgShare);
            mLayoutTvShareTitle.setText(mShareToInfo.getTitle());
        } else {
            initImages();
        }
    }

    private void initImages() {
        mLayoutShareTo.setVisibility(View.GONE);
        mLayoutGridView.setVisibility(View.VISIBLE);
        mLayoutGridView.setPhotoGridView(4, 16, 80, 8, true, true);
        mLayoutGridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onAdd(int maxCount) {
                // Opens the album with the count the grid passes in; the chosen images come back
                // through onActivityResult with RESULT_MULTI.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), maxCount, getString(R.string.str_ok)));
            }

            @Override
            public void onSelect(String imgUrl) {

            }

            @Override
            public void onDelete(String imgUrl) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are two result paths. An album multi-select brings paths under "Album_Key", which
        // are uploaded. Result code 444 brings images under "Key_Object", which are removed from
        // the grid.
        if (resultCode == AlbumActivity.RESULT_MULTI && data != null) {
            ArrayList<String> array = data.getStringArrayListExtra("Album_Key");
            uploadImages(array);
        } else if (444 == resultCode && data != null) {
            ArrayList<String> imgArray = data.getStringArrayListExtra("Key_Object");
            mLayoutGridView.deletePhoto(imgArray);
        }
    }

    private void uploadImages(ArrayList<String> imgStrArray) {

        // A null or empty selection sends no upload request.
        if (imgStrArray == null || imgStrArray.size() == 0) {
            return;
        }

       ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(imgStrArray, new ProgressSubscriber<>(
                list -> {
                    if (list == null) {
                        return;
                    }
                    // Only what the upload returns is added to the grid; a null result leaves the
                    // grid unchanged.
                    mLayoutGridView.addPhotos(list);
                }, this
        ));

    }

    private void addShare() {
        String content = mLayoutEtContent.getText().toString().trim();
        List<String> imageList = mLayoutGridView.getPhotoList();
        // Rejects only an original post that has neither text nor images; a repost may be sent
        // with empty text.
        if (mShareToInfo == null && TextUtils.isEmpty(content)  &&(imageList == null || imageList.size() == 0)) {
            toast("请先输入要发表的内容");
            return;
        }
        // An empty image list is sent as null rather than as an empty list.
        if (imageList == null || imageList.size() == 0) {
            imageList = null;
        }
        // For a repost the images are never set; only the source type and the trimmed remarks
        // change.
        if (mShareToInfo == null) {
            mShareToInfo = new AddShareParams();
            // 原创
            mShareToInfo.setSourceType(ShareSourceType.Original.getType());
            mShareToInfo.setRemarks(content);
            mShareToInfo.setImages(imageList);
        } else {
            // 转载
            mShareToInfo.setSourceType(ShareSourceType.Reprint.getType());
            mShareToInfo.setRemarks(content);
        }
       ServiceFactory.getInstance().getRxShareHttp().addLearningShare(mShareToInfo, new ProgressSubscriber<>(
               json->{
                   updateSuccessAndFinish();
               },string -> {
                   toast(string);
                   // On failure, an original post's params are dropped so the next send rebuilds
                   // them from the current text and grid. A repost keeps its params.
                   if(mShareToInfo.getSourceType().equalsIgnoreCase(ShareSourceType.Original.getType())){
                       mShareToInfo=null;
                   }
               }, this
       ));
    }


    @Override
    public void onBackListener() {
        super.onBackListener();
        // Back opens a bottom dialog, and the page finishes only if the exit option is chosen.
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_exit_share), getString(R.string.str_exit),
                v -> finishActivity());
    }

    private void initView() {
        mLayoutEtContent = (EditText) findViewById(R.id.layout_et_content);
        mLayoutShareTo = (LinearLayout) findViewById(R.id.layout_share_to);
        mLayoutImgShare = (ImageView) findViewById(R.id.layout_img_share);
        mLayoutTvShareTitle = (TextView) findViewById(R.id.layout_tv_share_title);
        mLayoutGridView = (PhotoGridView) findViewById(R.id.layout_gridView);
    }
}
