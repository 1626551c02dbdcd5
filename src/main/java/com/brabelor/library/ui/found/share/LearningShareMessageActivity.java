/*
 * Shows a titled page that always displays the empty-data view with a "no messages" caption and
 * loads nothing. initPageView finds and configures that view, and process shows it, so process
 * depends on initPageView having run first.
 */
package com.brabelor.library.ui.found.share;

import android.os.Bundle;

import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * 学习分享的消息（别人对我的分享的点赞和评论）。
 * 服务端没有提供这类消息的接口，页面显示暂无消息。
 */
public class LearningShareMessageActivity extends BaseActivity {

    private NormalNullDataView mLayoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The title is set only when the base page provides a title view.
        if (mNormalTitleView != null) {
            mNormalTitleView.setTitleName("消息");
        }
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle("暂无消息");
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mLayoutNullDataView.showNullDataView();
    }
}
