/*
 * Shows a search bar that only reacts to taps. It inflates the shared search layout, hides the
 * scan and clear icons and labels the button. The box is a TextView, so it shows only the hint.
 * After construction the host sets the hint, button colour, back icon and the two click listeners,
 * and a search tap can open a separate search page.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.flyco.roundview.RoundTextView;

/**
 * 检验检查列表顶部的搜索入口：返回键和一个只显示提示文字的搜索框，点搜索框或“搜索”进入搜索页
 */
public class SearchInspectionTipView extends LinearLayout {

    private ImageView mLayoutImgBack;
    private TextView mLayoutEtSearch;
    private RoundTextView mLayoutTvSearch;

    public SearchInspectionTipView(Context context) {
        this(context, null);
    }

    public SearchInspectionTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchInspectionTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // LinearLayout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_search_inspection_tip_view, this, true);
        mLayoutImgBack = findViewById(R.id.layout_img_back);
        mLayoutEtSearch = findViewById(R.id.layout_et_search);
        mLayoutTvSearch = findViewById(R.id.layout_tv_search);
        // Hiding the scan and clear icons leaves only the back icon, the hint box and the search
        // button visible.
        findViewById(R.id.layout_img_scan).setVisibility(GONE);
        findViewById(R.id.layout_img_search_close).setVisibility(GONE);
        mLayoutTvSearch.setText("搜索");
    }

    public void setSearchHintText(String hint) {
        mLayoutEtSearch.setHint(hint);
    }

    public void setSearchTextBgColor(int color) {
        mLayoutTvSearch.getDelegate().setBackgroundColor(color);
    }

    public void setBackImageView(int resId) {
        mLayoutImgBack.setImageResource(resId);
    }

    public void setBackClickListener(OnClickListener listener) {
        mLayoutImgBack.setOnClickListener(listener);
    }

    /**
     * 点搜索框或“搜索”
     */
    public void setSearchViewClickListener(OnClickListener listener) {
        // The same listener goes on the box's container, the text box and the button, so a tap on
        // any of the three runs it.
        findViewById(R.id.layout_search_view_content).setOnClickListener(listener);
        mLayoutEtSearch.setOnClickListener(listener);
        mLayoutTvSearch.setOnClickListener(listener);
    }
}
