/*
 * Binds one section of a case-record editor: a title row, a text field and a photo grid. Every
 * change in them reaches one OnContentUpdateListener callback. The constructor wires only the text
 * watcher, so the page must call initView to fill the title row and setPhotoGridView to set up the
 * grid. The grid's add action opens AlbumActivity for a result under the section's request code.
 * The page later passes the chosen and uploaded images back through setPhotoList, which appends
 * them and notifies.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.utils.helper.AppHelper;

import java.util.List;

/**
 * 病例编辑的一段：标题栏（图标、标题，右边可选的一项）、一段文字和一组图片。
 * 图片从相册选（请求码由 setPhotoGridView 给出），选好、上传后由页面调用 setPhotoList 加进来；
 * 文字或图片有变化时回调 OnContentUpdateListener。
 */
public class CaseEditView extends LinearLayout {

    private NormalTextImageRightView mLayoutCaseEditTitle;
    private EditText mLayoutCaseEditContent;
    private TextView mLayoutCaseEditUploadTitle;
    private TextView mLayoutCaseEditUploadTooltip;
    private PhotoGridView mLayoutGridView;
    private OnContentUpdateListener mOnContentUpdateListener;

    public interface OnContentUpdateListener {
        void onContentUpdate();
    }

    public CaseEditView(Context context) {
        this(context, null);
    }

    public CaseEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaseEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Vertical orientation is set before inflating, so the title row, text and photo area
        // stack top to bottom.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_case_edit, this, true);
        mLayoutCaseEditTitle = findViewById(R.id.layout_case_edit_title);
        mLayoutCaseEditContent = findViewById(R.id.layout_case_edit_content);
        mLayoutCaseEditUploadTitle = findViewById(R.id.layout_case_edit_upload_title);
        mLayoutCaseEditUploadTooltip = findViewById(R.id.layout_case_edit_upload_tooltip);
        mLayoutGridView = findViewById(R.id.layout_gridView);
        mLayoutCaseEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change, including programmatic ones from setEditTextContent,
                // so filling in saved text also notifies the listener.
                notifyContentUpdate();
            }
        });
    }

    /**
     * @param iconRes      标题图标
     * @param title        标题
     * @param rightName    标题栏右边的文字，空时不显示
     * @param hint         文字输入的提示
     * @param uploadTitle  图片区的标题
     * @param rightClick   点标题栏右边，可为 null
     */
    public void initView(int iconRes, String title, String rightName, String hint, String uploadTitle,
                         View.OnClickListener rightClick) {
        mLayoutCaseEditTitle.setLeftIcon(iconRes);
        mLayoutCaseEditTitle.setLeftTitle(title);
        mLayoutCaseEditTitle.setRightValue(rightName);
        // Without a click handler, the right icon is hidden but rightName is still shown. With a
        // handler, the click is attached to the whole title row, not just its right part.
        if (rightClick == null) {
            mLayoutCaseEditTitle.hideRightIcon();
        } else {
            mLayoutCaseEditTitle.setOnClickListener(rightClick);
        }
        mLayoutCaseEditContent.setHint(hint);
        mLayoutCaseEditUploadTitle.setText(uploadTitle);
    }

    /**
     * @param requestCode 选图片、看大图的请求码（页面按它区分是哪一段）
     * @param maxCount    最多几张
     * @param tooltip     图片区的说明
     */
    public void setPhotoGridView(int requestCode, int maxCount, String tooltip) {
        mLayoutCaseEditUploadTooltip.setText(tooltip);
        // Every grid setting is passed as a fixed value except maxCount, which comes from the
        // caller.
        mLayoutGridView.setPhotoGridView(4, 8, 70, maxCount, true, true);
        // The same request code is used later when opening the album, so the page can match the
        // returned images to this section.
        mLayoutGridView.setRequestCode(requestCode);
        mLayoutGridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onAdd(int count) {
                // The album opens only when the view's context is an Activity, so with any other
                // context the add action does nothing. count is passed on to the album bundle.
                if (getContext() instanceof Activity) {
                    AGActivity.showActivityForResult((Activity) getContext(), AlbumActivity.class, requestCode,
                            "Key_Bundle", AppHelper.getAlbumBundle(getContext().getString(R.string.str_choice_images), count));
                }
            }

            // Selecting a photo is ignored here and does not notify the listener.
            @Override
            public void onSelect(String imgUrl) {
            }

            @Override
            public void onDelete(String imgUrl) {
                // Deleting from the grid counts as a content change; adding is notified later,
                // through setPhotoList.
                notifyContentUpdate();
            }
        });
    }

    public String getEditContent() {
        // Leading and trailing whitespace is dropped, so text made only of whitespace reads as "".
        return mLayoutCaseEditContent.getText().toString().trim();
    }

    public void setEditTextContent(String content) {
        // Setting text runs the text watcher, so this also triggers a content update.
        mLayoutCaseEditContent.setText(content);
    }

    public String getRightName() {
        return mLayoutCaseEditTitle.getRightValue();
    }

    public void setRightName(String rightName) {
        mLayoutCaseEditTitle.setRightValue(rightName);
        // Changing the right value counts as a content change, unlike calling initView.
        notifyContentUpdate();
    }

    public List<String> getPhotoList() {
        return mLayoutGridView.getPhotoList();
    }

    /**
     * 把图片加到已有图片后面（初次填入和上传完新图片都用它）
     */
    public void setPhotoList(List<String> photoList) {
        // This appends rather than replaces, so calling it twice with the same list adds the
        // images twice to the grid.
        mLayoutGridView.addPhotos(photoList);
        notifyContentUpdate();
    }

    public void removePhotoList(List<String> photoList) {
        // Removes the given images from the grid and then notifies, the same as a delete from the
        // grid itself.
        mLayoutGridView.deletePhoto(photoList);
        notifyContentUpdate();
    }

    public void setOnContentUpdateListener(OnContentUpdateListener listener) {
        this.mOnContentUpdateListener = listener;
    }

    private void notifyContentUpdate() {
        if (mOnContentUpdateListener != null) {
            mOnContentUpdateListener.onContentUpdate();
        }
    }
}
