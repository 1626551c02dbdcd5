/*
 * Two-row chooser whose rows both go through one onChoice method. The listener is fixed at
 * construction and may be null.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;

import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogShareArticleBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;

/**
 * 文章发送给谁：患者（位置 0）或医生（位置 1），点中后关闭并回调位置
 */
public class ShareArticleDialog extends BaseBindingDialog<DialogShareArticleBinding> {

    private final OnShareArticleItemClick mItemClick;

    public interface OnShareArticleItemClick {
        void onItemClick(int position);
    }

    public ShareArticleDialog(Context context, OnShareArticleItemClick itemClick) {
        super(context, R.style.DialogNormalStyle);
        this.mItemClick = itemClick;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_share_article;
    }

    @Override
    protected void initPageView() {
        getBinding().layoutTvPatient.setOnClickListener(v -> onChoice(0));
        getBinding().layoutTvDoctor.setOnClickListener(v -> onChoice(1));
    }

    /**
     * dismiss runs before the callback. With a null listener, a tap only closes the dialog.
     */
    private void onChoice(int position) {
        dismiss();
        if (mItemClick != null) {
            mItemClick.onItemClick(position);
        }
    }
}
