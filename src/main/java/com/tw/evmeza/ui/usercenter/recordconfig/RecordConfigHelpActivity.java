/*
 * Form for requesting help with internet practice filing: the user may upload a signature image,
 * type a message, or both, and must tick the agreement checkbox. The agreement text is built from
 * a JSON list of ProtocolRes in cached user config, with each name a clickable link to its page.
 * mUploadImageUrl and the trimmed message together decide whether submit is allowed.
 * updateButtonStyle is re-run at start, on every edit, after an upload and after a clear. A
 * successful addRecord closes this screen and RecordConfigSubmitActivity.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.helper.ActivityHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.isseiaoki.simplecropview.CropImageView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.ProtocolRes;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.AddRecordConfigHelpReq;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @名称：互联网诊疗执业备案
 */

public class RecordConfigHelpActivity extends BaseActivity {
    private NestedScrollView mLayoutScrollView;
    private TextView mLayoutTvTooltip;
    private ImageView mLayoutImgHelp;
    private RelativeLayout mLayoutContentView;
    private TextView mLayoutTvTitleTip;
    private TextView mLayoutTvExpand;
    private RelativeLayout mLayoutImg;
    private ImageView mLayoutImgSign;
    private RoundTextView mLayoutTvUpdate;
    private TextView mLayoutTvNoUpload;
    private EditText mLayoutEtMsg;
    private LinearLayout mLayoutAgree;
    private CheckBox mLayoutChkAgree;
    private TextView mLayoutTvAgree;
    private RoundTextView mLayoutTvSubmit;


    /**
     * Null until an upload succeeds, and reset to null on result code 444; this value, not what
     * the preview shows, is what submit sends.
     */
    private String mUploadImageUrl;

    private CheckArticleUrl mRecordConfigUrl;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_config_help;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        ViewAdapterHelper.disableAutoScrollToBottom(mLayoutScrollView);
        // Evaluated while mUploadImageUrl is still null, so only the message field can enable the
        // button at this point.
        updateButtonStyle();

        //获取个人用户配置
        UserConfigInfo internetRecordConfig = DataHelper.getInstance().getUserConfigInfo(ModularType.InternetRecordConfig, ModularKeyType.InternetRecordConfig_Protocol);
        if (internetRecordConfig != null && !TextUtils.isEmpty(internetRecordConfig.getValue())) {
            //解析
            List<ProtocolRes> dataList = new Gson().fromJson(internetRecordConfig.getValue(), new TypeToken<List<ProtocolRes>>() {
            }.getType());
            if (dataList != null && dataList.size() != 0) {
                int mainThemeColor = getResources().getColor(R.color.color_main_theme);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("我已阅读并同意");
                // Each name becomes one clickable theme-colored span, and every name but the last
                // carries a "、" inside its span. For example, names A, B, C give 我已阅读并同意A、B、C with
                // spans "A、", "B、" and "C".
                for (int i = 0; i < dataList.size(); i++) {
                    // Declared final so each span's click handler captures its own item and opens
                    // that item's URL with its name as the title.
                    final ProtocolRes item = dataList.get(i);
                    String temp = item.getName();
                    if (i != dataList.size() - 1) {
                        temp += "、";
                    }
                    SpannableString orderTypeSpan = new SpannableString(temp);
                    orderTypeSpan.setSpan(new SpannableClickable(mainThemeColor) {
                        @Override
                        public void onClick(View widget) {
                            WebViewActivity.showActivity(mContext, new WebViewParams(item.getUrl(), item.getName()));
                        }
                    }, 0, temp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(orderTypeSpan);
                }
                mLayoutTvAgree.setText(spannableStringBuilder);
                // LinkMovementMethod lets the clickable spans receive taps.
                mLayoutTvAgree.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImg.setOnClickListener(mDoubleClickListener);
        mLayoutImgHelp.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpdate.setOnClickListener(mDoubleClickListener);
        mLayoutTvExpand.setOnClickListener(mDoubleClickListener);
        mLayoutTvNoUpload.setOnClickListener(mDoubleClickListener);
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);

        // Only onTextChanged does work. Each edit re-checks the button, so typing the first
        // non-blank character enables it when no image exists, while whitespace alone does not
        // because the text is trimmed.
        mLayoutEtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_img_help) {
            //电子签名帮助
            String electronicSignExplainUrl = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo().getElectronicSignExplainUrl();
            WebViewActivity.showActivity(mContext, new WebViewParams(electronicSignExplainUrl, "帮助"));
        } else if (id == R.id.layout_tv_update) {
            //上传
            getImage();
        } else if (id == R.id.layout_img) {
            //查看大图
            showImageActivity();
        } else if (id == R.id.layout_tv_expand) {
            // Expand shows the image frame, the upload button and the no-upload option and hides
            // itself; the no-upload branch below does the exact inverse.
            mLayoutImg.setVisibility(View.VISIBLE);
            mLayoutTvUpdate.setVisibility(View.VISIBLE);
            mLayoutTvNoUpload.setVisibility(View.VISIBLE);
            mLayoutTvExpand.setVisibility(View.GONE);
        } else if (id == R.id.layout_tv_no_upload) {
            // Collapsing only hides views and leaves mUploadImageUrl as it is, so an image
            // uploaded earlier is still sent on submit.
            mLayoutImg.setVisibility(View.GONE);
            mLayoutTvUpdate.setVisibility(View.GONE);
            mLayoutTvNoUpload.setVisibility(View.GONE);
            mLayoutTvExpand.setVisibility(View.VISIBLE);
        } else if (id == R.id.layout_tv_submit) {
            //提交
            submit();
        }
    }

    /**
     * 修改按钮样式
     */
    private void updateButtonStyle() {
        // Enabled when either the image URL or the trimmed message is non-empty. For example, a
        // message of "  " with no image trims to "" and gives a disabled gray button.
        String msg = mLayoutEtMsg.getText().toString().trim();
        boolean enable = true;
        if (TextUtils.isEmpty(mUploadImageUrl) && TextUtils.isEmpty(msg)) {
            enable = false;
        }
        mLayoutTvSubmit.setEnabled(enable);
        // The enabled state and the background color are always set together from the same flag.
        mLayoutTvSubmit.getDelegate().setBackgroundColor(getResources().getColor(enable ? R.color.color_main_theme : R.color.color_button_disable_gray));
    }

    /**
     * 绘制tip
     */
    private void initTip() {
        // Unlike the signature screen, the state here comes from this upload alone, not from any
        // saved clinic record.
        if (!TextUtils.isEmpty(mUploadImageUrl)) {
            mLayoutTvTitleTip.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
            mLayoutTvTitleTip.setText("已上传电子签名");
            mLayoutTvUpdate.setText("修改");
        } else {
            mLayoutTvTitleTip.setTextColor(getResources().getColor(R.color.color_red));
            mLayoutTvTitleTip.setText("您还未上传电子签名");
            mLayoutTvUpdate.setText("上传");
        }
    }

    private void showImageActivity() {
        // Returns early when nothing has been uploaded, so the example image never opens in the
        // viewer.
        if (TextUtils.isEmpty(mUploadImageUrl)) {
            return;
        }
        ShowImageParams showImageParams = new ShowImageParams();
        showImageParams.setDeleteConfirm(false);
        showImageParams.setDeleteTooltip("要删除这张照片吗？");
        showImageParams.setShowDeleteButton(false);
        List<String> showList = new ArrayList<>();
        showList.add(mUploadImageUrl);
        showImageParams.setShowList(showList);
        ShowBigImageActivity.showActivity(mContext, 2, mLayoutImg, showImageParams);
    }

    /**
     * 上传签名图片
     */
    private void getImage() {
        // A single pick returns RESULT_SINGLE with the local path under "Key_4", which is handled
        // in onActivityResult.
        launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(false, "选择电子签名图片", 1, "确定", CropImageView.CropMode.RATIO_CUSTOM));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both comparisons are evaluated because of the single &, but null data still fails the
        // condition. For result code 444 no server call is made; the URL is only dropped, the
        // preview goes back to the example, and tip and button are recomputed.
        if (AlbumActivity.RESULT_SINGLE == resultCode & data != null) {
            //选择了图片显示上传图片
            uploadImage(data.getStringExtra("Key_4"));
        } else if (444 == resultCode) {
            hasUpdate = true;
            mUploadImageUrl = null;
            mLayoutImgSign.setImageResource(R.mipmap.signature_example);
            initTip();
            updateButtonStyle();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(String SDCardPath) {
        // The path is sent as a one-element list; on success the first returned URL is stored and
        // the screen stays open so the user can still add a message.
        List<String> params = new ArrayList<>();
        params.add(SDCardPath);
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(params, new ProgressSubscriber<List<String>>(url -> {
            hasUpdate = true;
            mUploadImageUrl = url.get(0);
            ImageHelper.loadBigImage(mUploadImageUrl, mLayoutImgSign);
            initTip();
            updateButtonStyle();
        }, this, mDialog));
    }

    /**
     * 提交
     */
    private void submit() {
        // The checkbox is checked first, with a toast. The emptiness rule from updateButtonStyle
        // is then repeated and returns silently, so a request is never sent with both image and
        // message empty.
        if (!mLayoutChkAgree.isChecked()) {
            toast("请勾选同意相关协议");
            return;
        }
        String msg = mLayoutEtMsg.getText().toString().trim();
        if (TextUtils.isEmpty(mUploadImageUrl) && TextUtils.isEmpty(msg)) {
            return;
        }
        AddRecordConfigHelpReq addRecordConfigHelpReq = new AddRecordConfigHelpReq();
        // Either field may be empty, but not both; the image is null when nothing was uploaded.
        addRecordConfigHelpReq.setImage(mUploadImageUrl);
        addRecordConfigHelpReq.setContent(mLayoutEtMsg.getText().toString().trim());
        ServiceFactory.getInstance().getRxDoctorHttp().addRecord(addRecordConfigHelpReq, new ProgressSubscriber<>(baseJson -> {
            // On success this screen finishes, and ActivityHelper also closes any open
            // RecordConfigSubmitActivity.
            finishActivity();
            // 销毁备案提交页面
            ActivityHelper.getInstance().finishActivity(RecordConfigSubmitActivity.class);
        }, mContext));
    }

    /**
     * webview页面跳转
     */
    private void showAgreeWebViewActivity(ProtocolRes ProtocolRes) {
        if (mRecordConfigUrl != null) {
            WebViewParams webViewParams = new WebViewParams(mRecordConfigUrl.getUrl(),
                    ProtocolRes.getName(), null, mRecordConfigUrl.getCookie());
            webViewParams.setAppControl(BaseApplication.getInstance().mWXAppId);
            WebViewActivity.showActivity(mContext, webViewParams);
        } else {
            ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(ProtocolRes.getUrl(), new ProgressSubscriber<>(mRecordConfigUrl -> {
                if (mRecordConfigUrl == null) {
                    return;
                }
                this.mRecordConfigUrl = mRecordConfigUrl;
                WebViewParams webViewParams = new WebViewParams(this.mRecordConfigUrl.getUrl(),
                        ProtocolRes.getName(), null, this.mRecordConfigUrl.getCookie());
                webViewParams.setAppControl(BaseApplication.getInstance().mWXAppId);
                WebViewActivity.showActivity(mContext, webViewParams);
            }, mContext));
        }

    }

    /**
     * Each cast must match the widget type in activity_record_config_help, or a ClassCastException
     * is thrown here.
     */
    private void initView() {
        mLayoutScrollView = (NestedScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutImgHelp = (ImageView) findViewById(R.id.layout_img_help);
        mLayoutContentView = (RelativeLayout) findViewById(R.id.layout_content_view);
        mLayoutTvTitleTip = (TextView) findViewById(R.id.layout_tv_title_tip);
        mLayoutTvExpand = (TextView) findViewById(R.id.layout_tv_expand);
        mLayoutImg = (RelativeLayout) findViewById(R.id.layout_img);
        mLayoutImgSign = (ImageView) findViewById(R.id.layout_img_sign);
        mLayoutTvUpdate = (RoundTextView) findViewById(R.id.layout_tv_update);
        mLayoutTvNoUpload = (TextView) findViewById(R.id.layout_tv_no_upload);
        mLayoutEtMsg = (EditText) findViewById(R.id.layout_et_msg);
        mLayoutAgree = (LinearLayout) findViewById(R.id.layout_agree);
        mLayoutChkAgree = (CheckBox) findViewById(R.id.layout_chk_agree);
        mLayoutTvAgree = (TextView) findViewById(R.id.layout_tv_agree);
        mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);
    }

}
