/*
 * Shows and edits a list of patent medicines for a prescribing or recommending screen. Inside a
 * BasePrescribe2PatientActivity, the list is the activity's own mMedicineData list, so every add,
 * delete and quantity change made here also changes that list. Rows are bound by a CommonAdapter.
 * A header toggle switches rows between quantity controls and delete buttons, and swipe menus
 * offer delete as well. On first visibility the fragment asks the server for the stock state and
 * price of each listed medicine. Added or edited medicines arrive as EventBus events and are
 * inserted or replaced by ID; subclasses supply the screens for editing usage and adding
 * medicines.
 */
package com.brabelor.library.ui.patient.prescribe2pattient;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.UpdateCountDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses only provide the two navigation hooks at the bottom; list display, editing, stock
 * lookup and event handling are shared here.
 */
public abstract class BasePatentMedicineListFragment extends BaseFragment {

    protected RelativeLayout mLayoutDrugList;
    protected ImageView mLayoutImgIconDrug;
    protected TextView mLayoutTvUpdate;
    protected SwipeRecyclerView mLayoutRecyclerView;
    protected NormalNullDataView mLayoutNullDataView;
    /**
     * Footer appended below the rows, so the add-medicine entry stays reachable once the list is
     * no longer empty.
     */
    View mFooterView;
    LinearLayout mLayoutAddMedicine;

    /**
     * Only the header toggle changes this. When true, rows hide their quantity controls, show a
     * delete button, and swipe menus are turned off.
     */
    private boolean mCanEdit;//是否可以编辑

    /**
     * initPageView replaces this with the activity's list before the adapter is built; the adapter
     * keeps that reference, so later reassignment would leave it showing the old list.
     */
    protected List<MedicineData> mDataList = new ArrayList<>();
    private CommonAdapter<MedicineData> mAdapter;
    protected MedicineDataHelper.MedicineSaveType mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;//是否为处方

    protected boolean mGetMedicineAllListService = true;//是否搜索全部药品

    private boolean hasUpdate;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_patent_medicine_list;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        initView(view);
        // Must run before the adapter is created below, because the adapter captures whatever list
        // mDataList refers to at that moment.
        if (getActivity() instanceof BasePrescribe2PatientActivity) {
            mDataList = ((BasePrescribe2PatientActivity) getActivity()).mMedicineData;
            mSaveType = ((BasePrescribe2PatientActivity) getActivity()).mSaveType;
            mGetMedicineAllListService = ((BasePrescribe2PatientActivity) getActivity()).mGetMedicineAllListService;
        }
        // The empty-state view inflates the same add-medicine layout into its stub. Its click goes
        // through mDoubleClickListener, so setOnDoubleClickListener routes it by the id
        // layout_add_medicine, exactly like the footer.
        ViewStub layoutViewStub = mLayoutNullDataView.getLayoutViewStub();
        layoutViewStub.setLayoutResource(R.layout.layout_add_medicine);
        layoutViewStub.inflate().findViewById(R.id.layout_add_medicine).setOnClickListener(mDoubleClickListener);
        mLayoutNullDataView.showNullDataView();

        // Inflated with no parent, so explicit params are needed to make the footer full width
        // with wrapped height.
        mFooterView = getLayoutInflater().inflate(R.layout.layout_add_medicine, null, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFooterView.setLayoutParams(params);
        mLayoutAddMedicine = mFooterView.findViewById(R.id.layout_add_medicine);
        mLayoutRecyclerView.addFooterView(mFooterView);

        mLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLayoutRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(mContext, R.color.color_bg_thin_gray)));
        mLayoutRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        // The helper installs the swipe menu creator; taps on those menu items reach
        // mItemMenuClickListener.
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(mContext, mLayoutRecyclerView);

        mAdapter = new CommonAdapter<MedicineData>(mContext, R.layout.item_medicine_recommend, mDataList) {
            @Override
            protected void convert(ViewHolder holder, MedicineData item, int position) {
                // Items whose medicine form is "附加" get a placeholder image, show quantity instead
                // of norms, and always show the out-of-stock icon further down.
                boolean isAddition = false;
                if (!TextUtils.isEmpty(item.getMedicineForm()) && item.getMedicineForm().equals("附加")) {
                    isAddition = true;
                }
                if (isAddition) {
                    ImageHelper.loadImage("", (ImageView) holder.getView(R.id.item_img), R.mipmap.drug_customize_bgc);
                } else {
                    ImageHelper.loadImage(item.getFaceImage(), (ImageView) holder.getView(R.id.item_img));
                }
                boolean hideName = false;
                // Read on every bind, so a MedicineHideNameEvent only has to rebind rows to switch
                // names.
                if (getActivity() instanceof BasePrescribe2PatientActivity) {
                    hideName = ((BasePrescribe2PatientActivity) getActivity()).mHideMedicineName;
                }
                TextView mTvTitle = holder.getView(R.id.item_tv_title);
                if (hideName) {
                    mTvTitle.setText(item.getHideName());
                } else {
                    // For name "A" and product "B" this renders A followed by a gray "[B]"; an
                    // empty product name renders just A.
                    mTvTitle.setText(Html.fromHtml(String.format("%s<font color='#999999'>%s</font>", item.getName(), !TextUtils.isEmpty(item.getProductName()) ? "[" + item.getProductName() + "]" : "")));
                }
                if (!TextUtils.isEmpty(item.getMedicineForm()) && item.getMedicineForm().equals("附加")) {
                    holder.setText(R.id.item_tv_explain, String.format(Locale.CHINA, "数量：%d", item.getQuantity()));
                } else {
                    holder.setText(R.id.item_tv_explain, String.format(Locale.CHINA, "规格：%s", StringUtils.SafeString(item.getNorms())));
                }
                String array = ViewAdapterHelper.getMedicineDataArray(item);
                ((TextView) holder.getView(R.id.item_tv_attr)).setText(Html.fromHtml(String.format("<font color='#000000'>用法用量：</font>%s", array)));

                // Quantity controls appear only outside edit mode; the delete button below is
                // shown in the reverse case.
                holder.setVisible(R.id.layout_edit, !mCanEdit);
                holder.setText(R.id.item_tv_count, String.valueOf(item.getQuantity()));
                holder.setOnClickListener(R.id.item_tv_sub, v -> {
                    int quantity = item.getQuantity();
                    // Quantity is kept between 1 and 999 by these buttons: at 1 minus only toasts,
                    // at 999 plus only toasts. Changes are written straight into the item, so the
                    // shared list holds the new count, and only the count text is updated instead
                    // of rebinding the row.
                    if (quantity <= 1) {
                        toast("最低数量需要1件");
                        return;
                    }
                    quantity--;
                    item.setQuantity(quantity);
                    holder.setText(R.id.item_tv_count, String.valueOf(quantity));
                });
                holder.setOnClickListener(R.id.item_tv_add, v -> {
                    int quantity = item.getQuantity();
                    if (quantity >= 999) {
                        toast("最高数量为999件");
                        return;
                    }
                    quantity++;
                    item.setQuantity(quantity);
                    holder.setText(R.id.item_tv_count, String.valueOf(quantity));
                });
                holder.setOnClickListener(R.id.item_tv_count, v -> {
                UpdateCountDialog dialog = new UpdateCountDialog(mContext);
                dialog.setResultListener(s -> {
                    // Typed text is parsed with 0 as the fallback and stored as is; the dialog
                    // itself receives 999 as its maximum value.
                    int count = StringUtils.SafeInt(s, 0);
                    item.setQuantity(count);
                    holder.setText(R.id.item_tv_count, String.valueOf(count));
                });
                dialog.show();
                dialog.setCountTitle("修改药品数量");
                dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialog.setEditContent(String.valueOf(item.getQuantity()));
                dialog.setMaxValue(999);
            });
                holder.setVisible(R.id.item_tv_delete, mCanEdit);
                // Deletion goes through the confirmation dialog in deleteItem, using the position
                // this row was bound with.
                holder.setOnClickListener(R.id.item_tv_delete, v -> deleteItem(position));
                // Reset to hidden first because rows are recycled. After that, prescribing mode
                // never shows the icon, additions always show it, the system-recommended pharmacy
                // mode hides it, and otherwise the inventory state decides. With no pharmacy data
                // the icon stays hidden.
                holder.setVisible(R.id.item_img_oos, false);
                if (mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Prescribing) {
                    return;
                }
                if (isAddition) {
                    holder.setVisible(R.id.item_img_oos, true);
                    return;
                }
                DrugStoreData mDrugStoreData = MedicineDataHelper.getInstance().mDrugStoreData;
                if (mDrugStoreData != null) {
                    if (!TextUtils.isEmpty(mDrugStoreData.getMode()) && mDrugStoreData.getMode().equals("系统推荐药房")) {
                        return;
                    }
                    String inventoyStatus = item.getInventoryState();
                    holder.setVisible(R.id.item_img_oos, AppHelper.stockoutMedicine(inventoyStatus));
                }
            }

            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                // Applies AutoUtils scaling once per created row view, so recycled rows are not
                // scaled twice.
                AutoUtils.auto(itemView);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A row tap opens the subclass usage screen with the tapped medicine and the
                // current save type; long presses are not consumed.
                MedicineData data = mDataList.get(position);
                showMedicineUsageActivity(data, mSaveType);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mLayoutRecyclerView.setAdapter(mAdapter);
        // Sets the empty state and header label from the initial list.
        setNullDataView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvUpdate.setOnClickListener(mDoubleClickListener);
        mLayoutAddMedicine.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Stock and price are fetched once, on first visibility, not on each resume.
        getMedicineStates();
    }

    private void getMedicineStates() {
        // No request is sent for an empty list.
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        MedicineStateReq req = new MedicineStateReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        List<Long> mMedicineIDs = new ArrayList<>();
        for (MedicineData data : mDataList) {
            mMedicineIDs.add(data.getID());
        }
        req.setMedicineIDs(mMedicineIDs);
        // Results are matched to rows by medicine ID. For each row, the first state with an equal
        // ID supplies inventory state and price, and only that row is refreshed. For example, with
        // rows for IDs 7 and 9 and a response holding only 9, row 1 alone changes. The failure
        // callback is empty, so rows keep their previous state.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(req, new ProgressSubscriber<>(list -> {
            if (list != null && list.size() != 0) {
                for (int i = 0; i < mDataList.size(); i++) {
                    MedicineData medicine1 = mDataList.get(i);
                    for (MedicineDrugStoreState drugStore : list) {
                        if (medicine1.getID() != drugStore.getMedicineID())
                            continue;
                        medicine1.setInventoryState(drugStore.getInventoryState());
                        medicine1.setPrice(drugStore.getPrice());
                        mDataList.set(i, medicine1);
                        mAdapter.notifyItemChanged(i, medicine1);
                        break;
                    }
                }
            }
        }, throwable -> {

        }, mContext, mDialog));
    }

    private void deleteItem(final int position) {
        // Nothing is removed until the user confirms. On confirm, the row leaves the shared list,
        // the empty state and tab count are refreshed, and the helper's stored copy is removed by
        // ID.
        DialogHelper.getInstance().showBottomDialog(mContext, "确定删除该药品吗？", "确定删除", v -> {
            MedicineData medicine = mDataList.get(position);
            mDataList.remove(position);
            mAdapter.notifyItemRemoved(position);
            setNullDataView();
            updateTabCount();
            MedicineDataHelper.getInstance().removeMedicineData(mSaveType, medicine.getID());
            hasUpdate = true;
            // The full refresh after the removal rebinds the remaining rows, so their delete
            // listeners capture their new positions.
            mAdapter.notifyDataSetChanged();
        });
    }

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The swipe menu is closed before the confirmation dialog opens, whether or not the
            // user then confirms.
            menuBridge.closeMenu();
            deleteItem(adapterPosition);
        }
    };

    private void setNullDataView() {
        // When the list is empty the header label is blanked, so the edit toggle shows no text.
        // Otherwise the label names the action that would switch modes.
        if (mDataList == null || mDataList.size() == 0) {
            mLayoutNullDataView.showNullDataView();
            mLayoutTvUpdate.setText("");
            return;
        }
        mLayoutNullDataView.hideNullDataView();
        mLayoutTvUpdate.setText(mCanEdit ? "完成" : "编辑");
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_update) {
            // The toggle does nothing on an empty list, matching its blank label.
            if (mDataList.size() == 0) {
                return;
            }
            mCanEdit = !mCanEdit;
            mLayoutTvUpdate.setText(mCanEdit ? "完成" : "编辑");
            mAdapter.notifyDataSetChanged();
            // Swipe delete is off in edit mode, since rows then carry their own delete buttons.
            mLayoutRecyclerView.setSwipeItemMenuEnabled(!mCanEdit);
        } else if (id == R.id.layout_add_medicine) {
            toAddMedicineActivity();
        }
    }

    private void updateTabCount() {
        // Tab 0 receives the medicine count; outside that activity no count is updated.
        if (getActivity() instanceof BasePrescribe2PatientActivity) {
            ((BasePrescribe2PatientActivity) getActivity()).updateTabCount(0, mDataList.size());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the page, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only on destroy means events still arrive while the fragment is paused,
        // for example while an add or usage screen is in front.
        EventBus.getDefault().unregister(this);
    }

    public List<MedicineData> getDataList() {
        return mDataList;
    }

    private void updateDataList(MedicineData medicineData) {
        // Inserts or replaces by ID: -1 means no match. A new medicine is appended, and then the
        // empty state and tab count are refreshed, since the size changed. An existing one is
        // replaced in place, with only that row refreshed.
        int position = -1;
        if (mDataList != null && mDataList.size() > 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getID() == medicineData.getID()) {
                    position = i;
                    break;
                }
            }
        }
        if (position == -1) {
            mDataList.add(medicineData);
            mAdapter.notifyItemInserted(mDataList.size() - 1);
            setNullDataView();
            updateTabCount();
        } else {
            mDataList.set(position, medicineData);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddMedicineEvent event) {
        // Events without medicine data are ignored.
        if (event.mMedicineData != null) {
            updateDataList(event.mMedicineData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineUpdateEvent event) {
        // Edited medicines follow the same insert-or-replace path as added ones.
        if (event.mMedicineData != null) {
            updateDataList(event.mMedicineData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.PrescriptionSaveDataEvent event) {
        saveData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineHideNameEvent event) {
        // Rebinding every row makes convert read mHideMedicineName again.
        if (mAdapter != null && mAdapter.getDatas() != null) {
            for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                mAdapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * Does nothing here; the PrescriptionSaveDataEvent handler calls it, so a subclass override
     * receives every such event.
     */
    public void saveData() {

    }

    /**
     * Binds the header and list views; must run before any of them is used in initPageView.
     */
    private void initView(View v) {
        mLayoutDrugList = v.findViewById(R.id.layout_drug_list);
        mLayoutImgIconDrug = v.findViewById(R.id.layout_img_icon_drug);
        mLayoutTvUpdate = v.findViewById(R.id.layout_tv_update);
        mLayoutRecyclerView = v.findViewById(R.id.layout_recyclerView);
        mLayoutNullDataView = v.findViewById(R.id.layout_null_data_view);
    }

    /**
     * Subclass opens the usage editor for a tapped row; edits come back into this list only
     * through the event handlers above.
     */
    protected abstract void showMedicineUsageActivity(MedicineData medicineData, MedicineDataHelper.MedicineSaveType saveType);

    /**
     * Subclass opens the add screen, reached from the footer or the empty state; the list only
     * grows through the event handlers above.
     */
    protected abstract void toAddMedicineActivity();

}
