/*
 * Pages through a user's learning shares, 20 per request. Pull-to-refresh reloads page 1 and
 * reaching the end of the list loads the next page. The user number from the intent is set to 0
 * when it is missing or equals the current user. In that case the page is titled as the user's own
 * shares and gets a message button. Page 1 replaces the adapter's data and later pages append to
 * it. mPageNo holds the last requested page and steps back when a request fails.
 */
package com.brabelor.library.ui.found.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.share.viewholder.NewLearnShareAdapter;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

/**
 * @description 新的学习分享列表
 */

@Deprecated
public class LearningShareListActivity extends BaseActivity {

    SuperRecyclerView recyclerView;
    private NewLearnShareAdapter mAdapter;


    private long mUserNumber;
    /**
     * Last requested page. It starts at 0 and the first load sets it to 1.
     */
    private int mPageNo = 0;
    private long lastID;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;


    public static Bundle setBundle(long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_share_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        recyclerView = (SuperRecyclerView) findViewById(R.id.recyclerView);
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // A user number of 0 is what the request uses for the current user's own shares.
        if (mUserNumber <= 0 || mUserNumber == mUserBaseInfo.getUserNumber()) {
            mUserNumber = 0;
            mNormalTitleView.setTitleName(getString(R.string.str_my_share));
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_msg, "消息");
            mNormalTitleView.setRightImageClick(v -> launchActivity(LearningShareMessageActivity.class));
        } else {
            FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(mUserNumber);
            // Other users are titled by their display name from the friend list followed by "的分享".
            mNormalTitleView.setTitleName(AppHelper.getShowName(friendMember) + "的分享");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Stretches the load-more indicator to the full width.
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        refreshListener = () -> {
            requestPager(1);
        };
        recyclerView.setRefreshListener(refreshListener);
        recyclerView.setupMoreListener(
                (overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
                    // Pre-increment sets the field before the request. Example: after page 1,
                    // reaching the end requests page 2 and mPageNo becomes 2.
                    requestPager(++mPageNo);
                }, 1);
        //对RecyclerView滑动的时候进行部分操作优化
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while the list is moving and resumes once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.getInstance().resume();
                } else {
                    ImageLoader.getInstance().pause();
                }
            }
        });


    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mAdapter = new NewLearnShareAdapter(this);
        recyclerView.setAdapter(mAdapter);
        requestPager(1);
    }


    private void requestPager(int mPageNo) {
        // The parameter shadows the field, so the callbacks below read the page this call asked
        // for, even if another request changes the field meanwhile.
        this.mPageNo = mPageNo;
        DataPager dataPager = new DataPager(true,mPageNo,20,lastID);
        ServiceFactory.getInstance().getRxShareHttp().getLearningShare(dataPager, mUserNumber,
                new ProgressSubscriber<>(list -> {
                    if (mPageNo == 1) {
                        recyclerView.setRefreshing(false);
                        // An empty first page only stops the refresh spinner and leaves the items
                        // already shown.
                        if (list == null || list.getData() == null || list.getData().size() <= 0) {
                            return;
                        }
                        mAdapter.setDatas(list.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.hideMoreProgress();
                        // An empty later page only hides the load-more indicator, and nothing is
                        // appended.
                        if (list == null || list.getData() == null || list.getData().size() <= 0) {
                            return;
                        }
                        mAdapter.getDatas().addAll(list.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }, errorMessage -> {
                    // On failure both indicators are cleared whichever page was loading. mPageNo
                    // steps back so the failed page is requested again.
                    this.mPageNo = mPageNo - 1;
                    recyclerView.setRefreshing(false);
                    recyclerView.hideMoreProgress();

                }, null));
    }


    public static void showActivity(Activity activity, long userNumber) {
        // Started for a result with request code 1, with the bundle passed under "Key_Bundle".
        AGActivity.showActivityForResult(activity, LearningShareListActivity.class, 1, "Key_Bundle", setBundle(userNumber));
    }

}
