/*
 * Abstract activity behind a searchable, paged list of medicines that the user picks into a
 * prescription; subclasses supply the drug-box listener, row clicks, the add button's look and the
 * add/remove logic. initPageView reads the required MedicineListParams from the intent and wires
 * the views. process() then fetches the collected medicine IDs, after which it either loads the
 * first page or shows search history. requestListData sends mSearchContent or mBarCode to either
 * the global or the drugstore endpoint. EventBus subscribers keep the collected IDs, the drug-box
 * count and individual rows in sync, mostly through payload-based partial rebinds.
 */
package com.brabelor.library.ui.patient.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.gyf.immersionbar.ImmersionBar;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineForDrugStoreReq;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.AddNewMedicineReq;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.eventbus.CollectMedicineEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.IntervalHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.DrugBoxView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 药品选择列表
 */

public abstract class BaseMedicineChoice2022Activity extends BaseRecyclerViewActivity<MedicineData> {

    /**
     * Bottom bar shown only while the drug box reports a count above zero for the current save
     * type; see refreshDrugBoxViewCount.
     */
    protected View mBottomView;
    protected DrugBoxView mLayoutDrugBoxView;
    protected NormalSearchView mLayoutSearchView;
    protected SearchHistoryView mLayoutSearchHistoryView;
    /**
     * Assigned in initPageViewListener, not initView, so it is null until that runs; the history
     * listener and setNullDataView both depend on it.
     */
    protected EditText mLayoutEtContent;
    /**
     * Kept as a field so it can be detached and reattached: a history pick removes it so that
     * setting the text does not start a suggestion lookup, and setNullDataView adds it back after
     * every list response.
     */
    protected TextWatcher mTextWatcher;
    /**
     * Required launch parameters read from the "Key_Params" extra; the medicine type, save type,
     * bottom-button flag, search mode and endpoint choice all come from here.
     */
    protected MedicineListParams mMedicineListParams;//参数

    /**
     * 是否显示药品图片，默认显示
     */
    protected boolean mShowImageTag = true;

    /**
     * 搜索历史
     */
    public static String SearchHistory = "MedicineSearchHistory";

    /**
     * 收藏IDList
     */
    public List<Long> mCollectIDs = new ArrayList<>();

    /**
     * The two query inputs. A barcode result clears mSearchContent, and the drugstore request
     * clears mBarCode after any response, so a scanned code applies to one request only.
     */
    protected String
            mSearchContent,//用户输入的内容
            mBarCode;//扫码获取的条码

    @Override
    protected void setStatusBar() {
        // Dark status-bar icons over the app's status-bar colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColorInt(getResources().getColor(R.color.color_status_bar))
                .init();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_drug_choice_2022;
    }

    @Override
    protected void initPageView() {
        // initView must run before anything below, because the later steps use the view fields it
        // assigns.
        super.initPageView();

        initView();

        mMedicineListParams = (MedicineListParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", this.getClass());
        // A missing parameter object throws here, so nothing after this line runs without it.
        if (mMedicineListParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        initSearchHistoryView();
        //初始化界面
        setFirstLoadData(mMedicineListParams.isFirstLoadData());
        setShowNoMoreData(true);
        initRecyclerView(true, true);

        // The @Subscribe handlers below receive events only after this registration.
        registerEventBus();
    }

    /**
     * 初始化搜索历史view
     */
    protected void initSearchHistoryView() {
        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.MedicineSearchHistory);
        mLayoutSearchHistoryView.setOnSearchHistoryListener(content -> {
            mLayoutEtContent.removeTextChangedListener(mTextWatcher);
            mLayoutSearchView.setSearchText(content);
            mLayoutEtContent.clearFocus();
            getSearchContent(content);
        });
        mLayoutSearchHistoryView.setViewRootClickListener(view -> {
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        //监听左上角的返回键
        mLayoutSearchView.setImageBack(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                backActivity();
            }
        });

        mLayoutSearchView.setCheckSearchNull(false);
        //监听键盘搜索按钮
        mLayoutSearchView.setISearchListener(text -> {
            // A keyboard search drops any classification filter held in the params and clears
            // suggestions. An empty query then reloads without a name filter, and history is not
            // touched.
            mMedicineListParams.setClassifyIDs(null);
            mLayoutSearchHistoryView.clearKeywordList();
            getSearchContent(text);
        });

        //监听搜索输入
        mLayoutEtContent = mLayoutSearchView.getSearchEditText();
        // Created after mLayoutEtContent is assigned, because the watcher reads that field on
        // every change.
        mTextWatcher = getEditTextWatcher();
        mLayoutEtContent.addTextChangedListener(mTextWatcher);

        //监听DrugBoxView
        addDrugBoxViewListener();
        //监听软键盘
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> {
            // Hides the drug box while the soft keyboard is open, but only when bottom buttons are
            // enabled, so a box that process() hid stays hidden.
            if (mMedicineListParams.isShowBottomBottons()) {
                mLayoutDrugBoxView.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Each text change resets the search close icon. Trimmed non-empty text asks for name
     * suggestions, and blank text clears them. The list itself is reloaded only on submit or a
     * history pick, not on typing.
     */
    protected TextWatcher getEditTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mLayoutSearchView.setImageSearchClose();
                if (!TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())) {
                    getSearchNameList(mLayoutEtContent.getText().toString().trim());
                } else {
                    mLayoutSearchHistoryView.clearKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * 监听DrugBoxView
     */
    protected abstract void addDrugBoxViewListener();

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(1, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        // The empty view carries a button that opens the dialog for suggesting a medicine to
        // stock.
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无药品");
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_drug);
        mLayoutNullDataView.setButton("提交备货建议", view -> submitDrugName());

        // Full bind of one row; the payload overload below handles partial refreshes.
        mAdapter = new BaseQuickAdapter<MedicineData, YssViewHolder>(R.layout.item_drug_choice, mDatas) {
            @Override
            protected void convert(final YssViewHolder holder, final MedicineData data) {
                ImageHelper.loadImage(ImageHelper.getImage200(data.getFaceImage()), (ImageView) holder.getView(R.id.item_img_drug));

                // When mShowImageTag is false the tag view is hidden and its image is not loaded
                // at all.
                holder.setGone(R.id.item_img_tag, !mShowImageTag);
                if (mShowImageTag) {
                    ImageHelper.loadBigImage(data.getLevelImage(), (ImageView) holder.getView(R.id.item_img_tag));
                }

                //名称
                holder.setText(R.id.item_tv_title, Html.fromHtml(String.format("%s<font color='#999999'>%s</font>",
                        data.getName(),
                        TextUtils.isEmpty(data.getProductName()) ? "" : "[" + data.getProductName() + "]")));

                //内容
                holder.setText(R.id.item_tv_explain, StringUtils.SafeString(data.getNorms()));
                //厂家
                holder.setText(R.id.item_tv_company, StringUtils.SafeString(data.getProducer()));
                //金额
                holder.setText(R.id.item_tv_money, Html.fromHtml(String.format(Locale.CHINA,
                        "参考价：<big><font color='%s'>￥%s</font></big>",
                        BaseApplication.getInstance().mPrescribeTextColor, data.getPrice())));

                //收藏按钮
                holder.getView(R.id.layout_img_collect).setVisibility(isShowCollectView() ? View.VISIBLE : View.INVISIBLE);
                //药品是否收藏
                if (mCollectIDs != null) {
                    // The star comes from mCollectIDs; when that list is null the star image is
                    // left as it is.
                    if (mCollectIDs.contains(data.getID())) {
                        holder.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav_on);
                    } else {
                        holder.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav);
                    }
                }
                //收藏状态点击
                holder.getView(R.id.layout_img_collect).setOnClickListener(v -> collectMedicine(data));

                //添加/删除处方按钮
                RoundTextView addButton = holder.getView(R.id.layout_add);
                // Each bind resets the add button to theme background, no stroke and white text,
                // so setItemAddView always starts from the same default style.
                RoundViewDelegate delegate = addButton.getDelegate();
                delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme));
                delegate.setStrokeWidth(0);
                addButton.setTextColor(getResources().getColor(R.color.color_white));
                //备货时间
                if (mMedicineListParams.getMedicineType() == 0) {
                    // Type 0 delegates the button and timer to the subclass. Type 1, marked in the
                    // code as herbal, gets a fixed label, and tapping it posts a herbal event and
                    // closes the screen. Any other type gets no click listener here.
                    final TextView timerView = holder.getView(R.id.item_tv_timer);
                    setItemAddView(addButton, timerView, data);
                    //添加或者删除处方
                    holder.getView(R.id.layout_add).setOnClickListener(view -> {
                        // The position is read when the click happens, not captured at bind time,
                        // so it stays correct after rows shift.
                        medicineStateControl(addButton, data, holder.getAdapterPosition());
                    });
                } else if(mMedicineListParams.getMedicineType() == 1){//草药
                    setAddHerbalButtonName(addButton, holder.getAdapterPosition());
                    addButton.setOnClickListener(v -> addHerbalMedicine(data, v));
                }
            }

            @Override
            protected void convert(YssViewHolder holder, MedicineData data, List<?> payloads) {
                // With no payload this override updates nothing.
                if (payloads.size() == 0) {
                    return;
                }
                // "collect" refreshes only the star. Any other payload ("remove", "add", "timer")
                // re-runs only the add-button logic and leaves the image and texts alone.
                if (payloads.contains("collect")) {
                    if (mCollectIDs != null) {
                        if (mCollectIDs.contains(data.getID())) {
                            holder.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav_on);
                        } else {
                            holder.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav);
                        }
                    }
                } else {
                    //add、remove、timer 等其余刷新
                    RoundTextView addButton = holder.getView(R.id.layout_add);

                    // Same type split as in the full bind, so an add-button refresh matches what
                    // the first bind drew.
                    if (mMedicineListParams.getMedicineType() == 0) {
                        final TextView timerView = holder.getView(R.id.item_tv_timer);

                        setItemAddView(addButton, timerView, data);
                        holder.getView(R.id.layout_add).setOnClickListener(view -> {
                            medicineStateControl(addButton, data, holder.getAdapterPosition());
                        });
                    }else if(mMedicineListParams.getMedicineType() == 1){
                        setAddHerbalButtonName(addButton, holder.getAdapterPosition());
                        addButton.setOnClickListener(v -> addHerbalMedicine(data, v));
                    }
                }
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> setOnItemClickListener(view, position));
    }

    /**
     * 点击药品Item
     */
    protected abstract void setOnItemClickListener(final View view, final int position);

    /**
     * 是否显示收藏按钮（收藏功能）
     */
    protected boolean isShowCollectView() {
        // Returning false makes the star INVISIBLE, keeping its space, but the full bind still
        // attaches its click listener.
        return true;
    }

    /**
     * 设置Item加号
     */
    protected abstract void setItemAddView(final RoundTextView addButton,
                                           final TextView timerView, final MedicineData data);

    /**
     * 药品状态控制
     */
    protected abstract void medicineStateControl(final RoundTextView addButton,
                                                 final MedicineData data,
                                                 final int position);

    @Override
    protected void process(Bundle savedInstanceState) {
        // Drug-box visibility follows the params before anything loads; the count refresh returns
        // early when bottom buttons are off.
        super.process(savedInstanceState);

        //显示bottomView
        mLayoutDrugBoxView.setVisibility(mMedicineListParams.isShowBottomBottons() ? View.VISIBLE : View.GONE);
        //刷新bottomView
        refreshDrugBoxViewCount();

        // Both the success and failure callbacks take the same next step, so the list starts even
        // if the collection request fails. When the request succeeds, the first page loads only
        // after the IDs arrive, so the stars are right on first bind.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineCollectionIds(new ProgressSubscriber<>(collection -> {
            if (collection != null) {
                // Replaces the list with the server's; a null list here is covered by the null
                // checks in the adapter and the collect event.
                mCollectIDs = collection.getMedicineIDs();
            }
            //是否搜索弹窗
            if (!mMedicineListParams.isSearch()) {
                mLayoutSearchView.getSearchEditText().clearFocus();
                KeyboardUtils.hideKeyboard(mContext, mLayoutSearchView.getSearchEditText());
                loadFirstData();
            } else {
                // In search mode nothing loads yet; the user sees history until they search.
                mLayoutSearchHistoryView.getHistorySearch();
            }
        }, message -> {
            //是否搜索弹窗
            if (!mMedicineListParams.isSearch()) {
                mLayoutSearchView.getSearchEditText().clearFocus();
                KeyboardUtils.hideKeyboard(mContext, mLayoutSearchView.getSearchEditText());
                loadFirstData();
            } else {
                mLayoutSearchHistoryView.getHistorySearch();
            }
        }, this));

        //计时器
        IntervalHelper.getInstance().medicineTimer();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        // Message 1 comes from updateMedicineCount; passing it through the handler defers the
        // drug-box refresh.
        if (msg.what == 1) {
            refreshDrugBoxViewCount();
        }
    }

    /**
     * ======================================= init ============================================
     */

    /**
     * 初始化组件
     */
    private void initView() {
        mLayoutSearchView = findViewById(R.id.layout_search_view);
        mBottomView = findViewById(R.id.layout_bottom_view);
        mLayoutDrugBoxView = findViewById(R.id.layout_drug_box_view);
        mLayoutSearchHistoryView = findViewById(R.id.layout_search_history_view);
    }

    /**
     * =====================================  SearchContent  ===========================
     */

    /**
     * 用户输入药品搜索
     */
    private void getSearchContent(String searchContent) {
        // Stores the query, records only non-empty text in history, and reloads. For example, ""
        // reloads with no name filter and adds nothing to history.
        mSearchContent = searchContent;
        if (!TextUtils.isEmpty(searchContent)) {
            mLayoutSearchHistoryView.addHistory(searchContent);
        }
        loadFirstData();
    }

    /**
     * =====================================   收藏     ===============================
     */

    /**
     * 收藏/取消收藏
     */
    private void collectMedicine(final MedicineData data) {
        // Whether this adds or deletes depends on the local mCollectIDs, and the request carries a
        // one-element ID list. Local state is not changed here: a successful call posts
        // CollectMedicineEvent, and the handler below updates the IDs and the star. A failed call
        // leaves both unchanged.
        List<Long> list = new ArrayList<>();
        list.add(data.getID());
        if (mCollectIDs != null && mCollectIDs.contains(data.getID())) {
            //删除
            ServiceFactory.getInstance().getRxMedicineHttp().deleteMedicineCollection(list,
                    new ProgressSubscriber<>(
                            commonJson -> EventBus.getDefault().post(new CollectMedicineEvent(data.getID(), false)),
                            mContext));
        } else {
            //添加
            ServiceFactory.getInstance().getRxMedicineHttp().addMedicineCollection(list,
                    new ProgressSubscriber<>(commonJson ->
                            EventBus.getDefault().post(new CollectMedicineEvent(data.getID(), true)), mContext));
        }
    }

    /**
     * ======================================   _Http      ==============================
     */

    @Override
    protected void requestListData() {
        // The params flag picks the global catalogue or the current drugstore's stock for every
        // page request.
        if (mMedicineListParams.isGetMedicineAllListService()) {
            getMedicineAllList();
        } else {
            getMedicineForDrugstore();
        }
    }

    /**
     * 获取全局药品列表
     */
    protected void getMedicineAllList() {
        // Classification and use type are sent only when there is no search text, so a typed name
        // searches across all classes. The barcode is never sent on this path, so a scan affects
        // only drugstore mode.
        MedicineListReq req = new MedicineListReq();
        req.setPager(getDataPager());

        req.setName(StringUtils.SafeString(mSearchContent));
        //分类
        if (TextUtils.isEmpty(mSearchContent)) {
            req.setClassifyIDs(mMedicineListParams.getClassifyIDs());
            req.setUseType(mMedicineListParams.getMedicineUseType());
        }
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setMedicineType(mMedicineListParams.getMedicineType());
        if (mMedicineListParams.getMedicineType() == 1) {
            req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerIDStr());
        }
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineAllList(req,
                new ProgressSubscriber<>(pager -> {
                    // Both outcomes clear suggestions, pass the page (null on failure) to the
                    // list, and reattach the text watcher.
                    if (mLayoutSearchHistoryView != null) {
                        mLayoutSearchHistoryView.clearKeywordList();
                    }
                    loadDataPager(pager);
                    setNullDataView();
                }, message -> {
                    if (mLayoutSearchHistoryView != null) {
                        mLayoutSearchHistoryView.clearKeywordList();
                    }
                    loadDataPager(null);
                    setNullDataView();
                }, mContext));
    }

    /**
     * 获取门店的药品
     */
    protected void getMedicineForDrugstore() {
        // Unlike the global request, this one sends the barcode and carries no classification, use
        // type or user number.
        MedicineForDrugStoreReq req = new MedicineForDrugStoreReq();
        req.setPager(getDataPager());

        req.setName(StringUtils.SafeString(mSearchContent));
        req.setBarCode(mBarCode);
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setMedicineType(mMedicineListParams.getMedicineType());
        if (mMedicineListParams.getMedicineType() == 1) {
            req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerIDStr());
        }
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineForDrugstore(req,
                new ProgressSubscriber<>(pager -> {
                    // The barcode is cleared whatever the outcome, so later pages and refreshes
                    // filter by name only.
                    mBarCode = null;
                    if (mLayoutSearchHistoryView != null) {
                        mLayoutSearchHistoryView.clearKeywordList();
                    }
                    loadDataPager(pager);
                    setNullDataView();
                }, message -> {
                    mBarCode = null;
                    if (mLayoutSearchHistoryView != null) {
                        mLayoutSearchHistoryView.clearKeywordList();
                    }
                    loadDataPager(null);
                    setNullDataView();
                }, mContext));
    }

    /**
     * 重新监听搜索输入
     */
    protected void setNullDataView() {
        // Removing before adding leaves exactly one registration, whether or not the watcher was
        // already attached.
        mLayoutEtContent.removeTextChangedListener(mTextWatcher);
        mLayoutEtContent.addTextChangedListener(mTextWatcher);
    }

    /**
     * Name suggestions, cached once a non-empty list arrives; after that each keystroke filters
     * locally without a request.
     */
    List<String> mNameList = new ArrayList<>();

    /**
     * 获取药品名称本地列表
     */
    private void getSearchNameList(final String searchStr) {

        // While the cache is empty, because of no response yet or an empty or null response, every
        // keystroke requests the list again.
        if (mNameList.size() > 0) {
            mLayoutSearchHistoryView.setNameList(mNameList);

            mLayoutSearchHistoryView.filterNameList(searchStr);
        } else {
            ServiceFactory.getInstance().getRxMedicineHttp().getLocalNameList(new ProgressSubscriber<>(medicineNameRes -> {
                if (medicineNameRes != null && medicineNameRes.getName() != null && medicineNameRes.getName().size() != 0) {
                    // Filters with the text captured when the request started, which may be older
                    // than what is now typed.
                    mNameList = medicineNameRes.getName();

                    mLayoutSearchHistoryView.setNameList(mNameList);

                    mLayoutSearchHistoryView.filterNameList(searchStr);
                }
            }));
        }
    }

    /**
     * 添加草药
     * */
    protected void addHerbalMedicine(final MedicineData data, final View view){
        //EventBus草药
        EventBus.getDefault().post(new MedicineTempleteEvent.HerbalMedicineNameEvent(data));
        // Posts the chosen herbal medicine for the receiving screen, then closes this one.
        finishActivity();
    }

    /**
     * 设置草药添加按钮名称
     * */
    protected void setAddHerbalButtonName(final RoundTextView addView, final int position){
        // The default label ignores the position.
        addView.setText("+ 开药");
    }

    /**
     * 提交药品名称
     */
    private void submitDrugName() {
        // The dialog is prefilled with the current search text and refuses empty input. A
        // successful submit clears the search field and reloads the list with no name filter.
        EditDialog editDialog = new EditDialog(mContext, content -> {
            AddNewMedicineReq req = new AddNewMedicineReq();
            req.setMedicineName(content);
            req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
            req.setUserNumber(mMedicineListParams.getUserNumber());
            ServiceFactory.getInstance().getRxMedicineHttp().addNewMedicine(req, new ProgressSubscriber<>(commonJson -> {
                mLayoutSearchView.setSearchText("");
                getSearchContent("");
            }, mContext));
        });
        editDialog.show();
        editDialog.setMaxLeng(999);
        editDialog.setContent(mSearchContent);

        editDialog.setTitle("输入您希望上架的药品名称");
        editDialog.hideNumber();
        editDialog.setCancelText("取消");
        editDialog.setOKText("提交");
        editDialog.setCanIsNull(false);
        editDialog.addTextChange(getResources().getColor(R.color.color_main_theme), getResources().getColor(R.color.color_font_light_gray));
    }

    /**
     * ======================================= event ============================================
     */

    /**
     * 处方内药品数据更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.PrescriptionSaveDataEvent event) {
        // Keeps the bottom count in line with prescription saves made elsewhere.
        refreshDrugBoxViewCount();
    }

    /**
     * 移除一个药品最小单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRemoveItemEvent event) {
        // Refreshes the count, then rebinds the add button of only the first row with a matching
        // ID.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        hasUpdate = true;
        refreshDrugBoxViewCount();

        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            if (mDatas.get(i).getID() == event.mMedicineID) {
                mAdapter.notifyItemChanged(i, "remove");
                return;
            }
        }
    }

    /**
     * 移除处方内的药品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRemoveAllEvent event) {
        // Unlike the single-item event, this one notifies every matching row.
        if (event == null || event.mMedicineIDs == null || event.mMedicineIDs.size() == 0) {
            return;
        }
        hasUpdate = true;
        refreshDrugBoxViewCount();
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            MedicineData data = mDatas.get(i);
            if (event.mMedicineIDs.contains(data.getID())) {
                mAdapter.notifyItemChanged(i, "remove");
            }
        }
    }

    /**
     * 药品收藏状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CollectMedicineEvent event) {
        if (event == null) {
            return;
        }
        // The ID list is updated even when no rows are shown, so the star is correct once rows
        // load later.
        if (mCollectIDs == null) {
            mCollectIDs = new ArrayList<>();
        }
        if (event.isCollect) {
            mCollectIDs.add(event.mMedicineID);
        } else {
            mCollectIDs.remove(event.mMedicineID);
        }
        //刷新列表
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            // Only the first matching row gets the star-only "collect" payload.
            if (mDatas.get(i).getID() == event.mMedicineID) {
                mAdapter.notifyItemChanged(i, "collect");
                return;
            }
        }
    }

    /**
     * 更新数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddMedicineEvent event) {
        // The count update is deferred through the handler. The matching row gets an "add"
        // payload, and the refresh header or footer is closed only when a row matched.
        if (event == null) {
            return;
        }
        updateMedicineCount();
        hasUpdate = true;

        //更新列表
        if (mDatas != null && mDatas.size() != 0) {
            int size = mDatas.size();
            for (int i = 0; i < size; i++) {
                if (mDatas.get(i).getID() == event.mMedicineData.getID()) {
                    mAdapter.notifyItemChanged(i, "add");
                    mRefreshLayout.closeHeaderOrFooter();
                    return;
                }
            }
        }
    }

    /**
     * 更新药品到货情况
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UpdateMedicineStateEvent event) {
        // Only positive IDs are handled. The row's object is updated in place and fully rebound,
        // since no payload is given.
        if (event == null || event.MedicineID <= 0) {
            return;
        }
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            MedicineData data = mDatas.get(i);
            if (data.getID() == event.MedicineID) {
                data.setInventoryState(event.InventoryState);
                data.setArrivalTime(event.ArrivalTime);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * 刷新倒计时相关状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineTimerEvent event) {

        // Each tick refreshes every row whose state is "备货中".
        if (mDatas == null || mDatas.size() == 0 || isListViewScroll) {
            // Ticks are skipped while the isListViewScroll flag is true.
            return;
        }
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            // Only rows whose inventory state equals this literal get the "timer" payload, which
            // re-runs setItemAddView for type 0 rows.
            if ("备货中".equals(mDatas.get(i).getInventoryState())) {
                mAdapter.notifyItemChanged(i, "timer");
            }
        }
    }

    /**
     * 更新药品详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineUpdateEvent event){
        // Replaces the row's object with the event's and rebinds it. The count update runs even
        // when no row matched.
        if (event == null || event.mMedicineData == null) {
            return;
        }
        int size = mDatas.size();
        for(int i = 0; i < size; i++){
            if(mDatas.get(i).getID() == event.mMedicineData.getID()){
                mDatas.set(i, event.mMedicineData);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
        hasUpdate = true;
        updateMedicineCount();
    }

    /**
     * 药品推荐选择结束页面
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(final MedicineEvent.MedicineRecommendEvent event){
        // A finished recommendation closes this picker too.
        finishActivity();
    }

    private boolean isListViewScroll = false;

    /**
     * 刷新底部栏药品数量
     */
    protected void refreshDrugBoxViewCount() {
        // A no-op unless bottom buttons are enabled. Otherwise the count for the current save type
        // is refreshed, and the bottom view shows only for a count above zero.
        if (!mMedicineListParams.isShowBottomBottons()) {
            return;
        }
        mLayoutDrugBoxView.refreshMedicineCount(mMedicineListParams.getMedicineSaveType());
        if (mLayoutDrugBoxView.getMedicineCount(mMedicineListParams.getMedicineSaveType()) > 0) {
            mBottomView.setVisibility(View.VISIBLE);
        } else {
            mBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新药品数量
     * */
    public void updateMedicineCount() {
        // Goes through the handler instead of calling refreshDrugBoxViewCount directly; see
        // performHandleMessage.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * 保存药品到处方内
     */
    protected void saveData(final MedicineData data, final boolean isFinish) {
        // Stores the object returned by setMedicineDefaultUsage under the current save type, while
        // the event below carries the data passed in. The AddMedicineEvent then reaches this
        // activity's own handler, which updates the count and the row.
        MedicineData data1 = ModelConvertHelper.setMedicineDefaultUsage(data);
        MedicineDataHelper.getInstance().addMedicineData(mMedicineListParams.getMedicineSaveType(), data1);
        //更新数量
        EventBus.getDefault().post(new AddMedicineEvent(data));
        if (isFinish) {
            finishActivity();
        }
    }

    /**
     * 条码扫描回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 99 carries the scanned code in "Key_Object". The text query is cleared so
        // the next request filters by barcode, which only the drugstore endpoint sends.
        if (resultCode == 99 && data != null) {
            mBarCode = data.getStringExtra("Key_Object");
            mSearchContent = null;

            loadFirstData();
        }
    }
}
