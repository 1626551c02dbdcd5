/*
 * Shows a paged list of audio grouped by date, where each group row holds its own nested list of
 * audio items, and lets the user filter by category, flip the sort order, play an item or pick
 * several to download. initPageView binds the views and builds the two-level adapter, process
 * registers for player and download events and fetches the category tags, and requestListData
 * loads pages with the current order and category. After each loaded page, the shared player's
 * play list is rebuilt by flattening all groups, and getLastItemCount must stay in step with that
 * flattening so a tap maps to the right play index. mMoreManage and mCheckedList hold the
 * multi-select download state, which resetDownloadView clears. Subclasses supply the title through
 * setTitleView.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.AudioForDate;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.ColumnListPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The audio kind is read from the launching intent's extras, as built by setBundle, and drives the
 * empty-data text, the tag request and the list request.
 */
public abstract class BaseFreeAcademicActivity extends BaseListRefreshActivity<AudioForDate,ListView> {

    private RelativeLayout activityFreeAcademic;
    private RelativeLayout layoutTypeDownload;
    private LinearLayout layoutType;
    private TextView layoutTvType;
    private ImageView layoutImgType;
    private TextView layoutTvDownloadTooltip;
    private TextView layoutTvCancelMoreDownload;
    private LinearLayout layoutOrder;
    private ImageView layoutImgOrder;
    private TextView layoutTextOrder;
    private LinearLayout layoutDownload;
    private View layoutLine;
    private PullToRefreshListView layoutListview;
    private RelativeLayout layoutMoreDownload;
    private TextView layoutTvChoiceTooltip;
    private NoShadowButton layoutBtnDownload;
    private NormalNullDataView layoutNullDataView;


    protected MusicPlayerHelper musicPlayerHelper;
    protected AudioType mAudioType;
    protected List<ColumnChildInfo> mColumnChildInfos;
    protected ColumnChildInfo mCheckColumnInfo;
    /**
     * Audios picked for batch download; each rendered checkbox reads its state from this list
     * through contains, so matching relies on AudioPlayer equality.
     */
    protected List<AudioPlayer> mCheckedList = new ArrayList<>();
    /**
     * True while multi-select download mode is on; the inner adapter then shows checkboxes only
     * for items whose download status is 0 and disables each item's own download icon.
     */
    private boolean mMoreManage = false;
    /**
     * Sent to the server as the string "true" or "false" in the pager's desc field, and flipped by
     * the order control.
     */
    private boolean mOrderRevert = true;

    /**
     * Builds the extras that initPageView reads back under "Key_Params"; the type is stored in its
     * string form, which AppHelper.getAudioType maps back to an AudioType.
     */
    public static Bundle setBundle(AudioType type) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type.getType());
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_free_academic;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // Views must be bound first, because every step below touches them.
        initView();

        // mAudioType must be set before the empty-data title below, which branches on it.
        mAudioType = AppHelper.getAudioType(BundleHelper.getBundleString(getIntent(), "Key_Params"));

        setTitleView();

        // The helper must exist before initAudioPlayerButtons, which can reach
        // resetAudioPlayButtons, and that uses the helper.
        initMusicPlayHelper();

        initAudioPlayerButtons();

        // The download button starts disabled and gray until setCheckedItem sees at least one
        // checked item.
        layoutBtnDownload.setEnabled(false);
        layoutBtnDownload.setBackgroundResource(R.drawable.corner_gray_layout);

        setPullRefreshView(layoutListview, layoutNullDataView);
        // The 20 here matches the page size passed to getAudioListByDay in requestListData.
        initListView(0, 20);

        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(String.format("暂无%s", mAudioType == AudioType.Normal ? "健康音频" : "助睡频道音频"));


        // Outer adapter: one row per date group, each row hosting an inner list of that day's
        // audios.
        mAdapter = new QuickAdapter<AudioForDate>(this, R.layout.item_free_academic_parent) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioForDate item) {

                String dateString = item.getDate();
                // A date-only string such as the ten-character yyyy-MM-dd form gets a midnight
                // time appended, so the DateUtil calls below always receive a full date-time
                // string.
                if (item.getDate().length() <= 10) {
                    dateString += " 00:00:00";
                }

                helper.setText(R.id.item_tv_date, DateUtil.isSameDay(dateString) ? "今天" : DateUtil.formatDateString(dateString, "yyyy-MM-dd"));

                ListView listView = helper.getView(R.id.item_listView);
                // A new inner adapter is built and filled with the group's items on every bind of
                // a group row.
                QuickAdapter<AudioPlayer> adapter = new QuickAdapter<AudioPlayer>(BaseFreeAcademicActivity.this, R.layout.item_free_academic) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, AudioPlayer audio) {
                        CheckBox imgCheck = helper.getView(R.id.item_checkbox);

                        boolean isCanCheck = false;
                        if (mMoreManage) {
                            // In multi-select mode, only items with download status 0 get a
                            // visible checkbox; the per-item download icon is disabled while the
                            // mode is on.
                            isCanCheck = ViewAdapterHelper.getAudioDownloadStatus(audio) == 0;
                            helper.getView(R.id.layout_img_download).setEnabled(false);
                        } else helper.getView(R.id.layout_img_download).setEnabled(true);

                        imgCheck.setVisibility(isCanCheck ? View.VISIBLE : View.GONE);
                        // Rows are recycled, so the checked state is restored from mCheckedList on
                        // every bind rather than kept in the view.
                        imgCheck.setChecked(mCheckedList.contains(audio));

                        ViewAdapterHelper.setAudioItemView(helper, audio, musicPlayerHelper.getPlayingAudio(), true);

                        // On click the box has already toggled, so isChecked passes the new state.
                        imgCheck.setOnClickListener(view -> {
                            setCheckedItem(audio, imgCheck.isChecked());
                        });
                    }
                };

                adapter.setiAutoView(iAutoView);
                listView.setAdapter(adapter);
                adapter.clear();
                adapter.addAll(item.getDataList());

                // A tap at position p in group g becomes play index (items in groups before g) +
                // p; with groups of 3 and 4 items, the second item of the third group gives 7 + 1
                // = 8, matching the flat list built by setCachePlayList.
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    musicPlayerHelper.setPlayIndex(getLastItemCount(helper.getPosition()) + position);
                    MusicPlayerActivity.showActivity(BaseFreeAcademicActivity.this, musicPlayerHelper);
                });
            }
        };

        setLoadMore(true);
        setListViewAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // All header and download controls share mDoubleClickListener and are dispatched by view
        // ID in setOnDoubleClickListener.
        layoutType.setOnClickListener(mDoubleClickListener);
        layoutDownload.setOnClickListener(mDoubleClickListener);
        layoutBtnDownload.setOnClickListener(mDoubleClickListener);
        layoutTvCancelMoreDownload.setOnClickListener(mDoubleClickListener);
        layoutOrder.setOnClickListener(mDoubleClickListener);
    }

    @SuppressLint("SetTextI18n")
    protected void resetDownloadView() {
        layoutTvChoiceTooltip.setText("未选择");
        mCheckedList.clear();
        layoutBtnDownload.setEnabled(false);
        layoutBtnDownload.setBackgroundResource(R.drawable.corner_gray_layout);
        hideDownloadView();
        mMoreManage = false;

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Multi-select header: shows the download bar and the cancel text, and hides the type, order
     * and download entries; hideDownloadView reverses exactly these.
     */
    protected void showDownloadView() {
        layoutMoreDownload.setVisibility(View.VISIBLE);

        layoutTvCancelMoreDownload.setVisibility(View.VISIBLE);
        layoutTvDownloadTooltip.setVisibility(View.VISIBLE);
        layoutDownload.setVisibility(View.GONE);
        layoutType.setVisibility(View.GONE);
        layoutOrder.setVisibility(View.GONE);
    }

    protected void hideDownloadView() {
        layoutTvCancelMoreDownload.setVisibility(View.GONE);
        layoutMoreDownload.setVisibility(View.GONE);

        layoutTvDownloadTooltip.setVisibility(View.GONE);
        layoutDownload.setVisibility(View.VISIBLE);
        layoutType.setVisibility(View.VISIBLE);
        layoutOrder.setVisibility(View.VISIBLE);
    }

    @SuppressLint("DefaultLocale")
    private void setCheckedItem(AudioPlayer audio, boolean isCheck) {
        if (isCheck) mCheckedList.add(audio);
        else mCheckedList.remove(audio);

        // Unchecking the last item lands here and disables the button again.
        if (mCheckedList == null || mCheckedList.size() == 0) {
            layoutTvChoiceTooltip.setText("未选择");

            layoutBtnDownload.setEnabled(false);
            layoutBtnDownload.setBackgroundResource(R.drawable.corner_gray_layout);

            return;
        }

        double allLength = 0.0;
        for (AudioPlayer checkedAudio : mCheckedList) {
            // Sizes are parsed after stripping an "MB" or "mb" unit, and unparsable values count
            // as 0; "12.5MB" and "3MB" sum to 15.5.
            allLength += StringUtils.SafeDouble(checkedAudio.getAudioSize().replace("MB", "").replace("mb", ""), 0);
        }

        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale; two items
        // totaling 15.5 show a count of 2 and 15.5, followed by the M suffix.
        layoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条，共%.1f", mCheckedList.size(), allLength) + "M");

        layoutBtnDownload.setEnabled(true);
        layoutBtnDownload.setBackgroundResource(R.drawable.button_blue_corner_style);
    }

    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    /**
     * The player button is set up only when RealmHelper has a stored play list.
     */
    protected void initAudioPlayerButtons() {
        if (RealmHelper.getInstance().getPlayList() == null) return;

        resetAudioPlayButtons();
    }

    /**
     * The title's right image opens the player with a null helper and is handed to
     * musicPlayerHelper to run the playing animation.
     */
    protected void resetAudioPlayButtons() {
        mNormalTitleView.setRightImage(R.mipmap.thesis_more, "播放器");
        mNormalTitleView.setRightImageClick(view -> MusicPlayerActivity.showActivity(BaseFreeAcademicActivity.this, null));
        musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView());
        musicPlayerHelper.startOrStopAnim();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // The guard avoids double registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initColumnList();
    }

    /**
     * Sleep audio asks for SleepTag and everything else for AudioTag. An empty or null reply
     * leaves any earlier list untouched; otherwise the list is replaced by a leading entry with ID
     * 0 followed by the server tags.
     */
    protected void initColumnList() {
        CaseUseType useType = CaseUseType.AudioTag;
        if (mAudioType == AudioType.Sleep) useType = CaseUseType.SleepTag;

        CaseTagReq columnInfo = new CaseTagReq();
        columnInfo.setColumnID(0);
        columnInfo.setUseType(useType.getType());

        ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(columnInfo, new ProgressSubscriber<>(list -> {
            if (list == null || list.size() == 0) return;

            if (mColumnChildInfos == null) mColumnChildInfos = new ArrayList<>();
            mColumnChildInfos.clear();

            mColumnChildInfos.add(new ColumnChildInfo(0, "全部分类"));
            mColumnChildInfos.addAll(list);
        }));
    }

    protected void showTypeDialog() {
        // The popup does nothing until the tags have loaded.
        if (mColumnChildInfos == null || mColumnChildInfos.size() == 0) return;

        ColumnListPopup popup = new ColumnListPopup(this, mColumnChildInfos);
        // Preselects the current category, or ID 0 when none has been chosen.
        popup.setColumnID(mCheckColumnInfo == null ? 0 : mCheckColumnInfo.getColumnID());
        // Picking a category stores it, updates the label and reloads from the first page.
        popup.setColumnListListener(info -> {
            mCheckColumnInfo = info;

            layoutTvType.setText(info.getColumnName());
            loadFirstData();
        });
        popup.setOnDismissListener(() -> layoutTvType.setTextColor(getResources().getColor(R.color.color_font_dark_gray)));
        popup.showAsDropDown(findViewById(R.id.layout_line));

        // The label stays highlighted while the popup is open and goes back to gray on dismiss.
        layoutTvType.setTextColor(getResources().getColor(R.color.color_main_theme));
    }

    @Override
    public void requestListData() {
        DataPager dataPager = getDataPager();
        dataPager.setDesc(mOrderRevert + "");

        // A missing category or one with ID 0 sends an empty string, so no category filter is
        // applied.
        ServiceFactory.getInstance().getRxAudioHttp()
                .getAudioListByDay(dataPager, 20, mCheckColumnInfo == null || mCheckColumnInfo.getColumnID() == 0 ? "" : String.valueOf(mCheckColumnInfo.getColumnID()), mAudioType, new ProgressSubscriber<>(pager -> {
                    // A null pager is still passed on as null data before returning, and the play
                    // list is rebuilt only when data is present.
                    loadDataList(pager == null ? null : pager.getData());

                    if (pager == null) {
                        return;
                    }

                    if (pager.getData() != null) {
                        // This runs after loadDataList, so the flat play list is built from the
                        // adapter's groups as they stand after this page.
                        setCachePlayList();
                    }
                }, getErrorListener(), null));
    }

    @Override
    public long getLastItemID(AudioForDate item) {
        // Paging advances by the last ID carried on each date group.
        return item.getLastID();
    }

    // Number of audios in all date groups before the given group position
    private int getLastItemCount(int position) {
        if (position == 0) return 0;

        int allCount = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The count stops at the requested group; a position past the end returns the total of
            // all groups.
            if (i >= position) return allCount;
            // Groups with no list are skipped, as in setCachePlayList.
            if (mAdapter.getItem(i).getDataList() == null) continue;
            allCount += mAdapter.getItem(i).getDataList().size();
        }

        return allCount;
    }

    /**
     * Flattens the groups in adapter order into the helper's play list, skipping groups with no
     * list; the play index set on an item tap points into this order.
     */
    private void setCachePlayList() {
        List<AudioForDate> list = mAdapter.getData();
        if (list == null || list.size() == 0) return;

        List<AudioPlayer> playList = new ArrayList<>();

        for (AudioForDate item : list) {
            if (item.getDataList() != null) playList.addAll(item.getDataList());
        }

        musicPlayerHelper.setPlayList(playList);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The title animation resumes on return and is stopped in onPause.
        if (musicPlayerHelper != null) {
            musicPlayerHelper.startOrStopAnim();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (musicPlayerHelper != null) {
            musicPlayerHelper.stopAnim();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Each of these events redraws the rows so that the playing and download state drawn by
     * ViewAdapterHelper stays current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent event) {
        mAdapter.notifyDataSetChanged();
        musicPlayerHelper.startOrStopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        int id = v.getId();
        // Toggling the order flips the flag, the icon and the label, then reloads from the first
        // page.
        if (id == R.id.layout_order) {
            mOrderRevert = !mOrderRevert;
            layoutImgOrder.setImageResource(mOrderRevert ? R.mipmap.thesis_order_reverse : R.mipmap.thesis_order_positive);
            layoutTextOrder.setText(mOrderRevert ? "倒序" : "正序");

            loadFirstData();
        } else if (id == R.id.layout_type) {
            showTypeDialog();
        } else if (id == R.id.layout_download) {
            // Multi-select mode is entered only when at least one group is loaded.
            if (mAdapter == null || mAdapter.getCount() == 0) return;

            showDownloadView();
            mMoreManage = true;
            mAdapter.notifyDataSetChanged();
        } else if (id == R.id.layout_btn_download) {
            // Hands the selection to BaseApplication.startDownload, then leaves multi-select mode.
            if (mCheckedList == null || mCheckedList.size() == 0) return;

            BaseApplication.getInstance().startDownload(mCheckedList);
            resetDownloadView();
        } else if (id == R.id.layout_tv_cancel_more_download) {
            resetDownloadView();
        }
    }

    /**
     * Called from initPageView after mAudioType has been read from the intent.
     */
    public abstract void setTitleView();

    private void initView() {

        activityFreeAcademic = (RelativeLayout) findViewById(R.id.activity_free_academic);
        layoutTypeDownload = (RelativeLayout) findViewById(R.id.layout_type_download);
        layoutType = (LinearLayout) findViewById(R.id.layout_type);
        layoutTvType = (TextView) findViewById(R.id.layout_tv_type);
        layoutImgType = (ImageView) findViewById(R.id.layout_img_type);
        layoutTvDownloadTooltip = (TextView) findViewById(R.id.layout_tv_download_tooltip);
        layoutTvCancelMoreDownload = (TextView) findViewById(R.id.layout_tv_cancel_more_download);
        layoutOrder = (LinearLayout) findViewById(R.id.layout_order);
        layoutImgOrder = (ImageView) findViewById(R.id.layout_img_order);
        layoutTextOrder = (TextView) findViewById(R.id.layout_text_order);
        layoutDownload = (LinearLayout) findViewById(R.id.layout_download);
        layoutLine = findViewById(R.id.layout_line);
        layoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        layoutMoreDownload = (RelativeLayout) findViewById(R.id.layout_more_download);
        layoutTvChoiceTooltip = (TextView) findViewById(R.id.layout_tv_choice_tooltip);
        layoutBtnDownload = (NoShadowButton) findViewById(R.id.layout_btn_download);
        layoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
