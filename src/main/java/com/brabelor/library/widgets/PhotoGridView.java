/*
 * Grid of photo URLs with an optional trailing add cell, measured to its full height. mPhotoList
 * holds the photos. refresh copies that list, appends the add placeholder when allowed and below
 * the limit, and replaces the adapter's data. Any change to the list or the settings shows only
 * after refresh or notifyDataSetChanged runs. The add cell, photo taps and the delete button all
 * report back through IPhotoGridViewListener.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片九宫格：已上传的图片，后面一格“添加”（未满 maxCount 时）。
 * 点“添加”回调 onAdd（还能添加的张数）；点图片打开大图（可在大图里删除，结果 444 回到页面），并回调 onSelect；
 * 点图片角上的删除（showDelete 时显示）直接移除并回调 onDelete。高度展开到全部行（放在 ScrollView 里）。
 */
public class PhotoGridView extends GridView {

    /**
     * 列表里“添加”这一格的占位
     */
    private static final String ADD_ITEM = "";

    /**
     * Holds photos only, never the add placeholder; addPhotos caps it at mMaxCount.
     */
    private final List<String> mPhotoList = new ArrayList<>();
    private final QuickAdapter<String> mAdapter;
    private int mMaxCount = 9;
    private int mItemSize;
    private boolean mShowDelete = true;
    private boolean mShowAdd = true;
    /**
     * Passed to ShowBigImageActivity when a photo is opened.
     */
    private int mRequestCode = 1;
    private IPhotoGridViewListener mPhotoGridViewListener;

    public interface IPhotoGridViewListener {
        /**
         * @param count 还能添加的张数
         */
        void onAdd(int count);

        void onSelect(String imgUrl);

        void onDelete(String imgUrl);
    }

    public PhotoGridView(Context context) {
        this(context, null);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default cell height of 80 dp until setPhotoGridView sets another.
        mItemSize = ScreenUtils.dip2px(context, 80);
        mAdapter = new QuickAdapter<String>(context, R.layout.item_image) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                ViewGroup.LayoutParams lp = helper.getView().getLayoutParams();
                // Cell height is forced to mItemSize at bind time, so a size changed by
                // setPhotoGridView applies once cells are rebound. The params are reset only when
                // the height differs.
                if (lp != null && lp.height != mItemSize) {
                    lp.height = mItemSize;
                    helper.getView().setLayoutParams(lp);
                }
                // The add cell and the photo cell share one layout; only the matching part is
                // shown.
                boolean isAdd = ADD_ITEM.equals(item);
                helper.setVisible(R.id.item_img_add, isAdd);
                helper.setVisible(R.id.item_photo, !isAdd);
                if (isAdd) {
                    return;
                }
                helper.setImageUrl(R.id.item_img, item);
                helper.setVisible(R.id.item_img_del, mShowDelete);
                helper.setOnClickListener(R.id.item_img_del, v -> {
                    // List.remove drops only the first equal entry, so with duplicate URLs one
                    // copy goes.
                    mPhotoList.remove(item);
                    refresh();
                    if (mPhotoGridViewListener != null) {
                        mPhotoGridViewListener.onDelete(item);
                    }
                });
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        setAdapter(mAdapter);
        setOnItemClickListener((parent, view, position, id) -> onItemClick(view, mAdapter.getItem(position)));
        // The first refresh shows just the add cell for an empty grid.
        refresh();
    }

    /**
     * @param numColumns 列数
     * @param spacing    间距（dp）
     * @param itemSize   每格高度（dp）
     * @param maxCount   最多几张
     * @param showDelete 图片角上显示删除
     * @param showAdd    未满时显示“添加”
     */
    public void setPhotoGridView(int numColumns, int spacing, int itemSize, int maxCount, boolean showDelete, boolean showAdd) {
        setNumColumns(numColumns);
        int spacingPx = ScreenUtils.dip2px(getContext(), spacing);
        setHorizontalSpacing(spacingPx);
        setVerticalSpacing(spacingPx);
        mItemSize = ScreenUtils.dip2px(getContext(), itemSize);
        mMaxCount = maxCount;
        mShowDelete = showDelete;
        mShowAdd = showAdd;
        // Rebuilds the cells so the new limit and add-cell flag apply. Photos already beyond a
        // lowered limit stay in the list.
        refresh();
    }

    public void setShowDelete(boolean showDelete) {
        this.mShowDelete = showDelete;
        // Only rebinds the existing cells; whether the add cell appears does not change.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 打开大图时用的请求码（删除结果 444 按它回到页面）
     */
    public void setRequestCode(int requestCode) {
        this.mRequestCode = requestCode;
    }

    public void setIPhotoGridViewListener(IPhotoGridViewListener listener) {
        this.mPhotoGridViewListener = listener;
    }

    /**
     * 加在已有图片后面，超过 maxCount 的部分不要
     */
    public void addPhotos(List<String> photos) {
        if (photos != null) {
            for (String photo : photos) {
                // Example: with a limit of 9 and 7 photos, adding 4 keeps the first 2 and drops
                // the rest.
                if (mPhotoList.size() >= mMaxCount) {
                    break;
                }
                mPhotoList.add(photo);
            }
        }
        refresh();
    }

    public void deletePhoto(List<String> photos) {
        if (photos != null) {
            // removeAll removes every equal entry, unlike the per-cell delete button.
            mPhotoList.removeAll(photos);
        }
        refresh();
    }

    public List<String> getPhotoList() {
        // Returns a copy, so callers cannot change the grid's list except through addPhotos or
        // deletePhoto.
        return new ArrayList<>(mPhotoList);
    }

    private void refresh() {
        List<String> items = new ArrayList<>(mPhotoList);
        if (mShowAdd && mPhotoList.size() < mMaxCount) {
            items.add(ADD_ITEM);
        }
        mAdapter.replaceAll(items);
    }

    private void onItemClick(View view, String item) {
        if (ADD_ITEM.equals(item)) {
            if (mPhotoGridViewListener != null) {
                // Remaining slots, e.g. a limit of 9 with 7 photos gives 2.
                mPhotoGridViewListener.onAdd(mMaxCount - mPhotoList.size());
            }
            return;
        }
        if (getContext() instanceof Activity) {
            // The whole list and the tapped index are passed so the viewer opens at that photo;
            // indexOf gives the first match when URLs repeat.
            ShowImageParams params = new ShowImageParams(mPhotoList, mPhotoList.indexOf(item));
            params.setShowDeleteButton(true);
            ShowBigImageActivity.showActivity((Activity) getContext(), mRequestCode, view, params);
        }
        // Called after the viewer is started, and also when the context is not an Activity and
        // nothing opened.
        if (mPhotoGridViewListener != null) {
            mPhotoGridViewListener.onSelect(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size makes the grid take the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
