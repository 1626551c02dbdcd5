/*
 * Runs a swipe-to-delete list with an optional multi-select delete bar that starts hidden.
 * changeMoreManageView toggles that bar. Select-all and row toggles fill mCheckedList, and
 * setDeleteView keeps the tooltip in step. The delete and clear-all buttons go through the shared
 * double-click listener into setOnDoubleClickListener, which asks for confirmation before calling
 * the subclass's deleteServer or deleteAllServer. The list, swipe menu and adapter are built on
 * first visibility, after views and listeners are set up.
 */
package com.brabelor.library.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 滑动删除
 **/
public abstract class BaseListRefreshManageFragment2<T extends CommonObject> extends BaseListRefreshFragment<T, SwipeMenuListView> {

    protected PullToRefreshSwipeListView mLayoutListview;
    /**
     * Delete bar; shown only while mMoreManage is true.
     */
    protected RelativeLayout mLayoutDelete;
    protected CheckBox mItemCheckbox;
    protected TextView mLayoutTvAll;
    protected TextView mLayoutTvChoiceTooltip;
    protected TextView mLayoutTvClearAll;
    protected TextView mLayoutBtnDelete;
    protected NormalNullDataView mLayoutNullDataView;

    /**
     * 删除标识
     **/
    public boolean mMoreManage = false;

    public BaseListRefreshManageFragment2() {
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
        return R.layout.fragment_swipelist_manage2;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        initView(view);
        mLayoutTvChoiceTooltip.setText("未选择");
        // The delete bar starts hidden with mMoreManage false.
        hideMoreManageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Select-all flips every adapter row, and mCheckedList becomes either all adapter data or
        // empty before the tooltip updates. It is ignored when the list is empty.
        mItemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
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

        // Both buttons share the base class's double-click listener, which routes to
        // setOnDoubleClickListener below by view ID.
        mLayoutTvClearAll.setOnClickListener(mDoubleClickListener);
        mLayoutBtnDelete.setOnClickListener(mDoubleClickListener);
    }

    /**
     * 删除数据
     **/
    public abstract void deleteServer(List<T> mCheckedList);

    /**
     * 删除所有
     **/
    public abstract void deleteAllServer();

    /**
     * 设置view 删除
     **/
    protected void setDeleteView() {
        // On an empty list, the selection is dropped, the empty state is shown, and the delete bar
        // is hidden. Before the adapter is set up only the tooltip is set.
        if (mAdapter != null && mAdapter.getCount() == 0) {
            mCheckedList.clear();
            loadDataList(null);
            mLayoutDelete.setVisibility(View.GONE);
            return;
        }
        if (mCheckedList == null || mCheckedList.size() == 0) {
            mLayoutTvChoiceTooltip.setText("未选择");
        } else {
            // With 2 rows selected the tooltip shows "已选择2条".
            mLayoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));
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
        initAdapter();
    }

    /**
     * init adapter
     */
    private void initAdapter() {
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
        // Registered at most once; unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Clear-all is ignored on an empty list; otherwise a confirmation dialog comes before
        // deleteAllServer. The delete button's checks live in deleteChoiceItems.
        if (v.getId() == R.id.layout_tv_clear_all) {
            if (mAdapter.getCount() == 0) {
                return;
            }
            deleteAll();
        } else if (v.getId() == R.id.layout_btn_delete) {
            deleteChoiceItems();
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

    protected void setCheckedItem(T object, boolean isChecked) {
        setItemChecked(object, isChecked);
        if (isChecked) {
            mCheckedList.add(object);
        } else {
            mCheckedList.remove(object);
        }
        setDeleteView();
    }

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
     * Both branches check mAdapter for null because this can run before the adapter is set up.
     */
    public void changeMoreManageView() {
        // Entering shows the bar and refreshes the rows and tooltip; leaving hides the bar but
        // leaves mCheckedList as it is.
        if (!mMoreManage) {
            mMoreManage = true;
            mLayoutDelete.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            setDeleteView();
        } else {
            hideMoreManageView();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only clears the flag and hides the bar; checked rows and their flags are untouched, so
     * re-entering shows the earlier selection.
     */
    public void hideMoreManageView() {
        mMoreManage = false;
        mLayoutDelete.setVisibility(View.GONE);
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

        // Any row menu button deletes that single row at once through deleteServer, with no
        // confirmation dialog, unlike the delete-bar path.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            List<CommonObject> objectList = new ArrayList<>();
            objectList.add(mAdapter.getItem(position));
            deleteServer((List<T>) objectList);
            return false;
        });
    }

    protected void deleteAll() {
        // Nothing is removed until the user confirms; cancelling does nothing.
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空全部记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                deleteAllServer();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    protected void deleteChoiceItems() {
        // An empty list returns silently and an empty selection only shows a toast. Otherwise
        // mCheckedList itself goes to deleteServer after confirmation, so selection changes made
        // before OK are included.
        if (mAdapter.getCount() == 0) {
            return;
        }
        if (mCheckedList == null || mCheckedList.size() == 0) {
            toast("请选择要删除的记录");
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要删除选中记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                deleteServer(mCheckedList);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    private void initView(View view) {
        // Binds every view this class uses; this must run before hideMoreManageView and the
        // listeners touch them.
        mLayoutListview = (PullToRefreshSwipeListView) view.findViewById(R.id.layout_listview);
        mLayoutDelete = (RelativeLayout) view.findViewById(R.id.layout_delete);
        mItemCheckbox = (CheckBox) view.findViewById(R.id.item_checkbox);
        mLayoutTvAll = (TextView) view.findViewById(R.id.layout_tv_all);
        mLayoutTvChoiceTooltip = (TextView) view.findViewById(R.id.layout_tv_choice_tooltip);
        mLayoutTvClearAll = (TextView) view.findViewById(R.id.layout_tv_clear_all);
        mLayoutBtnDelete = (TextView) view.findViewById(R.id.layout_btn_delete);
        mLayoutNullDataView = (NormalNullDataView) view.findViewById(R.id.layout_null_data_view);
    }

}
