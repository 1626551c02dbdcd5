/*
 * Tracks which herbal granule producer is selected, shows its name in a TextView, and re-matches
 * the current prescription when the producer changes. The caller builds the helper with the
 * chained setters, registers the listener and view pair, and then calls setDefaultCompany.
 * setDefaultCompany fetches the producer list and reveals the change control only when more than
 * one producer comes back. Picking a different producer in the dialog leads to changeCompany.
 * changeCompany asks the listener for the current quick-data list, sends a switch request, and
 * hands the converted matches back through setMatchMedicineList. When mSaveInGlobal is set, each
 * explicit choice is also written to the MedicineDataHelper singleton.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.ChoiceGranulesCompanyDialog;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineNewDatas;
import com.brabelor.library.model.clinics.medicine.MedicineNewInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.MedicineSwithTypeReq;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;

import java.util.ArrayList;
import java.util.List;

public class HerbalCompanyChangeHelper {

    /**
     * Both views are used without null checks in setDefaultCompany and setCompanyName, so
     * setTextView must be called first.
     */
    View mLayoutTvChangeCompany;
    TextView mLayoutTvCompany;

    /**
     * true: 添加到全局池
     */
    boolean mSaveInGlobal = false;

    /**
     * Producer list from the last non-empty fetch; it stays null until then, and the dialog opens
     * only when it holds more than one entry.
     */
    private List<MedicineProducerInfo> mProducerInfos;
    public MedicineProducerInfo mCheckProducerInfo;
    /**
     * Any list given through setQuickDataList is replaced in changeCompany by the listener's list
     * before it is read.
     */
    private List<MedicineQuickData> mQuickDataList;

    private Activity mContext;

    private OnHerbalChangeCompanyListener mOnHerbalChangeCompanyListener;

    private HerbalCompanyChangeHelper(Activity context) {
        mContext = context;
    }

    /**
     * Each call returns a new helper, so no state is shared between callers.
     */
    public static HerbalCompanyChangeHelper getInstance(Activity context) {
        return new HerbalCompanyChangeHelper(context);
    }

    public HerbalCompanyChangeHelper setTextView(TextView layoutTvCompany, View layoutTvChangeCompany) {
        mLayoutTvCompany = layoutTvCompany;
        mLayoutTvChangeCompany = layoutTvChangeCompany;
        return this;
    }

    public HerbalCompanyChangeHelper setSaveInGlobal(boolean saveInGlobal) {
        mSaveInGlobal = saveInGlobal;
        return this;
    }

    public HerbalCompanyChangeHelper setQuickDataList(List<MedicineQuickData> quickDataList) {
        mQuickDataList = quickDataList;
        return this;
    }

    public void setOnHerbalChangeCompanyListener(OnHerbalChangeCompanyListener onHerbalChangeCompanyListener) {
        mOnHerbalChangeCompanyListener = onHerbalChangeCompanyListener;
    }

    public void setCheckProducerInfo(MedicineProducerInfo checkProducerInfo) {
        mCheckProducerInfo = checkProducerInfo;
    }

    /**
     * Needs the listener set first or it throws. A null producerInfo leaves the label untouched
     * until the fetch supplies a default.
     */
    public void setDefaultCompany(MedicineProducerInfo producerInfo) {
        if(mOnHerbalChangeCompanyListener == null){
            throw new NullPointerException(mContext.getString(R.string.str_param_error));
        }
        if(producerInfo != null) {
            setCompanyName(producerInfo.getName());
        }

        if(mSaveInGlobal) {
            MedicineDataHelper.getInstance().setMedicineProducerInfo(producerInfo);
        }

        mCheckProducerInfo = producerInfo;

        // The control is hidden before the request, so an empty or single-producer response leaves
        // it hidden.
        mLayoutTvChangeCompany.setVisibility(View.GONE);

        DataPager dataPager = new DataPager();
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineProducers(dataPager,new ProgressSubscriber<>((data)->{
            if(data == null || data.getData() == null || data.getData().size() == 0) {
                return;
            }

            mProducerInfos = data.getData();

            // Only when nothing was passed in does the first fetched producer become the
            // selection. This default is not saved globally and does not trigger changeCompany.
            if(mCheckProducerInfo == null) {
                mCheckProducerInfo = data.getData().get(0);
                setCompanyName(mCheckProducerInfo.getName());
            }

            // Example: a response with one producer shows that name but keeps the change control
            // hidden.
            if(data.getData().size() == 1) {
                return;
            }

            mLayoutTvChangeCompany.setVisibility(View.VISIBLE);
            mLayoutTvChangeCompany.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    showChangeCompanyDialog();
                }
            });
        },mContext));
    }

    public void showChangeCompanyDialog() {
        // Before the fetch completes, or with at most one producer, this does nothing.
        if(mProducerInfos != null && mProducerInfos.size() > 1) {
            ChoiceGranulesCompanyDialog companyDialog = new ChoiceGranulesCompanyDialog(mContext,mCheckProducerInfo);
            companyDialog.show();;
            companyDialog.addData(mProducerInfos);
            companyDialog.setOnChoiceGranulesCompanyListener(new ChoiceGranulesCompanyDialog.OnChoiceGranulesCompanyListener() {
                @Override
                public void onResult(MedicineProducerInfo producerInfo) {
                    // Re-picking the producer with the same ID returns early, so no switch request
                    // is sent.
                    if(mCheckProducerInfo != null && mCheckProducerInfo.getID() == producerInfo.getID()) {
                        return;
                    }

                    mCheckProducerInfo = producerInfo;

                    setCompanyName(producerInfo.getName());

                    // The global copy is updated before the switch request, whether or not that
                    // request succeeds.
                    if(mSaveInGlobal) {
                        MedicineDataHelper.getInstance().setMedicineProducerInfo(producerInfo);
                    }
                    changeCompany();
                }
            });
        }
    }

    private boolean mShowHerbalType;
    public HerbalCompanyChangeHelper setShowHerbalType(boolean showHerbalType) {
        mShowHerbalType = showHerbalType;
        return this;
    }

    private void setCompanyName(String name) {
        // Example: with the herbal-type flag on, name "A" is shown as 颗粒[A]; otherwise it is shown
        // as plain "A".
        if(mShowHerbalType) {
            mLayoutTvCompany.setText(String.format("颗粒[%s]",name));
        } else {
            mLayoutTvCompany.setText(name);
        }
    }

    private void changeCompany() {
        // The listener is read fresh here, so the list reflects the prescription at the moment of
        // the change.
        mQuickDataList = mOnHerbalChangeCompanyListener.getMedicineQuickDataList();
        if(mQuickDataList == null || mQuickDataList.size() == 0) {
            // With nothing to convert, the listener still receives the new producer, paired with a
            // null list.
            mOnHerbalChangeCompanyListener.setMatchMedicineList(mCheckProducerInfo,null);
            return;
        }

        MedicineSwithTypeReq quick = new MedicineSwithTypeReq();
        // The numeric user number and producer ID are turned into strings by concatenating them
        // with an empty string.
        quick.setUserNumber("" + MedicineDataHelper.getInstance().mUserNumber);
        quick.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        quick.setMedicineProducerID("" + mCheckProducerInfo.getID());
        List<MedicineSwithTypeReq.MedicineCountReq> quickData = new ArrayList<>();
        // Each existing entry becomes one count request that carries its ID and count.
        for (MedicineQuickData data : mQuickDataList) {
            MedicineSwithTypeReq.MedicineCountReq mediData = new MedicineSwithTypeReq.MedicineCountReq();
            mediData.setID(data.getID());
            mediData.setDosageNumber(data.getCount());
            quickData.add(mediData);
        }
        quick.setMedicines(quickData);
        ServiceFactory.getInstance().getRxMedicineHttp().switchHerbalType(quick,new ProgressSubscriber<>(datas->{
            // A null response leaves the listener uncalled, so the label shows the new producer
            // while the list is not updated.
            if(datas == null) {
                return;
            }

            List<MedicineQuickData> quickDataList = new ArrayList<>();
            for (MedicineNewDatas data : datas.getMatchMedicines()) {
                // Only the first medicine of each match group is converted.
                MedicineNewInfo info = data.getMedicines().get(0);
                MedicineQuickData pres = ModelConvertHelper.medicineNewInfo2MedicineQuickData(info);

                // Counts carry over by equal name. If several old entries share a name, the last
                // one's count wins; with no match, the converted count is kept.
                for (MedicineQuickData qd : mQuickDataList) {
                    if(pres.getName().equals(qd.getName())) {
                        pres.setCount(qd.getCount());
                    }
                }

                quickDataList.add(pres);
            }

            mOnHerbalChangeCompanyListener.setMatchMedicineList(mCheckProducerInfo,quickDataList);

        },mContext));
    }

    /**
     * getMedicineQuickDataList supplies the current prescription. setMatchMedicineList receives
     * the chosen producer and either the re-matched list or null.
     */
    public interface OnHerbalChangeCompanyListener {
        void setMatchMedicineList(MedicineProducerInfo producerInfo,List<MedicineQuickData> list);
        List<MedicineQuickData> getMedicineQuickDataList();
    }


}
