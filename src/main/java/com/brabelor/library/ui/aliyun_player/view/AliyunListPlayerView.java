/*
 * Plays one video per page of a vertical RecyclerView that snaps page by page. All pages share a
 * single MediaPlayer and a single player view holding the TextureView and the pause icon. When
 * scrolling settles on a new page, startPlay moves the player view into that page, resets the
 * player, resolves the page's URL and prepares it asynchronously, and the prepared listener starts
 * playback. The TextureView's Surface and the player can appear in either order, and whichever
 * comes second attaches the surface. Nothing plays until setData supplies items.
 */
package com.brabelor.library.ui.aliyun_player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.R;
import com.brabelor.library.model.cases.VideoData;
import com.brabelor.library.ui.aliyun_player.bean.AliyunPlayEvent;
import com.brabelor.library.utils.helper.ImageHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竖向翻页的视频列表：一屏一个视频，翻到哪个播放哪个（Android 的 MediaPlayer，画面在 TextureView 上），
 * 播完从头重播。点画面暂停 / 继续。开始、暂停、继续和重播都通过 AliyunPlayEvent 发出。
 * 下拉刷新和翻到最后一个时回调 OnRefreshDataListener。
 */
public class AliyunListPlayerView extends FrameLayout {

    private static final String TAG = "AliyunListPlayerView";

    private AlivcSwipeRefreshLayout mRefreshView;
    private RecyclerViewEmptySupport mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private final VideoAdapter mAdapter = new VideoAdapter();

    /**
     * One view reused by every page; attachPlayerView detaches it from the old page and adds it to
     * the new one.
     */
    private View mPlayerView;
    private TextureView mTextureView;
    private ImageView mIvPlayIcon;
    /**
     * Created lazily by getMediaPlayer and released by destroy; after destroy, the next startPlay
     * creates a fresh one.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Wraps the TextureView's SurfaceTexture; null until the texture is available and again after
     * it is destroyed.
     */
    private Surface mSurface;

    private final List<VideoData> mDataList = new ArrayList<>();
    /**
     * 视频 uid -> 地址（addUrl）
     */
    private final Map<String, String> mUrls = new HashMap<>();
    /**
     * 列表位置 -> 视频 uid
     */
    private SparseArray<String> mCorrelationTable = new SparseArray<>();

    /**
     * -1 means no page is chosen yet. The scroll listener compares against this value, so settling
     * again on the same page does not restart it.
     */
    private int mCurrentPosition = -1;
    /**
     * True only between onPrepared and the next reset, error or destroy; the query and control
     * methods check it so they never call a player that is not prepared.
     */
    private boolean mPrepared;
    /**
     * 用户点了暂停
     */
    private boolean mPausedByUser;
    /**
     * While true, the prepared listener leaves a freshly prepared video unstarted.
     */
    private boolean mOnBackground;
    private OnRefreshDataListener mOnRefreshDataListener;

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    public AliyunListPlayerView(Context context) {
        this(context, null);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview, this, true);
        mRefreshView = findViewById(R.id.refresh_view);
        mRecyclerView = findViewById(R.id.list_player_recyclerview);
        mRecyclerView.setEmptyView(findViewById(R.id.rl_empty_view));
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Snapping leaves one page resting fully visible, which
        // findFirstCompletelyVisibleItemPosition below depends on.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acts only once scrolling has settled, not during a drag or fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION && position != mCurrentPosition) {
                    startPlay(position);
                }
                // Runs on every idle state at the last page, so onLoadMore can be called
                // repeatedly. With an empty list both sides are -1, so an idle state also calls
                // onLoadMore.
                if (position == mDataList.size() - 1 && mOnRefreshDataListener != null) {
                    mOnRefreshDataListener.onLoadMore();
                }
            }
        });
        mRefreshView.setOnRefreshListener(() -> {
            if (mOnRefreshDataListener != null) {
                mOnRefreshDataListener.onRefresh();
            }
        });
        // The tv_refresh view triggers the same onRefresh as the pull gesture.
        findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            if (mOnRefreshDataListener != null) {
                mOnRefreshDataListener.onRefresh();
            }
        });

        // Inflated without attaching; attachPlayerView places it inside a page later.
        mPlayerView = LayoutInflater.from(context).inflate(R.layout.layout_list_player_view, this, false);
        mTextureView = mPlayerView.findViewById(R.id.list_player_textureview);
        mIvPlayIcon = mPlayerView.findViewById(R.id.iv_play_icon);
        mIvPlayIcon.setVisibility(GONE);
        // mPausedByUser records a tap-pause so that setOnBackground(false) does not override it.
        // If the player is not prepared, resumePlay does nothing, but the flag is still cleared.
        mPlayerView.setOnClickListener(v -> {
            if (isPlaying()) {
                mPausedByUser = true;
                pausePlay();
            } else {
                mPausedByUser = false;
                resumePlay();
            }
        });
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                // If the player already exists it gets the surface here; otherwise getMediaPlayer
                // attaches it on creation.
                mSurface = new Surface(surfaceTexture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                // The player is detached before the surface is released so it stops rendering into
                // it. Returning true lets TextureView release the SurfaceTexture itself.
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            }
        });
    }

    /**
     * 记下一个视频的地址
     */
    public void addUrl(String url, String uid) {
        // A second call with the same uid replaces the earlier URL.
        mUrls.put(uid, url);
    }

    /**
     * 列表位置和视频 uid 的对应
     */
    public void setCorrelationTable(SparseArray<String> correlationTable) {
        // Null is replaced by an empty table so the lookup in startPlay has a table to query.
        this.mCorrelationTable = correlationTable == null ? new SparseArray<>() : correlationTable;
    }

    /**
     * 视频列表，显示后从第一个开始播放
     */
    public void setData(List<VideoData> dataList) {
        // The items are copied into the view's own list, so later changes to the caller's list do
        // not affect it.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        mAdapter.notifyDataSetChanged();
        if (mMediaPlayer != null) {
            // Stops the previous video, and clearing mCurrentPosition makes position 0 count as a
            // new page.
            mMediaPlayer.reset();
        }
        mPrepared = false;
        mCurrentPosition = -1;
        if (!mDataList.isEmpty()) {
            // Posted so that it runs after the RecyclerView has laid out the new items, because
            // attachPlayerView needs a view holder for position 0.
            mRecyclerView.post(() -> startPlay(0));
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.mOnRefreshDataListener = listener;
    }

    public void hideRefresh() {
        mRefreshView.setRefreshing(false);
    }

    private void startPlay(int position) {
        // Out-of-range positions are ignored, including every position while the list is empty.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        mCurrentPosition = position;
        // A new video clears an earlier tap-pause.
        mPausedByUser = false;
        attachPlayerView(position);
        // URLs from addUrl take priority over the item's own URL.
        String url = mUrls.get(mCorrelationTable.get(position));
        if (TextUtils.isEmpty(url)) {
            url = mDataList.get(position).getVideoUrl();
        }
        MediaPlayer player = getMediaPlayer();
        // MediaPlayer accepts setDataSource only in its idle state, so the player is reset first.
        player.reset();
        mPrepared = false;
        if (TextUtils.isEmpty(url)) {
            // With no URL the player is left reset and idle, and nothing plays on this page.
            return;
        }
        try {
            player.setDataSource(url);
            // Playback starts in the prepared listener, not here.
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + url, e);
            // A failed setDataSource or prepareAsync leaves the player reset to idle.
            player.reset();
        }
    }

    /**
     * 把播放画面放进当前这一屏
     */
    private void attachPlayerView(int position) {
        // The holder is null when the page is not laid out; the player view then stays where it
        // was.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof VideoViewHolder)) {
            return;
        }
        // A view can have only one parent, so the view is removed before addView.
        if (mPlayerView.getParent() != null) {
            ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        }
        ((VideoViewHolder) holder).mListPlayerRoot.addView(mPlayerView,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private MediaPlayer getMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            // Listeners are installed once, when the player is created, and serve every later
            // video.
            mMediaPlayer.setOnPreparedListener(mp -> {
                // Set even in the background, so resumePlay can start the video once
                // setOnBackground(false) is called.
                mPrepared = true;
                if (mOnBackground) {
                    return;
                }
                mp.start();
                mIvPlayIcon.setVisibility(GONE);
                EventBus.getDefault().post(new AliyunPlayEvent.AliyunPlayStartEvent(mDataList.get(mCurrentPosition)));
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                // 播完从头重播
                mp.seekTo(0);
                mp.start();
                EventBus.getDefault().post(new AliyunPlayEvent.AliyunPlayLoopingStartEvent());
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "MediaPlayer error " + what + "/" + extra);
                mPrepared = false;
                // Returning true marks the error as handled, so the completion listener, and with
                // it the loop restart, is not invoked.
                return true;
            });
        }
        return mMediaPlayer;
    }

    public boolean isPlaying() {
        return mPrepared && mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * 当前是不是最后一个视频
     */
    public boolean isLastPlayCurrent() {
        // False for an empty list even though mCurrentPosition is -1 and size minus one is also
        // -1.
        return !mDataList.isEmpty() && mCurrentPosition == mDataList.size() - 1;
    }

    public long getVideoDuration() {
        // Milliseconds from MediaPlayer, or 0 before the video is prepared.
        return mPrepared && mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public long getVideoPosition() {
        return mPrepared && mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long position) {
        if (mPrepared && mMediaPlayer != null) {
            // MediaPlayer.seekTo takes an int of milliseconds, so the long is narrowed.
            mMediaPlayer.seekTo((int) position);
        }
    }

    public void pausePlay() {
        // Shows the play icon and posts a pause event only when something was actually playing.
        if (isPlaying()) {
            mMediaPlayer.pause();
            mIvPlayIcon.setVisibility(VISIBLE);
            EventBus.getDefault().post(new AliyunPlayEvent.AliyunPlayPauseEvent());
        }
    }

    public void resumePlay() {
        // Requires a prepared player that is not already playing, so repeated calls post only one
        // resume event.
        if (mPrepared && mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            mIvPlayIcon.setVisibility(GONE);
            EventBus.getDefault().post(new AliyunPlayEvent.AliyunPlayResumeEvent());
        }
    }

    /**
     * 页面到后台时暂停，回到前台时继续（用户自己暂停的除外）
     */
    public void setOnBackground(boolean onBackground) {
        // Example: the user pauses, the page goes to the background (pausePlay does nothing), then
        // comes back; mPausedByUser is true, so the video stays paused. A video that finished
        // preparing while in the background is started here.
        this.mOnBackground = onBackground;
        if (onBackground) {
            pausePlay();
        } else if (!mPausedByUser) {
            resumePlay();
        }
    }

    public void destroy() {
        if (mMediaPlayer != null) {
            // The Surface is not released here; the surface-destroyed callback handles that.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
            // One video fills the whole page.
            itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            return new VideoViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            // Binds only the thumbnail; the player view is placed separately by attachPlayerView.
            ImageHelper.loadImage(mDataList.get(position).getFaceImage(), holder.mImgThumb);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    private static class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgThumb;
        private final FrameLayout mListPlayerRoot;

        VideoViewHolder(View itemView) {
            super(itemView);
            mImgThumb = itemView.findViewById(R.id.img_thumb);
            // The container that attachPlayerView adds the shared player view into.
            mListPlayerRoot = itemView.findViewById(R.id.list_player_root);
        }
    }
}
