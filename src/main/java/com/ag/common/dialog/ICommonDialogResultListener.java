/*
 * Callback CommonDialog calls with the tapped DialogEntity, just before it closes.
 */
package com.ag.common.dialog;

/**
 * 选项对话框的结果回调：返回被点击的选项。
 */
public interface ICommonDialogResultListener {

    void returnDialogResult(DialogEntity result);
}
