/*
 * Dialog for editing a quantity. The minus and plus buttons step the value in an EditText, and OK
 * checks it against the range 1 to mMaxValue before passing the trimmed text to the result
 * listener; Cancel just dismisses. mInputType picks integer or two-decimal mode and is read by the
 * text watcher, sub and add, while submit parses a double in either mode. initView must bind the
 * view fields before initControls or any public setter runs, since they all use mLayoutEtCount
 * directly.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.Locale;

/**
 * 修改数量的弹出窗
 */
public class UpdateCountDialog extends BaseDialog {

    /**
     * Default length limit, applied to the EditText by initControls through setMaxLeng.
     */
    private int mMaxLeng = 7;
    /**
     * Upper bound checked by add in integer mode and by submit in both modes.
     */
    private int mMaxValue = 999;
    /**
     * Only TYPE_CLASS_NUMBER (integer mode) and TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL
     * (two-decimal mode) are acted on; with any other value sub and add do nothing and the watcher
     * never trims.
     */
    private int mInputType = InputType.TYPE_CLASS_NUMBER;

    public UpdateCountDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_update_count;
    }

    @Override
    protected void initPageView() {
        // Views are bound first because initControls attaches listeners and filters to them.
        initView();
        initControls();
    }

    /**
     * 初始化各种控件的点击及输入监听事件
     */
    private void initControls() {
        setMaxLeng(mMaxLeng);
        mLayoutTvCancel.setOnClickListener(view -> dismiss());
        mLayoutTvOk.setOnClickListener(view -> submit());
        mItemTvSub.setOnClickListener(view -> sub());
        mItemTvAdd.setOnClickListener(view -> add());
        // 输金额格式 只能是两位小数点
        mLayoutEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming runs only when mInputType equals the decimal combination exactly, so
                // any extra flag OR'ed in turns it off.
                if (mInputType != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    return;
                }
                String temp = s.toString();
                // 如果包含小数点
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    // 小数点后有两位数
                    int lastDot = posDot + 3;
                    // Keeps at most two digits after the first dot: for "12.345", posDot is 2 and
                    // lastDot is 5, which is less than 6, so the text becomes "12.34". setText
                    // fires this watcher again, but the new length of 5 is not above lastDot, so
                    // it stops there.
                    if (lastDot < temp.length()) {
                        String strLast = temp.substring(0, lastDot);
                        mLayoutEtCount.setText(strLast);
                        // setText resets the cursor, so it is moved back to the end to let typing
                        // continue.
                        mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 减
    private void sub() {
        if (mInputType == InputType.TYPE_CLASS_NUMBER) {
            int count = StringUtils.SafeInt(mLayoutEtCount.getText().toString().trim(), 0);
            // Empty or unparseable text yields the 0 fallback and lands here too, so the user sees
            // the minimum-quantity toast and the value does not change.
            if (count <= 1) {
                BaseApplication.getInstance().toast("最低数量需要1件");
                return;
            }
            count--;
            mLayoutEtCount.setText(String.valueOf(count));
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
        } else if (mInputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) { // 金额输入
            double count = StringUtils.SafeDouble(mLayoutEtCount.getText().toString().trim(), 0.00);
            // Decimal mode stops silently at 1 or below; above that it still subtracts a whole 1,
            // e.g. 1.50 becomes 0.50.
            if (count <= 1) {
                return;
            }
            count--;
            // Locale.CHINA formats with a dot as the decimal separator, so the watcher's "."
            // search and later parsing still match.
            mLayoutEtCount.setText(String.format(Locale.CHINA, "%.2f", count));
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
        }
    }

    // 加
    private void add() {
        if (mInputType == InputType.TYPE_CLASS_NUMBER) {
            int count = StringUtils.SafeInt(mLayoutEtCount.getText().toString().trim(), 0);
            // Stops at mMaxValue: with the default of 999, a value of 999 shows the cap toast and
            // stays unchanged.
            if (count >= mMaxValue) {
                BaseApplication.getInstance().toast("最高数量为" + mMaxValue + "件");
                return;
            }
            count++;
            mLayoutEtCount.setText(String.valueOf(count));
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
        } else if (mInputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            double count = StringUtils.SafeDouble(mLayoutEtCount.getText().toString().trim(), 0.00);
            // No cap is applied here; values over mMaxValue are caught only when submit runs.
            count++;
            mLayoutEtCount.setText(String.format(Locale.CHINA, "%.2f", count));
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
        }
    }

    // 提交
    private void submit() {

        // 验证数量
        String count = mLayoutEtCount.getText().toString().trim();
        // Empty text returns without calling the listener or dismissing, so the dialog stays open.
        if (TextUtils.isEmpty(count)) { // 视为取消,直接返回
            return;
        }
        // Parsed as a double in both modes; text that fails to parse falls back to 0 and is
        // rejected below as under the minimum.
        double number = StringUtils.SafeDouble(count, 0);
        if (number <= 0) {
            BaseApplication.getInstance().toast("最低数量需要1件");
            return;
        }
        if (number > mMaxValue) {
            BaseApplication.getInstance().toast("最高数量为" + mMaxValue + "件");
            return;
        }

        if (mResultListener != null) {
            // The listener gets the trimmed text, not the parsed number, so "12.30" stays "12.30";
            // with no listener set, the dialog still closes.
            mResultListener.onResult(count);
        }
        dismiss();
    }

    /**
     * 设置输入的类型
     */
    public void setInputType(int inputType) {
        mInputType = inputType;
        // Also changes the EditText's keyboard type; the value must be one of the two recognised
        // types for the buttons and the watcher to act.
        mLayoutEtCount.setInputType(inputType);
    }

    /**
     * 设置输入的长度
     */
    public void setMaxLeng(int leng) {
        mMaxLeng = leng;
        // Replaces the whole filter array, so any other InputFilter previously set on the field is
        // dropped.
        mLayoutEtCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(leng)});
    }

    /**
     * 设置输入的最大值
     */
    public void setMaxValue(int value) {
        // Only stored here; it takes effect at the next add or submit.
        mMaxValue = value;
    }

    /**
     * 设置编辑框内容
     */
    public void setEditContent(String content) {
        mLayoutEtCount.setText(content);
        // The cursor is moved to the end only when the text is non-empty.
        if (!TextUtils.isEmpty(content)) {
            mLayoutEtCount.setSelection(mLayoutEtCount.getText().length());
        }
    }

    /**
     * 设置标题内容
     */
    public void setCountTitle(String title) {
        mLayoutTvTitle.setText(title);
    }

    // 输入结果的回调接口
    private IUpdateCountResultListener mResultListener;

    public void setResultListener(IUpdateCountResultListener listener) {
        mResultListener = listener;
    }

    public interface IUpdateCountResultListener {
        void onResult(String result);
    }

    private TextView mLayoutTvTitle;
    private LinearLayout mLayoutEdit;
    private ImageView mItemTvSub;
    private EditText mLayoutEtCount;
    private ImageView mItemTvAdd;
    private TextView mLayoutTvLine;
    private TextView mLayoutTvCancel;
    private TextView mLayoutBottomLine;
    private TextView mLayoutTvOk;

    private void initView() {
        mLayoutTvTitle = findViewById(R.id.layout_tv_title);
        mLayoutEdit = findViewById(R.id.layout_edit);
        mItemTvSub = findViewById(R.id.item_tv_sub);
        mLayoutEtCount = findViewById(R.id.layout_et_count);
        mItemTvAdd = findViewById(R.id.item_tv_add);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutTvCancel = findViewById(R.id.layout_tv_cancel);
        mLayoutBottomLine = findViewById(R.id.layout_bottom_line);
        mLayoutTvOk = findViewById(R.id.layout_tv_ok);
    }
}
