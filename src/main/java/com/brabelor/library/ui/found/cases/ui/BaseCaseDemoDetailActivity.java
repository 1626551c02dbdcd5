/*
 * Shows one shared clinical case, loaded from the server by the ID passed in the launching Intent,
 * and drives reading, paying for, subscribing to, liking, collecting, sharing and playing its
 * audio commentary. initPageView reads and checks the ID, process starts the fetch, and a
 * successful fetch stores the result in mCaseInfo and calls initData, which lays out the page for
 * three viewers: the case owner with an unpublished case, the owner with a published case, and
 * everyone else, split again by whether they have subscribed. Subclasses supply the menu icon,
 * divider colour, author page and what to do with a created order. Playback and download state
 * reach the page as main-thread EventBus events, registered from onResume until onDestroy.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.pay.PaySuccessActivity;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalCaseItemView;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:病例分享 详情界面基类
 */
public abstract class BaseCaseDemoDetailActivity extends BaseActivity {

    /**
     * ID of the case to show, read from the launch extras; stays 0 or below only when the activity
     * is already finishing.
     */
    protected long mCaseID;
    /**
     * Null until getCaseSingle returns; click routing checks it, but most other methods
     * dereference it and its StatisticData directly, so they must run only after the first load.
     */
    protected CaseInfo mCaseInfo;
    /**
     * Start of the read timer, reset every time initData runs (first load, and again after a
     * reload or a local state change); onBackListener reports the elapsed seconds.
     */
    protected long mEnterTime;
    private NoShadowButton mLayoutBtnBuy;
    private TextView mLayoutTvBuyCount;
    private NoShadowButton mLayoutBtnSubscribe;
    private View mLayoutLineBottomCenter;
    /**
     * Disclaimer dialog, created on first use and then reused, so a second request while it is
     * visible is ignored.
     */
    protected ConfirmDialog mShowCaseDialog;
    private RelativeLayout mLayoutLikes;
    private LinearLayout mLayoutDownloadControl;
    private ImageView mLayoutImgDownload;
    private TextView mLayoutTvDownload;
    private RelativeLayout mActivityCaseDemoDetail;
    private TextView mLayoutTvCaseTitle;
    protected TextView mLayoutTvName;
    private TextView mLayoutTvDate;
    private TextView mLayoutTvType;
    private RelativeLayout mLayoutVoices;
    private ImageView mLayoutImgPlayer;
    private TextView mLayoutTvVoiceTitle;
    private TextView mLayoutTvVoiceLength;
    private View mLayoutLine1;
    private NormalCaseItemView mLayoutCaseItemDesc;
    private View mLayoutLine2;
    private NormalCaseItemView mLayoutCaseItemDoc;
    private View mLayoutLine3;
    private NormalCaseItemView mLayoutCaseItemResult;
    private TextView mLayoutTvLook;
    private LinearLayout mLayoutLike;
    private ImageView mLayoutImgLike;
    private TextView mLayoutTvLike;
    private LinearLayout mLayoutBottomView;
    private RelativeLayout mLayoutButtons;
    private LinearLayout mLayoutLikeView;
    private ImageView mLayoutLikeViewImg;
    /**
     * Shared player singleton; stays null when the case ID is invalid because initPageView returns
     * before creating it, which is why onResume and onPause null-check it.
     */
    protected MusicPlayerHelper musicPlayerHelper;
    protected AudioPlayer mAudioPlayer; //病例关联的语音对象
    /**
     * Icon for the top-right "more" button, used only for viewers who are not the case owner.
     */
    public abstract int getNavigationMenuIcon();//获取标题栏右上角 Menu Icon

    /**
     * Receives the order created by buy() for this single case; subclasses start payment from
     * here.
     */
    public abstract void onBuy(OrderPayInfo orderPayInfo);

    /**
     * Receives the order created by subscribe() for the case author's yearly subscription.
     */
    public abstract void onSubscribe(OrderPayInfo orderPayInfo);

    /**
     * Colour resource passed to the divider lines of all three case sections.
     */
    public abstract int getLineBackgroundRes();

    /**
     * Opens the author's page; called with the case owner's user number when the author name is
     * tapped.
     */
    public abstract void toMavinDetailActivity(long userID);

    /**
     * Builds the launch extras; the key must match the one initPageView reads, and a caseID of 0
     * or below makes the activity finish at once.
     */
    protected static Bundle setBundle(long caseID) {
        Bundle params = new Bundle();
        params.putLong("Key_Params", caseID);
        return params;

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_demo_detail;
    }

    @Override
    protected void initPageView() {
        // Views are bound first so later steps and listeners can use them; the user info is read
        // before the ID check because the layout logic compares the viewer's user number with the
        // case owner's.
        super.initPageView();
        initView();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Default 0 means a missing extra is treated the same as an invalid ID and the page
        // closes.
        mCaseID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mCaseID <= 0) {
            finishActivity();
            return;
        }
        initMusicPlayHelper();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The second title-bar slot always opens the player; initAudioPlayerButtons may set it
        // again with the same action.
        mNormalTitleView.setRightImageClick2(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayerActivity.showActivity(BaseCaseDemoDetailActivity.this, null);
            }
        });
        // These views share the inherited double-click-guarded listener, which routes to
        // setOnDoubleClickListener by view ID.
        mLayoutTvName.setOnClickListener(mDoubleClickListener);
        mLayoutVoices.setOnClickListener(mDoubleClickListener);
        mLayoutLike.setOnClickListener(mDoubleClickListener);
        mLayoutBtnBuy.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSubscribe.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The network load starts only after the layout and listeners are set up, so initData can
        // write into the views as soon as the result arrives.
        initServerData();
    }

    private void initServerData() {
        ServiceFactory.getInstance().getRxCaseHttp().getCaseSingle(mCaseID,
                new ProgressSubscriber<>(new SubscriberOnNextListener<CaseInfo>() {
                    @Override
                    public void onNext(CaseInfo caseInfo) {
                        // A null case cannot be shown, so the page closes instead of rendering
                        // empty.
                        if (caseInfo == null) {
                            finishActivity();
                            return;
                        }
                        mCaseInfo = caseInfo;
                        initData();
                        // The disclaimer pops up automatically only when the server's ShowHand
                        // flags ask for it, and only after initData has filled the page
                        // underneath.
                        if (mCaseInfo.getShowHand() != null && mCaseInfo.getShowHand().isShowCureExplain()) {
                            showFreeDeclarationDialog();
                        }
                    }
                }, this, mDialog));
    }

    /**
     * 初始化 音频播放服务
     */
    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    /**
     * 初始化 音频播放动画处理
     */
    protected void initAudioPlayerButtons() {
        // Without a stored play list no player icon is placed or animated at all.
        if (RealmHelper.getInstance().getPlayList() == null)
            return;
        //按钮动画处理
        int style = ((mCaseInfo.getUserNumber() == mUserBaseInfo.getUserNumber())
                && mCaseInfo.getState().equalsIgnoreCase(CasesState.WaitReport.getType()))
                ? 1 : 2;
        if (style == 1) {
            mNormalTitleView.setRightImage(R.mipmap.thesis_more, "播放器");
            mNormalTitleView.setRightImageClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicPlayerActivity.showActivity(BaseCaseDemoDetailActivity.this, null);
                }
            });
            musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView());
        } else if (style == 2) {
            mNormalTitleView.setRightImage2(R.mipmap.thesis_more, "播放器");
            mNormalTitleView.setRightImageClick2(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicPlayerActivity.showActivity(BaseCaseDemoDetailActivity.this, null);
                }
            });
            musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView2());
        }
        // Starts or stops the spin animation of whichever icon was just bound, matching the
        // current playback state.
        musicPlayerHelper.startOrStopAnim();
    }

    /**
     * 点击右上角更多 弹出 TitlePopup
     */
    protected void initTitlePopup() {
        // Popup width handed to PopupHelper; the popup and its items are rebuilt on every tap, so
        // the collect label always follows the current flag.
        int popupWidth = 120;
        TitlePopup mTitlePopup = PopupHelper.getInstance().getTitlePopup(mContext, popupWidth);
        //给titlePopup添加actionItem

        if (mCaseInfo.getStatisticData().getHandles().isCollection()) mTitlePopup.addAction(new ActionItem(this,
                getString(R.string.str_share_delete_collect), R.mipmap.more_favorites_on));
        else mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_add_collect), R.mipmap.more_favorites));

        mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_to), R.mipmap.more_share_4));

        //给mTitlePopup添加动作监听器
        mTitlePopup.setOnPopupItemListener(new TitlePopup.OnPopupItemListener() {
            @Override
            public void onPopupItemClick(ActionItem item, int position) {
                //此处的 item为 添加进 titlePopup组件的项
                if (item.mTitle.equals(getString(R.string.str_share_add_collect))) {
                    collectCase();
                } else if (item.mTitle.equals(getString(R.string.str_share_delete_collect))) {
                    collectCase();
                } else if (item.mTitle.equals(getString(R.string.str_share_to))) {
                    shareTo();
                }
            }
        });
        mTitlePopup.show(mNormalTitleView.getRightImageView());
    }

    /**
     * 显示病例信息
     */
    private void initData() {
        // Each render restarts the read timer.
        mEnterTime = System.currentTimeMillis();
        initAudioPlayerButtons();
        //状态为  未开通-未上报
        if ((mCaseInfo.getUserNumber() == mUserBaseInfo.getUserNumber())
                && mCaseInfo.getState().equalsIgnoreCase(CasesState.WaitReport.getType())) {

        } else if ((mCaseInfo.getUserNumber() == mUserBaseInfo.getUserNumber())
                && mCaseInfo.getState().equalsIgnoreCase(CasesState.Reported.getType())) {
            // Owner with a published case gets a direct share button and the read, buy and like
            // counters.
            mNormalTitleView.setRightImage(R.mipmap.thesis_icon_bottom_4, "分享");
            mNormalTitleView.setRightImageClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareTo();
                }
            });
            setCountView();
        } else {
            // Any other viewer gets the overflow menu with collect and share.
            mNormalTitleView.setRightImage(getNavigationMenuIcon(), "更多");
            mNormalTitleView.setRightImageClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initTitlePopup();
                }
            });
            setCountView();
        }
        MavinInfo mavinInfo = mCaseInfo.getDoctor();
        if (mavinInfo != null) mLayoutTvName.setText(mavinInfo.getTrueName());
        mLayoutTvCaseTitle.setText(mCaseInfo.getTitle());
        // Release date shown as year-month-day.
        mLayoutTvDate.setText(DateUtil.formatDateString(mCaseInfo.getReleaseDate(), "yyyy-MM-dd"));
        if (!TextUtils.isEmpty(mCaseInfo.getColumnName())) {
            mLayoutTvType.setText("#" + mCaseInfo.getColumnName());
        }
        // The audio row appears only when the case has an audio ID above 0; the text holds
        // duration and size, for example the formatted time then the size string separated by
        // three spaces.
        if (mCaseInfo.getAudioID() > 0) {
            mLayoutVoices.setVisibility(View.VISIBLE);
            mLayoutTvVoiceLength.setText(String.format(Locale.CHINA, "时长 %s   %s", DateUtil.getTimeStringNoZero(mCaseInfo.getAudioTime()),
                    mCaseInfo.getAudioSize()));
        }
        mLayoutCaseItemDesc.setLineColor(getLineBackgroundRes());
        mLayoutCaseItemDesc.setData("病例概述", mCaseInfo.getDepict(), mCaseInfo.getDepictImages());
        mLayoutCaseItemDoc.setLineColor(getLineBackgroundRes());

        //是否订阅
        if (!mCaseInfo.getStatisticData().getHandles().isSubscribe() && mUserBaseInfo.getUserNumber() != mCaseInfo.getUserNumber()) {
            mLayoutTvVoiceTitle.setText("音频解读（付费后可播放）");
            mLayoutCaseItemDoc.setData("治疗方案", "付费后可查看", null);
            mLayoutCaseItemDoc.setContentTextColor(getResources().getColor(R.color.color_main_theme));
            mLayoutCaseItemDoc.setContentClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy();
                }
            });
            mLayoutDownloadControl.setVisibility(View.GONE);
            mLayoutDownloadControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            // Unlocked view (subscribed or owner): the real treatment plan and images are shown
            // and the audio details are fetched to enable downloading.
            mLayoutTvVoiceTitle.setText("音频解读");
            mLayoutCaseItemDoc.setData("治疗方案", mCaseInfo.getCureScheme(), mCaseInfo.getCureImages());
            mLayoutCaseItemDoc.setContentClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            getAudioPlayer();
        }
        // The tooltip on the treatment section reopens the disclaimer at any time.
        mLayoutCaseItemDoc.showTooltip(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFreeDeclarationDialog();
            }
        });
        mLayoutCaseItemResult.setLineColor(getLineBackgroundRes());
        // The result in brackets is added only when present, e.g. a result of "X" gives the title
        // "治疗后的效果（X）", an empty one gives just "治疗后的效果".
        mLayoutCaseItemResult.setData(String.format("治疗后的效果%s",
                TextUtils.isEmpty(mCaseInfo.getCuredResult()) ? "" : "（" + mCaseInfo.getCuredResult() + "）"),
                mCaseInfo.getCuredSituation(), mCaseInfo.getCuredImages());
        // The bottom area is hidden for subscribers; otherwise the buttons show and the inline
        // like row is hidden.
        if (mCaseInfo.getStatisticData().getHandles().isSubscribe()) {
            setSubscribedView();
        } else {
            mLayoutButtons.setVisibility(View.VISIBLE);
            mLayoutLike.setVisibility(View.GONE);
            if (mCaseInfo.getUserNumber() == mUserBaseInfo.getUserNumber()) {
                // Owner with an unpublished case turns the two buttons into contact-support and
                // publish.
                if (mCaseInfo.getState().equalsIgnoreCase(CasesState.WaitReport.getType())) {
                    setUnReportedView();
                } else {
                    //分享病例时，已经上传频道的病例，则不再显示出底部弹框，显示其他的病例信息
                    mLayoutButtons.setVisibility(View.GONE);
                    mLayoutBottomView.setVisibility(View.GONE);
                }
            } else {
                // Only an author marked as mavin offers both buying this case and a yearly
                // subscription; prices use two decimals, e.g. 9.9 shows as "购买：￥9.90/例".
                if (mavinInfo != null && mavinInfo.isMavin()) {
                    mLayoutBtnBuy.setText(String.format(Locale.CHINA, "购买：￥%.2f/例", mCaseInfo.getPrice()));
                    mLayoutBtnSubscribe.setText(String.format(Locale.CHINA, "订阅：￥%.2f/年", mavinInfo.getSubscribePrice()));
                } else {
                    // Without a subscription offer, the subscribe button and divider are hidden
                    // and the buy button is centred alone, about half the screen width less a
                    // scaled margin, in orange.
                    mLayoutBtnSubscribe.setVisibility(View.GONE);
                    mLayoutLineBottomCenter.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutBtnBuy.getLayoutParams();
                    layoutParams.width = (ScreenUtils.getScreenWidth(getApplicationContext()) - AutoUtils.getPercentWidthSize(36)) / 2;
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mLayoutBtnBuy.setLayoutParams(layoutParams);
                    mLayoutBtnBuy.setBackgroundResource(R.drawable.corner_layout_orange_fill);
                    mLayoutBtnBuy.setTextColor(getResources().getColor(R.color.color_white));
                    mLayoutBtnBuy.setText(String.format(Locale.CHINA, "购买：￥%.2f/例", mCaseInfo.getPrice()));
                }
            }
        }
    }

    private void setCountView() {
        // Counters are drawn only when both the statistic data and its counts are present; the
        // like icon follows the current like flag.
        if (mCaseInfo.getStatisticData() != null && mCaseInfo.getStatisticData().getCounts() != null) {
            StatisticData.CountsBean countsBean = mCaseInfo.getStatisticData().getCounts();
            mLayoutTvLook.setText(String.format(Locale.CHINA, "阅读 %d", countsBean.getReadCount()));
            mLayoutTvBuyCount.setText(String.format(Locale.CHINA, "购买 %d", countsBean.getSubscribeCount()));
            mLayoutTvLike.setText(String.valueOf(countsBean.getLikeCount()));
            mLayoutImgLike.setImageResource(mCaseInfo.getStatisticData().getHandles().isLike() ?
                    R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
        }
    }

    private void setSubscribedView() {
        //不显示底部栏，订阅和赞同区域
        mLayoutBottomView.setVisibility(View.GONE);
        mLayoutButtons.setVisibility(View.GONE);
        mLayoutLikes.setVisibility(View.GONE);
    }

    /**
     * These listeners replace the shared one on both buttons, so once this runs their clicks no
     * longer go through setOnDoubleClickListener.
     */
    private void setUnReportedView() {
        mLayoutBtnBuy.setText("联系客服");
        mLayoutBtnSubscribe.setText("立即发布");
        mLayoutBtnBuy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppDialog appDialog = new AppDialog(BaseCaseDemoDetailActivity.this, AppDialog.AppDialogStyle.Phone);
                appDialog.show();
            }
        });
        mLayoutBtnSubscribe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mCaseInfo == null) return;
                // Publishes the case; on success the success page is opened with request code 11,
                // whose result 118 onActivityResult turns into the published state.
                ServiceFactory.getInstance().getRxCaseHttp().releaseCase(mCaseInfo.getID(),
                        new ProgressSubscriber<CommonJson>(new SubscriberOnNextListener<CommonJson>() {
                            @Override
                            public void onNext(CommonJson json) {
                                //跳转发布成功页面
                                PaySuccessActivity.PaySuccessParams params = new PaySuccessActivity.PaySuccessParams();
                                params.mTitle = "发布病例";
                                params.mCountDownTooltipPrefix = "将为您跳转到病例详情页";
                                params.mSuccessTooltip = "恭喜您，病例发布成功！";
                                PaySuccessActivity.showActivity(mContext, 11, params);
                            }
                        }, BaseCaseDemoDetailActivity.this, mDialog));
            }
        });
    }

    //显示免责弹框
    private void showFreeDeclarationDialog() {
        // The dialog is shown before its content is added, and is shown with its standard buttons
        // hidden so only the custom close icon dismisses it.
        if (mShowCaseDialog == null) mShowCaseDialog = new ConfirmDialog(BaseCaseDemoDetailActivity.this, null);
        if (mShowCaseDialog.isShowing()) return;
        mShowCaseDialog.show();
        mShowCaseDialog.hideButtonView();
        View view = View.inflate(BaseCaseDemoDetailActivity.this, R.layout.layout_free_declaration, null);
        TextView mTitle = (TextView) view.findViewById(R.id.layout_tv_title);
        TextView mContent = (TextView) view.findViewById(R.id.layout_tv_content);
        ImageView mClose = (ImageView) view.findViewById(R.id.layout_img_close);
        TextView mDeclarationMan = (TextView) view.findViewById(R.id.layout_tv_truename);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowCaseDialog.isShowing()) mShowCaseDialog.dismiss();
            }
        });
        mTitle.setText("免责声明");
        // A null disclaimer text is passed through SafeString before display; the signer line is
        // blank when the case has no doctor.
        mContent.setText(StringUtils.SafeString(mCaseInfo.getCureExplain()));
        mDeclarationMan.setText(String.format("声明人：%s", mCaseInfo.getDoctor() == null ? "" : mCaseInfo.getDoctor().getTrueName()));
        mShowCaseDialog.addCustomerView(view);
        mShowCaseDialog.setDialogBackgroundRes(R.drawable.corner_layout_white);
    }

    /**
     * 收藏 病例
     */
    protected void collectCase() {
        // The current flag decides between cancelling and adding, so one method serves both menu
        // items.
        if (mCaseInfo.getStatisticData().getHandles().isCollection()) {
            ServiceFactory.getInstance().getRxCaseHttp().cancelCaseCollection(mCaseInfo.getID(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<CommonJson>() {
                        @Override
                        public void onNext(CommonJson json) {
                            setCollectResult(false);
                        }
                    }, this, mDialog));
        } else {
            ServiceFactory.getInstance().getRxCaseHttp().addCaseCollection(mCaseInfo.getID(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<CommonJson>() {
                        @Override
                        public void onNext(CommonJson json) {

                            setCollectResult(true);
                        }
                    }, this, mDialog));
        }
    }

    protected void setCollectResult(boolean isCollect) {
        // Only the local flag changes; nothing is redrawn here because the popup is rebuilt from
        // this flag on the next tap, and hasUpdate makes onBackListener return the changed case.
        mCaseInfo.getStatisticData().getHandles().setCollection(isCollect);
        hasUpdate = true;
    }

    /**
     * 给病例点赞
     */
    protected void likeCase() {
        ServiceFactory.getInstance().getRxCaseHttp().addCaseLike(mCaseInfo.getID(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<LikeResult>() {
                    @Override
                    public void onNext(LikeResult likeResult) {
                        // The server's answer decides the new state, so a repeat tap that the
                        // server treats as an undo is reflected correctly.
                        setLikeResult(likeResult.isDo());
                    }
                }, this, mDialog));
    }


    /**
     * Updates the flag, the icon and the local count, e.g. 5 likes and isLiked true gives 6, false
     * gives 4; setCountView then redraws the counters from the updated data.
     */
    protected void setLikeResult(boolean isLiked) {
        mCaseInfo.getStatisticData().getHandles().setLike(isLiked);
        mLayoutImgLike.setImageResource(isLiked ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
        int likeCount = mCaseInfo.getStatisticData().getCounts().getLikeCount();
        mCaseInfo.getStatisticData().getCounts().setLikeCount(likeCount + (isLiked ? 1 : -1));
        setCountView();
        hasUpdate = true;
    }

    /**
     * Same pattern for the hate flag and count; setCountView does not display the hate count, so
     * only the other counters are redrawn.
     */
    protected void setHateView(boolean isHate) {
        mCaseInfo.getStatisticData().getHandles().setHate(isHate);
        int hateCount = mCaseInfo.getStatisticData().getCounts().getHateCount();
        mCaseInfo.getStatisticData().getCounts().setHateCount(hateCount + (isHate ? 1 : -1));
        setCountView();
        hasUpdate = true;
    }

    /**
     * 分享给
     */
    protected void shareTo() {
        // Shares this case by its ID as a case-type object.
        ShareHelper.getInstance().share(this, new ShareRequestParams(ShareRequestParams.ShareObjectType.Cases, mCaseInfo.getID()));
    }


    /**
     * 购买病例
     */
    void buy() {
        // Creates a single-case order keyed by the case ID; payment is left to the subclass via
        // onBuy.
        ServiceFactory.getInstance().getRxCaseHttp().createCaseOrder(OrderPayType.Case.getType(), mCaseInfo.getID(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<OrderPayInfo>() {
                    @Override
                    public void onNext(OrderPayInfo s) {

                        onBuy(s);
                    }
                }, this, mDialog));
    }

    void subscribe() {
        // Needs the author's subscription period for the confirmation text, so nothing happens
        // when the case has no doctor.
        if (mCaseInfo.getDoctor() == null) return;
        String msg = String.format("将订阅%s至%s的内容\n订阅后不支持退订、转让，请再次确认",
                DateUtil.formatDateString(mCaseInfo.getDoctor().getSubscribeStartTime(), "yyyy-MM-dd"),
                DateUtil.formatDateString(mCaseInfo.getDoctor().getSubscribeEndTime(), "yyyy-MM-dd"));
        // After confirmation the order is created as the author-subscription type and keyed by the
        // case owner's user number, not the case ID.
        DialogHelper.getInstance().showBottomDialog(this, msg, "立即订阅", position ->
                ServiceFactory.getInstance().getRxCaseHttp().createCaseOrder(OrderPayType.Mavin.getType(), mCaseInfo.getUserNumber(),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<OrderPayInfo>() {
                            @Override
                            public void onNext(OrderPayInfo orderPayInfo) {
                                onSubscribe(orderPayInfo);
                            }
                        }, BaseCaseDemoDetailActivity.this, mDialog)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 299 is checked first and for any request code: the disclaimer is shown, the case
        // is reloaded so the unlocked view appears, and the caller is told through the result
        // intent.
        if (resultCode == 299) {
            showFreeDeclarationDialog();
            initServerData();
            hasUpdate = true;
            mResultIntent.putExtra("Key_1", "支付成功");
        } else if (requestCode == 11 && resultCode == 118) {
            mCaseInfo.setState(CasesState.Reported.getType());
            hasUpdate = true;
            initData();
        } else if (resultCode == 233 && data != null) {
            boolean isCollect = data.getBooleanExtra("collect", false);
            boolean isLike = data.getBooleanExtra("like", false);
            // The count moves only when the like flag changed, e.g. liked with 10 likes and
            // returned like=false gives 9; the flags are written after the comparison so it reads
            // the old value.
            if (mCaseInfo.getStatisticData().getHandles().isLike() != isLike) {
                int count = mCaseInfo.getStatisticData().getCounts().getLikeCount();
                count += (isLike ? 1 : -1);
                mCaseInfo.getStatisticData().getCounts().setLikeCount(count);
                mLayoutTvLike.setText(String.valueOf(count));
            }
            mCaseInfo.getStatisticData().getHandles().setCollection(isCollect);
            mCaseInfo.getStatisticData().getHandles().setLike(isLike);
        }
    }

    @Override
    public void onBackListener() {
        // The changed case is returned with result 118 only if some action marked it updated.
        super.onBackListener();
        if (hasUpdate) {
            mResultIntent.putExtra("Key_Object", mCaseInfo);
            setResult(118, mResultIntent);
        }
        // Reading time is reported only for viewers who are not the owner; the elapsed
        // milliseconds are cast to int and then divided, e.g. 90,500 ms gives 90 seconds.
        if (mCaseInfo != null && mUserBaseInfo.getUserNumber() != mCaseInfo.getUserNumber()) {
            int ti = (int) (System.currentTimeMillis() - mEnterTime) / 1000;
            ServiceFactory.getInstance().getRxCommonHttp().addRead("病例", mCaseInfo.getID(), ti,
                    new ProgressSubscriber<>(new SubscriberOnNextListener<CommonJson>() {
                        @Override
                        public void onNext(CommonJson json) {

                        }
                    }));
        }
    }


    protected void startAudioPlayer() {
        // Plays the case audio as a one-item list starting at index 0, then rebinds the title icon
        // so its animation follows the new playback.
        if (mAudioPlayer != null) {
            List<AudioPlayer> playList = new ArrayList<>();
            playList.add(mAudioPlayer);
            musicPlayerHelper.setPlayList(playList);
            musicPlayerHelper.play(0, true);
            initAudioPlayerButtons();
        }
    }

    protected void getAudioPlayer() {
        ServiceFactory.getInstance().getRxAudioHttp().getAudioSingle(mCaseInfo.getAudioID(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<AudioPlayer>() {
                    @Override
                    public void onNext(AudioPlayer audioPlayer) {
                        // A null answer leaves mAudioPlayer unset, so the audio row cannot start
                        // playback.
                        if (audioPlayer == null) return;
                        mAudioPlayer = audioPlayer;

                        mLayoutDownloadControl.setVisibility(View.VISIBLE);
                        // Download icon and text reflect the audio's current download state;
                        // audioDownload refreshes the same views as downloads progress.
                        ViewAdapterHelper.setAudioDownloadView(mAudioPlayer, mLayoutImgDownload, mLayoutTvDownload);
                        mLayoutDownloadControl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseApplication.getInstance().startDownload(mAudioPlayer);
                            }
                        });

                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs many times but EventBus rejects registering the same subscriber twice, so
        // registration is guarded; it is undone only in onDestroy, so events still arrive while
        // paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (musicPlayerHelper != null)
            musicPlayerHelper.startOrStopAnim();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayerHelper != null)
            musicPlayerHelper.stopAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //音频播放或者暂停时通知修改按钮样式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        // Play or pause icon follows the flag carried by the event.
        mLayoutImgPlayer.setImageResource(event.isPlaying ? R.mipmap.thesis_btn_pause : R.mipmap.thesis_btn_play);
        musicPlayerHelper.startOrStopAnim();
    }

    //播放进度更新通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent event) {
        PlaybackService playbackService = BaseApplication.getInstance().getPlaybackService();
        // Progress events carry no state here, so the playback service is asked directly on each
        // update.
        mLayoutImgPlayer.setImageResource(playbackService.isPlaying() ? R.mipmap.thesis_btn_pause : R.mipmap.thesis_btn_play);
        musicPlayerHelper.startOrStopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        ViewAdapterHelper.setAudioDownloadView(mAudioPlayer, mLayoutImgDownload, mLayoutTvDownload);
    }


    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Clicks before the case has loaded only show a connection message.
        if (mCaseInfo == null) {
            toast(getString(R.string.str_connection_bag));
            return;
        }
        if (view.getId() == R.id.layout_tv_name) {
            toMavinDetailActivity(mCaseInfo.getUserNumber());
        } else if (view.getId() == R.id.layout_voices) {
            // Owners and subscribers play the audio; others are sent to buy the case.
            if (mCaseInfo.getStatisticData().getHandles().isSubscribe() || mUserBaseInfo.getUserNumber() == mCaseInfo.getUserNumber()) {
                startAudioPlayer();
            } else {
                buy();
            }
        } else if (view.getId() == R.id.layout_like) {
            likeCase();
        } else if (view.getId() == R.id.layout_btn_buy) {
            buy();
        } else if (view.getId() == R.id.layout_btn_subscribe) {
            subscribe();
        }
    }

    private void initView() {
        // Binds every view field from the layout; it must run before any other method touches
        // them.
        mActivityCaseDemoDetail = (RelativeLayout) findViewById(R.id.activity_case_demo_detail);
        mLayoutTvCaseTitle = (TextView) findViewById(R.id.layout_tv_case_title);
        mLayoutTvDate = (TextView) findViewById(R.id.layout_tv_date);
        mLayoutTvType = (TextView) findViewById(R.id.layout_tv_type);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutVoices = (RelativeLayout) findViewById(R.id.layout_voices);
        mLayoutImgPlayer = (ImageView) findViewById(R.id.layout_img_player);
        mLayoutTvVoiceTitle = (TextView) findViewById(R.id.layout_tv_voice_title);
        mLayoutTvVoiceLength = (TextView) findViewById(R.id.layout_tv_voice_length);
        mLayoutDownloadControl = (LinearLayout) findViewById(R.id.layout_download_control);
        mLayoutImgDownload = (ImageView) findViewById(R.id.layout_img_download);
        mLayoutTvDownload = (TextView) findViewById(R.id.layout_tv_download);
        mLayoutLine1 = findViewById(R.id.layout_line_1);
        mLayoutCaseItemDesc = (NormalCaseItemView) findViewById(R.id.layout_case_item_desc);
        mLayoutLine2 = findViewById(R.id.layout_line_2);
        mLayoutCaseItemDoc = (NormalCaseItemView) findViewById(R.id.layout_case_item_doc);
        mLayoutLine3 = findViewById(R.id.layout_line_3);
        mLayoutCaseItemResult = (NormalCaseItemView) findViewById(R.id.layout_case_item_result);
        mLayoutTvLook = (TextView) findViewById(R.id.layout_tv_look);
        mLayoutTvBuyCount = (TextView) findViewById(R.id.layout_tv_buy_count);
        mLayoutLike = (LinearLayout) findViewById(R.id.layout_like);
        mLayoutImgLike = (ImageView) findViewById(R.id.layout_img_like);
        mLayoutTvLike = (TextView) findViewById(R.id.layout_tv_like);
        mLayoutBottomView = (LinearLayout) findViewById(R.id.layout_bottom_view);
        mLayoutButtons = (RelativeLayout) findViewById(R.id.layout_buttons);
        mLayoutBtnBuy = (NoShadowButton) findViewById(R.id.layout_btn_buy);
        mLayoutLineBottomCenter = findViewById(R.id.layout_line_bottom_center);
        mLayoutBtnSubscribe = (NoShadowButton) findViewById(R.id.layout_btn_subscribe);
        mLayoutLikes = (RelativeLayout) findViewById(R.id.layout_likes);
        mLayoutBtnComment = (NoShadowButton) findViewById(R.id.layout_btn_comment);
        mLayoutLikeView = (LinearLayout) findViewById(R.id.layout_like_view);
        mLayoutLikeViewImg = (ImageView) findViewById(R.id.layout_like_view_img);
    }

    private NoShadowButton mLayoutBtnComment;

}
