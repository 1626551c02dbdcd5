/*
 * Shows the user's drafts in a pull-to-refresh list, with paging handled by the base class.
 * Tapping a row returns that draft to the caller with result code 118 under "Key_Object" and
 * closes the page. ArticleEditActivity reads that result on request code 3 and loads the draft.
 * Each row's delete icon asks for confirmation, deletes the draft on the server by id, and then
 * removes the row from the adapter.
 */
package com.tw.evmeza.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：草稿箱列表
 */
@Deprecated
public class PagerBoxActivity extends BaseListRefreshActivity<LearningPagerInfo, ListView> {
    PullToRefreshListView layoutListview;
    NormalNullDataView layoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layoutListview = findViewById(R.id.layout_listview);
        layoutNullDataView = findViewById(R.id.layout_null_data_view);

        mNormalTitleView.setTitleName("草稿箱");

        // The base class receives both the list and the empty-data view, so it can switch between
        // them.
        setPullRefreshView(layoutListview, layoutNullDataView);

        initListView(1, 20);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The adapter is built here, after the base view setup. Each row shows the title, the
        // release date formatted with the year, month and day characters, and a delete icon bound
        // to that row's item.
        mAdapter = new QuickAdapter<LearningPagerInfo>(this, R.layout.item_pager_box) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningPagerInfo item) {
                helper.setText(R.id.item_tv_title, item.getTitle());
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getReleaseDate(), "yyyy年MM月dd日"));
                helper.setOnClickListener(R.id.item_img_delete, v -> deletePagerBox(item));
            }
        };
        this.setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            //草稿箱文章详情
            Intent intent = new Intent();
            // The item is cast to Parcelable so the caller can read it back with
            // getParcelableExtra.
            intent.putExtra("Key_Object", (Parcelable) mAdapter.getItem(position));
            setResult(118, intent);
            finishActivity();
        });
    }

    @Override
    public void requestListData() {
        //请求草稿箱列表
        ServiceFactory.getInstance().getRxFoundHttp().getPager(getDataPager(), "", "", 0, false, new ProgressSubscriber<>(learningPagerInfoCommonPager -> loadDataList(learningPagerInfoCommonPager == null ? null : learningPagerInfoCommonPager.getData()), getErrorListener(), null));
    }

    private void deletePagerBox(LearningPagerInfo info) {
        // The dialog has a single confirm button. The delete call takes a list of ids, so this one
        // draft's id is wrapped in a new list.
        DialogHelper.getInstance().showBottomDialog(PagerBoxActivity.this, "删除后不能恢复，您确定要删除该草稿吗？", "删除", result -> {
            //删除草稿箱
            List<Long> longList = new ArrayList<>();
            longList.add(info.getID());
            ServiceFactory.getInstance().getRxFoundHttp().deletePager(longList, new ProgressSubscriber<>(commonJson -> {
                mAdapter.remove(info);
                // After the local removal, loadDataList is called with null, the same value
                // requestListData passes on a null response.
                loadDataList(null);
            }, PagerBoxActivity.this));

        });

    }
}
