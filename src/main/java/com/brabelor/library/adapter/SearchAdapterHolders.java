/*
 * Builds search result sections, each a title bar above a list view, plus the model that wires a
 * section's adapter and click handlers. A caller creates a SearchAdapterHolder from a parent view
 * group and sets its title. It then passes a SearchAdapterModel to setSearchAdapterModel, which
 * gives the list its adapter and forwards item clicks, and finally calls addHoldData with the
 * section's items. From the item count and the model's title listener, addHoldData decides whether
 * the title bar offers the more action; mShowMoreData decides whether the list shows every item or
 * only the first.
 */
package com.brabelor.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;

import java.util.List;

public class SearchAdapterHolders {

    /**
     * Section kinds; each constant's string value is exactly its own name.
     */
    public enum SearchAdapterType {
        Key_Suffer("Key_Suffer"),
        Key_Doctor("Key_Doctor"),
        Key_Diagnose("Key_Diagnose"),
        Key_Article("Key_Article"),
        Mavin("Mavin"),
        Case("Case"),
        Audio("Audio"),
        Advert("Advert");

        String type;

        SearchAdapterType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }


    /**
     * Bundles the list adapter, a per-item click callback and an optional title-bar listener for
     * one section; the two-argument constructor leaves the title listener null, which addHoldData
     * treats as no more action.
     */
    public static class SearchAdapterModel<T> {
        public QuickAdapter<T> mAdapter;
        public SearchAdapterHolder.OnSearchItemClick<T> mOnItemClickListener;
        public View.OnClickListener mOnClickListener;

        private SearchAdapterModel() {

        }

        public SearchAdapterModel(QuickAdapter<T> mAdapter, SearchAdapterHolder.OnSearchItemClick<T> mOnItemClickListener) {
            this(mAdapter, mOnItemClickListener, null);
        }

        public SearchAdapterModel(QuickAdapter<T> mAdapter, SearchAdapterHolder.OnSearchItemClick<T> mOnItemClickListener, View.OnClickListener mOnClickListener) {
            this.mAdapter = mAdapter;
            this.mOnItemClickListener = mOnItemClickListener;
            this.mOnClickListener = mOnClickListener;
        }

    }

    public static class SearchAdapterHolder<T> extends RecyclerView.ViewHolder {

        NormalTextImageRightView item_tv_title;

        SearchAdapterModel<T> mAdapterModel;

        /**
         * Replaced only when the model supplies a non-null adapter; addHoldData clears and fills
         * this adapter, so setSearchAdapterModel with an adapter has to run before it.
         */
        QuickAdapter<T> mAdapter;

        ListView item_listView;

        /**
         * When false, addHoldData puts at most the first item in the list.
         */
        boolean mShowMoreData = true;

        SearchAdapterHolder(View view) {
            super(view);
            item_tv_title = view.findViewById(R.id.item_tv_title);
            item_listView = view.findViewById(R.id.item_listView);
            // Gap between list rows: 12 dp converted to pixels for the current screen density.
            item_listView.setDividerHeight(ScreenUtils.dip2px(view.getContext(), 12.0F));
            item_tv_title.setRightBackground(R.color.white);
        }

        public SearchAdapterHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_title_list, parent, false));
        }

        public void setTitle(String str) {
            item_tv_title.setLeftTitle(str);
            item_tv_title.setVisibility(View.VISIBLE);
        }

        public void setRightValue(String str) {
            item_tv_title.setRightValue(str);
            item_tv_title.setRightImageIcon(R.mipmap.list_more_right);
        }

        public void setShowMoreData(boolean showMoreData) {
            this.mShowMoreData = showMoreData;
        }

        public void setSearchAdapterModel(SearchAdapterModel<T> adapterModel) {
            if (adapterModel == null) {
                return;
            }
            mAdapterModel = adapterModel;
            if (mAdapterModel.mOnItemClickListener != null) {
                // The clicked position is resolved through the holder's adapter, so the callback
                // receives the data item rather than the row view.
                item_listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    if (mAdapterModel.mOnItemClickListener != null) {
                        mAdapterModel.mOnItemClickListener.onItemClick(mAdapter.getItem(position));
                    }
                });
            }
            if (mAdapterModel.mAdapter != null) {
                mAdapter = mAdapterModel.mAdapter;
                item_listView.setAdapter(mAdapter);
            }
        }


        public interface OnSearchItemClick<T> {
            void onItemClick(T item);
        }

        public void addHoldData(List<T> data) {
            mAdapter.clear();
            // The more label, arrow and title listener appear only for more than one item and only
            // when there is no model or the model has a title listener; with one or zero items the
            // label, icon and title click are cleared.
            if (data.size() > 1) {
                if (mAdapterModel == null || mAdapterModel.mOnClickListener != null) {
                    item_tv_title.setRightValue("查看更多");
                    item_tv_title.setRightImageIcon(R.mipmap.list_more_right);
                    if (mAdapterModel != null && mAdapterModel.mOnClickListener != null) {
                        item_tv_title.setOnClickListener(mAdapterModel.mOnClickListener);
                    }
                } else {
                    item_tv_title.setRightValue("");
                    item_tv_title.setRightImageIcon(R.color.transparent);
                    item_tv_title.setOnClickListener(null);
                }
            } else {
                item_tv_title.setRightValue("");
                item_tv_title.setRightImageIcon(R.color.transparent);
                item_tv_title.setOnClickListener(null);
            }
            if (mShowMoreData) {
                mAdapter.addAll(data);
            } else {
                // Example: with three items and mShowMoreData false, subList(0, min(1, 3)) adds
                // just the first item; an empty list gives subList(0, 0) and adds nothing.
                mAdapter.addAll(data.subList(0, Math.min(1, data.size())));
            }
        }
    }
}
