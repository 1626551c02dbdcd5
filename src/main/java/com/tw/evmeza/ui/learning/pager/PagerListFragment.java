/*
 * Lists papers of one ExtendPopularType, which is passed in the arguments under "Key_Params", with
 * pull-to-refresh and an empty-state view. Setup is deferred to onPageFirstVisible, which reads
 * the type, binds the views and builds the adapter. requestListData, called through the base
 * class, sends that type and the source filter read from the host MyPagerActivity. mPagerFirstLoad
 * marks finished setup so that the activity refreshes only fragments that are ready. A result of
 * 118 reloads this list and then the host's other tabs.
 */
package com.tw.evmeza.ui.learning.pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleDetailActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ExtendPopularType;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.widgets.NormalNullDataView;

@Deprecated
public class PagerListFragment extends BaseListRefreshFragment<LearningPagerInfo, ListView> {
    /**
     * Null until onPageFirstVisible reads it from the arguments; any request made before then
     * would send null.
     */
    private String mExtendPopularType;
    /**
     * Becomes true in onPageFirstVisible and is never reset; MyPagerActivity checks it before
     * calling refreshView.
     */
    public boolean mPagerFirstLoad;

   PullToRefreshListView layout_listview;

    NormalNullDataView layout_null_data_view;

    /**
     * Stores only the type's string form, so the fragment can be recreated from its arguments
     * alone.
     */
    public static PagerListFragment getInstance(ExtendPopularType type) {
        PagerListFragment fragment = new PagerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        layout_null_data_view = (NormalNullDataView) rootView.findViewById(R.id.layout_null_data_view);
        layout_listview = (PullToRefreshListView) rootView.findViewById(R.id.layout_listview);
        layout_null_data_view.setNullViewData("暂无论文", com.tw.evmeza.R.mipmap.null_data);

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
        // The flag is set before the list is wired, so from this point MyPagerActivity treats the
        // tab as refreshable.
        mPagerFirstLoad = true;
        mExtendPopularType = BundleHelper.getBundleString(getArguments(), "Key_Params");
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(1, 20);

        mAdapter = new QuickAdapter<LearningPagerInfo>(getContext(), com.brabelor.library.R.layout.item_article) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningPagerInfo item) {
                helper.setText(com.tw.evmeza.R.id.item_tv_title, item.getTitle());
                helper.setText(com.tw.evmeza.R.id.item_tv_type, item.getSourceType());
                // The view named item_tv_author is filled with the read count converted to text.
                helper.setText(com.tw.evmeza.R.id.item_tv_author, String.valueOf(item.getReadCount()));
                helper.setVisible(com.tw.evmeza.R.id.item_img_look,true);
                helper.setVisible(com.tw.evmeza.R.id.item_tv_type,true);
                // The release date is shown in the yyyy-MM-dd form.
                helper.setText(com.tw.evmeza.R.id.item_tv_date, DateUtil.formatDateString(item.getReleaseDate(), "yyyy-MM-dd"));
                helper.setImageUrl(com.tw.evmeza.R.id.item_img, item.getFaceImage());
            }
        };

        // A tap opens ArticleDetailActivity with the ID of the item at the tapped position.
        setListViewAdapter(mAdapter, (parent, view1, position, id) ->
                launchActivity(ArticleDetailActivity.class, ArticleDetailActivity.setBundle(mAdapter.getItem(position).getID())));
    }

    @Override
    public void requestListData() {
        // A null response is passed on as a null list, which the base class receives through
        // loadDataList.
        ServiceFactory.getInstance().getRxFoundHttp()
                .getPager(getDataPager(), mExtendPopularType, getSourceType(), 0L, true,
                        new ProgressSubscriber<>(pager -> loadDataList(pager == null ? null : pager.getData()),
                                getErrorListener(), null));
    }

    /**
     * Outside MyPagerActivity the filter is the empty string, the same value as the popup's first
     * choice.
     */
    private String getSourceType() {
        if (getActivity() instanceof MyPagerActivity) {
            return ((MyPagerActivity) getActivity()).mSourceType;
        }
        return "";
    }

    /**
     * Called by MyPagerActivity; reloads the list from its first page with the current filter.
     */
    public void refreshView() {
        loadFirstData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads this tab first and then asks the host activity to reload every other tab, so all
        // three reflect the change.
        if (resultCode==118) {
            refreshView();
            ((MyPagerActivity) getActivity()).refreshOtherFragment();
        }
    }
}
