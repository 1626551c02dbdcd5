/*
 * Bottom sheet with a title and an explanatory paragraph that only its delete icon closes. The
 * texts come from setBottomTooltipView once the view exists.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.view.View;

import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogBottomTooltipBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;

/**
 * 底部弹出的说明：标题和一段说明文字（先 show 再 setBottomTooltipView）
 */
public class BottomTooltipDialog extends BaseBindingDialog<DialogBottomTooltipBinding> {

    public BottomTooltipDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_bottom_tooltip;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        setDialogPaddingLR(0);
        // The phone button in this layout is hidden, which leaves the close icon as the only
        // action.
        getBinding().dialogBtnPhone.setVisibility(View.GONE);
        getBinding().dialogImgDel.setOnClickListener(v -> dismiss());
    }

    public void setBottomTooltipView(String title, String tooltip) {
        getBinding().dialogTvTitle.setText(title);
        getBinding().dialogTvTooltip.setText(tooltip);
    }
}
