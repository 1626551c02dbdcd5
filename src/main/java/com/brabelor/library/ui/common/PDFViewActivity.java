/*
 * Activity that shows a PDF from a URL passed in its start bundle. showActivity packs the title
 * and URL, and initPageView reads them back and starts downloadPDF. downloadPDF opens an existing
 * local file at the URL's default save path, or downloads to that path and opens the file when the
 * download completes. initPDFView sets up horizontal paging and puts the page number in the title
 * bar. onDestroy pauses any download still in progress.
 */
package com.brabelor.library.ui.common;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.brabelor.library.R;

import java.io.File;
import java.util.Locale;

/**
 * pdf查看界面
 */
public class PDFViewActivity extends BaseActivity {
    //***********************************控件区*************************************
    PDFView mLayoutPdfView;
    //***********************************参数区*************************************
    /**
     * pdf链接
     */
    private String mPDFUrl;
    /**
     * pdf标题
     */
    private String mPDFTitle;
    /**
     * 下载对象
     */
    BaseDownloadTask mBaseDownloadTask = null;
    //***************************************界面代码区******************************************

    public static void showActivity(Activity mActivity, String mPDFTitle, String mPDFUrl) {
        // "Key_1" carries the title and "Key_2" the URL; initPageView reads the same keys back
        // from the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", mPDFTitle);
        bundle.putString("Key_2", mPDFUrl);
        // Started for a result with request code 1 under the bundle key "Key_Bundle".
        AGActivity.showActivityForResult(mActivity, PDFViewActivity.class, 1, "Key_Bundle", bundle);

    }

    // ***********************重载的方法************************
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pdfview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLayoutPdfView = findViewById(R.id.layout_pdfView);
        mPDFTitle = BundleHelper.getBundleString(getIntent(), "Key_1");
        mPDFUrl = BundleHelper.getBundleString(getIntent(), "Key_2");

        // An empty or missing URL throws at startup, so callers must always pass one.
        if (TextUtils.isEmpty(mPDFUrl)) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        downloadPDF();
    }

    /**
     * 下载pdf
     */
    private void downloadPDF() {
        // The save path is derived from the URL alone, so a second visit to the same URL reuses
        // the file already on disk without downloading again.
        String saveFilePath = FileDownloadUtils.getDefaultSaveFilePath(mPDFUrl);
        File oldFile = new File(saveFilePath);
        // Only file existence is checked; a file left at this path is opened as it is.
        if (oldFile.exists()) {
            initPDFView(oldFile);
            return;
        }
        mBaseDownloadTask = FileDownloader.getImpl().create(mPDFUrl)
                .setPath(saveFilePath)
                .setCallbackProgressTimes(100)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The downloaded file is read from the task's path, which setPath above
                        // made equal to saveFilePath.
                        String fileName = task.getPath();
                        //下载完成之后，显示下载后的文件
                        initPDFView(new File(fileName));
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        e.printStackTrace();
                        // A failed download only shows a toast; the page stays open without a
                        // document.
                        toast("PDF下载失败");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                });
        // The task is kept in a field so that onDestroy can pause it if the user leaves
        // mid-download.
        mBaseDownloadTask.start();
    }

    /**
     * 显示pdf界面
     *
     * @param oldFile 文件
     */
    protected void initPDFView(File oldFile) {
        try {
            // Pages scroll sideways, double-tap zoom is on, and rendering starts at page 0.
            mLayoutPdfView.fromFile(oldFile)
                    .enableSwipe(true) //是否允许翻页
                    .swipeHorizontal(true)
                    .enableDoubletap(true)
                    .onDraw(new OnDrawListener() {//绘图完成
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    })
                    .onLoad(new OnLoadCompleteListener() { //加载完成
                        @Override
                        public void loadComplete(int nbPages) {
                            Log.i("", "" + nbPages);
                        }
                    })
                    .onPageChange(new OnPageChangeListener() {//切换页的时候回调
                        @Override
                        public void onPageChanged(int page, int pageCount) {
                            // The counter appears only for multi-page files, and page is
                            // zero-based, so page 0 of 5 reads "Title(1/5)".
                            if (pageCount > 1)
                                mNormalTitleView.setTitleName(String.format(Locale.CHINA, "%s(%d/%d)", mPDFTitle, page + 1, pageCount));
                        }
                    })
                    .onPageScroll(new OnPageScrollListener() {//页面滚动监听
                        @Override
                        public void onPageScrolled(int page, float positionOffset) {

                        }
                    })
                    .onPageError(new OnPageErrorListener() {//加载错误之后回调
                        @Override
                        public void onPageError(int page, Throwable t) {
                            t.printStackTrace();
                        }
                    })
                    .onRender(new OnRenderListener() {//初始渲染完成
                        @Override
                        public void onInitiallyRendered(int nbPages) {
                        }
                    })
                    .defaultPage(0) //默认第一页展示
                    .load();
        } catch (Exception e) {
            // Errors thrown while configuring the viewer are printed and swallowed, leaving the
            // view blank.
            e.printStackTrace();
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only pauses the download; a partly downloaded file is not removed here.
        if (mBaseDownloadTask != null) {
            mBaseDownloadTask.pause();
        }
    }
}
