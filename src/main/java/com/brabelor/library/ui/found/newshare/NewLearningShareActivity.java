/*
 * A share feed screen that acts as the view side of ShareContract. SharePresenter performs loads,
 * likes, comments and deletes, then calls the update2* methods, which change the adapter's list in
 * place and refresh the affected rows. Pull-to-refresh and load-more both call presenter.loadData,
 * with TYPE_PULLREFRESH and TYPE_UPLOADREFRESH respectively, and update2loadData replaces or
 * appends the data according to that type. A comment bar is opened by updateEditTextBodyVisible
 * with a CommentConfig, which is stored and later handed to presenter.addComment on submit.
 * Touching the list or pressing back closes the bar.
 */
package com.brabelor.library.ui.found.newshare;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.newshare.adapter.ShareAdapter;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.contract.ShareContract;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.ui.found.newshare.widgets.CommentListView;
import com.brabelor.library.ui.found.share.LearningShareAddActivity;
import com.brabelor.library.ui.found.share.LearningShareListActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.CommentView;

import java.util.List;

@Deprecated
public class NewLearningShareActivity extends BaseActivity implements ShareContract.View{
    SuperRecyclerView recyclerView;

    CommentView layout_commentView;

    /**
     * Load types passed to presenter.loadData and echoed back in update2loadData to choose between
     * replacing and appending.
     */
    public static final int TYPE_PULLREFRESH = 1;
    public static final int TYPE_UPLOADREFRESH = 2;
    private ShareAdapter mShareAdapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private SharePresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * The config from the latest updateEditTextBodyVisible call; the submit handler sends it with
     * the comment text.
     */
    private CommentConfig commentConfig;
    private int editTextBodyHeight;
    private int screenHeight;
    /**
     * Height of the tapped feed item, measured in measureCircleItemHighAndCommentItemOffset; it
     * keeps its old value when that item is off-screen.
     */
    private int selectCircleItemH;
    /**
     * Distance from the bottom of the comment being replied to down to the bottom of its feed
     * item.
     */
    private int selectCommentItemOffset;
    private int currentKeyboardH;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_test_learning_share;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        recyclerView = findViewById(R.id.recyclerView);
        layout_commentView = (CommentView) findViewById(R.id.layout_commentView);

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The presenter is built with the current user's number, so the user info must be loaded
        // before this line.
        presenter = new SharePresenter(this,mUserBaseInfo.getUserNumber());
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //解决进度条和布局宽度
        recyclerView.getMoreProgressView().getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        // While the comment bar is open, a touch only closes it and is consumed, so it does not
        // also scroll or tap the list.
        recyclerView.setOnTouchListener((v, event) -> {
            if(layout_commentView.getVisibility() == View.VISIBLE){
                updateEditTextBodyVisible(View.GONE,null);
                return true;
            }
            return false;
        });

        refreshListener = () -> {
            presenter.loadData(TYPE_PULLREFRESH);
        };
        recyclerView.setRefreshListener(refreshListener);

        // Load-more is requested with a threshold of 1 and appends through the TYPE_UPLOADREFRESH
        // branch of update2loadData.
        recyclerView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
            presenter.loadData(TYPE_UPLOADREFRESH);
        }, 1);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses during any scroll or fling and resumes only when the list
                // is idle, so decoding does not compete with scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE ){
                    ImageLoader.getInstance().resume();
                }else {
                    ImageLoader.getInstance().pause();
                }
            }
        });

        mShareAdapter = new ShareAdapter(this);
        mShareAdapter.setSharePresenter(presenter);
        mShareAdapter.setCurrentUser(mUserBaseInfo.getUserNumber());
        recyclerView.setAdapter(mShareAdapter);
        // Empty text shows a toast and returns early, leaving the bar open; otherwise the comment
        // is sent with the stored config and the bar is closed. With no presenter, the bar just
        // closes.
        layout_commentView.setOnCommentContentListener(content -> {
            if (presenter != null){
                if (TextUtils.isEmpty(content)){
                    toast("评论内容不能为空...");
                    return;
                }
                presenter.addComment(commentConfig,content);
            }
            updateEditTextBodyVisible(View.GONE, null);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightTextClick(v->{
            // Request code 2 is the one onActivityResult checks to reload the feed.
            launchActivity(LearningShareAddActivity.class,2);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
    }

    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if(commentConfig == null){
            return;
        }
        // Layout-manager children are only the visible rows, so the child index is the data
        // position plus one for the header, minus the first visible adapter position; for example,
        // sharePosition 3 with first visible 2 gives child 2.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.sharePosition + 1 - firstPosition);

        if(selectCircleItem != null){
            selectCircleItemH = selectCircleItem.getHeight();
        }

        if(commentConfig.commentType == CommentConfig.Type.REPLY){
            //回复评论的时候
            CommentListView commentLv = (CommentListView)selectCircleItem.findViewById(R.id.commentList);
            if(commentLv != null){
                //找到要回复的评论view,计算出该view距离所属动态底部的距离
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                if(selectCommentItem != null){
                    //选择的commentItem距选择的CircleItem底部的距离
                    selectCommentItemOffset = 0;
                    View parentView = null;
                    // Walks up from the comment view to its feed item, adding at each level the
                    // gap between the child's bottom and its parent's height; for example, bottom
                    // 200 in a 300-high list gives 100, then list bottom 500 in a 520-high item
                    // gives 20, for a total of 120.
                    do{
                        int subItemBottom = selectCommentItem.getBottom();
                        parentView = (View) selectCommentItem.getParent();
                        if(parentView != null){
                            selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                        }
                        selectCommentItem = parentView;
                    }while(parentView != null && parentView != selectCircleItem);
                }
            }

        }
    }

    private int getListviewOffset(CommentConfig commentConfig) {
        if(commentConfig == null){
            return 0;
        }
        int listviewOffset = screenHeight
                - selectCircleItemH
                - currentKeyboardH
                - editTextBodyHeight
                -mNormalTitleView.getHeight() ;

        if(commentConfig.commentType == CommentConfig.Type.REPLY){
            //回复评论的情况
            listviewOffset += selectCommentItemOffset;
        }

        Log.i(TAG, "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键 收起评论框
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && layout_commentView.getVisibility() == View.VISIBLE){
            updateEditTextBodyVisible(View.GONE, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    public void update2DeleteShare(long circleId) {
        List<ShareSpaceInfo> circles = mShareAdapter.getDatas();
        // Linear search by ID that removes only the first match and stops; an unknown id changes
        // nothing.
        for (int i = 0; i < circles.size(); i++) {
            if(circleId == circles.get(i).getID()){
                circles.remove(i);
                mShareAdapter.notifyItemRemoved(i + 1);//你要删除一条信息的时候需要这样写。reCyclerView加了Header
                return;
            }
        }
    }

    @Override
    public void update2AddLike(int circlePosition) {
        ShareSpaceInfo circleItem = mShareAdapter.getDatas().get(circlePosition);
        // The user number is boxed as a Long to match the element type of the like list.
        circleItem.getLikeUserNumbers().add(Long.valueOf(mUserBaseInfo.getUserNumber()));
        mShareAdapter.notifyItemChanged(circlePosition + 1);//刷新单条数据,reCyclerView加了Header
    }

    @Override
    public void update2DeleteLike(int circlePosition) {
        ShareSpaceInfo circleItem = mShareAdapter.getDatas().get(circlePosition);
        // Long.valueOf makes this call List.remove(Object), removing the matching value; a
        // primitive argument would instead be treated as an index.
        circleItem.getLikeUserNumbers().remove(Long.valueOf(mUserBaseInfo.getUserNumber()));
        mShareAdapter.notifyItemChanged(circlePosition + 1);//刷新单条数据,reCyclerView加了Header
    }

    @Override
    public void update2AddComment(int circlePosition) {
        // After an added comment only the input text is cleared; no row is refreshed here.
        layout_commentView.clearText();
    }

    @Override
    public void update2DeleteComment(int circlePosition, long commentId) {
        ShareSpaceInfo circleItem = mShareAdapter.getDatas().get(circlePosition);
        List<ShareSpaceCommentInfo> commentItems = circleItem.getCommentList();
        // Removes the first comment whose ID matches and refreshes that feed item; no match leaves
        // the item unchanged.
        for (int i = 0; i < commentItems.size(); i++) {
            if(commentId == commentItems.get(i).getID()){
                commentItems.remove(i);
                mShareAdapter.notifyItemChanged(circlePosition + 1);//刷新单条数据,reCyclerView加了Header
                return;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // The config is stored even when hiding, so closing with null clears the one a later
        // submit would use.
        this.commentConfig = commentConfig;
        layout_commentView.setVisibility(visibility);

        measureCircleItemHighAndCommentItemOffset(commentConfig);

        //弹出键盘
        if(View.VISIBLE == visibility){
            String hint = null;
            // A positive replyUser means replying to a specific person, and the hint then shows
            // that friend's display name; otherwise the hint is null.
            if(commentConfig.replyUser > 0){
                //表示评论某条评论
                hint = String.format("回复%s:", AppHelper.getShowName(NewFriendHelper.getInstance().getFriendMember(commentConfig.replyUser)));
            }

            layout_commentView.setHintText(hint);
            //保证输入框获取焦点
            layout_commentView.editRequestFocus();
            //输入法显示
            layout_commentView.showKeyboard();
            
        }else if(View.GONE == visibility){
            // 隐藏软键盘
            layout_commentView.hideKeyboard();
        }
    }

    @Override
    public void update2loadData(int loadType, List<ShareSpaceInfo> datas) {
        // A pull refresh stops the spinner and replaces the whole list. Load-more hides its
        // progress and appends, and null data leaves the list unchanged. Any other load type is
        // ignored.
        if(loadType == TYPE_PULLREFRESH){
            recyclerView.setRefreshing(false);
            mShareAdapter.setDatas(datas);
            mShareAdapter.notifyDataSetChanged();
        }else if(loadType == TYPE_UPLOADREFRESH){
            recyclerView.hideMoreProgress();
            if (datas != null){
                mShareAdapter.getDatas().addAll(datas);
                mShareAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void update2LoadItem(int circlePosition, ShareSpaceInfo shareSpaceInfo) {
        // Replaces the item in place at the same data index instead of reloading the whole list.
        mShareAdapter.getDatas().set(circlePosition,shareSpaceInfo);
        mShareAdapter.notifyItemChanged(circlePosition + 1);//刷新单条数据,reCyclerView加了Header

    }

    @Override
    public void showLikeActivity(long circleId) {
        // Opens the list screen without passing circleId along.
        launchActivity(LearningShareListActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            // Lets the presenter release its resources when the screen is destroyed.
            presenter.recycle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the add screen (request 2) with result code 118 reloads the feed through
        // the pull-refresh path.
        if (requestCode == 2 && resultCode == 118){
            //刷新数据
            presenter.loadData(TYPE_PULLREFRESH);
        }
    }

    private void setViewTreeObserver() {
    }
}
