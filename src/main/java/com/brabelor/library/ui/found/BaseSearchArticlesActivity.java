/*
 * Sets up the shared search screen to find articles. It turns off search history, sets the hint,
 * and binds result rows with an adapter built here over mDatas. Each search sends the screen's
 * pager and keyword to the popular-list request and passes the returned page, or null on failure,
 * to loadDataList. Opening a tapped article is left to the subclass.
 */
package com.brabelor.library.ui.found;

import android.widget.ImageView;

import com.ag.common.date.DateUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseSearchNewActivity;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * 搜索文章（大众学术）：输入关键字搜索文章，点击结果由子类打开文章详情。
 */
@Deprecated
public abstract class BaseSearchArticlesActivity extends BaseSearchNewActivity<LearningPopularInfo> {

    @Override
    protected void initPageView() {
        // 不记录搜索历史
        mShowHistoryView = false;
        super.initPageView();
        mLayoutSearchView.setSearchHintText("请输入文章标题");
        mLayoutSearchView.setCheckSearchNull(true);
    }

    @Override
    protected void initRecyclerAdapter() {
        super.initRecyclerAdapter();
        mLayoutNullDataView.setEmptyTooltip("暂无相关文章");
        // This adapter replaces any adapter the base set up and is then attached to the
        // RecyclerView.
        mAdapter = new BaseQuickAdapter<LearningPopularInfo, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_article, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, LearningPopularInfo data) {
                helper.setText(R.id.item_tv_title, data.getTitle());
                ImageHelper.loadImage(data.getFaceImage(), (ImageView) helper.getView(R.id.item_img));
                // The source name is written into the view with id item_tv_date, and the formatted
                // release date into item_tv_author.
                helper.setText(R.id.item_tv_date, data.getSourceName());
                helper.setText(R.id.item_tv_author, DateUtil.getTimestampString(DateUtil.stringToDate(data.getReleaseDate())));
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> showArticleDetail(mAdapter.getItem(position)));
    }

    @Override
    protected void requestListData() {
        // A missing pager and a failed request both reach loadDataList as null, so failed and
        // empty searches follow the same path, with a toast added for the failure.
        ServiceFactory.getInstance().getRxFoundHttp().getPopularList(getDataPager(), 0, mSearchContent,
                new ProgressSubscriber<CommonPager<LearningPopularInfo>>(pager -> loadDataList(pager == null ? null : pager.getData()),
                        msg -> {
                            toast(msg);
                            loadDataList(null);
                        }, null));
    }

    /**
     * 打开文章详情
     */
    protected abstract void showArticleDetail(LearningPopularInfo info);
}
