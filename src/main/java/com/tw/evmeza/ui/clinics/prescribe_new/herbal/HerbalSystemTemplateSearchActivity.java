/*
 * Searches system prescription templates by keyword, page by page, and opens a detail screen for
 * the template a user taps. initPageView chooses the search key from the current medicine producer
 * ID before the base page setup runs. requestListData builds a request from the shared
 * MedicineDataHelper state, the current page and the search text, then hands the result, or null
 * on failure, to loadDataPager. Each row shows the template name with the keyword highlighted,
 * plus a summary of its medicines. The screen closes itself when a template-add or medicine-add
 * event arrives on the event bus.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import com.ag.common.pattern.KeywordUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseSearchNewActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HerbalSystemTemplateSearchActivity extends BaseSearchNewActivity<MedicineTemplateInfo>{

    @Override
    protected void initPageView() {
        // A producer ID above zero selects the granule template key. Zero or below selects the
        // herbal one.
        mSearchWordKey = MedicineDataHelper.getInstance().getCurrentMedicineProducerID() > 0
                ? SearchWordKey.GranuleSystemTemplateSearch : SearchWordKey.HerbalSystemTemplateSearch;
        super.initPageView();
        mLayoutSearchView.setSearchHintText("请输入模板名称或来源");
        mLayoutSearchView.setCheckSearchNull(true);
        // Registration is what lets the two @Subscribe handlers below receive events.
        registerEventBus();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0,R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        super.initRecyclerAdapter();
        // The empty-list tooltip includes the current prescription type, so it matches the kind of
        // template being searched.
        mLayoutNullDataView.setEmptyTooltip("暂无"+MedicineDataHelper.getInstance().getCurrentPrescriptionType()+"模板");
        // The theme color is resolved to an int once, and convert reuses it to highlight the
        // keyword in every row.
        int colorId = getResources().getColor(R.color.color_main_theme);
        mAdapter = new BaseQuickAdapter<MedicineTemplateInfo, BaseRecyclerViewActivity.YssViewHolder>(
                R.layout.item_herbal_template_new,mDatas) {

            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, MedicineTemplateInfo item) {
                helper.setText(R.id.item_tv_title,KeywordUtil.matcherSearchTitle(colorId,item.getName(),mSearchContent));
                StringBuilder builder = new StringBuilder();
                // A null medicine list counts as zero, so the prefix still renders. With three
                // medicines, the count placed in the text is 3.
                builder.append(String.format(Locale.CHINA, "共%d种药材：",item.getMedicineList() == null ? 0 : item.getMedicineList().size()));
                if (item.getMedicineList() != null)
                {
                    for (int i = 0; i < item.getMedicineList().size(); i++) {
                        MedicineData detailInfo = item.getMedicineList().get(i);
                        builder.append(detailInfo.getName());
                        builder.append(" ");
                        // The cast drops any fraction, so a dosage of 2.5 shows as 2.
                        builder.append((int)detailInfo.getDosageNumber());
                        builder.append(detailInfo.getUnit());
                        // The separator goes only between entries, never after the last one. For
                        // example, two medicines give "A 3g、B 5g".
                        if(i!=item.getMedicineList().size()-1){
                            builder.append("、");
                        }
                    }
                }
                helper.setText(R.id.item_tv_msg,builder.toString());

                helper.setGone(R.id.item_img_add,true);
                helper.setGone(R.id.item_img_check,true);
                helper.setGone(R.id.item_img_right,false);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // mAdapter.getItem(position) reads from the same list the adapter displays, so the detail
        // screen gets the tapped template.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MedicineTemplateInfo info = mAdapter.getItem(position);
            HerbalSystemTemplateDetailActivity.showActivity(mContext,info);
        });
    }

    @Override
    protected void requestListData() {
        MedicineTemplateReq req = new MedicineTemplateReq();
        req.setPager(getDataPager());
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setKeyWord(mSearchContent);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setLoadMedicine(true);
        req.setMedicineType(1);
        req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerID());
        // On error, loadDataPager receives null, which lets the base class end its loading state
        // without data.
        ServiceFactory.getInstance().getRxMedicineHttp()
                .getSystemMedicineTemplateList(req,new ProgressSubscriber<>(pageData -> loadDataPager(pageData),throwable -> loadDataPager(null),null));
    }

    /**
     * Adding a template or a medicine elsewhere finishes this screen. Both handlers run on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalTemplateAddEvent event){
        finishActivity();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineAddEvent event){
        finishActivity();
    }
}
