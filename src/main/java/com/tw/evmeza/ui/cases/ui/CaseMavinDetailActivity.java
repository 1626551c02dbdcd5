/*
 * Fills in the app-specific navigation for a mavin detail screen whose layout and callbacks come
 * from BaseCaseMavinDetailActivity. Static launchers open it for a result. The overridden hooks
 * send a published-cases tap to CaseStatesActivity and a subscribe tap to OnlinePayActivity with
 * pay parameters, and supply MavinCasesFragment for the case list.
 */
package com.tw.evmeza.ui.cases.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ag.common.other.AGActivity;
import com.tw.evmeza.ui.cases.fragment.MavinCasesFragment;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.ui.found.cases.ui.BaseCaseMavinDetailActivity;

public class CaseMavinDetailActivity extends BaseCaseMavinDetailActivity {

	/**
	 * Opens this screen for a result with request code 1, packing the user number through the
	 * inherited setBundle under the "Key_Bundle" key; the Fragment overload below does the same
	 * from a fragment.
	 */
	public static void showActivity(Activity activity, long userNumber) {
		AGActivity.showActivityForResult(activity, CaseMavinDetailActivity.class, 1, "Key_Bundle", setBundle(userNumber));
	}

	public static void showActivity(Fragment fragment, long userNumber) {
		AGActivity.showActivityForResult(fragment, CaseMavinDetailActivity.class, 1, "Key_Bundle", setBundle(userNumber));
	}

	@Override
	public void onReportedClick(long userNumber) {
		launchActivity(CaseStatesActivity.class, CaseStatesActivity.setBundle(CasesState.Published, userNumber));
	}

	@Override
	public void onSubscribeClick(OrderPayInfo orderPayInfo) {
		AppPayParams params = new AppPayParams(OrderPayType.Mavin, orderPayInfo.getOrderID(), orderPayInfo.getPrice());
		launchActivity(OnlinePayActivity.class, OnlinePayActivity.setBundle(params));
	}

	@Override
	public Fragment getMavinCasesFragment(long userNumber, CasesState state, SubscribeType subscribe, String keyWord) {
		return MavinCasesFragment.newInstance(userNumber, state, subscribe, keyWord);
	}


}
