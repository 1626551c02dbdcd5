/*
 * Shows a hideable bottom bar with a medicine cart icon, an item count, a total price and an
 * action button, and reads its figures from the MedicineDataHelper singleton. Callers pick a
 * refresh path by prescription kind: refreshMedicineCount takes a save type, refreshPatentCount
 * and refreshHerbalCount read the patent and herbal stores, and refreshHerbalCount(List) totals a
 * list passed in. Each path ends in setDrugBoxCount, which shows the bar only for a positive
 * count, and in setDrugValue, which formats the total. refreshPatentMedicineStates fetches stock
 * and price for the stored items from the server, writes them back into the helper, then redraws
 * through refreshPatentCount.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper.MedicineSaveType;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DrugBoxView extends LinearLayout {

    public DrugBoxView(Context context) {
        super(context);
        init(null, 0);
    }

    public DrugBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DrugBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    ImageView mLayoutImgDrugCart;
    TextView mLayoutTvCount;
    TextView mLayoutTvDrugValue;
    TextView mLayoutTvDrugOpen;

    RelativeLayout mLayoutRoot;

    private String mPrescriptionType = "药品";

    private void init(AttributeSet attrs, int defStyle) {
        // Inflates the layout with this view as parent, so the children are attached before
        // initView looks them up by id.
        inflate(getContext(), R.layout.view_drug_box, this);
        initView();
    }

    private void initView() {
        mLayoutRoot = findViewById(R.id.item_layout_root);
        mLayoutImgDrugCart = findViewById(R.id.layout_img_drug_cart);
        mLayoutTvCount = findViewById(R.id.layout_tv_drug_count);
        mLayoutTvDrugValue = findViewById(R.id.layout_tv_drug_value);
        mLayoutTvDrugOpen = findViewById(R.id.layout_tv_drug_open);
        // The root height is AutoUtils.getPercentWidthSize(72), a size scaled to the screen width,
        // set directly on the existing layout params.
        mLayoutRoot.getLayoutParams().height = AutoUtils.getPercentWidthSize(72);
        // The bar starts hidden and appears only once setDrugBoxCount gets a positive count.
        mLayoutRoot.setVisibility(GONE);
    }

    public void setButtonName(String name) {
        mLayoutTvDrugOpen.setText(name);
    }

    public void setDrugCartClickListener(final View.OnClickListener clickListener) {
        // The caller's listener runs from onNoDoubleClick of the NoDoubleClickListener wrapper
        // rather than being set directly; clickListener must be non-null or a tap throws.
        mLayoutImgDrugCart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onClick(v);
            }
        });
    }

    public void setDrugBoxClickListener(final View.OnClickListener clickListener) {
        // Same wrapping as the cart icon, applied to the action button text.
        mLayoutTvDrugOpen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onClick(v);
            }
        });
    }

    //----------------药品-----------
    public synchronized int getMedicineCount(MedicineSaveType type) {
        // Synchronized on this view, like the refresh methods, so a count read does not interleave
        // with another synchronized refresh on the same view.
        return MedicineDataHelper.getInstance().getMedicineDataCount(type);
    }

    public synchronized void refreshMedicineCount(MedicineSaveType type) {
        // Count and total come from the same save type, so the bar shows one store's figures.
        setDrugBoxCount(getMedicineCount(type));
        setDrugValue(MedicineDataHelper.getInstance().getMedicinesPrice(type));
    }

    public void setDrugBoxCount(int count) {
        // A count of zero or below hides the whole bar instead of showing 0.
        if (count > 0) {
            mLayoutRoot.setVisibility(VISIBLE);
            // The cart icon switches between bar_drugs and bar_drug on the helper's
            // mCurrentHasMorePrescription flag, which is re-read on every call.
            mLayoutImgDrugCart.setImageResource(MedicineDataHelper.getInstance().mCurrentHasMorePrescription ? R.mipmap.bar_drugs : R.mipmap.bar_drug);
            mLayoutTvCount.setText(String.valueOf(count));
        } else {
            mLayoutRoot.setVisibility(GONE);
        }
    }

    public synchronized void refreshPatentCount() {
        // Patent medicines are counted from the Medicine_Comment store, and the "成药" flag makes
        // refreshDrugValue price that same store.
        setDrugBoxCount(getMedicineCount(MedicineSaveType.Medicine_Comment));
        refreshDrugValue("成药");
    }

    public int getPatentCount() {
        return getMedicineCount(MedicineSaveType.Medicine_Comment);
    }

    public int getHerbalCount() {
        // Counts the herbal entries in the helper's package info and returns 0 when the package or
        // its list is null.
        return MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo != null && MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo.
                getHerbalMedicineInfo() != null ? MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo.getHerbalMedicineInfo().size() : 0;
    }

    public synchronized void refreshHerbalCount() {
        setDrugBoxCount(getHerbalCount());
        refreshDrugValue("草药");
    }

    public void refreshHerbalCount(List<MedicineQuickData> list) {
        // A null list counts as empty and hides the bar; the total then stays 0.
        setDrugBoxCount(list == null ? 0 : list.size());
        double price = 0;
        if (list != null) {
            for (MedicineQuickData bean : list) {
                // Price text is parsed with 0 passed as SafeDouble's fallback value.
                double _price = StringUtils.SafeDouble(bean.get_Price(), 0);
                // When the helper holds producer info, the count is converted with getKLNumber
                // together with the unit number; otherwise the raw count is used. Example without
                // producer info: price "2.5" and count 10 add 25.0.
                double _number = MedicineDataHelper.getInstance().mMedicineProducerInfo != null ? MedicineDataHelper.getKLNumber(bean.getCount(), bean.getUnitNumber()) : bean.getCount();
                price += _number * _price;
            }
        }
        setDrugValue(price);
    }

    public ImageView getLayoutImgDrugCart() {
        return mLayoutImgDrugCart;
    }

    public boolean isVisible() {
        // Reflects the root's visibility, which setDrugBoxCount toggles.
        return mLayoutRoot.getVisibility() == VISIBLE;
    }

    public void refreshDrugValue(String flag) {
        double price = 0;
        // flag must be non-null; any value other than "成药" takes the herbal branch.
        if (flag.equals("成药")) {
            price = MedicineDataHelper.getInstance().getMedicinesPrice(MedicineSaveType.Medicine_Comment);
        } else {
            // The herbal total follows the same quantity-times-price rule as
            // refreshHerbalCount(List), but it reads the helper's package info and uses dosage
            // numbers.
            if (MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo != null && MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo.getHerbalMedicineInfo() != null) {
                for (HerbalMedicineInfo bean : MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo.getHerbalMedicineInfo()) {
                    double _price = StringUtils.SafeDouble(bean.getPrice(), 0);
                    double _number = MedicineDataHelper.getInstance().mMedicineProducerInfo != null ? MedicineDataHelper.getKLNumber(bean.getDosageNumber(), bean.getUnitNumber()) : bean.getDosageNumber();
                    price += _number * _price;
                }
            }
        }
        setDrugValue(price);
    }

    private void setDrugValue(double price) {
        // Locale.CHINA fixes the decimal point, and two decimals are kept, so 25.0 becomes
        // "合计25.00元".
        mLayoutTvDrugValue.setText(String.format(Locale.CHINA, "合计%.2f元", price));
    }

    public void refreshPatentMedicineStates(MedicineSaveType type) {
        final List<MedicineData> drugStoreData = MedicineDataHelper.getInstance().getMedicineDataList(type);
        // When nothing is stored, no request is sent and nothing is redrawn.
        if (drugStoreData == null || drugStoreData.size() == 0) {
            return;
        }

        MedicineStateReq req = new MedicineStateReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        // The request carries every stored item's ID in list order.
        List<Long> mids = new ArrayList<>();
        for (MedicineData data : drugStoreData) {
            mids.add(data.getID());
        }
        req.setMedicineIDs(mids);

        // The first lambda handles the returned states and the second handles a failure. Both end
        // in refreshPatentCount, so the bar is redrawn either way.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(req, new ProgressSubscriber<>(medicineDrugStoreStates -> {
            // A null or empty reply leaves the stored items untouched.
            if (medicineDrugStoreStates == null || medicineDrugStoreStates.size() == 0) {
                refreshPatentCount();
                return;
            }

            for (int i = 0; i < drugStoreData.size(); i++) {
                MedicineData _medicineData = drugStoreData.get(i);
                // For each stored item, the first state with a matching medicine ID wins; items
                // with no match keep their old stock state and price.
                for (MedicineDrugStoreState _state : medicineDrugStoreStates) {
                    if (_medicineData.getID() == _state.getMedicineID()) {
                        _medicineData.setInventoryState(_state.getInventoryState());
                        _medicineData.setPrice(_state.getPrice());
                        // The updated item is put back at its index and also handed to the helper
                        // under the same save type, so the helper's store holds the new state and
                        // price.
                        drugStoreData.set(i, _medicineData);
                        MedicineDataHelper.getInstance().addMedicineData(type, _medicineData);
                        break;
                    }
                }
            }

            // Redraws the count and total from the Medicine_Comment store.
            refreshPatentCount();
        }, throwable -> refreshPatentCount(), getContext()));
    }

}
