/*
 * Shows the medicine classification for one medicine type as a grid and opens a medicine picker
 * for a chosen sub-class. newInstance stores the type in the arguments; initPageView reads it back
 * and builds the adapter. The first time the page becomes visible, it subscribes to the event bus
 * and requests the classification. A grid tap opens a dialog of that class's children, and picking
 * one launches the patent or the herbal medicine choice screen with both class IDs. Herb-company
 * and drug-store change events request the list again without a progress dialog.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.GridView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineType2Dialog;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalMedicineChoiceActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineClassifyReq;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成药分类
 */
public class PatentTypesFragment extends BaseFragment {

    /**
     * Read from the arguments; 0 selects the patent picker in showTypeDialog and any other value
     * the herbal one, and it is also sent with each classification request.
     */
    private int mMedicineType = 0;

    public static PatentTypesFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initPageView, where a missing value falls back to 0.
        bundle.putInt("Key_1", type);
        PatentTypesFragment type2Fragment = new PatentTypesFragment();
        type2Fragment.setArguments(bundle);
        return type2Fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_patent_types;
    }

    @Override
    protected void initPageView(View v) {
        super.initPageView(v);

        initView(v);

        mMedicineType = BundleHelper.getBundleInt(getArguments(), "Key_1", 0);

        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
        mLayoutNullDataView.setEmptyTooltip("暂无药品分类");
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_sign);

        mAdapter = new QuickAdapter<UnitData>(mContext, R.layout.item_medicine_type_1) {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                // Title is the class name followed by its medicine count in grey, e.g. a class
                // with 8 medicines shows its name then (8); Html.fromHtml turns the font tag into
                // styled text.
                helper.setText(R.id.item_tv_title, Html.fromHtml(String.format(Locale.CHINA, "%s <font color='#999999'>(%d)</font>", item.getName(), item.getMedicineCount())));
                // The sub-text is reset first because grid cells are reused, so a class without
                // children does not keep an earlier cell's text.
                helper.setText(R.id.item_tv_msg, "");

                // Up to the first two child names are listed, joined by the Chinese enumeration
                // comma; children A, B and C give A、B, and a single child gives just its name.
                if (item.getChildren() != null && item.getChildren().size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    if (item.getChildren().size() >= 1) {
                        sb.append(item.getChildren().get(0).getName());
                    }
                    if (item.getChildren().size() >= 2) {
                        sb.append("、").append(item.getChildren().get(1).getName());
                    }
                    helper.setText(R.id.item_tv_msg, sb.toString());
                }
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridView.setAdapter(mAdapter);
        // Each cell opens the sub-class dialog for its own UnitData.
        mLayoutGridView.setOnItemClickListener((adapterView, view, position, id) -> showTypeDialog(mAdapter.getItem(position)));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * 药品归类获取
     */
    private void initData(Context context) {
        MedicineClassifyReq req = new MedicineClassifyReq();
        req.setUseType("");
        // Drug store, user number and medicine producer come from the shared MedicineDataHelper
        // state, so a reload after a store or company change uses the new values.
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setMedicineType(mMedicineType);
        req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerIDStr());

        // A null context also passes no progress dialog, which is how event-triggered reloads run
        // without one.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineClassifies(req, new ProgressSubscriber<>(classify -> {
            mAdapter.clear();

            // The empty view is shown before the result is checked, so it is hidden only when the
            // response holds at least one unit.
            showNullDataView(true);
            if (classify != null) {
                if (classify.getUnit() != null && classify.getUnit().size() > 0) {
                    showNullDataView(false);
                    mAdapter.addAll(classify.getUnit());
                }
            }
        }, s -> {
            // On failure the grid is emptied and the empty view shown rather than keeping the
            // previous classes.
            mAdapter.clear();
            showNullDataView(true);
        }, context, context != null ? mDialog : null));
    }

    QuickAdapter<UnitData> mAdapter;

    /**
     * 显示空数据View
     */
    private void showNullDataView(boolean isVisible) {
        // Guards against a call before initView has bound the empty view.
        if (mLayoutNullDataView != null) {
            mLayoutNullDataView.setEmptyVisible(isVisible);
        }
    }

    private void showTypeDialog(final UnitData item) {
        final List<UnitData> datas = item.getChildren();

        MedicineType2Dialog dialog = new MedicineType2Dialog(mContext, datas);
        dialog.setITypeSelectListener(typeInfo -> {
            MedicineListParams params = new MedicineListParams();
            params.setMedicineUseType(MedicineUseType.All.getType());
            // Classify IDs are the parent and the picked child joined by a comma, e.g. parent 12
            // and child 34 give "12,34".
            params.setClassifyIDs(item.getID() + "," + typeInfo.getID());
            params.setMedicineSaveType(MedicineDataHelper.MedicineSaveType.Medicine_Comment);
            params.setMedicineType(mMedicineType);

            // Type 0 opens the patent picker; any other type posts HerbalIntoMemoryEvent before
            // launching the herbal picker, both with request code 1.
            if(mMedicineType == 0) {
                MedicineChoiceActivity.showActivity(PatentTypesFragment.this, 1, params);
            } else {
                EventBus.getDefault().post(new HerbalEvent.HerbalIntoMemoryEvent());
                HerbalMedicineChoiceActivity.showActivity(PatentTypesFragment.this, 1, params);
            }
        });
        dialog.show();
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();

        // The check stops a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The first load passes mContext so the progress dialog is shown; later reloads from
        // events pass null.
        initData(mContext);
    }

    /**
     * 药品库切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.HerbalCompanyChangeEvent event) {
        // A change of herb company alters the producer sent in the request, so the classes are
        // fetched again without a progress dialog.
        initData(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMedicineEvent(MedicineTempleteEvent.TempleteMedicineAddEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineRecommendEvent(MedicineEvent.MedicineRecommendEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrugStoreEvent(ChangeDrugStoreEvent event) {
        // A new drug store changes the request, so the classes are fetched again, also without a
        // progress dialog.
        initData(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineNameEvent event) {

    }

    private void initView(View v) {
        mLayoutGridView = (GridView) v.findViewById(R.id.layout_gridView);
        mLayoutNullDataView = (NormalEmptyView) v.findViewById(R.id.layout_null_data_view);
    }

    private GridView mLayoutGridView;
    private NormalEmptyView mLayoutNullDataView;
}
