/*
 * Shows and edits the settings attached to a prescription: switches for order details, hiding
 * medicine names, opening the prescription for viewing and further use, plus a consultation-fee
 * editor with preset amount chips. setData depends on initNumberAdapter having already shown or
 * hidden the fee section, because it and getPrescribeData only touch fee and pay-type widgets when
 * that section is visible. setData fills the widgets from passed config params, or from stored
 * user config when those are null, and only then attaches change listeners, so its own initial fee
 * text does not fire them. Each fee edit or setPrescribeMoneyView call redraws the medicine, fee
 * and total lines of the detail box. getPrescribeData reads the widgets back into a new
 * PrescribeConfigParams, including whether the two sections are expanded, so a later setData can
 * restore the same state.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.switchbutton.SwitchButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.setting.ClinicsSettingActivity;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.BaseYssView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PrescribeSettingView extends BaseYssView {
    private SwitchButton mLayoutSwitchEnableDetail;

    private RelativeLayout mLayoutHideMedicine;
    private SwitchButton mLayoutSwitchHideName;

    private LinearLayout mLayoutClinicsMoneySet;
    private EditText mLayoutEtCount;
    private ImageView mLayoutImgClear;
    private TextView mLayoutTvUnit;
    private View mLayoutTvLine;
    private SwitchButton mLayoutSwitchEnableMoneyPay;
    private TextView mLayoutTvTooltip;
    private RecyclerView mLayoutRecyclerViewMenu;

    private SwitchButton mLayoutSwitchLookClinic;

    private SwitchButton mLayoutSwitchMoreScan;


    private TextView mLayoutDetailOpenClinic;

    private TextView mLayoutTvDetailMedicineMoney;

    private TextView mLayoutTvDetailClinicMoney;

    private TextView mLayoutTvDetailTotalMoney;

    private LinearLayout mLayoutDetailView;
    private LinearLayout mLayoutSettingView;
    private TextView mLayoutTvDetailTotalTitle;
    private TextView mLayoutSettingOpenClinic;

    private BaseQuickAdapter<Double, BaseViewHolder> mAdapter;

    /**
     * Amount of the last tapped preset chip; -1 until a chip is tapped, and only the chip click
     * handler writes it.
     */
    private double mCheckMoney = -1;
    private boolean mOrderDetailsShow = true;
    /**
     * Default pay type "单独付款" (separate payment); setData overwrites it, with "" when no stored
     * config exists, and the pay-together switch is on only when it equals "同时付款".
     */
    private String mPayType = "单独付款";
    private String mPayFee = null;
    /**
     * Stored as a string; null or unparsable text is read as 0 through SafeDouble wherever it is
     * used.
     */
    private String mMedicineMoney = null;
    private boolean mMedicineHide;
    private boolean mPrescriptionShow;
    private boolean mMoreUse;
    /**
     * Adapter index of the highlighted chip; -1 means none, so convert paints every chip grey.
     */
    private int mPosition = -1;
    ClinicsSettingActivity.ClinicsSettingParams mParams;

    public PrescribeSettingView(Context context) {
        super(context);
    }

    public PrescribeSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrescribeSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int initViewLayoutID() {
        return R.layout.fragment_prescribe_setting_2022;
    }

    @Override
    protected void initView() {
        mLayoutSettingOpenClinic = (TextView) findViewById(R.id.layout_setting_open_clinic);

        mLayoutSwitchEnableDetail = (SwitchButton) findViewById(R.id.layout_switch_enable_detail);

        mLayoutHideMedicine = (RelativeLayout) findViewById(R.id.layout_hide_medicine);
        mLayoutSwitchHideName = (SwitchButton) findViewById(R.id.layout_switch_hide_name);

        //诊金设置
        mLayoutClinicsMoneySet = (LinearLayout) findViewById(R.id.layout_clinics_money_set);
        mLayoutEtCount = (EditText) findViewById(R.id.layout_et_count);
        mLayoutImgClear = (ImageView) findViewById(R.id.layout_img_clear);
        mLayoutTvUnit = (TextView) findViewById(R.id.layout_tv_unit);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutSwitchEnableMoneyPay = (SwitchButton) findViewById(R.id.layout_switch_enable_money_pay);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        //开放诊所
        mLayoutSwitchLookClinic = (SwitchButton) findViewById(R.id.layout_switch_look_clinic);

        //查看更多
        mLayoutSwitchMoreScan = (SwitchButton) findViewById(R.id.layout_switch_more_scan);

        mLayoutDetailOpenClinic = (TextView) findViewById(R.id.layout_detail_open_clinic);
        mLayoutTvDetailMedicineMoney = (TextView) findViewById(R.id.layout_tv_detail_medicine_money);
        mLayoutTvDetailClinicMoney = (TextView) findViewById(R.id.layout_tv_detail_clinic_money);
        mLayoutTvDetailTotalMoney = (TextView) findViewById(R.id.layout_tv_detail_total_money);
        mLayoutDetailView = (LinearLayout) findViewById(R.id.layout_detail_view);
        mLayoutSettingView = (LinearLayout) findViewById(R.id.layout_setting_view);
        mLayoutTvDetailTotalTitle = (TextView) findViewById(R.id.layout_tv_detail_total_title);
        mLayoutRecyclerViewMenu = (RecyclerView) findViewById(R.id.layout_recyclerView_menu);

        // Title reads "总计" (total) with a grey note that decoction and delivery fees are not
        // included.
        mLayoutTvDetailTotalTitle.setText(Html.fromHtml("总计<font color=\'#999999\'>（不含代煎，快递费）</font>"));


        initViewListener();
    }

    /**
     * Shows or hides the settings block and switches its link text between "展开设置" (expand) and
     * "隐藏设置" (hide) to match.
     */
    private void initSettingView(boolean isShow) {
        if (!isShow) {
            mLayoutSettingView.setVisibility(View.GONE);
            mLayoutSettingOpenClinic.setText("展开设置");
        } else {
            mLayoutSettingView.setVisibility(View.VISIBLE);
            mLayoutSettingOpenClinic.setText("隐藏设置");
        }
    }

    private void initDetailView(boolean show) {
        if (!show) {
            mLayoutDetailView.setVisibility(View.GONE);
            mLayoutDetailOpenClinic.setText("展开明细");
        } else {
            mLayoutDetailView.setVisibility(View.VISIBLE);
            mLayoutDetailOpenClinic.setText("隐藏明细");
        }
    }

    protected void initViewListener() {
        // Each tap passes the opposite of the current visibility, so the links toggle their
        // sections.
        mLayoutSettingOpenClinic.setOnClickListener(view -> initSettingView(mLayoutSettingView.getVisibility() != View.VISIBLE));
        mLayoutDetailOpenClinic.setOnClickListener(view -> initDetailView(mLayoutDetailView.getVisibility() != View.VISIBLE));
        // 小数点后最多保留两位
        mLayoutEtCount.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                    // An empty source means a deletion, which is always allowed.
                    if ("".equals(source.toString())) {
                        return null;
                    }
                    String dValue = dest.toString();
                    // The limit -1 keeps a trailing empty part, so "12." splits into "12" and ""
                    // and two more decimals may still be typed.
                    String[] splitArray = dValue.split("\\.", -1);
                    if (splitArray.length > 1) {
                        String dotValue = splitArray[1];
                        // diff is the number of decimals already present plus the characters
                        // being entered, minus two. With "12.34"
                        // in the field, diff = 1 and the typed character is cut down to nothing.
                        // With "12.3", diff = 0 and it is accepted. dstart is not checked, so once
                        // two decimals exist a typed character is dropped wherever the cursor is.
                        int diff = dotValue.length() + (end - start) - 2;
                        if (diff > 0) {
                            // Keeps only as many new characters as still fit: pasting "345" into
                            // "12.3" gives diff = 1 + 3 - 2 = 2, so only "3" is kept and the field
                            // becomes "12.33".
                            return source.subSequence(start, Math.max(start, end - diff));
                        }
                    }
                    return null;
                },
                new InputFilter.LengthFilter(9)});
        mLayoutImgClear.setOnClickListener(view -> mLayoutEtCount.setText(""));
        mLayoutEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift as text appears.
                mLayoutImgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 添加更改监听
     */
    private void addChangeListener() {
        /**
         * 隐藏药品名称
         */
        mLayoutSwitchHideName.setOnClickListener(view -> {
            // The state is read at click time; the explanatory dialog appears only when hiding is
            // switched on, but the event is posted for both states.
            boolean isOpen = mLayoutSwitchHideName.isChecked();//是否是开启
            if (isOpen) {
                showOpenHideDialog();
            }
            EventBus.getDefault().post(new ClinicsEvent.PrescribeHideMedicineNameEvent(isOpen));
        });
        mLayoutEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every fee keystroke, including the text written by a chip tap, redraws the
                // detail totals using the stored medicine money.
                setPrescribeMoneyView(StringUtils.SafeDouble(mMedicineMoney, 0));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void showOpenHideDialog() {
        // Uses the last activity from ActivityHelper as the dialog host; the message says patients
        // must buy before seeing full medicine names, with a single "我知道了" (got it) button.
        DialogHelper
                .getInstance()
                .showConfirmDialog(ActivityHelper.getInstance().getLastActivity(), "选择隐藏药品名称之后，患者必须购买之后，才可查看完整的药品名称信息"
                        , "", "我知道了", "", getResources().getColor(R.color.color_font_dark_gray), null);
    }


    @Override
    protected void initData() {
        initNumberAdapter();
    }

    /**
     * 初始化诊金设置
     */
    private void initNumberAdapter() {
        // The fee section appears only when this config entry exists and is open; otherwise it is
        // GONE, and setData and getPrescribeData then skip pay type and fee.
        UserConfigInfo info = DataHelper.getInstance().getUserConfigInfo(ModularType.Prescription, ModularKeyType.Prescription_ZDService);
        if (info != null && info.isOpen()) {
            mLayoutClinicsMoneySet.setVisibility(VISIBLE);
            // Chips lie in one horizontal row, with vertical scrolling turned off.
            mLayoutRecyclerViewMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            int spaceDimension = ScreenUtils.dip2px(getContext(), 10);
            DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.transparent), spaceDimension, spaceDimension);


            mLayoutRecyclerViewMenu.addItemDecoration(decoration);
            // Default chips 0, 5, 10 and 30 are replaced as a whole by a non-empty configured
            // list, e.g. "5,20" gives 5.0 and 20.0; an entry that does not parse becomes 0.
            List<Double> list = new ArrayList<>();
            list.add(0d);
            list.add(5d);
            list.add(10d);
            list.add(30d);
            UserConfigInfo clinicMoneyListInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_ClinicMoneyList);
            if (clinicMoneyListInfo != null && !TextUtils.isEmpty(clinicMoneyListInfo.getValue())) {
                List<String> clinicMoneyList = StringUtils.stringToList(clinicMoneyListInfo.getValue(), ",");
                if (clinicMoneyList != null && clinicMoneyList.size() > 0) {
                    list.clear();
                    for (String money : clinicMoneyList) {
                        double d = StringUtils.SafeDouble(money, 0);
                        list.add(d);
                    }
                }
            }
            // 算出最终宽度
            int marginLeftRight = AutoUtils.getPercentWidthSize(56) + ScreenUtils.dip2px(BaseApplication.getInstance(), 30);
            int itemWidth = (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - marginLeftRight) / 4;
            int itemHeight = ScreenUtils.dip2px(BaseApplication.getInstance(), 44);
            mAdapter = new BaseQuickAdapter<Double, BaseViewHolder>(R.layout.item_choice_day, list) {
                @Override
                protected void convert(BaseViewHolder helper, Double money) {
                    RoundTextView textView = helper.getView(R.id.item_textView);
                    // Locale.CHINA gives a dot decimal separator, so 5.0 shows as "5.00元".
                    helper.setText(R.id.item_textView, String.format(Locale.CHINA, "%.2f元", money));
                    RoundViewDelegate delegate = textView.getDelegate();
                    delegate.setStrokeWidth(0);
                    // Colours follow mPosition on every bind, so a recycled or newly scrolled-in
                    // chip picks up the right highlight.
                    if (helper.getAdapterPosition() == mPosition) {
                        delegate.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_inspection_blue));
                        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_white));
                    } else {
                        delegate.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_inspection_bg_gray));
                        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_font_light_black));
                    }
                }

                @Override
                protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
                    super.onItemViewHolderCreated(baseViewHolder, i);
                    View view = baseViewHolder.findView(R.id.item_textView);
                    // Size is fixed when the holder is created, so every chip has the same size
                    // whatever its label.
                    view.getLayoutParams().width = itemWidth;
                    view.getLayoutParams().height = itemHeight;
                }
            };
            mLayoutRecyclerViewMenu.setAdapter(mAdapter);
            //点击事件
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping the chip that is already selected changes nothing, unless the fee was
                // edited since.
                if (mPosition == position && String.format(Locale.CHINA, "%.2f", mAdapter.getItem(position))
                        .equals(mLayoutEtCount.getText().toString())) {
                    return;
                }
                mCheckMoney = mAdapter.getItem(position);
                // Writing the field fires both text watchers: the clear icon appears and, once
                // addChangeListener has run, the totals are recomputed.
                mLayoutEtCount.setText(String.format(Locale.CHINA, "%.2f", mCheckMoney));
                mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
                mLayoutEtCount.requestFocus();

                // Only the old and new chips are restyled instead of rebinding the list;
                // getViewByPosition may give null for a chip not on screen, which convert then
                // styles from mPosition when it is bound.
                int tempPosition = mPosition;
                mPosition = position;
                RoundTextView oldView = (RoundTextView) mAdapter.getViewByPosition(tempPosition, R.id.item_textView);
                if (oldView != null) {
                    oldView.getDelegate().setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_inspection_bg_gray));
                    oldView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_font_light_black));
                }
                RoundTextView newView = (RoundTextView) mAdapter.getViewByPosition(position, R.id.item_textView);
                if (newView != null) {
                    newView.getDelegate().setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_inspection_blue));
                    newView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_white));
                }
            });
        } else {
            mLayoutClinicsMoneySet.setVisibility(GONE);
        }
    }


    /**
     * Reads its initial state from params.mConfigParams when present, otherwise from stored user
     * config, where a missing entry means switch off, pay type "" and fee "".
     */
    public void setData(ClinicsSettingActivity.ClinicsSettingParams params) {
        this.mParams = params;
        if (params.mConfigParams == null) {
            UserConfigInfo info = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_OrderDetailShow);
            mOrderDetailsShow = info != null && info.isOpen();
            UserConfigInfo medicineHideInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_MedicineNameHide);
            mMedicineHide = medicineHideInfo != null && medicineHideInfo.isOpen();
            UserConfigInfo prescribeInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_PrescribeShow);
            mPrescriptionShow = prescribeInfo != null && prescribeInfo.isOpen();

            UserConfigInfo payTypeInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_PayAllSetting);
            mPayType = payTypeInfo == null ? "" : payTypeInfo.getValue();
            UserConfigInfo payFeeInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_ClinicMoney);
            mPayFee = payFeeInfo != null ? payFeeInfo.getValue() : "";


            UserConfigInfo moreUseInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_MoreUse);
            mMoreUse = moreUseInfo != null && moreUseInfo.isOpen();
        } else {
            mOrderDetailsShow = params.mConfigParams.mOrderDetailsShow;
            mPayType = params.mConfigParams.mPayType;
            mPrescriptionShow = params.mConfigParams.mPrescriptionShow;
            mPayFee = mParams.mConfigParams.mPayFee;
            mMedicineMoney = params.mConfigParams.mMedicineMoney;
            mMedicineHide = params.mConfigParams.mHideMedicineName;
            mMoreUse = params.mConfigParams.mMoreUse;
        }
        mLayoutSwitchEnableDetail.setChecked(mOrderDetailsShow);
        mLayoutSwitchHideName.setChecked(mMedicineHide);
        mLayoutSwitchLookClinic.setChecked(mPrescriptionShow);
        mLayoutSwitchMoreScan.setChecked(mMoreUse);

        // Fee widgets are filled only when initNumberAdapter made the section visible.
        if (mLayoutClinicsMoneySet.getVisibility() == VISIBLE) {
            mLayoutSwitchEnableMoneyPay.setChecked(mPayType.equals("同时付款"));
            if (!TextUtils.isEmpty(mPayFee)) {
                // The fee is normalised to two decimals, e.g. "8" becomes "8.00"; an empty fee
                // leaves the field untouched.
                mLayoutEtCount.setText(String.format(Locale.CHINA, "%.2f",
                        StringUtils.SafeDouble(mPayFee, 0)));
                mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
            }
        }
        // Draws the detail box once, since the fee watcher is not attached yet.
        setPrescribeMoneyView(StringUtils.SafeDouble(mMedicineMoney, 0));

        // Attached after the widgets are filled so the setText above does not fire these
        // listeners.
        addChangeListener();
        // Expansion state is restored only from passed params; with stored config the layout's own
        // visibility stays.
        if (mParams.mConfigParams != null) {
            initSettingView(mParams.mConfigParams.mExpandSetting);
            initDetailView(mParams.mConfigParams.mExpandDetail);
        }

    }

    /**
     * Callers push the medicine total here; with 12.5 and "8.00" in the fee field the lines read
     * ￥12.50, ￥8.00 and ￥20.50.
     */
    public void setPrescribeMoneyView(double medicineMoney) {
        mMedicineMoney = String.valueOf(medicineMoney);
        mLayoutTvDetailMedicineMoney.setText(String.format(Locale.CHINA, "￥%.2f", medicineMoney));
        // An empty or unparsable fee field counts as 0.
        double clinicMoney = StringUtils.SafeDouble(mLayoutEtCount.getText().toString(), 0);
        mLayoutTvDetailClinicMoney.setText(String.format(Locale.CHINA, "￥%.2f", clinicMoney));
        mLayoutTvDetailTotalMoney.setText(String.format(Locale.CHINA, "￥%.2f", medicineMoney + clinicMoney));

    }

    public PrescribeConfigParams getPrescribeData() {
        // Switch states are copied back into the fields before being packed into the result.
        mOrderDetailsShow = mLayoutSwitchEnableDetail.isChecked();
        mMedicineHide = mLayoutSwitchHideName.isChecked();
        mPrescriptionShow = mLayoutSwitchLookClinic.isChecked();
        mMoreUse = mLayoutSwitchMoreScan.isChecked();
        PrescribeConfigParams params = new PrescribeConfigParams();
        params.mOrderDetailsShow = mOrderDetailsShow;
        params.mHideMedicineName = mMedicineHide;
        params.mPrescriptionShow = mPrescriptionShow;
        params.mMoreUse = mMoreUse;
        // Pay type and fee are set here only while the fee section is visible; otherwise this
        // method leaves them unassigned.
        if (mLayoutClinicsMoneySet.getVisibility() == VISIBLE) {
            mPayType = mLayoutSwitchEnableMoneyPay.isChecked() ? "同时付款" : "单独付款";
            params.mPayType = mPayType;
            String fee = mLayoutEtCount.getText().toString().trim();
            // An empty fee leaves mPayFee unassigned; otherwise it is reformatted, e.g. "8.5"
            // becomes "8.50".
            if (!TextUtils.isEmpty(fee)) {
                double d = StringUtils.SafeDouble(fee, 0);
                params.mPayFee = String.format(Locale.CHINA, "%.2f", d);
            }
        }
        // This is the last value stored by setPrescribeMoneyView or setData, and may be null if
        // neither set it.
        params.mMedicineMoney = mMedicineMoney;
        // Saved so that passing these params back to setData reopens the same sections.
        params.mExpandSetting = mLayoutSettingView.getVisibility() == View.VISIBLE;
        params.mExpandDetail = mLayoutDetailView.getVisibility() == View.VISIBLE;
        return params;
    }

}
