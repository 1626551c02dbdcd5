/*
 * Adds a manage mode to a pull-to-refresh swipe list. The mode has three parts: a header bar with
 * a row count and a control link, a select-all bar, and a delete bar. Tapping the control link
 * enters manage mode. Checkbox changes then fill mCheckedList, and the delete button or a
 * swipe-menu action hands the chosen rows to the subclass's deleteServer. Views are bound in
 * initPageView and listeners in initPageViewListener, while the list, swipe menu and adapter are
 * built on first visibility. setDeleteView keeps the bars and the delete button in step with
 * mCheckedList.
 */
package com.brabelor.library.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply the adapter, each row's checked flag, the divider height, the count view and
 * the delete call; the list is a SwipeMenuListView so rows can carry a swipe menu.
 */
public abstract class BaseListRefreshManageFragment<T extends CommonObject> extends BaseListRefreshFragment<T, SwipeMenuListView> {
    /**
     * 控制布局
     **/
    protected LinearLayout mLayoutControl;
    /**
     * Header bar with the count and the control link; shown outside manage mode only while
     * mShowMoreManageView is true.
     */
    protected RelativeLayout layout_more_manage;
    protected TextView mLayoutTvCount;
    protected TextView mLayoutTvControl;
    /**
     * Select-all bar holding item_checkbox and the cancel link; visible only in manage mode.
     */
    protected RelativeLayout layout_check;
    protected CheckBox item_checkbox;
    protected TextView layout_tv_cancel;
    /**
     * Bar with the selection tooltip and delete button; visible only in manage mode.
     */
    protected RelativeLayout layout_delete;
    protected TextView layout_tv_choice_tooltip;
    protected Button layout_btn_delete;
    /**
     * list 控制
     **/
    protected NormalNullDataView mLayoutNullDataView;
    protected PullToRefreshSwipeListView mLayoutListview;

    protected int mClickPosition = -1;
    /**
     * 删除标识
     **/
    protected boolean mMoreManage = false;
    /**
     * 是否显示更多管理布局 默认 显示 true
     **/
    protected boolean mShowMoreManageView = true;

    /**
     * mCheckedList is created here, so it exists before any view or listener touches it.
     */
    public BaseListRefreshManageFragment() {
        mCheckedList = new ArrayList<>();
    }

    /**
     * 选择的数据
     **/
    protected List<T> mCheckedList;
    /**
     * 是否开启侧滑 默认为开启
     **/
    protected boolean mOpenSwipMenu = true;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_swipelist_manage;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mLayoutControl = (LinearLayout) view.findViewById(R.id.layout_control);
        layout_more_manage = (RelativeLayout) view.findViewById(R.id.layout_more_manage);
        mLayoutTvCount = (TextView) view.findViewById(R.id.layout_tv_count);
        mLayoutTvControl = (TextView) view.findViewById(R.id.layout_tv_control);
        layout_check = (RelativeLayout) view.findViewById(R.id.layout_check);
        item_checkbox = (CheckBox) view.findViewById(R.id.item_checkbox);
        layout_tv_cancel = (TextView) view.findViewById(R.id.layout_tv_cancel);
        layout_delete = (RelativeLayout) view.findViewById(R.id.layout_delete);
        layout_tv_choice_tooltip = (TextView) view.findViewById(R.id.layout_tv_choice_tooltip);
        layout_btn_delete = (Button) view.findViewById(R.id.layout_btn_delete);
        mLayoutListview = (PullToRefreshSwipeListView) view.findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) view.findViewById(R.id.layout_null_data_view);
        // Start with the delete button disabled and grey to match an empty selection;
        // setDeleteView toggles these later.
        layout_tv_choice_tooltip.setText("未选择");
        layout_btn_delete.setEnabled(false);
        layout_btn_delete.setBackgroundResource(R.drawable.corner_gray_layout);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvControl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // notifyDataSetChanged makes rows rebuild so the adapter can read mMoreManage;
                // setDeleteView then sets the tooltip and button for the current selection, or
                // collapses the bars if the list is empty.
                mMoreManage = true;
                layout_more_manage.setVisibility(View.GONE);
                layout_check.setVisibility(View.VISIBLE);
                layout_delete.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                setDeleteView();
            }
        });

        layout_tv_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mMoreManage = false;
                // When the header is disabled through hideMoreManageView, cancelling hides all
                // three bars instead of going back to the header.
                if (!mShowMoreManageView) {
                    layout_more_manage.setVisibility(View.GONE);
                    layout_check.setVisibility(View.GONE);
                    layout_delete.setVisibility(View.GONE);
                    mCheckedList.clear();
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                layout_more_manage.setVisibility(View.VISIBLE);
                layout_check.setVisibility(View.GONE);
                layout_delete.setVisibility(View.GONE);
                mCheckedList.clear();
                // Unchecking select-all fires its listener only if it was checked, and that clears
                // every row's flag; the loop below clears flags anyway for rows picked one by one
                // while select-all stayed unchecked.
                item_checkbox.setChecked(false);
                for (int k = 0; k < mAdapter.getCount(); k++) {
                    T item = mAdapter.getItem(k);
                    setItemChecked(item, false);
                }
                mAdapter.notifyDataSetChanged();
                // The header shows the total row count, e.g. 5 rows gives "共5条".
                mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
            }
        });

        // Select-all gives every adapter row the new state and replaces mCheckedList wholesale:
        // with 5 rows, checking yields 5 entries and unchecking yields 0. It is ignored on an
        // empty list.
        item_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mAdapter.getCount() == 0) {
                return;
            }
            for (int i = 0; i < mAdapter.getCount(); i++) {
                T item = mAdapter.getItem(i);
                setItemChecked(item, isChecked);
            }
            mCheckedList.clear();
            if (isChecked) {
                mCheckedList.addAll(mAdapter.getData());
            }
            mAdapter.notifyDataSetChanged();
            setDeleteView();
        });

        layout_btn_delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mAdapter.getCount() == 0) {
                    return;
                }
                // The live mCheckedList itself goes to deleteServer; an empty selection only shows
                // a toast.
                if (mCheckedList != null && mCheckedList.size() != 0) {
                    deleteServer(mCheckedList);
                    return;
                }
                toast("请选择要删除的记录");
            }
        });
    }

    /**
     * 删除数据
     **/
    public abstract void deleteServer(List<T> mCheckedList);

    /**
     * 设置view 删除
     **/
    protected void setDeleteView() {
        // Empty list: drop the selection, pass null to loadDataList, and collapse to the header,
        // or to nothing when the header is disabled.
        if (mAdapter.getCount() == 0) {
            mCheckedList.clear();
            loadDataList(null);
            layout_delete.setVisibility(View.GONE);
            layout_check.setVisibility(View.GONE);
            if (mShowMoreManageView) {
                layout_more_manage.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mCheckedList == null || mCheckedList.size() == 0) {
            layout_tv_choice_tooltip.setText("未选择");
            layout_btn_delete.setEnabled(false);
            layout_btn_delete.setBackgroundResource(R.drawable.corner_gray_layout);
        } else {
            // With 3 rows selected the tooltip reads "已选择3条", and the subclass's setCheckCountView
            // is asked to update.
            layout_tv_choice_tooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));
            setCheckCountView();
            layout_btn_delete.setEnabled(true);
            layout_btn_delete.setBackgroundResource(R.drawable.button_blue_corner_style);
        }
    }

    /**
     * 空实现
     **/
    @Override
    public void requestListData() {

    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The list, swipe menu and adapter are built on first visibility rather than in
        // initPageView.
        initAdapter();
    }

    /**
     * init adapter
     */
    private void initAdapter() {
        // The pull-refresh list and empty view are registered before initListView sets BOTH pull
        // directions and a transparent divider of getDivierHeight().
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(getDivierHeight(), R.color.transparent, 20, PullToRefreshBase.Mode.BOTH);
        initSwipMenu();
        initAdapterView();
    }

    /**
     * 获取列表divier高度
     **/
    public abstract int getDivierHeight();

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The isRegistered guard avoids EventBus's exception on registering the same subscriber
        // twice if process runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化adapter
     **/
    public abstract void initAdapterView();

    /**
     * 设置checkbox 是否选中
     */
    public abstract void setItemChecked(T object, boolean isChecked);

    /**
     * Toggles one row: it updates the row's own flag, then adds the row to mCheckedList or removes
     * it (remove matches by equals), then refreshes the delete bar.
     */
    protected void setCheckedItem(T object, boolean isChecked) {
        setItemChecked(object, isChecked);
        if (isChecked) {
            mCheckedList.add(object);
        } else {
            mCheckedList.remove(object);
        }
        setDeleteView();
    }

    /**
     * Matches by getID rather than by reference, so a reloaded row with the same ID still reads as
     * checked; returns false for an empty selection.
     */
    protected boolean isChecked(T object) {
        if (mCheckedList == null || mCheckedList.size() == 0) {
            return false;
        }
        for (T object1 : mCheckedList) {
            if (object1.getID() == object.getID()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switches to header-less mode: the header is hidden and the control link is clicked in code,
     * entering manage mode at once. Cancel then hides every bar because mShowMoreManageView is
     * false.
     */
    public void hideMoreManageView() {
        mShowMoreManageView = false;
        layout_more_manage.setVisibility(View.GONE);
        mLayoutTvControl.callOnClick();
    }

    /**
     * 修改选中条目
     **/
    public abstract void setCheckCountView();

    /**
     * 左滑
     **/
    protected void initSwipMenu() {
        // This runs only from initAdapter, so mOpenSwipMenu must be set before first visibility.
        if (!mOpenSwipMenu) {
            return;
        }
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());

        // Any menu button on a row deletes just that row: its item is wrapped in a one-element
        // list for deleteServer, bypassing the checked selection.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            List<CommonObject> objectList = new ArrayList<>();
            objectList.add(mAdapter.getItem(position));
            deleteServer((List<T>) objectList);
            return false;
        });
    }

}
