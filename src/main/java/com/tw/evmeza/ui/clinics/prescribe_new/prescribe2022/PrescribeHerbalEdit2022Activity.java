/*
 * Runs the screen for editing a list of herbal medicines, shown as a two-column grid whose last
 * row is always a free-text search entry. Typing in that row queries matching medicines; picking a
 * suggestion inserts a row before it. Each added batch is checked against the drug store for stock
 * state and price before or after it is shown. Count fields are edited by hand or from a dosage
 * picker. The list and the prescription type are finally posted over EventBus, either as a
 * template edit or as a prescription for a patient, and the screen then finishes.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityPrescribeHerbalEdit2022Binding;
import com.tw.evmeza.ui.clinics.drugstore.ChoiceDrugStoreActivity;
import com.tw.evmeza.ui.clinics.herbal.HerbalReplaceDialog;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalCompanyChangeHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.MedicineQuickReq;
import com.brabelor.library.model.clinics.medicine.MedicineReplaceReq;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.popupwindow.VerticalListStringPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows live in mDataList, and the last entry is always mLastEditData, the search row with ID -1.
 * getDataList, containsHerbal, addNewList and setLastEditTextFocus all rely on that trailing row
 * being present.
 */
public class PrescribeHerbalEdit2022Activity extends BaseBindingActivity<ActivityPrescribeHerbalEdit2022Binding> {
    /**
     * Backing list of the grid adapter; medicine rows first, then the search row.
     */
    List<MedicineQuickData> mDataList = new ArrayList<>();
    BaseQuickAdapter<MedicineQuickData, BaseViewHolder> mGridAdapter;
    GridLayoutManager mGridLayoutManager;
    protected PrescribeHerbalEditParams mHerbalEditParams;
    String mPrescriptionType;
    MedicineProducerInfo mProducerInfo;
    /**
     * IDs of stocked-out rows for which the replacement lookup found nothing; their message
     * changes and tapping it no longer opens the dialog.
     */
    List<Long> mCheckDeleteIDs = new ArrayList<>();
    /**
     * Adapter position of the row whose count field is being edited, or -1 while the search row
     * has focus. It decides whether the dosage picker or the search suggestions are shown.
     */
    int mItemEditPosition = -1;
    /**
     * Sentinel search row; the same instance is re-added on every reset, so its typed name
     * survives list rebuilds until cleared.
     */
    MedicineQuickData mLastEditData = null;
    // Only letters, the middle dot and CJK characters pass
    InputFilter typeFilter = (source, start, end, dest, dstart, dend) -> {
        if (!Pattern.compile("[a-zA-Z\u00b7|\u4e00-\u9fa5]+").matcher(source.toString()).matches()) {
            return "";
        }
        return null;
    };

    /**
     * Opens the editor for a result with request code 1, passing the parameters as a parcelable
     * under "Key_Object".
     */
    public static void showActivity(Activity mActivity, PrescribeHerbalEditParams params) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(mActivity, PrescribeHerbalEdit2022Activity.class, 1, "Key_Bundle", mBundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_herbal_edit_2022;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Parameters are required; without them the page throws at once instead of failing later
        // on the many reads of mHerbalEditParams.
        mHerbalEditParams = (PrescribeHerbalEditParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mHerbalEditParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mProducerInfo = mHerbalEditParams.mProducerInfo;
        setBackFinish(false);
        registerEventBus();
        initDiffView();
        // The sentinel must exist before process seeds the list with it and before any search-row
        // binding reads it.
        mLastEditData = new MedicineQuickData();
        mLastEditData.setID(-1);
        initFooterView();
        initAdapter();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    /**
     * Template mode hides the top area, and initPageViewListener swaps the store switcher for a
     * finish action.
     */
    protected void initDiffView() {
        if (!TextUtils.isEmpty(mHerbalEditParams.mTitle)) {
            mNormalTitleView.setTitleName(mHerbalEditParams.mTitle);
        }
        if (mHerbalEditParams.mFromTemplateView) {
            getBinding().layoutTopView.setVisibility(View.GONE);
        }
    }

    /**
     * The footer sits after all rows, which is why scroll calls use position + 1 to bring the row
     * below, or this footer, into view.
     */
    private void initFooterView() {
        View header = View.inflate(mContext, R.layout.layout_herbal_search_add_bottom_view, null);
        getBinding().layoutRecyclerView.addFooterView(header);
    }

    private void initAdapter() {
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        getBinding().layoutRecyclerView.setLayoutManager(mGridLayoutManager);
        // One layout serves both row kinds; convert picks the search variant or the medicine
        // variant by the ID -1 sentinel.
        mGridAdapter = new BaseQuickAdapter<MedicineQuickData, BaseViewHolder>(R.layout.item_herbal_edit_2022, mDataList) {
            @Override
            protected void convert(BaseViewHolder holder, MedicineQuickData data) {
                // Search row: only the name field is visible, and it is refilled from the
                // sentinel's stored name on each bind.
                if (data.getID() == -1) {
                    holder.setVisible(R.id.item_content, false);
                    holder.setVisible(R.id.item_et_name, true);
                    EditText editText = holder.getView(R.id.item_et_name);
                    editText.setText(data.getName());

                    // Restricts typed characters to ASCII letters and reports the password text
                    // variation as its input type.
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            return new char[]{
                                    'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o',
                                    'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
                                    'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
                                    'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
                            };
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        }
                    });
                    setSearchEditText(editText);
                } else {
                    holder.setVisible(R.id.item_content, true);
                    holder.setVisible(R.id.item_et_name, false);
                    holder.setText(R.id.item_tv_name, data.getName());
                    holder.setText(R.id.item_tv_unit, data.getUnit());

                    // The stock message shows only for stocked-out items; its text depends on
                    // whether a replacement was already looked up and none found.
                    holder.setVisible(R.id.item_tv_msg, data.stockoutMedicine());
                    if (mCheckDeleteIDs.contains(data.getID())) {
                        holder.setText(R.id.item_tv_msg, "暂时无货");
                    } else {
                        holder.setText(R.id.item_tv_msg, "缺货,点击替换");
                    }

                    // The position at bind time is stored as the count field's tag so the watcher
                    // can find the row the view currently shows.
                    int p = holder.getAdapterPosition();

                    EditText editText = holder.getView(R.id.item_et_count);
                    editText.setTag(p);
                    editText.setText(data.getCount() > 0 ? String.valueOf(data.getCount()) : "");

                    // After a rebind such as notifyItemChanged, the row being edited gets its
                    // focus back with the cursor at the end.
                    if (mItemEditPosition == p) {
                        editText.requestFocus();
                        editText.setSelection(editText.getText().length());
                    }
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Reads the tag instead of capturing p, so a recycled view writes into
                            // the row it shows now. Non-numeric text counts as 0, e.g. "" gives
                            // count 0.
                            int p = (int) holder.getView(R.id.item_et_count).getTag();
                            int c = StringUtils.SafeInt(s, 0);
                            getItemData(p).setCount(c);
                            onDataChange();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // Touching a count field switches to dosage mode: the picker and the next-step
                    // button appear, the suggestion list hides, and the grid scrolls one past this
                    // row. Returning false lets the normal focus and keyboard handling go on.
                    editText.setOnTouchListener((v, event) -> {
                        mItemEditPosition = holder.getAdapterPosition();
                        getBinding().layoutTvNextStep.setVisibility(View.VISIBLE);
                        getBinding().layoutListView2.setVisibility(View.GONE);
                        getBinding().layoutListView.setVisibility(View.VISIBLE);
                        editText.setSelection(editText.getText().length());
                        getBinding().layoutRecyclerView.scrollToPosition(holder.getAdapterPosition() + 1);
                        return false;
                    });
                    // The delete button passes the live adapter position; removeGridData catches a
                    // stale one.
                    holder.findView(R.id.item_img_del).setOnClickListener(v -> {
                        removeGridData(data, holder.getAdapterPosition());
                    });
                    // Only an unresolved stockout opens the replacement flow; rows already in
                    // mCheckDeleteIDs ignore the tap.
                    holder.findView(R.id.item_tv_msg).setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            if (data.stockoutMedicine() && !mCheckDeleteIDs.contains(data.getID())) {
                                showHerbalReplaceDialog(holder.getAdapterPosition());
                            }
                        }
                    });
                }
            }
        };
        getBinding().layoutRecyclerView.setAdapter(mGridAdapter);
    }

    /**
     * Positions are mDataList indexes; the search row is at size - 1.
     */
    private MedicineQuickData getItemData(int position) {
        return mDataList.get(position);
    }

    // 设置搜索的内容
    private void setSearchEditText(EditText editText) {
        // Each change copies the text into the trailing row's name, so a rebind restores it, and
        // it drives the suggestion list.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = editText.getText().toString();
                // The search row is always the last element, so size - 1 addresses it even when
                // the watcher outlives a rebind.
                getItemData(mDataList.size() - 1).setName(content);

                if (TextUtils.isEmpty(content)) {
                    getBinding().layoutListView2.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(content) && getBinding().layoutListView2.getVisibility() == View.GONE) {
                        getBinding().layoutListView2.setVisibility(View.VISIBLE);
                    }

                    // Whitespace-only input, e.g. "  ", shows a toast and sends no query; the
                    // suggestion list stays visible.
                    if (content.length() > 0 && content.trim().length() == 0) {
                        toast("药品名不能为空");
                        return;
                    }
                    getMedicineQuick(content);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focusing the search row leaves dosage mode: no row is being edited, so the next-step
        // button and dosage picker hide.
        editText.setOnTouchListener((v, event) -> {
            mItemEditPosition = -1;
            getBinding().layoutTvNextStep.setVisibility(View.GONE);
            getBinding().layoutListView.setVisibility(View.GONE);
            return false;
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Outside template mode the right title action opens store selection with request code 99;
        // in template mode it submits.
        if (!mHerbalEditParams.mFromTemplateView) {
            mNormalTitleView.setRightImage(R.mipmap.doctor_pharmacy_switch, "切换药房", view -> {
                ChoiceDrugStoreActivity.ChoiceDrugStoreParams params = new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
                params.mUserNumber = MedicineDataHelper.getInstance().mUserNumber;
                ChoiceDrugStoreActivity.showActivity(this, 99, params);
            });
        } else {
            mNormalTitleView.setRightText("完成", view -> {
                submit();
            });
        }

        getBinding().layoutTvMore.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvFinish.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvNextStep.setOnClickListener(mDoubleClickListener);
        // While a count row is edited, the dosage picker and next-step button follow the keyboard
        // and suggestions stay hidden. Otherwise closing the keyboard hides both lists, and
        // opening it restores the suggestions if search text remains.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> {
            if (mItemEditPosition != -1) {
                getBinding().layoutListView2.setVisibility(View.GONE);
                getBinding().layoutListView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                getBinding().layoutTvNextStep.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            } else {
                if (!isOpen) {
                    mItemEditPosition = -1;
                    getBinding().layoutListView2.setVisibility(View.GONE);
                    getBinding().layoutListView.setVisibility(View.GONE);
                } else {
                    resetQuickListView();
                }
            }
        });
        // A picked suggestion is added only when no row shares its ID or name; addHerbalMedicine
        // also clears the search text.
        getBinding().layoutListView2.setOnHerbalQuickDataListener(data -> {
            if (containsHerbal(data)) {
                toast("你已选择该药品");
            } else {
                addHerbalMedicine(data, true);
            }
        });

        getBinding().layoutRecyclerView.setOnTouchListener((v, event) -> {
            return false;
        });

        // A dosage value is applied to the row being edited, e.g. picker value "10" sets count 10,
        // and focus then jumps back to the search row. It does nothing while no count row is
        // active.
        getBinding().layoutListView.setOnHerbalDosageValueListener(usageInfo -> {
            if (mItemEditPosition == -1) return;
            MedicineQuickData data = mDataList.get(mItemEditPosition);
            data.setCount(StringUtils.SafeInt(usageInfo.getValue(), 0));
            mDataList.set(mItemEditPosition, data);
            mGridAdapter.notifyItemChanged(mItemEditPosition);
            setLastEditTextFocus();
        });
    }

    /**
     * Suggestions are shown again only when the search row still holds text.
     */
    private void resetQuickListView() {
        getBinding().layoutListView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mDataList.get(mDataList.size() - 1).getName())) {
            getBinding().layoutListView2.setVisibility(View.GONE);
        } else {
            getBinding().layoutListView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The prescription type comes from the producer when one is given, else a fixed default.
        // Only with the producer view enabled is the company-change helper wired.
        if (mHerbalEditParams.mShowProducerView && mHerbalEditParams.mProducerInfo != null) {
            mPrescriptionType = mHerbalEditParams.mProducerInfo.getProducerType();
            setChangeCompanyListener(mHerbalEditParams.mProducerInfo);
        } else {
            if (mHerbalEditParams.mProducerInfo != null) {
                mPrescriptionType = mHerbalEditParams.mProducerInfo.getProducerType();
            } else {
                mPrescriptionType = "饮片";
            }
        }
        // Seeds the list with just the search row before initial items go through addAll. addAll
        // then puts them before that row after the stock lookup.
        mDataList.clear();
        mDataList.add(mLastEditData);
        mGridAdapter.notifyItemInserted(0);
        // Initial items go through the same dedup and stock refresh path as later additions.
        if (!(mHerbalEditParams.mQuickDataList == null || mHerbalEditParams.mQuickDataList.size() <= 0)) {
            addAll(mHerbalEditParams.mQuickDataList);
        }
        // Focus is requested later because the rows are not bound yet.
        setDelayLastFocus();
    }

    /**
     * The 500 ms delay gives the grid time to bind rows added just before. If the search view is
     * still missing, setLastEditTextFocus does nothing.
     */
    private void setDelayLastFocus() {
        mHandler.postDelayed(() -> {
            setLastEditTextFocus();
        }, 500);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_tv_more) {
            //更多
            hideKeyboard();
            showMorePopup();
        } else if (v.getId() == R.id.layout_tv_finish) {
            //完成
            submit();
        } else if (v.getId() == R.id.layout_tv_next_step) {
            setLastEditTextFocus();
        }
    }

    protected void showMorePopup() {
        VerticalListStringPopup mPopupWindow = new VerticalListStringPopup(mContext);
        mPopupWindow.showAsDropDown(getBinding().layoutTvMore);
        mPopupWindow.addData(new String[]{"收藏", "模板", "分类"});
        mPopupWindow.setOnVerticalListStringResultListener(string -> {
            // Snapshots the current rows into the shared MedicineDataHelper before opening a
            // collection, template or category screen, so that screen starts from this list.
            MedicineDataHelper.getInstance().clearMedicineData();
            MedicineDataHelper.getInstance().appendHerbalMedicines(getHerbalData());

            if (string.equals("收藏")) {
                launchActivity(PrescribeHerbalCollect2022Activity.class);
            } else if (string.equals("模板")) {
                launchActivity(PrescribeHerbalTemplate2022Activity.class);
            } else if (string.equals("分类")) {
                launchActivity(PrescribeHerbalType2022Activity.class);
            }
        });
    }

    protected void onDataChange() {
        hasUpdate = true;
    }

    /**
     * A stale position, such as -1 from getAdapterPosition, throws and is caught, leaving the list
     * unchanged. The data argument is not used.
     */
    protected void removeGridData(MedicineQuickData data, int position) {
        try {
            mDataList.remove(position);
            mGridAdapter.notifyItemRemoved(position);
            hideKeyboard();
            onDataChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void getMedicineQuick(String keyword) {
        // An empty keyword clears the suggestion list without a request; getDrugStoreConfig and
        // the company change use this to reset results.
        if (TextUtils.isEmpty(keyword)) {
            getBinding().layoutListView2.addData(null);
            return;
        }
        MedicineQuickReq req = new MedicineQuickReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setMedicineType(1);
        req.setName(keyword);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        DataPager pager = new DataPager();
        pager.setPaging(true);
        pager.setPageSize(50);
        req.setPager(pager);
        // Requests up to 50 results, filtered by the chosen producer only when it has a positive
        // ID; otherwise an empty string is sent.
        req.setMedicineProducerID(mProducerInfo != null && mProducerInfo.getID() > 0 ? String.valueOf(mProducerInfo.getID()) : "");
        ServiceFactory.getInstance().getRxMedicineHttp().getListForQuick(req, new ProgressSubscriber<>((result) -> {
            if (result == null || result.getData() == null || result.getData().size() <= 0) {
                getBinding().layoutListView2.addData(null);
            } else {
                getBinding().layoutListView2.addData(result.getData());
            }
        }, (e) -> {
            getBinding().layoutListView2.addData(null);
        }, null));
    }

    /**
     * Converts every medicine row, never the search row, since getDataList excludes it; returns an
     * empty list when no medicine rows exist.
     */
    protected List<HerbalMedicineInfo> getHerbalMedicines() {
        List<HerbalMedicineInfo> herbalMedicines = new ArrayList<>();
        List<MedicineQuickData> dataList = getDataList();
        if (dataList == null) return herbalMedicines;

        for (int i = 0; i < dataList.size(); i++) {
            herbalMedicines.add(ModelConvertHelper.medicineQuickData2HerbalMedicine(dataList.get(i)));
        }

        return herbalMedicines;
    }

    /**
     * Single-item wrapper; the same ID-or-name rule applies.
     */
    protected boolean containsHerbal(MedicineQuickData data) {
        List<MedicineQuickData> dataList = new ArrayList<>();
        dataList.add(data);
        return containsHerbal(dataList);
    }

    /**
     * True when any candidate matches an existing medicine row by ID or by equal name. With no
     * medicine rows it is always false.
     */
    public boolean containsHerbal(List<MedicineQuickData> nList) {
        List<MedicineQuickData> dataList = getDataList();
        if (getDataList() == null || getDataList().size() == 0) {
            return false;
        }
        for (MedicineQuickData data : nList) {
            for (MedicineQuickData d : dataList) {
                if (d.getID() == data.getID() || d.getName().equals(data.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clears the search text too and leaves only the sentinel row, marking the page changed.
     */
    public void clearAll() {
        mLastEditData.setName("");
        mDataList.clear();
        mDataList.add(mLastEditData);
        mGridAdapter.notifyDataSetChanged();
        onDataChange();
    }

    /**
     * Replaces all rows at once and then refreshes their stock state in place without appending;
     * an empty or null list acts as clearAll.
     */
    public void resetDatas(List<MedicineQuickData> list) {
        if (list == null || list.size() == 0) {
            clearAll();
        } else {
            // The given list becomes the leading rows; the state refresh finds each row by
            // identity.
            mDataList.clear();
            mDataList.addAll(list);
            mDataList.add(mLastEditData);
            mGridAdapter.notifyDataSetChanged();
            add2RefreshMedicineState(false, list);
        }
    }

    public void addAll(List<MedicineQuickData> list) {
        addAll(true, list);
    }

    /**
     * Defaults to not saving to the shared helper.
     */
    public void addAll(boolean isAddNumber, List<MedicineQuickData> list) {
        addAll(isAddNumber, list, false);
    }

    /**
     * Rows already present, matched by ID or name, take the incoming count when isAddNumber is
     * set; the rest are appended after a stock lookup. Example: rows [A(3), B(2), search] plus
     * [A(5), C(1)] gives A count 5 at once, then C is fetched and inserted to make [A(5), B(2),
     * C(1), search].
     */
    public void addAll(boolean isAddNumber, List<MedicineQuickData> list, boolean isMemoryData) {
        if (list == null || list.size() == 0) {
            return;
        }
        int i;
        List<MedicineQuickData> nList = new ArrayList<>();
        List<MedicineQuickData> dataList = getDataList();
        if (dataList == null || dataList.size() <= 0) {
            nList.addAll(list);
        } else {
            // Items in the incoming list are checked only against existing rows, not against each
            // other.
            for (MedicineQuickData data : list) {
                boolean isContain = false;
                for (i = 0; i < dataList.size(); i++) {
                    MedicineQuickData d = dataList.get(i);
                    if (data.getID() == d.getID() || data.getName().equals(d.getName())) {
                        isContain = true;
                        if (isAddNumber) {
                            d.setCount(data.getCount());
                            mDataList.set(i, d);
                            mGridAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }

                if (!isContain) {
                    nList.add(data);
                }
            }
        }
        // This save runs before the new rows are appended, since that happens in the async
        // callback. addNewList saves again afterwards.
        if (isMemoryData) {
            saveData2Memory();
        }
        add2RefreshMedicineState(true, nList, isMemoryData);
    }

    /**
     * Replaces the shared helper's medicine data with the current rows.
     */
    private void saveData2Memory() {
        MedicineDataHelper.getInstance().clearMedicineData();
        MedicineDataHelper.getInstance().appendHerbalMedicines(getHerbalData());
    }

    private void add2RefreshMedicineState(boolean isAddList, List<MedicineQuickData> list) {
        add2RefreshMedicineState(isAddList, list, false);
    }

    /**
     * With isAddList the rows are appended after the state call whether it returns matches,
     * nothing, or fails; only matched IDs get inventory state and price. Without it the rows are
     * updated in place where they now stand in mDataList; rows removed meanwhile are skipped.
     */
    private void add2RefreshMedicineState(boolean isAddList, List<MedicineQuickData> list, boolean isMemoryData) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Marks the page changed before the request, so even a failed lookup counts as an edit.
        onDataChange();

        MedicineStateReq req = new MedicineStateReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        // The request carries every row's ID; responses are matched back by medicine ID.
        List<Long> integers = new ArrayList<>();
        for (MedicineQuickData data : list) {
            integers.add(data.getID());
        }
        req.setMedicineIDs(integers);
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(req, new ProgressSubscriber<>((nList) -> {
            if (nList == null || nList.size() == 0) {
                if (isAddList) {
                    addNewList(list, isMemoryData);
                }
                return;
            }

            MedicineQuickData data;
            for (int i = 0; i < list.size(); i++) {
                data = list.get(i);
                for (MedicineDrugStoreState d : nList) {
                    if (data.getID() == d.getMedicineID()) {
                        data.setState(d.getInventoryState());
                        data.set_Price(d.getPrice());
                        if (isAddList) {
                            list.set(i, data);
                        } else {
                            int index = mDataList.indexOf(data);
                            if (index >= 0) {
                                mGridAdapter.notifyItemChanged(index);
                            }
                        }
                        break;
                    }
                }
            }
            if (isAddList) {
                addNewList(list, isMemoryData);
            }
        }, (e) -> {
            if (isAddList) {
                addNewList(list, isMemoryData);
            }
        }, null));
    }

    /**
     * Inserts at size - 1 so the search row stays last, e.g. [A, search] plus [B, C] gives [A, B,
     * C, search].
     */
    private void addNewList(List<MedicineQuickData> list, boolean isMemoryData) {
        mDataList.addAll(mDataList.size() - 1, list);
        mGridAdapter.notifyDataSetChanged();
        if (isMemoryData) {
            saveData2Memory();
        }
    }

    /**
     * Adds without opening the keyboard; used for items arriving by event.
     */
    private synchronized void addHerbalMedicine(MedicineQuickData data) {
        addHerbalMedicine(data, false);
    }

    /**
     * Setting the sentinel's name and rebinding refills the search field, which fires its watcher.
     * With "" that hides the suggestion list.
     */
    public void updateLastEditDataName(String del) {
        mLastEditData.setName(del);
        mDataList.set(mDataList.size() - 1, mLastEditData);
        mGridAdapter.notifyItemChanged(mDataList.size() - 1);
    }

    /**
     * Shows the row at once and fills stock state and price when the single-ID lookup returns. The
     * first state entry is applied without checking its ID.
     */
    private synchronized void addHerbalMedicine(MedicineQuickData data, boolean isFocus) {
        if (mDataList.size() == 0) {
            mDataList.add(mLastEditData);
        }
        // Inserts just before the search row, e.g. [A, search] gives [A, new, search] with
        // addPosition 1. The new row becomes the one being edited.
        int addPosition = mDataList.size() - 1;
        mDataList.add(addPosition, data);
        mItemEditPosition = addPosition;
        if (KeyboardVisibilityEvent.isKeyboardVisible(mContext)) {
            getBinding().layoutTvNextStep.setVisibility(View.VISIBLE);
            getBinding().layoutListView.setVisibility(View.VISIBLE);
        }
        getBinding().layoutListView2.setVisibility(View.GONE);
        mGridAdapter.notifyItemInserted(addPosition);
        // Clears the typed search text once a suggestion is taken.
        updateLastEditDataName("");

        MedicineStateReq req = new MedicineStateReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        List<Long> integers = new ArrayList<>();
        integers.add(data.getID());
        req.setMedicineIDs(integers);
        // The row may have moved or been removed before the reply; indexOf finds it again, and a
        // missing row only marks the page changed.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(req, new ProgressSubscriber<>((nList) -> {
            if (nList == null || nList.size() == 0) {
                onDataChange();
                return;
            }
            MedicineDrugStoreState d = nList.get(0);
            data.setState(d.getInventoryState());
            data.set_Price(d.getPrice());
            int position = mDataList.indexOf(data);
            if (position < 0) {
                onDataChange();
                return;
            }
            mGridAdapter.notifyItemChanged(position);
            setItemEditRequestFocus(position, isFocus);
            onDataChange();
        }, (e) -> {
            onDataChange();
        }, null));
    }

    private void setItemEditRequestFocus(int addPosition, boolean isFocus) {
        setItemEditRequestFocus(addPosition, null, isFocus);
    }

    /**
     * Does nothing until the grid has children or while the target view is not bound. The keyboard
     * is shown only when isFocus is set.
     */
    private void setItemEditRequestFocus(int addPosition, String editText, boolean isFocus) {
        if (getBinding().layoutRecyclerView.getChildCount() <= 0) {
            return;
        }
        getBinding().layoutRecyclerView.scrollToPosition(addPosition + 1);
        View view = mGridAdapter.getViewByPosition(addPosition, R.id.item_et_count);
        if (view == null) {
            return;
        }
        view.requestFocus();
        if (isFocus) {
            showKeyboard(view);
        }
    }

    /**
     * Moves focus to the search row, scrolls so it and the footer are visible, leaves dosage mode
     * and opens the keyboard. It stops early if the row is not bound yet.
     */
    private void setLastEditTextFocus() {
        int lastPosition = mDataList.size() - 1;
        getBinding().layoutRecyclerView.scrollToPosition(lastPosition + 1);
        if (mGridAdapter.getItemCount() <= lastPosition) {
            return;
        }
        View view = mGridAdapter.getViewByPosition(lastPosition, R.id.item_et_name);
        if (view == null) {
            return;
        }
        view.requestFocus();
        mItemEditPosition = -1;
        getBinding().layoutTvNextStep.setVisibility(View.GONE);
        getBinding().layoutListView.setVisibility(View.GONE);
        showKeyboard(view);
    }

    /**
     * Returns a live subList view of mDataList without the search row, or null when only that row
     * exists. Structural changes to mDataList invalidate an earlier view.
     */
    public List<MedicineQuickData> getDataList() {
        List<MedicineQuickData> dataList = null;
        if (mDataList != null && mDataList.size() > 1) {
            dataList = mDataList.subList(0, mDataList.size() - 1);
        }
        return dataList;
    }

    /**
     * Fails with a toast when there are no medicine rows. Otherwise the first count field read as
     * 0 or less gets focus and fails the check.
     */
    public boolean submitCheck() {
        List<MedicineQuickData> dataList = getDataList();
        if (dataList == null || dataList.size() == 0) {
            toast("请您选择推荐的药品");
            return false;
        } else {
            boolean isError = false;

            for (int i = 0; i < dataList.size(); i++) {
                // Counts are read from the bound text fields; rows whose views are not bound
                // return null and are skipped.
                View view = mGridAdapter.getViewByPosition(i, R.id.item_et_count);
                if (view != null) {
                    int count = StringUtils.SafeInt(((EditText) view).getText().toString().trim(), 0);
                    if (count <= 0) {
                        view.requestFocus();
                        isError = true;
                        break;
                    }
                }
            }

            if (isError) {
                toast("请输入药材数量");
                return false;
            }
        }

        return true;
    }

    /**
     * Starts from defaults for the current prescription type. The producer is set only when the
     * company helper holds a chosen producer.
     */
    public HerbalMedicinePackageInfo getHerbalPackageInfo() {
        HerbalMedicinePackageInfo herbalMedicinePackageInfo = ModelConvertHelper.getDefaultHerbalPackageInfo(mPrescriptionType);
        herbalMedicinePackageInfo.setHerbalMedicineInfo(getHerbalMedicines());
        if (mCompanyChangeHelper != null && mCompanyChangeHelper.mCheckProducerInfo != null) {
            herbalMedicinePackageInfo.setMedicineProducerID(mCompanyChangeHelper.mCheckProducerInfo.getID());
            herbalMedicinePackageInfo.setMedicineProducerName(mCompanyChangeHelper.mCheckProducerInfo.getName());
        }
        return herbalMedicinePackageInfo;
    }

    /**
     * Both modes validate first; the route depends only on whether the page was opened from a
     * template.
     */
    public void submit() {
        if (!submitCheck()) return;
        if (mHerbalEditParams.mFromTemplateView) {
            returnHerbalsByTemplate();
        } else {
            returnHerbals();
        }
    }

    /**
     * Round-trips the rows through HerbalMedicineInfo so the template receives converted quick
     * data, then closes.
     */
    private void returnHerbalsByTemplate() {
        List<HerbalMedicineInfo> infoList = getHerbalMedicines();
        List<MedicineQuickData> quickDatas = new ArrayList<>();
        for (HerbalMedicineInfo info : infoList) {
            quickDatas.add(ModelConvertHelper.herbalMedicine2MedicineQuick(info));
        }
        EventBus.getDefault().post(new MedicineTempleteEvent.HerbalListEditEvent(quickDatas));
        hideKeyboard();
        finishActivity();
    }

    /**
     * Wraps the package in a single prescription parameter and posts it with the caller's position
     * parameters before finishing.
     */
    private void returnHerbals() {
        HerbalMedicinePackageInfo herbalMedicinePackageInfo = getHerbalPackageInfo();
        Prescribe2PatientParams params = new Prescribe2PatientParams();
        Prescribe2PatientParams.PrescriptionMedicineParam param = new Prescribe2PatientParams.PrescriptionMedicineParam();
        param.setPrescriptionType(mPrescriptionType);
        // One fixed type string puts the package in the grain field; every other type, including
        // the default, uses the herbal field.
        if (mPrescriptionType.equals("颗粒")) {
            param.setGrainMedicines(herbalMedicinePackageInfo);
        } else {
            param.setHerbalMedicines(herbalMedicinePackageInfo);
        }
        List<Prescribe2PatientParams.PrescriptionMedicineParam> medicineParams = new ArrayList<>();
        medicineParams.add(param);
        params.setPrescriptionMedicine(medicineParams);
        EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(params.getPrescriptionMedicine().get(0), mHerbalEditParams.mPositionParams));
        hideKeyboard();
        finishActivity();
    }

    public List<HerbalMedicineInfo> getHerbalData() {
        return getHerbalMedicines();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineNameEvent event) {
        if (event == null || event.mMedicineData == null) {
            return;
        }
        add2Medicine(event.mMedicineData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalClearAllEvent event) {
        clearAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalRemoveEvent event) {
        // Removes the first row whose ID matches the event's medicine ID; no match leaves the list
        // unchanged.
        for (int i = 0; i < mDataList.size(); i++) {
            MedicineQuickData data = mDataList.get(i);
            if (data.getID() == event.mHerbalMedicineInfo.getMedicineID()) {
                removeGridData(data, i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreUpdateConfigEvent event) {
        getDrugStoreConfig();
    }

    /**
     * Fetches the new store config, stores it globally, clears the suggestions and then refreshes
     * stock state of all rows in place.
     */
    private void getDrugStoreConfig() {
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setSourceDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(req, new ProgressSubscriber<>((res) -> {
            if (res == null) {
                return;
            }
            DrugStoreData drugStoreData = new DrugStoreData();
            drugStoreData.setDrugStoreID(res.getDrugStoreID());
            drugStoreData.setDrugStoreGridID(res.getDrugStoreGridID());
            drugStoreData.setMode(res.getMode());
            MedicineDataHelper.getInstance().setDrugStoreID(drugStoreData);
            getMedicineQuick("");
            List<MedicineQuickData> dataList = getDataList();
            // A copy is passed because the refresh runs after a network call and uses the list
            // later. A subList view of mDataList would break if the rows changed meanwhile.
            add2RefreshMedicineState(false, dataList == null ? null : new ArrayList<>(dataList));
        }, (error) -> {
            toast(error);
        }, mContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalEditLastFocusEvent event) {
        setDelayLastFocus();
    }

    /**
     * Chosen medicines are merged by addAll with counts taken over, then focus returns to the
     * search row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.HerbalChoiceReturnDataEvent event) {
        addHerbalMedicineInfos(event.mDataList);
        setDelayLastFocus();
    }

    /**
     * Converts to quick data so the shared dedup and stock refresh in addAll apply.
     */
    protected void addHerbalMedicineInfos(List<HerbalMedicineInfo> infoList) {
        List<MedicineQuickData> quickDatas = new ArrayList<>();
        for (HerbalMedicineInfo info : infoList) {
            quickDatas.add(ModelConvertHelper.herbalMedicine2MedicineQuick(info));
        }
        addAll(true, quickDatas);
    }

    HerbalCompanyChangeHelper mCompanyChangeHelper;

    /**
     * Looks up replacements by the row's general name within the current store and producer. The
     * position is captured now and reused when the user picks one.
     */
    public void showHerbalReplaceDialog(int position) {
        MedicineQuickData data = mDataList.get(position);
        MedicineReplaceReq req = new MedicineReplaceReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setGeneralName(data.getName());
        req.setMedicineProducerID(mProducerInfo != null && mProducerInfo.getID() > 0 ? ("" + mProducerInfo.getID()) : "");
        req.setMedicineType(1);
        req.setUserNumber("" + MedicineDataHelper.getInstance().mUserNumber);
        ServiceFactory.getInstance().getRxMedicineHttp().medicineReplace(req, new ProgressSubscriber<>((list) -> {
            // No alternatives, or a failed request, records the ID so the row shows the other
            // message and ignores further taps.
            if (list == null || list.size() == 0) {
                toast("暂无可替代药品");
                mCheckDeleteIDs.add(data.getID());
                mGridAdapter.notifyItemChanged(position);
                return;
            }

            HerbalReplaceDialog mHerbalDetailDialog = new HerbalReplaceDialog(mContext);
            mHerbalDetailDialog.show();
            mHerbalDetailDialog.addData(data.getName(), list);
            mHerbalDetailDialog.setOnHerbalReplaceListener(medicineNewInfo -> {
                List<MedicineQuickData> nList = new ArrayList<>();
                MedicineQuickData md = ModelConvertHelper.medicineNewInfo2MedicineQuickData(medicineNewInfo);
                nList.add(md);

                // A replacement already in the list is refused and the dialog stays open.
                if (containsHerbal(nList)) {
                    toast("列表已存在该药品");
                    return;
                }

                mHerbalDetailDialog.dismiss();

                // The replacement keeps the original count and takes the row's place at the
                // captured position.
                md.setCount(data.getCount());
                mDataList.set(position, md);
                mGridAdapter.notifyItemChanged(position);
                onDataChange();
                toast("替换成功");
            });
        }, (error) -> {
            toast("暂无可替代药品");
            mCheckDeleteIDs.add(data.getID());
            mGridAdapter.notifyItemChanged(position);
        }, mContext));
    }

    /**
     * Converts twice: once for the duplicate check and once for the row actually inserted.
     */
    private void add2Medicine(MedicineData data) {
        List<MedicineQuickData> quickDataList = new ArrayList<>();
        quickDataList.add(ModelConvertHelper.medicineData2MedicineQuickData(data));
        if (containsHerbal(quickDataList)) {
            toast("药材已存在");
            return;
        }
        addHerbalMedicine(ModelConvertHelper.medicineData2MedicineQuickData(data));
    }

    /**
     * Wires the company switcher only for a producer with a positive ID and a non-empty name.
     */
    public void setChangeCompanyListener(MedicineProducerInfo producerInfo) {
        if (producerInfo != null && producerInfo.getID() > 0 && !TextUtils.isEmpty(producerInfo.getName())) {
            mCompanyChangeHelper = HerbalCompanyChangeHelper.getInstance(mContext)
                    .setTextView(getBinding().layoutTvGranulesCompany, getBinding().layoutChangeCompany)
                    .setSaveInGlobal(true)
                    .setQuickDataList(getDataList());
            mCompanyChangeHelper.setOnHerbalChangeCompanyListener(new HerbalCompanyChangeHelper.OnHerbalChangeCompanyListener() {
                @Override
                public List<MedicineQuickData> getMedicineQuickDataList() {
                    return getDataList();
                }

                @Override
                public void setMatchMedicineList(MedicineProducerInfo producerInfo, List<MedicineQuickData> medicineQuickDataList) {
                    // A company switch updates the producer used for searches and replacements,
                    // notifies listeners, clears the suggestions and replaces all rows with the
                    // matched list.
                    mProducerInfo = producerInfo;

                    EventBus.getDefault().post(new MedicineEvent.HerbalCompanyChangeEvent(producerInfo));

                    getMedicineQuick("");
                    resetDatas(medicineQuickDataList);
                }
            });
            mCompanyChangeHelper.setDefaultCompany(producerInfo);
        }
    }

    /**
     * In template mode an empty list is posted as null and the page closes; otherwise it closes
     * only when the check passes. Outside template mode back posts the rows without the check.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (mHerbalEditParams.mFromTemplateView) {
            if (getDataList() == null) {
                EventBus.getDefault().post(new MedicineTempleteEvent.HerbalListEditEvent(null));
                hideKeyboard();
                finishActivity();
            } else {
                if (submitCheck()) {
                    returnHerbalsByTemplate();
                }
            }
        } else {
            returnHerbals();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
