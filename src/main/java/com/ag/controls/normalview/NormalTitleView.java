/*
 * Inflates a title bar layout into this RelativeLayout and keeps its child views by id for the
 * setters. Each content setter both fills a view and makes it visible, so the right-side views
 * appear only once given content. Setters that also take a listener call the plain setter first,
 * then the click setter. The agTitleName and agRightText attributes are fed through the same
 * setters during construction. onMeasure turns any height that is not exact into a fixed height.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 通用标题栏：左边返回图标，中间标题，右边依次是第二个图标、图标、文字和“更多”点图标，底部一条分割线。
 * 右边的控件默认隐藏，设置内容时显示；每个按钮都可设置点击回调；右边两个图标下可各带一个小字（点击做的事）。
 * Layout attributes: {@code agTitleName} (title) and {@code agRightText} (right text).
 */
public class NormalTitleView extends RelativeLayout {

    /**
     * Looked up once in the constructor; each depends on its id in ag_normal_title_view.
     */
    private ImageView mImgLeft;
    private TextView mTvName;
    private ImageView mImgRight;
    private ImageView mImgRight2;
    private TextView mTvRightWord;
    private TextView mTvRightWord2;
    private TextView mTvRight;
    private ImageView mImgDot;
    private View mLineBottom;

    public NormalTitleView(Context context) {
        this(context, null);
    }

    public NormalTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this view, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.ag_normal_title_view, this, true);
        // The white default applies only when XML or a style gave no background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mImgLeft = findViewById(R.id.ag_title_img_left);
        mTvName = findViewById(R.id.ag_title_tv_name);
        mImgRight = findViewById(R.id.ag_title_img_right);
        mImgRight2 = findViewById(R.id.ag_title_img_right2);
        mTvRightWord = findViewById(R.id.ag_title_tv_right_word);
        mTvRightWord2 = findViewById(R.id.ag_title_tv_right_word2);
        mTvRight = findViewById(R.id.ag_title_tv_right);
        mImgDot = findViewById(R.id.ag_title_img_dot);
        mLineBottom = findViewById(R.id.ag_title_line_bottom);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTitleView);
            String title = a.getString(R.styleable.NormalTitleView_agTitleName);
            String rightText = a.getString(R.styleable.NormalTitleView_agRightText);
            a.recycle();
            // getString returns null for an absent attribute, so the right text stays hidden
            // unless agRightText is given.
            if (title != null) {
                setTitleName(title);
            }
            if (rightText != null) {
                setRightText(rightText);
            }
        }
    }

    /**
     * 高度未定（wrap_content）时标题栏高 48dp：底部分割线贴底、右边一组占满高度，否则会撑满父布局。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED specs are replaced by an exact 48dp. At density 3 this is 144px.
        // An EXACTLY spec, such as a fixed height, passes through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = Math.round(48 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //---------------------------------标题---------------------------------

    public void setTitleName(String title) {
        mTvName.setText(title);
    }

    public void setTitleColor(int color) {
        mTvName.setTextColor(color);
    }

    /**
     * Replaces the white default set in the constructor.
     */
    public void setTitleBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTitleBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    public void showBottomLine() {
        mLineBottom.setVisibility(VISIBLE);
    }

    /**
     * GONE also frees the line's space in the layout.
     */
    public void hideBottomLine() {
        mLineBottom.setVisibility(GONE);
    }

    //---------------------------------左边返回---------------------------------

    public void setLeftImage(int resId) {
        mImgLeft.setImageResource(resId);
        // Setting an image also shows it, so this undoes an earlier hideLeftImage.
        mImgLeft.setVisibility(VISIBLE);
    }

    public void setLeftImageClick(OnClickListener listener) {
        mImgLeft.setOnClickListener(listener);
    }

    public void showLeftImage() {
        mImgLeft.setVisibility(VISIBLE);
    }

    public void hideLeftImage() {
        // GONE frees the space, so other views laid out against this one shift.
        mImgLeft.setVisibility(GONE);
    }

    //---------------------------------右边文字---------------------------------

    public void setRightText(String text) {
        mTvRight.setText(text);
        // Showing the text here is what makes the right text appear, since it starts hidden.
        mTvRight.setVisibility(VISIBLE);
    }

    public void setRightText(String text, OnClickListener listener) {
        setRightText(text);
        setRightTextClick(listener);
    }

    public void setRightTextClick(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    public void setRightTextVisible(boolean visible) {
        // Hiding keeps the text and listener, so showing again restores them.
        mTvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    //---------------------------------右边图标---------------------------------

    public void setRightImage(int resId) {
        mImgRight.setImageResource(resId);
        mImgRight.setVisibility(VISIBLE);
    }

    public void setRightImage(int resId, OnClickListener listener) {
        setRightImage(resId);
        setRightImageClick(listener);
    }

    /**
     * Adds the small word under the right image; the word stays visible after later calls to
     * setRightImage(int) alone.
     */
    public void setRightImage(int resId, String word) {
        setRightImage(resId);
        mTvRightWord.setText(word);
        mTvRightWord.setVisibility(VISIBLE);
    }

    public void setRightImage(int resId, String word, OnClickListener listener) {
        setRightImage(resId, word);
        setRightImageClick(listener);
    }

    public void setRightImageClick(OnClickListener listener) {
        mImgRight.setOnClickListener(listener);
    }

    /**
     * No hide method exists for the right image, so callers change its visibility through this
     * view.
     */
    public ImageView getRightImageView() {
        return mImgRight;
    }

    /**
     * The second image has its own word and click setters, separate from the first image.
     */
    public void setRightImage2(int resId) {
        mImgRight2.setImageResource(resId);
        mImgRight2.setVisibility(VISIBLE);
    }

    public void setRightImage2(int resId, String word) {
        setRightImage2(resId);
        mTvRightWord2.setText(word);
        mTvRightWord2.setVisibility(VISIBLE);
    }

    public void setRightImageClick2(OnClickListener listener) {
        mImgRight2.setOnClickListener(listener);
    }

    public ImageView getRightImageView2() {
        return mImgRight2;
    }

    //---------------------------------更多（点）图标---------------------------------

    public void showImageDot() {
        // No hide method exists for the dot; it can be hidden through getImageDotView.
        mImgDot.setVisibility(VISIBLE);
    }

    public void setImageDotClick(OnClickListener listener) {
        mImgDot.setOnClickListener(listener);
    }

    public ImageView getImageDotView() {
        return mImgDot;
    }
}
