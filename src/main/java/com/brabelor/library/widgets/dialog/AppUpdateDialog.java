/*
 * Shows an update prompt built from an AppUpdateInfo and, on confirm, hands the info's URL to
 * AppUpdater to download and install. onCreate inflates the layout, and initView looks up the
 * views and wires one shared click listener. Because of that, setAppUpdateInfo and
 * setUpdateContent can only run after the dialog has been created or shown. The info's force flag
 * decides whether back and outside touches can cancel the dialog, and whether closing or
 * confirming is followed by ActivityHelper's finishAllActivity call.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.ui.AGViewUtil;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.http.OkHttpManager;
import com.brabelor.library.R;
import com.brabelor.library.model.common.AppUpdateInfo;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * desc: App Update Dialog
 * ===============================
 */
public class AppUpdateDialog extends Dialog {

    private Context mContext;
    private TextView mLayoutTvOk;
    private ImageView mLayoutImgClose;
    private TextView mLayoutTvVersionTitle;
    private TextView mLayoutTvUpdateContent;
    private TextView mLayoutTvVersion;
    private AutoRelativeLayout mLayoutButtons;
    private TextView mLayoutTvCancel;
    private ImageView mLayoutImgTop;
    private TextView mLayoutTvTooltip;
    private View mLayoutTvLine;
    private TextView mLayoutBottomLine;
    /**
     * Null until setAppUpdateInfo runs; updateAPK returns early while it is still null.
     */
    private AppUpdateInfo mAppUpdateInfo;
    private AutoRelativeLayout mLayoutContentView;

    public AppUpdateDialog(Context context) {
        // Applies the DialogNormalStyle theme and keeps the context for building AppUpdater later.
        super(context, R.style.DialogNormalStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        AGViewUtil.setDialogWindow(getWindow());

        initView();
    }

    private void initView() {
        mLayoutContentView = (AutoRelativeLayout) findViewById(R.id.layout_content_view);
        mLayoutImgTop = (ImageView) findViewById(R.id.layout_img_top);
        mLayoutTvVersionTitle = (TextView) findViewById(R.id.layout_tv_version_title);
        mLayoutTvVersion = (TextView) findViewById(R.id.layout_tv_version);
        mLayoutTvUpdateContent = (TextView) findViewById(R.id.layout_tv_update_content);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutButtons = (AutoRelativeLayout) findViewById(R.id.layout_buttons);
        mLayoutTvCancel = (TextView) findViewById(R.id.layout_tv_cancel);
        mLayoutBottomLine = (TextView) findViewById(R.id.layout_bottom_line);
        mLayoutTvOk = (TextView) findViewById(R.id.layout_tv_ok);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);

        // Lets long release notes scroll inside the text view instead of growing the dialog.
        mLayoutTvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mLayoutTvOk.setOnClickListener(mClickListener);
        mLayoutTvCancel.setOnClickListener(mClickListener);
        mLayoutImgClose.setOnClickListener(mClickListener);

    }

    /**
     * One listener serves close, cancel and confirm, told apart by view ID, and clicks arrive
     * through onNoDoubleClick.
     */
    NoDoubleClickListener mClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_img_close || id == R.id.layout_tv_cancel) {
                dismiss();
                // Only a forced update adds the finishAllActivity call after the dismiss; an
                // optional update just closes.
                if (mAppUpdateInfo.isForce()) {
                    ActivityHelper.getInstance().finishAllActivity();
                }
            } else if (id == R.id.layout_tv_ok) {
                updateAPK();
            }
        }
    };

    public void setUpdateContent(String content) {
        // Keeps the scrollbar visible so the notes are seen to scroll. The content is parsed as
        // HTML, so tags such as line breaks render as formatting.
        mLayoutTvUpdateContent.setScrollbarFadingEnabled(false);
        mLayoutTvUpdateContent.setText(Html.fromHtml(content));
    }

    public void setAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        mAppUpdateInfo = appUpdateInfo;
        // A forced update turns off both back-key cancel and outside-touch cancel, leaving only
        // the close, cancel and confirm views to end the dialog.
        setCancelable(!mAppUpdateInfo.isForce());
        setCanceledOnTouchOutside(!mAppUpdateInfo.isForce());

        setUpdateContent(appUpdateInfo.getNewVersionExplain());
        // Prefixes the version name, e.g. "2.3.1" becomes "V2.3.1".
        mLayoutTvVersion.setText(String.format("V%s", appUpdateInfo.getVersionName()));
    }

    private void updateAPK() {
        // The dialog is dismissed even when no info was set.
        dismiss();
        if (mAppUpdateInfo == null) {
            return;
        }

        // Builds a downloader for the info's URL with install after download turned on. It uses
        // the application context, so the download is not bound to the context the dialog was
        // created with.
        AppUpdater appUpdater = new AppUpdater.Builder()
                .setUrl(mAppUpdateInfo.getUrl())
                .setInstallApk(true)
                .build(mContext.getApplicationContext());
        appUpdater.setHttpManager(OkHttpManager.getInstance());
        appUpdater.start();

        // Forced updates also call finishAllActivity right after the download is started.
        if (mAppUpdateInfo.isForce()) {
            ActivityHelper.getInstance().finishAllActivity();
        }
    }
}
