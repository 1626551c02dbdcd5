/*
 * Case detail screen that adapts the shared base detail activity to this app. It recolors the name
 * text, supplies the menu icon and line color, and sends expert links and payments to this app's
 * activities. The four showActivity overloads differ only in whether an Activity or a Fragment
 * starts the screen and whether the caller chooses the request code. Each one calls
 * finishAfterActivity for this class first and passes the case ID in a bundle under Key_Bundle.
 */
package com.tw.evmeza.ui.cases.ui;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.ui.found.cases.ui.BaseCaseDemoDetailActivity;

/**
 * Describe: 病例详情页面
 */
public class CaseDemoDetailActivity extends BaseCaseDemoDetailActivity {

    @Override
    protected void initPageView() {
        super.initPageView();
        mLayoutTvName.setTextColor(Color.parseColor("#5a7dab"));
    }

    /**
     * 显示病例详情
     */
    public static void showActivity(Activity mActivity, long caseID) {
        ActivityHelper.getInstance().finishAfterActivity(CaseDemoDetailActivity.class);
        // Without a caller-chosen code, the request code is 1; the Fragment overload without a
        // code below also uses 1.
        AGActivity.showActivityForResult(mActivity, CaseDemoDetailActivity.class,
                1, "Key_Bundle", setBundle(caseID));
    }

    /**
     * 显示病例详情
     */
    public static void showActivity(Activity mActivity, int requestCode, long caseID) {
        ActivityHelper.getInstance().finishAfterActivity(CaseDemoDetailActivity.class);
        // The caller's request code is passed through unchanged; for example, the doctor home
        // fragment passes 22.
        AGActivity.showActivityForResult(mActivity, CaseDemoDetailActivity.class,
                requestCode, "Key_Bundle", setBundle(caseID));
    }

    /**
     * 显示病例详情
     */
    public static void showActivity(Fragment mFragment, long caseID) {
        ActivityHelper.getInstance().finishAfterActivity(CaseDemoDetailActivity.class);
        AGActivity.showActivityForResult(mFragment, CaseDemoDetailActivity.class,
                1, "Key_Bundle", setBundle(caseID));
    }

    /**
     * 显示病例详情
     */
    public static void showActivity(Fragment mFragment, int requestCode, long caseID) {
        ActivityHelper.getInstance().finishAfterActivity(CaseDemoDetailActivity.class);
        AGActivity.showActivityForResult(mFragment, CaseDemoDetailActivity.class,
                requestCode, "Key_Bundle", setBundle(caseID));
    }

    @Override
    public int getNavigationMenuIcon() {
        return R.mipmap.navigationbar_menu;
    }

    @Override
    public int getLineBackgroundRes() {
        return R.color.color_main_theme;
    }

    @Override
    public void toMavinDetailActivity(long mavinID) {
        CaseMavinDetailActivity.showActivity(CaseDemoDetailActivity.this, mavinID);
    }

    @Override
    public void onBuy(OrderPayInfo orderInfo) {
        // Buying a single case pays with the Case order type under request code 2, while
        // subscribing uses the Mavin order type under request code 3, so the two payment results
        // come back with different request codes.
        AppPayParams mPayParams = new AppPayParams(OrderPayType.Case,
                orderInfo.getOrderID(), orderInfo.getPrice());
        launchActivity(OnlinePayActivity.class, 2, OnlinePayActivity.setBundle(mPayParams));
    }

    @Override
    public void onSubscribe(OrderPayInfo orderInfo) {
        AppPayParams mPayParams = new AppPayParams(OrderPayType.Mavin,
                orderInfo.getOrderID(), orderInfo.getPrice());
        launchActivity(OnlinePayActivity.class, 3, OnlinePayActivity.setBundle(mPayParams));
    }
}
