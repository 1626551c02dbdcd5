/*
 * Provides a no-data placeholder with an image, a title, two optional buttons, a recommend link
 * and a ViewStub for extra content. init reads the nullDataImage and nullDataTitle attributes and
 * inflates the layout. initView then applies those values and hides the root, so the placeholder
 * stays invisible until showNullDataView is called. Callers fill it through setters that touch
 * already-found children, and getLayoutViewStub lets them inflate their own content into the
 * reserved slot. The buttons become visible only when both a label and a listener are given.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;
import com.zhy.autolayout.utils.AutoUtils;

public class NormalNullDataView extends RelativeLayout {

    private RelativeLayout layout_null_data_view_root;
    private ImageView layout_img_no_data;
    private TextView layout_tv_no_data;
    private Button layout_btn_no_data;
    private Button layout_btn_2;
    private TextView layout_tv_recommend;
    /**
     * This stub is exposed through getLayoutViewStub. Once a caller inflates it, the stub leaves
     * the hierarchy and this reference no longer points at an attached view.
     */
    private ViewStub mLayoutViewStub;

    private Context mContext;

    private Drawable mNullDataImage;
    private String mNullDataTitle;

    public NormalNullDataView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalNullDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalNullDataView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalNullDataView, defStyle, 0);
        mNullDataImage = a.getDrawable(R.styleable.NormalNullDataView_nullDataImage);
        mNullDataTitle = a.getString(R.styleable.NormalNullDataView_nullDataTitle);
        a.recycle();

        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_null_data_view, this);
        initView();
    }

    private void initView(){
        layout_null_data_view_root = (RelativeLayout) findViewById(R.id.layout_null_data_view_root);
        layout_img_no_data = (ImageView) findViewById(R.id.layout_img_no_data);
        layout_tv_no_data = (TextView) findViewById(R.id.layout_tv_no_data);
        layout_btn_no_data = (Button) findViewById(R.id.layout_btn_no_data);
        layout_btn_2 = (Button) findViewById(R.id.layout_btn_2);
        layout_tv_recommend = (TextView) findViewById(R.id.layout_tv_recommend);
        mLayoutViewStub = (ViewStub) findViewById(R.id.layout_viewStub);

        if (mNullDataImage != null) {
            layout_img_no_data.setImageDrawable(mNullDataImage);
        }
        if (!TextUtils.isEmpty(mNullDataTitle)){
            layout_tv_no_data.setText(mNullDataTitle);
        }
        // The root is hidden last, so the attribute values are already in place when a caller
        // later calls showNullDataView.
        hideNullDataView();
    }


    /**
     * The image is always set, but the title only if it is non-empty (see setNullDataTitle), so a
     * blank title keeps the previous text.
     */
    public void setNullViewData(String nullDataTitle, int nullDataIconResId){
        setNullDataImage(nullDataIconResId);
        setNullDataTitle(nullDataTitle);
    }

    public void setNullDataTitle(String nullDataTitle){
        if (!TextUtils.isEmpty(nullDataTitle)){
            layout_tv_no_data.setText(nullDataTitle);
        }
    }

    /**
     * Despite sharing the name, this overload changes the title's text size, not its text.
     * AutoUtils converts height as a percent-width size to pixels, and the result is applied in PX
     * units.
     */
    public void setNullDataTitle(int height){
        layout_tv_no_data.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(height));
    }

    /**
     * Any resource id is passed through, and 0 clears the image, unlike
     * NormalListView.setNullView, which ignores ids of 0 or less.
     */
    public void setNullDataImage(int nullDataIconResId){
        layout_img_no_data.setImageResource(nullDataIconResId);
    }


    /**
     * visibleType should be View.VISIBLE, INVISIBLE or GONE, and it is passed straight to
     * setVisibility.
     */
    public void setNullDataImageVisible(int visibleType){
        layout_img_no_data.setVisibility(visibleType);
    }

    /**
     * If the label is empty or the listener is null, nothing changes, so an earlier label and
     * listener stay. Taps go through NoDoubleClickListener, which filters repeated taps.
     */
    public void setNullDataButton(String buttonLabel,OnClickListener clickListener){
        if (!TextUtils.isEmpty(buttonLabel) && clickListener != null){
            layout_btn_no_data.setVisibility(VISIBLE);
            layout_btn_no_data.setText(buttonLabel);
            layout_btn_no_data.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    clickListener.onClick(view);
                }
            });
        }
    }

    /**
     * The same rules as setNullDataButton apply to the second button. hideButton2 and showButton2
     * toggle only its visibility.
     */
    public void setButton2View(String buttonLabel,OnClickListener clickListener){
        if (!TextUtils.isEmpty(buttonLabel) && clickListener != null){
            layout_btn_2.setVisibility(VISIBLE);
            layout_btn_2.setText(buttonLabel);
            layout_btn_2.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    clickListener.onClick(view);
                }
            });
        }
    }

    public void setNullDataTitleGravity(int gravity){
        layout_tv_no_data.setGravity(gravity);
    }

    public void hideNullDataButton() {
        layout_btn_no_data.setVisibility(GONE);
    }

    /**
     * This shows the button even if no label or listener has been set through setNullDataButton.
     */
    public void showNullDataButton() {
        layout_btn_no_data.setVisibility(VISIBLE);
    }

    public void hideButton2(){
        layout_btn_2.setVisibility(GONE);
    }

    public void showButton2(){
        layout_btn_2.setVisibility(VISIBLE);
    }

    public void showNullDataView(){
        layout_null_data_view_root.setVisibility(VISIBLE);
    }

    public void hideNullDataView(){
        layout_null_data_view_root.setVisibility(GONE);
    }

    public ViewStub getLayoutViewStub() {
        return mLayoutViewStub;
    }

    /**
     * color is a colour value for setBackgroundColor, not a resource id.
     */
    public void setBackgroundView(int color){
        layout_null_data_view_root.setBackgroundColor(color);
    }

    /**
     * setFlags replaces all of the paint's flags with the value below rather than adding to them.
     */
    public void setRecommendTextView(String string,OnClickListener clickListener){
        // Underlined, anti-aliased text
        layout_tv_recommend.getPaint().setFlags(9);
        layout_tv_recommend.setVisibility(VISIBLE);
        layout_tv_recommend.setText(string);
        layout_tv_recommend.setOnClickListener(clickListener);
    }

    /**
     * This works like setRecommendTextView but leaves the paint flags as they are, including any
     * left by an earlier setRecommendTextView call.
     */
    public void setRecommendTextView2(String string,OnClickListener clickListener){
        layout_tv_recommend.setVisibility(VISIBLE);
        layout_tv_recommend.setText(string);
        layout_tv_recommend.setOnClickListener(clickListener);
    }

}
