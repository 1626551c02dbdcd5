/*
 * Combines a pull-to-refresh list with a no-data panel laid over it. Construction reads the
 * styleable attributes, recycles the TypedArray, inflates the layout and then applies the stored
 * values in initView. The attributes cover the empty-state tooltip, icon, text colour, refresh
 * mode and divider height. Callers get the inner ListView through getListView to attach an
 * adapter, and they toggle the no-data panel with showNullView and hideNullView. setNullView can
 * change the panel's icon and text later.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;

public class NormalListView extends RelativeLayout {

    private PullToRefreshListView layout_pull_listView;

    private RelativeLayout layout_no_data;

    private ImageView layout_img_no_data;

    private TextView layout_tv_no_data;

    private ListView mListView;

    private Context mContext;

    /**
     * A value of 0 disables pulling, and any other value enables refresh from both ends (see
     * initView).
     */
    private int mListRefreshType;

    /**
     * This holds the divider height in pixels from getDimension, and the value is truncated to int
     * when applied.
     */
    private float mListDiverHeight;

    private String mListNullTooltip;

    private Drawable mListNullIcon;

    /**
     * This is the default no-data text colour, kept when the listNullColor attribute is absent.
     * Field initializers run right after super() and before init, so the default is in place when
     * init reads the attribute.
     */
    private int mListNullColor = getResources().getColor(R.color.color_font_light_gray);

    public NormalListView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalListView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        // For the one-argument constructor attrs is null, and each getter below then falls back to
        // its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalListView, defStyle, 0);
        mListNullTooltip = a.getString(R.styleable.NormalListView_listNullTooltip);
        mListNullIcon = a.getDrawable(R.styleable.NormalListView_listNullIcon);
        mListNullColor = a.getColor(R.styleable.NormalListView_listNullColor, mListNullColor);
        mListRefreshType = a.getInt(R.styleable.NormalListView_listRefreshType, 0);
        mListDiverHeight = a.getDimension(R.styleable.NormalListView_listDiverHeight, 0);
        // Every needed value is copied into fields before the TypedArray is recycled, so it is not
        // touched afterwards.
        a.recycle();

        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_list_view, this);
        initView();
    }

    private void initView() {
        layout_pull_listView = (PullToRefreshListView) findViewById(R.id.layout_pull_listView);
        layout_no_data = (RelativeLayout) findViewById(R.id.layout_no_data);
        layout_img_no_data = (ImageView) findViewById(R.id.layout_img_no_data);
        layout_tv_no_data = (TextView) findViewById(R.id.layout_tv_no_data);

        // Callers receive this inner ListView from getListView. Its selector and divider are made
        // transparent so rows are spaced only by the configured divider height.
        mListView = layout_pull_listView.getRefreshableView();
        mListView.setSelector(android.R.color.transparent);
        mListView.setDivider(getResources().getDrawable(android.R.color.transparent));
        mListView.setDividerHeight((int) mListDiverHeight);
        // Consume clicks on the empty view so they don't fall through
        layout_no_data.setOnClickListener(v -> {

        });
        // The layout's own icon and text stay when the attribute is missing or empty. The colour
        // is always applied because it has a default.
        if (mListNullIcon != null){
            layout_img_no_data.setImageDrawable(mListNullIcon);
        }
        if (!TextUtils.isEmpty(mListNullTooltip)){
            layout_tv_no_data.setText(mListNullTooltip);
        }
        layout_tv_no_data.setTextColor(mListNullColor);
        // For example, a listRefreshType of 1 or 2 gives Mode.BOTH, while 0 or an absent attribute
        // gives DISABLED.
        layout_pull_listView.setMode(mListRefreshType == 0 ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.BOTH);
    }

    /**
     * A resId of 0 or less, or a null or empty text, keeps the current value, so either part can
     * be changed alone.
     */
    public void setNullView(int resId, String nullText) {
        if (resId > 0){
            layout_img_no_data.setImageResource(resId);
        }
        if (!TextUtils.isEmpty(nullText)){
            layout_tv_no_data.setText(nullText);
        }
    }

    public ListView getListView() {
        return mListView;
    }

    public void showNullView() {
        layout_no_data.setVisibility(VISIBLE);
    }

    public void hideNullView() {
        layout_no_data.setVisibility(GONE);
    }
}
