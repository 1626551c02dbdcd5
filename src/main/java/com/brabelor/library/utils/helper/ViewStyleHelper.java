/*
 * Static helpers style a switch button and a right-hand text button from app resources. An
 * instance method waits for the next layout pass, cuts a TextView's text to a set number of lines
 * and ends it with "...", then unregisters itself. Another static method sets a view binding's
 * root as an activity's content and returns the binding cast to the caller's type.
 */
package com.brabelor.library.utils.helper;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ag.controls.switchbutton.SwitchButton;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 视图样式助手类
 */
public class ViewStyleHelper {
    /**
     * 设置开关按钮样式
     *
     * @param switchButton
     */
    public static void setSwitchButtonStyle(SwitchButton switchButton) {
        switchButton.setThumbColorRes(R.color.color_white);
        switchButton.setBackColorRes(R.drawable.switch_back_color);
    }

    /**
     * 设置右边的文字按钮样式
     *
     * @param textView
     */
    public static void setRightText2Button(TextView textView) {
        // Both paddings are design sizes scaled by AutoUtils' percent-of-width rule, with
        // horizontal padding (16) wider than vertical (6).
        int padding = AutoUtils.getPercentWidthSize(6);
        int paddingWidth = AutoUtils.getPercentWidthSize(16);
        textView.setPadding(paddingWidth, padding, paddingWidth, padding);
        textView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.corner_button_enable));
        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_white));
    }

    /**
     * 设置指定的maxLine行数，TextView才无任何偏差的实现结尾补充省略号（GlobalOnLayoutListener 监听是个异步的过程。可能造成界面的闪动）
     *
     * @param mTextView 要设置数据的TextView
     * @param maxLines  要设置的最大行数
     * @param content   要设置的内容
     */
    public void setMaxEcplise(final TextView mTextView, final int maxLines, final String content) {
        // The listener runs on the next global layout pass and then removes itself, whether or not
        // the content was truncated.
        mTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The full content is set first so that getLineCount and getLayout reflect
                        // the untruncated text.
                        mTextView.setText(content);
                        if (mTextView.getLineCount() > maxLines) {
                            // getLineEnd(maxLines - 1) is the index just past the last character
                            // on the last allowed line. Cutting three characters before it leaves
                            // room for "...". For example, with maxLines 2 and line two ending at
                            // 40, characters 0–36 are kept plus "...". maxLines must be at least
                            // 1, and the index at least 3, for the subSequence bounds to hold.
                            int lineEndIndex = mTextView.getLayout().getLineEnd(maxLines - 1);
                            String text = content.subSequence(0, lineEndIndex - 3) + "...";
                            mTextView.setText(text);
                        }
                        //移除监听 不然会进入死循环
                        removeGlobalOnLayoutListener(mTextView.getViewTreeObserver(), this);
                    }
                });
    }

    /**
     * A null observer is skipped rather than dereferenced.
     */
    private void removeGlobalOnLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer == null) {
            return;
        }
        observer.removeOnGlobalLayoutListener(listener);
    }

    /**
     * Sets the binding's root view as the activity's content and returns the same binding through
     * an unchecked cast. A T that does not match the binding fails with ClassCastException at the
     * caller's assignment.
     */
    public static <T extends ViewBinding> T setViewBindingActivity(BaseActivity activity,
                                                                   int layoutId,
                                                                   ViewBinding viewBinding) {
        activity.setContentView(viewBinding.getRoot());
        return (T) viewBinding;
    }
}
