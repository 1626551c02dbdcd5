/*
 * Lays out a list of image URLs as rows of square cells inside this vertical layout and reports
 * taps by index. setList rebuilds every row from scratch on each call and picks the number of
 * cells per row from the image count. createImageView builds each weighted cell, loads its picture
 * and wires its click to mOnItemClickListener. The listener is read at tap time, so it can be set
 * before or after setList.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享里的图片：一张时大图显示，多张时每行三张的方格（4 张时每行两张），点图片回调位置
 */
public class MultiImageView extends LinearLayout {

    private static final int MAX_PER_ROW = 3;

    private final List<String> mImageList = new ArrayList<>();
    private final int mSpacing;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 4dp to pixels (for example, density 3 gives 12 px). The same gap is used
        // between rows and between cells.
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setList(List<String> images) {
        // Entries are copied into the field's own list, so cell positions stay tied to the list
        // passed to the last setList call.
        mImageList.clear();
        if (images != null) {
            mImageList.addAll(images);
        }
        // Old rows are always removed, so null or empty input leaves the view with no children.
        removeAllViews();
        if (mImageList.isEmpty()) {
            return;
        }
        // One image gets a full-width cell, four images get a 2x2 grid, and any other count gets
        // rows of three. For example, five images give rows of 3 and 2. Every row's weightSum is
        // perRow, so a short last row keeps the same cell width.
        int perRow = mImageList.size() == 1 ? 1 : (mImageList.size() == 4 ? 2 : MAX_PER_ROW);
        LinearLayout row = null;
        for (int i = 0; i < mImageList.size(); i++) {
            // A row opens at each multiple of perRow. Index 0 always opens one, so row is never
            // null when a cell is added.
            if (i % perRow == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(perRow);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = mSpacing;
                }
                addView(row, rowParams);
            }
            row.addView(createImageView(i, perRow));
        }
    }

    private ImageView createImageView(int position, int perRow) {
        ImageView imageView = new SquareImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Zero width with weight 1 gives each cell 1/perRow of the row, less the left margins.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        if (position % perRow != 0) {
            params.leftMargin = mSpacing;
        }
        imageView.setLayoutParams(params);
        String url = mImageList.get(position);
        // A single image loads the full URL. Grid cells load the variant returned by
        // ImageHelper.getImage200.
        ImageHelper.loadImage(perRow == 1 ? url : ImageHelper.getImage200(url), imageView);
        imageView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        return imageView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 宽高相等的图片格
     */
    private static class SquareImageView extends ImageView {

        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec as the height spec, so the cell is measured as tall as it is
            // wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
