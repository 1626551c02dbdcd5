/*
 * Shows an expert's introduction and subscription text and, for users who are not subscribed, a
 * list of that expert's reported cases fetched from the server. newInstance puts the MavinInfo
 * into the arguments, initPageView binds the views and restores the object, and process fills the
 * texts and then either stops or sends the case-list request. Inside the request callback, each
 * returned case is inflated into its own row and appended to the update container.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseFragment;

public class MavinDescFragment extends BaseFragment {

    //<editor-fold desc="ViewInit">

    private TextView layoutTvExpertDesc;
    private View layoutLineDesc;
    private TextView layoutTvSubscribeTitle;
    private TextView layoutTvSubscribeContent;
    private View layoutLineSubscribe;
    private TextView layoutTvUpdateTitle;
    private LinearLayout layoutUpdateContent;
    //</editor-fold>

    private MavinInfo mMavinInfo;

    public static MavinDescFragment newInstance(MavinInfo mavinInfo) {
        MavinDescFragment infoFragment = new MavinDescFragment();
        Bundle params = new Bundle();
        // The same "Key_Object" key is read back in initPageView, so the two must match.
        params.putParcelable("Key_Object",mavinInfo);
        infoFragment.setArguments(params);
        return infoFragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.layout_expert_unsubscribe;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        initView(rootView);

        mMavinInfo = (MavinInfo) BundleHelper.getBundleParcelable(getArguments(), "Key_Object",getClass());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        MavinInfo mavinInfo = mMavinInfo;

        layoutTvExpertDesc.setText(mavinInfo.getIntroduction());
        layoutTvSubscribeContent.setText(mavinInfo.getSubscribeExplain());

        // Subscribed users stop here: the update title is not made visible and no request is sent.
        // Only non-subscribers get the case list.
        if (mavinInfo.getStatisticData().getHandles().isSubscribe()){
            return;
        }
        layoutTvUpdateTitle.setVisibility(View.VISIBLE);

        CaseRequestParams params = new CaseRequestParams();
        params.setPager(new DataPager(true, 1, 2, 0L));
        // Limits the request to the shown expert by passing the user number as a string.
        params.setUserNumber(String.valueOf(mavinInfo.getUserNumber()));
        // Both the subscribe filter and the collection filter use SubscribeType.All, and the state
        // filter keeps only CasesState.Reported cases.
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.All.getType());
        params.setState(CasesState.Reported.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(params, new ProgressSubscriber<CommonPager<CaseInfo>>(commonPager -> {
            // A null pager, a null data list or an empty list leaves the container unchanged.
            if (commonPager == null || commonPager.getData() == null || commonPager.getData().size() == 0){
                return;
            }
            for (int i = 0; i < commonPager.getData().size(); i++) {
                CaseInfo caseInfo = commonPager.getData().get(i);
                // Each row is inflated with no parent, so the addView call below gives it the
                // LinearLayout's default layout params.
                RelativeLayout layout = (RelativeLayout) View.inflate(getActivity(), R.layout.item_expert_update_, null);
                TextView layoutTvKeyword = layout.findViewById(R.id.item_tv_keyword);
                TextView layoutTvDate = layout.findViewById(R.id.item_tv_date);
                TextView layoutTvContent = layout.findViewById(R.id.item_tv_content);

                // The keyword line puts the cured result in full-width parentheses after the
                // title, so title A with result B reads "A（B）".
                layoutTvKeyword.setText(String.format("%s（%s）",caseInfo.getTitle(),caseInfo.getCuredResult()));
                layoutTvDate.setText(DateUtil.formatDateString(caseInfo.getReleaseDate(),"yyyy-MM-dd"));
                layoutTvContent.setText(caseInfo.getDepict());

                // Rows are appended in response order, and nothing clears the container first.
                layoutUpdateContent.addView(layout);
            }

        }));

    }

    /**
     * Binds all seven views from the root. It runs from initPageView, so the views exist before
     * process sets text on them.
     */
    private void initView(View rootView) {
        layoutTvExpertDesc = (TextView) rootView.findViewById(R.id.layout_tv_expert_desc);
        layoutLineDesc = rootView.findViewById(R.id.layout_line_desc);
        layoutTvSubscribeTitle = (TextView) rootView.findViewById(R.id.layout_tv_subscribe_title);
        layoutTvSubscribeContent = (TextView) rootView.findViewById(R.id.layout_tv_subscribe_content);
        layoutLineSubscribe = rootView.findViewById(R.id.layout_line_subscribe);
        layoutTvUpdateTitle = (TextView) rootView.findViewById(R.id.layout_tv_update_title);
        layoutUpdateContent = (LinearLayout) rootView.findViewById(R.id.layout_update_content);
    }

}
