/*
 * Deprecated screen that hosts HerbalSearchAddFragment to edit a herbal list passed in through
 * HerbalTemplateAddParam. initPageView reads the parameter, sets the title and button text, and
 * shows the fragment. The next button calls the fragment's submit. Its onSubmit callback converts
 * the result to MedicineQuickData, posts a HerbalListEditEvent on EventBus, and finishes. The next
 * button is visible only while the list is non-empty and the soft keyboard is closed, tracked
 * through mHasHerbals and a keyboard listener.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.herbal.HerbalSearchAddFragment;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ModelConvertHelper;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class HerbalListEditNewActivity extends BaseActivity {

    private TextView mLayoutTvNext;
    private RelativeLayout mLayoutFragmentRoot;

    private HerbalTemplateAddParam mTemplateAddParam;

    private HerbalSearchAddFragment mAddFragment;

    /**
     * Shared between the fragment callback and the keyboard listener to decide whether the next
     * button may reappear.
     */
    private boolean mHasHerbals;

    /**
     * The parameter is parcelled under "Key_Object" inside a bundle stored as "Key_Bundle", with
     * fixed request code 1. The edited list comes back through EventBus in returnHerbals.
     */
    public static void showActivity(Activity activity, HerbalTemplateAddParam param) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", param);
        AGActivity.showActivityForResult(activity, HerbalListEditNewActivity.class,1,"Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_herbal_template_add_new;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        initView();

        // The keys must match showActivity; a missing parameter throws rather than showing an
        // empty screen.
        mTemplateAddParam = (HerbalTemplateAddParam) BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());

        if(mTemplateAddParam == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mNormalTitleView.setTitleName(mTemplateAddParam.mTitle);
        mLayoutTvNext.setText(mTemplateAddParam.mButtonName);
        // Seeds the flag from the passed list, so an empty starting list keeps the next button
        // from reappearing after the keyboard closes.
        mHasHerbals = mTemplateAddParam.mQuickDataList != null && mTemplateAddParam.mQuickDataList.size() > 0;

        initAddFragment();
    }

    private void initAddFragment() {
        // getData below gives the fragment the parameter's list as its starting content.
        mAddFragment = HerbalSearchAddFragment.newInstance(mTemplateAddParam.mProducerInfo,mTemplateAddParam.mShowProducerView);
        mAddFragment.setOnHerbalSearchAddResult(new HerbalSearchAddFragment.OnHerbalSearchAddResult() {
            @Override
            public void onSubmit(HerbalMedicinePackageInfo packageInfo) {
                // Reached after mAddFragment.submit(), triggered by the next button.
                returnHerbals(packageInfo.getHerbalMedicineInfo());
            }

            @Override
            public List<MedicineQuickData> getData() {
                if(mTemplateAddParam != null) {
                    return mTemplateAddParam.mQuickDataList;
                }
                return null;
            }

            @Override
            public void onDataChange(List<MedicineQuickData> herbals) {
                // The next button is only shown for a non-empty list, and not while the keyboard
                // is open. The keyboard listener shows it again on close only for a non-empty list.
                mHasHerbals = herbals != null && herbals.size() > 0;
                if(mHasHerbals) {
                    if(!KeyboardVisibilityEvent.isKeyboardVisible(mContext)) {
                        mLayoutTvNext.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onButtonEnable(boolean enabled) {

            }


        });
        mFragmentHelper.showFragment(mAddFragment);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvNext.setOnClickListener(mDoubleClickListener);

        // Opening the keyboard always hides the next button; closing it restores the button only
        // for a non-empty list.
        KeyboardVisibilityEvent.setEventListener(
                mContext,
                isOpen->{
                    if(isOpen) {
                        mLayoutTvNext.setVisibility(View.GONE);
                    } else if(mHasHerbals) {
                        mLayoutTvNext.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the next button starts a submit; its result arrives asynchronously through
        // onSubmit.
        if (v.getId() == R.id.layout_tv_next) {
            mAddFragment.submit();
        }
    }


    /**
     * Keeps the fragment's order, converting one entry at a time, and finishes right after posting
     * so the listener receives the list when this screen closes.
     */
    private void returnHerbals(List<HerbalMedicineInfo> infos) {
        List<MedicineQuickData> datas = new ArrayList<>();
        for (HerbalMedicineInfo jpDrug : infos) {
            datas.add(ModelConvertHelper.herbalMedicine2MedicineQuick(jpDrug));
        }

        EventBus.getDefault().post(new MedicineTempleteEvent.HerbalListEditEvent(datas));
        finishActivity();
    }

    /**
     * 打包数据
     */
    public static class HerbalTemplateAddParam implements Parcelable {

        public String mTitle = "饮片";

        public String mButtonName = "完成";

        public List<MedicineQuickData> mQuickDataList;

        public MedicineProducerInfo mProducerInfo;

        public boolean mShowProducerView;

        public HerbalTemplateAddParam() {
        }


        /**
         * Reads fields in the exact order writeToParcel writes them: title, list, producer, button
         * name, flag. Any new field must be added at the same position in both methods.
         */
        protected HerbalTemplateAddParam(Parcel in) {
            mTitle = in.readString();
            mQuickDataList = in.createTypedArrayList(MedicineQuickData.CREATOR);
            mProducerInfo = in.readParcelable(MedicineProducerInfo.class.getClassLoader());
            mButtonName = in.readString();
            // The boolean travels as one byte, 1 for true and 0 for false.
            mShowProducerView = in.readByte() != 0;
        }

        public static final Creator<HerbalTemplateAddParam> CREATOR = new Creator<HerbalTemplateAddParam>() {
            @Override
            public HerbalTemplateAddParam createFromParcel(Parcel in) {
                return new HerbalTemplateAddParam(in);
            }

            @Override
            public HerbalTemplateAddParam[] newArray(int size) {
                return new HerbalTemplateAddParam[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeTypedList(mQuickDataList);
            dest.writeParcelable(mProducerInfo, flags);
            dest.writeString(mButtonName);
            dest.writeByte((byte) (mShowProducerView ? 1 : 0));
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    private void initView() {
        mLayoutFragmentRoot = (RelativeLayout) findViewById(R.id.layout_fragment_root);
        mLayoutTvNext = (TextView) findViewById(R.id.layout_tv_next);

    }
}
