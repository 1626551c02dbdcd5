/*
 * Dialog that sets a mall medicine's price, either synced to the system suggested price or a
 * custom price typed by the user. Two SmoothCheckBox views act as a radio pair: checking one
 * unchecks the other and swaps the price area between a read-only system price and an edit field.
 * setMallMedicineData uses those views, so it works only after initPageView has found them. submit
 * sends the chosen mode and price to the mall service, then posts UpdateMallMedicineEvent with the
 * returned item and dismisses. Back and outside touches do not close it; the close icon, the
 * cancel button and a successful submit do.
 */
package com.tw.evmeza.ui.index.clinic_mall;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.ClinicMallEvent;
import com.brabelor.library.model.clinic_mall.EditMallMedicinePriceReq;
import com.brabelor.library.model.clinic_mall.MallMedicineData;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.checkbox.SmoothCheckBox;
import com.brabelor.library.widgets.dialog.BaseDialog;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑诊所商城价格
 */
public class EditMallPriceDialog extends BaseDialog {
    private static final int DECIMAL_DIGITS = 2; //小数点后的位数

    private TextView mLayoutTvTitle;
    private ImageView mLayoutImgClose;
    private RelativeLayout mLayoutContent;

    private TextView mLayoutTvEditTitle;
    private RelativeLayout mLayoutEditContent;

    private EditText mLayoutEtPrice;
    private ImageView mLayoutImgEditClear;

    private TextView mLayoutTvPrice;

    private RadioGroup mLayoutRadioGroup;
    private RelativeLayout mLayoutRadioGroup1;

    private SmoothCheckBox mLayoutRadioButtonSync;
    private RelativeLayout mLayoutRadioGroup2;
    private SmoothCheckBox mLayoutRadioButtonCustom;

    private RoundTextView mLayoutTvCancel;
    private RoundTextView mLayoutTvOk;

    public EditMallPriceDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_eidt_mall_price;
    }


    @Override
    protected void initPageView() {
        initView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mLayoutImgClose.setOnClickListener(view -> dismiss());
        // Input passes the two-decimal filter and then a 10-character cap.
        mLayoutEtPrice.setFilters(new InputFilter[]{lengthfilter, new InputFilter.LengthFilter(10)});

        // The checked box is disabled so tapping it again cannot uncheck it, which keeps one mode
        // selected, and the other box is re-enabled.
        mLayoutRadioButtonSync.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                resetEditTextView();
                mLayoutRadioButtonCustom.setChecked(false);
                mLayoutRadioButtonSync.setEnabled(false);
                mLayoutRadioButtonCustom.setEnabled(true);
            }
        });

        mLayoutRadioButtonCustom.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                setCustomerPriceView();
                mLayoutRadioButtonSync.setChecked(false);
                mLayoutRadioButtonSync.setEnabled(true);
                mLayoutRadioButtonCustom.setEnabled(false);
            }
        });

        // Tapping the price area while in sync mode switches to custom pricing.
        mLayoutContent.setOnClickListener(view -> {
            if (mLayoutRadioButtonSync.isChecked()) {
                mLayoutRadioButtonCustom.setChecked(true);
                mLayoutRadioButtonSync.setChecked(false);
            }
        });

        // Taps on either whole row are forwarded to its checkbox.
        mLayoutRadioGroup1.setOnClickListener(view -> mLayoutRadioButtonSync.callOnClick());
        mLayoutRadioGroup2.setOnClickListener(view -> mLayoutRadioButtonCustom.callOnClick());
        mLayoutTvCancel.setOnClickListener(view -> dismiss());
        mLayoutTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submit();
            }
        });
    }

    /**
     * Limits digits after the dot to DECIMAL_DIGITS. It counts the digits already after the first
     * dot of the existing text plus the incoming characters, wherever the cursor sits. Returning
     * null accepts the input unchanged; otherwise the input is cut by the excess. Example: dest
     * "12.3" with source "45" gives diff 1 + 2 - 2 = 1, so only "4" is kept and the text becomes
     * "12.34".
     */
    InputFilter lengthfilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 删除等特殊字符，直接返回
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            // The -1 limit keeps a trailing empty part, so "12." splits into ["12", ""] and still
            // allows two decimals; text without a dot yields one part and is not limited here.
            String[] splitArray = dValue.split("\\.", -1);
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                int diff = dotValue.length() + (end - start) - DECIMAL_DIGITS;
                if (diff > 0) {
                    // Math.max keeps the cut from going before start, so with a large excess
                    // nothing is inserted.
                    return source.subSequence(start, Math.max(start, end - diff));
                }
            }
            return null;
        }
    };

    private void resetEditTextView() {
        // Shows the system price as "¥ " plus two decimals, with 0 passed to SafeDouble as the
        // fallback; e.g. "12.5" shows "¥ 12.50". The edit field is emptied so its old text is not
        // left behind.
        mLayoutTvPrice.setText(String.format(Locale.CHINA, "¥ %.2f", StringUtils.SafeDouble(mallMedicineData.getSystemPrice(), 0)));
        mLayoutEtPrice.setText("");
        mLayoutEtPrice.clearFocus();
        mLayoutEditContent.setVisibility(View.GONE);
        mLayoutTvPrice.setVisibility(View.VISIBLE);
        mLayoutContent.setBackgroundResource(R.drawable.corner_mall_price_edit);
    }

    private void setCustomerPriceView() {
        // Pre-fills the item's current price, puts the cursor at its end and focuses the field.
        mLayoutEtPrice.setText(mallMedicineData.getPrice());
        mLayoutEtPrice.setSelection(mLayoutEtPrice.getText().length());
        mLayoutEditContent.setVisibility(View.VISIBLE);
        mLayoutTvPrice.setVisibility(View.GONE);
        mLayoutEtPrice.requestFocus();
        mLayoutContent.setBackgroundResource(R.drawable.corner_mall_price_edit2);
    }

    private MallMedicineData mallMedicineData;

    public void setMallMedicineData(MallMedicineData mallMedicineData){
        // Anything other than "同步系统建议售价" as the stored pricing type counts as custom.
        setMallMedicineData(mallMedicineData,!mallMedicineData.getPricingType().equals("同步系统建议售价"));
    }


    public void setMallMedicineData(MallMedicineData mallMedicineData,boolean isCustom){
        // The data is stored before a box is checked because the check listeners read it to fill
        // the price views.
        this.mallMedicineData = mallMedicineData;
        if (!isCustom){
            mLayoutRadioButtonSync.setChecked(true);
        }else {
            mLayoutRadioButtonCustom.setChecked(true);
        }
    }

    private void submit() {
        String price = mLayoutEtPrice.getText().toString().trim();
        // Custom mode needs a non-blank price; sync mode ignores the field and sends the system
        // price.
        if (mLayoutRadioButtonCustom.isChecked() && TextUtils.isEmpty(price)) {
            BaseApplication.getInstance().toast("请输入价格");
            mLayoutEtPrice.requestFocus();
            return;
        }
        EditMallMedicinePriceReq req = new EditMallMedicinePriceReq();
        req.setMall(MyApplication.getMyApplication().getMallData());
        req.setMedicineId(mallMedicineData.getID());
        req.setPrice(mLayoutRadioButtonSync.isChecked() ? mallMedicineData.getSystemPrice() : price);
        // The sync string is the same one setMallMedicineData compares against, so an item saved
        // as synced reopens in sync mode.
        req.setPricingType(mLayoutRadioButtonSync.isChecked() ? "同步系统建议售价" : "按我的定价为准");
        ServiceFactory.getInstance().getClinicsMallHttp().editPrice(req, new ProgressSubscriber<>((ProgressSubscriber.SubscriberOnNextListener<MallMedicineData>) data -> {
            EventBus.getDefault().post(new ClinicMallEvent.UpdateMallMedicineEvent(data));
            dismiss();
        }, mContext));
    }

    private void initView() {
        this.mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        this.mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);
        this.mLayoutContent = (RelativeLayout) findViewById(R.id.layout_content_view);
        this.mLayoutTvEditTitle = (TextView) findViewById(R.id.layout_tv_edit_title);
        this.mLayoutEditContent = (RelativeLayout) findViewById(R.id.layout_edit_content);
        this.mLayoutEtPrice = (EditText) findViewById(R.id.layout_et_price);
        this.mLayoutImgEditClear = (ImageView) findViewById(R.id.layout_img_edit_clear);
        this.mLayoutTvPrice = (TextView) findViewById(R.id.layout_tv_price);
        this.mLayoutRadioGroup = (RadioGroup) findViewById(R.id.layout_radio_group);
        this.mLayoutRadioGroup1 = (RelativeLayout) findViewById(R.id.layout_radio_group_1);
        this.mLayoutRadioButtonSync = (SmoothCheckBox) findViewById(R.id.layout_radioButton_sync);
        this.mLayoutRadioGroup2 = (RelativeLayout) findViewById(R.id.layout_radio_group_2);
        this.mLayoutRadioButtonCustom = (SmoothCheckBox) findViewById(R.id.layout_radioButton_custom);
        this.mLayoutTvCancel = (RoundTextView) findViewById(R.id.layout_tv_cancel);
        this.mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
    }
}
