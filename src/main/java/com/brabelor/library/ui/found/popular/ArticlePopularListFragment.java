/*
 * Shows one column's popular articles as a paged pull-to-refresh list. The column id is passed in
 * through getInstance and read back when the page is first shown, which is also when the adapter
 * and click handling are built. Each refresh asks the popular-list service for the base class
 * page, filtered by that column, and passes the result to loadDataList. A tap on a row is
 * forwarded to a hosting BasePopularListActivity.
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
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * 名称：文章列表
 */
@Deprecated
public class ArticlePopularListFragment extends BaseListRefreshFragment<LearningPopularInfo, ListView> {

    /**
     * 栏目
     */
    private long mColumnID;

    /**
     * The column id goes under "Key_Params", the key onPageFirstVisible reads back with a default
     * of 0.
     */
    public static ArticlePopularListFragment getInstance(long columnID) {
        ArticlePopularListFragment fragment = new ArticlePopularListFragment();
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
        layout_null_data_view.setNullViewData("暂无学术文章", R.mipmap.null_data);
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
        // The arguments are read on first visibility, not in process, so the list and adapter are
        // created lazily. A missing argument makes the column 0.
        mColumnID = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(1, 20);
        mAdapter = new QuickAdapter<LearningPopularInfo>(getContext(), R.layout.item_article) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningPopularInfo data) {
                helper.setText(R.id.item_tv_title, data.getTitle());
                helper.setImageUrl(R.id.item_img, data.getFaceImage());
                helper.setText(R.id.item_tv_date, data.getSourceName());
                // The release date is parsed with stringToDate and formatted again with
                // getTimestampString before it is shown.
                helper.setText(R.id.item_tv_author, DateUtil.getTimestampString(DateUtil.stringToDate(data.getReleaseDate())));
            }
        };
        // Only a BasePopularListActivity host receives the tap. Any other host ignores it.
        setListViewAdapter(mAdapter, (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            if (getActivity() instanceof BasePopularListActivity) {
                ((BasePopularListActivity) getActivity()).showArticleDetail(mAdapter.getItem(position));
            }
        });

    }

    /*=============================inner==============================*/

    @Override
    public void requestListData() {
        // The request carries the pager, the column id and an empty string. A null response page
        // becomes null data for loadDataList.
        ServiceFactory.getInstance().getRxFoundHttp().getPopularList(getDataPager(),
                mColumnID, "", new ProgressSubscriber<>(commonPager ->
                        loadDataList(commonPager == null ? null : commonPager.getData()), getErrorListener(), null));
    }

}
