/*
 * Shows the herbal entries of a prescription as a list of cards, one for each
 * PrescriptionMedicineParam in the inherited mDataList, on top of the list page of
 * PrescribePatentFragment. Each card picks its herb package from the item's prescription type:
 * "饮片" reads getHerbalMedicines and "颗粒" reads getGrainMedicines. It shows those herbs as flow
 * tags with a usage line. The card's controls open the herb edit screen, a usage dialog or a
 * delete confirmation. The usage dialog writes its result back into the item and refreshes that
 * row, while a delete removes the row and posts a ClinicsEvent. mCurrentAdapterPosition carries
 * the row index from the click to the code that stores the result.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalListEditNewActivity;
import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PrescribeHerbalFragment extends PrescribePatentFragment {

    /**
     * Stores the params under "Key_1"; initPageView reads them back with the same key, so the two
     * strings must change together.
     */
    public static PrescribeHerbalFragment newInstance(PrescribePatentListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_1", params);
        PrescribeHerbalFragment fragment = new PrescribeHerbalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageView(View view) {
        // mPrescriptionType is assigned before super.initPageView runs, so the parent's setup
        // already sees it; with no arguments the field keeps whatever value it had.
        PrescribePatentListParams patentListParams = (PrescribePatentListParams) BundleHelper.getBundleParcelable(getArguments(), "Key_1", getClass());
        if (null != patentListParams) {
            mPrescriptionType = patentListParams.mPrescriptionType;
        }
        super.initPageView(view);
    }

    @Override
    protected void initAdapter() {
        // The adapter is bound to mDataList, the same list that the delete and usage paths change,
        // so each change is followed by a matching notify call.
        mAdapter = new BaseQuickAdapter<Prescribe2PatientParams.PrescriptionMedicineParam, BaseViewHolder>(R.layout.layout_prescribe_herbal_module_2022, mDataList) {
            @Override
            protected void convert(BaseViewHolder helper, Prescribe2PatientParams.PrescriptionMedicineParam item) {
                TagFlowLayout flowLayout = helper.getView(R.id.layout_tag_flow);

                TextView attrContent = helper.getView(R.id.item_tv_attr);
                helper.findView(R.id.item_tv_add).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // because earlier removals shift the indexes of later rows.
                        int position = helper.getAdapterPosition();
                        toAddMedicineActivity(position);
                    }
                });
                helper.getView(R.id.layout_img_del).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        int position = helper.getAdapterPosition();
                        deleteHerbalItem(position);
                    }
                });
                helper.getView(R.id.item_attr).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        int position = helper.getAdapterPosition();
                        // Stored so that the usage dialog's onResult writes the edited item back
                        // at this index of mDataList.
                        mCurrentAdapterPosition = position;
                        toHerbalUsageActivity(item, position);
                    }
                });
                // Any type other than the two known strings leaves packageInfo null, so the card
                // stays blank with no usage text and no tags.
                HerbalMedicinePackageInfo packageInfo = null;
                if (item.getPrescriptionType().equals("饮片")) {
                    packageInfo = item.getHerbalMedicines();
                } else if (item.getPrescriptionType().equals("颗粒")) {
                    packageInfo = item.getGrainMedicines();
                }
                // The text and tags are cleared before the early returns, so a recycled view never
                // shows the previous item's herbs.
                attrContent.setText("");
                flowLayout.removeAllViews();
                if (null == packageInfo)
                    return;
                List<HerbalMedicineInfo> herbalMedicineInfos = packageInfo.getHerbalMedicineInfo();
                if (herbalMedicineInfos == null)
                    return;
                // The usage line is only filled when the package and its herb list both exist.
                attrContent.setText(String.format("用法用量：%s", ViewAdapterHelper.getMedicineDataArray(packageInfo)));
                flowLayout.setAdapter(new TagAdapter<HerbalMedicineInfo>(herbalMedicineInfos) {
                    @Override
                    public View getView(FlowLayout parent, int position, HerbalMedicineInfo info) {

                        LinearLayout tfl = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_herbal_tag_2022, flowLayout, false);
                        TextView tv = tfl.findViewById(R.id.item_textView);
                        StringBuilder builder = new StringBuilder();
                        // When the inherited mHideMedicineName flag is set, the tag shows
                        // getHideName instead of the real name.
                        String name = mHideMedicineName ? info.getHideName() : info.getName();
                        // The dosage is cast to int, so fractions are dropped: a name "A" with
                        // dosage 12.7 and unit "g" shows as "A12g".
                        builder.append(String.format(Locale.CHINA, "%s%d%s",
                                name, (int) info.getDosageNumber(),
                                info.getUnit()));
                        // Out-of-stock herbs get a red HTML font suffix, and Html.fromHtml below
                        // turns that markup into styled text.
                        if (info.stockoutMedicine()) {
                            builder.append(String.format("<font color='%s'>(缺货)</font>", BaseApplication.getInstance().getColorValue(R.color.color_mall_price_red)));
                        }
                        tv.setText(Html.fromHtml(builder.toString()));

                        return tfl;
                    }
                });
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void toAddMedicineActivity(int position) {
        // Remembers the edited row and clears the shared MedicineDataHelper data before the edit
        // screen opens.
        mCurrentAdapterPosition = position;
        MedicineDataHelper.getInstance().clearMedicineData();
        Prescribe2PatientParams.PrescriptionMedicineParam medicineParam = mDataList.get(position);
        HerbalListEditNewActivity.HerbalTemplateAddParam addParam = new HerbalListEditNewActivity.HerbalTemplateAddParam();
        addParam.mTitle = medicineParam.getPrescriptionType();
        // For "颗粒" the grain package's herbs are converted into the quick list; for every other
        // type the herbal package's herbs are used.
        addParam.mQuickDataList = ModelConvertHelper.herbalMedicine2MedicineQuickList(
                medicineParam.getPrescriptionType().equals("颗粒") ?
                        medicineParam.getGrainMedicines().getHerbalMedicineInfo() : medicineParam.getHerbalMedicines().getHerbalMedicineInfo());
        // Only the grain type carries a producer, built from the ID and name stored on the grain
        // package.
        if (medicineParam.getPrescriptionType().equals("颗粒")) {
            MedicineProducerInfo producerInfo = new MedicineProducerInfo();
            producerInfo.setID(medicineParam.getGrainMedicines().getMedicineProducerID());
            producerInfo.setName(medicineParam.getGrainMedicines().getMedicineProducerName());
            producerInfo.setProducerType("颗粒");
            addParam.mProducerInfo = producerInfo;
        }

        addParam.mShowProducerView = true;
        // The edit screen receives these params, which copy the producer, quick list and
        // producer-view flag from addParam. PrescribeItemEditPositionParams adds the type and row
        // index of the entry being edited.
        PrescribeHerbalEditParams herbalEditParams = new PrescribeHerbalEditParams();
        herbalEditParams.mProducerInfo = addParam.mProducerInfo;
        herbalEditParams.mShowProducerView = true;
        herbalEditParams.mQuickDataList = addParam.mQuickDataList;
        herbalEditParams.mPositionParams = new PrescribeItemEditPositionParams(medicineParam.getPrescriptionType(), position);
        PrescribeHerbalEdit2022Activity.showActivity(mContext, herbalEditParams);
    }


    /**
     * Opens the usage dialog for one item's package, chosen by type the same way as in convert.
     * The dialog gets null when the type matches neither string.
     */
    protected void toHerbalUsageActivity(Prescribe2PatientParams.PrescriptionMedicineParam item, int position) {
        HerbalMedicinePackageInfo packageInfo = null;
        if (item.getPrescriptionType().equals("饮片")) {
            packageInfo = item.getHerbalMedicines();
        } else if (item.getPrescriptionType().equals("颗粒")) {
            packageInfo = item.getGrainMedicines();
        }
        PrescribeHerbalUsage2022Dialog usageDialog = new PrescribeHerbalUsage2022Dialog(mContext);
        usageDialog.show();
        usageDialog.setData(packageInfo);
        usageDialog.setOnPrescribeHerbalUsageResultListener(new PrescribeHerbalUsage2022Dialog.OnPrescribeHerbalUsageResultListener() {
            @Override
            public void onResult(HerbalMedicinePackageInfo medicinePackageInfo) {
                // The edited package replaces the field that matches the item's type, so the other
                // package is left untouched.
                if (item.getPrescriptionType().equals("饮片")) {
                    item.setHerbalMedicines(medicinePackageInfo);
                } else if (item.getPrescriptionType().equals("颗粒")) {
                    item.setGrainMedicines(medicinePackageInfo);
                }
                // The item is stored at mCurrentAdapterPosition, which the usage click set just
                // before opening the dialog. Only the clicked row is redrawn, then the shared
                // helper data is cleared and resetPayView is called.
                mDataList.set(mCurrentAdapterPosition, item);
                mAdapter.notifyItemChanged(position);
                MedicineDataHelper.getInstance().clearMedicineData();
                resetPayView();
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
    }


    /**
     * Deletes only after the user confirms. It removes the index captured at click time, then
     * posts a delete event carrying this fragment's mPrescriptionType.
     */
    private void deleteHerbalItem(int position) {
        DialogHelper.getInstance().showSimpleDialog(mContext, "确定删除该处方吗？", view -> {
            mDataList.remove(position);
            mAdapter.notifyItemRemoved(position);
            EventBus.getDefault().post(new ClinicsEvent.PrescribePatentHerbalDeleteEvent(mPrescriptionType));
        });
    }


    /**
     * 首次可见时
     */
    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
    }

    /**
     * 双击事件
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
