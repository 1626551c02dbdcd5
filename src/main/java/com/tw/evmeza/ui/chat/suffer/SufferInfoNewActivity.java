/*
 * Shows a detail screen for one patient contact, identified by the IM account string passed in the
 * launch bundle. It looks the contact up on the server and then fills the page from four requests:
 * the header with name, number and sex, the latest follow-up visit time, the purchased service
 * packages, and the five most recent consultation records. All actions are ignored until that
 * contact has loaded. Click handlers and the title-bar menu then offer chat, referral to a doctor,
 * blacklisting, deletion and several sub-screens. Event-bus subscriptions refresh the header when
 * the conversation changes and refresh the visit time when a follow-up plan is added.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.InquiryRecordTabActivity;
import com.tw.evmeza.ui.patient.FurtherPlanActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseRecordActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.clinics_free.ChatPackageRes;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationItemEvent;
import com.brabelor.library.model.eventbus.SufferInfoEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordActivity;
import com.brabelor.library.ui.usercenter.setting.ComplainReportActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.YssImageView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SufferInfoNewActivity extends BaseActivity {

    /**
     * Stores the IM account under "Key_Params", which is the key initPageView reads back; an empty
     * or missing value makes the screen close at once.
     */
    public static Bundle setBundle(String iMAccess) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", iMAccess);
        return bundle;
    }

    /**
     * Starts this screen for a result with request code 1, wrapping the bundle under "Key_Bundle".
     */
    public static void showActivity(Activity context, String iMAccess) {
        AGActivity.showActivityForResult(context, SufferInfoNewActivity.class, 1, "Key_Bundle", setBundle(iMAccess));
    }


    /**
     * 控件
     */
    private RelativeLayout mLayoutTopView, mLayoutUserInfo, mLayoutAccount, mLayoutInquiryRecord,
            mLayoutClinicsMoney;
    private LinearLayout mLayoutRemarkGroup, mLayoutToDoctor, mLayoutClinicsMoneySet,
            mLayoutClinicsMoneyContent, mLayoutClinicsMoneyAll, mLayoutRecordAll, mLayoutBottom;
    private TextView mLayoutTvSend;
    private YssImageView mLayoutImgHead;
    private ImageView mLayoutImgSex;
    private TextView mLayoutTvName, mLayoutTvAccount, mLayoutTvRemarkGroup, mLayoutTvToDoctor,
            mLayoutTvClinicsMoneyTitle;
    private MyListView mLayoutListView;
    private TagFlowLayout mLayoutTagFlow;
    private QuickAdapter<UserHealthy> mAdapter;
    private NestedScrollView mLayoutScrollView;
    private NormalNullDataView mLayoutNullDataView;
    private View mLayoutBlankLeft1, mLayoutBlankLeft, mLayoutLineClinics;
    NormalStatusView mLayoutStatusView;
    private LinearLayout mLayoutMenuView;

    /**
     * Copied from the loaded contact's group ID in initSuffer(FriendMember); it is zero until the
     * contact arrives.
     */
    private long mDefaultGroupID;
    /**
     * Null until the server lookup succeeds; click handlers and the popup menu return early while
     * it is null.
     */
    private FriendMember mFriendMember;
    /**
     * userNumber is the contact's numeric user number as a string, and it must be set before
     * initSuffer(FriendMember) runs because the sex request reads it.
     */
    private String mIMAccess, userNumber;

    /**
     * False while the title bar shows its transparent style with white icons, true once it has
     * switched to the solid white style; the scroll listener flips it only when the threshold is
     * crossed.
     */
    private boolean mScrollUpdate = false;

    /**
     * Built lazily on the first menu tap and reused afterwards, so later menu changes need a fresh
     * instance.
     */
    TitlePopup mSufferPopup = null;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_info_new;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Views must be bound before anything below touches them, including the early finish path.
        initView();

        mIMAccess = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // Without an IM account there is nothing to look up, so the screen closes before the event
        // bus is registered.
        if (TextUtils.isEmpty(mIMAccess)) {
            finishActivity();
            return;
        }
        registerEventBus();

        // Keeps the nested scroll view from jumping to the list when the non-scrolling list below
        // fills in.
        ViewAdapterHelper.disableAutoScrollToBottom(mLayoutScrollView);
        //适配器
        (mAdapter = new QuickAdapter<UserHealthy>(mContext, R.layout.item_inquiry_record_image_new) {
            @Override
            protected void convert(BaseAdapterHelper helper, UserHealthy item) {
                ViewAdapterHelper.setInquiryRecordView(helper, item);
                ViewAdapterHelper.setInquiryRecordImageViews(helper, item);
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        // Tapping a row opens the detail screen for that record, using the adapter's item at the
        // tapped position.
        mLayoutListView.setOnItemClickListener((parent, view, position, id) ->
                showMedicalDetailActivity(mAdapter.getItem(position)));

        mLayoutNullDataView.setNullDataImage(R.mipmap.null_grey_medical);
        mLayoutNullDataView.setNullDataTitle("暂无诊疗记录");
    }

    /**
     * 显示诊疗记录详情
     */
    private void showMedicalDetailActivity(UserHealthy userHealthy) {
        ViewController.showMedicalDetailActivity(mContext, userHealthy);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The right title image opens the menu popup; other taps go through the shared
        // double-click listener into setOnDoubleClickListener.
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_menu_w, "更多", v -> showMenuPopup());
        mLayoutImgHead.setOnClickListener(mDoubleClickListener);
        mLayoutAccount.setOnClickListener(mDoubleClickListener);
        mLayoutRemarkGroup.setOnClickListener(mDoubleClickListener);
        mLayoutToDoctor.setOnClickListener(mDoubleClickListener);
        mLayoutRecordAll.setOnClickListener(mDoubleClickListener);
        mLayoutClinicsMoneySet.setOnClickListener(mDoubleClickListener);
        mLayoutClinicsMoneyContent.setOnClickListener(mDoubleClickListener);
        mLayoutClinicsMoneyAll.setOnClickListener(mDoubleClickListener);
        mLayoutTvSend.setOnClickListener(mDoubleClickListener);
        setScrollViewListener();
    }

    /*显示菜单*/
    private void showMenuPopup() {
        // The item list is fixed when the popup is first built. Blacklist and delete entries
        // appear only when the mall module flag is off, and the complaint entry is always present.
        if (mSufferPopup == null) {
            List<ActionItem> mActionItems = new ArrayList<>();
            //屏蔽商城模块
            if (!MyApplication.getMyApplication().mShowMallModule) {
                mActionItems.add(new ActionItem("加入黑名单"));
                mActionItems.add(new ActionItem("删除该患者"));
            }
            mActionItems.add(new ActionItem("投诉举报"));

            mSufferPopup = PopupHelper.getInstance()
                    .getTitlePopup(mContext, 120, 20, 16, 0,
                            R.color.half_transparent, new ActionItem[0]);
            mSufferPopup.addAction(mActionItems);
        }
        // The listener is set again on every show. Entries are matched by their title text, so
        // renaming an entry above requires the same change here.
        mSufferPopup.setOnPopupItemListener((item, position) -> {
            // Menu taps before the contact has loaded do nothing, because every action needs its
            // user number.
            if (mFriendMember == null) {
                return;
            }
            if (item.mTitle.equals("加入黑名单")) {
                addBlackList();
            } else if (item.mTitle.equals("删除该患者")) {
                deleteSuffer();
            } else if (item.mTitle.equals("投诉举报")) {
                launchActivity(ComplainReportActivity.class, ComplainReportActivity.setBundle(String.valueOf(mFriendMember.getFriendUserNumber())));
            }
        });
        mSufferPopup.show(mNormalTitleView.getRightImageView());
    }

    /**
     * 添加ScrollView滚动监听
     */
    private void setScrollViewListener() {
        // The threshold is 180 design units scaled to screen width by AutoUtils, roughly the
        // height of the coloured header.
        int blueHeight = AutoUtils.getPercentWidthSize(180);
        mLayoutScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Styling changes only when the scroll position crosses the threshold. For
                // example, with the flag false, scrolling from 100 to 150 does nothing, while
                // scrolling past the threshold applies the dark icons and white bar once and sets
                // the flag; scrolling back under it restores the white icons, transparent bar and
                // status view.
                if (scrollY < blueHeight) {
                    if (mScrollUpdate) {
                        mNormalTitleView.setLeftImage(R.mipmap.navigationbar_back_w);
                        mNormalTitleView.setRightImage(R.mipmap.navigationbar_menu_w, "更多");
                        mNormalTitleView.setTitleColor(getResources().getColor(R.color.color_white));
                        mNormalTitleView.setTitleBackgroundColor(getResources().getColor(R.color.transparent));
                        mLayoutStatusView.setVisibility(View.VISIBLE);
                        mScrollUpdate = !mScrollUpdate;
                    }
                } else {
                    if (mScrollUpdate == false) {
                        mNormalTitleView.setLeftImage(R.mipmap.navigationbar_back_b);
                        mNormalTitleView.setRightImage(R.mipmap.navigationbar_menu, "更多");
                        mNormalTitleView.setTitleColor(getResources().getColor(R.color.color_font_light_black));
                        mNormalTitleView.setTitleBackgroundColor(getResources().getColor(R.color.color_white));
                        mLayoutStatusView.setVisibility(View.GONE);
                        mScrollUpdate = !mScrollUpdate;
                    }
                }
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // All data loading starts from the contact lookup; nothing else is requested until it
        // returns.
        initSuffer();
    }

    private void initSuffer() {
        // A null contact leaves the page unfilled and every action disabled. On success,
        // userNumber is set before the header fill because the sex request inside it uses that
        // string, and the other three loads all depend on mFriendMember.
        NewFriendHelper.getInstance().getFriendByServer(this, mIMAccess, friend -> {
            if (friend == null) {
                return;
            }
            mFriendMember = friend;
            userNumber = String.valueOf(mFriendMember.getFriendUserNumber());
            initSuffer(friend);
            getLastVisit();
            getClinicsChat();//专属产品
            initInquiryRecord();
        });
    }

    /**
     * Fills the header from the contact and then asks the server for base info only to choose the
     * sex icon. It is also reused by the conversation refresh event, which does not reload the
     * visits, packages or records.
     */
    private void initSuffer(FriendMember friend) {
        mFriendMember = friend;
        mDefaultGroupID = mFriendMember.getGroupID();

        ImageHelper.setHeadImage(mFriendMember.getHeadPortrait(), mLayoutImgHead);
        mLayoutTvName.setText(AppHelper.getShowName(mFriendMember));
        // Formats the app-number label with a full-width colon and the numeric user number.
        String strNumber = String.format(Locale.CHINA, "%s：%d", getString(R.string.str_number_app), mFriendMember.getFriendUserNumber());
        mLayoutTvAccount.setText(strNumber);
        //获取性别
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(userNumber, new ProgressSubscriber<>(res -> {
            if (res == null) {
                return;
            }
            // The sex icon stays hidden when the server returns no sex. Any non-empty value other
            // than the male text shows the female icon.
            if (!TextUtils.isEmpty(res.getSex())) {
                mLayoutImgSex.setVisibility(View.VISIBLE);
                mLayoutImgSex.setImageResource(res.getSex().equals("男") ? R.mipmap.medical_record_sex_man :
                        R.mipmap.medical_record_sex_woman);
            }
        }, this));
    }

    /**
     * 复诊
     */
    private void getLastVisit() {
        // When there is no visit time, the previous label text is kept. Otherwise the time is
        // reformatted to minute precision, for example a server time string becomes "yyyy-MM-dd
        // HH:mm" form.
        ServiceFactory.getInstance().getRxPattientHttp().getLastVisitAgain(mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(res -> {
            if (res != null && !TextUtils.isEmpty(res.getVisitTime())) {
                mLayoutTvRemarkGroup.setText(DateUtil.formatDateString(res.getVisitTime(), "yyyy-MM-dd HH:mm"));
            }
        }));
    }

    /**
     * 设置图文\电话\视频权益
     */
    private void getClinicsChat() {
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .getClinicsChatList(mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(res -> {
                    if (res == null) {
                        return;
                    }

                    // Picks what to show: the first purchased day-based package on its own, or, if
                    // none exists, every purchased text, voice and video package. For example,
                    // with two day packages where only the second is bought, the list holds just
                    // that one, and the text/voice/video flags are not consulted.
                    List<ChatPackageRes> mPackages = new ArrayList<>();
                    ChatPackageRes packageRes = null;
                    if (res.getDayList() != null && res.getDayList().size() > 0) {
                        for (ChatPackageRes item : res.getDayList()) {
                            if (item.isBuy()) {
                                packageRes = item;
                                break;
                            }
                        }
                    }

                    if (packageRes != null) {
                        mPackages.add(packageRes);
                    } else {
                        if (res.getText().isBuy()) {
                            mPackages.add(res.getText());
                        }
                        if (res.getVoice().isBuy()) {
                            mPackages.add(res.getVoice());
                        }
                        if (res.getVideo().isBuy()) {
                            mPackages.add(res.getVideo());
                        }
                    }
                    initTagFlowAdapter(mPackages);
                }, mContext));
    }

    /**
     * 设置适配器
     */
    private void initTagFlowAdapter(List<ChatPackageRes> data) {
        if (data == null || data.size() == 0) {
            mLayoutTvClinicsMoneyTitle.setText("患者未购买您的专属服务");
            mLayoutTagFlow.setVisibility(View.GONE);
            mLayoutLineClinics.setVisibility(View.GONE);
            return;
        }
        mLayoutTvClinicsMoneyTitle.setText("患者已购买您的专属服务");
        mLayoutTagFlow.setVisibility(View.VISIBLE);
        mLayoutLineClinics.setVisibility(View.VISIBLE);
        TagAdapter<ChatPackageRes> adapter = new TagAdapter<ChatPackageRes>(data) {
            @Override
            public View getView(FlowLayout parent, int position, ChatPackageRes res) {
                LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_flow_clinics, mLayoutTagFlow, false);
                TextView text = ll.findViewById(R.id.item_tv_title);
                // Most packages are labelled by their package type; the all-inclusive type is
                // labelled by its name followed by the all-inclusive service suffix instead.
                if (!res.getPackageType().equals("全包咨询")) {
                    text.setText(res.getPackageType());
                } else {
                    text.setText(res.getName() + "全包服务");
                }
                return ll;
            }
        };
        mLayoutTagFlow.setAdapter(adapter);
    }

    //加入黑名单
    private void addBlackList() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "加入黑名单之后，将无法收到对方消息，对方也将无法购买您的咨询服务。请谨慎操作。", "",
                "确定", "取消",
                getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // The blacklist request takes a list of user numbers; this screen sends
                        // the one contact, with 0 passed as the safeLong fallback value.
                        List<Long> lstAddBlack = new ArrayList<>();
                        lstAddBlack.add(StringUtils.safeLong(userNumber, Long.valueOf(0)));

                        ServiceFactory.getInstance().getRxIMFriendHttp().setBlackList(lstAddBlack,
                                true, new ProgressSubscriber<>(data -> {
                                    // After the server accepts, the contact is added to the local
                                    // blacklist, the screen closes through deleteSuccess, and the
                                    // blacklisted-contact screen opens for it.
                                    BlackFriendsHelper.addInBlackList(mContext, mFriendMember);
                                    deleteSuccess(true);
                                    SufferBlackInfoActivity.showActivity(mContext, mFriendMember);
                                }, mContext));
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    //删除患者
    private void deleteSuffer() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "将联系人删除后，将无法对其发送消息，自己也将在对方医生列表中删除。" +
                "请谨慎操作。", "", "确定", "取消", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // Runs only after the user confirms in the dialog; cancel does nothing.
                delete();
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    private void delete() {
        // On success, it goes through the same local cleanup as blacklisting.
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteFriend(userNumber, new ProgressSubscriber<>(data -> deleteSuccess(false), this));
    }

    /**
     * Removes the contact from the local friend cache, has ActivityHelper close NewChatActivity
     * through its finishAfterActivity call, and then closes this screen.
     */
    private void deleteSuccess(boolean blackList) {
        NewFriendHelper.getInstance().deleteFriend(mFriendMember);
        ActivityHelper.getInstance().finishAfterActivity(NewChatActivity.class);
        finishActivity();
    }

    /**
     * 聊天
     */
    void sendMessage() {
        // If a chat screen for this IM account already exists, it hands over to ActivityHelper for
        // NewChatActivity instead of opening a second chat. Otherwise any chat screen is finished
        // first and a fresh one is started with request code 1.
        if (BaseApplication.getInstance().getExistChatActivity(mFriendMember.getIMAccess())) {
            ActivityHelper.getInstance().finishAfterActivity(true, NewChatActivity.class);
            return;
        }
        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
        launchActivity(NewChatActivity.class, 1,
                NewChatActivity.setBundle(new NewChatParams(mFriendMember.getIMAccess())));
    }

    void toDoctor() {
        // Opens the doctor picker from this activity. The chosen doctors come back through
        // onActivityResult.
        DataHelper.getInstance().showRecommendFriendDialog(this, FriendType.Doctor, "选择医生");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 300 and data is handled. The selected doctors are
        // read as a parcelable list under "Key_Object" and sent as cards.
        if (requestCode == 1) {
            if (resultCode == 300 && data != null) {
                List<FriendMember> doctorList = data.getParcelableArrayListExtra("Key_Object");
                sendCard(doctorList);
            }
        }
    }

    private void sendCard(List<FriendMember> lstDoctor) {
        // No selection means no request. Otherwise each chosen doctor's user number is collected,
        // and one call sends those doctors' cards to this contact, ignoring the response.
        if (lstDoctor == null || lstDoctor.size() == 0) {
            return;
        }
        List<Long> userNumberList = new ArrayList<>();
        for (FriendMember item : lstDoctor) {
            userNumberList.add(item.getFriendUserNumber());
        }
        ServiceFactory.getInstance().getRxIMFriendHttp().sendCard(userNumberList, mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(data -> {
        }, this));
    }

    @Override
    protected void setStatusBar() {
        // A translucent status bar lets the coloured header run under it, which is why the scroll
        // listener toggles the in-layout status view.
        setStatusBarTranslucent();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int vId = v.getId();
        // Every click is ignored until the contact has loaded, since each target needs its user
        // number or data.
        if (mFriendMember == null) {
            return;
        }
        if (vId == R.id.layout_tv_send) {
            sendMessage();
        } else if (vId == R.id.layout_to_doctor) {
            toDoctor();
        } else if (vId == R.id.layout_remark_group) {
            FurtherPlanActivity.showActivity(mContext, mFriendMember.getFriendUserNumber());
        } else if (vId == R.id.layout_record_all) {
            InquiryRecordTabActivity.showActivity(mContext, mFriendMember.getFriendUserNumber());
        } else if (vId == R.id.layout_img_head) {
            ImageHelper.showBigImageActivity(mContext, mFriendMember.getHeadPortrait());
        } else if (vId == R.id.layout_account) {
            SufferSimpleInfoActivity.showActivity(mContext, mFriendMember);
        } else if (vId == R.id.layout_clinics_money_set) {
            ChargeSettingActivity.showActivity(this, mFriendMember.getFriendUserNumber());
        } else if (vId == R.id.layout_clinics_money_content || vId == R.id.layout_clinics_money_all) {
            BaseDiagnoseRecordActivity.DiagnoseRecordParams params = new BaseDiagnoseRecordActivity.DiagnoseRecordParams();
            params.mShowSearchView = false;
            params.mTitle = "服务患者记录";
            params.mUserNumber = mFriendMember.getFriendUserNumber();
            params.mKeyword = "" + mFriendMember.getFriendUserNumber();
            launchActivity(DiagnoseRecordActivity.class, DiagnoseRecordActivity.setBundle(params));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initInquiryRecord() {
        // The guard matters because this is reached only from the lookup callback, after
        // mFriendMember is set.
        if (mFriendMember == null) {
            return;
        }

        // Asks for the first page of five records for this contact written by the signed-in
        // doctor. Only the two listed health types and the two finished or voided trial states are
        // included.
        UserHealthyReq reqParams = new UserHealthyReq();
        reqParams.setUserNumber(mFriendMember.getFriendUserNumber());
        reqParams.setDoctorUserNumber(DataHelper.getInstance().getUserNumber());

        List<String> types = new ArrayList<>();
        types.add("问诊");
        types.add("续方");
        reqParams.setHealthyTypes(types);

        DataPager pager = new DataPager();
        pager.setPaging(true);
        pager.setPageSize(5);
        reqParams.setPager(pager);

        List<String> trialStates = new ArrayList<>();
        trialStates.add("已完成");
        trialStates.add("已作废");
        reqParams.setTrialStates(trialStates);

        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(reqParams, new ProgressSubscriber<>(data -> {
            // The adapter is cleared before filling, so a repeat call replaces rows rather than
            // appending. An empty result or a request error shows the empty-data view.
            mAdapter.clear();
            if (data == null || data.getData() == null || data.getData().size() == 0) {
                mLayoutNullDataView.showNullDataView();
            } else {
                mLayoutNullDataView.hideNullDataView();
                mAdapter.addAll(data.getData());
            }
        }, throwable -> mLayoutNullDataView.showNullDataView(), mContext));
    }

    /**************************
     * 变更通知
     ***************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshConversationItemEvent event) {
        // Ignores null events and events without an IM account. The match is case-insensitive, and
        // a match re-fetches the contact to refresh only the header, not the visits, packages or
        // records.
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.IMAccess)) {
            return;
        }
        if (event.IMAccess.equalsIgnoreCase(mIMAccess)) {
            NewFriendHelper.getInstance().getFriendByServer(this, mIMAccess, friend -> {
                if (friend == null) {
                    return;
                }
                mFriendMember = friend;
                userNumber = String.valueOf(mFriendMember.getFriendUserNumber());
                initSuffer(friend);
            });
        }
    }

    //复诊计划新增后刷新复诊时间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SufferInfoEvent.FurtherPlanAddEvent event) {
        // Reloads only the follow-up visit time after a plan is added elsewhere.
        getLastVisit();
    }

    /**
     * Binds every view by ID. Several fields are bound here but not used anywhere else on this
     * screen.
     */
    private void initView() {
        mLayoutScrollView = (NestedScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTopView = (RelativeLayout) findViewById(R.id.layout_top_view);
        mLayoutUserInfo = (RelativeLayout) findViewById(R.id.layout_user_info);
        mLayoutImgHead = (YssImageView) findViewById(R.id.layout_img_head);
        mLayoutAccount = (RelativeLayout) findViewById(R.id.layout_account);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutImgSex = (ImageView) findViewById(R.id.layout_img_sex);
        mLayoutTvAccount = (TextView) findViewById(R.id.layout_tv_account);
        mLayoutMenuView = (LinearLayout) findViewById(R.id.layout_menu_view);
        mLayoutRemarkGroup = (LinearLayout) findViewById(R.id.layout_remark_group);
        mLayoutTvRemarkGroup = (TextView) findViewById(R.id.layout_tv_remark_group);
        mLayoutToDoctor = (LinearLayout) findViewById(R.id.layout_to_doctor);
        mLayoutTvToDoctor = (TextView) findViewById(R.id.layout_tv_to_doctor);
        mLayoutClinicsMoney = (RelativeLayout) findViewById(R.id.layout_clinics_money);
        mLayoutBlankLeft1 = findViewById(R.id.layout_blank_left1);
        mLayoutClinicsMoneySet = (LinearLayout) findViewById(R.id.layout_clinics_money_set);
        mLayoutClinicsMoneyContent = (LinearLayout) findViewById(R.id.layout_clinics_money_content);
        mLayoutTvClinicsMoneyTitle = (TextView) findViewById(R.id.layout_tv_clinics_money_title);
        mLayoutTagFlow = (TagFlowLayout) findViewById(R.id.layout_tag_flow);
        mLayoutLineClinics = findViewById(R.id.layout_line_clinics);
        mLayoutClinicsMoneyAll = (LinearLayout) findViewById(R.id.layout_clinics_money_all);
        mLayoutInquiryRecord = (RelativeLayout) findViewById(R.id.layout_inquiry_record);
        mLayoutBlankLeft = findViewById(R.id.layout_blank_left);
        mLayoutRecordAll = (LinearLayout) findViewById(R.id.layout_record_all);
        mLayoutListView = (MyListView) findViewById(R.id.layout_listView);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutTvSend = (TextView) findViewById(R.id.layout_tv_send);
        mLayoutStatusView = (NormalStatusView) findViewById(R.id.layout_status_view);
    }
}
