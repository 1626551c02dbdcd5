/*
 * Search bar made of several views: every constructor inflates its layout into this view and then
 * looks up the back icon, the tappable search area, the hint text and the search button. Callers
 * attach behaviour afterwards. The back icon gets one listener, and the search area and search
 * button share a single listener, so tapping either one runs the same action. The hint text can be
 * replaced but not cleared.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;

public class YssSearchTipView extends RelativeLayout {
    private Context mContext;

    private RelativeLayout mLayoutSearchView;
    private ImageView mLayoutImgBack;
    private LinearLayout mLayoutSearchViewContent;
    private TextView mLayoutTvSearchTip;
    private TextView mLayoutTvSearchButton;

    public YssSearchTipView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public YssSearchTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public YssSearchTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // Inflating with this view as the root makes the layout's views its children, so
        // findViewById in initView can find them; initView must therefore run after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_search_tip2023_view, this);
        initView();
    }

    public void setSearchBackListener(View.OnClickListener onClickListener) {
        mLayoutImgBack.setOnClickListener(onClickListener);
    }

    public void setSearchClickListener(View.OnClickListener onClickListener) {
        mLayoutSearchViewContent.setOnClickListener(onClickListener);
        mLayoutTvSearchButton.setOnClickListener(onClickListener);
    }

    /**
     * Null or empty text is ignored, and whatever hint is already showing stays in place.
     */
    public void setSearchHintText(String hintText) {
        if (!TextUtils.isEmpty(hintText)) {
            mLayoutTvSearchTip.setText(hintText);
        }
    }

    private void initView() {
        mLayoutSearchView = (RelativeLayout) this.findViewById(R.id.layout_search_view);
        mLayoutImgBack = (ImageView) this.findViewById(R.id.layout_img_back);
        mLayoutSearchViewContent = (LinearLayout) this.findViewById(R.id.layout_search_view_content);
        mLayoutTvSearchTip = (TextView) this.findViewById(R.id.layout_tv_search_tip);
        mLayoutTvSearchButton = (TextView) this.findViewById(R.id.layout_tv_search_button);
    }
}
