/*
 * Shows a paged list of return-visit arrangements for one patient, whose id is read as a long
 * under "Key_Params". process closes the page when that id is missing or not positive; otherwise
 * it wires the pull-to-refresh list and the adapter. requestListData overrides the base list
 * activity and fetches the current page for mUserNumber. The add button in the title and each row
 * open FurtherPlanAddActivity, and a 118 result from it clears the list, reloads it from the first
 * page and posts an event.
 */
package com.tw.evmeza.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.eventbus.SufferInfoEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class FurtherPlanActivity extends BaseListRefreshActivity<VisitAgain, ListView> {
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;

    /**
     * Stays 0 until process reads it; every later request and launch uses this value.
     */
    private long mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        mNormalTitleView.setTitleName(getString(R.string.str_further_plan));
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more, "添加");
        // The lambda reads mUserNumber when the button is tapped, after process has set it; it
        // passes no existing arrangement, only the patient id.
        mNormalTitleView.setRightImageClick(view -> launchActivity(FurtherPlanAddActivity.class, FurtherPlanAddActivity.setBundle(null, mUserNumber)));

        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle("暂无复诊安排");

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // A missing id defaults to 0 and closes the page before any list setup or request.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mUserNumber <= 0) {
            finishActivity();
            return;
        }
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);

        // Assigned to the base class's mAdapter, which itemClickListener and onActivityResult also
        // read.
        mAdapter = new QuickAdapter<VisitAgain>(this, R.layout.item_further_plan) {
            @Override
            protected void convert(BaseAdapterHelper helper, VisitAgain visitAgain) {
                //时间
                helper.setText(R.id.item_tv_title, DateUtil.formatDateString(visitAgain.getVisitTime(), "yyyy年MM月dd日 HH:mm"));
                //复诊留言
                helper.setText(R.id.item_tv_content, String.format(Locale.CHINA, "复诊留言：%s", StringUtils.SafeString(visitAgain.getExplain())));
            }
        };
        setListViewAdapter(mAdapter, itemClickListener);

    }

    @Override
    protected void performHandleMessage(Message message) {
        super.performHandleMessage(message);

    }

    /**
     * Stores the id under the same key that process reads.
     */
    public static Bundle setBundle(long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        return bundle;
    }

    public static void showActivity(Activity activity, long userNumber) {
        AGActivity.showActivityForResult(activity, FurtherPlanActivity.class, 1, "Key_Bundle", FurtherPlanActivity.setBundle(userNumber));
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Unlike the add button, this passes the tapped arrangement and 0 as the patient id.
            launchActivity(FurtherPlanAddActivity.class, FurtherPlanAddActivity.setBundle(mAdapter.getItem(position), 0));
        }
    };

    @Override
    public void requestListData() {
        // Uses the current pager state from getDataPager together with mUserNumber.
        ServiceFactory.getInstance().getRxPattientHttp().getVisitAgain(getDataPager(), mUserNumber, new ProgressSubscriber<>(pager -> {
            CommonPager<VisitAgain> commonPager = pager;
            // A null pager gives loadDataList null instead of a list.
            loadDataList(commonPager == null ? null : commonPager.getData());
        }, getErrorListener(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 118: 复诊安排已修改
        if (resultCode == 118) {
            // Clearing first keeps old rows from staying on screen while the first page reloads.
            if (mAdapter != null && mAdapter.getCount() > 0) {
                mAdapter.clear();
            }
            loadFirstData();
            // The event lets other screens react to the changed arrangements.
            EventBus.getDefault().post(new SufferInfoEvent.FurtherPlanAddEvent());
        }
    }

    private void initView() {
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
