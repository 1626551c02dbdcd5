/*
 * A modal text-input dialog with a title, a character counter, OK and Cancel buttons, and an
 * optional hint, tooltip and initial content. Callers configure it through setters that write into
 * the bound views or into fields read later. On OK the listener trims the text, checks that it is
 * not empty and, depending on mInputType, applies a numeric rule. It then optionally dismisses and
 * passes the trimmed text to the IGroupResult callback, while a failed check shows a toast and
 * leaves the dialog open.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogEdit2023Binding;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Locale;

/**
 * 输入框 dialog
 */

public class EditDialog extends BaseBindingDialog<DialogEdit2023Binding> {
    /**
     * The decimal range check in the click handler runs only when mInputType equals exactly this
     * value, so callers must pass this constant to setInputType; any other combination of flags
     * skips both numeric checks.
     */
    public static final int TYPE_NUMBER_FLAG_DECIMAL = 8194;
    private IGroupResult iGroupResult;
    /**
     * When false, a valid OK still delivers the result but leaves the dialog showing, so the
     * caller must dismiss it.
     */
    private boolean mCanDismiss = true;//是否可以消失 ，默认可以

    private int mInputType = InputType.TYPE_CLASS_TEXT;//输入类型
    /**
     * Both bounds default to 0, so without setInputNumberRange the decimal check accepts only a
     * value of exactly 0.
     */
    private double mMinValue;//输入数字的最小值
    private double mMaxValue;//输入数字的最大值
    private String mInputErrorTooltip;
    /**
     * Defaults to false, so blank or whitespace-only input is rejected with mNullTooltipStr.
     */
    private boolean mCanIsNull = false;

    /**
     * Used only for the counter text; the length limit itself comes from the filter installed by
     * setMaxLeng or setMoreLinesEditText.
     */
    private int maxLeng = 10;

    public interface IGroupResult {
        //编辑回调
        void onDialogResult(String istring);
    }

    public EditDialog(Context context, IGroupResult iGroupResult) {
        super(context, R.style.DialogNormalStyle);
        this.iGroupResult = iGroupResult;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_edit_2023;
    }

    @Override
    protected void initPageView() {
        getBinding().layoutTvCancel.setOnClickListener(clickListener);
        getBinding().layoutTvOk.setOnClickListener(clickListener);
        setDialogPaddingLR(AutoUtils.getPercentWidthSize(56));

        initEditText();
    }

    private void initEditText() {
        getBinding().layoutEtGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rewrites the counter on every change as current length over the current maxLeng,
                // e.g. 3 characters with a limit of 10 gives 3/10.
                getBinding().layoutTvNum.setText(String.format(Locale.CHINA, "%d/%d", s.length(), maxLeng));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置标题，不传为默认标题
     *
     * @param str 标题
     */
    public void setTitle(String str) {
        getBinding().layoutTvTitle.setText(str);
    }

    /**
     * 设置标题字体
     *
     * @param textSize 字体大小
     */
    public void setTitleSize(int textSize) {
        getBinding().layoutTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(textSize));
    }

    /**
     * 设置最大输入字数限制
     */
    public void setMaxLeng(int maxLeng) {
        this.maxLeng = maxLeng;
        // Replaces any earlier filters on the field with this single length filter.
        getBinding().layoutEtGroup.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});
        // Writes 0/n directly; the watcher rewrites it from the real length on the next text
        // change.
        getBinding().layoutTvNum.setText(String.format(Locale.CHINA, "0/%d", maxLeng));
    }

    /**
     * 设置多行输入
     */
    public void setMoreLinesEditText(int lines, int maxLeng) {
        this.maxLeng = maxLeng;
        getBinding().layoutEtGroup.setSingleLine(false);
        getBinding().layoutEtGroup.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});
        getBinding().layoutEtGroup.setLines(lines);
        // For more than three lines the maximum is one below the requested count: 5 gives
        // setLines(5) then setMaxLines(4), while 3 keeps both at 3.
        getBinding().layoutEtGroup.setMaxLines(lines > 3 ? lines - 1 : lines);
        getBinding().layoutTvNum.setText(String.format(Locale.CHINA, "0/%d", maxLeng));
    }

    public void hideNumber() {
        getBinding().layoutTvNum.setVisibility(View.GONE);
    }

    /**
     * 设置输入框类型
     *
     * @param inputType
     */
    public void setInputType(int inputType) {
        this.mInputType = inputType;
        getBinding().layoutEtGroup.setInputType(mInputType);

    }

    /**
     * Both bounds are inclusive in the OK check; a null or empty errorTooltip falls back to the
     * default message.
     */
    public void setInputNumberRange(double minValue, double maxValue, String errorTooltip) {
        this.mMinValue = minValue;
        this.mMaxValue = maxValue;
        this.mInputErrorTooltip = errorTooltip;
    }

    public void setInputErrorTooltip(String InputErrorTooltip) {
        this.mInputErrorTooltip = InputErrorTooltip;
    }

    /**
     * 设置确定后是否消失
     *
     * @param canDismiss true可以，false不能
     */
    public void setCanDismiss(boolean canDismiss) {
        this.mCanDismiss = canDismiss;
    }

    /**
     * 是否可以为空
     *
     * @param mCanIsNull
     */
    public void setCanIsNull(boolean mCanIsNull) {
        this.mCanIsNull = mCanIsNull;
    }

    /**
     * 不能为空提示语
     */
    private String mNullTooltipStr = "不能为空，请输入";

    public void setNullTooltipStr(String nullTooltipStr) {
        this.mNullTooltipStr = nullTooltipStr;
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        // Null or empty content is ignored and any existing text stays; otherwise the text is
        // trimmed and the cursor moved to its end.
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
            getBinding().layoutEtGroup.setText(content);
            getBinding().layoutEtGroup.setSelection(getBinding().layoutEtGroup.getText().length());

        }
    }

    /**
     * 设置输入框提示信息
     *
     * @param hintContext 输入框提示信息
     */
    public void setHintContext(String hintContext) {
        getBinding().layoutEtGroup.setHint(hintContext);
    }


    /**
     * 确定键
     *
     * @param text 文本
     */
    public void setOKText(String text) {
        getBinding().layoutTvOk.setText(text);
    }

    public void setOKTextColor(int color) {
        getBinding().layoutTvOk.setTextColor(color);
    }

    /**
     * 取消键
     *
     * @param text 文本
     */
    public void setCancelText(String text) {
        getBinding().layoutTvCancel.setText(text);
    }

    public void setCancelTextColor(int color) {
        getBinding().layoutTvCancel.setTextColor(color);
    }


    /**
     * 设置提示信息
     *
     * @param content
     */
    public void setContentTooltip(String content) {
        // Empty content is ignored, so this can show the tooltip line but never hides it again.
        if (TextUtils.isEmpty(content)) return;
        getBinding().layoutTvTooltip.setVisibility(View.VISIBLE);
        getBinding().layoutTvTooltip.setText(content);
    }


    /**
     * 确定键文本监听
     */
    public void addTextChange(int enableColor, int disableColor) {
        // Adds a second watcher beside the counter one. The button state changes only on text
        // changes and tests the untrimmed length, so whitespace alone enables OK even though the
        // OK handler trims it.
        getBinding().layoutEtGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    getBinding().layoutTvOk.setEnabled(false);
                    getBinding().layoutTvOk.setTextColor(disableColor);
                } else {
                    getBinding().layoutTvOk.setEnabled(true);
                    getBinding().layoutTvOk.setTextColor(enableColor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 监听事件
     */
    NoDoubleClickListener clickListener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_tv_cancel) {
                dismiss();
            } else if (id == R.id.layout_tv_ok) {
                // The trimmed text is both what gets validated and what the callback receives.
                String content = getBinding().layoutEtGroup.getText().toString().trim();
                if (TextUtils.isEmpty(content) && !mCanIsNull) {
                    //为空且不能为空
                    BaseApplication.getInstance().toast(mNullTooltipStr);
                    return;
                }
                if (mInputType == InputType.TYPE_CLASS_NUMBER) {
                    // Only results above 0 pass; 0 or below toasts mInputErrorTooltip, or the
                    // default when it is empty, and returns with the dialog open.
                    int integer = StringUtils.SafeInt(content, 0);
                    if (integer <= 0) {
                        String toastStr = TextUtils.isEmpty(mInputErrorTooltip) ? "请输入大于0的数字" : mInputErrorTooltip;
                        BaseApplication.getInstance().toast(toastStr);
                        return;
                    }
                } else if (mInputType == TYPE_NUMBER_FLAG_DECIMAL) {
                    double DoubleValue = StringUtils.SafeDouble(content, 0);
                    // Inclusive bounds: with a range of 1 to 100, a parsed 100 passes and 100.5 is
                    // rejected.
                    if (DoubleValue < mMinValue || DoubleValue > mMaxValue) {
                        String toastStr = TextUtils.isEmpty(mInputErrorTooltip) ? "请输入正确数字" : mInputErrorTooltip;
                        BaseApplication.getInstance().toast(toastStr);
                        return;
                    }
                }
                // Dismissal happens before the callback, and the callback runs whether or not the
                // dialog was dismissed.
                if (mCanDismiss) {
                    dismiss();
                }
                if (iGroupResult != null) {
                    iGroupResult.onDialogResult(content);
                }
            }
        }
    };


}
