/*
 * Shows a dialog for entering a money amount and a payment mode, and passes both to a listener on
 * confirm. initPageView calls initView, which binds the views, installs the input filters and
 * fills a grid with the preset amounts 0, 5, 10 and 30. initPageView then wires the clicks: a
 * tapped preset copies its value into the edit field and highlights itself, and the two pay-mode
 * buttons swap mPayType and recolour through checkAllPay or checkOnePay. mUnit and mPayType are
 * read while the views are built, so setUnit and setPayType belong before that. submit parses the
 * text, dismisses the dialog, then calls OnInputMoneyListener.onResult.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 输入金额dialog
 */
public class InputMoneyDialog extends BaseDialog {
    //输入框最多保留两位小数
    private final static int DECIMAL_DIGITS = 2;
    //布局控件
    private LinearLayout mDialogLayoutRoot;
    private ImageView mLayoutImgClose;
    private TextView mLayoutTvTitle;
    private GridView mLayoutGridView;
    private EditText mLayoutEtCount;
    private ImageView mLayoutImgClear;
    private TextView mLayoutTvUnit;
    private View mLayoutTvLine;
    private TextView mLayoutTvTitlePrice;
    private RoundTextView mLayoutTvPayAll;
    private RoundTextView mLayoutTvPayOne;
    private TextView mLayoutTvTooltip;
    private AutoRelativeLayout mLayoutButtons;
    private TextView mLayoutTvCancel;
    private TextView mLayoutBottomLine;
    private TextView mLayoutTvOk;
    //回调
    private OnInputMoneyListener mOnInputMoneyListenern;
    //adapter
    private QuickAdapter<Integer> mAdapter;
    //配置参数
    private String mUnit="元";
    /**
     * Holds the label set by one of the two pay buttons, 单独付款 or 同时付款; onResult receives it
     * unchanged, and initPageView treats any other value as the all-pay state.
     */
    private String mPayType="单独付款";
    /**
     * Preset amount currently highlighted in the grid; -1 matches none of the presets 0, 5, 10 and
     * 30, so no cell starts highlighted.
     */
    private int mCheckMoney=-1;

    public InputMoneyDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
        // mContext serves the colour lookups and the grid adapter, so it is set here before any
        // view is built.
        this.mContext = context;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_input_money;
    }

    @Override
    protected void initPageView() {
        // Back presses and outside touches do nothing, so the dialog closes only through the close
        // icon, cancel or confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //初始化View
        initView();
        mLayoutImgClose.setOnClickListener(view ->dismiss());
        // Clearing the text fires the watcher below, which hides this icon again.
        mLayoutImgClear.setOnClickListener(view -> mLayoutEtCount.setText(""));
        mLayoutEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // as text appears or empties.
                mLayoutImgClear.setVisibility(s.length()>0?View.VISIBLE:View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mLayoutTvCancel.setOnClickListener(view ->dismiss());
        mLayoutTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                submit();
            }
        });

        mLayoutTvPayAll.setOnClickListener(view -> {
            // Tapping the mode that is already selected returns early, so the colours are only
            // reapplied on a real change.
            if(mPayType.equals("同时付款"))return;
            mPayType="同时付款";
            checkAllPay();
        });

        mLayoutTvPayOne.setOnClickListener(view -> {
            if(mPayType.equals("单独付款"))return;
            mPayType="单独付款";
            checkOnePay();
        });

        // Applies the starting mode's colours once the click handlers exist, honouring a value
        // given earlier through setPayType.
        if(mPayType.equals("单独付款")){
            checkOnePay();
        }else{
            checkAllPay();
        }
    }

    /**
     * 选中同时付款
     */
    private void checkAllPay(){
        // The selected button gets a light blue fill, blue stroke and blue text, and the other is
        // reset to white fill, f1 stroke and dark grey text; checkOnePay applies the same pair the
        // other way round.
        RoundViewDelegate delegate = mLayoutTvPayAll.getDelegate();
        delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
        delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_inspection_blue));
        mLayoutTvPayAll.setTextColor(mContext.getResources().getColor(R.color.color_inspection_blue));

        RoundViewDelegate delegate1 = mLayoutTvPayOne.getDelegate();
        delegate1.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        delegate1.setStrokeColor(mContext.getResources().getColor(R.color.color_line_f1));
        mLayoutTvPayOne.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
    }
    /**
     * 选中单独付款
     */
    private void checkOnePay(){
        RoundViewDelegate delegate = mLayoutTvPayAll.getDelegate();
        delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_line_f1));
        mLayoutTvPayAll.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));

        RoundViewDelegate delegate1 = mLayoutTvPayOne.getDelegate();
        delegate1.setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
        delegate1.setStrokeColor(mContext.getResources().getColor(R.color.color_inspection_blue));
        mLayoutTvPayOne.setTextColor(mContext.getResources().getColor(R.color.color_inspection_blue));
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mDialogLayoutRoot=findViewById(R.id.dialog_layout_root);
        mLayoutImgClose=findViewById(R.id.layout_img_close);
        mLayoutTvTitle=findViewById(R.id.layout_tv_title);
        mLayoutGridView=findViewById(R.id.layout_gridView);
        mLayoutEtCount=findViewById(R.id.layout_et_count);
        mLayoutImgClear=findViewById(R.id.layout_img_clear);
        mLayoutTvUnit=findViewById(R.id.layout_tv_unit);
        mLayoutTvLine=findViewById(R.id.layout_tv_line);
        mLayoutTvTitlePrice=findViewById(R.id.layout_tv_title_price);
        mLayoutTvPayAll=findViewById(R.id.layout_tv_pay_all);
        mLayoutTvPayOne=findViewById(R.id.layout_tv_pay_one);
        mLayoutTvTooltip=findViewById(R.id.layout_tv_tooltip);
        mLayoutButtons=findViewById(R.id.layout_buttons);
        mLayoutTvCancel=findViewById(R.id.layout_tv_cancel);
        mLayoutBottomLine=findViewById(R.id.layout_bottom_line);
        mLayoutTvOk=findViewById(R.id.layout_tv_ok);

        // Each edit runs through both filters: lengthfilter trims digits past the second decimal,
        // and LengthFilter(10) caps the whole field at 10 characters.
        mLayoutEtCount.setFilters(new InputFilter[]{lengthfilter, new InputFilter.LengthFilter(10)});
        mLayoutTvTooltip.setText("注意：选择0的情况下，不会收取对应的诊单费用。");
        // mUnit is copied into the unit label only here, while the grid labels read it again on
        // every redraw.
        mLayoutTvUnit.setText(mUnit);

        mAdapter = new QuickAdapter<Integer>(mContext, R.layout.item_choice_day) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                RoundTextView textView = (RoundTextView) helper.getView(R.id.item_textView);
                // With the default unit a cell reads "10元".
                helper.setText(R.id.item_textView, String.format(Locale.CHINA,"%d%s",item,mUnit));
                RoundViewDelegate delegate = textView.getDelegate();
                // The Integer item is unboxed for this compare, so the -1 default never matches a
                // preset.
                if (mCheckMoney==item) {
                    delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_inspection_blue));
                    delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_inspection_blue));
                } else {
                    delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_line_f1));
                    delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mLayoutGridView.setAdapter(mAdapter);
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            int value = mAdapter.getItem(position);
            // Tapping the highlighted preset again returns here, so anything typed after picking
            // it stays in place.
            if(mCheckMoney==value)return;
            mCheckMoney=value;
            mLayoutEtCount.setText(String.format(Locale.CHINA,"%d",value));
            // Puts the cursor after the new digits so further typing appends; tapping 30 leaves
            // the cursor after "30".
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
            mLayoutEtCount.requestFocus();
            // Rebinds every cell so the old highlight clears and the new one is drawn.
            mAdapter.notifyDataSetChanged();
        });

        // Presets appear in this order; 0 is offered on purpose, matching the tooltip that
        // choosing 0 charges nothing.
        List<Integer> searchList=new ArrayList<>();
        searchList.add(0);
        searchList.add(5);
        searchList.add(10);
        searchList.add(30);
        mAdapter.addAll(searchList);
    }

    /**
     * Limits what is typed after the dot, judged on the text before the edit. For dest "1.2" the
     * fraction length is 1, so diff = 1 + 1 - 2 = 0 and the input is kept, giving "1.23". For dest
     * "1.23" diff = 1, so the last char of an insertion after the dot is dropped and a single digit
     * typed there becomes empty. An insertion is cut to what still fits: "345" pasted after "1." keeps "34".
     */
    InputFilter lengthfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source is a deletion, and returning null accepts it unchanged.
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            // The -1 limit keeps a trailing empty piece, so "1." splits into two parts with a
            // fraction of length 0 instead of looking like a whole number.
            String[] splitArray = dValue.split("\\.", -1);
            //判断小数点后是否有两位小数
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                int diff = dotValue.length() + (end - start) - DECIMAL_DIGITS;
                // Only insertions to the right of the dot are trimmed, so digits can still be
                // added to the whole part of "1.23".
                if (diff > 0 && dstart > dValue.indexOf('.')) {
                    // Math.max keeps the cut end at or above start, returning an empty sequence
                    // when nothing more fits.
                    return source.subSequence(start, Math.max(start, end - diff));
                }
            }
            return null;
        }
    };

    /**
     * 保存
     */
    private void submit(){
        // The trimmed text is parsed with 0.00 as the fallback passed to StringUtils.SafeDouble.
        double money= StringUtils.SafeDouble(mLayoutEtCount.getText().toString().trim(),0.00);
        // Dismisses before the callback, so the listener runs with the dialog already closing.
        dismiss();
        if (mOnInputMoneyListenern != null) {
            mOnInputMoneyListenern.onResult(money,mPayType);
        }
    }

    /**
     * dialog弹窗标题
     */
    public void setDialogTitle(String title) {
        // The views stay null until initView has run, so a call made earlier does nothing.
        if (mLayoutTvTitle != null) {
            mLayoutTvTitle.setText(title);
        }
    }
    /**
     * 初始化输入金额
     */
    public void setDialogContent(String content){
        if (mLayoutEtCount != null) {
            if(!TextUtils.isEmpty(content)){
                // Strips the literal 元 whatever mUnit holds; null or empty content leaves the
                // field as it is.
                mLayoutEtCount.setText(content.replace("元",""));
            }
            // The cursor moves to the end even when content was empty.
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
            mLayoutEtCount.requestFocus();
        }
    }

    /**
     * 监听
     */
    public interface OnInputMoneyListener {
        /**
         * money is the parsed amount, and payType is the mPayType label at the moment of
         * confirming.
         */
        void onResult(double money,String payType);
    }

    public void setOnInputMoneyListener(OnInputMoneyListener onInputMoneyListenern) {
        this.mOnInputMoneyListenern = onInputMoneyListenern;
    }

    public void setUnit(String unit){
        // Reaches the unit label only when called before initView; the grid cells pick it up on
        // their next redraw.
        this.mUnit=unit;
    }

    public void setPayType(String payType){
        // Any string is accepted, and a value other than 单独付款 starts the dialog in the all-pay
        // state.
        this.mPayType=payType;
    }
}
