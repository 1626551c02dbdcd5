/*
 * Base fragment for a list screen with swipe-to-delete, a batch-management mode and a clear-all
 * action, built on BaseRecyclerViewFragment. Toggling management mode shows or hides the bottom
 * delete bar, and item rows record their selection through setCheckedItem and read it back through
 * isChecked. The select-all checkbox fills or empties mCheckedList from the adapter data. Every
 * selection change ends in resetMoreManageView, which refreshes the count texts and the delete
 * button. Single and batch deletes pass through a confirm dialog to the abstract deleteServer, and
 * deleteAfterUpdateView returns the screen to normal mode with nothing selected.
 */
package com.brabelor.library.ui.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通用的rv管理页面：带批量管理
 * swipe+rv+一键清空 等 页面
 */
public abstract class BaseRecyclerViewManageFragment<T extends CommonObject> extends BaseRecyclerViewFragment<T> {
    //*************************************控件**********************************************
    /**
     * 根布局
     */
    protected RelativeLayout mLayoutFragmentSwipeRoot;
    /**
     * 批量管理布局
     */
    protected RelativeLayout mLayoutMoreManage;
    /**
     * 记录条数文本框
     */
    protected TextView mLayoutTvCount;
    /**
     * 批量管理文本框
     */
    protected TextView mLayoutTvControl;
    /**
     * 整体删除共用条
     */
    protected RelativeLayout mLayoutBottomView;
    /**
     * 全选布局
     */
    protected LinearLayout mLayoutCheckboxAll;
    /**
     * 全选复选框
     */
    protected CheckBox mItemCheckbox;
    /**
     * 全选文本框
     */
    protected TextView mLayoutTvCheckAll;
    /**
     * 已选中几条文本框
     */
    protected TextView mLayoutTvChoiceTooltip;
    /**
     * 一键清空按钮
     */
    protected RoundTextView mLayoutTvClearAll;
    /**
     * 删除按钮：底部删除公用条的删除按钮
     */
    protected RoundTextView mLayoutTvDelete;
    //*************************************参数**********************************************
    /**
     * 是否显示多选样式：false——普通模式,true——多选模式
     */
    public boolean mMoreManage = false;
    /**
     * 待删除的数据集合
     */
    protected List<T> mCheckedList = new ArrayList<>();
    /**
     * 删除弹框提示信息
     */
    protected String mDeleteTooltip = "已删除的记录无法恢复";

    //************************************页面代码区*******************************************
    @Override
    protected void initRecyclerAdapter() {
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_swipe_recyclerview_manage;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // initView must run before anything below that touches the bar widgets;
        // setDeleteButtonEnable uses mLayoutTvDelete, which is only assigned here.
        initView(view);
        mLayoutRecyclerView.setBackgroundColor(getResources().getColor(R.color.transparent));

        setShowNoMoreData(true);
        initRecyclerView(true, true);
        // The screen starts with nothing selected, so the delete button starts disabled and grey.
        setDeleteButtonEnable(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // The batch-management label may be missing from the layout, so it is null-checked; the
        // clear-all button, delete button and checkbox are used without a check and must exist.
        if (null != mLayoutTvControl) {
            mLayoutTvControl.setOnClickListener(mDoubleClickListener);
        }
        mLayoutTvClearAll.setOnClickListener(mDoubleClickListener);
        mLayoutTvDelete.setOnClickListener(mDoubleClickListener);

        // Select-all rebuilds the selection from scratch: checked copies every adapter item into
        // mCheckedList, unchecked leaves it empty. The full rebind lets each row redraw its own
        // checkbox through isChecked.
        mItemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //是否全选
            mCheckedList.clear();
            if (isChecked) {
                mCheckedList.addAll(mAdapter.getData());
            }
            mAdapter.notifyDataSetChanged();
            //重新设置控件状态
            resetMoreManageView();
        });
        // Tapping the label flips the checkbox, which runs the checkbox listener above, so the
        // label and the box share one code path.
        mLayoutTvCheckAll.setOnClickListener(v -> mItemCheckbox.setChecked(!mItemCheckbox.isChecked()));
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
    }
    //************************************主要方法区********************************************

    /**
     * 侧滑删除设置
     */
    protected void initSwipeMenu() {
        // The listener casts mLayoutRecyclerView, so it only works when the layout supplies a
        // SwipeRecyclerView.
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(mContext, (SwipeRecyclerView) mLayoutRecyclerView);
        ((SwipeRecyclerView) mLayoutRecyclerView).setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            // A swipe delete wraps the single item in a new one-element list, so it reuses the
            // batch confirm-and-delete path without touching mCheckedList.
            List<T> list = new ArrayList<>();
            list.add(mAdapter.getItem(adapterPosition));
            showDeleteDialog(list);
        });
    }

    /**
     * Routes the debounced clicks set up in initPageViewListener: the control label toggles
     * management mode, the delete button deletes the selection, and clear-all asks to delete
     * everything.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_control) {
            showMoreManage();
        } else if (id == R.id.layout_tv_delete) {
            delete();
        } else if (id == R.id.layout_tv_clear_all) {
            deleteAll();
        }
    }

    /**
     * 删除提示弹框
     */
    protected void showDeleteDialog(List<T> mOrderMessagelist) {
        DialogHelper.getInstance().showConfirmDialog(mContext, mDeleteTooltip, "您确定要删除吗？", "是", "否",
                0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // The dialog only forwards the list; the actual removal and the refresh
                        // afterwards are up to the deleteServer implementation.
                        deleteServer(mOrderMessagelist);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 删除调用内部
     */
    protected abstract void deleteServer(List<T> mOrderMessagelist);
    //**************************多选部分**************************************

    /**
     * 多选的接口实现
     */
    protected void setCheckedItem(T object, boolean isChecked) {
        // Adding does not check for duplicates, and removing uses the element's equals, while
        // isChecked matches by getID.
        if (isChecked) {
            mCheckedList.add(object);
        } else {
            mCheckedList.remove(object);
        }
        //重新设置控件状态
        resetMoreManageView();
    }

    /**
     * 多选的接口实现
     */
    protected boolean isChecked(T object) {
        // An item counts as selected when any entry in mCheckedList has the same getID value.
        if (null == mCheckedList || mCheckedList.size() == 0) {
            return false;
        } else {
            //遍历，若存在则判定已选中
            for (T o : mCheckedList) {
                if (o.getID() == object.getID()) {
                    return true;
                }
            }
        }
        //默认未选中
        return false;
    }

    /**
     * 显示管理样式
     */
    public void showMoreManage() {
        // With no data there is nothing to manage, so the mode is not toggled.
        if (mAdapter.getData().size() == 0) {
            return;
        }
        mMoreManage = !mMoreManage;
        setMoreManageView();
    }

    /**
     * 控制显示多选样式
     */
    public void setMoreManageView() {
        // Leaving the mode also unchecks select-all; if the box was checked, its listener then
        // clears mCheckedList and runs resetMoreManageView.
        if (mMoreManage) {
            if (null != mLayoutTvControl) {
                mLayoutTvControl.setText("取消");
            }
            mLayoutBottomView.setVisibility(View.VISIBLE);
        } else {
            if (null != mLayoutTvControl) {
                mLayoutTvControl.setText("批量管理");
            }
            mLayoutBottomView.setVisibility(View.GONE);
            mItemCheckbox.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 返回是否是多选状态
     */
    public boolean isMoreManage() {
        return mMoreManage;
    }

    /**
     * 设置多少条记录的文本
     */
    protected void setCountView() {
        if (null != mLayoutTvCount) {
            // The total comes from the adapter's current data size; for 12 rows the text reads
            // "共12条记录".
            mLayoutTvCount.setText(String.format(Locale.CHINA, "共%s条记录", mAdapter.getData().size()));
        }
    }

    /**
     * 设置多少条已选中的文本
     */
    protected void setCheckCountView() {
        // Shows the size of mCheckedList; with 3 rows selected the text reads "已选择3条".
        mLayoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));
    }

    /**
     * 重新设置相关控件布局：全选、提示等
     */
    protected void resetMoreManageView() {
        setCountView();
        // Checked in order: an empty list forces normal mode and hides the bar whatever the mode
        // was; otherwise an empty selection blanks the tooltip and disables delete; otherwise the
        // count is shown and delete is enabled.
        if (mAdapter.getData().size() == 0) {
            //这一种情况是无论多选还是非多选状态，都是在已完全删除完了的时候
            mMoreManage = false;
            if (null != mLayoutTvControl) {
                mLayoutTvControl.setText("批量管理");
            }
            mCheckedList.clear();
            // Passes null to loadDataList once the last row is gone.
            loadDataList(null);
            mLayoutBottomView.setVisibility(View.GONE);
        } else if (mCheckedList == null || mCheckedList.size() == 0) {
            //这种是全选后去掉了某几个或全没选
            mLayoutTvChoiceTooltip.setText("");
            setDeleteButtonEnable(false);
        } else {
            setCheckCountView();
            setDeleteButtonEnable(true);
        }
    }

    /**
     * 设置删除按钮是否可用
     *
     * @param isEnable 是否可用
     */
    protected void setDeleteButtonEnable(boolean isEnable) {
        mLayoutTvDelete.setEnabled(isEnable);
        // Enabled state and background colour are set together, so the button's look always
        // matches whether it can be pressed.
        mLayoutTvDelete.getDelegate().setBackgroundColor(getResources().getColor(isEnable ? R.color.color_inspection_main_color : R.color.color_button_disable_gray));
    }

    /**
     * 删除后更新界面
     */
    protected void deleteAfterUpdateView() {
        //恢复成普通模式
        mMoreManage = false;
        mCheckedList.clear();
        // setMoreManageView runs after the flag is cleared, so it takes the normal-mode branch: it
        // hides the bar and unchecks select-all. resetMoreManageView then updates the count and
        // disables the delete button, or handles the now-empty list.
        setMoreManageView();
        resetMoreManageView();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除
     */
    protected void delete() {
        // An empty selection only shows a toast; the confirm dialog opens only when at least one
        // row is selected.
        if (null == mCheckedList || mCheckedList.size() == 0) {
            toast("请选择要删除的记录");
            return;
        }
        // The dialog gets the live mCheckedList itself, not a copy, so deleteServer sees the
        // selection as it is at the moment OK is pressed.
        showDeleteDialog(mCheckedList);
    }

    /**
     * 删除全部
     */
    protected void deleteAll() {
        // Clear-all does not use mCheckedList; on OK it calls deleteAllServer, which does nothing
        // unless a subclass overrides it.
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空全部记录？", "", "是", "否",
                0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        //删除全部这里直接用请求删除接口
                        deleteAllServer();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 请求删除全部记录
     */
    protected void deleteAllServer() {

    }

    //*****************************控件部分********************************
    protected void initView(View rootView) {
        // Binds every widget by id from fragment_swipe_recyclerview_manage; any id the layout
        // lacks leaves its field null.
        mLayoutFragmentSwipeRoot = rootView.findViewById(R.id.layout_fragment_swipe_root);
        mLayoutMoreManage = rootView.findViewById(R.id.layout_more_manage);
        mLayoutTvCount = rootView.findViewById(R.id.layout_tv_count);
        mLayoutTvControl = rootView.findViewById(R.id.layout_tv_control);
        mLayoutBottomView = rootView.findViewById(R.id.layout_bottom_view);
        mLayoutCheckboxAll = rootView.findViewById(R.id.layout_checkbox_all);
        mItemCheckbox = rootView.findViewById(R.id.item_checkbox);
        mLayoutTvCheckAll = rootView.findViewById(R.id.layout_tv_check_all);
        mLayoutTvChoiceTooltip = rootView.findViewById(R.id.layout_tv_choice_tooltip);
        mLayoutTvClearAll = rootView.findViewById(R.id.layout_tv_clear_all);
        mLayoutTvDelete = rootView.findViewById(R.id.layout_tv_delete);
    }
}
