/*
 * Shows a dialog that takes a positive whole number with a unit label and reports it to a
 * listener. initView binds the views, focuses the input, opens the soft keyboard and limits input
 * to digits; cancel dismisses the dialog and confirm runs submit. submit parses the text and then
 * either warns with a toast and keeps the dialog open, or dismisses it and calls
 * OnInputNumberListener.onResult.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.YssKeyboardHelper;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 输入数字dialog
 */
public class InputNumberDialog extends BaseDialog {
    //输入框最多保留两位小数
    private final static int DECIMAL_DIGITS = 2;
    //布局控件
    private AutoRelativeLayout mDialogLayoutRoot;
    private TextView mLayoutTvTitle;
    private LinearLayout mLayoutCount;
    private EditText mLayoutEtCount;
    private TextView mLayoutTvUnit;
    private TextView mLayoutTvTooltip;
    private View mLayoutTvLine;
    private AutoRelativeLayout mLayoutButtons;
    private TextView mLayoutTvCancel;
    private TextView mLayoutBottomLine;
    private TextView mLayoutTvOk;

    //回调
    private OnInputNumberListener mOnInputNumberListener;
    //配置参数
    private String mUnit="克";

    public InputNumberDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_input_number;
    }

    @Override
    protected void initPageView() {
        setBackCancel(false);
        initView();
    }


    /**
     * 初始化视图
     */
    private void initView() {
        mDialogLayoutRoot=findViewById(R.id.dialog_layout_root);
        mLayoutTvTitle=findViewById(R.id.layout_tv_title);
        mLayoutCount=findViewById(R.id.layout_count);
        mLayoutEtCount=findViewById(R.id.layout_et_count);
        mLayoutTvUnit=findViewById(R.id.layout_tv_unit);
        mLayoutTvTooltip=findViewById(R.id.layout_tv_tooltip);
        mLayoutTvLine=findViewById(R.id.layout_tv_line);
        mLayoutButtons=findViewById(R.id.layout_buttons);
        mLayoutTvCancel=findViewById(R.id.layout_tv_cancel);
        mLayoutBottomLine=findViewById(R.id.layout_bottom_line);
        mLayoutTvOk=findViewById(R.id.layout_tv_ok);

        // Focus is taken before the keyboard is requested, so the keyboard opens for this field.
        mLayoutEtCount.requestFocus();
        // mContext is cast to Activity here, so the dialog must be built from an Activity context
        // or the cast throws ClassCastException.
        YssKeyboardHelper.showKeyboard((Activity) mContext);
        // TYPE_CLASS_NUMBER on its own offers digits only, with no decimal point or minus sign.
        mLayoutEtCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // mUnit is read only here, so setUnit has to come before the views are built.
        mLayoutTvUnit.setText(mUnit);

        mLayoutTvCancel.setOnClickListener(view ->dismiss());
        mLayoutTvOk.setOnClickListener(view->submit());
    }

    /**
     * 确定
     */
    private void submit() {
        // The trimmed text is parsed with 0 as the fallback passed to StringUtils.SafeInt.
        int result=StringUtils.SafeInt(mLayoutEtCount.getText().toString().trim(),0);
        // Zero and negative values are refused with a toast and the dialog stays open; 0 shows the
        // message while 3 passes.
        if(result<=0){
            BaseApplication.getInstance().toast("请输入大于0的数");
            return;
        }
        // Dismisses before the callback, so the listener runs with the dialog already closing.
        dismiss();
        if (mOnInputNumberListener != null) {
            mOnInputNumberListener.onResult(result);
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
     * 初始化输入数字
     */
    public void setDialogContent(String content){
        if (mLayoutEtCount != null) {
            if(!TextUtils.isEmpty(content)){
                // The text is set as given, unlike InputMoneyDialog, which strips 元 first.
                mLayoutEtCount.setText(content);
            }
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
            mLayoutEtCount.requestFocus();
        }
    }
    /**
     * 监听
     */
    public interface OnInputNumberListener {
        void onResult(int number);
    }

    public void setOnInputNumberListener(OnInputNumberListener onInputNumberListener) {
        this.mOnInputNumberListener = onInputNumberListener;
    }

    public void setUnit(String unit){
        this.mUnit=unit;
    }

    InputFilter lengthfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.", -1);
            //判断小数点后是否有两位小数
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                int diff = dotValue.length() + (end - start) - DECIMAL_DIGITS;
                if (diff > 0) {
                    return source.subSequence(start, Math.max(start, end - diff));
                }
            }
            return null;
        }
    };
}
