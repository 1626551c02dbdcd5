/*
 * Builds an abstract home screen that shows a paged list of learning topics, with a header that
 * holds an advert banner and a menu grid, plus a mini player bar for the current audio.
 * requestListData asks the server for topic pages; on the first page it also fetches banner
 * adverts. Each page feeds the topic adapter, which picks a nested layout by each topic's show
 * type: a vertical list for audio and sleep audio, or a horizontal strip for cases and videos. The
 * shared PlaybackService and MusicPlayerHelper drive the player bar and the highlighting of the
 * playing row. EventBus play events refresh both, and a Handler loop updates the elapsed time once
 * per second while audio plays.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.MyListView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.LearningSpecialData;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.cases.LearningSpecialReq;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.eventbus.PlayServiceBoundEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.aliyun_player.VideoListActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity.YssViewHolder;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.ui.found.cases.ui.AudioListActivity;
import com.brabelor.library.ui.found.cases.ui.CaseIndexSettingPopup;
import com.brabelor.library.ui.found.cases.ui.CaseListActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the menu items, the search action and the reactions to banner, menu and case
 * clicks. This class does all list, header and player wiring.
 */
public abstract class BaseCaseIndexNewFragment extends BaseRecyclerViewFragment<LearningSpecialData> {
    protected LinearLayout mLayoutSearchView;
    protected RelativeLayout mLayoutIndexSetting;
    protected RelativeLayout mLayoutMusicView;
    protected ImageView mLayoutImgMusic,mLayoutImgPlayMusic,mLayoutImgTopBg,mLayoutImgIndexSetting;
    protected TextView mLayoutTvTitleMusic,mLayoutTvMsgMusic,mLayoutTvMsgCount;

    protected View mHeaderView;
    protected Banner mBanner;
    protected MyGridView mLayoutGridViewMenu;
    protected RecyclerView.ItemDecoration mDividerItemDecoration = null;

    /**
     * Shared helper that holds the current play list and index; the rows and the player bar hand
     * it new play lists before starting playback.
     */
    protected MusicPlayerHelper musicPlayerHelper;
    /**
     * Taken from the application at start-up and replaced when a PlayServiceBoundEvent arrives;
     * the play and pause icon, the timer and the row highlighting all read it.
     */
    protected PlaybackService mPlaybackService;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_case_index_new_2022;
    }

    @Override
    protected void initPageView(View v) {
        // The superclass sets up the refresh layout and the recycler first; the player bar views
        // must then be bound before the listeners and updateMusicView below use them.
        super.initPageView(v);
        initView(v);
        // Each page request asks for five topics, because dataPager is read from mPageSize when
        // requestListData runs.
        mPageSize=5;
        int decoration = ScreenUtils.dip2px(mContext, 10);
        mDividerItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.transparent),
                decoration, decoration);
        mLayoutRecyclerView.setBackgroundResource(R.color.transparent);
        setShowNoMoreData(false);
        // Runs after the page size and transparent background are set, so the first request and
        // the layout already use them.
        initRecyclerView(true,true);

        //初始化播放器
        registerEventBus();
        // Must run before updateMusicView, which reads musicPlayerHelper and mPlaybackService.
        initMusicService();
        updateMusicView();
        // If a service already exists, copy its play list and playing index into the helper so the
        // bar and the helper agree with what is really playing.
        if(mPlaybackService != null) {
            musicPlayerHelper.setPlayList(mPlaybackService.getPlayList());
            musicPlayerHelper.setPlayIndex(mPlaybackService.getPlayList().getPlayingIndex());
            if(mPlaybackService.isPlaying()) {
                // Removing before posting keeps a single one-second timer loop even if one was
                // already queued.
                mHandler.removeCallbacks(mMusicProgressCallback);
                mHandler.post(mMusicProgressCallback);
            }
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Each click goes through NoDoubleClickListener, so a quick second tap does not open the
        // popup or screen twice.
        mLayoutIndexSetting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showIndexSettingDialog();
            }
        });
        mLayoutSearchView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onSearchViewClick();
            }
        });

        //播放器
        mLayoutImgPlayMusic.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Toggles the shared player; the resulting PlayStatusChangeEvent then redraws the
                // bar and the audio rows.
                musicPlayerHelper.playOrPause();
            }
        });
        mLayoutMusicView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MusicPlayerActivity.showActivity(mContext,musicPlayerHelper);
            }
        });
    }

    /**
     * Binds the search box, the index-setting button and the player bar views from the fragment
     * layout; initPageView calls it before anything touches these fields.
     */
    protected void initView(View v) {
        mLayoutSearchView=v.findViewById(R.id.layout_search_view);
        mLayoutIndexSetting=v.findViewById(R.id.layout_index_setting);
        mLayoutMusicView=v.findViewById(R.id.layout_music_view);

        mLayoutImgMusic=v.findViewById(R.id.layout_img_music);
        mLayoutTvTitleMusic=v.findViewById(R.id.layout_tv_title_music);
        mLayoutTvMsgMusic=v.findViewById(R.id.layout_tv_msg_music);
        mLayoutImgPlayMusic=v.findViewById(R.id.layout_img_play_music);
        mLayoutImgTopBg=v.findViewById(R.id.layout_img_top_bg);
        mLayoutImgIndexSetting=v.findViewById(R.id.layout_img_index_setting);
        mLayoutTvMsgCount=v.findViewById(R.id.layout_tv_msg_count);
    }
    /**
     * Both come from shared singletons, so this fragment and other screens use the same service
     * and helper.
     */
    protected void initMusicService() {
        mPlaybackService = BaseApplication.getInstance().getPlaybackService();
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }
    @Override
    protected void initRefreshHeaderView() {
        MaterialHeader materialHeader = new MaterialHeader(mContext);
        mRefreshLayout.setRefreshHeader(materialHeader);
    }

    @Override
    protected void initRefreshFooterView() {
        // The footer layout is inflated and cast straight to ClassicsFooter, so its root element
        // has to be that type.
        ClassicsFooter classicsFooter=  (ClassicsFooter) View.inflate(mContext,R.layout.
                layout_classicsfooter_view_nomore,null);
        mRefreshLayout.setRefreshFooter(classicsFooter);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        // Adds a transparent 10-unit gap between topic cards on a vertical linear layout.
        addItemDecoration(10,R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        // One row per topic; the adapter reads mDatas, which the base class fills from loaded
        // pages.
        mAdapter=new BaseQuickAdapter<LearningSpecialData,YssViewHolder>(R.layout.layout_case_index_new_item,
                mDatas) {
            @Override
            protected void convert(YssViewHolder viewHolder, LearningSpecialData item) {

                viewHolder.setText(R.id.item_tv_title_case,item.getTitle());
                // Rows are recycled, so all three optional parts are hidden first and only the
                // ones for this row's type are shown again; otherwise a case strip could stay
                // visible on an audio row.
                viewHolder. setGone(R.id.item_line_case,true);
                viewHolder. setGone(R.id.item_listView_case,true);
                viewHolder. setGone(R.id.item_recyclerView_case,true);

                // "音频" and "助眠" show the vertical list with its divider line, "病例" and "视频" show
                // the horizontal strip; any other show type leaves only the title visible.
                if (item.getShowType().equals("音频")) {
                    viewHolder. setGone(R.id.item_line_case,false);
                    viewHolder. setGone(R.id.item_listView_case,false);
                    setAudioViewHolder(viewHolder,item);
                } else  if (item.getShowType().equals("助眠")) {
                    viewHolder. setGone(R.id.item_line_case,false);
                    viewHolder. setGone(R.id.item_listView_case,false);
                    setSleepAudioViewHolder(viewHolder,item);
                } else  if (item.getShowType().equals("病例")) {
                    viewHolder. setGone(R.id.item_recyclerView_case,false);
                    setCaseViewHolder(viewHolder,item);
                } else  if (item.getShowType().equals("视频")) {
                    viewHolder. setGone(R.id.item_recyclerView_case,false);
                    setVideoViewHolder(viewHolder,item);
                }
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);

        //添加headerView
        initHeaderView();
        // The header goes in at adapter position 0, which shifts every topic row down by one;
        // notifyAudioDataChange relies on this.
        mAdapter.addHeaderView(mHeaderView);
    }

    //音频列表
    protected void setAudioViewHolder(YssViewHolder viewHolder,LearningSpecialData item){
        // The "more" link opens AudioListActivity with the topic title, the "音频" show type and the
        // topic ID.
        viewHolder.getView(R.id.item_more_view).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AudioListActivity.LearningSpecialParams params=new AudioListActivity.LearningSpecialParams();
                params.mTitle=item.getTitle();
                params.mShowType="音频";
                params.mLearningSpecialID=item.getID();
                AudioListActivity.showActivity(mContext,1,params);
            }
        });
        //setListView
        List<AudioPlayer> mAudioPlayers=new ArrayList<>();
        // Details without audio info are skipped. The same filter builds the adapter list further
        // down, so list position N and play list index N refer to the same track.
        if (item.getDetails() != null) {
            for (LearningSpecialDetailData data : item.getDetails()) {
                if (data.getLearningInfo().getAudioInfo() != null) {
                    mAudioPlayers.add(data.getLearningInfo().getAudioInfo());
                }
            }
        }

        MyListView view= (MyListView) viewHolder.getView(R.id.item_listView_case);
        QuickAdapter<LearningSpecialDetailData> adapter=new QuickAdapter<LearningSpecialDetailData>(mContext,
                R.layout.item_case_index_audio_2022) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningSpecialDetailData item) {

                helper.setText(R.id.item_tv_title,item.getTitle());
                // Every bound detail has audio info, because the adapter is only filled with
                // filtered details.
                helper.setText(R.id.item_tv_time, DateUtil.getTimeStringNoZero(item.getLearningInfo().getAudioInfo().getAudioTime()));
                TagFlowLayout item_tag_flow = helper.getView(R.id.item_tag_flow);
                // Each column name becomes a rounded tag with a "#" prefix; for a name "Heart" the
                // tag reads "#Heart".
                item_tag_flow.setAdapter(new TagAdapter<String>(item.getLearningInfo().getAudioInfo().getColumnNames()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String name) {
                        RoundTextView view = (RoundTextView) LayoutInflater.from(mContext)
                                .inflate(R.layout.item_case_tag_flow,
                                item_tag_flow, false);
                        view.setText("#"+name);
                        return view;
                    }
                });
                // The plain play icon, normal colour and non-bold title are set first so a
                // recycled row does not keep the highlight of an earlier track.
                ImageView item_img_play = helper.getView(R.id.item_img_play);
                item_img_play.setImageResource(R.mipmap.doctor_learning_play);
                TextView view2= helper.getView(R.id.item_tv_title);
                view2.setTextColor(getResources().getColor(R.color.color_font_light_black));
                view2.getPaint().setFakeBoldText(false);
                //正在播放中的高亮
                if (mPlaybackService !=null &&  mPlaybackService.isPlaying() ){
                    if (mPlaybackService.getPlayingSong().getID()== item.getLearningID()) {
                        item_img_play.setImageResource(R.mipmap.doctor_learning_suspend);
                        view2.setTextColor(getResources().getColor(R.color.color_black));
                        view2.getPaint().setFakeBoldText(true);
                    }
                }

                item_img_play.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The play list is rebuilt from this topic's tracks on each tap, so
                        // playing from one topic replaces a list loaded from another.
                        setAudioPlayList(mAudioPlayers);
                        musicPlayerHelper.play(helper.getPosition(),true);
                    }
                });
            }
        };
        view.setAdapter(adapter);
        // Tapping the row itself loads this topic's play list, moves the index to the row and
        // opens the full player screen without starting playback here.
        view.setOnItemClickListener((parent, view1, position, id) -> {
            setAudioPlayList(mAudioPlayers);
            musicPlayerHelper.setPlayIndex(position);
            MusicPlayerActivity.showActivity(this,musicPlayerHelper);
        });

        // Clears rows left from an earlier bind of this recycled list; a topic with no details
        // then shows an empty list.
        adapter.clear();
        if (item.getDetails() == null|| item.getDetails().size()==0){
            return;
        }
        List<LearningSpecialDetailData> list=new ArrayList<>();

        for (LearningSpecialDetailData bean:item.getDetails()){
            if (bean.getLearningInfo().getAudioInfo()!=null){
                list.add(bean);
            }
        }
        if (list.size()>0){
            adapter.addAll(list);
        }

    }

    /**
     * 设置音频播放列表
     */
    protected void setAudioPlayList(List<AudioPlayer> songs){
        // Wraps the songs in a new PlayList and gives it to the shared helper, replacing any list
        // it held.
        PlayList playList=new PlayList();
        playList.setSongs(songs);
        musicPlayerHelper.setPlayList(playList);
    }

    //助眠列表
    protected void setSleepAudioViewHolder(YssViewHolder viewHolder,LearningSpecialData item){
        viewHolder.getView(R.id.item_more_view).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AudioListActivity.LearningSpecialParams params=new AudioListActivity.LearningSpecialParams();
                params.mTitle=item.getTitle();
                params.mShowType="助眠";
                params.mLearningSpecialID=item.getID();
                AudioListActivity.showActivity(mContext,1,params);
            }
        });
        //setListView
        List<AudioPlayer> mAudioPlayers=new ArrayList<>();
        if (item.getDetails() != null) {
            for (LearningSpecialDetailData data : item.getDetails()) {
                if (data.getLearningInfo().getSleepInfo() != null) {
                    mAudioPlayers.add(data.getLearningInfo().getSleepInfo());
                }
            }
        }

        MyListView view= (MyListView) viewHolder.getView(R.id.item_listView_case);
        QuickAdapter<LearningSpecialDetailData> adapter=new QuickAdapter<LearningSpecialDetailData>(mContext,
                R.layout.item_case_index_sleep_2022) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningSpecialDetailData item) {
                // Falls back to the default project image when the cover is missing or still
                // loading.
                ImageHelper.loadImage(item.getFaceImage() ,(ImageView) helper.getView(R.id.item_img),
                        R.mipmap.general_academic_project_default);

                helper.setText(R.id.item_tv_title,item.getTitle());
                helper.setText(R.id.item_tv_msg, StringUtils.SafeString(item.getBriefly()));
                ImageView item_img_play = helper.getView(R.id.item_img_play);
                item_img_play.setImageResource(R.mipmap.general_player_play);
                TextView view2= helper.getView(R.id.item_tv_title);
                view2.setTextColor(getResources().getColor(R.color.color_font_light_black));
                view2.getPaint().setFakeBoldText(false);

                //正在播放中的高亮
                if (mPlaybackService !=null &&  mPlaybackService.isPlaying()){
                    if (mPlaybackService.getPlayingSong().getID()== item.getLearningID()) {
                        view2.setTextColor(getResources().getColor(R.color.color_black));
                        view2.getPaint().setFakeBoldText(true);
                    }
                }

                item_img_play.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        setAudioPlayList(mAudioPlayers);
                        musicPlayerHelper.play(helper.getPosition(),true);
                    }
                });

            }
        };
        view.setAdapter(adapter);
        view.setOnItemClickListener((parent, view1, position, id) -> {
            setAudioPlayList(mAudioPlayers);
            musicPlayerHelper.setPlayIndex(position);
            MusicPlayerActivity.showActivity(this,musicPlayerHelper);
        });

        adapter.clear();
        if (item.getDetails() == null|| item.getDetails().size()==0){
            return;
        }

        List<LearningSpecialDetailData> list=new ArrayList<>();

        for (LearningSpecialDetailData bean:item.getDetails()){
            if (bean.getLearningInfo().getSleepInfo()!=null){
                list.add(bean);
            }
        }
        if (list.size()>0){
            adapter.addAll(list);
        }
    }
    //病例列表
    protected void setCaseViewHolder(YssViewHolder viewHolder,LearningSpecialData item){
        // Reuses AudioListActivity's parameter type to open CaseListActivity; no show type is set
        // for cases.
        viewHolder.getView(R.id.item_more_view).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AudioListActivity.LearningSpecialParams params=new AudioListActivity.LearningSpecialParams();
                params.mTitle=item.getTitle();
                params.mLearningSpecialID=item.getID();
                CaseListActivity.showActivity(mContext,1,params);
            }
        });

        RecyclerView view= (RecyclerView) viewHolder.getView(R.id.item_recyclerView_case);
        // A horizontal strip that reports it cannot scroll vertically, so vertical drags go to the
        // outer topic list.
        view.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false) {

            @Override
            public boolean canScrollVertically() {
                return false; //禁止纵向滑动
            }
        });
        // A null detail list becomes an empty one, because the adapter is built straight on this
        // list.
        List<LearningSpecialDetailData> temp = item.getDetails();
        if(temp == null) {
            temp = new ArrayList<>();
        }
        BaseQuickAdapter<LearningSpecialDetailData, BaseViewHolder> adapter=new BaseQuickAdapter<LearningSpecialDetailData
                , BaseViewHolder>(R.layout.item_case_index_case_2022,temp) {
            @Override
            protected void convert(BaseViewHolder holder, LearningSpecialDetailData item) {
                ImageHelper.loadImage(item.getFaceImage() ,(ImageView) holder.getView(R.id.item_img),
                        R.mipmap.general_academic_project_default);
                holder.setText(R.id.item_tv_title,item.getTitle());

            }
            @Override
            protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                // Each new item view goes through AutoUtils.auto once when its holder is created,
                // not on every bind.
                AutoUtils.auto(viewHolder.itemView);
            }
        };
        view.setAdapter(adapter);
        // The tapped item is read from the adapter's data, so the subclass receives the same
        // detail that is shown at that position.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            ViewAdapterHelper.setViewContinueClick(view1);
            //点击后的业务处理
           onCaseItemClick(adapter.getData().get(position));
        });

        // 设置滚动监听
        view.clearOnScrollListeners();
        // The listeners were cleared just above, so rebinding a recycled row keeps one scroll
        // listener instead of adding another on each bind.
        view.addOnScrollListener(ViewAdapterHelper.getRvScrollListener(mContext));
    }
    //视频列表
    protected void setVideoViewHolder(YssViewHolder viewHolder,LearningSpecialData item){
        // Same layout as the case strip; "more" opens VideoListActivity, and a tap starts the
        // video player on the whole detail list at the tapped position.
        viewHolder.getView(R.id.item_more_view).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                VideoListActivity.VideoListParams params=new VideoListActivity.VideoListParams();
                params.mTitle=item.getTitle();
                params.mLearningSpecialID=item.getID();
                VideoListActivity.showActivity(mContext,1,params);
            }
        });

        RecyclerView view= (RecyclerView) viewHolder.getView(R.id.item_recyclerView_case);
        view.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false) {

            @Override
            public boolean canScrollVertically() {
                return false; //禁止纵向滑动
            }
        });
        List<LearningSpecialDetailData> temp = item.getDetails();
        if(temp == null) {
            temp = new ArrayList<>();
        }
        BaseQuickAdapter<LearningSpecialDetailData, BaseViewHolder> adapter=new BaseQuickAdapter<LearningSpecialDetailData
                , BaseViewHolder>(R.layout.item_case_index_video_2022,temp) {
            @Override
            protected void convert(BaseViewHolder holder, LearningSpecialDetailData item) {
                ImageHelper.loadImage(item.getFaceImage() ,(ImageView) holder.getView(R.id.item_img),
                        R.mipmap.general_academic_project_default);
                holder.setText(R.id.item_tv_title,item.getTitle());

            }
            @Override
            protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                AutoUtils.auto(viewHolder.itemView);
            }
        };
        view.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            ViewAdapterHelper.setViewContinueClick(view1);
            //点击后的业务处理
            BaseApplication.getInstance().showVideoPlayerActivity(mContext,adapter.getData(),position);
        });

        // 设置滚动监听
        view.clearOnScrollListeners();
        view.addOnScrollListener(ViewAdapterHelper.getRvScrollListener(mContext));
    }

    //头部视图
    protected void initHeaderView() {
        // Inflated without a parent, so the adapter places it as header position 0; the banner
        // stays in place until adverts arrive.
        mHeaderView=View.inflate(mContext, R.layout.layout_case_index_top_view,null);
        mBanner=mHeaderView.findViewById(R.id.layout_banner);
        mLayoutGridViewMenu=mHeaderView.findViewById(R.id.layout_gridView_menu);

        initGridViewMenu();
    }

    protected void initGridViewMenu() {
        // Menu entries come from the subclass; each shows its selected icon and title and passes a
        // click to onMenuItemClick.
        List<NavigationInfo> menus = getMenuData();
        QuickAdapter<NavigationInfo> menuAdapter = new QuickAdapter<NavigationInfo>(mContext, R.layout.item_case_index_menu) {
            @Override
            protected void convert(BaseAdapterHelper helper, NavigationInfo item) {
                helper.setImageResource(R.id.item_img, item.selectedIcon);
                helper.setText(R.id.item_tv_title,item.title);
                helper.setOnClickListener(R.id.item_layout_root,new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        onMenuItemClick(item);
                    }
                });
            }
        };
        menuAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridViewMenu.setAdapter(menuAdapter);
        // Clearing first keeps the grid from repeating entries if the menu is built again.
        menuAdapter.clear();
        menuAdapter.addAll(menus);
    }

    /**
     * Called once for each header build; the order of the returned list is the order in the grid.
     */
    protected abstract List<NavigationInfo> getMenuData();

    /**
     * Shows the banner and binds one large image per advert; the lifecycle observer ties the
     * banner to this fragment. start() runs only after the adapter is set.
     */
    protected void initBannerView(List<Advertisement> imageUrls) {
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setAdapter(new BannerImageAdapter<Advertisement>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, Advertisement data, int position, int size) {
                ImageHelper.loadBigImageByGlide(mContext,data.getFaceImage(),holder.imageView,R.mipmap.default_bg_gray);
            }
        })
                .addBannerLifecycleObserver(this);
        // Items come back as Object, so each is cast to Advertisement before being handed to the
        // subclass.
        mBanner.setOnBannerListener((data, position) -> {
            onViewFlowItemClick((Advertisement) data);
        });
        // after setting adapter
        mBanner.start();
    }

    protected abstract void onViewFlowItemClick(Advertisement data);

    /**
     * 请求首页头部服务数据
     */
    protected void initViewFlowData(){
        // Fetches adverts for a fixed position key; on success the banner is built, and on failure
        // nothing happens, so the header keeps its earlier state.
        ServiceFactory.getInstance().getRxCommonHttp().getAdverts("学术分享首页顶部", new ProgressSubscriber<List<Advertisement>>(advertisements -> {
            initBannerView(advertisements);
        },s -> {

        },null));
    }

    protected abstract void onCaseItemClick(LearningSpecialDetailData data);

    protected abstract void onMenuItemClick(NavigationInfo info);

    protected abstract void onSearchViewClick();

    @Override
    protected boolean hasFirstLoad() {
        // True only before the first page succeeds, because setLastID moves mPageNo past 1 after
        // each loaded page.
        return mPageNo==1;
    }

    @Override
    protected void setLastID(List<LearningSpecialData> datas) {
        // Paging is by number, not by last ID: each loaded page moves the next request one page
        // on, for example 1 then 2 then 3.
        mPageNo+=1;
    }

    @Override
    protected void requestListData() {
        // Adverts are reloaded only with the first page, so a refresh fetches them again and
        // loading more pages does not.
        if(hasFirstLoad()){
            initViewFlowData();
        }
        LearningSpecialReq req=new LearningSpecialReq();
        
        // The pager sent to the server carries the page size of 5 and the current mPageNo.
        DataPager dataPager=getDataPager();
        dataPager.setPageNo(mPageNo);
        req.setPager(dataPager);
        req.setUseType("首页");

        // A failed request still calls loadDataPager with null, so the base class can end the
        // refresh or load-more state.
        ServiceFactory.getInstance().getRxAudioHttp().getLearningSpecialList(req,
                new ProgressSubscriber<>(pager -> {
                    loadDataPager(pager);
                },s -> {
                    loadDataPager(null);
                },null));
    }

    // 通知要更新的数据
    protected void notifyAudioDataChange() {
        // Nothing to refresh before data is loaded.
        if(mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() == 0){
            return ;
        }
        for(int i = 0; i < mAdapter.getData().size(); i ++) {
            LearningSpecialData data = mAdapter.getItem(i);
            if (data.getShowType().equals("音频") || data.getShowType().equals("助眠")) {
                // Item i sits at adapter position i + 1 because the header takes position 0; only
                // audio and sleep rows are redrawn, since only they show the playing state.
                mAdapter.notifyItemChanged(i + 1);
            }
        }
    }

    /**
     * Receives progress events on the main thread but does nothing; the bar timer is driven by
     * mMusicProgressCallback instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent progress) {

    }

    /**
     * On any play or pause the audio rows and the bar are redrawn, and the timer loop is started
     * or stopped to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        notifyAudioDataChange();
        updateMusicView();
        if(mPlaybackService.isPlaying()) {
            mHandler.removeCallbacks(mMusicProgressCallback);
            mHandler.post(mMusicProgressCallback);
        }else {
            mHandler.removeCallbacks(mMusicProgressCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaybackServiceBound(PlayServiceBoundEvent event) {
        // Replaces the service reference and makes the helper use the newly bound service.
        mPlaybackService = BaseApplication.getInstance().getPlaybackService();
        musicPlayerHelper.resetPlaybackService();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner stops its auto-scroll while the fragment is not visible and is released on
        // destroy.
        if(mBanner != null) mBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBanner != null) mBanner.destroy();
    }

    public void updateMusicView(){
        // The bar is hidden when the helper has no current audio; otherwise it shows cover, title,
        // listen count, play or pause icon and elapsed time.
        AudioPlayer song = musicPlayerHelper.getPlayingAudio();
        if(song == null) {
            mLayoutMusicView.setVisibility(View.GONE);
            return ;
        }

        mLayoutMusicView.setVisibility(View.VISIBLE);

        ImageHelper.loadImage(song.getFaceImage(),mLayoutImgMusic, R.mipmap.general_player_default);
        mLayoutTvTitleMusic.setText(song.getTitle());
        // The read count comes from the song's statistics and is formatted as an integer, e.g. 120
        // gives "120人听过".
        mLayoutTvMsgCount.setText(String.format("%d人听过",song.getStatisticData().getCounts().getReadCount()));
        updateMusicImageView();
        updateMusicTimerView();
    }

    protected void updateMusicImageView() {
        // Pause icon while playing, play icon otherwise.
        mLayoutImgPlayMusic.setImageResource(mPlaybackService.isPlaying() ?
                R.mipmap.doctor_learning_player_suspend : R.mipmap.doctor_learning_player_play);
    }

    /**
     * Redraws the elapsed time and schedules itself again after 1000 ms while playing; once
     * playback stops it stops rescheduling.
     */
    protected Runnable mMusicProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mPlaybackService.isPlaying()) {
                updateMusicTimerView();
                mHandler.postDelayed(this,1000);
            } else {
                // pause the counter when music is paused
                mHandler.removeCallbacks(mMusicProgressCallback);
            }
        }
    };

    public void updateMusicTimerView(){
        // Shows the service's current progress formatted as a duration.
        mLayoutTvMsgMusic.setText(DateUtil.formatDuration(mPlaybackService.getProgress()));
    }


    protected void showIndexSettingDialog() {
        // Offers two choices, with ids "1" and "2", for the app's start page, and marks the saved
        // choice as checked.
        int indexSetting = DataHelper.getInstance().getIndexSetting();
        List<DialogEntity> temps = new ArrayList<>();
        //添加消息
        temps.add(new DialogEntity(String.valueOf(1),"将 \"消息\" 设为首页"));
        temps.add(new DialogEntity(String.valueOf(2),"将 \""+getIndexTitle()+"\" 设为首页"));
        CaseIndexSettingPopup popup = new CaseIndexSettingPopup(mContext, temps);
        popup.setCheckId(String.valueOf(indexSetting));
        popup.showAsDropDown(mLayoutIndexSetting);
        // The chosen id is saved at once, but the toast tells the user it takes effect only after
        // the app restarts.
        popup.setDialogResultListener(entity -> {
            DataHelper.getInstance().setIndexSetting(entity.getId());
            toast("设置成功，重启App后生效");
        });
    }

    protected String getIndexTitle() {
        // Default label of the second choice; subclasses can override it.
        return "学术";
    }
}
