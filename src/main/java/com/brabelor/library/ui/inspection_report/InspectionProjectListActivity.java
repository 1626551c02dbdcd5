/*
 * Shows lab inspection projects by category, with a category ListView, a paged RecyclerView of the
 * selected category's projects, and a bottom bar with the selected count and total price. The
 * selection lives in mCheckList. Project taps, cart dialogs, search results and event bus events
 * all change it, and each change refreshes the adapter, calls resetCountPriceView and sets
 * hasUpdate. initPageView reads the params and builds the views, then process calls initData.
 * initData loads the categories, picks mFirstCheckUnit and calls loadFirstData, and
 * requestListData builds each page request from that category. Submitting either returns the
 * selection to the caller with result code 118 or posts an InspectionProjectsSubmitEvent,
 * depending on mParams.mReturnValue.
 */
package com.brabelor.library.ui.inspection_report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.brabelor.library.model.drugstore.DrugStoreDataReq;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.CheckProjectContactReq;
import com.brabelor.library.model.limss.DoctorData;
import com.brabelor.library.model.limss.LIMOrderSubmitReq;
import com.brabelor.library.model.limss.LIMProjectReq;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.anim.CartAnimUtils;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.SearchInspectionTipView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检验项目列表
 */
public class InspectionProjectListActivity extends BaseRecyclerViewActivity<ProjectData> {

    /**
     * Bound in initView. mLayoutListView holds the categories, and mLayoutImageMore is where the
     * add-to-cart animation ends.
     */
    private ListView mLayoutListView;
    private RelativeLayout mLayoutCountView;
    private TextView mLayoutTvCount;
    private ImageView mLayoutImageMore;
    private TextView mLayoutTvPrice;
    private TextView mLayoutTvNext;
    private RelativeLayout mLayoutBottomView;
    private SearchInspectionTipView mLayoutSearchView;

    /**
     * Never null after initPageView, because an empty instance replaces missing intent params. Its
     * mCheckList is written back before the search page opens.
     */
    private InspectionProjectParams mParams;

    /**
     * The selected category, compared by getID rather than by identity. requestListData
     * dereferences it, so it must be set before any list request.
     */
    private UnitData mFirstCheckUnit;
    private QuickAdapter<UnitData> mTypeAdapter;
    /**
     * Selected projects, matched by getID. It can be replaced as a whole by search results, events
     * or the dialog's submitAll, so other code must not keep a reference to an old list.
     */
    private List<ProjectData> mCheckList = new ArrayList<>();

    /**
     * Wraps params under "Key_Object" inside a bundle stored as "Key_Bundle"; initPageView reads
     * it back with the same inner key. In return mode the caller receives result code 118 with a
     * LIMOrderSubmitReq under "Key_Object".
     */
    public static void showActivity(Activity activity, int requestCode, InspectionProjectParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, InspectionProjectListActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.color_bg_thin_gray);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_project_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mParams = (InspectionProjectParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mParams == null) {
            mParams = new InspectionProjectParams();
        }
        // A missing list gets a fresh one. Otherwise the passed list object itself is used, not a
        // copy, so changes here also show in mParams.mCheckList until mCheckList is reassigned.
        if (mParams.mCheckList == null) {
            mCheckList = new ArrayList<>();
        } else {
            mCheckList = mParams.mCheckList;
        }
        initView();
        mLayoutRecyclerView.setBackgroundResource(R.color.transparent);
        // The project list is loaded from initData once categories are known, since
        // requestListData needs mFirstCheckUnit.
        setFirstLoadData(false);
        setShowNoMoreData(true);//显示没有更多数据
        initRecyclerView(false, true);
        // Required so the @Subscribe handlers at the end of the class receive submit, finish and
        // list-update events.
        registerEventBus();

        initListView();
        // Back presses go through onBackListener, which may ask whether to save before finishing.
        setBackFinish(false);
    }

    private void initView() {
        mLayoutBottomView = (RelativeLayout) findViewById(R.id.layout_bottom_view);
        mLayoutTvCount = (TextView) findViewById(R.id.layout_tv_count);
        mLayoutImageMore = (ImageView) findViewById(R.id.layout_image_more);
        mLayoutTvPrice = (TextView) findViewById(R.id.layout_tv_price);
        mLayoutTvNext = (TextView) findViewById(R.id.layout_tv_next);
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
        mLayoutCountView = (RelativeLayout) findViewById(R.id.layout_count_view);
        mLayoutSearchView = (SearchInspectionTipView) findViewById(R.id.layout_search_view2);
        mLayoutSearchView.setBackImageView(R.mipmap.navigationbar_back_b);
        mLayoutSearchView.setSearchHintText("输入您想搜索的检验项目");
        mLayoutSearchView.setSearchTextBgColor(getResources().getColor(R.color.color_inspection_main_color));
        mLayoutSearchView.setBackClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                backActivity();
            }
        });
        mLayoutSearchView.setSearchViewClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Syncs params with the current selection so the search page starts from it.
                // Request code 2 is the case onActivityResult handles.
                mParams.mCheckList = mCheckList;
                InspectionProjectSearchActivity.showActivity(mContext, 2, mParams);
            }
        });
        // Draws the initial count and price, which covers a selection passed in by the caller.
        resetCountPriceView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutCountView.setOnClickListener(mDoubleClickListener);
        mLayoutTvNext.setOnClickListener(mDoubleClickListener);
        // The bottom bar is hidden while the soft keyboard is open and shown again when it closes.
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
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        // Each bind reads the selection: selected items get the bordered background and check
        // icon, others get the add icon. Click listeners are reset on every bind, and the position
        // is read at click time through getAdapterPosition.
        mAdapter = new BaseQuickAdapter<ProjectData, YssViewHolder>(R.layout.item_inspection_project, mDatas) {
            @Override
            protected void convert(YssViewHolder holder, ProjectData data) {
                ImageHelper.loadImage(data.getFaceImage(), (ImageView) holder.getView(R.id.item_img),
                        R.mipmap.default_bg_gray,
                        R.mipmap.check_project_introduction_default);

                holder.setText(R.id.item_tv_title, data.getName());
                holder.setText(R.id.item_tv_price,
                        ViewAdapterHelper.changPriceSize2(String.format("¥%s", data.getRetailPrice())));
                if (containsCheckItem(data)) {
                    holder.setBackgroundResource(R.id.item_layout_root,
                            R.drawable.corner_bg_white_border_inspection_color);
                    holder.setGone(R.id.item_img_check, false);
                    holder.setGone(R.id.item_img_add, true);
                } else {
                    holder.setBackgroundResource(R.id.item_layout_root,
                            R.drawable.corner_layout_white_10);
                    holder.setGone(R.id.item_img_check, true);
                    holder.setGone(R.id.item_img_add, false);
                }

                holder.findView(R.id.item_img_add).setOnClickListener(view -> {
                    // getAdapterPosition can return -1 for a holder that is not bound. Add and
                    // remove treat a negative position as a full refresh.
                    addCheckItem(data, holder.getAdapterPosition(), holder.findView(R.id.item_img));
                });
                holder.findView(R.id.item_img_check).setOnClickListener(view -> {
                    removeItemConfirm(data, holder.getAdapterPosition());
                });
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // With mShowDetailActivity false, a tap toggles selection. Otherwise it opens the detail
        // page with request code 1, passing the live selection list, the role, the drug store and
        // the doctor.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewAdapterHelper.setViewContinueClick(view);
            ProjectData projectItem = mAdapter.getItem(position);
            if (!mParams.mShowDetailActivity) {
                //数据选择标记
                if (containsCheckItem(projectItem)) {
                    removeItemConfirm(projectItem, position);
                } else {
                    addCheckItem(projectItem, position, view.findViewById(R.id.item_img));
                }
                return;
            }
            InspectionProjectDetailActivity.InspectionProjectDetailParams params = new InspectionProjectDetailActivity.InspectionProjectDetailParams();
            params.mProjectID = projectItem.getID();
            // Passes the same list object, not a copy.
            params.mCheckProjects = mCheckList;
            params.mUserRole = mParams.mUserRole;
            params.mDrugStore = mParams.mDrugStore;
            params.mDoctorData = mParams.mDoctorData;
            InspectionProjectDetailActivity.showActivity(mContext, 1, params);
        });
    }

    private void initListView() {
        // The row whose ID equals mFirstCheckUnit's gets a gray background and bold black text;
        // other rows are white with light text. The divider line is invisible in both cases.
        mTypeAdapter = new QuickAdapter<UnitData>(mContext, R.layout.item_inspection_project_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                TextView itemTvTitle = (TextView) helper.getView(R.id.item_tv_title);
                itemTvTitle.setText(item.getName());
                TextPaint textPaint = itemTvTitle.getPaint();
                View itemLineView = helper.getView(R.id.item_line);
                if (mFirstCheckUnit != null && mFirstCheckUnit.getID() == item.getID()) {
                    helper.setBackgroundColor(R.id.item_layout,
                            getResources().getColor(R.color.color_bg_thin_gray));
                    itemTvTitle.setTextColor(getResources()
                            .getColor(R.color.color_font_black_1));
                    textPaint.setFakeBoldText(true);
                    itemLineView.setVisibility(View.INVISIBLE);
                } else {
                    helper.setBackgroundColor(R.id.item_layout,
                            getResources().getColor(R.color.color_white));
                    itemTvTitle.setTextColor(getResources()
                            .getColor(R.color.color_font_light_black));
                    textPaint.setFakeBoldText(false);
                    itemLineView.setVisibility(View.INVISIBLE);
                }
            }
        };
        mTypeAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mTypeAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            UnitData typeItem = mTypeAdapter.getItem(position);
            // Only a different category reloads. Tapping the category already selected does
            // nothing.
            if (mFirstCheckUnit == null || mFirstCheckUnit.getID() != typeItem.getID()) {
                mFirstCheckUnit = typeItem;
                mTypeAdapter.notifyDataSetChanged();

                loadFirstData();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * Fetches categories with a null drug store. If the response or its unit list is null or
     * empty, nothing changes and no project list is loaded.
     */
    private void initData() {
        DrugStoreDataReq req = new DrugStoreDataReq();
        req.setDrugStore(null);
        ServiceFactory.getInstance().getLIMHttp()
                .getProjectClassify(req, new ProgressSubscriber<>(res -> {
                    if (res != null && res.getUnit() != null && !res.getUnit().isEmpty()) {
                        // An ID of 0 or below counts as no selection, so the first category is
                        // picked. Otherwise the earlier choice is kept by ID. For example, a
                        // previous ID 5 with units 3, 5, 7 is replaced by the response's unit 5.
                        // If no ID matches, the old object stays.
                        if (mFirstCheckUnit == null || mFirstCheckUnit.getID() <= 0) {
                            mFirstCheckUnit = res.getUnit().get(0);
                        } else {
                            for (UnitData unitItem : res.getUnit()) {
                                if (unitItem.getID() == mFirstCheckUnit.getID()) {
                                    mFirstCheckUnit = unitItem;
                                    break;
                                }
                            }
                        }
                        mTypeAdapter.clear();
                        mTypeAdapter.addAll(res.getUnit());

                        loadFirstData();
                    }
                }, mContext));
    }

    /**
     * Requests the current page for the single selected category, with its ID sent as a string.
     * Success passes the response to loadDataPager, and an error passes null to it.
     */
    @Override
    protected void requestListData() {
        LIMProjectReq req = new LIMProjectReq();
        req.setPager(getDataPager());
        req.setClassifyIDs(String.valueOf(mFirstCheckUnit.getID()));
        req.setUserRole(mParams.mUserRole);
        req.setDrugStore(mParams.mDrugStore);
        ServiceFactory.getInstance().getLIMHttp()
                .getProjectList(req, new ProgressSubscriber<>(res -> loadDataPager(res)
                        , error -> loadDataPager(null), mContext));
    }

    /**
     * The count area opens the cart dialog, and the next button submits.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int viewId = v.getId();
        if (viewId == R.id.layout_count_view) {
            showPopup();
        } else if (viewId == R.id.layout_tv_next) {
            submit();
        }
    }

    /**
     * Refuses to open with an empty selection. Doctor builds use the dialog that also lists
     * consumables, other builds use the plain project list. Both share
     * onInspectionProjectListener.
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
     * Callbacks from the cart dialogs. Removals refresh the list, totals and hasUpdate, as taps
     * do. submitAll replaces the selection with the dialog's list before submitting.
     */
    InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener = new InspectionProjectPopup.OnInspectionProjectListener() {
        @Override
        public void removeItem(ProjectData item) {
            removeCheckItem(item);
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
        public void submitAll(List<ProjectData> mockEvents) {
            mCheckList = mockEvents;
            submit();
        }
    };

    /**
     * Needs a non-empty selection. In return mode it hands the list back and finishes. Otherwise
     * it posts the doctor and items and stays open; the page closes only when one of the finish
     * events below arrives.
     */
    private void submit() {
        if (mCheckList == null || mCheckList.size() == 0) {
            toast("请选择检验项目");
            return;
        }
        if (mParams.mReturnValue) {
            returnCheckList();
            return;
        }
        LIMOrderSubmitReq req = new LIMOrderSubmitReq();
        req.setDoctor(mParams.mDoctorData);
        req.setItems(mCheckList);
        EventBus.getDefault().post(new InspectionEvent
                .InspectionProjectsSubmitEvent(mParams.mUserRole, req));
    }

    /**
     * Result code 118 and key "Key_Object" match what onActivityResult expects back from the
     * search page. Only the items are set here, not the doctor.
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
     * Linear scan by ID; a null list counts as not selected.
     */
    private boolean containsCheckItem(ProjectData projectItem) {
        if (mCheckList == null) {
            return false;
        }
        for (ProjectData checkItem : mCheckList) {
            if (projectItem.getID() == checkItem.getID()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty selection skips the server check and starts a new list object, which detaches
     * mCheckList from mParams.mCheckList. Otherwise the existing IDs and the new ID go to
     * checkProjectContact, and the item is added only in its success callback. For example, with
     * IDs 3 and 8 selected, tapping 12 sends insert 12 with [3, 8].
     */
    private void addCheckItem(ProjectData projectItem, int position, View imageView) {
        if (mCheckList == null || mCheckList.size() == 0) {
            mCheckList = new ArrayList<>();
            addCheckItemSuccess(projectItem, position, imageView);
            return;
        }
        List<Long> checkGroupIds = new ArrayList<>();
        for (ProjectData item : mCheckList) {
            checkGroupIds.add(item.getID());
        }
        CheckProjectContactReq req = new CheckProjectContactReq();
        req.setInsertProjectID(projectItem.getID());
        req.setProjectIDs(checkGroupIds);
        ServiceFactory.getInstance().getLIMHttp()
                .checkProjectContact(req, new ProgressSubscriber<>(res -> {
                    addCheckItemSuccess(projectItem, position, imageView);
                }, mContext));
    }

    /**
     * The item image flies to the cart icon, and the selection changes only when the animation
     * finishes. The contains check stops a double tap during the animation from adding the same
     * project twice.
     */
    private void addCheckItemSuccess(ProjectData projectItem, int position, View imageView) {
        new CartAnimUtils(mContext)
                .setImageUrl(projectItem.getFaceImage())
                .startView(imageView)
                .endView(mLayoutImageMore)
                .setOnAnimCartListener(() -> {
                    if (!containsCheckItem(projectItem))
                        mCheckList.add(projectItem);
                    if (position >= 0) {
                        mAdapter.notifyItemChanged(position);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    resetCountPriceView();
                    hasUpdate = true;
                }).startAnim();
    }

    /**
     * Removes at once without a dialog. A negative position triggers a full refresh. hasUpdate is
     * set even if the item was not selected.
     */
    private void removeItemConfirm(ProjectData projectItem, int position) {
        removeCheckItem(projectItem);
        if (position >= 0) {
            mAdapter.notifyItemChanged(position);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        resetCountPriceView();
        hasUpdate = true;
    }

    /**
     * Removes the first match by ID and breaks right away, because continuing the for-each after
     * remove would throw ConcurrentModificationException.
     */
    private void removeCheckItem(ProjectData projectItem) {
        if (!containsCheckItem(projectItem)) {
            return;
        }
        for (ProjectData checkItem : mCheckList) {
            if (checkItem.getID() == projectItem.getID()) {
                mCheckList.remove(checkItem);
                hasUpdate = true;
                break;
            }
        }
    }

    /**
     * 重置购物车数量和金额
     */
    private void resetCountPriceView() {
        // Count and total come from the whole selection. For example, retail prices "12.5" and
        // "30" show 共2项 and 42.5. Any price passed to SafeDouble uses 0.0 as its fallback.
        mLayoutTvCount.setText(String.format(Locale.CHINA,
                "共%d项", mCheckList.size()));
        double allPrice = 0.0;
        for (ProjectData projectItem : mCheckList) {
            allPrice += StringUtils.SafeDouble(projectItem.getRetailPrice(), 0.0);
        }
        mLayoutTvPrice.setText(ViewAdapterHelper.getPriceHtml("",
                BaseApplication.getInstance().mRedColor, allPrice));
    }

    /**
     * Activity/Fragment回传触发
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 (search) is handled. Result 118 replaces the selection with the
        // returned items.
        switch (requestCode) {
            case 2:
                if (resultCode == 118) {
                    if (data != null) {
                        LIMOrderSubmitReq req = data.getParcelableExtra("Key_Object");
                        // The list object is replaced, so mParams.mCheckList no longer refers to
                        // mCheckList until the next search launch syncs it.
                        mCheckList = req.getItems();
                        mAdapter.notifyDataSetChanged();
                        resetCountPriceView();
                        hasUpdate = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * This handler and the next two close the page when the order flow sends any of these finish
     * events.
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
     * 购物车弹窗修改完成之后的返回类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionProjectListEvent event) {
        // The event's list replaces the selection object outright.
        mCheckList = event.mDataList;
        mAdapter.notifyDataSetChanged();
        resetCountPriceView();
        hasUpdate = true;
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Only return mode with a changed selection asks to save. OK returns the list with 118,
        // and cancel finishes without setting a result.
        if (mParams.mReturnValue && hasUpdate) {
            DialogHelper.getInstance().showConfirmDialog(mContext, "是否保存", "",
                    "确定", "取消", BaseApplication.
                            getInstance().color_font_dark, new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onCancelClick() {
                            finishActivity();
                        }

                        @Override
                        public void onOKClick() {
                            returnCheckList();
                        }
                    });
        } else {
            finishActivity();
        }
    }

    /**
     * 页面传递参数
     */
    public static class InspectionProjectParams implements Parcelable {
        /**
         * Holds the caller's options. mShowDetailActivity and mPatientApp default to true, and the
         * other fields default to false or null.
         */
        public boolean mReturnValue;//是否回传参数
        public List<ProjectData> mCheckList;
        public DoctorData mDoctorData;
        /**
         * 搜索项目内容
         */
        public String mSearchContent;
        //是否显示详情页面
        public boolean mShowDetailActivity = true;
        public DrugStoreData mDrugStore;
        public String mUserRole;
        //是否患者平台进入
        public boolean mPatientApp = true;

        public InspectionProjectParams() {
        }

        public InspectionProjectParams(List<ProjectData> list, boolean returnValue) {
            mCheckList = list;
            mReturnValue = returnValue;
        }

        public InspectionProjectParams(DoctorData doctorData) {
            mDoctorData = doctorData;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing either order
         * corrupts every field after the change. Booleans travel as single bytes, with non-zero
         * meaning true.
         */
        protected InspectionProjectParams(Parcel in) {
            mReturnValue = in.readByte() != 0;
            mDoctorData = in.readParcelable(DoctorData.class.getClassLoader());
            mCheckList = in.createTypedArrayList(ProjectData.CREATOR);
            mSearchContent = in.readString();
            mShowDetailActivity = in.readByte() != 0;
            mDrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
            mUserRole = in.readString();
            mPatientApp = in.readByte() != 0;
        }

        public static final Creator<InspectionProjectParams> CREATOR = new Creator<InspectionProjectParams>() {
            @Override
            public InspectionProjectParams createFromParcel(Parcel in) {
                return new InspectionProjectParams(in);
            }

            @Override
            public InspectionProjectParams[] newArray(int size) {
                return new InspectionProjectParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (mReturnValue ? 1 : 0));
            dest.writeParcelable(mDoctorData, flags);
            // A null list is written as a marker, so createTypedArrayList gives back null, and
            // initPageView then starts an empty selection.
            dest.writeTypedList(mCheckList);
            dest.writeString(mSearchContent);
            dest.writeByte((byte) (mShowDetailActivity ? 1 : 0));
            dest.writeParcelable(mDrugStore, flags);
            dest.writeString(mUserRole);
            dest.writeByte((byte) (mPatientApp ? 1 : 0));
        }
    }
}
