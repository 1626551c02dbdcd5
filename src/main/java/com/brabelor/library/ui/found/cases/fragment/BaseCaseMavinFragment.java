/*
 * Shows a pull-to-refresh list of MavinInfo entries filtered by a subscription type, a keyword and
 * a collection type read from the fragment arguments. initPageView reads those arguments and picks
 * the empty-list message. process registers the fragment with EventBus, onPageFirstVisible builds
 * the adapter, and requestListData passes the current pager and filters to the mavin service. The
 * list reloads from the first page when a RefreshMavinListEvent is posted, or when a result with
 * code 118 and non-null data comes back. Subclasses decide what tapping an entry does.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.eventbus.RefreshMavinListEvent;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCaseMavinFragment extends BaseListRefreshFragment<MavinInfo, ListView> {

    NormalNullDataView layout_null_data_view;
    PullToRefreshListView layout_listview;
    /**
     * Both filter types stay All when their arguments are absent, because All's code is the
     * fallback passed to getBundleInt.
     */
    private SubscribeType mSubscribeType = SubscribeType.All;
    private SubscribeType mCollectionType = SubscribeType.All;
    private String mKeyWord = "";
    private boolean mPagerFirstLoad;
    /**
     * Position of the last tapped row. It is protected so subclasses can use it when handling the
     * tap.
     */
    protected int mClickPosition;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        layout_null_data_view = (NormalNullDataView) view.findViewById(R.id.layout_null_data_view);
        layout_listview = (PullToRefreshListView) view.findViewById(R.id.layout_listview);
        mSubscribeType = AppHelper.getSubscribeType(BundleHelper.getBundleInt(getArguments(), "Key_Params", SubscribeType.All.getType()));
        mKeyWord = BundleHelper.getBundleString(getArguments(), "Key_1");
        mCollectionType = AppHelper.getSubscribeType(BundleHelper.getBundleInt(getArguments(), "Key_2", SubscribeType.All.getType()));
        // The collection filter takes priority, then the subscription filter, and otherwise the
        // recommended-list text is used. For example, if collection and subscription are both
        // Subscribed, the collection message is shown.
        String tooltip = mCollectionType == SubscribeType.Subscribed ? "暂无收藏专家" : mSubscribeType == SubscribeType.Subscribed ? "暂无已订阅专家" : "暂无推荐专家";
        layout_null_data_view.setNullViewData(tooltip, R.mipmap.null_data);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle arguments) {
        super.process(arguments);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // EventBus throws if the same subscriber registers twice, so this guard makes a repeated
        // process call harmless. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        mPagerFirstLoad = true;
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(12, 20);
        mAdapter = new QuickAdapter<MavinInfo>(getContext(), R.layout.item_case_expert) {
            @Override
            protected void convert(BaseAdapterHelper helper, MavinInfo item) {
                // Each row view is also given the fragment's subscription type.
                ViewAdapterHelper.setMavinItemView(helper, item, mSubscribeType);
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            mClickPosition = position;
            onMavinItemClick(mAdapter.getItem(position));
        });
    }


    @Override
    public void requestListData() {
        // The subscription type is sent as its int code, while the collection type is sent as the
        // enum itself.
        ServiceFactory.getInstance().getRxMavinHttp().getMavins(getDataPager(), mKeyWord, mSubscribeType.getType(), mCollectionType, new ProgressSubscriber<>(pager -> loadDataList(pager == null ? null : pager.getData()), getErrorListener(), null));
    }

    public abstract void onMavinItemClick(MavinInfo item);

    /**
     * Delivered on the main thread, because loadFirstData reloads the list and touches its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMavinEvent(RefreshMavinListEvent event) {
        loadFirstData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any 118 result that carries data reloads the whole list from the first page instead of
        // patching the tapped row.
        if (resultCode == 118) {
            if (data != null) {
                loadFirstData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in process, so a destroyed fragment no longer receives refresh
        // events.
        EventBus.getDefault().unregister(this);
    }
}
