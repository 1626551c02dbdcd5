/*
 * Lets the user pick device images from a grid, either a single picture or up to a given count,
 * and returns the choice as file paths. initPageView reads the bundle and decides between single
 * and multi choice. process requests the storage read permission, and loadImages then scans the
 * device on a worker thread and fills the grid. In multi choice, mChoiceImages holds the picks in
 * tap order; it is read by the grid's tick boxes, the count label, the preview screen and
 * sendChoiceImages. Choosing a folder only filters what the grid shows and leaves the picks
 * untouched.
 */
package com.brabelor.library.modules.album;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相册：按文件夹浏览设备上的图片并选择。
 * 参数（AppHelper.getAlbumBundle）："Key_Title" 标题，"Key_Count" 最多可选张数，"Key_Button" 确定按钮文字，
 * "Key_CropMode" 裁剪模式。
 * 给了张数且不裁剪时多选：确定后以结果码 116 返回，"Album_Key" 为所选图片路径（按选择顺序）；
 * 没有张数或要求裁剪时单选：点一张图就以结果码 115 返回，"Key_4" 为这张图片的路径。
 * Android 10 起相册列出的是 content:// 地址，交回前先复制到缓存目录，交回的总是文件路径。
 */
public class AlbumActivity extends BaseActivity {

    public static final String Album_Key = "Album_Key";
    public static final int RESULT_MULTI = 116;
    public static final int RESULT_SINGLE = 115;
    /**
     * Request code for AlbumPreviewActivity. onActivityResult ignores results that come back for
     * any other request.
     */
    private static final int REQUEST_PREVIEW = 127;

    private View mLayoutTop;
    private ImageView mLayoutImgBack;
    private TextView mLayoutTvTitle;
    private RelativeLayout mLayoutSend;
    private TextView mLayoutTvOk;
    private TextView mLayoutTvSendCount;
    private GridView mIdGridView;
    private RelativeLayout mLayoutBottom;
    private RelativeLayout mLayoutAlbum;
    private TextView mLayoutTvPreview;

    private String mTitle;
    private String mButtonName;
    private int mMaxCount;
    /**
     * When true, a single tap ends the screen, and no tick boxes, count, send button or preview
     * link are shown.
     */
    private boolean mSingleChoice;

    /**
     * Null until the background scan finishes, and it stays null when the scan returns null. The
     * folder popup does nothing while it is null.
     */
    private AlbumInfo mAlbumInfo;
    /**
     * Picks in tap order, never holding a path twice because a second tap removes it. The
     * adapter's convert reads this same list, so it is changed in place and never replaced.
     */
    private final ArrayList<String> mChoiceImages = new ArrayList<>();
    private QuickAdapter<String> mAdapter;
    /**
     * Built on the first open and then reused, so it keeps the folder list it was created with.
     */
    private ListImageDirPopupWindow mDirPopupWindow;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_album;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mTitle = BundleHelper.getBundleString(getIntent(), "Key_Title");
        mButtonName = BundleHelper.getBundleString(getIntent(), "Key_Button");
        // Defaults to 0 when the key is absent, which makes the screen single choice in the next
        // step.
        mMaxCount = BundleHelper.getBundleInt(getIntent(), "Key_Count", 0);
        // No count (e.g. the head picture) or a crop request means one picture is picked.
        mSingleChoice = mMaxCount <= 0 || !TextUtils.isEmpty(BundleHelper.getBundleString(getIntent(), "Key_CropMode"));
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = getString(R.string.str_choice_images);
        }
        if (TextUtils.isEmpty(mButtonName)) {
            mButtonName = getString(R.string.str_ok);
        }
        mLayoutTvTitle.setText(mTitle);
        mLayoutTvOk.setText(mButtonName);
        // The send button and the preview link only apply to several picks, so they are hidden in
        // single choice.
        mLayoutSend.setVisibility(mSingleChoice ? View.GONE : View.VISIBLE);
        mLayoutTvPreview.setVisibility(mSingleChoice ? View.GONE : View.VISIBLE);

        // Each cell is one path. convert hides the camera tile, loads the image and shows the tick
        // box on or off depending on whether the path is in mChoiceImages. Because of this,
        // notifyDataSetChanged alone is enough to refresh the ticks.
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_album_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setVisible(R.id.layout_img_camera, false);
                helper.setImageUrl(R.id.id_item_image, AppHelper.getLocalImageParam(item));
                helper.setVisible(R.id.id_item_select, !mSingleChoice);
                helper.setImageResource(R.id.id_item_select, mChoiceImages.contains(item) ?
                        R.mipmap.list_photo_tickbox_on : R.mipmap.list_photo_tickbox_off);
            }
        };
        mAdapter.setiAutoView(iAutoView);
        mIdGridView.setAdapter(mAdapter);
        // Hides the count label at start, since nothing has been picked yet.
        showChoiceCount();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgBack.setOnClickListener(v -> backActivity());
        // getItem resolves against the list currently shown, which may be a single folder rather
        // than all images.
        mIdGridView.setOnItemClickListener((parent, view, position, id) -> onImageClick(mAdapter.getItem(position)));
        mLayoutSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes the live selection. sendChoiceImages builds a new list of file paths from
                // it and does not change it.
                sendChoiceImages(mChoiceImages);
            }
        });
        mLayoutTvPreview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mChoiceImages.isEmpty()) {
                    toast(getString(R.string.str_no_choice_images));
                    return;
                }
                // Passes a copy, so nothing done to the list by the preview screen reaches
                // mChoiceImages. The preview opens at index 0 with the same button text.
                launchActivity(AlbumPreviewActivity.class, REQUEST_PREVIEW,
                        AlbumPreviewActivity.setBundle(new ArrayList<>(mChoiceImages), 0, mButtonName));
            }
        });
        mLayoutAlbum.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDirPopupWindow();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The scan starts only after read permission is granted. On denial the screen shows a
        // toast and closes without setting a result here.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> loadImages())
                .onDenied(permissions -> {
                    toast("请检查是否已经打开读写权限。");
                    finishActivity();
                })
                .start();
    }

    /**
     * The device is scanned off the main thread; the grid shows every image when it is done.
     */
    private void loadImages() {
        showDialog();
        // The worker thread does only the scan and touches no views; it hands albumInfo back
        // through runOnUiThread.
        new Thread(() -> {
            AlbumInfo albumInfo = AlbumHelper.getAlbumInfo(getApplicationContext());
            runOnUiThread(() -> {
                // When isDestroy is true, it returns early without dismissing the dialog or
                // filling the grid.
                if (isDestroy) {
                    return;
                }
                dismissLoadingDialog();
                // Stored before the null check, so a failed scan leaves mAlbumInfo null and the
                // folder popup stays inert.
                mAlbumInfo = albumInfo;
                if (albumInfo == null) {
                    toast("暂无外部存储");
                    return;
                }
                // The grid starts with all images, matching the title taken from mTitle.
                mAdapter.replaceAll(albumInfo.getAllImgs());
            });
        }).start();
    }

    private void onImageClick(String path) {
        if (mSingleChoice) {
            Intent data = new Intent();
            data.putExtra("Key_4", toFilePath(path));
            setResult(RESULT_SINGLE, data);
            finishActivity();
            return;
        }
        // Tapping a picked image unpicks it even when the limit is reached; only adding is capped.
        if (mChoiceImages.contains(path)) {
            mChoiceImages.remove(path);
        } else {
            // For example, with mMaxCount 9 and nine picks, a tenth tap shows the limit toast and
            // changes nothing.
            if (mChoiceImages.size() >= mMaxCount) {
                toast(String.format(Locale.CHINA, "最多只能选择%d张图片", mMaxCount));
                return;
            }
            mChoiceImages.add(path);
        }
        // Redraws every cell so the tick boxes follow the list, then updates the count.
        mAdapter.notifyDataSetChanged();
        showChoiceCount();
    }

    private void showChoiceCount() {
        if (mChoiceImages.isEmpty()) {
            mLayoutTvSendCount.setVisibility(View.GONE);
        } else {
            mLayoutTvSendCount.setVisibility(View.VISIBLE);
            // For example, three picks out of nine show "3/9".
            mLayoutTvSendCount.setText(String.format(Locale.CHINA, "%d/%d", mChoiceImages.size(), mMaxCount));
        }
    }

    private void sendChoiceImages(List<String> images) {
        // A null list comes from a preview result without images. In both cases the method only
        // shows a toast and the screen stays open.
        if (images == null || images.isEmpty()) {
            toast(getString(R.string.str_no_choice_images));
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        // Converts each path in pick order, so the returned list keeps the tap order.
        for (String image : images) {
            paths.add(toFilePath(image));
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(Album_Key, paths);
        setResult(RESULT_MULTI, data);
        finishActivity();
    }

    /**
     * A content:// picture is copied into the cache directory and that file's path returned; a
     * file path comes back as it is (also when the copy fails).
     */
    private String toFilePath(String path) {
        // Any string that does not start with content: is returned unchanged.
        if (!path.startsWith("content:")) {
            return path;
        }
        Uri uri = Uri.parse(path);
        // The MIME type decides the extension: image/png gives .png, and anything else, including
        // null, gives .jpg.
        String type = getContentResolver().getType(uri);
        File file = new File(getCacheDir(), "album_" + uri.getLastPathSegment()
                + ("image/png".equals(type) ? ".png" : ".jpg"));
        // try-with-resources closes both streams even when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            return path;
        }
        return file.getAbsolutePath();
    }

    /**
     * Folders of the device's images, "all images" first; choosing one shows only its images.
     */
    private void showDirPopupWindow() {
        // Does nothing until the scan has produced folders.
        if (mAlbumInfo == null || mAlbumInfo.getAllImageFolders() == null) {
            return;
        }
        if (mDirPopupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_album_dir_list, null);
            // The popup fills the screen height minus the top and bottom bars, for example 1920 -
            // 144 - 120 = 1656 px.
            int height = ScreenUtils.getScreenHeight(mContext) - mLayoutTop.getHeight() - mLayoutBottom.getHeight();
            mDirPopupWindow = new ListImageDirPopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT,
                    height, mAlbumInfo.getAllImageFolders(), contentView);
            // Picking a folder replaces the grid contents and the title. mChoiceImages is kept, so
            // picks made in other folders still count.
            mDirPopupWindow.setOnImageDirSelected(folder -> {
                mDirPopupWindow.dismiss();
                mAdapter.replaceAll(getFolderImages(folder));
                // The all-images entry restores the original title, while any other folder shows
                // its own name.
                mLayoutTvTitle.setText(folder.isAllImages() ? mTitle : folder.getName());
            });
        }
        mDirPopupWindow.showAsDropDown(mLayoutTop);
    }

    private List<String> getFolderImages(ImageFolder folder) {
        // For all images, it returns the scan's list directly instead of filtering it.
        if (folder.isAllImages()) {
            return mAlbumInfo.getAllImgs();
        }
        List<String> images = new ArrayList<>();
        for (String path : mAlbumInfo.getAllImgs()) {
            // Keeps the scan order, matching each path's directory from getImgDirs. A path missing
            // from that map never matches, because equals(null) is false.
            if (folder.getDir().equals(mAlbumInfo.getImgDirs().get(path))) {
                images.add(path);
            }
        }
        return images;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, and results that come back without data.
        if (requestCode != REQUEST_PREVIEW || data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra(AlbumPreviewActivity.Image_Key);
        // Any result code other than the two handled here leaves the selection unchanged.
        if (resultCode == 127) {
            // 预览页点了发送
            sendChoiceImages(images);
        } else if (resultCode == 111 && images != null) {
            // 预览页返回：只保留仍勾选的图片
            mChoiceImages.retainAll(images);
            // The tick boxes and count are redrawn after trimming, so images unticked in the
            // preview also lose their tick here.
            mAdapter.notifyDataSetChanged();
            showChoiceCount();
        }
    }

    /**
     * Binds the views. initPageView calls it first, because every later step there uses these
     * fields.
     */
    private void initView() {
        mLayoutTop = findViewById(R.id.layout_top);
        mLayoutImgBack = (ImageView) findViewById(R.id.layout_img_back);
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutSend = (RelativeLayout) findViewById(R.id.layout_send);
        mLayoutTvOk = (TextView) findViewById(R.id.layout_tv_ok);
        mLayoutTvSendCount = (TextView) findViewById(R.id.layout_tv_send_count);
        mIdGridView = (GridView) findViewById(R.id.id_gridView);
        mLayoutBottom = (RelativeLayout) findViewById(R.id.layout_bottom);
        mLayoutAlbum = (RelativeLayout) findViewById(R.id.layout_album);
        mLayoutTvPreview = (TextView) findViewById(R.id.layout_tv_preview);
    }
}
