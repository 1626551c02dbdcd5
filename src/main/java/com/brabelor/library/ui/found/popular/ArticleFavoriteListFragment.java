/*
 * Shows one column's favorited articles as a paged pull-to-refresh list inside a host activity.
 * The column id comes in through the arguments built by getInstance and is read back on first
 * visibility, where the adapter and click handling are also set up. Each refresh calls
 * requestListData, which sends the base class pager and the column id to the collection service
 * and passes the returned page to loadDataList. A tap on a row is handed to the hosting
 * BaseFavoriteListActivity, which then opens the detail view.
 */
package com.brabelor.library.ui.found.popular;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * 名称：文章列表
 */
@Deprecated
public class ArticleFavoriteListFragment extends BaseListRefreshFragment<ArticleFavoriteInfo, ListView> {

    /**
     * 栏目
     */
    private long mColumnID;

    /**
     * The column id is stored under "Key_Params", the same key onPageFirstVisible reads, so the
     * two must stay in step.
     */
    public static ArticleFavoriteListFragment getInstance(long columnID) {
        ArticleFavoriteListFragment fragment = new ArticleFavoriteListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", columnID);
        fragment.setArguments(bundle);
        return fragment;
    }

    NormalNullDataView layout_null_data_view;
    PullToRefreshListView layout_listview;

    /*=============================override==============================*/

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View mainView) {
        super.initPageView(mainView);
        layout_null_data_view = (NormalNullDataView) mainView.findViewById(R.id.layout_null_data_view);
        layout_listview = (PullToRefreshListView) mainView.findViewById(R.id.layout_listview);
        layout_null_data_view.setNullViewData("暂无收藏文章", R.mipmap.null_data);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The arguments are read here, not in process, so the list is set up only when the page
        // first becomes visible. A missing key gives column 0.
        mColumnID = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(1, 20);
        mAdapter = new QuickAdapter<ArticleFavoriteInfo>(getContext(), R.layout.item_article) {
            @Override
            protected void convert(BaseAdapterHelper helper, ArticleFavoriteInfo data) {
                helper.setText(R.id.item_tv_title, data.getTitle());
                helper.setImageUrl(R.id.item_img, data.getFaceImage());
                helper.setText(R.id.item_tv_date, data.getSourceName());
                // The release date string is parsed into a date and then formatted again by
                // DateUtil before it is shown in the item_tv_author view.
                helper.setText(R.id.item_tv_author, DateUtil.getTimestampString(DateUtil.stringToDate(data.getReleaseDate())));
            }
        };
        // The tap is forwarded only when the host is a BaseFavoriteListActivity. In any other host
        // the tap does nothing.
        setListViewAdapter(mAdapter, (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            if (getActivity() instanceof BaseFavoriteListActivity) {
                ((BaseFavoriteListActivity) getActivity()).showArticleDetail(mAdapter.getItem(position));
            }
        });

    }

    /*=============================inner==============================*/

    @Override
    public void requestListData() {
        // A null page is passed on as null data, so loadDataList decides how an empty or failed
        // load looks. Errors go to the base class error listener.
        ServiceFactory.getInstance().getRxFoundHttp().getCollection(getDataPager(), mColumnID,
                new ProgressSubscriber<>(commonPager ->
                        loadDataList(commonPager == null ? null : commonPager.getData()), getErrorListener(), null));
    }

    /*=============================public==============================*/
    public void refreshListView() {
        // Reloads from the first page. BaseFavoriteListActivity calls this for the current tab
        // when a child activity returns result code 140.
        loadFirstData();
    }

}
