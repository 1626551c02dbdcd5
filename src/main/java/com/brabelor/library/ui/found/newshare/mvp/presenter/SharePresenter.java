/*
 * Turns page actions into RxShareHttp requests and passes their results to the View. loadData
 * keeps a paging cursor (page number and last ID) between calls. loadShareItem reads one share
 * again by scanning the newest shares. addComment chains into loadShareItem, so the page receives
 * the share with the server's copy of its comments. Each callback checks mView first, because a
 * reply can arrive after recycle has cleared it.
 */
package com.brabelor.library.ui.found.newshare.mvp.presenter;

import android.view.View;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.contract.ShareContract;

import java.util.List;

/**
 * 学习分享圈：分页读取分享（RxShareHttp.getLearningShare），按 ID 重新读取一条分享，打开评论框；
 * 点赞、取消点赞、评论、删除评论和删除分享交给服务端，成功后更新页面，失败时页面显示错误。
 */
public class SharePresenter implements ShareContract.Presenter {

    /**
     * 与列表页 TYPE_PULLREFRESH 相同：从第一页重新读取
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * 按 ID 找一条分享时读取的条数
     */
    private static final int ITEM_SEARCH_SIZE = 100;

    private ShareContract.View mView;
    private final long mUserNumber;
    /**
     * Page last requested: 0 before the first load, and reset to 1 by a refresh.
     */
    private int mPageNo;
    /**
     * Cursor from the last page received, sent with the next request; a refresh resets it to 0.
     */
    private long mLastID;
    /**
     * 最近按 ID 读取的分享：详情页的评论框不经过列表行打开，评论的就是它
     */
    private long mShareId;

    public SharePresenter(ShareContract.View view, long userNumber) {
        this.mView = view;
        this.mUserNumber = userNumber;
    }

    @Override
    public void loadData(int loadType) {
        // A refresh starts over at page 1 with no cursor; anything else asks for the next page.
        // For example, after pages 1 and 2, a load-more requests page 3 with the last ID from page
        // 2's reply.
        if (loadType == TYPE_PULLREFRESH) {
            mPageNo = 1;
            mLastID = 0;
        } else {
            mPageNo++;
        }
        ServiceFactory.getInstance().getRxShareHttp().getLearningShare(new DataPager(true, mPageNo, PAGE_SIZE, mLastID), mUserNumber,
                new ProgressSubscriber<>(pager -> {
                    if (mView == null) {
                        return;
                    }
                    List<ShareSpaceInfo> datas = pager == null ? null : pager.getData();
                    // A null pager keeps the old cursor and hands the view null data.
                    if (pager != null) {
                        mLastID = pager.getLastID();
                    }
                    mView.update2loadData(loadType, datas);
                }, error -> {
                    // Undoes the increment so the next load-more asks for the same page again:
                    // page 3 failing leaves mPageNo at 2. This runs before the mView check, so the
                    // counter is corrected even after recycle.
                    if (loadType != TYPE_PULLREFRESH) {
                        mPageNo--;
                    }
                    if (mView == null) {
                        return;
                    }
                    mView.showError(error);
                    // The view still receives update2loadData, with null data, so a load whose
                    // view is still attached ends in that callback on both success and failure.
                    mView.update2loadData(loadType, null);
                }, null));
    }

    /**
     * 读出最近的分享，从中找这个 ID
     */
    @Override
    public void loadShareItem(int circlePosition, long shareId) {
        // Remembered before the request, even if the share then turns out not to be found.
        mShareId = shareId;
        // Only the newest 100 shares, page 1 with no cursor, are searched. An older share is not
        // found, and the view receives null.
        ServiceFactory.getInstance().getRxShareHttp().getLearningShare(new DataPager(true, 1, ITEM_SEARCH_SIZE, 0), mUserNumber,
                new ProgressSubscriber<>(pager -> {
                    if (mView == null) {
                        return;
                    }
                    ShareSpaceInfo found = null;
                    if (pager != null && pager.getData() != null) {
                        for (ShareSpaceInfo info : pager.getData()) {
                            if (info.getID() == shareId) {
                                found = info;
                                break;
                            }
                        }
                    }
                    mView.update2LoadItem(circlePosition, found);
                }, error -> {
                    if (mView != null) {
                        mView.showError(error);
                    }
                }, null));
    }

    /**
     * 评论由服务端记下（ID、评论人），之后重新读取这条分享，显示读回来的评论
     */
    @Override
    public void addComment(CommentConfig config, String content) {
        // A config without a share ID uses the share last looked up by loadShareItem, which is how
        // the detail page comments without a list row.
        long shareId = config.shareId > 0 ? config.shareId : mShareId;
        ServiceFactory.getInstance().getRxShareHttp().addComment(shareId, content, config.replyUser,
                new ProgressSubscriber<>(json -> {
                    if (mView == null) {
                        return;
                    }
                    // The view is told first. Then the share is read again, so its comment list is
                    // replaced by the server's copy.
                    mView.update2AddComment(config.sharePosition);
                    loadShareItem(config.sharePosition, shareId);
                }, this::showError, null));
    }

    @Override
    public void addLike(int circlePosition, long shareId) {
        ServiceFactory.getInstance().getRxShareHttp().addLike(shareId, new ProgressSubscriber<>(json -> {
            if (mView != null) {
                mView.update2AddLike(circlePosition);
            }
        }, this::showError, null));
    }

    @Override
    public void deleteLike(int circlePosition, long shareId) {
        ServiceFactory.getInstance().getRxShareHttp().deleteLike(shareId, new ProgressSubscriber<>(json -> {
            if (mView != null) {
                mView.update2DeleteLike(circlePosition);
            }
        }, this::showError, null));
    }

    @Override
    public void deleteComment(int circlePosition, long commentId) {
        // Only the comment ID goes to the server; circlePosition only tells the view which share
        // to update.
        ServiceFactory.getInstance().getRxShareHttp().deleteComment(commentId, new ProgressSubscriber<>(json -> {
            if (mView != null) {
                mView.update2DeleteComment(circlePosition, commentId);
            }
        }, this::showError, null));
    }

    @Override
    public void deleteShare(long shareId) {
        // Success is reported by share ID, not by position.
        ServiceFactory.getInstance().getRxShareHttp().deleteLearningShare(shareId, new ProgressSubscriber<>(json -> {
            if (mView != null) {
                mView.update2DeleteShare(shareId);
            }
        }, this::showError, null));
    }

    @Override
    public void showEditTextBody(CommentConfig config) {
        if (mView != null) {
            mView.updateEditTextBodyVisible(View.VISIBLE, config);
        }
    }

    /**
     * 页面关闭：之后到达的结果不再交给页面
     */
    @Override
    public void recycle() {
        // Requests already sent are not cancelled; their callbacks find mView null and return.
        mView = null;
    }

    /**
     * Shared failure callback for the single-action requests.
     */
    private void showError(String msg) {
        if (mView != null) {
            mView.showError(msg);
        }
    }
}
