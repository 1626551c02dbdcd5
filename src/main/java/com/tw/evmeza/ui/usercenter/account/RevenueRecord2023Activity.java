/*
 * Shows a paged, filterable list of account transactions, with swipe-to-delete for single rows and
 * a batch mode for deleting several rows at once. The base list activity drives paging, and
 * requestListData fetches each page using the current type filter and date range. When no type is
 * chosen, it uses the full type list loaded in process instead. Loads, selection changes and
 * deletions end in resetMoreManageView, which refreshes the count label, the selection tooltip and
 * the delete button. mCheckedList holds the selection and is matched to rows by ID when each row
 * is bound.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ViewController;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.eventbus.DelTransationEvent;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.YSSTestData;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：【收支记录】页面
 */

public class RevenueRecord2023Activity extends BaseRecyclerViewActivity<TransactionDetailInfo> {
    private LinearLayout mLayoutFilterView;
    private RelativeLayout mLayoutFragmentSwipeRoot;
    private RelativeLayout mLayoutMoreManage;
    private TextView mLayoutTvCount;
    private TextView mLayoutTvControl;

    private RelativeLayout mLayoutBottomView;
    private LinearLayout mLayoutCheckboxAll;
    private CheckBox mItemCheckbox;
    private TextView mLayoutTvChoiceTooltip;
    private RoundTextView mLayoutTvDelete;
    private TextView mLayoutTvCheckAll;


    /**
     * Date range and type filter, set only by the filter dialog and null until a filter is
     * applied; a null or empty mCheckTypes means all types are requested.
     */
    private String mBeginDate;
    private String mEndDate;
    private List<String> mCheckTypes;
    private List<String> mAllTypes;

    /**
     * Batch-mode flag that convert reads to show or hide each row's checkbox.
     */
    protected boolean mMoreManage = false;
    /**
     * Current selection; the select-all listener adds the adapter's own items, setCheckedItem adds
     * single items, and isChecked compares entries by ID.
     */
    protected List<TransactionDetailInfo> mCheckedList = new ArrayList<>();

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_revenue_record_2023;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        // 18 dp is converted to pixels, so the side padding keeps the same physical size on every
        // screen density.
        int padding = ScreenUtils.dip2px(mContext, 18);
        mLayoutRecyclerView.setPadding(padding, 0, padding, 0);

        setShowNoMoreData(true);
        initRecyclerView(true, true);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutFilterView.setOnClickListener(mDoubleClickListener);
        mLayoutTvControl.setOnClickListener(mDoubleClickListener);
        mLayoutTvDelete.setOnClickListener(mDoubleClickListener);
        //item选择
        mItemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Clearing before addAll means going from a partial selection to select-all leaves no
            // duplicates, and unchecking empties the selection entirely.
            mCheckedList.clear();
            if (isChecked) {
                mCheckedList.addAll(mAdapter.getData());
            }
            mAdapter.notifyDataSetChanged();
            resetMoreManageView();
        });
        //全选
        mLayoutTvCheckAll.setOnClickListener(view -> mItemCheckbox.setChecked(!mItemCheckbox.isChecked()));
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(1, R.color.color_line_f1);
    }

    @Override
    protected void initRecyclerAdapter() {
        initSwipeMenu();

        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
        // convert rebinds each visible row, so every value it sets must be reset for both branches
        // to keep recycled views correct.
        mAdapter = new BaseQuickAdapter<TransactionDetailInfo, YssViewHolder>(R.layout.item_revenue_detail_2023, mDatas) {
            @Override
            protected void convert(YssViewHolder holder, TransactionDetailInfo item) {
                CheckBox checkBox = holder.getView(com.brabelor.library.R.id.item_checkbox);
                checkBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                // The checked state comes from mCheckedList by ID rather than from the view, so a
                // recycled row cannot keep another item's tick.
                checkBox.setChecked(isChecked(item));
                // A click listener runs after the box has toggled, so isChecked() already holds
                // the new state.
                checkBox.setOnClickListener(v -> setCheckedItem(item, checkBox.isChecked()));

                holder.setImageResource(R.id.item_img, ViewController.getTransactionTypeImage(item.getTransactionType()));
                holder.setText(R.id.item_tv_title, item.getTransactionType());
                holder.setText(R.id.item_tv_msg, item.getTitle());
                StringBuilder money = new StringBuilder();

                // A positive amount is red with a small plus, for example 12.5 shows as "+12.50".
                // Zero or a negative amount is gray, for example -3 shows as "-3.00" and 0 as
                // "0.00".
                if (item.getMoney() > 0) {
                    holder.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_red_inspection));
                    money.append("<small>+</small>");
                } else {
                    holder.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_light_gray));
                }
                // Locale.CHINA fixes the dot as decimal separator and two decimal places.
                money.append(String.format(Locale.CHINA, "%.2f", item.getMoney()));
                holder.setText(R.id.item_tv_money, Html.fromHtml(money.toString()));
                holder.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    private void initSwipeMenu() {
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(this.mContext, (SwipeRecyclerView) mLayoutRecyclerView);
        ((SwipeRecyclerView) mLayoutRecyclerView).setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            List<TransactionDetailInfo> list = new ArrayList<>();
            list.add(mAdapter.getItem(adapterPosition));
            showDeleteDialog(list);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Used as the type list whenever the user has not chosen any type in the filter.
        mAllTypes = YSSTestData.getRevenueTypes(this);
    }

    @Override
    protected void requestListData() {
        // Both the success and the failure branch call resetMoreManageView, so the count and the
        // batch controls match what was loaded. On failure, loadDataPager receives null.
        ServiceFactory.getInstance().getRxAccountHttp().transactionList(getDataPager(),
                mCheckTypes == null || mCheckTypes.size() == 0 ? mAllTypes : mCheckTypes,
                mBeginDate, mEndDate,
                new ProgressSubscriber<CommonPager<TransactionDetailInfo>>(pager -> {
                    loadDataPager(pager);
                    resetMoreManageView();
                }, s -> {
                    loadDataPager(null);
                    resetMoreManageView();
                }, null));

    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_filter_view) {
            showFilterDialog();
        } else if (id == R.id.layout_tv_control) {
            showMoreManage();
        } else if (id == R.id.layout_tv_delete) {
            delete();
        }
    }

    private void showFilterDialog() {
        RevenueFilterDialog dialog = new RevenueFilterDialog(mContext, mCheckTypes, mBeginDate, mEndDate);
        dialog.show();
        // On apply, the new filter is stored and the select-all box is unchecked. The explicit
        // clear also covers the case where the box was already unchecked and its listener does not
        // fire. The list then reloads from the first page.
        dialog.setFilterResultListener((beginDate, end_date, typeSet) -> {
            mBeginDate = beginDate;
            mEndDate = end_date;
            mCheckTypes = typeSet;

            mItemCheckbox.setChecked(false);
            mCheckedList.clear();
            loadFirstData();
        });
    }

    private void showDeleteDialog(List<TransactionDetailInfo> list) {
        // Only the OK button deletes; the cancel callback does nothing, and the selection stays as
        // it was.
        DialogHelper.getInstance().showConfirmDialog(mContext, "已删除的收支明细无法恢复", "您确定要删除吗？",
                "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        deleteServer(list);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    protected void setCheckedItem(TransactionDetailInfo myOwnerResult, boolean isSelected) {
        // Sets the item's own flag and adds it to or removes it from mCheckedList, then refreshes
        // the tooltip and the delete button.
        myOwnerResult.setChecked(isSelected);
        if (isSelected) {
            mCheckedList.add(myOwnerResult);
        } else {
            mCheckedList.remove(myOwnerResult);
        }
        resetMoreManageView();
    }

    protected boolean isChecked(TransactionDetailInfo doctorInfo) {
        // Linear scan by ID; a null or empty selection returns false straight away.
        if (null != mCheckedList && mCheckedList.size() != 0) {
            for (TransactionDetailInfo item : mCheckedList) {
                if (item.getID() == doctorInfo.getID()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    private void showMoreManage() {
        // Batch mode cannot be entered while the list is empty.
        if (mAdapter.getData().size() == 0) {
            return;
        }
        mMoreManage = !mMoreManage;
        if (mMoreManage) {
            mLayoutTvControl.setText("取消");
            mLayoutBottomView.setVisibility(View.VISIBLE);
        } else {
            mLayoutTvControl.setText("批量管理");
            mLayoutBottomView.setVisibility(View.GONE);
            // Unchecking select-all clears the selection through its listener, but only if the box
            // was checked.
            mItemCheckbox.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    protected void setCountView() {
        // Counts the rows loaded so far, not a server-side total.
        mLayoutTvCount.setText(String.format(Locale.CHINA, "共%s条记录", mAdapter.getData().size()));
    }

    //重置批量管理按钮状态及数据
    protected void resetMoreManageView() {
        setCountView();
        // An empty list forces batch mode off, clears the selection and hides the bottom bar.
        if (mAdapter.getData().size() == 0) {
            mMoreManage = false;
            mLayoutTvControl.setText("批量管理");
            mCheckedList.clear();
            loadDataList(null);
            mLayoutBottomView.setVisibility(View.GONE);
        } else {
            // With nothing selected, the delete button is disabled and grayed. With three items
            // selected, the tooltip reads "已选择3条" and the button is enabled in blue.
            if (mCheckedList == null || mCheckedList.size() == 0) {
                mLayoutTvChoiceTooltip.setText("未选择");
                mLayoutTvDelete.setEnabled(false);
                mLayoutTvDelete.getDelegate().setBackgroundColor(getResources().getColor(R.color.cor5));
            } else {
                mLayoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));
                mLayoutTvDelete.setEnabled(true);
                mLayoutTvDelete.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_inspection_blue));
            }
        }
    }

    private void delete() {
        if (mCheckedList == null || mCheckedList.size() == 0) {
            toast("请选择要删除的记录");
        } else {
            // Passes mCheckedList itself, not a copy, so deleteServer receives the live selection
            // list.
            showDeleteDialog(mCheckedList);
        }
    }

    public void deleteServer(List<TransactionDetailInfo> list) {
        IDsReq idsReq = new IDsReq();
        List<Long> IDs = new ArrayList<>();
        for (TransactionDetailInfo item : list) {
            // Only the IDs are sent to the server; local removal happens after the call succeeds.
            IDs.add(item.getID());
        }
        idsReq.setIDs(IDs);
        ServiceFactory.getInstance().getRxAccountHttp().delTransaction(idsReq, new ProgressSubscriber<CommonJson>(json -> {
            // Posts DelTransationEvent so any subscriber can react to the deletion.
            EventBus.getDefault().post(new DelTransationEvent());

            // removeAll must run before mCheckedList.clear(), because list may be mCheckedList
            // itself, and clearing it first would remove nothing from mDatas.
            mDatas.removeAll(list);
            mAdapter.notifyDataSetChanged();

            mCheckedList.clear();
            resetMoreManageView();
            // Once every loaded row is deleted, the list reloads from the first page so that any
            // remaining records on the server can fill it.
            if (mAdapter.getData().size() == 0) {
                loadFirstData();
            }
        }, mContext));
    }

    private void initView() {
        // Binds the layout's views to the fields; initPageView calls this before it sets the
        // padding, and the listeners in initPageViewListener depend on these fields.
        mLayoutFilterView = findViewById(R.id.layout_filter_view);
        mLayoutFragmentSwipeRoot = findViewById(R.id.layout_fragment_swipe_root);
        mLayoutMoreManage = findViewById(R.id.layout_more_manage);
        mLayoutTvCount = findViewById(R.id.layout_tv_count);
        mLayoutTvControl = findViewById(R.id.layout_tv_control);
        mLayoutBottomView = findViewById(R.id.layout_bottom_view);
        mLayoutCheckboxAll = findViewById(R.id.layout_checkbox_all);
        mItemCheckbox = findViewById(R.id.item_checkbox);
        mLayoutTvChoiceTooltip = findViewById(R.id.layout_tv_choice_tooltip);
        mLayoutTvDelete = findViewById(R.id.layout_tv_delete);
        mLayoutTvCheckAll = findViewById(R.id.layout_tv_check_all);
    }
}
