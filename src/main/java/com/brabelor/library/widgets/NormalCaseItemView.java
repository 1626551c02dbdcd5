/*
 * Shows one case entry as a block with a vertical line, a title, a content text, an optional
 * notify row and a grid of image thumbnails, all inflated from one layout. Every constructor runs
 * init, which inflates the layout into this view and then finds and wires the children once. The
 * grid's adapter is built there and reused by every setData call. setData replaces the grid
 * contents and shows the grid only when there are images. Tapping a thumbnail opens a full-screen
 * image screen with the whole current list and the tapped position.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class NormalCaseItemView extends RelativeLayout {

    /**
     * These child views are looked up in initView and stay null until the layout has been inflated
     * into this view.
     */
    View layout_line_vertical_case;

    TextView layout_tv_case_title;

    LinearLayout layoutNotify;

    TextView layoutTvContent;

    GridView layoutGridViewImages;

    private Context mContext;

    /**
     * This adapter lives as long as the view; setData clears and refills it rather than creating a
     * new one.
     */
    private QuickAdapter<String> mAdapter;

    public NormalCaseItemView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalCaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalCaseItemView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        // Inflating with this as root attaches the layout's children here, so initView must run
        // after this call for findViewById to find them.
        LayoutInflater.from(context).inflate(R.layout.layout_case_item_detail, this);
        initView();
    }

    private void initView() {
        layout_line_vertical_case = findViewById(R.id.layout_line_vertical_case);
        layout_tv_case_title = (TextView) findViewById(R.id.layout_tv_case_title);
        layoutNotify = (LinearLayout) findViewById(R.id.layout_notify);
        layoutTvContent = (TextView) findViewById(R.id.layout_tv_content);
        layoutGridViewImages = (GridView) findViewById(R.id.layout_gridView_images);

        // Both sizes are percentages of the screen width scaled by AutoUtils. The same spacing is
        // used for rows and columns so the gaps are even.
        int nativeHorizontalSpace = AutoUtils.getPercentWidthSize(4);
        int nativeSectionSize = AutoUtils.getPercentWidthSize(48);

        // Height of one cell in a 3-column square grid
        int nativeItemHeight = ScreenUtils.getItemHeight(mContext, nativeSectionSize, 3, 1f, 1f);

        layoutGridViewImages.setVerticalSpacing(nativeHorizontalSpace);
        layoutGridViewImages.setHorizontalSpacing(nativeHorizontalSpace);

        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_case_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setImageUrl(R.id.item_img, ImageHelper.getImage200(item));
            }
        };

        // Each cell gets the fixed height computed above, so every row has one height whatever
        // image is loaded.
        mAdapter.setiAutoView(v -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = nativeItemHeight;
        });
        // The context must be an Activity or the cast throws. The click passes the adapter's
        // current list and the tapped index, so the viewer receives every image and can start at
        // the tapped one.
        layoutGridViewImages.setOnItemClickListener((parent1, view, i, id) -> ShowBigImageActivity.showActivity((Activity) mContext, view, new ShowImageParams(mAdapter.getData(),i)));
        layoutGridViewImages.setAdapter(mAdapter);
        // The grid stays hidden until setData supplies at least one image.
        layoutGridViewImages.setVisibility(View.GONE);
    }

    /**
     * Clearing first means a call with null or an empty list leaves no thumbnails from a previous
     * call. The grid becomes visible only for a non-empty list, and the content passes through
     * StringUtils.SafeString before display.
     */
    public void setData(String title, String contentText, List<String> listImage){
        layout_tv_case_title.setText(title);
        layoutTvContent.setText(StringUtils.SafeString(contentText));

        mAdapter.clear();
        layoutGridViewImages.setVisibility(GONE);
        if (listImage != null && listImage.size() > 0){
            layoutGridViewImages.setVisibility(VISIBLE);
            mAdapter.addAll(listImage);
        }
    }

    /**
     * The argument goes straight to setTextColor, so it must be a resolved colour value, not a
     * resource id.
     */
    public void setContentTextColor(int colorRes){
        layoutTvContent.setTextColor(colorRes);
    }

    /**
     * Once shown, the notify row stays visible, because no method here hides it again.
     */
    public void showTooltip(OnClickListener onClickListener){
        layoutNotify.setVisibility(VISIBLE);
        layoutNotify.setOnClickListener(onClickListener);
    }

    /**
     * NoDoubleClickListener filters repeated taps before they reach clickListener. The given
     * listener is only called at tap time, so it must not be null by then.
     */
    public void setContentClick(OnClickListener clickListener){
        layoutTvContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                clickListener.onClick(view);
            }
        });
    }


    /**
     * Unlike setContentTextColor, this takes a resource id, because the value goes to
     * setBackgroundResource.
     */
    public void setLineColor(int colorRes){
        layout_line_vertical_case.setBackgroundResource(colorRes);
    }

}
