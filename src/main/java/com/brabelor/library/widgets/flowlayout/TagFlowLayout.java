/*
 * Lays out tags built by a TagAdapter and tracks which tag positions are selected. setAdapter, or
 * the adapter's change callback, rebuilds every child through changeAdapter. Each adapter view is
 * wrapped in a checkable TagView container, and the selection starts from the adapter's
 * pre-checked set. A click on a container first runs doSelect, which updates the container's
 * checked state and mSelectedView under the mSelectedMax rule, and then calls the click listener.
 * The positions in mSelectedView are child indexes, so they hold only until the next rebuild,
 * which clears them.
 */
package com.brabelor.library.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：标签由 TagAdapter 生成，点击标签会选中或取消选中它（选中的标签处于 checked 状态，
 * 标签的背景选择器据此变化），然后通知 OnTagClickListener。
 * setMaxSelectCount：-1 不限（默认），0 不可选，1 单选（点另一个标签时换选）。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit, 0 blocks new selections, and a positive value caps the count; swapping
     * one selection for another happens only at 1.
     */
    private int mSelectedMax = -1;
    /**
     * Child indexes of the selected containers, kept in step with each TagView's checked flag.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * The selection is cleared before the rebuild, so only the adapter's pre-checked positions end
     * up selected. The adapter must not be null.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // A smaller limit clears the whole selection rather than trimming it: with three tags
        // selected, setMaxSelectCount(2) leaves none. Passing -1 never clears.
        if (count >= 0 && mSelectedView.size() > count) {
            clearSelectedList();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the internal set.
        return new HashSet<>(mSelectedView);
    }

    public void clearSelectedList() {
        for (Integer pos : mSelectedView) {
            // Positions beyond the current child count are skipped rather than looked up.
            if (pos < getChildCount()) {
                ((TagView) getChildAt(pos)).setChecked(false);
            }
        }
        mSelectedView.clear();
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Old containers are dropped, and new ones are added in adapter order, so each child index
        // equals its item position.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            // The tag keeps its own margins; they move to the container that sits in this layout.
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                MarginLayoutParams containerLp = new MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                containerLp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
                tagViewContainer.setLayoutParams(containerLp);
                mlp.setMargins(0, 0, 0, 0);
            } else {
                tagViewContainer.setLayoutParams(generateDefaultLayoutParams());
            }
            // Lets the tag's own drawables follow the container's checked state, which is what
            // shows the selected style.
            tagView.setDuplicateParentStateEnabled(true);
            // A view that already has a parent cannot be added again, so a tag view that is still
            // attached elsewhere is detached first.
            if (tagView.getParent() != null) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);

            // Pre-checked positions outside 0..getCount()-1 are never reached by the loop and are
            // ignored. The max-select limit is not applied here.
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
                tagViewContainer.setChecked(true);
            }
            final int position = i;
            tagViewContainer.setOnClickListener(v -> {
                // The selection is updated before the listener runs, so the listener sees the new
                // state. Its return value is not used.
                doSelect(tagViewContainer, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void doSelect(TagView child, int position) {
        // Tapping a selected tag always deselects it, whatever the limit.
        if (child.isChecked()) {
            child.setChecked(false);
            // Set has only remove(Object), so this removes the value position, not an index.
            mSelectedView.remove(position);
            return;
        }
        if (mSelectedMax == 0) {
            return;
        }
        // Single-select swap: with max 1 and tag 2 selected, tapping tag 5 unchecks child 2 and
        // then selects 5.
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            // 单选：换选
            Integer pre = mSelectedView.iterator().next();
            ((TagView) getChildAt(pre)).setChecked(false);
            mSelectedView.clear();
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        child.setChecked(true);
        mSelectedView.add(position);
    }

    /**
     * 标签的容器：带 checked 状态，子视图（duplicateParentState）随之显示选中样式
     */
    static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean isChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved for state_checked, which is merged in only while the view
            // is checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // Redraws only when the state actually changes.
            if (this.isChecked != checked) {
                this.isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
