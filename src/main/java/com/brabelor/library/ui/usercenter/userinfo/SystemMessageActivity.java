/*
 * Shows the paged list of system notices and clears the unread flag when the screen opens. process
 * stores false through SPCacheHelper and posts a SystemMessageEvent with 0, so subscribers learn
 * that the state changed. requestListData fetches each page. On success or on error, it shows the
 * empty view only when the adapter holds no rows. Tapping a notice posts it on EventBus rather
 * than opening a screen from this class.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.SystemMessageEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.SPCacheHelper;
import com.brabelor.library.widgets.NormalEmptyView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @description 系统消息
 */
public class SystemMessageActivity extends BaseListRefreshActivity<SystemNoticeInfo, ListView> {
    /**
     * Bound by initView during initPageView, before process uses them.
     */
    private PullToRefreshListView layoutListview;
    private NormalEmptyView layoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_system_message));
        layoutNullDataView.setImageIcon(R.mipmap.null_dor_notice);
        layoutNullDataView.setEmptyTooltip(getString(R.string.str_no_system_message));
        layoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        //清除系统消息
        SPCacheHelper.setSystemMessage(getApplicationContext(), false);
        // Posted after the cache flag is cleared, so a subscriber that reads the cache sees false.
        EventBus.getDefault().post(new SystemMessageEvent(0));

        // The empty view is passed as null because this class shows and hides its own
        // NormalEmptyView in requestListData.
        setPullRefreshView(layoutListview, null);
        initListView(20, 20);

        mAdapter = new QuickAdapter<SystemNoticeInfo>(this, R.layout.item_system_message) {
            @Override
            protected void convert(BaseAdapterHelper helper, SystemNoticeInfo item) {
                helper.setText(R.id.item_tv_title, item.getTitle());
                // Content is rendered as HTML, so markup in a notice shows as formatted text.
                helper.setText(R.id.item_tv_content, Html.fromHtml(item.getContent()));
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
                boolean isShowMsgMore = isShowMessageMore(item);
                // The detail marker appears only for the source types that isShowMessageMore
                // accepts.
                helper.setVisible(R.id.item_tv_detail, isShowMsgMore);
            }
        };

        this.setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            SystemNoticeInfo msg = mAdapter.getItem(position);
            // A null item is ignored, and nothing is posted.
            if (msg == null) {
                return;
            }
            EventBus.getDefault().post(new MessageEvent.SystemMessageEvent(msg));
        });

    }

    /**
     * Returns true for seven exact source types, and for any type that contains "专家" or "病例". For
     * example, a type such as "专家回复" matches through contains. An exact type not in this list
     * returns false.
     */
    private boolean isShowMessageMore(SystemNoticeInfo msg) {
        String mSourceType = msg.getSourceType();
        if (mSourceType.equals("多点执业备案审核结果")) {
            return true;
        } else if (mSourceType.equals("医生审核结果")) {
            return true;
        } else if (mSourceType.contains("专家")) {
            return true;
        } else if (mSourceType.contains("病例")) {
            return true;
        } else if (mSourceType.equals("购买咨询服务未认证")) {
            return true;
        } else if (mSourceType.equals("检测提醒医生付款")) {
            return true;
        } else if (mSourceType.equals("检测医生已付款")) {
            return true;
        } else if (mSourceType.equals("检测已提醒医生付款")) {
            return true;
        } else if (mSourceType.equals("检测检验报告已出")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void requestListData() {
        DataPager pager = this.getDataPager();
        ServiceFactory.getInstance().getRxCommonHttp().getSystemNoticeList(pager, new ProgressSubscriber<CommonPager<SystemNoticeInfo>>(data -> {
            CommonPager<SystemNoticeInfo> mPagerData = data;
            List<SystemNoticeInfo> listData = null;
            if (mPagerData != null) {
                listData = mPagerData.getData();
            }

            loadDataList(listData);
            // The adapter is counted after loading, so an empty later page does not show the empty
            // view while earlier rows remain.
            layoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);

        }, s -> {
            // On error the list gets null and the same empty check runs, so a failed first load
            // still shows the empty view.
            loadDataList(null);
            layoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);

        }, null));
    }

    private void initView() {
        layoutListview = findViewById(R.id.layout_listview);
        layoutNullDataView = findViewById(R.id.layout_null_data_view);
    }
}
