/*
 * Shows a doctor or expert profile page: it reads the user number and an optional title from the
 * launch intent, loads the profile from the server, then fills the header and chooses a bottom-bar
 * and fragment layout. The layout depends on whether the viewer owns the profile, whether the
 * profile is an expert, and whether the viewer already subscribes. Collect, like and subscribe
 * actions each call the server and then update the shared mMavinInfo and the hasUpdate flag. When
 * the user leaves, the changed profile is returned as the activity result, and the time spent on
 * the page is reported. Scrolling fades the title bar in over the header image.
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

import androidx.fragment.app.Fragment;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.cases.fragment.DoctorInfoFragment;
import com.brabelor.library.ui.found.cases.fragment.MavinDescFragment;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses supply the subscribe-payment step, the published-cases navigation and the cases
 * fragment; everything else about the page lives here.
 */
public abstract class BaseCaseMavinDetailActivity extends BaseActivity {
    private RelativeLayout activityCaseExpertDetail;
    private ObservableScrollView layoutScrollView;
    private ImageView layoutImgUser;
    private TextView layoutTvHospital;
    private TextView layoutTvName;
    private LinearLayout layoutCollect;
    private ImageView layoutImgCollect;
    private TextView layoutTvCollect;
    private LinearLayout layoutDoctorDesc;
    private TextView layoutTvDescTitle;
    private ImageView layoutImgDesc;
    private TextView layoutTvSubscribeCount;
    private LinearLayout layoutLikeView;
    private ImageView layoutLikeViewImg;
    private TextView layoutTvLikeCount;
    private LinearLayout layoutFragmentRoot;
    private RelativeLayout layoutBottomView;
    private NoShadowButton layoutBtnOpened;
    private View layoutLineBottomCenter;
    private NoShadowButton layoutBtnSubscribe;
    /**
     * Null until the profile request succeeds, so code reached before that, such as
     * onBackListener, must check it.
     */
    protected MavinInfo mMavinInfo;
    protected long mUserNumber;
    /**
     * Set when the profile data arrives rather than when the activity starts, so the reported
     * reading time excludes the loading delay.
     */
    private long mEnterTime;
    /**
     * Toggle state for the description header: true means the next click shows the cases list,
     * false means it shows the description fragment.
     */
    private boolean mShowDoctorDesc = true;
    private boolean isOwner;
    /**
     * Scroll distance over which the title bar goes from transparent to opaque; computed from a
     * 328-unit design height by the auto-layout scaling.
     */
    private int mParallaxImageHeight;
    /**
     * Title shown once the bar is opaque; falls back to a default chosen by profile type when the
     * caller passes none.
     */
    private String mTitle;

    /**
     * Called with the created order after subscribeMavin succeeds; the subclass is expected to
     * start payment.
     */
    public abstract void onSubscribeClick(OrderPayInfo data);

    /**
     * Invoked from the bottom bar to show the cases the given user has published.
     */
    public abstract void onReportedClick(long userNumber);

    /**
     * Builds the list fragment showing this user's cases; the last argument is the empty-list
     * message.
     */
    public abstract Fragment getMavinCasesFragment(long userNumber, CasesState reported, SubscribeType all, String tip);

    public static Bundle setBundle(long mUserNumber) {
        return setBundle(mUserNumber, null);
    }

    /**
     * The keys "Key_Params" and "Key_1" must match the ones read in initPageView, or the page
     * closes for lack of a user number.
     */
    public static Bundle setBundle(long mUserNumber, String title) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", mUserNumber);
        bundle.putString("Key_1", title);
        return bundle;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_expert_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // A missing extra defaults to 0, which the check below treats as invalid and closes the
        // page.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        mTitle = BundleHelper.getBundleString(getIntent(), "Key_1");
        if (mUserNumber <= 0) {
            finishActivity();
            return;
        }
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        mParallaxImageHeight = AutoUtils.getPercentHeightSize(328);
        // Starts the title bar fully transparent so the header image shows through until the user
        // scrolls.
        mNormalTitleView.setTitleBackgroundColor(ScrollUtils.getColorWithAlpha(0f, getResources().getColor(R.color.color_user_top)));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layoutScrollView.setScrollViewCallbacks(scrollViewCallbacks);
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // A null profile closes the page; otherwise the layout setup in initMavinData runs only
        // after the data arrives.
        ServiceFactory.getInstance().getRxMavinHttp().getMavinSingle(mUserNumber, new ProgressSubscriber<>(data -> {
            if (data == null) {
                finishActivity();
                return;
            }
            mMavinInfo = data;
            initMavinData();
        }, this, mDialog));
    }

    private void initMavinData() {
        // Ownership compares the logged-in user's number with the profile's; owners get no collect
        // or like click handlers and the collect button is hidden.
        isOwner = mUserBaseInfo.getUserNumber() == mMavinInfo.getUserNumber();
        if (!isOwner) {
            layoutCollect.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    collectMavin();
                }
            });
            layoutLikeView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    likeMavin();
                }
            });
        } else {
            layoutCollect.setVisibility(View.GONE);
        }
        mEnterTime = System.currentTimeMillis();
        ImageLoader.getInstance().displayImage(mMavinInfo.getHeadPortrait(), layoutImgUser);
        layoutTvName.setText(mMavinInfo.getTrueName());
        // Joins licensed place and scope with one space, e.g. "A" and "B" give "A B".
        layoutTvHospital.setText(String.format("%s %s", mMavinInfo.getLicensedPlace(), mMavinInfo.getLicensedScope()));
        // Assumes the statistic data and its counts and handles are present; a null there would
        // throw here.
        StatisticData.CountsBean counts = mMavinInfo.getStatisticData().getCounts();
        StatisticData.HandlesBean handles = mMavinInfo.getStatisticData().getHandles();
        setLikeView();
        setCollectView();
        // Cleared first so the subscriber count shows only on the expert branches below.
        layoutTvSubscribeCount.setText("");
        String descTitle = mMavinInfo.isMavin() ? "专家简介" : "医生简介";
        layoutTvDescTitle.setText(descTitle);
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = mMavinInfo.isMavin() ? "专家主页" : "医生主页";
        }
        // Four layouts: owner expert, owner non-expert, visitor of a non-expert, and visitor of an
        // expert, split by whether already subscribed.
        if (isOwner) {
            if (mMavinInfo.isMavin()) {
                layoutTvSubscribeCount.setText(String.format(Locale.CHINA, "%d人订阅", counts.getSubscribeCount()));
                initMavinViewAndOwner();
            } else {
                initNoMavinViewAndOwner();
            }
        } else {
            if (!mMavinInfo.isMavin()) {
                initNoMavinView();
            } else {
                layoutTvSubscribeCount.setText(String.format(Locale.CHINA, "%d人订阅", counts.getSubscribeCount()));
                if (handles.isSubscribe()) {
                    initMavinSubscribeView();
                } else {
                    initMavinNoSubscribeView();
                }
            }
        }
    }

    /**
     * Redraws the like count and icon purely from mMavinInfo, so callers must update the model
     * first.
     */
    private void setLikeView() {
        StatisticData.CountsBean counts = mMavinInfo.getStatisticData().getCounts();
        boolean isLike = mMavinInfo.getStatisticData().getHandles().isLike();
        layoutTvLikeCount.setText(String.valueOf(counts.getLikeCount()));
        layoutLikeViewImg.setImageResource(isLike ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
    }

    /**
     * Icon and label both follow the collection flag in the handles.
     */
    private void setCollectView() {
        StatisticData.HandlesBean handles = mMavinInfo.getStatisticData().getHandles();
        layoutImgCollect.setImageResource(handles.isCollection() ? R.mipmap.thesis_icon_favlist_on : R.mipmap.thesis_icon_favlist);
        layoutTvCollect.setText(handles.isCollection() ? "已收藏" : "收藏");
    }

    /**
     * Non-experts cannot be subscribed to yearly, so the first button only opens an explanatory
     * dialog and the second links to published cases; the doctor info fragment fills the body.
     */
    private void initNoMavinView() {
        layoutBtnOpened.setEnabled(true);
        layoutBtnOpened.setText("暂不支持包年");
        layoutBtnOpened.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        layoutBtnOpened.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DialogHelper.getInstance().showConfirmDialog(mContext, "非签约专家暂不支持包年", null, "知道了", null, getResources().getColor(R.color.color_font_dark_gray), null);
            }
        });
        layoutBtnSubscribe.setText("发表过的");
        layoutBtnSubscribe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onReportedClick(mMavinInfo.getUserNumber());
            }
        });
        mFragmentHelper.showFragment(DoctorInfoFragment.newInstance(mMavinInfo));
    }

    /**
     * Owner of a non-expert profile: the bottom bar is hidden and the header toggles between the
     * cases list and doctor info, starting on the cases list.
     */
    private void initNoMavinViewAndOwner() {
        layoutBottomView.setVisibility(View.GONE);
        layoutImgDesc.setVisibility(View.VISIBLE);
        layoutDoctorDesc.setVisibility(View.VISIBLE);
        mShowDoctorDesc = false;
        layoutDoctorDesc.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mShowDoctorDesc) {
                    mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
                } else {
                    mFragmentHelper.showFragment(DoctorInfoFragment.newInstance(mMavinInfo));
                }
                AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                mShowDoctorDesc = !mShowDoctorDesc;
            }
        });
        // Registers both fragment names with the helper's cache before the first show; the names
        // appear to match the fragment classes.
        List<String> fragments = new ArrayList<>();
        fragments.add("MavinCasesFragment");
        fragments.add("DoctorInfoFragment");
        mFragmentHelper.setCacheFragments(fragments);
        mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
    }

    /**
     * Same toggle as the non-expert owner case, but the description side uses the expert
     * description fragment.
     */
    private void initMavinViewAndOwner() {
        layoutBottomView.setVisibility(View.GONE);
        layoutImgDesc.setVisibility(View.VISIBLE);
        layoutDoctorDesc.setVisibility(View.VISIBLE);
        mShowDoctorDesc = false;
        layoutDoctorDesc.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mShowDoctorDesc) {
                    mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
                } else {
                    mFragmentHelper.showFragment(MavinDescFragment.newInstance(mMavinInfo));
                }
                AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                mShowDoctorDesc = !mShowDoctorDesc;
            }
        });
        List<String> fragments = new ArrayList<>();
        fragments.add("MavinCasesFragment");
        fragments.add("MavinDescFragment");
        mFragmentHelper.setCacheFragments(fragments);
        mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
    }

    /**
     * Identical to the owner expert layout; also rebuilt after a successful payment in
     * onActivityResult.
     */
    private void initMavinSubscribeView() {
        layoutBottomView.setVisibility(View.GONE);
        layoutImgDesc.setVisibility(View.VISIBLE);
        layoutDoctorDesc.setVisibility(View.VISIBLE);
        mShowDoctorDesc = false;
        layoutDoctorDesc.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mShowDoctorDesc) {
                    mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
                } else {
                    mFragmentHelper.showFragment(MavinDescFragment.newInstance(mMavinInfo));
                }
                AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                mShowDoctorDesc = !mShowDoctorDesc;
            }
        });
        List<String> fragments = new ArrayList<>();
        fragments.add("MavinCasesFragment");
        fragments.add("MavinDescFragment");
        mFragmentHelper.setCacheFragments(fragments);
        mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
    }

    /**
     * Unsubscribed visitor: the bottom bar stays visible, the first button opens published cases
     * and the second starts subscription; only the expert description is shown, with no toggle.
     */
    private void initMavinNoSubscribeView() {
        layoutBtnOpened.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onReportedClick(mMavinInfo.getUserNumber());
            }
        });
        // Price is formatted with two decimals, e.g. 199.5 becomes 199.50 in the button label.
        layoutBtnSubscribe.setText(String.format(Locale.CHINA, "订阅：￥%.2f/年", mMavinInfo.getSubscribePrice()));
        layoutBtnSubscribe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                subscribeExpert();
            }
        });
        mFragmentHelper.showFragment(MavinDescFragment.newInstance(mMavinInfo));
    }

    /**
     * Shows the subscription period as yyyy-MM-dd dates in a bottom confirmation dialog; the order
     * is created only when the user confirms.
     */
    private void subscribeExpert() {
        String content = String.format("将订阅%s至%s的内容\n订阅后不支持退订、转让，请再次确认",
                DateUtil.formatDateString(mMavinInfo.getSubscribeStartTime(), "yyyy-MM-dd"),
                DateUtil.formatDateString(mMavinInfo.getSubscribeEndTime(), "yyyy-MM-dd"));
        DialogHelper.getInstance().showBottomDialog(this, content, "立即订阅", position -> subscribeMavin());
    }

    protected void subscribeMavin() {
        // Creates an order of the expert pay type for this profile and passes the result to the
        // subclass.
        ServiceFactory.getInstance().getRxCaseHttp().createCaseOrder(OrderPayType.Mavin.getType(), mMavinInfo.getUserNumber(), new ProgressSubscriber<>(data -> onSubscribeClick(data), this, mDialog));
    }

    private void collectMavin() {
        // The current collection flag picks cancel or add, so each tap flips the state; the model
        // changes only in the success callback.
        if (mMavinInfo.getStatisticData().getHandles().isCollection()) {
            ServiceFactory.getInstance().getRxMavinHttp().cancelMavinCollection(mMavinInfo.getUserNumber(), new ProgressSubscriber<>(json -> setCollectResult(false), this, mDialog));
        } else {
            ServiceFactory.getInstance().getRxMavinHttp().addMavinCollection(mMavinInfo.getUserNumber(), new ProgressSubscriber<>(json -> setCollectResult(true), this, mDialog));
        }
    }

    /**
     * Marks the page as changed so onBackListener returns the updated profile.
     */
    private void setCollectResult(boolean result) {
        mMavinInfo.getStatisticData().getHandles().setCollection(result);
        setCollectView();
        hasUpdate = true;
    }

    protected void likeMavin() {
        // Mirrors collectMavin: the current like flag chooses cancel or add, and the model is
        // updated only on success.
        if (mMavinInfo.getStatisticData().getHandles().isLike()) {
            ServiceFactory.getInstance().getRxMavinHttp().cancelMavinLike(mMavinInfo.getUserNumber(), new ProgressSubscriber<>(json -> setLikeResult(false), this, mDialog));
        } else {
            ServiceFactory.getInstance().getRxMavinHttp().addMavinLike(mMavinInfo.getUserNumber(), new ProgressSubscriber<>(json -> setLikeResult(true), this, mDialog));
        }
    }

    protected void setLikeResult(boolean result) {
        mMavinInfo.getStatisticData().getHandles().setLike(result);
        layoutLikeViewImg.setImageResource(result ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
        // Adjusts the count locally instead of reloading, e.g. 10 likes becomes 11 on like and 9
        // on cancel.
        int count = mMavinInfo.getStatisticData().getCounts().getLikeCount() + (result ? 1 : -1);
        mMavinInfo.getStatisticData().getCounts().setLikeCount(count);
        // Redraws both count and icon from the updated model, which also repeats the icon change
        // made above.
        setLikeView();
        hasUpdate = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 299: subscription payment succeeded
        if (resultCode == 299) {
            mMavinInfo.getStatisticData().getHandles().setSubscribe(true);
            // Clears the fragment stack down to the description fragment before switching to the
            // subscribed layout, so the cases list is shown fresh.
            mFragmentHelper.popAllFragments("MavinDescFragment");
            initMavinSubscribeView();
            hasUpdate = true;
            mResultIntent.putExtra("Key_1", "支付成功");
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // If the profile never loaded, no result is set and no reading time is reported.
        if(mMavinInfo == null){
            return;
        }
        if (hasUpdate) {
            // Clears the specialty diseases on the held object itself before putting it in the
            // result intent, so the page's own copy loses that list too.
            mMavinInfo.setSpecialtyDiseases(null);
            mResultIntent.putExtra("Key_Object", mMavinInfo);
            // Result code 118 with the profile under "Key_Object" is returned only when collect,
            // like or payment changed something.
            setResult(118, mResultIntent);
        }
        // The elapsed milliseconds are cast to int and then divided by 1000, e.g. 45,300 ms gives
        // 45 seconds.
        int totalTime = (int) (System.currentTimeMillis() - mEnterTime) / 1000;
        ServiceFactory.getInstance().getRxCommonHttp().addRead("专家", mMavinInfo.getUserNumber(), totalTime, new ProgressSubscriber<>(json -> {
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reapplies the title-bar styling for the restored scroll position, since no scroll event
        // fires on restore.
        scrollViewCallbacks.onScrollChanged(layoutScrollView.getCurrentScrollY(), false, false);
    }

    /**
     * Bottom is reached when the scroll offset plus the visible inner height equals the content
     * height exactly, e.g. 1200 + 800 - 0 - 0 == 2000.
     */
    public boolean isScrollToBottom(int scrollY) {
        return (scrollY + layoutScrollView.getHeight() - layoutScrollView.getPaddingTop() - layoutScrollView.getPaddingBottom() == layoutScrollView.getChildAt(0).getHeight());
    }

    private ObservableScrollViewCallbacks scrollViewCallbacks = new ObservableScrollViewCallbacks() {
        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            int baseColor = getResources().getColor(R.color.color_status_bar);
            // Alpha grows linearly and is capped at 1, e.g. with a 300 px header, 150 gives 0.5
            // and 600 gives 1.
            float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
            mNormalTitleView.setTitleBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
            // Below near-full opacity and not at the bottom, the bar shows a white back icon and
            // no title; otherwise it is forced opaque with the dark icon, divider and title.
            if ((alpha < 0.99f) && !isScrollToBottom(scrollY)) {
                mNormalTitleView.setLeftImage(R.mipmap.navigationbar_back_w);
                mNormalTitleView.hideBottomLine();
                mNormalTitleView.setTitleName("");
            } else {
                mNormalTitleView.setTitleBackgroundColor(ScrollUtils.getColorWithAlpha(1, baseColor));
                mNormalTitleView.setLeftImage(R.mipmap.navigationbar_back_g);
                mNormalTitleView.showBottomLine();
                mNormalTitleView.setTitleName(mTitle);
            }
        }

        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {

        }
    };

    /**
     * Binds all view fields; it must run before anything else in initPageView touches these views.
     */
    private void initView() {
        activityCaseExpertDetail = (RelativeLayout) findViewById(R.id.activity_case_expert_detail);
        layoutScrollView = (ObservableScrollView) findViewById(R.id.layout_scrollView);
        layoutImgUser = (ImageView) findViewById(R.id.layout_img_user);
        layoutTvHospital = (TextView) findViewById(R.id.layout_tv_hospital);
        layoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        layoutCollect = (LinearLayout) findViewById(R.id.layout_collect);
        layoutImgCollect = (ImageView) findViewById(R.id.layout_img_collect);
        layoutTvCollect = (TextView) findViewById(R.id.layout_tv_collect);
        layoutDoctorDesc = (LinearLayout) findViewById(R.id.layout_doctor_desc);
        layoutTvDescTitle = (TextView) findViewById(R.id.layout_tv_desc_title);
        layoutImgDesc = (ImageView) findViewById(R.id.layout_img_desc);
        layoutTvSubscribeCount = (TextView) findViewById(R.id.layout_tv_subscribe_count);
        layoutLikeView = (LinearLayout) findViewById(R.id.layout_like_view);
        layoutLikeViewImg = (ImageView) findViewById(R.id.layout_like_view_img);
        layoutTvLikeCount = (TextView) findViewById(R.id.layout_tv_like_count);
        layoutFragmentRoot = (LinearLayout) findViewById(R.id.layout_fragment_root);
        layoutBottomView = (RelativeLayout) findViewById(R.id.layout_bottom_view);
        layoutBtnOpened = (NoShadowButton) findViewById(R.id.layout_btn_opened);
        layoutLineBottomCenter = findViewById(R.id.layout_line_bottom_center);
        layoutBtnSubscribe = (NoShadowButton) findViewById(R.id.layout_btn_subscribe);
    }

}
