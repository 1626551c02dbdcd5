/*
 * Lets the user choose between a system-recommended drugstore mode and a custom default drugstore,
 * and saves that choice to the server. showActivity packs a ChoiceDrugStoreParams into the intent.
 * initPageView reads it back and builds the views and the list adapter. process either loads the
 * drugstore configuration from the server or uses the one passed in, then initDrugStoreConfig
 * applies its mode. Taps and dialogs change mDrugStoreInfo, the mode stored inside
 * mChoiceDrugStoreParams.mDrugsRes, and the hasUpdate and hasUploadServer flags. setBackConfig
 * reads those flags when the user leaves to decide whether to upload the choice before finishing.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshScrollView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.enums.DrugStoreMode;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceDrugStoreActivity extends BaseActivity {

    PullToRefreshScrollView mPullToRefreshScrollView;
    ScrollView layoutScrollView;
    RelativeLayout layout_recommend_drugstore;
    ImageView layout_img_recommend_drugstore;
    RelativeLayout layout_customer_drugstore;
    ImageView layout_img_customer_drugstore;
    MyListView layout_listView;

    ImageView layout_img_right;
    TextView mLayoutTvMore;

    /**
     * Shows the custom drugstore list; it is filled only once per loaded configuration, and
     * setCheckItem2Top clears it before reloading.
     */
    QuickAdapter<DrugStoreInfo> mAdapter;

    /**
     * Holds the server configuration in mDrugsRes, and its mode string is rewritten in place
     * whenever the user switches mode, so setBackConfig uploads whichever mode was last shown.
     */
    private ChoiceDrugStoreParams mChoiceDrugStoreParams;
    /**
     * Becomes true only after setCheckItem2Top has saved a choice on the server; any later local
     * change sets it back to false so that leaving uploads again.
     */
    private boolean hasUploadServer;//是否有更新到服务器上

    /**
     * Holds the selected default store or branch; it is null in recommended mode, so an upload in
     * that mode sends no store IDs.
     */
    private DrugStoreInfo mDrugStoreInfo;

    /**
     * The parameters go into a bundle under "Key_Object", and initPageView reads them back from
     * "Key_Object".
     */
    public static void showActivity(Activity mActivity, int requestCode, ChoiceDrugStoreParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(mActivity, ChoiceDrugStoreActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_choice_drug_store;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mPullToRefreshScrollView = findViewById(R.id.layout_scrollView);

        // A missing parameter object makes the screen throw at once, because every later step
        // dereferences mChoiceDrugStoreParams.
        mChoiceDrugStoreParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (null == mChoiceDrugStoreParams) {//首先判空
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        setBackFinish(false);
        // The @Subscribe methods below only receive favorite and checked-store events after this
        // registration.
        registerEventBus();

        mPullToRefreshScrollView.setFooterText("松开立即查看全部药房", "找不到您要的药房？");
        // Pulling stays disabled here and in both mode switches, so the footer text set above only
        // shows if another path enables pull-up.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        layoutScrollView = mPullToRefreshScrollView.getRefreshableView();

        LinearLayout mAddView = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.layout_choice_drugstore_content, null);
        layout_recommend_drugstore = mAddView.findViewById(R.id.layout_recommend_drugstore);
        layout_img_recommend_drugstore = mAddView.findViewById(R.id.layout_img_recommend_drugstore);
        layout_customer_drugstore = mAddView.findViewById(R.id.layout_customer_drugstore);
        layout_img_customer_drugstore = mAddView.findViewById(R.id.layout_img_customer_drugstore);
        layout_listView = mAddView.findViewById(R.id.layout_listView);
        layout_img_right = mAddView.findViewById(R.id.layout_img_right);

        TextView layout_tv_recommend_drugstore_tooltip = mAddView.findViewById(R.id.layout_tv_recommend_drugstore_tooltip);
        TextView layout_tv_customer_drugstore_tooltip = mAddView.findViewById(R.id.layout_tv_customer_drugstore_tooltip);

        mLayoutTvMore = mAddView.findViewById(com.brabelor.library.R.id.layout_tv_more);

        layoutScrollView.addView(mAddView);

        // Both tooltips pick the same phrase, because the second one negates the condition and
        // also swaps the two branches.
        layout_tv_recommend_drugstore_tooltip.setText(
                String.format("系统将自动为您适配最优药房，便于为患者%s", DoctorInfo.isRecordConfigPass() ? "开具处方" : "推荐用药"));
        layout_tv_customer_drugstore_tooltip.setText(
                String.format("您可以选择默认药房，以便为患者%s", !DoctorInfo.isRecordConfigPass() ? "推荐用药" : "开具处方"));

        // Each row starts with unchecked, "设为默认" defaults because views are recycled, and the
        // branches below then override them for the selected store.
        mAdapter = new QuickAdapter<DrugStoreInfo>(mContext, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(BaseAdapterHelper helper, DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_msg, "设为默认");
                helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);

                // Each link in the statistic-data chain may be null; any missing link shows the
                // store as not favorited.
                boolean isFav = item.getStatisticData() != null
                        && item.getStatisticData().getHandles() != null
                        && item.getStatisticData().getHandles().isCollection();

                helper.setImageResource(R.id.item_img_fav, isFav ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                // The position is read when the tap happens, so the favorite request targets the
                // row the view currently shows.
                helper.setOnClickListener(R.id.item_img_fav, v -> favorite(helper.getPosition()));

                // A selection with a branch (grid ID > 0) replaces the row's choose-branch link
                // with a "已选择…修改分店>" line that reopens the branch screen with the current branch;
                // e.g. store 7 with grid 12 on the row for store 7 shows that line.
                if (null != mDrugStoreInfo
                        && mDrugStoreInfo.getDrugStoreGridID() > 0
                        && mDrugStoreInfo.getDrugStoreID() == item.getDrugStoreID()) {
                    helper.setVisible(R.id.item_tv_choice_drugstore, false);
                    helper.setVisible(R.id.item_tv_line, false);
                    helper.setVisible(R.id.item_choice_drugstore, true);
                    helper.setText(R.id.item_tv_choice_drugstore_default,
                            String.format("已选择“%s”为默认药房，修改分店>", mDrugStoreInfo.getName()));
                    helper.setOnClickListener(R.id.item_tv_choice_drugstore_default, v -> {
                        DrugStoreChildrenActivity.showActivity(ChoiceDrugStoreActivity.this, item, mDrugStoreInfo);
                    });
                } else {
                    // Here the selection matches the row but has no branch (grid ID ≤ 0), so the
                    // row is only marked as the default with its checkbox on.
                    if (null != mDrugStoreInfo && item.getDrugStoreID() == mDrugStoreInfo.getDrugStoreID()) {
                        helper.setText(R.id.item_tv_msg, "默认药房");
                        helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                    }

                    helper.setVisible(R.id.item_tv_choice_drugstore, true);
                    helper.setVisible(R.id.item_tv_line, true);
                    helper.setVisible(R.id.item_choice_drugstore, false);
                    helper.setOnClickListener(R.id.item_tv_choice_drugstore, v -> {
                        DrugStoreChildrenActivity.showActivity(ChoiceDrugStoreActivity.this, item, null);
                    });
                }
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());

        layout_listView.setAdapter(mAdapter);
        // Tapping a row goes through setCheckedItem, which asks for confirmation before it changes
        // the selection.
        layout_listView.setOnItemClickListener((parent, view, position, id) -> {
            setCheckedItem(position);
        });

        AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (null != mPullToRefreshScrollView) {
                    mPullToRefreshScrollView.onRefreshComplete();
                }
            }
        });

        mNormalTitleView.setRightImage2(R.mipmap.navigationbar_search_big, "搜索");
        mNormalTitleView.setRightImageClick2(v -> {
            // In recommended mode the search and favorites screens get the first recommended
            // store; otherwise they get the current selection, which may be null.
            if (mChoiceDrugStoreParams.mDrugsRes.getMode().equals(DrugStoreMode.SystemRecommendDrugStore.getType())) {
                DrugStoreInfo mDrugStore = mChoiceDrugStoreParams.mDrugsRes.getRecommendList().get(0);
                DrugStoreSearchActivity.showActivity(mContext, mDrugStore);
            } else {
                DrugStoreSearchActivity.showActivity(mContext, mDrugStoreInfo);
            }
        });

        mNormalTitleView.setRightImage(R.mipmap.list_fav_on, "收藏", v -> {
            if (mChoiceDrugStoreParams.mDrugsRes.getMode().equals(DrugStoreMode.SystemRecommendDrugStore.getType())) {
                DrugStoreInfo mDrugStore = mChoiceDrugStoreParams.mDrugsRes.getRecommendList().get(0);
                DrugStoreCollectActivity.showActivity(mContext, mDrugStore);
            } else {
                DrugStoreCollectActivity.showActivity(mContext, mDrugStoreInfo);
            }

        });

        layout_recommend_drugstore.setOnClickListener(v -> {
            // A null response or mode is treated as "" so the comparison cannot throw; if the
            // screen is already in recommended mode the tap does nothing.
            if ((null == mChoiceDrugStoreParams.mDrugsRes ? "" : StringUtils.SafeString(mChoiceDrugStoreParams.mDrugsRes.getMode()))
                    .equalsIgnoreCase(DrugStoreMode.SystemRecommendDrugStore.getType())) {
                return;
            }
            AppDialogHelper.getInstance().changeDrugStoreNewDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                    // Confirming marks the page as changed but not yet uploaded, so setBackConfig
                    // will send the recommended mode.
                    hasUpdate = true;
                    hasUploadServer = false;
                    checkRecommendDrugStore();
                }

                @Override
                public void onCancelClick() {
                }
            });
        });

        layout_customer_drugstore.setOnClickListener(v -> {
            // With no custom stores the custom option cannot be chosen, since
            // checkCustomerDrugStore would have nothing to show.
            if (mChoiceDrugStoreParams == null
                    || mChoiceDrugStoreParams.mDrugsRes == null
                    || mChoiceDrugStoreParams.mDrugsRes.getCustomList() == null
                    || mChoiceDrugStoreParams.mDrugsRes.getCustomList().size() == 0) {
                return;
            }

            // Leaving recommended mode needs a confirmation; when custom mode is already active
            // the switch is applied at once without a dialog.
            if ((null == mChoiceDrugStoreParams.mDrugsRes ? "" : StringUtils.SafeString(mChoiceDrugStoreParams.mDrugsRes.getMode()))
                    .equalsIgnoreCase(DrugStoreMode.SystemRecommendDrugStore.getType())) {
                AppDialogHelper.getInstance().changeDrugStoreNewDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        hasUpdate = true;
                        hasUploadServer = false;
                        checkCustomerDrugStore();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                return;
            }

            hasUpdate = true;
            hasUploadServer = false;
            checkCustomerDrugStore();

        });

        mLayoutTvMore.setOnClickListener(mDoubleClickListener);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Double-click dispatch comes through mDoubleClickListener; only the "more" link is
        // handled, and it opens the full store list with the current selection.
        if (v.getId() == R.id.layout_tv_more) {
            launchActivity(AllDrugStoresActivity.class, AllDrugStoresActivity.setBundle(mDrugStoreInfo));
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Without a preloaded configuration the server is asked first, and initDrugStoreConfig
        // runs in its callback instead.
        if (mChoiceDrugStoreParams.mDrugsRes == null) {
            getDrugStoreConfig();
            return;
        }
        initDrugStoreConfig();
    }

    /**
     * Requests the push-drug configuration for the user number, together with the helper's current
     * drugstore data; a null response leaves the screen unchanged.
     */
    private void getDrugStoreConfig() {
        final UserNumberReq userNumberReq = new UserNumberReq();
        userNumberReq.setUserNumber(mChoiceDrugStoreParams.mUserNumber);
        userNumberReq.setSourceDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(userNumberReq,
                new ProgressSubscriber<DrugStoreConfigForDrugsRes>(mDrugsRes -> {
                    if (null == mDrugsRes) {
                        return;
                    }
                    mChoiceDrugStoreParams.mDrugsRes = mDrugsRes;
                    // A first-time clinic user always counts as changed, so leaving uploads the
                    // configuration even if nothing was touched.
                    if (mChoiceDrugStoreParams.mFirstUseClinics) {
                        hasUpdate = true;
                    }

                    initDrugStoreConfig();
                }, mContext));
    }

    private void initDrugStoreConfig() {
        if (mChoiceDrugStoreParams.mFirstUseClinics) {
            hasUpdate = true;
        }

        // Mode strings are compared without case; a mode that matches neither type leaves both
        // checkboxes as the layout set them.
        if (mChoiceDrugStoreParams.mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.CustomerDrugStore.getType())) {
            // The saved branch is looked up among the first custom store's children by ID; e.g.
            // grid ID 42 with children of IDs 40 and 42 selects the child with ID 42, and when no
            // child matches checkCustomerDrugStore falls back to the first custom store.
            if (mChoiceDrugStoreParams.mDrugsRes.getDrugStoreGridID() > 0
                    && mChoiceDrugStoreParams.mDrugsRes.getCustomList() != null
                    && mChoiceDrugStoreParams.mDrugsRes.getCustomList().size() > 0) {
                DrugStoreInfo mDrugStore = mChoiceDrugStoreParams.mDrugsRes.getCustomList().get(0);
                if (mDrugStore.getChildren() != null && mDrugStore.getChildren().size() > 0) {
                    for (DrugStoreInfo item : mDrugStore.getChildren()) {
                        if (item.getID() == mChoiceDrugStoreParams.mDrugsRes.getDrugStoreGridID()) {
                            mDrugStoreInfo = item;
                            break;
                        }
                    }
                }
            }
            checkCustomerDrugStore();

        } else if (mChoiceDrugStoreParams.mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.SystemRecommendDrugStore.getType())) {
            checkRecommendDrugStore();
        }
    }

    private void checkRecommendDrugStore() {
        // Writes the mode back into the shared response so that a later upload and the search and
        // favorite buttons see recommended mode.
        mChoiceDrugStoreParams.mDrugsRes.setMode(DrugStoreMode.SystemRecommendDrugStore.getType());
        layout_img_recommend_drugstore.setImageResource(R.drawable.list_checkbox_on);
        layout_img_customer_drugstore.setImageResource(R.drawable.list_checkbox_off);
        layout_listView.setVisibility(View.GONE);
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        layout_img_right.setImageResource(R.mipmap.list_more_right);

        // Clearing the selection also means switching back to custom later starts from the first
        // custom store.
        mDrugStoreInfo = null;
        mLayoutTvMore.setVisibility(View.GONE);
    }

    private void checkCustomerDrugStore() {
        // An empty or missing custom list leaves the mode and the UI as they were.
        if (mChoiceDrugStoreParams.mDrugsRes.getCustomList() == null
                || mChoiceDrugStoreParams.mDrugsRes.getCustomList().size() == 0) {
            return;
        }

        mChoiceDrugStoreParams.mDrugsRes.setMode(DrugStoreMode.CustomerDrugStore.getType());
        layout_img_recommend_drugstore.setImageResource(R.drawable.list_checkbox_off);
        layout_img_customer_drugstore.setImageResource(R.drawable.list_checkbox_on);
        layout_listView.setVisibility(View.VISIBLE);
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        layout_img_right.setImageResource(R.mipmap.list_slide_up);

        // A branch chosen in initDrugStoreConfig or setCheckItem2Top is kept; only a missing
        // selection falls back to the first custom store.
        if (null == mDrugStoreInfo) {
            mDrugStoreInfo = mChoiceDrugStoreParams.mDrugsRes.getCustomList().get(0);
        }

        // The list is filled only while it is empty, so toggling modes repeatedly does not add
        // duplicate rows.
        if (mAdapter.getCount() <= 0) {
            mAdapter.addAll(mChoiceDrugStoreParams.mDrugsRes.getCustomList());
        }

        mLayoutTvMore.setVisibility(View.VISIBLE);
    }

    private void setCheckedItem(int position) {
        final DrugStoreInfo item = mAdapter.getItem(position);
        // A tap on the row that is already selected, with the same store ID and grid ID, is
        // ignored and shows no dialog.
        if (null != mDrugStoreInfo
                && mDrugStoreInfo.getDrugStoreID() == item.getDrugStoreID()
                && mDrugStoreInfo.getDrugStoreGridID() == item.getDrugStoreGridID()) {
            return;
        }

        AppDialogHelper.getInstance().changeDrugStoreNewDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // The selection is only local; notifyDataSetChanged redraws the checkmarks, and
                // the flags leave the upload to setBackConfig.
                mDrugStoreInfo = item;
                mAdapter.notifyDataSetChanged();
                hasUpdate = true;
                hasUploadServer = false;
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    /**
     * Toggles the favorite for the row's store with source type "主药房"; the response's isDo value
     * becomes the row's new favorite state.
     */
    private void favorite(final int position) {
        final DrugStoreInfo item = mAdapter.getItem(position);
        CommonLikeReq collectionMallReq = new CommonLikeReq();
        collectionMallReq.setSourceType("主药房");
        collectionMallReq.setSourceID(item.getID());
        ServiceFactory.getInstance().getRxCommonHttp().collection(collectionMallReq,
                new ProgressSubscriber<>(res -> {
                    ViewAdapterHelper.setDrugStoreInfo(item, res.getData().isDo());
                    mAdapter.set(position, item);
                }, mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode, not requestCode; 111 only checks for data, while 118
        // carries the chosen store under "Key_Object".
        switch (resultCode){
            case 111:
                if (data == null) {
                    return;
                }

                break;
            case 118:
                if (data == null) {
                    return;
                }

                DrugStoreInfo mDrugStore = data.getParcelableExtra("Key_Object");
                if(null == mDrugStore){
                    return;
                }

                setCheckItem2Top(mDrugStore);
                break;
        }
    }

    /**
     * Saves a custom-mode selection on the server at once instead of waiting for back navigation.
     */
    private void setCheckItem2Top(DrugStoreInfo drugStoreInfo) {
        if (drugStoreInfo == null) {
            return;
        }

        DrugStoreConfigForDrugsReq drugStoreConfigForDrugsReq = new DrugStoreConfigForDrugsReq();
        drugStoreConfigForDrugsReq.setMode(DrugStoreMode.CustomerDrugStore.getType());
        drugStoreConfigForDrugsReq.setUserNumber(mChoiceDrugStoreParams.mUserNumber);
        drugStoreConfigForDrugsReq.setDrugStoreID(drugStoreInfo.getDrugStoreID());
        drugStoreConfigForDrugsReq.setDrugStoreGridID(drugStoreInfo.getDrugStoreGridID());
        ServiceFactory.getInstance().getRxShopHttp().setConfigForPushDrugs(drugStoreConfigForDrugsReq,
                new ProgressSubscriber<>(res -> {
                    // After a successful save both flags are set, so leaving only posts the update
                    // event and does not upload again.
                    mDrugStoreInfo = drugStoreInfo;
                    hasUploadServer = true;
                    hasUpdate = true;
                    // The list is cleared so that checkCustomerDrugStore refills it from the
                    // configuration that getDrugStoreConfig fetches next; the helper's drugstore
                    // ID is reset first.
                    mAdapter.clear();
                    MedicineDataHelper.getInstance().setDrugStoreID(null);
                    getDrugStoreConfig();
                }, s -> {
                    // On failure the message is shown, and the selection and flags stay unchanged.
                    toast(s);
                }, mContext));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        setBackConfig();
    }

    /**
     * There are three exits: nothing changed, so just finish; already saved, so notify listeners
     * and finish; otherwise upload the current mode and selection first.
     */
    private void setBackConfig() {
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        if (hasUploadServer) {
            MedicineDataHelper.getInstance().setDrugStoreID(null);
            EventBus.getDefault().post(new DrugStoreEvent.DrugStoreUpdateConfigEvent());
            updateSuccessAndFinish();
            return;
        }

        DrugStoreConfigForDrugsReq drugStoreConfigForDrugsReq = new DrugStoreConfigForDrugsReq();
        // This mode string is the last one written by checkRecommendDrugStore or
        // checkCustomerDrugStore.
        drugStoreConfigForDrugsReq.setMode(mChoiceDrugStoreParams.mDrugsRes.getMode());
        drugStoreConfigForDrugsReq.setUserNumber(mChoiceDrugStoreParams.mUserNumber);
        if (null != mDrugStoreInfo) {
            drugStoreConfigForDrugsReq.setDrugStoreID(mDrugStoreInfo.getDrugStoreID());
            drugStoreConfigForDrugsReq.setDrugStoreGridID(mDrugStoreInfo.getDrugStoreGridID());
        }
        ServiceFactory.getInstance().getRxShopHttp().setConfigForPushDrugs(drugStoreConfigForDrugsReq,
                new ProgressSubscriber<>(res -> {
                    MedicineDataHelper.getInstance().setDrugStoreID(null);
                    EventBus.getDefault().post(new DrugStoreEvent.DrugStoreUpdateConfigEvent());
                    updateSuccessAndFinish();
                }, s -> {
                    // A failed upload still closes the screen, but posts no update event and does
                    // not report success.
                    finishActivity();
                }, mContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void drugStoreCollectEvent(DrugStoreEvent.DrugStoreCollectEvent event) {
        if (null == event) {
            return;
        }

        for (int i = 0; i < mAdapter.getCount(); i++) {
            DrugStoreInfo item = mAdapter.getItem(i);
            if (item.getID() == event.mDrugStoreID) {
                ViewAdapterHelper.setDrugStoreInfo(item, event.isCollection);
                mAdapter.set(i, item);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreCheckedEvent event) {
        setCheckItem2Top(event.mDrugStoreInfo);
    }

    /**
     * Carries the optional preloaded configuration, the user number and the first-use flag between
     * activities.
     */
    public static class ChoiceDrugStoreParams implements Parcelable {

        public DrugStoreConfigForDrugsRes mDrugsRes;
        public long mUserNumber;
        public boolean mFirstUseClinics;//是否第一次使用诊所

        /**
         * The write order here (response, user number, flag as a byte) must match the read order
         * in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mDrugsRes, flags);
            dest.writeLong(this.mUserNumber);
            dest.writeByte(this.mFirstUseClinics ? (byte) 1 : (byte) 0);
        }

        public ChoiceDrugStoreParams() {
        }

        protected ChoiceDrugStoreParams(Parcel in) {
            this.mDrugsRes = in.readParcelable(DrugStoreConfigForDrugsRes.class.getClassLoader());
            this.mUserNumber = in.readLong();
            // Any non-zero byte reads back as true, matching the 1 and 0 that writeToParcel
            // writes.
            this.mFirstUseClinics = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ChoiceDrugStoreParams> CREATOR = new Creator<ChoiceDrugStoreParams>() {
            @Override
            public ChoiceDrugStoreParams createFromParcel(Parcel source) {
                return new ChoiceDrugStoreParams(source);
            }

            @Override
            public ChoiceDrugStoreParams[] newArray(int size) {
                return new ChoiceDrugStoreParams[size];
            }
        };
    }
}
