/*
 * Doctor-side home page of the case library: it supplies the menu entries that the base fragment
 * displays and routes taps on menu items, the search box, banner ads and case items, as well as
 * case-detail events, to the matching screens. Menu dispatch compares title strings, so each title
 * built in getMenuData must exactly match the one tested in onMenuItemClick. The sign-in entry
 * checks doctor certification and reads the sign-in link from user config. It then resolves that
 * link through a server call once and caches the result in mCheckArticleUrl for later taps.
 */
package com.tw.evmeza.ui.cases.fragment;

import com.ag.controls.navigationview.NavigationInfo;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.ui.CaseCollectionsActivity;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseDraftActivity;
import com.tw.evmeza.ui.cases.ui.CaseHadBuyActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinsActivity;
import com.tw.evmeza.ui.cases.ui.CaseSearchActivity;
import com.tw.evmeza.ui.cases.ui.FreeAcademicActivity;
import com.tw.evmeza.ui.usercenter.SignInWebActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.CaseIndexEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.ui.found.cases.fragment.BaseCaseIndexNewFragment;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 医生端病例id首页页面
 */
public class CaseIndexDoctorFragment extends BaseCaseIndexNewFragment {
    /**
     * Server response for the sign-in link. It is null until the first successful check; after
     * that, openLuckDrawUrl reuses it instead of calling the server again for as long as the
     * fragment lives.
     */
    private CheckArticleUrl mCheckArticleUrl;

    @Override
    protected List<NavigationInfo> getMenuData() {
        List<NavigationInfo> mData = new ArrayList<>();
        // Only the first slot varies, based on the application-wide isLuckdraw flag: sign-in when
        // it is set, the expert column otherwise. The other four entries are added
        // unconditionally, so the list always has five items.
        if (MyApplication.getInstance().isLuckdraw) {
            mData.add(new NavigationInfo("签到", R.mipmap.doctor_learning_sign, R.mipmap.doctor_learning_sign));
        } else {
            mData.add(new NavigationInfo("专家专栏", R.mipmap.thesis_icon_1, R.mipmap.thesis_icon_1));
        }
        mData.add(new NavigationInfo("已购", R.mipmap.doctor_learning_purchased, R.mipmap.doctor_learning_purchased));
        mData.add(new NavigationInfo("助眠频道", R.mipmap.doctor_learning_sleep, R.mipmap.doctor_learning_sleep));
        mData.add(new NavigationInfo("收藏夹", R.mipmap.doctor_learning_favorites, R.mipmap.doctor_learning_favorites));
        mData.add(new NavigationInfo("病例投稿", R.mipmap.doctor_learning_case, R.mipmap.doctor_learning_case));
        return mData;
    }

    @Override
    protected void onMenuItemClick(NavigationInfo navigationInfo) {
        // Dispatch is by title text; renaming a title in getMenuData without changing it here
        // makes that item do nothing when tapped.
        if (navigationInfo.title.equals("签到")) {
            doSign();
        } else if (navigationInfo.title.equals("专家专栏")) {
            launchActivity(CaseMavinsActivity.class);
        } else if (navigationInfo.title.equals("已购")) {
            launchActivity(CaseHadBuyActivity.class);
        } else if (navigationInfo.title.equals("助眠频道")) {
            launchActivity(FreeAcademicActivity.class, FreeAcademicActivity.setBundle(AudioType.Sleep));
        } else if (navigationInfo.title.equals("收藏夹")) {
            launchActivity(CaseCollectionsActivity.class);
        } else if (navigationInfo.title.equals("病例投稿")) {
            // Case submission requires doctor certification; uncertified users see a dialog and no
            // screen opens.
            if (!AppDialogHelper.getInstance().isDoctorAuth()) {
                AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext, "通过资质认证后方可使用病例投稿");
                return;
            }
            launchActivity(CaseDraftActivity.class);
        }
    }

    @Override
    protected void onSearchViewClick() {
        // Request code 22 is the same code this fragment uses when opening case details from list
        // items and events.
        launchActivity(CaseSearchActivity.class, 22);
    }

    @Override
    protected void onViewFlowItemClick(Advertisement item) {
        ViewController.showViewFlowActivity(mContext, item, musicPlayerHelper);
    }

    @Override
    protected void onCaseItemClick(LearningSpecialDetailData item) {
        CaseDemoDetailActivity.showActivity(CaseIndexDoctorFragment.this, 22, item.getLearningID());
    }

    protected void doSign() {
        if (!AppDialogHelper.getInstance().isDoctorAuth()) {
            AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext, "通过资质认证后方可参加签到");
            return;
        }

        // The sign-in link is read from user configuration under the Link module and the sign-in
        // key; if that entry is missing, the tap silently does nothing.
        UserConfigInfo mUserConfig = DataHelper.getInstance().getUserConfigInfo(ModularType.Link, ModularKeyType.Link_SignIn);
        if (mUserConfig == null) {
            return;
        }
        openLuckDrawUrl(mUserConfig.getValue());
    }

    public void openLuckDrawUrl(String url) {
        // A cached response skips the network call and opens the sign-in web page at once, using
        // its URL and cookie.
        if (mCheckArticleUrl != null) {
            launchActivity(SignInWebActivity.class,
                    SignInWebActivity.setBundle(new WebViewParams(mCheckArticleUrl.getUrl(), "签到", null, mCheckArticleUrl.getCookie())));
        } else {
            // The url argument is used only on this path, so once a cached result exists, later
            // calls ignore it. A null response leaves the cache empty, and the next tap retries
            // the request.
            ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(url, new ProgressSubscriber<>(mCheckArticleUrl -> {
                        if (null == mCheckArticleUrl) {
                            return;
                        }
                        this.mCheckArticleUrl = mCheckArticleUrl;
                        launchActivity(SignInWebActivity.class,
                                SignInWebActivity.setBundle(new WebViewParams(CaseIndexDoctorFragment.this.mCheckArticleUrl.getUrl(), "签到",
                                        null, CaseIndexDoctorFragment.this.mCheckArticleUrl.getCookie())));
                    }, mContext, mDialog)
            );
        }
    }

    /**
     * 收到病例详情事件时打开病例详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CaseIndexEvent.CaseDetailEvent iEvent) {
        // The handler runs on the main thread, so it can start the activity directly; it uses
        // request code 22, like the case-item click.
        CaseDemoDetailActivity.showActivity(CaseIndexDoctorFragment.this
                , 22, iEvent.mCaseInfo.getID());
    }
}
