/*
 * Pairs the share pages with SharePresenter. Each Presenter request, on success, ends in the
 * matching View update2 call, and request failures arrive at showError. circlePosition is the
 * share's index in the list data, without the header; the detail page uses 0.
 */
package com.brabelor.library.ui.found.newshare.mvp.contract;

import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;

import java.util.List;

/**
 * 学习分享圈的 MVP 约定：列表页和详情页是 View，SharePresenter 是 Presenter
 */
public interface ShareContract {

    interface View {

        void showLoading(String message);

        void hideLoading();

        void showError(String msg);

        /**
         * 一页分享；loadType 为刷新或加载更多
         */
        void update2loadData(int loadType, List<ShareSpaceInfo> datas);

        /**
         * 重新读到的一条分享（找不到时为 null）
         */
        void update2LoadItem(int circlePosition, ShareSpaceInfo shareSpaceInfo);

        void update2DeleteShare(long shareId);

        void update2AddLike(int circlePosition);

        void update2DeleteLike(int circlePosition);

        void update2AddComment(int circlePosition);

        /**
         * commentId identifies the removed comment within the share at circlePosition.
         */
        void update2DeleteComment(int circlePosition, long commentId);

        /**
         * 打开（VISIBLE）或收起（GONE）评论框
         */
        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        void showLikeActivity(long shareId);
    }

    interface Presenter {

        /**
         * loadType 1 restarts from the first page; any other value loads the next page.
         */
        void loadData(int loadType);

        /**
         * Looks the share up again and reports it through update2LoadItem with the same
         * circlePosition.
         */
        void loadShareItem(int circlePosition, long shareId);

        void addComment(CommentConfig config, String content);

        void addLike(int circlePosition, long shareId);

        void deleteLike(int circlePosition, long shareId);

        void deleteComment(int circlePosition, long commentId);

        void deleteShare(long shareId);

        void showEditTextBody(CommentConfig config);

        void recycle();
    }
}
