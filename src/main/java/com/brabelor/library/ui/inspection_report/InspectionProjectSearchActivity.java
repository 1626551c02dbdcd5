/*
 * Runs a paged search for inspection projects by name and lets the user build a selection of
 * projects, shown with a running item count and total price. initPageView reads the launch
 * parameters and wires the search bar. process then either runs a preset search or shows the saved
 * search history. Each search stores the term that requestListData sends as the name filter, then
 * asks the base class to load the first page. Adding to a non-empty selection first passes a
 * server compatibility check. The selection leaves the page as an activity result, a submit event
 * or, on back, a list event, the last sent only when the hasUpdate flag is set.
 */
package com.brabelor.library.ui.inspection_report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.CheckProjectContactReq;
import com.brabelor.library.model.limss.LIMOrderSubmitReq;
import com.brabelor.library.model.limss.LIMProjectReq;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.anim.CartAnimUtils;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.SearchInspectionView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索检验项目页面
 */

public class InspectionProjectSearchActivity extends BaseRecyclerViewActivity<ProjectData> {

    /**
     * Edit text inside the search bar. The text watcher is detached from it whenever the text is
     * filled in by code, so programmatic fills don't trigger the watcher.
     */
    protected EditText mLayoutEtContent;

    /**
     * Built by getEditTextWatcher. Every request callback removes it and adds it again, so it is
     * back in place after each search finishes, whether the search succeeded or failed.
     */
    protected TextWatcher mTextWatcher;

    private SearchInspectionView mLayoutSearchView;
    private RelativeLayout mLayoutBottomView;
    private SearchHistoryView mLayoutSearchHistoryView;
    private TextView mLayoutTvCount;
    private ImageView mLayoutImageMore;
    private TextView mLayoutTvPrice;
    private TextView mLayoutTvNext;

    /**
     * Name filter sent by requestListData. It stays null until a search, a history tap or a child
     * result sets it.
     */
    private String mSearchContent;

    /**
     * Launch parameters. After initPageView this is never null, so later reads of mUserRole,
     * mDrugStore and similar fields are always made on an object.
     */
    private InspectionProjectListActivity.InspectionProjectParams mParams;

    /**
     * Current selection. Items count as the same project when their IDs match, not when they are
     * the same object. The list reference is replaced by popup submits, list events and the first
     * add.
     */
    private List<ProjectData> mCheckList = new ArrayList<>();

    /**
     * Handed to whichever selection dialog showPopup opens. Each removal path refreshes the whole
     * list, recomputes the totals and sets the hasUpdate flag, so going back reports the change.
     */
    InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener = new InspectionProjectPopup.OnInspectionProjectListener() {
        @Override
        public void removeItem(ProjectData data) {
            removeCheckItem(data);
            mAdapter.notifyDataSetChanged();
            resetCountPriceView();
            hasUpdate = true;
        }

        @Override
        public void removeAll() {
            mCheckList.clear();
            mAdapter.notifyDataSetChanged();
            resetCountPriceView();
            hasUpdate = true;
        }

        @Override
        public void submitAll(List<ProjectData> mDataList) {
            // Adopts the dialog's list before submitting, so submit validates and sends what the
            // dialog holds.
            mCheckList = mDataList;
            submit();
        }
    };

    /**
     * Nests the params under "Key_Object" inside a bundle stored as "Key_Bundle". initPageView
     * reads them back from the intent under "Key_Object".
     */
    public static void showActivity(Activity mContext, int requestCode, InspectionProjectListActivity.InspectionProjectParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(mContext, InspectionProjectSearchActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.color_bg_thin_gray);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_project_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mParams == null)
            mParams = new InspectionProjectListActivity.InspectionProjectParams();
        // Shares the params' list reference instead of copying it, so edits made here also show in
        // that params object.
        mCheckList = mParams.mCheckList;
        if (mCheckList == null)
            mCheckList = new ArrayList<>();
        initView();
        mLayoutRecyclerView.setBackgroundResource(R.color.transparent);
        // Disables the automatic first load. initData decides whether to search at once or show
        // history instead.
        setFirstLoadData(false);
        setShowNoMoreData(true);
        initRecyclerView(false, true);
        registerEventBus();
        initSearchHistoryView();
        setBackFinish(false);
    }

    private void initSearchHistoryView() {
        mLayoutSearchHistoryView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
        mLayoutSearchHistoryView.setHistoryTagLayoutId(R.layout.item_flow_textview_history_white);
        //设置搜索历史View标题
        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        //设置搜索历史key
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.InspectionSearch);
        // A tapped history tag runs a search directly. The watcher is removed before the text is
        // filled in, and the request callbacks re-attach it.
        mLayoutSearchHistoryView.setOnSearchHistoryListener(searchContent -> {
            mLayoutEtContent.removeTextChangedListener(mTextWatcher);
            mLayoutSearchView.setSearchText(searchContent);
            mLayoutEtContent.clearFocus();
            getSearchContent(searchContent);
        });
        mLayoutSearchHistoryView.setViewRootClickListener(view -> {
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImageMore.setOnClickListener(mDoubleClickListener);
        mLayoutTvNext.setOnClickListener(mDoubleClickListener);
        // Hides the bottom total/next bar while the soft keyboard is open and shows it again when
        // it closes.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> {
            if (isOpen) {
                mLayoutBottomView.setVisibility(View.GONE);
            } else {
                mLayoutBottomView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(8, R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
        //设置空布局图片
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        //设置空布局提示语
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
        // Each row's look depends on containsCheckItem: selected rows get the bordered background.
        // The check and add icons are toggled in opposite ways, so a row offers either removal or
        // addition.
        mAdapter = new BaseQuickAdapter<ProjectData, YssViewHolder>(R.layout.item_inspection_project, mDatas) {
            @Override
            protected void convert(YssViewHolder helper, ProjectData item) {
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img), R.mipmap.default_bg_gray, R.mipmap.check_project_introduction_default);
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_price, ViewAdapterHelper.changPriceSize2(String.format("¥%s", item.getRetailPrice())));
                if (containsCheckItem(item)) {
                    helper.setBackgroundResource(R.id.item_layout_root, R.drawable.corner_bg_white_border_inspection_color);
                    helper.setGone(R.id.item_img_check, false);
                    helper.setGone(R.id.item_img_add, true);
                } else {
                    helper.setBackgroundResource(R.id.item_layout_root, R.drawable.corner_layout_white_10);
                    helper.setGone(R.id.item_img_check, true);
                    helper.setGone(R.id.item_img_add, false);
                }
                // The adapter position is read at click time and can be negative for a detached
                // row. The add and remove paths then refresh the whole list instead of one row.
                helper.findView(R.id.item_img_add).setOnClickListener(view -> addCheckItem(item, helper.getAdapterPosition(), helper.findView(R.id.item_img)));
                helper.findView(R.id.item_img_check).setOnClickListener(view -> removeItemConfirm(item, helper.getAdapterPosition()));
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // Opens the detail page with request code 1 and passes the same selection list, plus the
        // role, store and doctor taken from the launch params.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewAdapterHelper.setViewContinueClick(view);
            ProjectData data = mAdapter.getItem(position);
            InspectionProjectDetailActivity.InspectionProjectDetailParams params = new InspectionProjectDetailActivity.InspectionProjectDetailParams();
            params.mProjectID = data.getID();
            params.mCheckProjects = mCheckList;
            params.mUserRole = mParams.mUserRole;
            params.mDrugStore = mParams.mDrugStore;
            params.mDoctorData = mParams.mDoctorData;
            InspectionProjectDetailActivity.showActivity(mContext, 1, params);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * A preset term from the caller is searched at once, with the watcher detached like a history
     * tap. Otherwise only the saved history is loaded.
     */
    private void initData() {
        if (mParams != null && !TextUtils.isEmpty(mParams.mSearchContent)) {
            mLayoutEtContent.removeTextChangedListener(mTextWatcher);
            mLayoutSearchView.setSearchText(mParams.mSearchContent);
            mLayoutEtContent.clearFocus();
            getSearchContent(mParams.mSearchContent);
        } else {
            //加载历史搜索内容
            mLayoutSearchHistoryView.getHistorySearch();
        }
    }

    /**
     * Records non-empty terms in the history before loading. An empty term still triggers a load
     * with an empty name filter.
     */
    private void getSearchContent(String content) {
        mSearchContent = content;
        //如果搜索项不为空，添加历史搜索
        if (!TextUtils.isEmpty(mSearchContent))
            mLayoutSearchHistoryView.addHistory(mSearchContent);
        //清除搜索历史&关键词汇
        mLayoutSearchHistoryView.clearKeywordList();
        loadFirstData();
    }

    @Override
    protected void requestListData() {
        // Builds the page request from the base pager, the current term and the caller's role and
        // store. Both callbacks clear the keyword suggestions and feed the base pager loader,
        // passing null on error.
        LIMProjectReq req = new LIMProjectReq();
        req.setPager(getDataPager());
        req.setName(mSearchContent);
        req.setUserRole(mParams.mUserRole);
        req.setDrugStore(mParams.mDrugStore);
        ServiceFactory.getInstance().getLIMHttp().getProjectList(req, new ProgressSubscriber<>(pager -> {
            mLayoutSearchHistoryView.clearKeywordList();
            //判断数据
            loadDataPager(pager);
            //添加TextWatcher
            mLayoutEtContent.removeTextChangedListener(mTextWatcher);
            mLayoutEtContent.addTextChangedListener(mTextWatcher);
        }, s -> {
            //清除搜索历史&关键词汇
            mLayoutSearchHistoryView.clearKeywordList();
            //加载空布局
            loadDataPager(null);
            mLayoutEtContent.removeTextChangedListener(mTextWatcher);
            mLayoutEtContent.addTextChangedListener(mTextWatcher);
        }, null));
    }

    /**
     * Both targets use the shared no-double-click listener, so rapid repeat taps don't open two
     * popups or submit twice.
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_image_more) {
            showPopup();
        } else if (id == R.id.layout_tv_next) {
            submit();
        }
    }

    /**
     * An empty selection only shows a toast. The doctor app gets the dialog that also covers
     * consumables, and every other app gets the plain project list dialog.
     */
    private void showPopup() {
        if (mCheckList == null || mCheckList.size() == 0) {
            toast("请选择检验项目");
            return;
        }
        if (!BaseApplication.getInstance().isDoctorApp()) {
            InspectionProjectListDialog dialog = new InspectionProjectListDialog(mContext, mCheckList);
            dialog.show();
            dialog.setOnInspectionProjectListener(onInspectionProjectListener);
        } else {
            InspectionProjectAndConsumableDialog dialog = new InspectionProjectAndConsumableDialog(mContext, mCheckList);
            dialog.show();
            dialog.setOnInspectionProjectListener(onInspectionProjectListener);
        }
    }

    /**
     * With mReturnValue set, the selection goes back to the caller as a result. Otherwise the
     * doctor and the items are posted as a submit event, and this page stays open.
     */
    private void submit() {
        if (mCheckList == null || mCheckList.size() == 0) {
            toast("请选择检验项目");
            return;
        }
        if (mParams.mReturnValue) {
            returnCheckList();
        } else {
            LIMOrderSubmitReq req = new LIMOrderSubmitReq();
            req.setDoctor(mParams.mDoctorData);
            req.setItems(mCheckList);
            EventBus.getDefault().post(new InspectionEvent.InspectionProjectsSubmitEvent(mParams.mUserRole, req));
        }
    }

    /**
     * Wraps the items in a submit request under "Key_Object" with result code 118, then closes the
     * page.
     */
    private void returnCheckList() {
        LIMOrderSubmitReq req = new LIMOrderSubmitReq();
        req.setItems(mCheckList);
        Intent intent = new Intent();
        intent.putExtra("Key_Object", req);
        setResult(118, intent);
        finishActivity();
    }

    /**
     * Linear scan by ID. For example, with the selection holding IDs 3 and 7, an item with ID 7
     * from a fresh search page counts as selected.
     */
    private boolean containsCheckItem(ProjectData item) {
        if (mCheckList == null)
            return false;
        for (ProjectData data : mCheckList) {
            if (item.getID() == data.getID())
                return true;
        }
        return false;
    }

    /**
     * The first item is added with no check. Later adds send the selected IDs and the new ID to
     * checkProjectContact; for example, selected 3 and 7 plus tapped 9 sends insert 9 with [3, 7].
     * Only the success callback adds the item, so a rejected combination leaves the selection
     * unchanged.
     */
    private void addCheckItem(ProjectData item, final int position, View inView) {
        if (mCheckList == null || mCheckList.size() == 0) {
            mCheckList = new ArrayList<>();
            addCheckItemSuccess(item, position, inView);
        } else {
            List<Long> ids = new ArrayList<>();
            for (ProjectData data : mCheckList) {
                ids.add(data.getID());
            }
            CheckProjectContactReq dataReq = new CheckProjectContactReq();
            dataReq.setInsertProjectID(item.getID());
            dataReq.setProjectIDs(ids);
            ServiceFactory.getInstance().getLIMHttp().checkProjectContact(dataReq, new ProgressSubscriber<>(json -> addCheckItemSuccess(item, position, inView), mContext));
        }
    }

    /**
     * The item joins the selection only when the fly-to-cart animation ends. The contains check
     * stops a double tap, which starts two animations, from adding the same project twice.
     */
    private void addCheckItemSuccess(ProjectData item, final int position, View inView) {
        new CartAnimUtils(mContext)
                .setImageUrl(item.getFaceImage())
                .startView(inView)
                .endView(mLayoutImageMore)
                .setOnAnimCartListener(() -> {
                    if (!containsCheckItem(item))
                        mCheckList.add(item);
                    if (position >= 0) {
                        mAdapter.notifyItemChanged(position);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    resetCountPriceView();
                    hasUpdate = true;
                })
                .startAnim();
    }

    /**
     * Removes at once, with no prompt, then refreshes one row or the whole list, and then the
     * totals.
     */
    private void removeItemConfirm(final ProjectData item, final int position) {
        removeCheckItem(item);
        if (position >= 0) {
            mAdapter.notifyItemChanged(position);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        resetCountPriceView();
        hasUpdate = true;
    }

    /**
     * Removing inside the for-each loop works only because the loop breaks right after the first
     * match. The contains check above lets the method return early when there is nothing to
     * remove.
     */
    private void removeCheckItem(ProjectData item) {
        if (!containsCheckItem(item))
            return;
        for (ProjectData data : mCheckList) {
            if (data.getID() == item.getID()) {
                hasUpdate = true;
                mCheckList.remove(data);
                break;
            }
        }
    }

    /**
     * Prices that don't parse add 0. For example, "12.5", "abc" and "30" give a total of 42.5, and
     * the count shows 共3项.
     */
    private void resetCountPriceView() {
        mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d项", mCheckList.size()));
        double price = 0;
        for (ProjectData data : mCheckList) {
            price = price + StringUtils.SafeDouble(data.getRetailPrice(), 0d);
        }
        mLayoutTvPrice.setText(ViewAdapterHelper.getPriceHtml("", BaseApplication.getInstance().mRedColor, price));
    }

    private void initView() {
        mLayoutSearchView = findViewById(R.id.layout_search_view2);
        mLayoutSearchHistoryView = findViewById(R.id.layout_search_history_view);
        mLayoutBottomView = findViewById(R.id.layout_bottom_view);
        mLayoutTvCount = findViewById(R.id.layout_tv_count);
        mLayoutImageMore = findViewById(R.id.layout_image_more);
        mLayoutTvPrice = findViewById(R.id.layout_tv_price);
        mLayoutTvNext = findViewById(R.id.layout_tv_next);
        //设置返回图片
        mLayoutSearchView.setBackImageView(R.mipmap.navigationbar_back_b);
        mLayoutSearchView.setCheckSearchNull(true);
        mLayoutSearchView.setSearchHintText("输入您想搜索的检验项目");
        mLayoutSearchView.setSearchTextBgColor(getResources().getColor(R.color.color_inspection_main_color));
        mLayoutSearchView.setISearchListener(content -> {
            //清除搜索历史&关键词汇
            mLayoutSearchHistoryView.clearKeywordList();
            getSearchContent(content);
        });
        //返回事件
        mLayoutSearchView.setBackClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                backActivity();
            }
        });
        mLayoutEtContent = mLayoutSearchView.getSearchEditText();
        //搜索框文字大小适配
        mLayoutEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(14));
        // 设置文本变化监听
        mTextWatcher = getEditTextWatcher();
        mLayoutEtContent.addTextChangedListener(mTextWatcher);
        // Shows totals for any selection passed in by the caller before the first search runs.
        resetCountPriceView();
    }

    /**
     * Protected so subclasses can supply their own watcher. This one updates the clear icon on
     * every change and drops the keyword suggestions once the trimmed text is empty.
     */
    protected TextWatcher getEditTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mLayoutSearchView.setImageSearchClose();
                if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())) {
                    mLayoutSearchHistoryView.clearKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Result code 99 carries a search term under "Key_Object". Unlike getSearchContent, this path
     * reloads without adding the term to the history, and null data or an empty value is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 99) {
            if (data == null)
                return;
            String value = data.getStringExtra("Key_Object");
            if (TextUtils.isEmpty(value))
                return;
            mSearchContent = value;
            mLayoutSearchView.setSearchText(value);
            loadFirstData();
        }
    }

    /**
     * Each of the three order-flow finish events closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.ContinueAddInspectionOrderEvent event) {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionOrderEvent event) {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionPreOrderEvent event) {
        finishActivity();
    }

    /**
     * Adopts a selection list posted elsewhere, such as by the detail page, and sets the hasUpdate
     * flag so back passes it on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionProjectListEvent event) {
        mCheckList = event.mDataList;
        mAdapter.notifyDataSetChanged();
        resetCountPriceView();
        hasUpdate = true;
    }

    /**
     * Posts the selection back only when something changed here, then always closes.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (hasUpdate)
            EventBus.getDefault().post(new InspectionEvent.InspectionProjectListEvent(mCheckList));
        finishActivity();
    }
}
