/*
 * Lets the user search herbs by name, pick them from a tag list of results, and edit a two-column
 * grid of chosen herbs, each with a dose count. Typed text sends a quick-search request whose
 * results fill the tag flow. Tapping a tag appends the herb to mDataList, the list behind the grid
 * adapter, and then fetches that herb's stock state and price. mDataList is shared by the adapter,
 * the drag listener, the company-change helper and the host callback, and adapter positions sit
 * one header row above list indexes. Changes reach the host through OnHerbalSearchAddResult, while
 * EventBus events add, remove, clear or refresh herbs from outside.
 */
package com.tw.evmeza.ui.clinics.herbal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalCompanyChangeHelper;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.MedicineQuickReq;
import com.brabelor.library.model.clinics.medicine.MedicineReplaceReq;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.YssKeyboardHelper;
import com.brabelor.library.widgets.HerbalDosageListView;
import com.brabelor.library.widgets.TextScrollView;
import com.brabelor.library.widgets.TouchRecyclerView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class HerbalSearchAddFragment extends BaseFragment {

    /**
     * Same as the two-argument form with saveInGlobal false, so process never wires the company
     * switcher from these arguments.
     */
    public static HerbalSearchAddFragment newInstance(MedicineProducerInfo info) {
        return newInstance(info, false);
    }

    /**
     * The producer goes under "Key_Object" and the flag under "Key_2". initPageView reads the
     * producer back, and process reads the flag; when both are present, process calls
     * setChangeCompanyListener.
     */
    public static HerbalSearchAddFragment newInstance(MedicineProducerInfo info, boolean saveInGlobal) {
        Bundle args = new Bundle();
        args.putParcelable("Key_Object", info);
        args.putBoolean("Key_2", saveInGlobal);

        HerbalSearchAddFragment fragment = new HerbalSearchAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by count edits, drag reorders and every onDataChange call, and read through hasUpdate();
     * nothing in this class clears it.
     */
    private boolean hasUpdate;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_herbal_search_add2;
    }

    TouchRecyclerView mLayoutRecyclerView;
    LinearLayout mLayoutViewStub;
    /**
     * Dosage picker shown while a count field is being edited; each value it reports is written to
     * the herb at mItemEditPosition.
     */
    HerbalDosageListView layout_listView2;

    LinearLayout mLayoutDelMedicine;
    CommonAdapter<MedicineQuickData> mGridAdapter;
    private GridLayoutManager mGridLayoutManager;

    MedicineProducerInfo mProducerInfo;

    /**
     * Chosen herbs in grid order. The same list object is given to the grid adapter and to the
     * company-change helper, so it is changed in place with clear, addAll and set and never
     * reassigned.
     */
    private List<MedicineQuickData> mDataList = new ArrayList<>();
    /**
     * IDs whose replacement request failed; these rows show the second stock message, and tapping
     * their title no longer opens the replace dialog.
     */
    private List<Long> mCheckDeleteIDs = new ArrayList<>();
    /**
     * Adapter position, header included, of the count field being edited, or -1 when none is; the
     * keyboard listener uses it to decide whether the dosage list may show.
     */
    protected int mItemEditPosition = -1;
    /**
     * Header rows placed before the first herb in the adapter; it is subtracted to turn an adapter
     * position into an mDataList index, so adapter position 3 maps to index 2.
     */
    private int mHeaderCount = 1;
    private Unregistrar mKeyboardUnregistrar;


    @Override
    protected void initPageView(View view) {
        super.initPageView(view);

        mLayoutViewStub = view.findViewById(R.id.layout_viewStub);
        mLayoutRecyclerView = view.findViewById(R.id.layout_recyclerView);
        layout_listView2 = view.findViewById(R.id.layout_listView2);
        // A null producer or one with ID 0 or less means searches and replacements run without a
        // producer filter.
        mProducerInfo = BundleHelper.getBundleParcelable(getArguments(), "Key_Object", getClass());

        // initViewStub must run first: it finds mLayoutTagFlow, which initTagAdapter needs, and it
        // adds the recycler's header and footer before initAdapter sets the adapter.
        initViewStub();
        initTagAdapter();
        initAdapter();
    }

    View mHeaderView;

    LinearLayout mLayoutChangeCompany;
    LinearLayout mLayoutGranulesCompany;
    TextView mLayoutTvChangeCompany;
    TextView mLayoutTvGranulesCompany;
    private RelativeLayout mLayoutSearch;
    EditText mLayotEtName;
    ImageView mLayoutImgSearchClose;
    TagFlowLayout mLayoutTagFlow;
    SCardView mLayoutSearchContent;
    TextScrollView mLayoutScrollViewTag;
    TextView mLayoutTvSearchTooltip;

    /**
     * The search header goes into the stub above the list, not into the recycler. The recycler
     * gets its own clear-all header and a footer.
     */
    private void initViewStub() {
        mHeaderView = View.inflate(mContext, R.layout.layout_herbal_search_add_top_view, null);
        mLayoutViewStub.addView(mHeaderView);

        initHeaderView();
        initTopView();
        initFooterView();
    }


    private void initHeaderView() {
        mLayoutGranulesCompany = mHeaderView.findViewById(R.id.layout_granules_company);
        mLayoutTvGranulesCompany = mHeaderView.findViewById(R.id.layout_tv_granules_company);
        mLayoutChangeCompany = mHeaderView.findViewById(R.id.layout_change_company);
        mLayoutTvChangeCompany = mHeaderView.findViewById(R.id.layout_tv_change_company);

        mLayoutSearch = mHeaderView.findViewById(R.id.layout_search);
        mLayotEtName = mHeaderView.findViewById(R.id.layot_et_name);
        mLayoutImgSearchClose = mHeaderView.findViewById(R.id.layout_img_search_close);
        mLayoutSearchContent = mHeaderView.findViewById(R.id.layout_search_content);
        mLayoutScrollViewTag = mHeaderView.findViewById(R.id.layout_scrollView_tag);
        mLayoutTagFlow = mHeaderView.findViewById(R.id.layout_tag_flow);
        mLayoutTvSearchTooltip = mHeaderView.findViewById(R.id.layout_tv_search_tooltip);
    }

    private void initFooterView(){
        View footerView = View.inflate(mContext, R.layout.layout_herbal_search_add_bottom_view, null);
        mLayoutRecyclerView.addFooterView(footerView);
    }

    /**
     * This clear-all row is the recycler's only header, which the mHeaderCount of 1 accounts for.
     */
    private void initTopView() {
        View headerView = View.inflate(mContext, R.layout.layout_herbal_search_add_top_view2, null);
        mLayoutDelMedicine = headerView.findViewById(R.id.layout_del_medicine);

        mLayoutRecyclerView.addHeaderView(headerView);
    }

    private TagAdapter<MedicineQuickData> mQuickAdapter;

    private void initTagAdapter() {
        mQuickAdapter = new TagAdapter<MedicineQuickData>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, MedicineQuickData s) {
                LinearLayout view = (LinearLayout) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_tag_border_blue, mLayoutTagFlow, false);
                RoundTextView tv = view.findViewById(R.id.item_textView);

                // Without a producer a tag shows only the name; with one it shows the name and
                // norms, so "Name" with norms "10g" appears as "Name(10g)".
                if (mProducerInfo == null || mProducerInfo.getID() <= 0) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(String.format("%s(%s)", s.getName(), s.getNorms()));
                }

                return view;
            }
        };
        mLayoutTagFlow.setAdapter(mQuickAdapter);
        mLayoutTagFlow.setOnTagClickListener((view, position, parent) -> {
            MedicineQuickData data = mQuickAdapter.getItem(position);
            // Herbs already in the grid, matched by ID or by name, are rejected with a toast
            // instead of being added.
            if (containsHerbal(data)) {
                toast("药材已存在");
                return false;
            }
            // The size check runs before the add, so the host's button is enabled only when the
            // first herb is added.
            if (mDataList.size() == 0 && mOnHerbalSearchAddResult != null){
                mOnHerbalSearchAddResult.onButtonEnable(true);
            }
            // isRefresh true makes addHerbalMedicine open the keyboard on the new row's count
            // field once the stock state arrives.
            addHerbalMedicine(data, true);
            return false;
        });

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayotEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including the programmatic clears in clearAll and
                // addHerbalMedicine, starts a new search; empty or blank text clears the results
                // instead of sending a request.
                mLayoutImgSearchClose.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
                getMedicineQuick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Touching the search box ends count editing, so the dosage list hides. Returning false
        // lets the EditText still take focus.
        mLayotEtName.setOnTouchListener((view, motionEvent) -> {
            mItemEditPosition = -1;
            layout_listView2.setVisibility(View.GONE);
            return false;
        });
        mLayoutImgSearchClose.setOnClickListener(view -> mLayotEtName.setText(""));
        mLayoutDelMedicine.setOnClickListener(mDoubleClickListener);

        // The dosage list shows only while the keyboard is open and a count is being edited;
        // closing the keyboard also ends editing.
        mKeyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(mContext, isOpen -> {
            if (mItemEditPosition == -1) {
                layout_listView2.setVisibility(View.GONE);
                return;
            }
            layout_listView2.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            if (!isOpen) {
                mItemEditPosition = -1;
            }
        });
        // Values are parsed with SafeInt, so text that is not a number is stored as 0.
        layout_listView2.setOnHerbalDosageValueListener(data -> {
            int p = mItemEditPosition;
            if (p == -1) {
                return;
            }
            // mItemEditPosition is an adapter position, so editing adapter position 2 updates
            // mDataList index 1.
            MedicineQuickData item = mDataList.get(mItemEditPosition - mHeaderCount);
            item.setCount(StringUtils.SafeInt(data.getValue(), 0));
            mDataList.set(mItemEditPosition - mHeaderCount, item);
            mGridAdapter.notifyItemChanged(mItemEditPosition - mHeaderCount);
        });

    }

    private void initAdapter(){
        // Two herbs per row; header and footer views are added through TouchRecyclerView.
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mLayoutRecyclerView.setLayoutManager(mGridLayoutManager);

        mGridAdapter = new CommonAdapter<MedicineQuickData>(mContext, R.layout.item_herbal_edit, mDataList) {

            @Override
            protected void convert(ViewHolder holder, MedicineQuickData medicineQuickData, int position) {
                holder.setText(R.id.item_tv_name, medicineQuickData.getName());
                holder.setText(R.id.item_tv_unit, medicineQuickData.getUnit());
                // The stock message appears only for out-of-stock herbs; its text depends on
                // whether a replacement request for the herb already failed.
                holder.setVisible(R.id.item_tv_msg, medicineQuickData.stockoutMedicine());
                if (mCheckDeleteIDs.contains(medicineQuickData.getID())) {
                    holder.setText(R.id.item_tv_msg, "缺货,请删除");
                } else {
                    holder.setText(R.id.item_tv_msg, "缺货,点击替换");
                }

                EditText et = holder.getView(R.id.item_et_count);
                et.setBackgroundResource(R.drawable.corner_border_ccc_layout_white);
                // A count of 0 or less shows an empty field rather than "0".
                et.setText(medicineQuickData.getCount() > 0 ? String.valueOf(medicineQuickData.getCount()) : "");
                // When the row being edited is rebound, it gets focus back with the cursor at the
                // end.
                if (mItemEditPosition == position) {
                    et.requestFocus();
                    et.setSelection(et.getText().length());
                }
                // This watcher also runs for setText calls made after binding, such as those in
                // setListCount, so those calls mark hasUpdate and notify the host too.
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The row's current layout position, so a row dragged without a rebind
                        // still writes to its own herb; getItemData subtracts the header count.
                        int position = holder.getLayoutPosition();
                        int value = StringUtils.SafeInt(s, 0);
                        MedicineQuickData item = getItemData(position);
                        item.setCount(value);
                        // Clears the red border that submitCheck sets on an empty or zero count.
                        holder.getView(R.id.item_et_count).setBackgroundResource(R.drawable.corner_border_ccc_layout_white);
                        hasUpdate = true;
                        onDataChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Records this row's adapter position as the edited one and shows the dosage list,
                // then scrolls one position further. Returning false lets the EditText handle the
                // touch for focus and cursor.
                et.setOnTouchListener((view, motionEvent) -> {
                    int current = holder.getAdapterPosition();
                    mItemEditPosition = current;
                    layout_listView2.setVisibility(View.VISIBLE);
                    et.setSelection(et.getText().length());
                    mLayoutRecyclerView.scrollToPosition(current + 1);
                    return false;
                });
                // Passes the adapter position; removeGridData subtracts the header to find the
                // list index.
                holder.setOnClickListener(R.id.item_img_del, v -> removeGridData(medicineQuickData, holder.getAdapterPosition()));

                // Only out-of-stock herbs whose replacement has not already failed open the
                // replace dialog.
                holder.setOnClickListener(R.id.item_title, view -> {
                    // 是否缺货
                    if (!medicineQuickData.stockoutMedicine() || mCheckDeleteIDs.contains(medicineQuickData.getID())) {
                        return;
                    }

                    // showHerbalReplaceDialog takes a list index, so the header row is subtracted
                    // from the adapter position.
                    showHerbalReplaceDialog(mHeaderCount != 0 ? holder.getAdapterPosition() - 1 : holder.getAdapterPosition());
                });
            }

            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                // Scales the item view's sizes to the screen, as AutoUtils does for inflated
                // layouts.
                AutoUtils.auto(itemView);
            }

        };
        mLayoutRecyclerView.setAdapter(mGridAdapter);
        // Long-press drag reorders herbs; swiping rows away is off.
        mLayoutRecyclerView.setLongPressDragEnabled(true);
        mLayoutRecyclerView.setItemViewSwipeEnabled(false);
        mLayoutRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetViewHolder) {
                // View types are compared so header or footer rows never trade places with herb
                // rows; a move between different types is refused.
                int fromPosition = srcHolder.getItemViewType();
                int toPosition = targetViewHolder.getItemViewType();
                if (fromPosition != toPosition) {
                    return false;
                }
                // Dragging from adapter position 1 to 3 with one header gives indexes 0 and 2. The
                // swaps (0,1) then (1,2) move herb 0 to index 2 and shift the other two up one
                // place.
                int fromPosition2 = srcHolder.getAdapterPosition() - mLayoutRecyclerView.getHeaderCount();//得到拖动ViewHolder的position
                int toPosition2 = targetViewHolder.getAdapterPosition() - mLayoutRecyclerView.getHeaderCount();//得到目标ViewHolder的position
                if (fromPosition2 < toPosition2) {
                    // 分别把中间所有的item的位置重新交换
                    for (int i = fromPosition2; i < toPosition2; i++) {
                        Collections.swap(mDataList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition2; i > toPosition2; i--) {
                        Collections.swap(mDataList, i, i - 1);
                    }
                }
                mGridAdapter.notifyItemMoved(fromPosition2, toPosition2);
                hasUpdate = true;
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
    }

    /**
     * The position must be a herb row's adapter position; passing the header's position gives
     * index -1.
     */
    private MedicineQuickData getItemData(int position) {
        return mDataList.get(position - mHeaderCount);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Initial herbs come from the host and are merged in override mode. They load only if the
        // callback was set before process runs.
        if (mOnHerbalSearchAddResult != null) {
            List<MedicineQuickData> data = mOnHerbalSearchAddResult.getData();
            addAll(data);
        }

        // The company switcher is set up only when the flag is true and a producer was passed.
        // setChangeCompanyListener also needs an ID above 0 and a name.
        boolean saveInGlobal = BundleHelper.getBundleBoolean(getArguments(), "Key_2", false);
        if (mProducerInfo != null && saveInGlobal) {
            setChangeCompanyListener(mProducerInfo);
        }
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
    }

    /**
     * Clicks on the clear-all row, which uses mDoubleClickListener, arrive here by view ID;
     * removeAll asks for confirmation before clearing.
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_del_medicine) {
            removeAll();
        }
    }

    /**
     * Any positive value fixes the tag scroll area at 150dp; zero lets it wrap its content.
     */
    private void setScrollViewTagHeight(int flagHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (flagHeight > 0) {
            layoutParams.height = ScreenUtils.dip2px(mContext, 150);
        }
        mLayoutScrollViewTag.setLayoutParams(layoutParams);
    }

    /**
     * 按输入内容检索药材
     */
    private void getMedicineQuick() {
        // Text is trimmed, so whitespace-only input clears the results and hides the no-result
        // tooltip.
        String medicineName = mLayotEtName.getText().toString().trim();
        if (TextUtils.isEmpty(medicineName)) {
            clearSearchContent();
            mLayoutTvSearchTooltip.setVisibility(View.GONE);
            return;
        }
        getMedicineQuick(medicineName);
    }

    /**
     * Empties the tags, lets the tag area wrap its content again and hides the results panel.
     */
    private void clearSearchContent() {
        mQuickAdapter.clear();
        setScrollViewTagHeight(0);
        mLayoutSearchContent.setVisibility(View.GONE);
        setScrollViewTagDefault(true);
    }

    /**
     * 按名称检索药材
     */
    private void getMedicineQuick(String name) {
        // Asks for medicine type 1 at the current drug store and user, first page of 50. The
        // producer ID is sent as text, or "" when there is no producer.
        MedicineQuickReq medicineQuickReq = new MedicineQuickReq();
        medicineQuickReq.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        medicineQuickReq.setMedicineType(1);
        medicineQuickReq.setName(name);
        medicineQuickReq.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        DataPager pager = new DataPager();
        pager.setPaging(true);
        pager.setPageSize(50);
        medicineQuickReq.setPager(pager);
        medicineQuickReq.setMedicineProducerID(mProducerInfo != null && mProducerInfo.getID() > 0
                ? String.valueOf(mProducerInfo.getID()) : "");
        ServiceFactory.getInstance().getRxMedicineHttp()
                .getListForQuick(medicineQuickReq, new ProgressSubscriber<>(result -> {
                    // Tags are cleared before each response is applied, so results from different
                    // queries are not merged.
                    mQuickAdapter.clear();
                    // An empty or missing result hides the panel and shows the no-result tooltip,
                    // the same as a failed request.
                    if (result == null || result.getData() == null || result.getData().size() <= 0) {
                        clearSearchContent();
                        mLayoutTvSearchTooltip.setVisibility(View.VISIBLE);
                        return;
                    }
                    mLayoutTvSearchTooltip.setVisibility(View.GONE);
                    mLayoutSearchContent.setVisibility(View.VISIBLE);
                    mQuickAdapter.addAll(result.getData());
                    // The tag line count is known only after layout, so it is read 100 ms later;
                    // more than two lines caps the area at 150dp.
                    mHandler.postDelayed(() -> {
                        int tagLine = mLayoutTagFlow.getLineCount() > 2 ? 1 : 0;
                        setScrollViewTagHeight(tagLine);
                    }, 100);
                    setScrollViewTagDefault(false);
                }, error -> {
                    clearSearchContent();
                    mLayoutTvSearchTooltip.setVisibility(View.VISIBLE);
                }, null));
    }

    /**
     * Converts every herb in grid order; the result is a new list each call.
     */
    private List<HerbalMedicineInfo> getHerbalMedicines() {
        List<HerbalMedicineInfo> list = new ArrayList<>();
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            HerbalMedicineInfo data = ModelConvertHelper.medicineQuickData2HerbalMedicine(mDataList.get(i));
            list.add(data);
        }
        return list;
    }

    /**
     * Wraps one herb in a list so the same ID-or-name check applies.
     */
    private boolean containsHerbal(MedicineQuickData data) {
        List<MedicineQuickData> list = new ArrayList<>();
        list.add(data);
        return containsHerbal(list);
    }

    /**
     * Returns true as soon as any incoming herb matches any chosen herb by ID or by name, and
     * false when nothing is chosen. With "A" chosen at ID 5, a candidate with ID 7 named "A" still
     * matches.
     */
    public boolean containsHerbal(List<MedicineQuickData> data) {
        boolean contains = false;

        if (mDataList == null || mDataList.size() == 0) {
            return false;
        }

        for (MedicineQuickData addInfo : data) {
            for (MedicineQuickData item : mDataList) {
                if (item.getID() == addInfo.getID() || item.getName().equals(addInfo.getName())) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                break;
            }
        }
        return contains;
    }

    /**
     * Shows the clear-all row only while herbs exist and hands the host the live mDataList, not a
     * copy.
     */
    private void onDataChange() {
        hasUpdate = true;
        mLayoutDelMedicine.setVisibility(mDataList != null && mDataList.size() > 0 ? View.VISIBLE : View.GONE);
        if (mOnHerbalSearchAddResult != null) {
            mOnHerbalSearchAddResult.onDataChange(mDataList);
        }
    }

    /**
     * The position is an adapter position; with one header, position 1 removes index 0.
     * Exceptions, such as a stale position out of range, are caught and printed instead of being
     * thrown.
     */
    private void removeGridData(MedicineQuickData data, int position) {
        try {
            mDataList.remove(mHeaderCount == 0 ? position : position - 1);
            mGridAdapter.notifyItemRemoved(mHeaderCount != 0 ? position - 1 : position);
            // A full refresh follows the removal animation call, so every row is rebound.
            mGridAdapter.notifyDataSetChanged();
            // Removing the last herb disables the host's button.
            if (mDataList.size() == 0 && mOnHerbalSearchAddResult != null){
                mOnHerbalSearchAddResult.onButtonEnable(false);
            }
            onDataChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除已有的药物
     */
    private void removeAll() {
        // With no herbs, no confirmation dialog appears.
        if (mDataList.size() == 0) {
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(mContext, "确定清空药材？", "", "确定", "取消", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                clearAll();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 判断是否已填写药方
     */
    public boolean hasMedicineData() {
        return mDataList.size() > 0;
    }

    public void clearEditText(){
        mLayotEtName.setText("");
    }

    /**
     * Clearing the search text also clears the search results through the text watcher. The host's
     * button is disabled before the change is reported.
     */
    public void clearAll() {
        mLayotEtName.setText("");
        mDataList.clear();
        mGridAdapter.notifyDataSetChanged();
        if (mOnHerbalSearchAddResult != null)
            mOnHerbalSearchAddResult.onButtonEnable(false);
        onDataChange();
    }

    /**
     * Replaces the whole list; null or empty input behaves like clearAll. Stock state and price
     * are then requested again for every herb.
     */
    public void resetDatas(List<MedicineQuickData> data) {
        if (data == null || data.size() == 0) {
            clearAll();
            return;
        }

        mDataList.clear();
        mDataList.addAll(data);

        add2RefreshMedicineState(mDataList);
    }

    public void addAll(List<MedicineQuickData> data) {
        addAll(true, data);
    }

    /**
     * A herb matching an existing one by ID or name replaces it in place when override is true and
     * is dropped otherwise. With [A(1), B(2)] chosen and [B'(2), C(3)] incoming, override gives
     * [A, B', C] and no override gives [A, B, C].
     */
    public void addAll(boolean override, List<MedicineQuickData> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // The host's button is enabled before merging, since non-empty input always leaves at
        // least one herb.
        if (mOnHerbalSearchAddResult != null)
            mOnHerbalSearchAddResult.onButtonEnable(true);

        boolean contain = false;
        List<MedicineQuickData> temList = new ArrayList<>();
        List<MedicineQuickData> repeatList = new ArrayList<>();
        // When nothing is chosen, every incoming herb is taken as is, and repeats within the input
        // are not removed.
        if (mDataList.size() > 0) {
            temList.addAll(mDataList);
            for (MedicineQuickData addInfo : data) {
                contain = false;
                for (int i = 0; i < mDataList.size(); i++) {
                    MedicineQuickData oldMedicine = mDataList.get(i);
                    if (addInfo.getID() == oldMedicine.getID() || addInfo.getName().equals(oldMedicine.getName())) {
                        if (override) {
                            temList.set(i, addInfo);
                        }
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    repeatList.add(addInfo);
                }
            }
        } else {
            repeatList.addAll(data);
        }
        // temList already holds the old herbs, with any overrides, so mDataList can be cleared
        // before the rebuild.
        mDataList.clear();
        if (temList.size() > 0) {
            // Existing herbs come first, then the new ones in input order; the merged list is then
            // also the list whose stock is refreshed.
            repeatList.addAll(0, temList);
        }

        mDataList.addAll(repeatList);

        add2RefreshMedicineState(repeatList);
    }

    /**
     * Updates the views and host first, then requests stock for the IDs in refreshData. Results
     * are written back by refreshData's index, so callers pass mDataList or a list in the same
     * order. A failed request leaves state and price as they were.
     */
    private void add2RefreshMedicineState(List<MedicineQuickData> refreshData) {
        if (mDataList == null || mDataList.size() == 0) {
            mGridAdapter.notifyDataSetChanged();
            mLayoutDelMedicine.setVisibility(View.GONE);
            if (mOnHerbalSearchAddResult != null)
                mOnHerbalSearchAddResult.onButtonEnable(false);
            return;
        }

        mLayoutDelMedicine.setVisibility(View.VISIBLE);
        mGridAdapter.notifyDataSetChanged();
        // Counts are written into the fields 500 ms later, once the rows have been laid out.
        mHandler.postDelayed(() -> setListCount(), 500);
        if (mOnHerbalSearchAddResult != null)
            mOnHerbalSearchAddResult.onButtonEnable(true);
        onDataChange();

        MedicineStateReq param = new MedicineStateReq();
        param.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        param.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        List<Long> medicineIDs = new ArrayList<>();
        for (MedicineQuickData data : refreshData) {
            medicineIDs.add(data.getID());
        }
        param.setMedicineIDs(medicineIDs);
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(param, new ProgressSubscriber<>(data -> {
            // An empty response still rewrites the counts into the visible fields.
            if (data == null || data.size() == 0) {
                setListCount();
                return;
            }
            // Each herb takes the first state entry with its ID; herbs without an entry keep their
            // old state and price.
            for (int i = 0; i < refreshData.size(); i++) {
                MedicineQuickData itemData = refreshData.get(i);
                for (MedicineDrugStoreState d : data) {
                    if (itemData.getID() != d.getMedicineID()) {
                        continue;
                    }
                    itemData.setState(d.getInventoryState());
                    itemData.set_Price(d.getPrice());
                    mDataList.set(i, itemData);
                    mGridAdapter.notifyItemChanged(i, itemData);
                    break;
                }
            }
        }, error -> {
        }, null));
    }

    /**
     * 根据列表索引获取view
     */
    private View getChildAt(int position) {
        // Data indexes are offset by the header count to get adapter positions; only laid out rows
        // are returned, others are null.
        return mGridLayoutManager.findViewByPosition(position + mHeaderCount);
    }

    /**
     * 刷新数量
     */
    private void setListCount() {
        // The view may already be gone when the delayed call runs.
        if (mLayoutRecyclerView == null) {
            return;
        }

        // Only rows that are laid out are updated; other rows get their count when they are bound.
        for (int i = 0; i < mDataList.size(); i++) {
            MedicineQuickData data = mDataList.get(i);

            View item = getChildAt(i);
            if (item != null) {
                EditText et = item.findViewById(R.id.item_et_count);
                if (et != null) {
                    et.setText(String.valueOf(data.getCount()));
                }
            }
        }
    }

    /**
     * Adds without opening the keyboard once the stock state arrives.
     */
    private synchronized void addHerbalMedicine(MedicineQuickData data) {
        addHerbalMedicine(data, false);
    }

    /**
     * Appends the herb, marks its row as being edited and clears the search text, which also
     * clears the results. It then requests stock for that one ID.
     */
    private synchronized void addHerbalMedicine(MedicineQuickData data, boolean isRefresh) {
        mDataList.add(data);
        // Adapter position of the new row: with one header, adding the third herb gives position
        // 3.
        mItemEditPosition = mHeaderCount == 0 ? mDataList.size() - 1 : mDataList.size();
        layout_listView2.setVisibility(View.VISIBLE);
        mGridAdapter.notifyItemInserted(mDataList.size() - 1);
        mLayoutDelMedicine.setVisibility(View.VISIBLE);

        mLayotEtName.setText("");
        MedicineStateReq param = new MedicineStateReq();
        param.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        param.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        List<Long> medicineIDs = new ArrayList<>();
        medicineIDs.add(data.getID());
        param.setMedicineIDs(medicineIDs);
        // Every outcome, including empty or failed responses, ends with onDataChange, so the host
        // hears about the new herb either way.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(param, new ProgressSubscriber<>(medicineDrugStoreStates -> {
            if (medicineDrugStoreStates == null || medicineDrugStoreStates.size() == 0) {
                onDataChange();
                return;
            }
            // Looks up the added item's current index when the response arrives, and applies
            // only the first state entry.
            int index = mDataList.indexOf(data);
            // The herb may have been removed while the request was running; then only the change
            // is reported.
            if (index < 0) {
                onDataChange();
                return;
            }
            MedicineDrugStoreState data1 = medicineDrugStoreStates.get(0);
            data.setState(data1.getInventoryState());
            data.set_Price(data1.getPrice());
            mDataList.set(index, data);
            mGridAdapter.notifyItemChanged(index);

            // Focuses the new row's count field; isRefresh decides whether the keyboard opens.
            setItemEditRequestFocus(index, isRefresh);
            onDataChange();
        }, error -> {
            onDataChange();
        }, null));
    }

    private void setItemEditRequestFocus(int position, boolean isOpenKeyboard) {
        // Adds one for the header view to get the adapter position.
        setItemEditRequestFocus(mHeaderView != null ? position + 1 : position, null, isOpenKeyboard);
    }

    private void setItemEditRequestFocus(int position, String msg) {
        setItemEditRequestFocus(position, msg, false);
    }

    /**
     * Does nothing while the list has no children, and stops if the row is not laid out after the
     * scroll. The keyboard opens only when asked and not already visible.
     */
    private void setItemEditRequestFocus(int position, String msg, boolean isOpenKeyboard) {
        if (mLayoutRecyclerView.getChildCount() <= 0) {
            return;
        }

        mLayoutRecyclerView.scrollToPosition(position + 1);
        View item = mGridLayoutManager.findViewByPosition(position);
        if (item == null) {
            return;
        }

        EditText et = item.findViewById(R.id.item_et_count);
        if (et == null) {
            return;
        }

        if (isOpenKeyboard && !KeyboardVisibilityEvent.isKeyboardVisible(mContext)) {
            YssKeyboardHelper.setImeVisibility(mContext, et, true);
        }
    }


    /**
     * An empty list passes. Only count fields in laid-out rows are checked, and the first empty,
     * zero or non-numeric value gets a red border and focus before a toast, which returns false.
     */
    public boolean submitCheck() {
        if (mDataList == null || mDataList.size() == 0) {
            return true;
        }
        boolean flag = false;
        for (int i = 0; i < mDataList.size(); i++) {
            View item = getChildAt(i);
            if (item == null) {
                continue;
            }

            EditText et = item.findViewById(R.id.item_et_count);
            if (et == null) {
                continue;
            }

            int value = StringUtils.SafeInt(et.getText().toString().trim(), 0);
            if (value <= 0) {
                flag = true;
                et.setBackgroundResource(R.drawable.corner_border_red_layout_white);
                et.requestFocus();
                break;
            }
        }
        if (flag) {
            toast("请输入药材数量");
            return false;
        }
        return true;
    }

    /**
     * The form depends on whether the company helper has a selected producer; the producer ID and
     * name are copied only in that case.
     */
    public HerbalMedicinePackageInfo getHerbalPackageInfo(){
        String form = (mCompanyChangeHelper != null && mCompanyChangeHelper.mCheckProducerInfo != null) ? "颗粒" : "饮片";
        HerbalMedicinePackageInfo data = ModelConvertHelper.getDefaultHerbalPackageInfo(form);
        data.setHerbalMedicineInfo(getHerbalMedicines());
        if (mCompanyChangeHelper != null && mCompanyChangeHelper.mCheckProducerInfo != null) {
            data.setMedicineProducerID(mCompanyChangeHelper.mCheckProducerInfo.getID());
            data.setMedicineProducerName(mCompanyChangeHelper.mCheckProducerInfo.getName());
        }
        return data;
    }

    /**
     * Runs submitCheck first, then sends the host a new package built without the default form
     * that getHerbalPackageInfo uses.
     */
    public void submit() {
        if (!submitCheck()) {
            return;
        }

        HerbalMedicinePackageInfo data = new HerbalMedicinePackageInfo();
        data.setHerbalMedicineInfo(getHerbalMedicines());
        if (mCompanyChangeHelper != null && mCompanyChangeHelper.mCheckProducerInfo != null) {
            data.setMedicineProducerID(mCompanyChangeHelper.mCheckProducerInfo.getID());
            data.setMedicineProducerName(mCompanyChangeHelper.mCheckProducerInfo.getName());
        }

        if (mOnHerbalSearchAddResult != null) {
            mOnHerbalSearchAddResult.onSubmit(data);
        }
    }

    public List<HerbalMedicineInfo> getHerbalData() {
        return getHerbalMedicines();
    }

    public boolean hasUpdate() {
        return hasUpdate;
    }




    /**
     * The keyboard listener is tied to the view, so it is removed along with the view.
     */
    @Override
    public void onDestroyView() {
        if (mKeyboardUnregistrar != null) {
            mKeyboardUnregistrar.unregister();
            mKeyboardUnregistrar = null;
        }
        super.onDestroyView();
    }

    /**
     * Paired with the registration in onResume, so events keep arriving while the fragment is
     * paused and stop only when it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only if not already registered, so repeated resumes don't register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 检索返回药材的实际名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineNameEvent event) {
        // Events with no medicine data are ignored; otherwise the herb is added through the same
        // duplicate check a tag tap uses.
        if (null == event || null == event.mMedicineData) {
            return;
        }

        add2Medicine(event.mMedicineData);
    }

    /**
     * 替换模板
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineAddEvent event) {
        // Template herbs are merged with the event's own override flag.
        if (null == event) {
            return;
        }

        if (event.mData == null || event.mData.size() == 0)
            return;
        addAll(event.mOverride, ModelConvertHelper.herbalMedicine2MedicineQuickList(event.mData));
    }

    /**
     * 清空已保存药方的药材
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalClearAllEvent event) {
        clearAll();
    }

    /**
     * 删除指定药材
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalRemoveEvent event) {
        // Removes only the first herb whose ID matches. Its index is turned into an adapter
        // position because removeGridData subtracts the header.
        for (int i = 0; i < mDataList.size(); i++) {
            MedicineQuickData data = mDataList.get(i);
            if (data.getID() != event.mHerbalMedicineInfo.getMedicineID()) {
                continue;
            }
            removeGridData(data, i + mHeaderCount);
            break;
        }
    }

    /**
     * 改变门店
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ChangeDrugStoreEvent event) {
        // A store change reruns the search for the current text and requests stock and price again
        // for every chosen herb.
        getMedicineQuick();
        add2RefreshMedicineState(mDataList);
    }

    /**
     * 缺货替换
     */
    public void showHerbalReplaceDialog(int position) {
        // The position is a list index, not an adapter position.
        MedicineQuickData data = mDataList.get(position);

        MedicineReplaceReq param = new MedicineReplaceReq();
        param.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        param.setGeneralName(data.getName());
        // Uses the same producer filter as the quick search, or "" when there is no producer.
        param.setMedicineProducerID(mProducerInfo != null && mProducerInfo.getID() > 0 ? "" + mProducerInfo.getID() : "");
        param.setMedicineType(1);
        param.setUserNumber("" + MedicineDataHelper.getInstance().mUserNumber);
        ServiceFactory.getInstance().getRxMedicineHttp().medicineReplace(param, new ProgressSubscriber<>(replaceData -> {
            // A null result shows no dialog.
            if (replaceData == null) {
                return;
            }
            HerbalReplaceDialog dialog = new HerbalReplaceDialog(mContext);
            dialog.show();
            dialog.addData(data.getName(), replaceData);
            // The chosen replacement is checked against the whole list, the herb being replaced
            // included, and rejected with a toast on any ID or name match.
            dialog.setOnHerbalReplaceListener(data1 -> {
                List<MedicineQuickData> temList = new ArrayList<>();
                MedicineQuickData medicineQuickData = ModelConvertHelper.medicineNewInfo2MedicineQuickData(data1);
                temList.add(medicineQuickData);
                if (containsHerbal(temList)) {
                    toast("药材已存在");
                    return;
                }

                // The replacement keeps the original herb's count.
                medicineQuickData.setCount(data.getCount());
                mDataList.set(position, medicineQuickData);
                mGridAdapter.notifyItemChanged(position);
                onDataChange();
            });
        }, error -> {
            // A failed request marks the herb so its row shows the second message and its title
            // stops opening this dialog.
            mCheckDeleteIDs.add(data.getID());
            mGridAdapter.notifyItemChanged(position);
        }, mContext));
    }

    /**
     * 添加单药
     */
    private void add2Medicine(MedicineData medicineData) {
        // The herb is converted once for the duplicate check and again for the add.
        List<MedicineQuickData> temList = new ArrayList<>();
        temList.add(ModelConvertHelper.medicineData2MedicineQuickData(medicineData));
        if (containsHerbal(temList)) {
            toast("药材已存在");
            return;
        }
        addHerbalMedicine(ModelConvertHelper.medicineData2MedicineQuickData(medicineData));
    }

    /**
     * Host callback; every call through it is guarded by a null check.
     */
    private OnHerbalSearchAddResult mOnHerbalSearchAddResult;

    public void setOnHerbalSearchAddResult(OnHerbalSearchAddResult herbalSearchAddResult) {
        this.mOnHerbalSearchAddResult = herbalSearchAddResult;
    }

    /**
     * getData is read once in process. onDataChange receives the live list. onButtonEnable follows
     * the list becoming non-empty or empty, and onSubmit runs only after submitCheck passes.
     */
    public interface OnHerbalSearchAddResult {

        List<MedicineQuickData> getData();

        void onDataChange(List<MedicineQuickData> data);

        void onButtonEnable(boolean enable);

        void onSubmit(HerbalMedicinePackageInfo data);
    }

    /**
     * Set only by setChangeCompanyListener; while null, packages are built without a producer.
     */
    HerbalCompanyChangeHelper mCompanyChangeHelper;

    /**
     * Needs an ID above 0 and a non-empty name. It shows the granules company row and gives the
     * helper the live mDataList and both text views.
     */
    public void setChangeCompanyListener(MedicineProducerInfo information) {
        if (information == null || information.getID() <= 0 || TextUtils.isEmpty(information.getName())) {
            return;
        }
        mLayoutGranulesCompany.setVisibility(View.VISIBLE);
        mCompanyChangeHelper = HerbalCompanyChangeHelper.getInstance(mContext)
                .setTextView(mLayoutTvGranulesCompany, mLayoutChangeCompany)
                .setSaveInGlobal(true)
                .setQuickDataList(mDataList);
        mCompanyChangeHelper.setOnHerbalChangeCompanyListener(new HerbalCompanyChangeHelper.OnHerbalChangeCompanyListener() {
            @Override
            public List<MedicineQuickData> getMedicineQuickDataList() {
                return mDataList;
            }

            @Override
            public void setMatchMedicineList(MedicineProducerInfo companyInfo, List<MedicineQuickData> newDataList) {
                // Keeps the new producer so later searches and replacements filter by it, tells
                // other screens, reruns the search and replaces the herb list.
                mProducerInfo = companyInfo;
                EventBus.getDefault().post(new MedicineEvent.HerbalCompanyChangeEvent(companyInfo));
                getMedicineQuick();
                resetDatas(newDataList);
            }
        });

        mCompanyChangeHelper.setDefaultCompany(information);
    }

    /**
     * setChangeCompanyListener must have set mCompanyChangeHelper first, because this method calls
     * it without a null check.
     */
    public void setCheckProducerInfo(MedicineProducerInfo information) {
        if (information == null || information.getID() <= 0 || TextUtils.isEmpty(information.getName())) {
            return;
        }
        mCompanyChangeHelper.setCheckProducerInfo(information);
        mLayoutTvGranulesCompany.setText(information.getName());
    }

    private void setScrollViewTagDefault(boolean isDefault) {
    }
}
