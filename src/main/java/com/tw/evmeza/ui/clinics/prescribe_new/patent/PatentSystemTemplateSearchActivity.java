/*
 * Runs a keyword search over the same system templates as the list screen, using the text typed
 * into the base class's search view, which is held in mSearchContent. Each request sends that
 * keyword with the pager, drug store and user number but no department filter. Matching text is
 * highlighted in each title. Tapping a result opens the detail screen, and the same two EventBus
 * events close this screen.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import com.ag.common.pattern.KeywordUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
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

public class PatentSystemTemplateSearchActivity extends BaseSearchNewActivity<MedicineTemplateInfo> {
    @Override
    protected void initPageView() {
        // Assigned before super.initPageView() so the key is already in place while the base setup
        // runs.
        mSearchWordKey = SearchWordKey.PatentSystemTemplateSearch;
        super.initPageView();
        mLayoutSearchView.setSearchHintText("请输入模板名称或来源");
        mLayoutSearchView.setCheckSearchNull(true);
        registerEventBus();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        super.initRecyclerAdapter();
        mLayoutNullDataView.setEmptyTooltip("暂无成药模板");
        // Despite its name, this holds a resolved color value rather than a resource id;
        // KeywordUtil uses it to color the parts of each name that match mSearchContent.
        final int colorId = getResources().getColor(R.color.color_main_theme);
        mAdapter = new BaseQuickAdapter<MedicineTemplateInfo, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_medicine_templete_new, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, MedicineTemplateInfo item) {
                holder.setText(R.id.item_tv_title, KeywordUtil.matcherSearchTitle(colorId, item.getName(), mSearchContent));
                // As in the list screen, a null medicine list counts as 0 medicines.
                holder.setText(R.id.item_tv_count, String.format(Locale.CHINA, "共%d种药品", item.getMedicineList() == null ? 0 : item.getMedicineList().size()));
                holder.setGone(R.id.item_img_add, true);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MedicineTemplateInfo info = mAdapter.getItem(position);
            PatentSystemTemplateDetailActivity.showActivity(mContext, info);
        });
    }

    @Override
    protected void requestListData() {
        MedicineTemplateReq request = new MedicineTemplateReq();
        request.setPager(getDataPager());
        request.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        // Unlike the list screen, no licensed scope is set, so results are not limited to a
        // department.
        request.setKeyWord(mSearchContent);
        request.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        request.setLoadMedicine(true);
        ServiceFactory.getInstance().getRxMedicineHttp().getSystemMedicineTemplateList(request, new ProgressSubscriber<>(
                this::loadDataPager, s -> loadDataPager(null), null));
    }

    //收到成药保存成功的消息，关闭界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.TempleteSaveEvent message) {
        // Both handlers need the registerEventBus call in initPageView to receive anything.
        finishActivity();
    }

    //药品添加完成后关闭界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddMedicineEvent message) {
        finishActivity();
    }
}
