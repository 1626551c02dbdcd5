/*
 * Edits the clinic's prescription display and payment settings. Callers open it for a result and
 * pass a Parcelable ClinicsSettingParams that says whether they are the prescribe flow and may
 * carry preloaded settings. initPageView reads those params and builds the preset fee grid only
 * when the Prescription_ZDService config is open. process then loads the preset amounts off the
 * main thread, fills the settings from the passed config or from the server, and setDataView
 * writes them into the switches and the fee field. On submit the controls are read back. The
 * prescribe flow receives the result on EventBus; otherwise the settings are saved to the server,
 * fetched again and cached in DataHelper before the screen closes.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityClinicsSettingBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 诊所设置
 */
public class ClinicsSettingActivity extends BaseBindingActivity<ActivityClinicsSettingBinding> {
    private QuickAdapter<Double> mAdapter;
    /**
     * -1 means no preset is picked. Presets are matched by exact double equality against the
     * adapter's values. Typing in the fee field never changes this value, so the highlight stays
     * on the last tapped preset.
     */
    private double mCheckMoney=-1;
    /**
     * These defaults stay in place when the server returns no matching entry. mMoreUse is only
     * ever taken from passed config, never from the server.
     */
    private boolean mOrderDetailsShow=true,mPrescriptionShow,mMedicineHide,mMoreUse;
    /**
     * Only the exact text "同时付款" turns the combined-payment switch on in setDataView, and submit
     * writes back one of the two literal strings.
     */
    private String mPayType="单独付款";
    /**
     * Null or empty means no fee is stored, and setDataView then leaves the fee field untouched.
     */
    private String mPayFee=null;
    ClinicsSettingParams mParams;

    /**
     * The caller receives the result under request code 1, and the params travel inside a bundle
     * stored under "Key_Bundle".
     */
    public static void showActivity(Activity activity, ClinicsSettingParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, ClinicsSettingActivity.class,1,
                "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Every later step dereferences mParams, so missing params stop the screen at once.
        if (mParams == null) throw new NullPointerException(getString(R.string.str_param_error));

        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);

        if (mParams.mFromPrescribeActivity) {
            getBinding().layoutSwitchMoreScanView.setVisibility(View.VISIBLE);
        }

        initNumberAdapter();
    }

    /**
     * When the config entry is absent or closed, this hides the fee section and returns with
     * mAdapter still null. initMoneyData, setDataView, submit and onDestroy rely on that null
     * adapter or on the section's visibility to skip fee handling.
     */
    private void initNumberAdapter() {
        UserConfigInfo infoType = DataHelper.getInstance().getUserConfigInfo(ModularType.Prescription, ModularKeyType.Prescription_ZDService);
        if (infoType != null && infoType.isOpen()) {
            getBinding().layoutClinicsMoneySet.setVisibility(View.VISIBLE);
        } else {
            getBinding().layoutClinicsMoneySet.setVisibility(View.GONE);
            return;
        }
        mAdapter = new QuickAdapter<Double>(mContext, R.layout.item_choice_day) {
            @Override
            protected void convert(BaseAdapterHelper helper, Double value) {
                RoundTextView view = helper.getView(R.id.item_textView);

                // Locale.CHINA keeps a dot as the decimal separator, so 5.0 shows as "5.00元".
                helper.setText(R.id.item_textView, String.format(Locale.CHINA, "%.2f元", value));

                RoundViewDelegate delegate = view.getDelegate();
                delegate.setStrokeWidth(0);
                // Exact equality picks the highlighted cell, so only the value last tapped is
                // drawn blue.
                if (mCheckMoney == value) {
                    delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue));
                    view.setTextColor(mContext.getResources().getColor(R.color.color_white));
                } else {
                    delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_bg_gray));
                    view.setTextColor(mContext.getResources().getColor(R.color.color_font_light_black));
                }
            }
        };
        // Four cells share each row. The width left after the 56 percent-size margin and two 15dp
        // paddings is split by integer division. For example, if allWidth came to 140px on a
        // 1080px screen, each cell gets (1080 - 140) / 4 = 235px.
        int allWidth = AutoUtils.getPercentWidthSize(56) + ScreenUtils.dip2px(mContext, 15 * 2);
        int itemWidth = (ScreenUtils.getScreenWidth(mContext) - allWidth) / 4;
        int itemHeight = ScreenUtils.dip2px(mContext, 44);
        // Fixes every item view to the computed cell size so the grid keeps four equal columns.
        mAdapter.setiAutoView(view -> {
            view.getLayoutParams().width = itemWidth;
            view.getLayoutParams().height = itemHeight;
        });
        getBinding().layoutListView.setAdapter(mAdapter);

        getBinding().layoutListView.setOnItemClickListener((parent, view, position, id) -> {
            double check = mAdapter.getItem(position);
            // A second tap on the selected preset changes nothing and skips the redraw.
            if (mCheckMoney == check) return;
            mCheckMoney = check;
            // The picked amount is written with two decimals and the cursor is put at the end.
            // notifyDataSetChanged then moves the highlight to the new cell.
            getBinding().layoutEtCount.setText(String.format(Locale.CHINA, "%.2f", check));
            getBinding().layoutEtCount.setSelection(getBinding().layoutEtCount.getText().length());
            getBinding().layoutEtCount.requestFocus();
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Filters run in order, so the two-decimal limit is applied first and LengthFilter(9) then
        // caps the whole text at 9 characters.
        getBinding().layoutEtCount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source is a deletion, and deletions are always allowed.
                if ("".equals(source.toString())) {
                    return null;
                }
                String dValue = dest.toString();
                // Inserted characters are cut to what still fits in two decimals. For "12.3" diff
                // is 0 and one more digit fits. For "12.34" diff is 1, so a single typed digit
                // becomes empty. "345" pasted after "12." keeps "34".
                String[] splitArray = dValue.split("\\.", -1);
                // When the current text has no dot, the decimal limit does not apply.
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    int diff = dotValue.length() + (end - start) - 2;
                    if (diff > 0) {
                        // Math.max stops the cut end from falling before start, so at worst
                        // nothing is inserted.
                        return source.subSequence(start, Math.max(start, end - diff));
                    }
                }
                return null;
            }
        }, new InputFilter.LengthFilter(9)});

        // Clearing the text fires onTextChanged, which hides this clear button again.
        getBinding().layoutImgClear.setOnClickListener(view -> getBinding().layoutEtCount.setText(""));

        getBinding().layoutEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // INVISIBLE rather than GONE keeps the button's space, so the field does not shift
                // as text appears.
                getBinding().layoutImgClear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The click goes through the base class double-click listener, which calls
        // setOnDoubleClickListener below, where submit runs.
        getBinding().layoutTvSubmit.setOnClickListener(mDoubleClickListener);

        // The notice appears only when the switch is turned on. It has no listener, so the switch
        // stays on whatever the user taps.
        getBinding().layoutSwitchHideName.setOnClickListener(v -> {
            if (getBinding().layoutSwitchHideName.isChecked()) {
                showOpenHideDialog();
            }
        });
    }

    private void showOpenHideDialog() {
        String title = "选择隐藏药品名称之后，患者必须购买之后，才可查看完整的药品名称信息";
        // A one-button notice with no callback, telling the user that patients must buy before
        // they can see the full medicine names.
        DialogHelper.getInstance().showConfirmDialog(mContext, title, "", "我知道了", "",
                getResources().getColor(R.color.color_font_dark_gray), null);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMoneyData();
    }

    /**
     * The preset amounts are read on a new thread and delivered on the main thread.
     * initSettingData runs only after that, so settings loading always follows the preset load.
     */
    private void initMoneyData() {
        Observable.create(new Observable.OnSubscribe<List<Double>>() {
            @Override
            public void call(Subscriber<? super List<Double>> subscriber) {
                List<Double> list = DataHelper.getInstance().getClinicMoneyData();
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<Double>>(list -> {
                    // the adapter only exists when the clinic money setting is enabled
                    if (mAdapter != null) {
                        mAdapter.clear();
                        mAdapter.addAll(list);
                    }
                    // Runs even when the fee section is hidden, so the switches are still filled.
                    initSettingData();
                }, this));
    }

    private void initSettingData() {
        // Null config means the caller passed no preloaded settings, so they are fetched from the
        // server.
        if (mParams.mConfigParams == null) {
            ServiceFactory.getInstance().getRxUserHttp().getUserConfig(0, new ProgressSubscriber<>(list -> {
                for (UserConfigInfo info : list) {
                    // Only entries of the MobilePrescription module are read. Unknown names are
                    // ignored and the field defaults remain.
                    if (info.getModularName().equals(ModularType.MobilePrescription.getType())) {
                        if (info.getName().equals(ModularKeyType.MobilePrescription_OrderDetailShow.getType())) {
                            mOrderDetailsShow = info.isOpen();
                        } else if (info.getName().equals(ModularKeyType.MobilePrescription_PrescribeShow.getType())) {
                            mPrescriptionShow = info.isOpen();
                        } else if (info.getName().equals(ModularKeyType.MobilePrescription_PayAllSetting.getType())) {
                            mPayType = info.getValue();
                        } else if (info.getName().equals(ModularKeyType.MobilePrescription_ClinicMoney.getType())) {
                            mPayFee = info.getValue();
                        } else if (info.getName().equals(ModularKeyType.MobilePrescription_MedicineNameHide.getType())) {
                            mMedicineHide = info.isOpen();
                        }
                    }
                }
                setDataView();
            }, mContext));
        } else {
            // Passed config is taken over as it stands, mMoreUse included, with no server call.
            mOrderDetailsShow = mParams.mConfigParams.mOrderDetailsShow;
            mPayType = mParams.mConfigParams.mPayType;
            mPrescriptionShow = mParams.mConfigParams.mPrescriptionShow;
            mPayFee = mParams.mConfigParams.mPayFee;
            mMedicineHide = mParams.mConfigParams.mHideMedicineName;
            mMoreUse = mParams.mConfigParams.mMoreUse;
            setDataView();
        }
    }

    private void setDataView() {
        getBinding().layoutSwitchEnableDetail.setChecked(mOrderDetailsShow);
        getBinding().layoutSwitchHideName.setChecked(mMedicineHide);
        getBinding().layoutSwitchLookClinic.setChecked(mPrescriptionShow);
        getBinding().layoutSwitchMoreScan.setChecked(mMoreUse);
        // Payment controls are filled only when the fee section was shown by initNumberAdapter.
        if (getBinding().layoutClinicsMoneySet.getVisibility() == View.VISIBLE) {
            getBinding().layoutSwitchEnableMoneyPay.setChecked(mPayType.equals("同时付款"));
            if (!TextUtils.isEmpty(mPayFee)) {
                // A stored "12.5" is shown as "12.50", and the cursor is moved to the end.
                getBinding().layoutEtCount.setText(String.format(Locale.CHINA, "%.2f", StringUtils.SafeDouble(mPayFee, 0.0)));
                getBinding().layoutEtCount.setSelection(getBinding().layoutEtCount.getText().length());
            }
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_tv_submit) {
            submit();
        }
    }

    /**
     * Reads every switch back into the fields. Each boolean is sent to the server as the string
     * "true" or "false". mMoreUse goes only into the event params, not into the server list.
     */
    private void submit() {
        mOrderDetailsShow = getBinding().layoutSwitchEnableDetail.isChecked();
        mMedicineHide = getBinding().layoutSwitchHideName.isChecked();
        mPrescriptionShow = getBinding().layoutSwitchLookClinic.isChecked();
        mMoreUse = getBinding().layoutSwitchMoreScan.isChecked();

        PrescribeConfigParams params = new PrescribeConfigParams();
        params.mOrderDetailsShow = mOrderDetailsShow;
        params.mHideMedicineName = mMedicineHide;
        params.mPrescriptionShow = mPrescriptionShow;
        params.mMoreUse = mMoreUse;

        List<UserConfigInfo> list = new ArrayList<>();
        list.add(new UserConfigInfo(ModularType.MobilePrescription.getType(), ModularKeyType.MobilePrescription_OrderDetailShow.getType(), mOrderDetailsShow + ""));
        list.add(new UserConfigInfo(ModularType.MobilePrescription.getType(), ModularKeyType.MobilePrescription_MedicineNameHide.getType(), mMedicineHide + ""));
        list.add(new UserConfigInfo(ModularType.MobilePrescription.getType(), ModularKeyType.MobilePrescription_PrescribeShow.getType(), mPrescriptionShow + ""));

        // Pay type and fee are sent only when the fee section is visible. An empty fee field adds
        // no fee entry and leaves params.mPayFee unset.
        if (getBinding().layoutClinicsMoneySet.getVisibility() == View.VISIBLE) {
            mPayType = getBinding().layoutSwitchEnableMoneyPay.isChecked() ? "同时付款" : "单独付款";
            params.mPayType = mPayType;
            list.add(new UserConfigInfo(ModularType.MobilePrescription.getType(), ModularKeyType.MobilePrescription_PayAllSetting.getType(), mPayType));

            String text = getBinding().layoutEtCount.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                double number = StringUtils.SafeDouble(text, 0.0);
                // The fee is normalised to two decimals, so "8" is sent as "8.00". The same text
                // goes into params.
                list.add(new UserConfigInfo(ModularType.MobilePrescription.getType(), ModularKeyType.MobilePrescription_ClinicMoney.getType(), String.format(Locale.CHINA, "%.2f", number)));
                params.mPayFee = String.format(Locale.CHINA, "%.2f", number);
            }
        }

        // The prescribe flow gets the new settings through ClinicsSettingUpdateEvent and saves
        // nothing to the server from here.
        if (mParams.mFromPrescribeActivity) {
            EventBus.getDefault().post(new ClinicsEvent.ClinicsSettingUpdateEvent(params));
            finishActivity();
        } else {
            // On success the config is fetched again and cached. On failure the message is shown
            // and the screen closes without touching the local cache.
            ServiceFactory.getInstance().getRxUserHttp().setUserConfig(list, new ProgressSubscriber<CommonJson>(json -> {
                saveUserConfigInfos();
            }, message -> {
                toast(message);
                finishActivity();
            }, mContext));
        }
    }

    /**
     * Fetches the full config again after a save so the DataHelper cache matches the server. The
     * cache write runs on a new thread, and the screen closes on the main thread only after it
     * finishes.
     */
    private void saveUserConfigInfos() {
        ServiceFactory.getInstance().getRxUserHttp().getUserConfig(0, new ProgressSubscriber<>(result -> {
            Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    DataHelper.getInstance().setUserConfigInfos(result);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<Boolean>(b -> finishActivity()));
        }, mContext));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAdapter is null when the fee section was disabled in initNumberAdapter.
        if (mAdapter != null) {
            mAdapter.clear();
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    /**
     * Carries the launch options in the bundle. writeToParcel and the Parcel constructor must keep
     * the same field order: the flag byte first, then the nested config.
     */
    public static class ClinicsSettingParams implements Parcelable {
        public boolean mFromPrescribeActivity;
        public PrescribeConfigParams mConfigParams;

        public ClinicsSettingParams(boolean fromPrescribeActivity, PrescribeConfigParams params) {
            mFromPrescribeActivity = fromPrescribeActivity;
            mConfigParams = params;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as 1 or 0, and the constructor reads any non-zero byte as
            // true.
            dest.writeByte(this.mFromPrescribeActivity ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.mConfigParams, flags);
        }

        public ClinicsSettingParams() {
        }

        protected ClinicsSettingParams(Parcel in) {
            this.mFromPrescribeActivity = in.readByte() != 0;
            // The PrescribeConfigParams class loader is needed to rebuild the nested object. A
            // null config written by writeParcelable comes back as null, which sends
            // initSettingData to the server fetch.
            this.mConfigParams = in.readParcelable(PrescribeConfigParams.class.getClassLoader());
        }

        /**
         * Android's Parcelable contract requires CREATOR, and BundleHelper relies on it to rebuild
         * the params from the intent.
         */
        public static final Parcelable.Creator<ClinicsSettingParams> CREATOR = new Parcelable.Creator<ClinicsSettingParams>() {
            @Override
            public ClinicsSettingParams createFromParcel(Parcel source) {
                return new ClinicsSettingParams(source);
            }

            @Override
            public ClinicsSettingParams[] newArray(int size) {
                return new ClinicsSettingParams[size];
            }
        };
    }
}
