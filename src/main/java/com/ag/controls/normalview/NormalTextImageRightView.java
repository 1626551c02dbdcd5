/*
 * Inflates a fixed layout into itself, finds its six parts by ID and applies up to three text
 * attributes from XML. After that, each setter changes one child view directly, and getBlankView
 * and the TextView getters hand out child views for further changes. It gives itself a default
 * side padding and a minimum height.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 设置项一行：左边图标（可无）和标题（可带红色角标文字），中间一块可放自定义内容的空白区，
 * 右边是值文字和图标（默认为向右箭头）。
 * Layout attributes: {@code agLeftTitle}, {@code agRightValue}, {@code agRightHint}.
 */
public class NormalTextImageRightView extends LinearLayout {

    /**
     * One row's content when the view is used in a list: left icon, title, right value and
     * right icon.
     */
    public static class NormalTextImageInfo {
        public int leftIcon;
        public String leftTitle;
        public String rightValue;
        public int rightIcon;

        public NormalTextImageInfo(int leftIcon, String leftTitle, String rightValue, int rightIcon) {
            this.leftIcon = leftIcon;
            this.leftTitle = leftTitle;
            this.rightValue = rightValue;
            this.rightIcon = rightIcon;
        }
    }

    private final ImageView mImgLeft;
    private final TextView mTvLeft;
    private final TextView mTvRed;
    private final LinearLayout mLayoutBlank;
    private final TextView mTvRight;
    private final ImageView mImgRight;

    public NormalTextImageRightView(Context context) {
        this(context, null);
    }

    public NormalTextImageRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 15 dp default applies only when both side paddings are zero, so padding set in XML
        // is kept; at density 3 it is 45 px.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        // attachToRoot true makes the layout's views children of this view, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.ag_normal_text_image_right_view, this, true);
        mImgLeft = findViewById(R.id.ag_tirv_img_left);
        mTvLeft = findViewById(R.id.ag_tirv_tv_left);
        mTvRed = findViewById(R.id.ag_tirv_tv_red);
        mLayoutBlank = findViewById(R.id.ag_tirv_layout_blank);
        mTvRight = findViewById(R.id.ag_tirv_tv_right);
        mImgRight = findViewById(R.id.ag_tirv_img_right);

        // attrs is null when the view is built from code; the texts then keep the layout's own
        // values.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTextImageRightView);
            // A missing attribute gives null, which TextView shows as empty text.
            mTvLeft.setText(a.getString(R.styleable.NormalTextImageRightView_agLeftTitle));
            mTvRight.setText(a.getString(R.styleable.NormalTextImageRightView_agRightValue));
            mTvRight.setHint(a.getString(R.styleable.NormalTextImageRightView_agRightHint));
            // The TypedArray is recycled after the last read and must not be used after it.
            a.recycle();
        }
    }

    //---------------------------------左边---------------------------------

    public void setLeftIcon(int resId) {
        // 0 hides the icon instead of setting an empty image.
        if (resId == 0) {
            mImgLeft.setVisibility(GONE);
        } else {
            mImgLeft.setImageResource(resId);
            mImgLeft.setVisibility(VISIBLE);
        }
    }

    public void setLeftTitle(String title) {
        mTvLeft.setText(title);
    }

    /**
     * 标题为 HTML 文本（如带红色星号的必填项）
     */
    public void setLeftHtml(String html) {
        // Tags in the string are rendered as styling rather than shown as text.
        mTvLeft.setText(Html.fromHtml(html));
    }

    /**
     * 标题旁的红色角标文字（是否显示见 {@link #setTextRed(boolean)}）
     */
    public void setTextRed(String text) {
        // Setting the text alone does not show the badge; setTextRed(true) does that.
        mTvRed.setText(text);
    }

    public void setTextRed(boolean show) {
        mTvRed.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 角标文字大小（像素）
     */
    public void setTextRedSize(int px) {
        // COMPLEX_UNIT_PX takes the size as raw pixels, not sp.
        mTvRed.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /**
     * 标题和右边值之间的空白区，可放自定义内容（如标签）
     */
    public LinearLayout getBlankView() {
        return mLayoutBlank;
    }

    //---------------------------------右边---------------------------------

    public void setRightValue(String value) {
        mTvRight.setText(value);
    }

    public String getRightValue() {
        // This returns the shown text, so it is an empty string if null was set.
        return mTvRight.getText().toString();
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    public void setRightBackground(int resId) {
        mTvRight.setBackgroundResource(resId);
    }

    /**
     * 右边值可多行显示，行间多加 {@code lineSpacingPx} 像素
     */
    public void setRightTextMultiple(int lineSpacingPx) {
        // The line limit and the ellipsis are removed so a long value wraps in full. The spacing
        // is added on top of normal spacing, for example 6 px between lines with a multiplier of
        // 1.
        mTvRight.setMaxLines(Integer.MAX_VALUE);
        mTvRight.setEllipsize(null);
        mTvRight.setLineSpacing(lineSpacingPx, 1f);
    }

    public TextView getRightValueTextView() {
        return mTvRight;
    }

    public TextView getRightTitleTextView() {
        return mTvRight;
    }

    public void setRightImageIcon(int resId) {
        mImgRight.setImageResource(resId);
        // This also shows the icon again after hideRightIcon.
        mImgRight.setVisibility(VISIBLE);
    }

    public void hideRightIcon() {
        mImgRight.setVisibility(GONE);
    }
}
