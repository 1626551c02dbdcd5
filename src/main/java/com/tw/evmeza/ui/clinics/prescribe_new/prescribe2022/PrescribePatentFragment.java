/*
 * Shows a vertical list of prescription cards, each holding a nested list of finished medicines,
 * with a settings-and-total footer under the last card. Each card can be switched into a manage
 * mode, tracked by adapter position in mSparseIntArray, where a row's icon deletes that medicine
 * instead of opening its usage editor. Before opening the medicine chooser or the usage editor,
 * the card's index is saved in mCurrentAdapterPosition; the edited medicine later arrives as an
 * EventBus event and is merged into the card at that index. Other events, and a server call for
 * stock state and prices, rewrite the cards and footer, and the total price is summed over the
 * three prescription types the code handles. initPageView reads the arguments and builds the
 * views, and events are received only after onPageFirstVisible registers the fragment.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineUsageActivity;
import com.tw.evmeza.ui.usercenter.setting.ClinicsSettingActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescribePatentFragment extends BaseFragment {
    protected SwipeRecyclerView mLayoutRecyclerView;
    protected BaseQuickAdapter<Prescribe2PatientParams.PrescriptionMedicineParam, BaseViewHolder> mAdapter;
    /**
     * Cards shown by mAdapter; the adapter is built on this same list object, so every add, remove
     * or set here must be followed by a matching notify call.
     */
    protected List<Prescribe2PatientParams.PrescriptionMedicineParam> mDataList = new ArrayList<>();
    /**
     * Set of card positions in manage mode; each key equals its value, so indexOfValue(position)
     * != -1 tests membership. Keys are adapter positions and must be shifted whenever a card is
     * removed.
     */
    protected SparseIntArray mSparseIntArray = new SparseIntArray();
    /**
     * Arguments read in initPageView; process and initPageView dereference it without a null
     * check.
     */
    protected PrescribePatentListParams mListParams;
    protected PrescribeSettingView mPrescribeSettingView;

    /**
     * Created in setLinearLayoutManager; getItemVisible reads it, so notifyItemChange may only run
     * after initRecyclerView.
     */
    LinearLayoutManager mRvManager;
    /**
     * Index of the card whose chooser or usage editor was opened last; updateMedicineByEvent
     * writes the returned medicine into the card at this index.
     */
    protected int mCurrentAdapterPosition = 0;
    /**
     * Chooses the row title format; starts from the config in the arguments and is changed by
     * PrescribeHideMedicineNameEvent.
     */
    protected boolean mHideMedicineName;
    /**
     * Passed to both the chooser and the usage editor.
     */
    protected MedicineDataHelper.MedicineSaveType mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;

    /**
     * Tag of this fragment; PrescribeDataUpdateNoticeEvent with the same tag is ignored so a
     * fragment does not apply its own broadcast.
     */
    public String mPrescriptionType = "成药";

    /**
     * Stores the params under "Key_1", the key initPageView reads back.
     */
    public static PrescribePatentFragment newInstance(PrescribePatentListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_1", params);
        PrescribePatentFragment fragment = new PrescribePatentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_prescribe_patent_2022;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mListParams = (PrescribePatentListParams) BundleHelper.getBundleParcelable(getArguments(), "Key_1", getClass());
        // Without a list in the arguments, the empty list created at field initialisation is kept.
        if (mListParams != null && mListParams.mDataList != null) {
            mDataList = mListParams.mDataList;
        }
        mHideMedicineName = mListParams.mConfigParams.mHideMedicineName;
        // initView must run first because the recycler, footer and adapter setup all use
        // mLayoutRecyclerView; the footer is added before the adapter is set.
        initView(view);
        initRecyclerView();
        initPrescribeSettingView();
        initAdapter();
    }

    protected void initRecyclerView() {
        setLinearLayoutManager();
        addItemDecoration();
    }


    protected void setLinearLayoutManager() {
        mRvManager = new LinearLayoutManager(mContext);
        mRvManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutRecyclerView.setLayoutManager(mRvManager);
    }


    protected void addItemDecoration() {
        // 20dp in pixels, e.g. 60px at density 3, used for both divider dimensions with a
        // transparent colour, so cards are separated by empty space.
        int space = ScreenUtils.dip2px(mContext, 20);
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.transparent), space, space);
        mLayoutRecyclerView.addItemDecoration(defaultItemDecoration);
    }


    /**
     * The footer is created even without config; it is filled only when config params exist, and
     * later by events.
     */
    protected void initPrescribeSettingView() {
        mPrescribeSettingView = new PrescribeSettingView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPrescribeSettingView.setLayoutParams(params);
        mLayoutRecyclerView.addFooterView(mPrescribeSettingView);
        if (mListParams != null && mListParams.mConfigParams != null) {
            updatePrescribeSettingData(mListParams.mConfigParams);
        }
    }

    protected void initAdapter() {
        // Each card is bound from the current list contents and mSparseIntArray, so a redraw after
        // changing either shows the new state.
        mAdapter = new BaseQuickAdapter<Prescribe2PatientParams.PrescriptionMedicineParam, BaseViewHolder>(R.layout.layout_prescribe_patent_module_2022, mDataList) {
            @Override
            protected void convert(BaseViewHolder helper, Prescribe2PatientParams.PrescriptionMedicineParam item) {
                // The position is read when clicked, not when bound, so the click still targets
                // the right card after cards above it are removed.
                helper.findView(R.id.item_tv_add).setOnClickListener(v -> toAddMedicineActivity(helper.getAdapterPosition()));
                MyListView listViewPatent = (MyListView) helper.getView(R.id.layout_listView_patent);
                // Manage state is taken from mSparseIntArray at bind time and drives both the
                // header label and the toggle below.
                boolean isEditStatus = mSparseIntArray.indexOfValue(helper.getAdapterPosition()) != -1;
                helper.setText(R.id.layout_tv_update, isEditStatus ? "退出管理" : "管理");
                // Toggling adds or removes the card's position in the manage set, then redraws the
                // card so its label and row icons change.
                helper.findView(R.id.layout_tv_update).setOnClickListener(v -> {
                    int adapterPosition = helper.getAdapterPosition();
                    if (!isEditStatus) {
                        mSparseIntArray.put(adapterPosition, adapterPosition);
                    } else {
                        mSparseIntArray.delete(adapterPosition);
                    }
                    notifyItemChange(adapterPosition);
                });
                // Recycled holders may still show a previous card's list, so it is hidden first
                // and shown only when this card has medicines.
                listViewPatent.setVisibility(View.GONE);
                if (item.getFinishMedicines() != null && item.getFinishMedicines().size() > 0) {
                    listViewPatent.setVisibility(View.VISIBLE);
                    // A new nested adapter is built on every bind, reading this card's position from its holder.
                    setPatentItemAdapter(helper, item);
                }
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Fills one card's nested list, binding each row from its MedicineData and from the card's
     * manage state.
     */
    protected void setPatentItemAdapter(BaseViewHolder helper, Prescribe2PatientParams.PrescriptionMedicineParam item) {
        MyListView listViewPatent = (MyListView) helper.getView(R.id.layout_listView_patent);
        // The inner convert's parameter is also named helper, so this alias is how rows reach the
        // outer card holder.
        BaseViewHolder cardHolder = helper;
        QuickAdapter<MedicineData> patentItemAdapter = new QuickAdapter<MedicineData>(mContext, R.layout.item_patent_prescribe_2022) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineData medicineData) {
                TextView textView = (TextView) helper.getView(R.id.item_tv_title);
                // Default title is product name, name and norms separated by spaces; with names
                // hidden only the hide name and norms are shown.
                String norms = String.format("%s %s %s", medicineData.getProductName(), medicineData.getName(), medicineData.getNorms());
                if (mHideMedicineName) {
                    norms = String.format("%s %s", medicineData.getHideName(), medicineData.getNorms());
                }
                // Out-of-stock rows get a red marker appended through an HTML font tag; otherwise
                // the plain title is set.
                if (stockoutMedicine(medicineData.getInventoryState())) {
                    textView.setText(Html.fromHtml(String.format("%s<font color='%s'>(缺货)</font>", norms, BaseApplication.getInstance().getColorValue(R.color.color_red))));
                } else {
                    textView.setText(norms);
                }

                // Quantity is prefixed with x and followed by the unit when one exists, e.g.
                // quantity 2 and unit "盒" give "x2盒", an empty unit gives "x2".
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "x%d%s", medicineData.getQuantity(), TextUtils.isEmpty(medicineData.getUnit()) ? "" : medicineData.getUnit()));
                String format = ViewAdapterHelper.getMedicineDataArray(medicineData);
                TextView itemTvAttr = (TextView) helper.getView(R.id.item_tv_attr);
                itemTvAttr.setText(String.format("用法用量：%s", format));
                // The parent card's current position is used, not the row index inside the
                // nested list.
                boolean isEditStatus = mSparseIntArray.indexOfValue(cardHolder.getAdapterPosition()) != -1;
                // In manage mode the row icon shows delete, otherwise edit.
                if (isEditStatus) {
                    helper.setImageResource(R.id.item_img_edit, R.mipmap.prescription_delete);
                } else {
                    helper.setImageResource(R.id.item_img_edit, R.mipmap.doctor_prescription_edit);
                }
                // The click reuses isEditStatus from bind time; in manage mode it deletes the row
                // at its index inside the card, otherwise it opens the usage editor.
                helper.setOnClickListener(R.id.item_img_edit, v -> {
                    int cardPosition = cardHolder.getAdapterPosition();
                    if (isEditStatus) {
                        deletePatentItem(cardPosition, helper.getPosition());
                    } else {
                        showMedicineUsageActivity(cardPosition, medicineData);
                    }
                });
            }
        };
        patentItemAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());

        listViewPatent.setAdapter(patentItemAdapter);
        // Row taps open the usage editor only outside manage mode; the state is read at tap time.
        listViewPatent.setOnItemClickListener((parent, view, position, id) -> {
            int cardPosition = cardHolder.getAdapterPosition();
            boolean isEditStatus = mSparseIntArray.indexOfValue(cardPosition) != -1;
            if (isEditStatus) {
                return;
            }
            showMedicineUsageActivity(cardPosition, patentItemAdapter.getItem(position));
        });

        // The adapter is new on every bind, so clearing it and adding the card's medicines gives
        // exactly this card's rows.
        patentItemAdapter.clear();
        if (item.getFinishMedicines() != null && item.getFinishMedicines().size() > 0) {
            patentItemAdapter.addAll(item.getFinishMedicines());
        }
    }

    /**
     * Cards off screen are not notified; they are bound from current data when they scroll in.
     */
    protected void notifyItemChange(int position) {
        boolean isItemVisible = getItemVisible(position);
        if (isItemVisible) {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * The layout manager returns -1 when nothing is shown, giving false; e.g. with items 2 to 5
     * visible, position 5 is true and position 6 is false.
     */
    protected boolean getItemVisible(int position) {
        int lastItemPosition = mRvManager.findLastVisibleItemPosition();
        int firstItemPosition = mRvManager.findFirstVisibleItemPosition();
        boolean isItemVisible = false;
        if (lastItemPosition != -1 && firstItemPosition != -1) {
            if (position >= firstItemPosition && position <= lastItemPosition) {
                isItemVisible = true;
            }
        }
        return isItemVisible;
    }

    /**
     * Stock flags apply only when drug store data exists and its mode is empty or not "系统推荐药房";
     * otherwise the row never shows as out of stock.
     */
    protected boolean stockoutMedicine(String inventoryState) {
        DrugStoreData drugStoreData = MedicineDataHelper.getInstance().mDrugStoreData;
        if (drugStoreData != null && (TextUtils.isEmpty(drugStoreData.getMode()) || !drugStoreData.getMode().equals("系统推荐药房"))) {
            return AppHelper.stockoutMedicine(inventoryState);
        }
        return false;
    }

    /**
     * Saves the card index for updateMedicineByEvent, then opens the editor with the medicine and
     * mSaveType, with mExistMemory set.
     */
    protected void showMedicineUsageActivity(int position, MedicineData medicineData) {
        mCurrentAdapterPosition = position;
        BaseMedicineUsageActivity.MedicineUsageParams usageParams = new BaseMedicineUsageActivity.MedicineUsageParams(medicineData, mSaveType);
        usageParams.mExistMemory = true;
        MedicineUsageActivity.showActivity(mContext, usageParams);
    }

    /**
     * Clears the shared selection in MedicineDataHelper and seeds it with this card's medicines,
     * so the chooser opens with the card's current contents.
     */
    protected void toAddMedicineActivity(int position) {
        mCurrentAdapterPosition = position;
        MedicineDataHelper.getInstance().clearMedicineData();
        Prescribe2PatientParams.PrescriptionMedicineParam item = mDataList.get(position);
        // Medicine type 1 is requested when the card's type is not "成药", and 0 when it is.
        boolean isNonList = !item.getPrescriptionType().equals("成药");

        MedicineListParams params = new MedicineListParams();
        params.setMedicineUseType(MedicineUseType.All.getType());
        params.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        params.setClassifyIDs("");
        params.setMedicineType(isNonList ? 1 : 0);
        params.setSearch(true);
        params.setShowBottomBottons(true);
        params.setGetMedicineAllListService(true);
        params.setMedicineSaveType(mSaveType);
        params.setPrescriptionType(item.getPrescriptionType());
        MedicineDataHelper.getInstance().addMedicineDatas(item.getFinishMedicines());
        // The position params carry the card index so the chosen result can be applied back to
        // this card.
        params.mPositionParams = new PrescribeItemEditPositionParams("成药", position);
        MedicineChoiceActivity.showActivity(mContext, 1, params);
    }

    /**
     * Runs only after the confirm dialog is accepted; removes the row at pos from the card at
     * adapterPosition.
     */
    private void deletePatentItem(int adapterPosition, int pos) {
        DialogHelper.getInstance().showSimpleDialog(mContext, "确定删除该药品吗？", v -> {
            mDataList.get(adapterPosition).getFinishMedicines().remove(pos);
            // A card left empty is removed entirely and manage positions are shifted; otherwise
            // the card is just redrawn.
            if (mDataList.get(adapterPosition).getFinishMedicines().size() == 0) {
                shiftManagedPositions(adapterPosition);
                mDataList.remove(adapterPosition);
                mAdapter.notifyItemRemoved(adapterPosition);

                updateCurrentHasMorePrescription();
            } else {
                notifyItemChange(adapterPosition);
            }
            // hasUpdate is an inherited flag, set on every delete path; the posted event carries
            // the "成药" tag.
            hasUpdate = true;
            EventBus.getDefault().post(new ClinicsEvent.PrescribePatentHerbalDeleteEvent("成药"));
        });
    }

    /**
     * Does nothing in this class; it is called after a card is removed by deleting its last
     * medicine.
     */
    public void updateCurrentHasMorePrescription() {

    }

    /**
     * Rebuilds the manage set without the removed card and moves each later key down by one; e.g.
     * {1, 3, 4} with position 3 removed becomes {1, 3}.
     */
    private void shiftManagedPositions(int removedPosition) {
        SparseIntArray shifted = new SparseIntArray();
        for (int i = 0; i < mSparseIntArray.size(); i++) {
            int position = mSparseIntArray.keyAt(i);
            if (position != removedPosition) {
                int newPosition = position > removedPosition ? position - 1 : position;
                shifted.put(newPosition, newPosition);
            }
        }
        mSparseIntArray = shifted;
    }

    /**
     * Out-of-range positions are ignored; otherwise the manage set is shifted, the card removed
     * and hasUpdate set.
     */
    public void deletePrescribeItem(int adapterPosition) {
        if (adapterPosition >= 0 && adapterPosition < mDataList.size()) {
            shiftManagedPositions(adapterPosition);
            mDataList.remove(adapterPosition);
            mAdapter.notifyItemRemoved(adapterPosition);
            hasUpdate = true;
        }
    }

    /**
     * The new card goes last, so the insertion is notified at the new size minus one.
     */
    public void addPrescribeItem(Prescribe2PatientParams.PrescriptionMedicineParam item) {
        mDataList.add(item);
        mAdapter.notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * Position -1 means append; any other value replaces the card there and redraws it if visible.
     */
    public void updatePrescribeItem(Prescribe2PatientParams.PrescriptionMedicineParam item, int position) {
        if (position == -1) {
            addPrescribeItem(item);
        } else {
            mDataList.set(position, item);
            notifyItemChange(position);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // A total of zero or less leaves the footer's money view unset at start.
        if (mListParams.mSum > 0) {
            setPrescribeMoneyView(mListParams.mSum);
        }
    }

    @Override
    public void onPageFirstVisible() {
        // EventBus handlers in this class take effect only after this first visible call.
        registerEventBus();
        super.onPageFirstVisible();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    private void initView(View view) {
        mLayoutRecyclerView = view.findViewById(R.id.layout_recyclerView);
    }

    /**
     * Receives the event but makes no change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeClinicUpdateEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeMoneyViewEvent event) {
        //处方总价
        setPrescribeMoneyView(event.mSum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeDataUpdateNoticeEvent event) {
        // A notice tagged with this fragment's own type is dropped; untagged or other-tagged
        // notices update the footer.
        if (!TextUtils.isEmpty(event.mTag) && event.mTag.equals(mPrescriptionType)) {
            return;
        } else {
            //处方设置数据更新
            updatePrescribeSettingData(event.mPrescribeConfigParams);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeHideMedicineNameEvent event) {
        //隐藏药品名称
        mHideMedicineName = event.mHideMedicineName;
        // All visible titles depend on this flag, so every card is rebound.
        mAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineUpdateEvent event) {
        updateMedicineByEvent(event.mMedicineData);
    }

    /**
     * Looks up the medicine by ID in the card at mCurrentAdapterPosition; a match is replaced,
     * otherwise it is appended, e.g. IDs [7, 9] with 9 returned replaces index 1, with 12 returned
     * appends.
     */
    private void updateMedicineByEvent(MedicineData medicineData) {
        List<MedicineData> finishMedicines = mDataList.get(mCurrentAdapterPosition).getFinishMedicines();
        int position = -1;
        for (int i = 0; i < finishMedicines.size(); i++) {
            if (finishMedicines.get(i).getID() == medicineData.getID()) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            mDataList.get(mCurrentAdapterPosition).getFinishMedicines().add(medicineData);
        } else {
            mDataList.get(mCurrentAdapterPosition).getFinishMedicines().set(position, medicineData);
        }
        notifyItemChange(mCurrentAdapterPosition);
        // The total depends on quantities and prices, so the host's pay view is refreshed after
        // every merge.
        resetPayView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.RefreshClinicMedicineStateEvent event) {
        getMedicineStates(event.mUpdateStatePosition);
    }

    /**
     * Position -1 refreshes all cards, any other value only that card; an empty list sends no
     * request.
     */
    protected void getMedicineStates(int updateStatePosition) {
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        MedicineStateReq req = new MedicineStateReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        List<Long> medicines = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            // IDs are collected per type from finished, herbal or grain medicines; a card of any
            // other type adds none.
            if (updateStatePosition == -1 || updateStatePosition == i) {
                Prescribe2PatientParams.PrescriptionMedicineParam prescriptionMedicineParam = mDataList.get(i);
                String prescriptionType = prescriptionMedicineParam.getPrescriptionType();
                if (prescriptionType.equals("成药")) {
                    for (MedicineData finishMedicine : prescriptionMedicineParam.getFinishMedicines()) {
                        medicines.add(finishMedicine.getID());
                    }
                } else if (prescriptionType.equals("饮片")) {
                    for (HerbalMedicineInfo herbalMedicineInfo : prescriptionMedicineParam.getHerbalMedicines().getHerbalMedicineInfo()) {
                        medicines.add(herbalMedicineInfo.getMedicineID());
                    }
                } else if (prescriptionType.equals("颗粒")) {
                    for (HerbalMedicineInfo herbalMedicineInfo : prescriptionMedicineParam.getGrainMedicines().getHerbalMedicineInfo()) {
                        medicines.add(herbalMedicineInfo.getMedicineID());
                    }
                }
            }
        }
        req.setMedicineIDs(medicines);
        // Results are matched back by medicine ID over the same cards; an empty response changes
        // nothing and errors are ignored.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(req, new ProgressSubscriber<>(response -> {
            if (response == null || response.size() == 0) {
                return;
            }
            for (int i = 0; i < mDataList.size(); i++) {
                if (updateStatePosition == -1 || updateStatePosition == i) {
                    Prescribe2PatientParams.PrescriptionMedicineParam prescriptionMedicineParam = mDataList.get(i);
                    String prescriptionType = prescriptionMedicineParam.getPrescriptionType();
                    if (prescriptionType.equals("成药")) {
                        for (int j = 0; j < prescriptionMedicineParam.getFinishMedicines().size(); j++) {
                            MedicineData medicineData = prescriptionMedicineParam.getFinishMedicines().get(j);
                            MedicineDrugStoreState medicineDrugStoreState = getDrugStateFromList(response, medicineData.getID());
                            if (medicineDrugStoreState != null) {
                                // Only medicines found in the response get new inventory state,
                                // price and URL; others keep their old values.
                                medicineData.setInventoryState(medicineDrugStoreState.getInventoryState());
                                medicineData.setPrice(medicineDrugStoreState.getPrice());
                                medicineData.setUrl(medicineDrugStoreState.getUrl());
                            }
                        }
                    } else if (prescriptionType.equals("饮片")) {
                        for (int j = 0; j < prescriptionMedicineParam.getHerbalMedicines().getHerbalMedicineInfo().size(); j++) {
                            HerbalMedicineInfo herbalMedicineInfo = prescriptionMedicineParam.getHerbalMedicines().getHerbalMedicineInfo().get(j);
                            MedicineDrugStoreState medicineDrugStoreState = getDrugStateFromList(response, herbalMedicineInfo.getMedicineID());
                            if (medicineDrugStoreState != null) {
                                herbalMedicineInfo.setInventoryState(medicineDrugStoreState.getInventoryState());
                                herbalMedicineInfo.setPrice(medicineDrugStoreState.getPrice());
                                herbalMedicineInfo.setUrl(medicineDrugStoreState.getUrl());
                            }
                        }
                    } else if (prescriptionType.equals("颗粒")) {
                        for (int j = 0; j < prescriptionMedicineParam.getGrainMedicines().getHerbalMedicineInfo().size(); j++) {
                            HerbalMedicineInfo herbalMedicineInfo = prescriptionMedicineParam.getGrainMedicines().getHerbalMedicineInfo().get(j);
                            MedicineDrugStoreState medicineDrugStoreState = getDrugStateFromList(response, herbalMedicineInfo.getMedicineID());
                            if (medicineDrugStoreState != null) {
                                herbalMedicineInfo.setInventoryState(medicineDrugStoreState.getInventoryState());
                                herbalMedicineInfo.setPrice(medicineDrugStoreState.getPrice());
                                herbalMedicineInfo.setUrl(medicineDrugStoreState.getUrl());
                            }
                        }
                    }
                }
            }
            // Every card may have changed, so all are rebound and the pay view is reset.
            mAdapter.notifyDataSetChanged();
            resetPayView();
        }, e -> {

        }, null));
    }

    /**
     * Linear search returning the first state with the given ID, or null when none matches.
     */
    protected MedicineDrugStoreState getDrugStateFromList(List<MedicineDrugStoreState> response, long medicineID) {
        for (MedicineDrugStoreState medicineDrugStoreState : response) {
            if (medicineDrugStoreState.getMedicineID() == medicineID) {
                return medicineDrugStoreState;
            }
        }
        return null;
    }

    /**
     * True only for a non-null, non-empty list.
     */
    public boolean hasListData() {
        return mDataList != null && mDataList.size() > 0;
    }

    public void setDataList(List<Prescribe2PatientParams.PrescriptionMedicineParam> dataList) {
        this.mDataList = dataList;
    }

    public List<Prescribe2PatientParams.PrescriptionMedicineParam> getListData() {
        return mDataList;
    }

    /**
     * Returns 0 for a null list.
     */
    public int getDataCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Prices are parsed with a 0 fallback and rows whose price is zero or less add nothing;
     * finished medicines add price times quantity, e.g. 3.5 and 2 add 7.0.
     */
    public double getTotalPrice() {
        double sum = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            Prescribe2PatientParams.PrescriptionMedicineParam prescriptionMedicineParam = mDataList.get(i);
            String prescriptionType = prescriptionMedicineParam.getPrescriptionType();
            if (prescriptionType.equals("成药")) {
                for (int j = 0; j < prescriptionMedicineParam.getFinishMedicines().size(); j++) {
                    MedicineData medicineData = prescriptionMedicineParam.getFinishMedicines().get(j);
                    double price = StringUtils.SafeDouble(medicineData.getPrice(), 0);
                    if (price > 0) {
                        sum += price * medicineData.getQuantity();
                    }
                }
            } else if (prescriptionType.equals("饮片")) {
                for (int j = 0; j < prescriptionMedicineParam.getHerbalMedicines().getHerbalMedicineInfo().size(); j++) {
                    HerbalMedicineInfo herbalMedicineInfo = prescriptionMedicineParam.getHerbalMedicines().getHerbalMedicineInfo().get(j);
                    double price = StringUtils.SafeDouble(herbalMedicineInfo.getPrice(), 0);
                    if (price > 0) {
                        // Herbal rows add price times the value from getKLNumber for the row's
                        // dosage and unit numbers, times the herbal group's drugs number.
                        double xyzNumber = MedicineDataHelper.getKLNumber(herbalMedicineInfo.getDosageNumber(), herbalMedicineInfo.getUnitNumber());
                        sum += price * xyzNumber * prescriptionMedicineParam.getHerbalMedicines().getDrugsNumber();
                    }
                }
            } else if (prescriptionType.equals("颗粒")) {
                for (int j = 0; j < prescriptionMedicineParam.getGrainMedicines().getHerbalMedicineInfo().size(); j++) {
                    HerbalMedicineInfo herbalMedicineInfo = prescriptionMedicineParam.getGrainMedicines().getHerbalMedicineInfo().get(j);
                    double price = StringUtils.SafeDouble(herbalMedicineInfo.getPrice(), 0);
                    if (price > 0) {
                        double xyzNumber = MedicineDataHelper.getKLNumber(herbalMedicineInfo.getDosageNumber(), herbalMedicineInfo.getUnitNumber());
                        // Grain rows use the same formula with the grain group's drugs number.
                        sum += price * xyzNumber * prescriptionMedicineParam.getGrainMedicines().getDrugsNumber();
                    }
                }
            }
        }
        return sum;
    }

    protected void resetPayView() {
        // The pay view is refreshed only when the host is Prescribe2Patient2022Activity; other
        // hosts get nothing.
        if (getActivity() instanceof Prescribe2Patient2022Activity) {
            ((Prescribe2Patient2022Activity) getActivity()).resetPayView();
        }
    }

    /**
     * Before the footer exists this does nothing; otherwise the config is wrapped with the flag
     * true and shown.
     */
    public void updatePrescribeSettingData(PrescribeConfigParams params) {
        if (mPrescribeSettingView != null) {
            mPrescribeSettingView.setData(new ClinicsSettingActivity.ClinicsSettingParams(true, params));
        }
    }

    public void setPrescribeMoneyView(double sum) {
        if (mPrescribeSettingView != null) {
            mPrescribeSettingView.setPrescribeMoneyView(sum);
        }
    }


    /**
     * Needs the footer from initPageView; it broadcasts the footer's current config under the tag,
     * so fragments with another tag copy it while a fragment with the same tag ignores it.
     */
    public void updatePrescribeSettingDataNotice(String tag) {
        PrescribeConfigParams prescribeData = mPrescribeSettingView.getPrescribeData();
        EventBus.getDefault().post(new ClinicsEvent.PrescribeDataUpdateNoticeEvent(prescribeData, tag));
    }
}
