/*
 * Lists the videos of one learning topic in a two-column grid, loads them page by page from the
 * server, and opens the video player at the tapped item. initPageView reads the topic ID and title
 * from the launching intent and prepares the recycler view. requestListData asks for page mPageNo
 * and hands the result, or null on failure, to loadDataPager. setLastID advances mPageNo by one
 * for each loaded batch, and hasFirstLoad reports a first load while the counter is still 1.
 */
package com.brabelor.library.ui.aliyun_player;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.cases.LearningSpecialReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表
 */
public class VideoListActivity  extends BaseRecyclerViewActivity<LearningSpecialDetailData> {

    /**
     * Always non-null after initPageView, which throws when the intent carries no params.
     */
    VideoListParams mParams;

    /**
     * @param activity 页面
     * @param requestCode 请求码
     * @param params  参数
     * @Description 显示本页
     */
    public static void showActivity(Activity activity, int requestCode, VideoListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        // Stores the params under "Key_Object" in a bundle sent as "Key_Bundle"; initPageView
        // reads the same key back.
        AGActivity.showActivityForResult(activity, VideoListActivity.class, requestCode, "Key_Bundle", bundle);
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mParams = (VideoListParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        mNormalTitleView.setTitleName(mParams.mTitle);

        //设置显示没有更多数据标识
        setShowNoMoreData(true);

        initRecyclerView(true, true);
        //设置item左右两边间距
        int itemHorizontal = AutoUtils.getPercentWidthSize( 10);
        // The same horizontal padding goes on both sides, a width of 10 scaled to the screen by
        // AutoUtils, with no top or bottom padding.
        mLayoutRecyclerView.setPadding(itemHorizontal, 0, itemHorizontal, 0);

        //注冊EventBus
        registerEventBus();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        // Two columns, so items fill the grid in rows of two.
        setGridLayoutManager(2);
    }

    @Override
    protected void initRecyclerAdapter() {
        // Sets the placeholder icon and message shown when the list has no data.
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");

        // Binds each item's cover image, with two fallback images, and its title; the adapter is
        // backed by mDatas.
        mAdapter = new BaseQuickAdapter<LearningSpecialDetailData, YssViewHolder>(R.layout.item_case_video_list_2022, mDatas) {
            @Override
            protected void convert(YssViewHolder helper, LearningSpecialDetailData item) {
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img), R.mipmap.default_bg_gray,R.mipmap.general_academic_project_default);

                helper.setText(R.id.item_tv_title, item.getTitle());
            }

            @Override
            protected void onItemViewHolderCreated(YssViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                // Rescales each new item view with AutoUtils so item layouts follow the screen
                // size.
                AutoUtils.auto(viewHolder.itemView);
            }
        };

        //设置列表适配器
        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewAdapterHelper.setViewContinueClick(view);
            // Passes the full list held by the adapter and the tapped index, so the player gets
            // every loaded video, not just the one tapped.
            BaseApplication.getInstance().showVideoPlayerActivity(mContext, mAdapter.getData(), position);
        });
    }

    @Override
    protected boolean hasFirstLoad() {
        // True only while no batch has been counted yet, since setLastID moves mPageNo past 1.
        return mPageNo == 1;
    }

    @Override
    protected void setLastID(List<LearningSpecialDetailData> list) {
        // Ignores the list contents and just advances the page. For example, after page 1 loads,
        // mPageNo becomes 2 and the next request asks for page 2.
        mPageNo++;
    }

    @Override
    protected void requestListData() {
        LearningSpecialReq req = new LearningSpecialReq();
        DataPager dataPager = getDataPager();
        dataPager.setPageNo(mPageNo);
        req.setPager(dataPager);

        // The numeric topic ID is sent as a string, so 42 becomes "42".
        req.setLearningSpecialID(mParams.mLearningSpecialID+"");

        // A success passes the pager to loadDataPager, and a failure passes null to the same
        // method.
        ServiceFactory.getInstance().getRxAudioHttp().
                getLearningSpecialDetailList(req,
                new ProgressSubscriber<CommonPager<LearningSpecialDetailData>>(pager -> loadDataPager(pager), s -> loadDataPager(null), null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginEvent.LogoutEvent event) {
    }

    /**
     * Carries the topic ID and title; writeToParcel and the Parcel constructor must keep the same
     * order, long first and then string.
     */
    public static class VideoListParams implements Parcelable {
        public long mLearningSpecialID; //专题ID
        public String mTitle; //标题

        public VideoListParams() { }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.mLearningSpecialID);
            dest.writeString(this.mTitle);
        }

        protected VideoListParams(Parcel in) {
            this.mLearningSpecialID = in.readLong();
            this.mTitle = in.readString();
        }

        public static final Creator<VideoListParams> CREATOR = new Creator<VideoListParams>() {
            @Override
            public VideoListParams createFromParcel(Parcel source) {
                return new VideoListParams(source);
            }

            @Override
            public VideoListParams[] newArray(int size) {
                return new VideoListParams[size];
            }
        };
    }
}
