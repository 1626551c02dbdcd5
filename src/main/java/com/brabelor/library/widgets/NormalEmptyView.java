/*
 * Provides an empty-state panel that starts hidden and is shown or hidden as a whole through
 * setEmptyVisible. After the layout is inflated, the children are looked up once, and each public
 * setter changes one of them: the icon, the tooltip text, the background, or one of two action
 * buttons. Both buttons route taps through a listener that filters repeated taps. setImageNullIcon
 * swaps the default image group for a single image by hiding that group first. Callers configure
 * the panel and then make it visible.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public class NormalEmptyView extends RelativeLayout {

    private ImageView layout_img_bg;
    private ImageView layout_img_icon;
    private TextView layout_tv_tooltip;
    private TextView layout_tv_submit;

    private RoundTextView layout_tv_submit2;

    private LinearLayout layout_view_root;

    private RelativeLayout layout_empty_image;

    private ImageView layout_img_null_new;

    private Context mContext;

    public NormalEmptyView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalEmptyView(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_normal_empty_view, this);
        initView();
    }

    private void initView() {
        // The panel is hidden from the start, so it only appears once a caller passes true to
        // setEmptyVisible.
        setVisibility(GONE);
        layout_img_bg = (ImageView) findViewById(R.id.layout_img_bg_empty);
        layout_img_icon = (ImageView) findViewById(R.id.layout_img_icon_empty);
        layout_tv_tooltip = (TextView) findViewById(R.id.layout_tv_tooltip_empty);
        layout_tv_submit = (TextView) findViewById(R.id.layout_tv_submit_empty);

        layout_view_root = (LinearLayout) findViewById(R.id.layout_view_root_empty);
        layout_empty_image = (RelativeLayout) findViewById(R.id.layout_empty_image);
        layout_img_null_new = (ImageView) findViewById(R.id.layout_img_null_new_empty);
        layout_tv_submit2 = (RoundTextView) findViewById(R.id.layout_tv_submit_empty_2);
    }

    /**
     * This hides the image group and shows the separate null image in its place. No method here
     * shows the group again.
     */
    public void setImageNullIcon(int resId){
        hideEmptyImage();
        layout_img_null_new.setVisibility(View.VISIBLE);
        layout_img_null_new.setImageResource(resId);
    }

    public void setImageIcon(int resId){

        layout_img_icon.setImageResource(resId);
    }

    public void setEmptyTooltip(String content){

        layout_tv_tooltip.setText(content);
    }

    public void setEmptyVisible(boolean flag){

        setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * This makes the first button visible and routes its taps through NoDoubleClickListener.
     * Calling it again replaces both the label and the listener, while hideButton undoes only the
     * visibility.
     */
    public void setButton(String text, OnClickListener clickListener) {
        layout_tv_submit.setText(text);
        layout_tv_submit.setVisibility(VISIBLE);
        layout_tv_submit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onClick(v);
            }
        });
    }

    /**
     * This works like setButton but on the rounded second button. No method here hides this button
     * again.
     */
    public void setButton2(String text, OnClickListener clickListener) {
        layout_tv_submit2.setText(text);
        layout_tv_submit2.setVisibility(VISIBLE);
        layout_tv_submit2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onClick(v);
            }
        });
    }


    public void hideButton(){
        layout_tv_submit.setVisibility(GONE);
    }

    /**
     * This takes a colour value for setBackgroundColor, while setViewBackgroundRes takes a
     * resource id. A resource id passed here would be read as a colour.
     */
    public void setViewBackgroundColor(int colorId){
        layout_view_root.setBackgroundColor(colorId);
    }

    public void setViewBackgroundRes(int resId){
        layout_view_root.setBackgroundResource(resId);
    }

    public void hideEmptyImage() {
        layout_empty_image.setVisibility(GONE);
    }
}
