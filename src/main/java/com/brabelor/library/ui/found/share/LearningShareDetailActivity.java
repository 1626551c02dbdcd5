/*
 * Shows one learning share with its likes and comments, driven by a SharePresenter that calls back
 * through the ShareContract.View methods. process reads the share ID and asks the presenter for
 * the item, and update2LoadItem passes the item to ShareDetailAdapter. Like and comment-delete
 * results are applied directly to the adapter's single item and then redrawn. The CommentView
 * sends typed text with the current commentConfig. initPageView must run before process, because
 * process uses the presenter created there.
 */
package com.brabelor.library.ui.found.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.newshare.adapter.ShareDetailAdapter;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.contract.ShareContract;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.CommentView;

import java.util.List;

/**
 * @description 学习分享详情
 */

@Deprecated
public class LearningShareDetailActivity extends BaseActivity implements ShareContract.View {

    private RecyclerView mLayoutRecyclerView;
    private CommentView mLayoutCommentView;

    private SharePresenter presenter;
    private LinearLayoutManager layoutManager;
    private ShareDetailAdapter detailAdapter;
    private long mShareId;
    /**
     * Target of the next comment. It is reset to a plain public comment whenever the input closes
     * without a config.
     */
    private CommentConfig commentConfig;


    public static Bundle setBundle(long shareId) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", shareId);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_share_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_detail));
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The presenter is tied to the current user's number and is created here because process
        // calls it immediately.
        presenter = new SharePresenter(this, mUserBaseInfo.getUserNumber());
        layoutManager = new LinearLayoutManager(this);
        mLayoutRecyclerView.setLayoutManager(layoutManager);
        detailAdapter = new ShareDetailAdapter(this);
        detailAdapter.setSharePresenter(presenter);
        detailAdapter.setCurrentUser(mUserBaseInfo.getUserNumber());
        mLayoutCommentView.init();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutCommentView.setOnCommentContentListener(
                content -> {
                    if (presenter != null) {
                        // Empty text shows a toast and returns before the input is hidden, so the
                        // comment box stays open.
                        if (TextUtils.isEmpty(content)) {
                            toast("评论内容不能为空...");
                            return;
                        }
                        presenter.addComment(commentConfig, content);
                    }
                    // After a send, the input closes and passing null resets commentConfig to a
                    // public comment.
                    updateEditTextBodyVisible(View.GONE, null);
                });
        // Any touch on the list hides the edit box. Returning false lets the list still handle the
        // touch and scroll.
        mLayoutRecyclerView.setOnTouchListener((v, event) -> {
            mLayoutCommentView.hideEditText();
            return false;
        });

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Defaults to 0, so a missing or non-positive ID closes the page.
        mShareId = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mShareId <= 0) {
            finishActivity();
            return;
        }
        commentConfig = new CommentConfig();
        commentConfig.commentType = CommentConfig.Type.PUBLIC;
        // Load type 0; the result arrives in update2LoadItem.
        presenter.loadShareItem(0, mShareId);
    }

    public static void showActivity(Activity activity, long sharedID) {
        AGActivity.showActivityForResult(activity, LearningShareDetailActivity.class, 1, "Key_Bundle", setBundle(sharedID));
    }


    /**
     * List loading does not apply to a single-item page, so it does nothing here.
     */
    @Override
    public void update2loadData(int loadType, List<ShareSpaceInfo> datas) {
    }

    @Override
    public void update2DeleteShare(long shareID) {
        // Deleting the share closes the page with a success result.
        updateSuccessAndFinish();
    }

    @Override
    public void update2AddLike(int circlePosition) {
        // Adds the current user's number to the item's like list. circlePosition is ignored
        // because the page holds only one item.
        detailAdapter.getData().getLikeUserNumbers().add(mUserBaseInfo.getUserNumber());
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2DeleteLike(int circlePosition) {
        // Boxing to Long makes this remove the matching number rather than the element at an
        // index.
        detailAdapter.getData().getLikeUserNumbers().remove(Long.valueOf(mUserBaseInfo.getUserNumber()));
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2AddComment(int circlePosition) {
        // Only the input text is cleared here.
        mLayoutCommentView.clearText();
    }

    @Override
    public void update2DeleteComment(int circlePosition, long commentId) {
        List<ShareSpaceCommentInfo> commentList = detailAdapter.getData().getCommentList();
        // Removes the first comment whose ID matches and redraws. If nothing matches, the list is
        // left as it was.
        for (int i = 0; i < commentList.size(); i++) {
            if (commentId == commentList.get(i).getID()) {
                commentList.remove(i);
                detailAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig config) {
        // A null config means a public comment rather than a reply.
        if (config != null) {
            commentConfig = config;
        } else {
            commentConfig = new CommentConfig();
            commentConfig.commentType = CommentConfig.Type.PUBLIC;
        }
        if (View.VISIBLE == visibility) {
            String hint = null;
            // A positive replyUser means a reply, so the hint becomes "回复" plus that friend's
            // display name; otherwise the hint is cleared.
            if (commentConfig.replyUser > 0) {
                hint = String.format("回复%s:", AppHelper.getShowName(NewFriendHelper.getInstance().getFriendMember(commentConfig.replyUser)));
            }
            mLayoutCommentView.setHintText(hint);
            mLayoutCommentView.editRequestFocus();
            mLayoutCommentView.showKeyboard();
        } else if (View.GONE == visibility) {
            mLayoutCommentView.hideKeyboard();
            mLayoutCommentView.setHintText(null);
        }
    }

    @Override
    public void showLikeActivity(long shareId) {
        // Opens the share list without passing shareId on.
        launchActivity(LearningShareListActivity.class);
    }

    @Override
    public void update2LoadItem(int loadType, ShareSpaceInfo info) {
        // A null item closes the page.
        if (info == null) {
            finishActivity();
            return;
        }
        // The adapter is attached to the list only on the first load; later loads just replace its
        // data.
        if (detailAdapter.getData() == null) {
            detailAdapter.setData(info);
            mLayoutRecyclerView.setAdapter(detailAdapter);
        } else {
            detailAdapter.setData(info);
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    private void initView() {
        mLayoutRecyclerView = (RecyclerView) findViewById(R.id.layout_recyclerView);
        mLayoutCommentView = (CommentView) findViewById(R.id.layout_commentView);
    }
}
