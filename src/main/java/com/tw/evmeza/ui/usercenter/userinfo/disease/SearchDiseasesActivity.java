/*
 * Lets the user browse and search disease titles and add them one at a time to a selection that
 * arrives as a comma-separated string in the launch bundle. The full title list comes from a
 * comma-separated config value or from an asynchronous lookup keyed by the doctor's licensed scope
 * ID. It is kept in mAllList as the master copy. Two adapters share one row binder: the main list,
 * which a submitted search replaces with matches, and a keyword overlay refreshed as text is
 * typed. Each add updates both lists and is posted on EventBus as a DiseaseTagAddEvent.
 */
package com.tw.evmeza.ui.usercenter.userinfo.disease;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.SpecializesDiseaseEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchDiseasesActivity extends BaseActivity {
    private LinearLayout mLayoutBottomTooltip;
    /**
     * Titles already chosen; decides each row's added or add state and blocks adding the same
     * title twice.
     */
    private List<String> mSelectedList;
    private NormalSearchView mLayoutSearchView;
    private TextView mLayoutTvTooltip;
    private ScrollView mLayoutScrollView;
    private MyListView mLayoutListView;
    private NormalNullDataView mLayoutNullDataView;
    private RelativeLayout mLayoutKeywords;
    private ListView mLayoutListViewKeyword;
    private QuickAdapter<String> mAllAdapter;
    private QuickAdapter<String> mSearchAdapter;
    /**
     * Unfiltered titles; every search filters this list, so the main adapter can be replaced with
     * results without losing data.
     */
    private final List<String> mAllList = new ArrayList<>();

    /**
     * Packs the comma-joined titles already selected under Key_Params, which initPageView splits
     * back into mSelectedList; SpecializesDiseaseActivity builds it with
     * listToString(getSelectedList(), ",").
     */
    public static Bundle setBundle(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", params);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_search_diseases;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // View lookup must come first, since every later step in this method uses the fields it
        // fills.
        initView();
        String tempValue = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mSelectedList = StringUtils.stringToList(tempValue, ",");
        if (mSelectedList == null) {
            mSelectedList = new ArrayList<>();
        } else {
            // Copied into a new ArrayList so the add in the row click handler changes a list this
            // activity owns.
            mSelectedList = new ArrayList<>(mSelectedList);
        }
        KeyboardUtils.hideKeyboard(mContext);
        mLayoutSearchView.hideImageBack();
        mLayoutSearchView.setISearchListener(this::searchContent);
        mLayoutNullDataView.setRecommendTextView2("联系您的专属客服为您添加 >>", v -> {
            AppHelper.callPhone400(mContext);
        });
        // Both adapters bind rows through setItemView, so a title shows the same state in the main
        // list and in the keyword overlay.
        mAllAdapter = new QuickAdapter<String>(mContext, R.layout.item_disease_tag_search) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                setItemView(helper, item);
            }
        };
        mAllAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAllAdapter);
        mSearchAdapter = new QuickAdapter<String>(mContext, R.layout.item_disease_tag_search) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                setItemView(helper, item);
            }
        };
        mSearchAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewKeyword.setAdapter(mSearchAdapter);

        // Returning false leaves the touch to the search view; the tap only reopens the overlay
        // for text already typed.
        mLayoutSearchView.setOnTouchListener((v, event) -> {
            showKeywordList();
            return false;
        });
        mLayoutSearchView.getSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mLayoutSearchView.setImageSearchClose();
                // Clearing the text hides the overlay; any other change re-filters it, so the
                // overlay follows every keystroke.
                if (TextUtils.isEmpty(s)) {
                    clearKeywordList();
                } else {
                    showKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBottomTooltip.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initNormalData();
    }


    /**
     * A selected title gets the gray label with no stroke, others the theme-colored label with
     * stroke width 1. Clicking an unselected row adds it, redraws both adapters so the title flips
     * to the added state wherever it shows, and posts the add event that
     * SpecializesDiseaseActivity.addDiseaseEvent handles.
     */
    private void setItemView(BaseAdapterHelper helper, String item) {
        helper.setText(R.id.item_tv_title, item);
        RoundTextView tempView = helper.getView(R.id.item_tv_state);
        if (mSelectedList.contains(item)) {
            tempView.setText("已添加");
            tempView.setTextColor(getResources().getColor(R.color.color_font_light_gray));
            tempView.getDelegate().setStrokeWidth(0);
        } else {
            tempView.setText("添加");
            tempView.setTextColor(getResources().getColor(R.color.color_main_theme));
            tempView.getDelegate().setStrokeWidth(1);
            tempView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
        }
        helper.setOnClickListener(R.id.item_tv_state, v -> {
            if (mSelectedList.contains(item)) return;
            mSelectedList.add(item);
            mAllAdapter.notifyDataSetChanged();
            mSearchAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SpecializesDiseaseEvent.DiseaseTagAddEvent(item));
        });
    }

    private void clearKeywordList() {
        mSearchAdapter.clear();
        mLayoutKeywords.setVisibility(View.GONE);
    }

    /**
     * Filters mAllList by case-sensitive substring match, e.g. keyword "card" keeps "cardiopathy"
     * but not "Cardiomyopathy". Empty text returns early, so the touch listener never opens an
     * empty overlay.
     */
    private void showKeywordList() {
        if (TextUtils.isEmpty(mLayoutSearchView.getSearchValue())) return;
        String keyword = mLayoutSearchView.getSearchValue();
        List<String> temp = new ArrayList<>();
        for (String bean : mAllList) {
            if (bean.contains(keyword)) {
                temp.add(bean);
            }
        }
        mSearchAdapter.clear();
        mSearchAdapter.addAll(temp);
        mLayoutKeywords.setVisibility(View.VISIBLE);
    }

    /**
     * With no licensed scope ID the titles come at once from the SpecialtyDisease config value;
     * otherwise they arrive in a callback. Until then mAllList is empty and searchContent returns
     * without filtering, and a null or empty callback result leaves both lists empty.
     */
    private void initNormalData() {
        DoctorInfo doctorInfo = DataHelper.getInstance().getDoctorInfo();
        mLayoutTvTooltip.setText(String.format("常见疾病"));
        if (TextUtils.isEmpty(doctorInfo.getLicensedScopeID())) {
            String stringTags = DataHelper.getInstance().getUserConfigInfo(ModularType.Tag, ModularKeyType.SpecialtyDisease).getValue();
            List<String> temp = StringUtils.stringToList(stringTags, ",");
            mAllAdapter.addAll(temp);
            // Copied from the adapter after addAll so mAllList holds exactly what the main list
            // shows.
            mAllList.addAll(mAllAdapter.getData());
        } else {
            DataHelper.getInstance().getSpecialtyDiseases(mContext, doctorInfo.getLicensedScopeID(), (List<String> result) -> {
                if (result != null && result.size() > 0) {
                    mAllAdapter.addAll(result);
                    mAllList.addAll(result);
                }
            });
        }
    }

    /**
     * Runs on search submit: hides the overlay, then replaces the main list with titles containing
     * the keyword. Because mAllList keeps the full set, a later search starts over from all titles
     * rather than from the previous matches.
     */
    private void searchContent(String keyword) {
        clearKeywordList();
        if(mAllList.isEmpty()){
            return;
        }
        List<String> temp = new ArrayList<>();
        for (String bean : mAllList) {
            if (bean.contains(keyword)) {
                temp.add(bean);
            }
        }
        mAllAdapter.clear();
        mAllAdapter.addAll(temp);
        // No matches shows the null-data view, whose link dials support through callPhone400.
        if(mAllAdapter.getCount() == 0){
            mLayoutNullDataView.showNullDataView();
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_bottom_tooltip) {
            //拨打客服电话
            AppHelper.callPhone400(mContext);
        }
    }

    private void initView() {
        mLayoutSearchView = (NormalSearchView) findViewById(R.id.layout_search_view);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutListView = (MyListView) findViewById(R.id.layout_listView);
        mLayoutBottomTooltip = (LinearLayout) findViewById(R.id.layout_bottom_tooltip);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        mLayoutKeywords = (RelativeLayout) findViewById(R.id.layout_keywords);
        mLayoutListViewKeyword = (ListView) findViewById(R.id.layout_listView_keyword);
    }
}
