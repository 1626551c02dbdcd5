/*
 * Shows the winning records in three tabs, each a LuckDrawPrizesFragment filtered by an
 * exchange-state string: empty for all records, then the exchanged and unexchanged states. The
 * title bar's rules button resolves the configured rules link through checkArticleUrl, caches the
 * result and opens it in WebViewActivity. The manage button toggles the current tab's fragment
 * into or out of its management mode. deleteAll clears the current tab's records after
 * confirmation and posts RefreshLuckDrawListEvent so that the lists reload; the unexchanged tab is
 * refused locally.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.luckdraw.LuckDrawDelAllReq;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>中奖记录</p>
 */

public class LuckDrawPrizesActivity extends BaseActivity {
    CustomViewPager pager;
    TabLayout tabs;

    private AGFragmentPagerAdapter mAdapter;

    /**
     * Cached checkArticleUrl result; once set, later rule taps open the page without a network
     * call.
     */
    private CheckArticleUrl mCheckArticleUrl;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_luck_draw_prizes;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        mNormalTitleView.setRightImage2(R.mipmap.record_rules, "规则");
        mNormalTitleView.setRightImageClick2(v -> {
            // The rules link comes from the user config; when that entry is absent the tap does
            // nothing.
            UserConfigInfo configInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Link, ModularKeyType.Link_LuckdrawRule);
            if (configInfo == null) {
                return;
            }
            openLuckDrawUrl(configInfo.getValue());
        });
        mNormalTitleView.setRightText("管理", v -> {
            // getItem returns the fragment at the current index, so the tabs and the fragment list
            // must stay in the same order. Management mode toggles only when the fragment has
            // records, and the button text then follows mMoreManage, showing "完成" while it is on.
            Fragment fragment = mAdapter.getItem(pager.getCurrentItem());
            if (fragment instanceof LuckDrawPrizesFragment) {
                LuckDrawPrizesFragment luckDrawPrizesFragment = (LuckDrawPrizesFragment) fragment;
                if (luckDrawPrizesFragment.getCount() > 0) {
                    luckDrawPrizesFragment.changeMoreManageView();
                    mNormalTitleView.setRightText(luckDrawPrizesFragment.mMoreManage? "完成": "管理");
                } else {
                    toast("暂无记录可删除");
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

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        // Fragment filters and tab titles are parallel lists; deleteAll maps indexes 0, 1 and 2
        // back to these same filter strings.
        fragmentList.add(LuckDrawPrizesFragment.newInstance(""));
        fragmentList.add(LuckDrawPrizesFragment.newInstance("已兑换"));
        fragmentList.add(LuckDrawPrizesFragment.newInstance("未兑换"));
        tabTitles.add("全部");
        tabTitles.add("已兑换");
        tabTitles.add("未兑换");

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);

        // With swiping disabled, tabs are switched only through the TabLayout; an offscreen limit
        // of 3 keeps all three fragments alive, so getItem in the manage handler works on live
        // instances.
        pager.setPagingEnabled(false);
        pager.setOffscreenPageLimit(fragmentList.size());
        pager.setAdapter(mAdapter);
        tabs.setupWithViewPager(pager);
    }

    public void openLuckDrawUrl(String url) {
        // The cached path skips the network request entirely.
        if (mCheckArticleUrl != null) {
            WebViewParams webViewParams = new WebViewParams(mCheckArticleUrl.getUrl(), "抽奖规则", null, mCheckArticleUrl.getCookie());
            WebViewActivity.showActivity(mContext, webViewParams);
            return;
        }
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(url, new ProgressSubscriber<>(result -> {
            // A null result is not cached, so the next tap tries the request again.
            if (result == null) {
                return;
            }
            mCheckArticleUrl = result;
            WebViewParams webViewParams = new WebViewParams(mCheckArticleUrl.getUrl(), "抽奖规则", null, mCheckArticleUrl.getCookie());
            WebViewActivity.showActivity(mContext, webViewParams);
        }, mContext));
    }

    private void deleteAll() {
        // Index 2 is the unexchanged tab, whose records cannot be deleted, so the notice is shown
        // with no request sent.
        if (pager.getCurrentItem() == 2) {
            showUnDialog();
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(mContext,
                "是否要一键清空全部记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        LuckDrawDelAllReq req = new LuckDrawDelAllReq();
                        // Index 0 maps to "", 1 to "已兑换", anything else to "未兑换"; index 2 has
                        // already returned above, so in practice only the first two occur.
                        req.setExchangeState(pager.getCurrentItem() == 0 ? "" : (pager.getCurrentItem() == 1 ? "已兑换" : "未兑换"));
                        ServiceFactory.getInstance().getRxLuckDrawHttp().deleteAll(req, new ProgressSubscriber<>(data -> {
                            // The refresh event is posted before the result is checked, so the
                            // lists reload even when the server refuses part of the deletion.
                            EventBus.getDefault().post(new RefreshLuckDrawListEvent());
                            if (data != null && data.getData().isCanNotDelete()) {
                                showUnDialog();
                            } else if (data != null) {
                                toast(data.getMessage());
                            }
                        }, mContext));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * Notice-only dialog: it has a single confirm button and no callback.
     */
    private void showUnDialog() {
        DialogHelper.getInstance().showConfirmDialog(mContext,
                "未兑奖的中奖记录无法删除",
                "请您先兑奖后再删除记录", "", "确定", 0, null);
    }

}
