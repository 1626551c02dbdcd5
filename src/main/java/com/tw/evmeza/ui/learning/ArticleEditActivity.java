/*
 * Edits an article made of a title, a cover image and an HTML body in a rich editor. The page
 * works in one of three modes: a new article, an existing article passed in under "Key_Object", or
 * a draft returned from PagerBoxActivity. Two fields pick the mode: mArticleDetailInfo for an
 * existing article and mPagerBoxInfo for a draft. Album results return through onActivityResult
 * and are uploaded: several images go into the body, and a single image becomes the cover through
 * setFaceImage. Every save or publish goes through setArticle, which sends an id and a publish
 * flag. Three dirty flags, set by listeners, decide whether leaving an edit asks to save.
 */
package com.tw.evmeza.ui.learning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;

import java.io.File;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * 描述：编辑文章页面
 */
@Deprecated
public class ArticleEditActivity extends BaseActivity {

    /**
     * Puts the article under "Key_Object", which is the key process reads it back from.
     */
    public static Bundle setBundle(ArticleDetailInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", info);
        return bundle;
    }

    /**
     * Starts the editor for a result with request code 1 and wraps the bundle under "Key_Bundle".
     */
    public static void showActivity(Activity activity, ArticleDetailInfo info) {
        AGActivity.showActivityForResult(activity, ArticleEditActivity.class, 1, "Key_Bundle", setBundle(info));
    }

    private LinearLayout mLayoutTitleImage;
    private EditText mLayoutEtTitle;
    private ImageView mLayoutImageFace;
    private LinearLayout mLayoutNullImage;
    private ImageView mLayoutBtnChangeImage;
    private RichEditor mEditor;
    private RelativeLayout mLayoutBottom;
    private LinearLayout mLayoutImportImage;
    private LinearLayout mLayoutPagerBox;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        setBackFinish(false);

        mEditor.loadCSS("file:///android_asset/imageStyle.css");
        mEditor.setEditorFontSize(18);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入内容");
        mEditor.focusEditor();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // The right title text runs the same checks and save path as the "save changes" choice in
        // onBackListener.
        mNormalTitleView.setRightTextClick(view -> reportArticle());

        mLayoutImportImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Picked images come back as RESULT_MULTI and are uploaded, and each returned URL
                // is inserted into the body.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(ArticleEditActivity.this.getString(R.string.str_choice_images), 3));
            }
        });

        //保存草稿箱
        mLayoutPagerBox.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String title = mLayoutEtTitle.getText().toString().trim();
                String content = mEditor.getHtml();
                // TextUtils.isEmpty treats null as empty, so a null HTML body counts as empty.
                // When title, body and cover are all empty, the tap does nothing.
                if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(content) || !TextUtils.isEmpty(mFaceImageUrl)) {
                    // Id 0 with isPublish false stores this as a new draft; a picked draft keeps its id.
                    setArticle(mPagerBoxInfo != null ? mPagerBoxInfo.getID() : 0, title, mFaceImageUrl, content, false, commonJson -> launchActivity(PagerBoxActivity.class, 3));
                }
            }
        });

        mLayoutTitleImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The cover is picked with a 16:9 crop. Its path comes back as RESULT_SINGLE under
                // "Key_4" and is uploaded as the cover.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle( "修改封面", CropImageView.CropMode.RATIO_16_9));
            }
        });

        // Hides the cover header when the editor reports "justifyLeft". The keyboard listener
        // below shows the header again once the keyboard closes.
        mEditor.setOnDecorationChangeListener((text, types) -> {
            if (text.equalsIgnoreCase("justifyLeft")) mLayoutTitleImage.setVisibility(View.GONE);
        });

        // Sets the no-cover state. setFaceImage swaps these two views once a non-empty cover URL
        // is set.
        mLayoutBtnChangeImage.setVisibility(View.GONE);
        mLayoutNullImage.setVisibility(View.VISIBLE);
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (!isOpen) mLayoutTitleImage.setVisibility(View.VISIBLE);
        });

    }
    /**
     * When this is non-null, the page edits a published article: the title changes to edit/save,
     * the draft box is hidden, and saving publishes under this article's id.
     */
    private ArticleDetailInfo mArticleDetailInfo;

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mArticleDetailInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mArticleDetailInfo != null) {
            setArticleEdit(mArticleDetailInfo.getTitle(), mArticleDetailInfo.getFaceImage(), mArticleDetailInfo.getContent());
        }
    }

    private boolean isHtmlUpdate;
    private boolean isTitleUpdate;
    private boolean isImageUpdate;

    /**
     * Fills the title, cover and body. The change listeners are attached only after the text and
     * HTML are set, so this first fill does not raise isTitleUpdate or isHtmlUpdate.
     */
    private void setArticleEdit(String title, String faceImage, String content) {
        if (mArticleDetailInfo != null) {
            mNormalTitleView.setTitleName(getString(R.string.str_edit));
            mNormalTitleView.setRightText(getString(R.string.str_save));
            mLayoutPagerBox.setVisibility(View.GONE);
        }
        mLayoutEtTitle.setText(title);

        setFaceImage(faceImage);
        mEditor.setHtml(content);

        mEditor.setOnTextChangeListener(text -> isHtmlUpdate = true);

        mLayoutEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isTitleUpdate = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Decides what leaving the page does. Example: on a new page with only the title "A" typed, a
     * dialog offers to save; "保存" stores it as a new draft with id 0, and "不保存" just finishes.
     * When editing with no dirty flag set, the page finishes at once.
     */
    @Override
    public void onBackListener() {
        String title = mLayoutEtTitle.getText().toString().trim();
        String content = mEditor.getHtml();

        //新发表或新草稿
        if (mArticleDetailInfo == null && mPagerBoxInfo == null) {
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(content) || !TextUtils.isEmpty(mFaceImageUrl)) {
                // No listener is passed here, so a successful save ends in updateSuccessAndFinish.
                DialogHelper.getInstance().showBottomDialog(this, "您还未发表，是否要保存到草稿箱？", "保存", "不保存", result -> setArticle(0, title, mFaceImageUrl, content, false), () -> finishActivity(), null);
            } else {
                finishActivity();
            }
        } else {
            //编辑
            if (isHtmlUpdate || isTitleUpdate || isImageUpdate) {
                //编辑草稿
                if (mPagerBoxInfo != null) {
                    // Reuses the draft's id so the change goes out for that draft rather than as a
                    // new one with id 0.
                    DialogHelper.getInstance().showBottomDialog(this, "草稿已经修改，是否要保存修改？", "保存", "不保存", result -> setArticle(mPagerBoxInfo.getID(), title, mFaceImageUrl, content, false), () -> finishActivity(), null);
                } else {
                    //编辑原文
                    DialogHelper.getInstance().showBottomDialog(this, "原文已经修改，是否要保存修改？", "保存", "不保存", result -> reportArticle(), () -> finishActivity(), null);
                }
            } else {
                finishActivity();
            }
        }
    }

    //封面图片
    private String mFaceImageUrl;

    /**
     * An empty URL is ignored, so an existing cover stays in place. Otherwise the URL is stored
     * for every later save, the change button replaces the placeholder, and ImageLoader shows the
     * image.
     */
    private void setFaceImage(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) return;
        mFaceImageUrl = imgUrl;
        mLayoutBtnChangeImage.setVisibility(View.VISIBLE);
        mLayoutNullImage.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(imgUrl, mLayoutImageFace);
    }

    /**
     * Checks the title, then the cover, then the body, and stops with a toast at the first one
     * missing. An existing article is published under its own id with no prompt. Otherwise a
     * dialog offers to publish or to save a draft, both under the draft id, or 0 when no draft was
     * picked.
     */
    private void reportArticle() {
        String title = mLayoutEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mFaceImageUrl)) {
            toast("请添加封面");
            return;
        }
        String content = mEditor.getHtml();
        if (TextUtils.isEmpty(content)) {
            toast("请输入内容");
            return;
        }

        //编辑原记录
        if (mArticleDetailInfo != null) {
            setArticle(mArticleDetailInfo.getID(), title, mFaceImageUrl, content, true);
            return;
        }

        long pagerId = mPagerBoxInfo != null ? mPagerBoxInfo.getID() : 0;
        DialogHelper.getInstance().showBottomDialog(this, "发表后其他用户即可以阅读本文\n请确保内容完整无误后才发表", "立即发表", "保存草稿", result -> setArticle(pagerId, title, mFaceImageUrl, content, true), () -> setArticle(pagerId, title, mFaceImageUrl, content, false), null);
    }

    /**
     * Passing a null listener makes the request fall back to updateSuccessAndFinish on success.
     */
    private void setArticle(long id, String title, String faceImg, String content, boolean isPublish) {
        setArticle(id, title, faceImg, content, isPublish, null);
    }

    private void setArticle(long id, String title, String faceImg, String content, boolean isPublish, SubscriberOnNextListener<CommonJson> listener) {
        // Only the HTML body is URL-encoded; the title and cover URL are sent unchanged.
        content = HttpHelper.UrlEncode(content);

        ServiceFactory.getInstance().getRxFoundHttp().setPager(id, title, faceImg, content, isPublish, new ProgressSubscriber<>(listener == null ? commonJson -> updateSuccessAndFinish() : listener, this));
    }

    /**
     * Set when a draft is picked. Its id is then used by every draft save and publish from this
     * page.
     */
    private LearningPagerInfo mPagerBoxInfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album results are recognised by result code alone. The draft result is recognised by
        // request code 3 together with result code 118, which PagerBoxActivity sets.
        switch (resultCode) {
            case AlbumActivity.RESULT_MULTI:
                List<String> items = data.getStringArrayListExtra("Album_Key");
                // An empty or missing selection uploads nothing.
                if (items == null || items.size() == 0) return;
                uploadImages(items);
                break;
            case AlbumActivity.RESULT_SINGLE:
                String imagePath = data.getStringExtra("Key_4");
                if (!TextUtils.isEmpty(imagePath)) uploadImages(imagePath);
                break;
            default:
                if (requestCode == 3 && resultCode == 118) {
                    //选择草稿后，重置内容
                    if (data == null) return;
                    LearningPagerInfo pagerBoxInfo = data.getParcelableExtra("Key_Object");
                    if (pagerBoxInfo == null) return;
                    mPagerBoxInfo = pagerBoxInfo;

                    // The returned draft is only a list entry, so the full article is fetched by
                    // its id and then loaded into the fields by setArticleEdit.
                    ServiceFactory.getInstance().getRxFoundHttp().getArticle(pagerBoxInfo.getID(), new ProgressSubscriber<>(articleDetailInfo -> setArticleEdit(articleDetailInfo.getTitle(), articleDetailInfo.getFaceImage(), articleDetailInfo.getContent()), this));
                }
                break;
        }
    }

    /**
     * Uploads all picked files in one request and inserts each returned URL into the editor as an
     * image with empty alt text. A null or empty result inserts nothing.
     */
    private void uploadImages(List<String> files) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(files, new ProgressSubscriber<>(strings -> {
            if (strings == null || strings.isEmpty()) return;
            for (String str : strings) {
                mEditor.insertImage(str, "");
            }
        }, this));
    }

    private void uploadImages(String path) {
        // The response message is used as the cover URL. isImageUpdate is set before setFaceImage,
        // even when the message is empty.
        ServiceFactory.getInstance().getRxCommonHttp().uploadHeadImage(new ProgressSubscriber<>(commonJson -> {
            isImageUpdate = true;
            setFaceImage(commonJson.getMessage());
        }, this), new File(path));
    }

    /**
     * Binds the views. initPageView calls this first, before any field is used.
     */
    private void initView() {
        mLayoutTitleImage = findViewById(R.id.layout_title_image);
        mLayoutEtTitle = findViewById(R.id.layout_et_title);
        mLayoutImageFace = findViewById(R.id.layout_image_face);
        mLayoutNullImage = findViewById(R.id.layout_null_image);
        mLayoutBtnChangeImage = findViewById(R.id.layout_btn_change_image);
        mEditor = findViewById(R.id.layout_editor);
        mLayoutBottom = findViewById(R.id.layout_bottom);
        mLayoutImportImage = findViewById(R.id.layout_import_image);
        mLayoutPagerBox = findViewById(R.id.layout_pager_box);
    }
}
