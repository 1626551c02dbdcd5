/*
 * Payment-password sheet with six digit boxes and a 3-column keypad in a GridView. Taps go from
 * the grid's item listener to onKey, which edits the buffer mCode and redraws the boxes through
 * showCode. Reaching six digits fires onResult once. The caller checks the code and reports
 * failure through setPwdErrorString or setPwdErrorView, which empty the buffer for another
 * attempt.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogPasswordBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;

import java.util.Locale;

/**
 * 支付密码输入框：底部数字键盘输入 6 位密码，输满 6 位即回调 onResult；
 * 校验失败时调用方用 setPwdErrorString / setPwdErrorView 显示错误，输入随之清空以便重输。
 */
public class PasswordDialog extends BaseBindingDialog<DialogPasswordBinding> {

    private static final int PWD_LENGTH = 6;
    /**
     * 键盘：1-9、空白、0、删除
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final INumberCodeCallback mCallback;
    /**
     * Holds only digits. Its length, 0 to 6, is the number of filled boxes.
     */
    private final StringBuilder mCode = new StringBuilder();
    private TextView[] mNumberViews;

    public interface INumberCodeCallback {
        /**
         * 输满 6 位
         */
        void onResult(String code);

        /**
         * 点了“忘记密码”
         */
        void onForgetPwd();
    }

    public PasswordDialog(Context context, INumberCodeCallback callback) {
        super(context, R.style.DialogBottomStyle);
        this.mCallback = callback;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_password;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        setDialogPaddingLR(0);
        DialogPasswordBinding binding = getBinding();
        mNumberViews = new TextView[]{binding.number1TextView, binding.number2TextView, binding.number3TextView,
                binding.number4TextView, binding.number5TextView, binding.number6TextView};
        binding.layoutTvPwdError.setVisibility(View.GONE);
        binding.layoutImgBack.setOnClickListener(v -> dismiss());
        binding.layoutTvForgetPwd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onForgetPwd();
                }
            }
        });
        binding.layoutGridview.setNumColumns(3);
        binding.layoutGridview.setAdapter(new KeyAdapter());
        // The position maps straight into KEYS, so the adapter's order and this lookup must stay
        // in step.
        binding.layoutGridview.setOnItemClickListener((parent, view, position, id) -> onKey(KEYS[position]));
        showCode();
    }

    private void onKey(String key) {
        // The blank key does nothing; the adapter also reports it as disabled.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Delete on an empty buffer only redraws, and it never hides an error message.
        if (KEYS[KEYS.length - 1].equals(key)) {
            if (mCode.length() > 0) {
                mCode.deleteCharAt(mCode.length() - 1);
            }
            showCode();
            return;
        }
        // Once six digits are in, further digits are ignored until delete or clearCode. This keeps
        // onResult from firing twice for the same entry.
        if (mCode.length() >= PWD_LENGTH) {
            return;
        }
        // Typing a digit hides any error that is showing.
        getBinding().layoutTvPwdError.setVisibility(View.GONE);
        mCode.append(key);
        showCode();
        if (mCode.length() == PWD_LENGTH && mCallback != null) {
            mCallback.onResult(mCode.toString());
        }
    }

    private void showCode() {
        for (int i = 0; i < mNumberViews.length; i++) {
            // For example, with "123" entered, boxes 1–3 show a dot and boxes 4–6 are blank. The
            // digits themselves are never displayed.
            mNumberViews[i].setText(i < mCode.length() ? "●" : "");
        }
    }

    private void clearCode() {
        mCode.setLength(0);
        showCode();
    }

    /**
     * 显示服务端返回的错误并清空输入
     */
    public void setPwdErrorString(String error) {
        clearCode();
        // An empty error only clears the input and keeps the message hidden.
        getBinding().layoutTvPwdError.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
        getBinding().layoutTvPwdError.setText(error);
    }

    /**
     * 密码错误：还能再输的次数，0 表示已锁定
     */
    public void setPwdErrorView(int remainCount) {
        // For example, remainCount 2 gives the message with count 2. A value of 0 or less gives
        // the lock message that points to forgot-password.
        setPwdErrorString(remainCount <= 0 ? "密码错误次数过多，请点击忘记密码找回"
                : String.format(Locale.CHINA, "密码错误，您还可以输入%d次", remainCount));
    }

    /**
     * 数字键盘的按键
     */
    private class KeyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public String getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabled items in an AbsListView ignore taps, so the blank cell cannot be clicked.
            return !TextUtils.isEmpty(KEYS[position]);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells keep the style set when they were created, so only the text is
            // updated.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                textView.setTextColor(parent.getResources().getColor(R.color.color_font_light_black));
                textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dip2px(parent.getContext(), 54)));
            }
            textView.setText(KEYS[position]);
            return textView;
        }
    }
}
