/*
 * Hosts three report-list fragments in a tab pager, each created with a different order-state
 * filter, under a search bar. The search bar's back button leaves the page, and its search area
 * opens the search screen. The starting tab comes from the "Key_Object" string, and "已出报告" is used
 * when it is missing. An InspectionCheckOrderEvent from the event bus updates
 * mCheckPersonOrderData, which is passed to the search screen on the next launch.
 */
package com.tw.evmeza.ui.inspection_report;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;
import com.brabelor.library.widgets.SearchInspectionTipView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检验报告分类列表界面。
 */
public class InspectionReportTabActivity extends BaseTabLayoutActivity {

    private SearchInspectionTipView mLayoutSearchView;

    /**
     * Starting tab name; it is replaced by the intent value, or reset to this default when that
     * value is empty.
     */
    private String mTabType = "已出报告";

    /**
     * Passed to the search screen and updated by the event handler at the end of the class.
     */
    public boolean mCheckPersonOrderData = true;

    public static void showActivity(Activity activity, int requestCode, String info) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Object", info);
        AGActivity.showActivityForResult(activity, InspectionReportTabActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.color_bg_thin_gray);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_report_tab;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mTabType = BundleHelper.getBundleString(getIntent(), "Key_Object");
        if (TextUtils.isEmpty(mTabType)) {
            mTabType = "已出报告";
        }

        initView();

        registerEventBus();
    }

    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> objects = new ArrayList<>();
        // The fragment order must match getFragmentTitles and the indices chosen in initTabs. The
        // third fragment filters on "全部报告已出", while its title reads "已出报告".
        objects.add(InspectionReportListFragment.newInstance(new InspectionReportListFragment.InspectionReportParams("冷链运输中", "")));
        objects.add(InspectionReportListFragment.newInstance(new InspectionReportListFragment.InspectionReportParams("部分报告已出", "")));
        objects.add(InspectionReportListFragment.newInstance(new InspectionReportListFragment.InspectionReportParams("全部报告已出", "")));
        return objects;
    }

    @Override
    protected List<String> getFragmentTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("冷链运输中");
        titles.add("部分报告已出");
        titles.add("已出报告");
        return titles;
    }

    private void initView() {
        mLayoutSearchView = (SearchInspectionTipView) findViewById(R.id.layout_search_view2);
        mLayoutSearchView.setBackImageView(R.mipmap.navigationbar_back_b);
        mLayoutSearchView.setSearchHintText("输入您想搜索的检验报告");
        mLayoutSearchView.setBackClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                backActivity();
            }
        });
        mLayoutSearchView.setSearchTextBgColor(getResources().getColor(R.color.color_inspection_blue));
        mLayoutSearchView.setSearchViewClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                InspectionReportSearchActivity.showActivity(mContext, mCheckPersonOrderData);
            }
        });
    }

    @Override
    protected void initTabs() {
        super.initTabs();
        // Maps the tab name to a pager index: "已出报告" gives 2, "加速检验中" gives 1, and any other value
        // gives 0, including "部分报告已出".
        pager.setCurrentItem(mTabType.equals("已出报告") ? 2 : (mTabType.equals("加速检验中") ? 1 : 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionCheckOrderEvent event) {
        // Stores the flag only; it takes effect the next time the search view is tapped.
        mCheckPersonOrderData = event.mCheckPersonOrderData;
    }
}
