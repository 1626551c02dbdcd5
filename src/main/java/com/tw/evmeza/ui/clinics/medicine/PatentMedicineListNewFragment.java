/*
 * Shows a paged, refreshable list of medicines for one use type and medicine type, and lets the
 * user add an item to the shared medicine selection, bookmark it, or act on its stock state. When
 * the page first becomes visible it fetches the bookmarked medicine IDs, then loads the first
 * page, and starts a shared interval timer that onDestroy stops. Rows are drawn by an inline
 * adapter whose payload-aware convert redraws just the add button, the backorder countdown or the
 * bookmark icon. EventBus subscribers running on the main thread turn events posted elsewhere into
 * those redraws. mCollectIDs is the bookmark state read by the adapter and changed by the click
 * handlers and events.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.CollectMedicineEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.IntervalHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.YssRefreshHeaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatentMedicineListNewFragment extends BaseRecyclerViewFragment<MedicineData> {

    /**
     * Use type string from the arguments; it is sent with every list request, and a substring
     * check against the Collect type sets isInCollectView on bookmark events.
     */
    protected String mUseType;
    /**
     * Medicine type from the arguments, 0 when the argument is absent; it is sent with every list
     * request.
     */
    protected int mMedicineType = 0;

    /**
     * IDs of bookmarked medicines; the adapter picks the filled or empty bookmark icon by
     * membership. getCollectIDs replaces the whole list, while collectMedicine and
     * refreshMedicineEvent add and remove entries in place.
     */
    public List<Long> mCollectIDs = new ArrayList<>();

    /**
     * When true, medicineTimer returns without redrawing any countdown.
     */
    private boolean isListViewScroll = false;
    /**
     * Add button of the last row tapped, kept so medicineUpdateEvent can start the add animation
     * from it after the usage screen reports back.
     */
    private TextView mLastLayoutAdd;

    /**
     * Stores the use type string under Key_Params and the medicine type under Key_1; initPageView
     * reads them back with the same keys, so the two must change together.
     */
    public static PatentMedicineListNewFragment newInstance(MedicineUseType medicineUseType,
                                                            int medicineType) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", medicineUseType.getType());
        bundle.putInt("Key_1", medicineType);

        PatentMedicineListNewFragment fragment = new PatentMedicineListNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);

        mUseType = BundleHelper.getBundleString(getArguments(), "Key_Params");
        mMedicineType = BundleHelper.getBundleInt(getArguments(), "Key_1", 0);

        mLayoutRecyclerView.setBackgroundResource(R.color.color_white);

        setShowNoMoreData(true);

        initRecyclerView(true, true);

        // The first load is left to onPageFirstVisible, which fetches the bookmark IDs before it
        // calls loadFirstData, so rows are first drawn with the right bookmark icons.
        setFirstLoadData(false);

        // Registration is what lets the @Subscribe handlers below receive events.
        registerEventBus();
    }

    @Override
    protected void initRefreshHeaderView() {
        // 获取header对象
        YssRefreshHeaderView headerView = new YssRefreshHeaderView(mContext);
        headerView.setBackgroundResource(R.color.transparent);
        mRefreshLayout.setRefreshHeader(headerView);
    }

    @Override
    protected void initRefreshFooterView() {
        ClassicsFooter classicsFooterView = (ClassicsFooter) View.inflate(mContext,R.layout.layout_classicsfooter_view_nomore,null);
        mRefreshLayout.setRefreshFooter(classicsFooterView);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();

        // Thin gray separator of width 1 between rows.
        addItemDecoration(1, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        // Sets up the empty-state view with a white background, a drug icon and the no-medicine
        // text.
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_drug);
        mLayoutNullDataView.setEmptyTooltip(getString(R.string.str_null_data_medicine));

        // The adapter wraps mDatas itself, so when mDatas entries are replaced or edited (as
        // medicineUpdateEvent and updateMedicineState do), a notify on that index shows the new
        // values.
        mAdapter = new BaseQuickAdapter<MedicineData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_drug_choice, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, MedicineData item) {
                // The thumbnail uses the 200-size variant of the face image, while the level badge
                // loads its URL as given.
                ImageHelper.loadImage(ImageHelper.getImage200(item.getFaceImage()), (ImageView) helper.getView(R.id.item_img_drug));
                ImageHelper.loadImage(item.getLevelImage(), (ImageView) helper.getView(R.id.item_img_tag));

                ((TextView) helper.getView(R.id.item_tv_title)).setText(Html.fromHtml(String.format("%s<font color='#999999'>%s</font>", item.getName(), TextUtils.isEmpty(item.getProductName()) ? "" : "[" + item.getProductName() + "]")));
                helper.setText(R.id.item_tv_explain, StringUtils.SafeString(item.getNorms()));
                helper.setText(R.id.item_tv_company, StringUtils.SafeString(item.getProducer()));

                ((TextView) helper.getView(R.id.item_tv_money)).setText(Html.fromHtml(String.format(Locale.CHINA, "参考价：" + "<big><font color='%s'>￥%s</font></big>", BaseApplication.getInstance().mPrescribeTextColor, item.getPrice())));

                // Bookmark icon: filled when the item ID is in mCollectIDs, empty otherwise.
                if(mCollectIDs != null) {
                    if(mCollectIDs.contains(item.getID())) {
                        helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav_on);
                    }
                    else {
                        helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav);
                    }
                }
                helper.getView(R.id.layout_img_collect).setOnClickListener(v -> PatentMedicineListNewFragment.this.collectMedicine(item));

                RoundTextView layout_tv = (RoundTextView) helper.getView(R.id.layout_add);
                setItemAddView(layout_tv, item);
                // The position is read when the click happens, not when the row is bound; the
                // stock dialogs use it to redraw this row.
                helper.getView(R.id.layout_add).setOnClickListener(v -> medicineStateControl(item, helper.getAdapterPosition(), v));

                TextView timeView = (TextView) helper.getView(R.id.item_tv_timer);
                // The countdown is hidden first because row views are reused. It is shown again
                // only for a backordered item (state "备货中") with a positive arrival time that has
                // not yet been reached.
                helper.setVisible(R.id.item_tv_timer, false);
                if (StringUtils.SafeString(item.getInventoryState()).equals("备货中") && item.getArrivalTime() > 0) {
                    // The arrival time is multiplied by 1000 before getTimeDelta, and the result
                    // is treated as seconds remaining; 0 or less returns with the label still
                    // hidden.
                    int timeSecond = (int) DateUtil.getTimeDelta(item.getArrivalTime() * 1000);
                    if (timeSecond <= 0)
                        return;

                    helper.setVisible(R.id.item_tv_timer, true);
                    timeView.setText(String.format("备货中\n%s", DateUtil.getTimeStringBySecond2(timeSecond)));
                }
            }

            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, MedicineData item, List<?> payloads) {
                if (payloads == null || payloads.size() == 0)
                    return;

                if (payloads.contains("add") || payloads.contains("remove")) {
                    RoundTextView layout_tv = (RoundTextView) helper.getView(R.id.layout_add);
                    setItemAddView(layout_tv, item);
                } else if (payloads.contains("timer")) {
                    // Same countdown logic as the full bind, so the label disappears on the tick
                    // after the arrival time passes.
                    TextView timeView = (TextView) helper.getView(R.id.item_tv_timer);
                    helper.setVisible(R.id.item_tv_timer, false);
                    if (StringUtils.SafeString(item.getInventoryState()).equals("备货中") && item.getArrivalTime() > 0) {
                        int timeSecond = (int) DateUtil.getTimeDelta(item.getArrivalTime() * 1000);
                        if (timeSecond <= 0)
                            return;

                        helper.setVisible(R.id.item_tv_timer, true);
                        timeView.setText(String.format("备货中\n%s", DateUtil.getTimeStringBySecond2(timeSecond)));
                    }
                } else if (payloads.contains("collect")) {
                    if(mCollectIDs != null) {
                        if (mCollectIDs.contains(item.getID())) {
                            helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav_on);
                        } else {
                            helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav);
                        }
                    }
                }
            }
        };

        mLayoutRecyclerView.setAdapter(mAdapter);

        // Tapping the row body opens the usage editor for that item; the position indexes mDatas
        // directly, and the row's add button is passed along for the later animation.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewAdapterHelper.setViewContinueClick(view);
            TextView tv = view.findViewById(R.id.layout_add);
            MedicineData item = mDatas.get(position);
            showMedicineSettingDialog(tv, item);
        });
    }

    @Override
    protected void requestListData() {
        // The request combines the current pager, this page's use type and medicine type, and the
        // drug store and user number held in the MedicineDataHelper singleton. A reload after
        // ChangeDrugStoreEvent therefore picks up the new store.
        MedicineListReq medicineListReq = new MedicineListReq();
        medicineListReq.setPager(getDataPager());
        medicineListReq.setUseType(mUseType);
        medicineListReq.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        medicineListReq.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        medicineListReq.setMedicineType(mMedicineType);

        // Success and failure both go to loadDataPager, with null on failure; as in getCollectIDs,
        // the null last argument passes no context for a progress display.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineAllList(medicineListReq,
                new ProgressSubscriber<>(pageInfoT -> loadDataPager(pageInfoT), throwable -> loadDataPager(null), null));
    }

    @Override
    public void onPageFirstVisible() {
        // Loading is chained: getCollectIDs with update false calls loadFirstData when it
        // finishes, whether the request succeeds or fails.
        super.onPageFirstVisible();

        //首先获取收藏的药品ids,再获取药品数据
        getCollectIDs(true, false);

        //启动定时器
        IntervalHelper.getInstance().medicineTimer();
    }

    /**
     * show decides whether mContext is given for a progress display; update chooses between
     * redrawing the current rows (true) and loading the first page (false). Failure takes the same
     * branch without touching mCollectIDs. A null result keeps the old IDs, and a result with null
     * IDs gives an empty list.
     */
    protected void getCollectIDs(boolean show, boolean update) {
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineCollectionIds(new ProgressSubscriber<>(result -> {
            if (result != null) {
                mCollectIDs = result.getMedicineIDs() == null ? new ArrayList<>() : result.getMedicineIDs();
            }

            if(update) {
                mAdapter.notifyDataSetChanged();
            }
            else {
                loadFirstData();
            }
        }, throwable -> {
            if(update) {
                mAdapter.notifyDataSetChanged();
            }
            else {
                loadFirstData();
            }
        }, show ? mContext : null));
    }

    /**
     * Add-button handler keyed on the stock state string: "库存充足" adds the item to the
     * Medicine_Comment selection, "库存不足" opens the stock-up dialog, and "备货中" opens the backorder
     * dialog. Any other state does nothing.
     */
    protected void medicineStateControl(MedicineData item, int position, View layout_add) {
        if (item.getInventoryState().equals("库存充足")) {
            // An item already in the selection is ignored, so repeated taps never add it twice.
            if (MedicineDataHelper.getInstance().containMedicineDatas(MedicineDataHelper.MedicineSaveType.Medicine_Comment, item))
                return;

            //系统默认用法
            MedicineData medicineData = ModelConvertHelper.setMedicineDefaultUsage(item);

            // The default-usage result goes into the selection, and the event carries item; the
            // AddMedicineEvent handler below uses its ID to redraw the button as added.
            MedicineDataHelper.getInstance().addMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Comment, medicineData);
            EventBus.getDefault().post(new AddMedicineEvent(item));
            //添加药品动画
            EventBus.getDefault().post(new MedicineEvent.AddMedicineAnimEvent(layout_add));
        } else if (item.getInventoryState().equals("库存不足")) {
            AppDialogHelper.getInstance().showMedicineStockupDialog(mContext, item, (res) -> {
                // The stock-up dialog's result only redraws the row; the item's state is not
                // changed here.
                mAdapter.notifyItemChanged(position);
            });
        } else if (item.getInventoryState().equals("备货中")) {
            AppDialogHelper.getInstance().showMedicineBackorderedDialog(mContext, item, (res) -> {
                // The state returned by the backorder dialog is copied onto the item before the
                // redraw, so setItemAddView styles the button for the new state.
                item.setInventoryState(res.getInventoryState());
                mAdapter.notifyItemChanged(position);
            });
        }
    }

    /**
     * Styles the add button. An item already in the selection gets a flat white "已添加" label;
     * otherwise the stock state picks a filled theme "+ 添加" button, a theme-outlined "建议备货" button
     * or a dark-gray-outlined "取消备货" button.
     */
    protected void setItemAddView(RoundTextView tv, MedicineData item) {
        RoundViewDelegate delegate = tv.getDelegate();
        if (MedicineDataHelper.getInstance().containMedicineDatas(MedicineDataHelper.MedicineSaveType.Medicine_Comment, item)) {
            delegate.setStrokeWidth(0);
            delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
            tv.setTextColor(getResources().getColor(R.color.color_font_light_gray));
            tv.setText("已添加");
        } else {
            if (item.getInventoryState().equals("库存充足")) {
                delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme));
                delegate.setStrokeWidth(0);
                tv.setTextColor(getResources().getColor(R.color.color_white));
                tv.setText("+ 添加");
            } else if (item.getInventoryState().equals("库存不足")) {
                delegate.setStrokeWidth(1);
                delegate.setStrokeColor(getResources().getColor(R.color.color_main_theme));
                delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
                tv.setTextColor(getResources().getColor(R.color.color_main_theme));
                tv.setText("建议备货");
            } else if (item.getInventoryState().equals("备货中")) {
                delegate.setStrokeWidth(1);
                delegate.setStrokeColor(getResources().getColor(R.color.color_font_dark_gray));
                delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
                tv.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
                tv.setText("取消备货");
            }
        }
    }

    /**
     * Toggles the bookmark by sending a one-ID delete when the ID is already bookmarked and an add
     * otherwise. mCollectIDs changes only after the call succeeds, and the CollectMedicineEvent
     * posted then reaches refreshMedicineEvent, which redraws the icon.
     */
    protected void collectMedicine(MedicineData model) {
        List<Long> ids = new ArrayList<>();
        ids.add(Long.valueOf(model.getID()));
        if(mCollectIDs != null && mCollectIDs.contains(model.getID())) {
            ServiceFactory.getInstance().getRxMedicineHttp().deleteMedicineCollection(ids, new ProgressSubscriber<>(baseBean -> {
                mCollectIDs.remove(Long.valueOf(model.getID()));

                CollectMedicineEvent eventData = new CollectMedicineEvent(model.getID(), false);
                // isInCollectView is true when this list's use type string contains the Collect
                // type string.
                eventData.isInCollectView = mUseType.contains(MedicineUseType.Collect.getType());
                EventBus.getDefault().post(eventData);
            }, mContext));
        }
        else {
            ServiceFactory.getInstance().getRxMedicineHttp().addMedicineCollection(ids, new ProgressSubscriber<>(baseBean -> {
                mCollectIDs.add(Long.valueOf(model.getID()));

                CollectMedicineEvent eventData = new CollectMedicineEvent(model.getID(), true);
                eventData.isInCollectView = mUseType.contains(MedicineUseType.Collect.getType());
                EventBus.getDefault().post(eventData);
            }, mContext));
        }
    }

    /**
     * Opens MedicineUsageActivity for the item with the Medicine_Comment save type, and first
     * remembers the tapped add button for the animation that medicineUpdateEvent posts.
     */
    protected void showMedicineSettingDialog(TextView layout_add, final MedicineData item) {
        this.mLastLayoutAdd = layout_add;

        BaseMedicineUsageActivity.MedicineUsageParams medicineParams = new BaseMedicineUsageActivity.MedicineUsageParams(item, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        MedicineUsageActivity.showActivity(mContext, medicineParams);
    }

    /************************************************EventBus 触发事件 Start********************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRemoveItemEvent event) {
        // Redraws the add button of the first row whose ID matches, so it drops the "已添加" style.
        if(mDatas != null && mDatas.size() != 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                MedicineData resultData = mDatas.get(i);
                if (resultData.getID() == event.mMedicineID) {
                    mAdapter.notifyItemChanged(i, "remove");
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRemoveAllEvent event) {
        // A null or empty ID list is ignored; otherwise every matching row gets a "remove" redraw.
        if(event == null || event.mMedicineIDs == null || event.mMedicineIDs.size() == 0)
            return;

        for (int i = 0; i < mDatas.size(); i++) {
            MedicineData item = mDatas.get(i);
            if(event.mMedicineIDs.contains(item.getID()))
                mAdapter.notifyItemChanged(i, "remove");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMedicineEvent(CollectMedicineEvent event) {
        // With no rows loaded, this returns before mCollectIDs is updated. Otherwise the ID is
        // added or removed and the first matching row's icon is redrawn.
        if(mDatas == null || mDatas.size() == 0)
            return;

        if(event.isCollect) {
            mCollectIDs.add(Long.valueOf(event.mMedicineID));
        }
        else {
            mCollectIDs.remove(Long.valueOf(event.mMedicineID));
        }

        for (int i = 0; i < mDatas.size(); i++) {
            MedicineData item = mDatas.get(i);
            if(item.getID() == event.mMedicineID) {
                mAdapter.notifyItemChanged(i, "collect");
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddMedicineEvent event) {
        // Redraws the button of the first row whose ID matches as added; closeHeaderOrFooter is
        // reached only when a row matched.
        if (event.mMedicineData == null)
            return;

        if (mAdapter == null || mAdapter.getData().size() == 0)
            return;

        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getID() == event.mMedicineData.getID()) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;
        mAdapter.notifyItemChanged(index, "add");
        mRefreshLayout.closeHeaderOrFooter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMedicineState(UpdateMedicineStateEvent event){
        // Copies the new state and arrival time onto the matching model and fully rebinds it,
        // which shows, updates or hides the countdown.
        if (event == null || event.MedicineID <= 0 || mAdapter == null || mDatas == null || mDatas.size() <= 0)
            return;

        for (int i = 0; i < mDatas.size(); i++) {
            MedicineData model = mDatas.get(i);
            if (model.getID() == event.MedicineID){
                model.setInventoryState(event.InventoryState);
                model.setArrivalTime(event.ArrivalTime);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineTimer(MedicineEvent.MedicineTimerEvent event) {
        // Runs on each tick of the timer started in onPageFirstVisible.
        if (mAdapter == null || mDatas == null || mDatas.size() <= 0)
            return;

        if(isListViewScroll)
            return;

        for (int i = 0; i < mDatas.size(); i++) {
            MedicineData model = mDatas.get(i);
            // Every backordered row gets a "timer" redraw on each tick.
            if(model.getInventoryState().equals("备货中")) {
                mAdapter.notifyItemChanged(i, "timer");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineUpdateEvent(MedicineEvent.MedicineUpdateEvent event){
        // Replaces the matching row with the edited item, then posts the add animation from
        // mLastLayoutAdd even when no row matched.
        if (event == null || event.mMedicineData == null)
            return;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getID()==event.mMedicineData.getID()){
                mDatas.set(i,event.mMedicineData);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
        EventBus.getDefault().post(new MedicineEvent.AddMedicineAnimEvent(mLastLayoutAdd));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineRecommendEvent(MedicineEvent.MedicineRecommendEvent event) {
        // Redraws all rows, so every add button and bookmark icon is restyled.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrugStoreEvent(ChangeDrugStoreEvent event) {
        // Reloads from the first page, so the request carries the drug store now held in
        // MedicineDataHelper.
        loadFirstData();
    }
    /************************************************EventBus 触发事件 End********************************************************/

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared medicine timer started in onPageFirstVisible.
        IntervalHelper.getInstance().destroyMedicineTimer();
    }
}
