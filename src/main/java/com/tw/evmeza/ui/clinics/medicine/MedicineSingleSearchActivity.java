/*
 * Shows per-medicine order counts (all, unsubmitted, submitted, finished) filtered by a medicine
 * general name and an optional start and end date, and suggests names as the user types. The
 * request object comes from the caller under "Key_Object", or is created empty. Before every
 * fetch, requestListData copies the current dates and the trimmed search text into that request.
 * Name suggestions come from a name list fetched once and then filtered locally, and the touch
 * flag mTouch keeps suggestions from appearing for text the user did not type. Picking a
 * suggestion, pressing search, the keyboard's search action or changing either date all reload the
 * list from its first page.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineTotalReq;
import com.brabelor.library.model.clinics.medicine.MedicineTotalRes;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.DatePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicineSingleSearchActivity extends BaseListRefreshActivity<MedicineTotalRes, ListView>
{

    PullToRefreshListView mLayoutListview;
    NormalNullDataView mLayoutNullDataView;
    private MedicineTotalReq mMedicineTotalReq;
    /**
     * Set when the user touches the input and cleared when a suggestion is picked. While it is
     * false, text changes and late filter results do not open the suggestion panel.
     */
    private boolean mTouch = false;
    /**
     * These stay null until a date is picked and are sent as they are; an empty pick is also
     * stored.
     */
    private String mBeginTime, mEndTime;

    /**
     * Passes the request to the new screen under "Key_Object" and starts it for a result with
     * request code 1.
     */
    public static void showActivity(Activity context, MedicineTotalReq req)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", req);
        AGActivity.showActivityForResult(context, MedicineSingleSearchActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID()
    {
        return R.layout.activity_medicine_single_search;
    }

    private LinearLayout mLayoutTimeView;
    private TextView mLayoutTvStartTime;
    private TextView mLayoutTvEndTime;
    private RelativeLayout mLayoutSearch;
    private EditText mLayoutEtContent;
    private TextView mLayoutTvSearch;
    private RelativeLayout mLayoutKeywords;
    private ListView mLayoutListViewKeyword;

    private void initView()
    {
        mLayoutTimeView = (LinearLayout) findViewById(R.id.layout_time_view);
        mLayoutTvStartTime = (TextView) findViewById(R.id.layout_tv_start_time);
        mLayoutTvEndTime = (TextView) findViewById(R.id.layout_tv_end_time);
        mLayoutSearch = (RelativeLayout) findViewById(R.id.layout_search);
        mLayoutEtContent = (EditText) findViewById(R.id.layout_et_content);
        mLayoutTvSearch = (TextView) findViewById(R.id.layout_tv_search);
        mLayoutKeywords = (RelativeLayout) findViewById(R.id.layout_keywords);
        mLayoutListViewKeyword = (ListView) findViewById(R.id.layout_listView_keyword);
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }

    @Override
    protected void initPageView()
    {
        super.initPageView();
        initView();
        mLayoutNullDataView.setNullDataTitle("暂无相关数据");
        mMedicineTotalReq = (MedicineTotalReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", this.getClass());
        // Without caller input, an empty request is used so that requestListData can always write
        // into it.
        if (mMedicineTotalReq == null)
            mMedicineTotalReq = new MedicineTotalReq();

        mKeywordAdapter = new QuickAdapter<String>(mContext, R.layout.item_keyword)
        {
            @Override
            protected void convert(BaseAdapterHelper helper, String item)
            {
                helper.setText(R.id.item_tv_title, item);
            }
        };
        mKeywordAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewKeyword.setAdapter(mKeywordAdapter);
        // mTouch is cleared before setText, so the onTextChanged listener returns early instead of
        // reopening the suggestions for the chosen text.
        mLayoutListViewKeyword.setOnItemClickListener((parent, view, position, id) -> {
            mTouch = false;
            mLayoutEtContent.setText(mKeywordAdapter.getItem(position));
            KeyboardUtils.hideKeyboard(mContext);
            clearKeywordList();
            loadFirstData();
        });

        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);
        // Pull-to-refresh is turned off, so reloads come only from search and date changes.
        setPullListViewMode(PullToRefreshBase.Mode.DISABLED);

        mAdapter = new QuickAdapter<MedicineTotalRes>(mContext, R.layout.item_medicines_single_search)
        {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineTotalRes item)
            {
                helper.setImageUrl(R.id.item_img_tag, item.getLevelImage());
                // Builds the title as general name, then the product name in gray brackets, then
                // norms and producer. For example, general name A, product B, norms 10mg and
                // producer X render as "A[B]（10mg，X）". An empty product name drops the brackets.
                helper.setText(R.id.item_tv_title, Html.fromHtml(String.format("%s<font color='#999999'>%s</font>（%s，%s）",
                        item.getMedicineGeneralName(),
                        TextUtils.isEmpty(item.getMedicineProductName()) ? "" : "[" + item.getMedicineProductName() + "]",
                        item.getMedicineNorms(),
                        item.getMedicineProducer())));
                TextView tvAll = helper.getView(R.id.item_tv_all);
                // Locale.CHINA fixes the digit format of the counts, and the count itself is
                // colored through an HTML font tag.
                tvAll.setText(Html.fromHtml(String.format(Locale.CHINA, "全部 <font color='#5e9eee'>%d</font>", item.getCount())));
                TextView tvUnSubmit = helper.getView(R.id.item_tv_unsubmit);
                tvUnSubmit.setText(Html.fromHtml(String.format(Locale.CHINA, "未提交 <font color='#5e9eee'>%d</font>", item.getUnSubmitCount())));
                TextView tvSubmit = helper.getView(R.id.item_tv_submit);
                tvSubmit.setText(Html.fromHtml(String.format(Locale.CHINA, "已提交 <font color='#5e9eee'>%d</font>", item.getSubmitCount())));
                TextView tvFinish = helper.getView(R.id.item_tv_finish);
                tvFinish.setText(Html.fromHtml(String.format(Locale.CHINA, "已完成 <font color='#5e9eee'>%d</font>", item.getFinishCount())));
            }
        };
        setListViewAdapter(mAdapter, mMedicineTotalReq.isLoadData(), null);
    }

    @Override
    protected void initPageViewListener()
    {
        super.initPageViewListener();
        mLayoutTvStartTime.setOnClickListener(mDoubleClickListener);
        mLayoutTvEndTime.setOnClickListener(mDoubleClickListener);
        // Touching the field turns on suggestion mode and filters at once on any existing text.
        // Returning false lets the field still take focus and place the cursor.
        mLayoutEtContent.setOnTouchListener((v, event) -> {
            mTouch = true;
            showKeywordList();
            return false;
        });
        mLayoutEtContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mLayoutEtContent.setImeActionLabel("统计", EditorInfo.IME_ACTION_SEARCH);
        // Either the keyboard's search action or an Enter key event runs the search. Returning
        // false leaves the editor's default action handling in place.
        mLayoutEtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||// 输入法动作(默认搜索按钮)
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) // 键盘回车
                    )
            {
                searchContent();
            }
            return false;
        });

        mLayoutEtContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Edits made while mTouch is false, such as the setText from a picked suggestion,
                // are ignored here.
                if (!mTouch)
                    return;
                // Clearing the text hides the panel; any other text filters the cached names
                // again.
                if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim()))
                {
                    clearKeywordList();
                } else
                    showKeywordList();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        mLayoutTvSearch.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState)
    {
        super.process(savedInstanceState);
    }

    @Override
    public void requestListData()
    {
        // Every fetch overwrites the dates and name with the current screen values, so the request
        // passed in only supplies its other fields.
        mMedicineTotalReq.setBeginDate(mBeginTime);
        mMedicineTotalReq.setEndDate(mEndTime);
        mMedicineTotalReq.setMedicineGeneralName(mLayoutEtContent.getText().toString().trim());
        ServiceFactory.getInstance().getRxPattientHttp().getTotalList(mMedicineTotalReq, new ProgressSubscriber<>(list ->
        {
            loadDataList(list);
            // After the first successful load, the medicine ID is reset to 0, so later searches
            // are made by name and date and not by the caller's ID.
            mMedicineTotalReq.setMedicineID(0L);
        }, mContext, mDialog));
    }

    private QuickAdapter<String> mKeywordAdapter;

    private void clearKeywordList()
    {
        mKeywordAdapter.clear();
        mLayoutKeywords.setVisibility(View.GONE);
    }

    /**
     * Empty text returns without hiding an open panel; onTextChanged clears it separately.
     */
    private void showKeywordList()
    {
        String content = mLayoutEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content))
        {
            return;
        }
        getSearchNameList(mLayoutEtContent.getText().toString().trim());
    }

    /**
     * Hides the keyboard and suggestions before reloading, so the panel does not cover the new
     * results.
     */
    private void searchContent()
    {
        String content = mLayoutEtContent.getText().toString().trim();
        KeyboardUtils.hideKeyboard(mContext);
        clearKeywordList();
        loadFirstData();
    }

    @Override
    public void setOnDoubleClickListener(View v)
    {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_start_time)
        {
            DatePopup datePopup = new DatePopup(mContext, false);
            datePopup.setDateTimeListener(startTime -> {
                mBeginTime = startTime;
                mLayoutTvStartTime.setText(TextUtils.isEmpty(startTime) ? "开始时间" : startTime);
                // A date change reloads right away. An empty value brings back the placeholder
                // label and is still sent as the filter.
                loadFirstData();
            });
            datePopup.showPopupWindow(mLayoutTimeView);
            // The title is set after the popup is shown on the time row.
            datePopup.setTitle("设置开始时间");
        } else if (id == R.id.layout_tv_end_time)
        {
            DatePopup datePopup1 = new DatePopup(mContext, false);
            datePopup1.setDateTimeListener(endTime -> {
                mEndTime = endTime;
                mLayoutTvEndTime.setText(TextUtils.isEmpty(endTime) ? "结束时间" : endTime);
                // Same as the start date: the end date is stored, the label updated and the list
                // reloaded.
                loadFirstData();
            });
            datePopup1.showPopupWindow(mLayoutTimeView);
            datePopup1.setTitle("设置结束时间");
        } else if (id == R.id.layout_tv_search)
        {
            searchContent();
        }
    }


    /**
     * Cache of all suggestable names. An empty or missing response leaves it empty, so the next
     * keystroke asks the server again.
     */
    List<String> mNameList = new ArrayList<>();

    private void getSearchNameList(String content)
    {
        // After the first non-empty fetch, all filtering is local and the server is not asked
        // again.
        if (mNameList.size() > 0)
        {
            filterNameList(content);
        } else
        {
            ServiceFactory.getInstance().getRxMedicineHttp().getLocalNameList(new ProgressSubscriber<>(res -> {
                if (res == null || res.getName() == null || res.getName().size() == 0)
                    return;
                mNameList = res.getName();
                filterNameList(content);
            }, mContext, mDialog));
        }
    }

    private void filterNameList(String content)
    {
        // Keeps names that contain the typed text anywhere, matching case exactly. For example,
        // "Am" keeps "Amoxicillin" and "Ampicillin" but not "amide". Filtering runs on the io
        // scheduler and results come back on the main thread.
        Observable.from(mNameList)
                .filter(str -> str.contains(content))
                .toList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(list -> {
                    // Drops stale results when the user has stopped typing or the text has changed
                    // since this filter started.
                    if (!mTouch || !content.equals(mLayoutEtContent.getText().toString().trim()))
                        return;
                    // The panel is hidden first and shown again only when matches exist, so a
                    // search with no matches leaves it closed.
                    mKeywordAdapter.clear();
                    mLayoutKeywords.setVisibility(View.GONE);
                    if (list != null && list.size() > 0)
                    {
                        mKeywordAdapter.addAll(list);
                        mLayoutKeywords.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the cached names when the screen is destroyed.
        mNameList.clear();
        mNameList = null;
    }
}
