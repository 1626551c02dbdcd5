/*
 * Abstract screen for picking medicines. It shows a paged list fetched from one of two services
 * and lets the user search by keyword, history, name suggestions or a scanned bar code. Users can
 * also mark favourites and add items to a drug box whose count drives the bottom bar. initPageView
 * must read MedicineListParams from the intent first, because the listeners, process and every
 * request read it. process fetches favourite ids, then either loads the first page or shows search
 * history. EventBus events, registered in onResume and dropped in onDestroy, keep rows and the
 * drug box count in step; count refreshes go through handler message 1.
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
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.gyf.immersionbar.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineForDrugStoreReq;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.AddNewMedicineReq;
import com.brabelor.library.model.clinics.medicine.MedicineCollection;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.clinics.medicine.MedicineNameRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.eventbus.CollectMedicineEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.IntervalHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.DrugBoxView;
import com.brabelor.library.widgets.NormalEmptyView;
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
 * Rows are MedicineData in a ListView; mAdapter, mHandler, mDialog, hasUpdate and the paging calls
 * come from BaseListRefreshActivity, and subclasses supply the add-button, row-click and drug-box
 * behaviour.
 */
@Deprecated
public abstract class BaseMedicineChoiceActivity extends BaseListRefreshActivity<MedicineData, ListView> {
	protected NormalSearchView mLayoutSearchView;
	protected DrugBoxView mLayoutDrugBoxView;
	protected PullToRefreshListView mLayoutListview;
	protected EditText mLayoutEtContent;
	protected NormalEmptyView mLayoutNullDataView;
	/**
	 * Read from the intent extra "Key_Params" in initPageView, which throws if it is missing, so
	 * later code never checks it for null.
	 */
	protected MedicineListParams mMedicineListParams;
	protected View mBottomView;
	/**
	 * mSearchContent is the last submitted keyword; mBarCode is a scanned code that
	 * getMedicineForDrugstore clears after any response, so it applies to one request.
	 */
	protected String mSearchContent, mBarCode;

	protected SearchHistoryView mLayoutSearchHistoryView;
	public static String SearchHistory = "MedicineSearchHistory";
	/**
	 * Kept as a field so it can be detached while text is set in code and reattached later in
	 * setNullDataView.
	 */
	protected TextWatcher mTextWatcher;
	/**
	 * Ids of favourite medicines: replaced by the server list in process and changed locally after
	 * add or delete succeeds; rows compare their ID with it to pick the filled or empty star.
	 */
	public List<Long> mCollectIDs = new ArrayList<>();
	/**
	 * When false, the level tag image is hidden and never loaded.
	 */
	protected boolean mShowImageTag = true;

	@Override
	protected void setStatusBar() {
		ImmersionBar.with(this)
				.statusBarDarkFont(true)
				.statusBarColorInt(getResources().getColor(R.color.color_status_bar))
				.init();
	}

	@Override
	protected int initPageLayoutID() {
		return R.layout.activity_drug_choice;
	}

	@Override
	protected void initPageView() {
		super.initPageView();
		initView();
		mMedicineListParams = (MedicineListParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
		if (mMedicineListParams == null) {
			throw new NullPointerException((getString(R.string.str_param_error)));
		}
		mLayoutNullDataView.setEmptyTooltip("暂无药品");
		mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_drug);
		// The empty view's button opens a dialog for requesting a medicine that the search did not
		// find.
		mLayoutNullDataView.setButton("提交备货建议", view -> submitDrugName());

		mLayoutSearchHistoryView.setSearchTitle("历史搜索");
		mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.MedicineSearchHistory);
		// Picking a history keyword removes the watcher first, so putting the keyword into the box
		// does not start a name-suggestion lookup; setNullDataView adds it back once the list
		// answers.
		mLayoutSearchHistoryView.setOnSearchHistoryListener(key -> {
			mLayoutEtContent.removeTextChangedListener(mTextWatcher);
			mLayoutSearchView.setSearchText(key);
			mLayoutEtContent.clearFocus();
			getSearchContent(key);
		});
		mLayoutSearchHistoryView.setViewRootClickListener(view -> {
		});
		//下拉刷新
		setPullRefreshView(mLayoutListview, null);
		initListView(1, 20);

		mAdapter = new QuickAdapter<MedicineData>(mContext, R.layout.item_drug_choice) {
			@Override
			protected void convert(BaseAdapterHelper helper, MedicineData item) {
				helper.setImageUrl(R.id.item_img_drug, ImageHelper.getImage200(item.getFaceImage()));
				helper.setVisible(R.id.item_img_tag, mShowImageTag);
				if (mShowImageTag)
					ImageHelper.loadBigImage(item.getLevelImage(), (ImageView) helper.getView(R.id.item_img_tag));
				// Example: name "A" with product name "B" gives "A<font
				// color='#999999'>[B]</font>", so the product shows grey in brackets; an empty
				// product name leaves only "A".
				String text = String.format("%s<font color='#999999'>%s</font>", item.getName(), TextUtils.isEmpty(item.getProductName()) ? "" : "[" + item.getProductName() + "]");
				helper.setText(R.id.item_tv_title, Html.fromHtml(text));
				helper.setText(R.id.item_tv_explain, StringUtils.SafeString(item.getNorms()));
                helper.setText(R.id.item_tv_company, StringUtils.SafeString(item.getProducer()));
				// Price is drawn in the app-wide prescribe colour; Locale.CHINA fixes how the
				// format is applied.
				String sale = String.format(Locale.CHINA,
						"参考价：<big><font color='%s'>￥%s</font></big>",
						BaseApplication.getInstance().mPrescribeTextColor, item.getPrice());
				helper.setText(R.id.item_tv_money, Html.fromHtml(sale));
				((ImageView) helper.getView(R.id.layout_img_collect)).setVisibility(isShowCollectView() ? View.VISIBLE : View.INVISIBLE);
				if (mCollectIDs != null) {
					if (mCollectIDs.contains(item.getID())) {
						helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav_on);
					} else {
						helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav);
					}
				}
				helper.setOnClickListener(R.id.layout_img_collect, view -> collectMedicine(item));

				RoundTextView layoutAdd = helper.getView(R.id.layout_add);
				RoundViewDelegate delegate = layoutAdd.getDelegate();
				delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme));
				delegate.setStrokeWidth(0);
				layoutAdd.setTextColor(getResources().getColor(R.color.color_white));

				// Type 0 hands the add button's look and click to the subclass; type 1 shows "+
				// 开药" and, on click, posts the medicine name and closes the screen.
				if (mMedicineListParams.getMedicineType() == 0) {
					TextView txtItemTimer = helper.getView(R.id.item_tv_timer);
					setItemAddView(layoutAdd, txtItemTimer, item);
					helper.setOnClickListener(R.id.layout_add, view -> {
						medicineStateControl(layoutAdd, item);
					});
				} else if (mMedicineListParams.getMedicineType() == 1) {
					//加号设置
					setAddHerbalButtonName(layoutAdd, helper.getPosition());
					layoutAdd.setOnClickListener(view -> addHerbalMedicine(item, view));
				}

			}
		};
		// Row clicks go to the subclass with the clicked view and its position.
		setListViewAdapter(mAdapter, false, (parent, view, position, id) -> setOnItemClickListener(view, position));
	}

	@Override
	protected void initPageViewListener() {
		super.initPageViewListener();
		mLayoutSearchView.setImageBack(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				backActivity();
			}
		});
		mLayoutSearchView.setCheckSearchNull(false);
		// Submitting a search clears the category filter in the shared params, so later loads stay
		// unfiltered by category, even after the keyword is emptied.
		mLayoutSearchView.setISearchListener(key -> {
			mMedicineListParams.setClassifyIDs(null);
			mLayoutSearchHistoryView.clearKeywordList();
			getSearchContent(key);
		});
		mLayoutEtContent = mLayoutSearchView.getSearchEditText();
		mTextWatcher = getEditTextWatcher();
		//设置监听器
		mLayoutEtContent.addTextChangedListener(mTextWatcher);
		addDrugBoxViewListener();

		// While flinging or dragging, image loading pauses and isListViewScroll is set; the timer
		// event reads that flag to skip redraws mid-scroll.
		mLayoutListview.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {
						isListViewScroll = true;
						ImageLoader.getInstance().pause();
						break;
					}
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
						isListViewScroll = false;
						ImageLoader.getInstance().resume();
						break;
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		// The drug box hides while the keyboard is open, and only when the params enable the
		// bottom buttons.
		KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> {
			if (mMedicineListParams.isShowBottomBottons()) {
				mLayoutDrugBoxView.setVisibility(isOpen ? View.GONE : View.VISIBLE);
			}
		});

	}

	/**
	 * On each change the close icon is reset; empty trimmed text clears the suggestion list,
	 * otherwise suggestions are filtered by that text.
	 */
	protected TextWatcher getEditTextWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				mLayoutSearchView.setImageSearchClose();
				if ((TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim()))) {
					mLayoutSearchHistoryView.clearKeywordList();
				} else {
					getSearchNameList(mLayoutEtContent.getText().toString().trim());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
	}

	@Override
	protected void process(Bundle savedInstanceState) {
		super.process(savedInstanceState);
		mLayoutDrugBoxView.setVisibility(mMedicineListParams.isShowBottomBottons() ? View.VISIBLE : View.GONE);
		refreshDrugBoxViewCount();
		// Favourite ids are fetched before the first load so stars draw correctly; success and
		// failure continue the same way, a failure just keeps the old mCollectIDs. With isSearch
		// true the screen shows history and waits for a keyword; otherwise the keyboard is hidden
		// and page one loads.
		ServiceFactory.getInstance().getRxMedicineHttp().getMedicineCollectionIds(new ProgressSubscriber<MedicineCollection>(result -> {
			if (result != null) mCollectIDs = result.getMedicineIDs();
			if (!mMedicineListParams.isSearch()) {
				mLayoutSearchView.getSearchEditText().clearFocus();
				KeyboardUtils.hideKeyboard(mContext, mLayoutSearchView.getSearchEditText());
				loadFirstData();
			} else {
				mLayoutSearchHistoryView.getHistorySearch();
			}
		}, msg -> {
			if (!mMedicineListParams.isSearch()) {
				mLayoutSearchView.getSearchEditText().clearFocus();
				KeyboardUtils.hideKeyboard(mContext, mLayoutSearchView.getSearchEditText());
				loadFirstData();
			} else {
				mLayoutSearchHistoryView.getHistorySearch();
			}
		}, this, mDialog));

		IntervalHelper.getInstance().medicineTimer();
	}

	@Override
	protected void performHandleMessage(Message msg) {
		super.performHandleMessage(msg);
		// Message 1 is sent by updateMedicineCount, so a count refresh requested from an event
		// handler runs later on the handler's thread.
		if (msg.what == 1) {
			refreshDrugBoxViewCount();
		}
	}

	/**
	 * An empty keyword is not stored in history but still reloads, listing without a name filter.
	 */
	private void getSearchContent(String keyWord) {
		mSearchContent = keyWord;
		if (!TextUtils.isEmpty(keyWord)) {
			mLayoutSearchHistoryView.addHistory(keyWord);
		}
		loadFirstData();
	}

	public void updateMedicineCount() {
		mHandler.sendEmptyMessage(1);
	}

	/**
	 * 设置添加药品按钮名称
	 */
	protected void setAddHerbalButtonName(RoundTextView itemAdd, int position) {
		itemAdd.setText("+ 开药");
	}

	/**
	 * 添加中药：开药
	 */
	protected void addHerbalMedicine(MedicineData item, View view) {
		EventBus.getDefault().post(new MedicineTempleteEvent.HerbalMedicineNameEvent(item));
		finishActivity();
	}


	/**
	 * 收藏or取消收藏
	 */
	private void collectMedicine(MedicineData data) {
		// One-id list for the service; add or delete is chosen by current membership, and
		// mCollectIDs changes only after the server succeeds, then CollectMedicineEvent triggers a
		// redraw.
		List<Long> ids = new ArrayList<>();
		ids.add(data.getID());
		if (mCollectIDs != null && mCollectIDs.contains(data.getID())) {
			ServiceFactory.getInstance().getRxMedicineHttp().deleteMedicineCollection(ids,
					new ProgressSubscriber<CommonJson>(json -> {
						mCollectIDs.remove(data.getID());
						EventBus.getDefault().post(new CollectMedicineEvent(data.getID(), false));
					}, mContext));
		} else {
			ServiceFactory.getInstance().getRxMedicineHttp().addMedicineCollection(ids,
					new ProgressSubscriber<CommonJson>(json -> {
						if (mCollectIDs == null) mCollectIDs = new ArrayList<>();
						mCollectIDs.add(data.getID());
						EventBus.getDefault().post(new CollectMedicineEvent(data.getID(), true));
					}, mContext));
		}
	}

	@Override
	public void requestListData() {
		// The params choose between the full catalogue service and the drugstore service.
		if (mMedicineListParams.isGetMedicineAllListService()) {
			getMedicineAllList();
		} else {
			getMedicineForDrugstore();
		}


	}

	/**
	 * With a keyword set, category and use type are left out, so a name search spans all
	 * categories; the producer id is sent only for type 1.
	 */
	protected void getMedicineAllList() {
		MedicineListReq req = new MedicineListReq();
		req.setPager(getDataPager());
		req.setName(StringUtils.SafeString(mSearchContent));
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

		ServiceFactory.getInstance().getRxMedicineHttp().getMedicineAllList(req, new ProgressSubscriber<CommonPager<MedicineData>>(data -> {
			// 请求成功
			if (mLayoutSearchHistoryView != null) {
				mLayoutSearchHistoryView.clearKeywordList();
			}
			// Success and failure both clear the suggestion list before filling the rows, so
			// suggestions never cover fresh results.
			loadDataList(data == null ? null : data.getData());
			setNullDataView();
		}, msg -> {
			if (mLayoutSearchHistoryView != null) {
				mLayoutSearchHistoryView.clearKeywordList();
			}
			// 请求失败
			loadDataList(null);
			setNullDataView();
		}, mContext));
	}

	/**
	 * Drugstore variant: sends name and bar code but no category or use type.
	 */
	protected void getMedicineForDrugstore() {
		MedicineForDrugStoreReq req = new MedicineForDrugStoreReq();
		req.setPager(getDataPager());
		req.setName(StringUtils.SafeString(mSearchContent));
		req.setBarCode(mBarCode);
		req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
		req.setMedicineType(mMedicineListParams.getMedicineType());
		if (mMedicineListParams.getMedicineType() == 1) {
			req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerIDStr());
		}

		ServiceFactory.getInstance().getRxMedicineHttp().getMedicineForDrugstore(req, new ProgressSubscriber<CommonPager<MedicineData>>(data -> {
			// 请求成功
				mBarCode = null;
			if (mLayoutSearchHistoryView != null) {
				mLayoutSearchHistoryView.clearKeywordList();
			}
			loadDataList(data != null ? data.getData() : null);
			setNullDataView();
		}, msg -> {
			// 请求失败
			mBarCode = null;
			if (mLayoutSearchHistoryView != null) {
				mLayoutSearchHistoryView.clearKeywordList();
			}
			loadDataList(null);
			setNullDataView();
		}, mContext));
	}

	/**
	 * 处理空布局显示
	 */
	protected void setNullDataView() {
		// The empty view shows when the adapter has zero rows; removing before adding keeps the
		// watcher attached exactly once, whether or not a history pick had removed it.
		mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
		mLayoutEtContent.removeTextChangedListener(mTextWatcher);
		mLayoutEtContent.addTextChangedListener(mTextWatcher);
	}

	List<String> mNameList = new ArrayList<>();

	/**
	 * Names are fetched once and cached in mNameList; later keystrokes filter locally. An empty
	 * server answer leaves the cache empty, so the next keystroke asks again.
	 */
	private void getSearchNameList(String s) {
		if (mNameList.size() > 0) {
			mLayoutSearchHistoryView.setNameList(mNameList);
			mLayoutSearchHistoryView.filterNameList(s);
		} else {
			ServiceFactory.getInstance().getRxMedicineHttp().getLocalNameList(new ProgressSubscriber<MedicineNameRes>(medicineNameRes -> {
				if (medicineNameRes != null && medicineNameRes.getName() != null && medicineNameRes.getName().size() != 0) {
					mNameList = medicineNameRes.getName();
					mLayoutSearchHistoryView.setNameList(mNameList);
					mLayoutSearchHistoryView.filterNameList(s);
				}
			}));
		}
	}

	/**
	 * 提交药品名称
	 */
	private void submitDrugName() {
		// The dialog starts with the current search text and refuses an empty name; after a
		// successful submit the search box is cleared and the list reloads unfiltered.
		EditDialog dialog = new EditDialog(mContext, name -> {
			AddNewMedicineReq req = new AddNewMedicineReq();
			req.setMedicineName(name);
			req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
			req.setUserNumber(mMedicineListParams.getUserNumber());
			ServiceFactory.getInstance().getRxMedicineHttp().addNewMedicine(req, new ProgressSubscriber<CommonJson>(json -> {
				// 提交成功并刷新当前列表
				mLayoutSearchView.setSearchText("");
				getSearchContent("");
			}, mContext));
		});

		dialog.show();
		dialog.setMaxLeng(999);
		dialog.setContent(mSearchContent);
		dialog.setTitle("输入您希望上架的药品名称");
		dialog.hideNumber();
		dialog.setCancelText("取消");
		dialog.setOKText("提交");
		dialog.setCanIsNull(false);
		dialog.addTextChange(getResources().getColor(R.color.color_main_theme), getResources().getColor(R.color.color_font_light_gray));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The guard avoids double registration since onResume runs on every return; unregistering
		// only in onDestroy means events still arrive while stopped.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 资源释放
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(MedicineEvent.PrescriptionSaveDataEvent event) {
		refreshDrugBoxViewCount();
		mAdapter.notifyDataSetChanged();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(CollectMedicineEvent event) {
		if (event == null) {
			return;
		}
		mAdapter.notifyDataSetChanged();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(AddMedicineEvent event) {
		if (event == null) {
			return;
		}
		mAdapter.notifyDataSetChanged();
		// Flags a change for the base class and refreshes the drug box count through the handler.
		hasUpdate = true;
		updateMedicineCount();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(UpdateMedicineStateEvent event) {
		// Ids of zero or below are ignored; the first row with a matching ID gets the new
		// inventory state and arrival time in place, and a redraw happens only if a row matched.
		if (event == null || event.MedicineID <= 0) {
			return;
		}
		if (mAdapter.getCount() <= 0) {
			return;
		}
		boolean isExist = false;
		for (int i = 0; i < mAdapter.getCount(); i++) {
			MedicineData item = mAdapter.getItem(i);
			if (item.getID() == event.MedicineID) {
				item.setInventoryState(event.InventoryState);
				item.setArrivalTime(event.ArrivalTime);
				isExist = true;
				break;
			}
		}
		if (!isExist) {
			return;
		}
		mAdapter.notifyDataSetChanged();
	}

	private boolean isListViewScroll = false;

	/**
	 * 定时刷新备货中药品的显示
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(MedicineEvent.MedicineTimerEvent event) {
		// Redraws at most once per tick when any row is "备货中", so time-dependent text refreshes;
		// empty lists and scrolling skip it.
		if (mAdapter == null || mAdapter.getCount() == 0 || isListViewScroll) {
			return;
		}
		boolean isTip = false;
		for (int i = 0; i < mAdapter.getCount(); i++) {
			MedicineData item = mAdapter.getItem(i);
			if (item.getInventoryState().equals("备货中")) {
				isTip = true;
				break;
			}
		}
		if (isTip) {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(MedicineEvent.MedicineUpdateEvent event) {
		// Swaps in the event's object for the first row with the same ID; the update flag and
		// count refresh happen even if no row matched.
		if (event == null || event.mMedicineData == null) {
			return;
		}
		for (int i = 0; i < mAdapter.getCount(); i++) {
			MedicineData item = mAdapter.getItem(i);
			if (item.getID() == event.mMedicineData.getID()) {
				mAdapter.set(i, event.mMedicineData);
				break;
			}
		}
		hasUpdate = true;
		updateMedicineCount();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(MedicineEvent.MedicineRecommendEvent event) {
		// A recommend event closes the screen.
		finishActivity();
	}

	/**
	 * 刷新药箱药品数量
	 */
	protected void refreshDrugBoxViewCount() {
		// Nothing happens unless bottom buttons are enabled; the bottom view shows only while the
		// drug box holds at least one medicine of the current save type.
		if (!mMedicineListParams.isShowBottomBottons())
			return;
		mLayoutDrugBoxView.refreshMedicineCount(mMedicineListParams.getMedicineSaveType());
		if (mLayoutDrugBoxView.getMedicineCount(mMedicineListParams.getMedicineSaveType()) > 0)
			mBottomView.setVisibility(View.VISIBLE);
		else
			mBottomView.setVisibility(View.GONE);
	}

	/**
	 * 处理开药或者加入处方笺操作
	 */
	protected void saveData(MedicineData item, boolean isNeedFinish) {
		// The item with default usage applied is what gets stored, while the posted
		// AddMedicineEvent carries the item as passed in.
		MedicineData aimItem = ModelConvertHelper.setMedicineDefaultUsage(item);
		MedicineDataHelper.getInstance().addMedicineData(mMedicineListParams.getMedicineSaveType(), aimItem);
		EventBus.getDefault().post(new AddMedicineEvent(item));
		if (isNeedFinish) {
			finishActivity();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 99 carries a scanned bar code in "Key_Object"; the keyword is cleared so the
		// next drugstore request searches by code alone.
		if (resultCode == 99 && data != null) {
			mBarCode = data.getStringExtra("Key_Object");
			mSearchContent = null;
			loadFirstData();
		}
	}

	/**
	 * 查找控件
	 */
	private void initView() {
		mLayoutSearchView = (NormalSearchView) findViewById(R.id.layout_search_view);
		mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
		mBottomView = findViewById(R.id.layout_bottom_view);
		mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
		mLayoutDrugBoxView = (DrugBoxView) findViewById(R.id.layout_drug_box_view);
		mLayoutSearchHistoryView = (SearchHistoryView) findViewById(R.id.layout_search_history_view);
	}

	/**
	 * 设置点击事件
	 */
	protected abstract void addDrugBoxViewListener();

	/**
	 * 设置是否展示收藏按钮
	 */
	protected boolean isShowCollectView() {
		// Subclasses override to hide the star; hidden uses INVISIBLE, so the row keeps its space.
		return true;
	}

	/**
	 * 加号状态管理
	 */
	protected abstract void medicineStateControl(RoundTextView layoutAdd, MedicineData item);

	/**
	 * 设置加号状态
	 */
	protected abstract void setItemAddView(RoundTextView layoutAdd, TextView txtItemTimer, MedicineData item);

	/**
	 * 设置列表点击事件
	 */
	protected abstract void setOnItemClickListener(View view, int position);

}
