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
 * 学习分享圈：分页读取分享（RxShareHttp.getLearningShare），按 ID 重新读取一条分享，打开评论框。
 * 服务端只提供分享的列表和发布，点赞、评论和删除没有接口，这些操作只提示暂不支持。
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
    private static final String UNSUPPORTED = "暂不支持该操作";

    private ShareContract.View mView;
    private final long mUserNumber;
    private int mPageNo;
    private long mLastID;

    public SharePresenter(ShareContract.View view, long userNumber) {
        this.mView = view;
        this.mUserNumber = userNumber;
    }

    @Override
    public void loadData(int loadType) {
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
                    if (pager != null) {
                        mLastID = pager.getLastID();
                    }
                    mView.update2loadData(loadType, datas);
                }, error -> {
                    if (mView == null) {
                        return;
                    }
                    mView.showError(error);
                    mView.update2loadData(loadType, null);
                }, null));
    }

    /**
     * 读出最近的分享，从中找这个 ID
     */
    @Override
    public void loadShareItem(int circlePosition, long shareId) {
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

    @Override
    public void addComment(CommentConfig config, String content) {
        showUnsupported();
    }

    @Override
    public void addLike(int circlePosition, long shareId) {
        showUnsupported();
    }

    @Override
    public void deleteLike(int circlePosition, long shareId) {
        showUnsupported();
    }

    @Override
    public void deleteComment(int circlePosition, long commentId) {
        showUnsupported();
    }

    @Override
    public void deleteShare(long shareId) {
        showUnsupported();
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
        mView = null;
    }

    private void showUnsupported() {
        if (mView != null) {
            mView.showError(UNSUPPORTED);
        }
    }
}
