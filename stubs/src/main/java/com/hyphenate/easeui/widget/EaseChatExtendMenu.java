/*
 * Lays out registered action items in a four-column grid: registerMenuItem appends an item and
 * refreshes the adapter, which draws each item as a centred TextView with its icon above its name,
 * and a tap passes the item's id and view to that item's listener if it has one.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.hyphenate.easeui.widget.EaseChatExtendMenu (the EaseUI module of the
 * Hyphenate/EaseMob chat SDK, which no registry here serves): the grid of extra actions under the
 * chat input (picture, quick reply ...); a tap calls the item's listener with its id.
 */
public class EaseChatExtendMenu extends GridView {

    /**
     * Told which item was tapped.
     */
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private static final int COLUMNS = 4;

    private final List<MenuItem> mItems = new ArrayList<>();
    private final MenuAdapter mAdapter = new MenuAdapter();

    public EaseChatExtendMenu(Context context) {
        super(context);
        setUp();
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        setNumColumns(COLUMNS);
        setAdapter(mAdapter);
    }

    /**
     * Adds an item with its name, icon and id.
     */
    public void registerMenuItem(String name, int drawableRes, int itemId,
            EaseChatExtendMenuItemClickListener listener) {
        mItems.add(new MenuItem(name, drawableRes, itemId, listener));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the registered items.
     */
    public void init() {
        mAdapter.notifyDataSetChanged();
    }

    private static final class MenuItem {
        final String mName;
        final int mImage;
        final int mId;
        final EaseChatExtendMenuItemClickListener mListener;

        MenuItem(String name, int image, int id, EaseChatExtendMenuItemClickListener listener) {
            mName = name;
            mImage = image;
            mId = id;
            mListener = listener;
        }
    }

    private final class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mItems.get(position).mId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView
                    : new TextView(parent.getContext());
            final MenuItem item = mItems.get(position);
            view.setGravity(Gravity.CENTER);
            view.setText(item.mName);
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.mImage, 0, 0);
            view.setOnClickListener(v -> {
                if (item.mListener != null) {
                    item.mListener.onClick(item.mId, v);
                }
            });
            return view;
        }
    }
}
