/*
 * Draws 27 labels, A to Z and #, evenly down its height, and turns a touch into one of them. Down
 * and move events pick a label from the touch y and show it in a floating_header TextView looked
 * up in the parent. They also scroll the ListView set here to the adapter section whose name
 * equals that label. Up or cancel hides the header. A label that matches none of the adapter's
 * sections leaves the list where it is.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.brabelor.library.R;

/**
 * 列表右侧的字母索引条：按住字母时列表跳到以该字母开头的分组，并在同一父布局的
 * floating_header 上显示这个字母。列表的 adapter 需实现 {@link SectionIndexer}。
 */
public class EaseSidebar extends View {

    private static final String[] SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView mListView;
    private TextView mHeader;
    private float mSectionHeight;

    public EaseSidebar(Context context) {
        super(context);
        init();
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EaseSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    /**
     * 要跳转的列表
     */
    public void setListView(ListView listView) {
        mListView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a height of 540 px gives 20 px per label; label i is drawn with its baseline at
        // 20·(i+1) − 5 px, a quarter slot above the bottom of its slot.
        mSectionHeight = (float) getHeight() / SECTIONS.length;
        float center = getWidth() / 2f;
        for (int i = 0; i < SECTIONS.length; i++) {
            canvas.drawText(SECTIONS[i], center, mSectionHeight * (i + 1) - mSectionHeight / 4, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String section = sectionForY(event.getY());
                showHeader(section);
                scrollToSection(section);
                // The translucent gray shows that the bar is held; it is reset on up or cancel.
                setBackgroundColor(0x22000000);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mHeader != null) {
                    mHeader.setVisibility(GONE);
                }
                setBackgroundColor(Color.TRANSPARENT);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private String sectionForY(float y) {
        // mSectionHeight is 0 until the first draw, so the slot height is then computed from the
        // view height directly.
        float height = mSectionHeight > 0 ? mSectionHeight : (float) getHeight() / SECTIONS.length;
        int index = height > 0 ? (int) (y / height) : 0;
        // Clamps drags past either end: with 20 px slots, y = 45 gives index 2 ("C"), y = −10
        // gives 0 ("A") and y = 600 gives 26 ("#").
        index = Math.max(0, Math.min(index, SECTIONS.length - 1));
        return SECTIONS[index];
    }

    private void showHeader(String section) {
        // Looked up once and cached; if the parent has no floating_header, no header is shown.
        if (mHeader == null && getParent() instanceof ViewGroup) {
            mHeader = (TextView) ((ViewGroup) getParent()).findViewById(R.id.floating_header);
        }
        if (mHeader != null) {
            mHeader.setText(section);
            mHeader.setVisibility(VISIBLE);
        }
    }

    private void scrollToSection(String section) {
        if (mListView == null) {
            return;
        }
        ListAdapter adapter = mListView.getAdapter();
        // When the list has header or footer views the ListView wraps its adapter, so it is
        // unwrapped to reach the SectionIndexer.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        if (sections == null) {
            return;
        }
        // Searches from the last section, so if names repeat the last match wins.
        for (int i = sections.length - 1; i >= 0; i--) {
            if (section.equals(String.valueOf(sections[i]))) {
                // Section positions come from the wrapped adapter, which does not count header
                // views, so the header count is added.
                mListView.setSelection(indexer.getPositionForSection(i) + mListView.getHeaderViewsCount());
                return;
            }
        }
    }
}
