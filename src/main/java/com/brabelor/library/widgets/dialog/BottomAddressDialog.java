/*
 * Bottom sheet showing a read-only address: a name line and one line joining area and detail.
 * Either the delete icon or the OK row closes it. The layout comes in through the binding base
 * class, and setData fills the texts afterwards.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.view.View;

import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogBottomAddressBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;

/**
 * 底部弹出的地址：名称、地区和详细地址（先 show 再 setData）
 */
public class BottomAddressDialog extends BaseBindingDialog<DialogBottomAddressBinding> {

    public BottomAddressDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_bottom_address;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        setDialogPaddingLR(0);
        getBinding().dialogBtnPhone.setVisibility(View.GONE);
        getBinding().dialogImgDel.setOnClickListener(v -> dismiss());
        getBinding().layoutTvOk.setOnClickListener(v -> dismiss());
    }

    /**
     * Area and detail are joined with no separator, so area "North District" and address "5 Lake
     * Road" show as "North District5 Lake Road". The title is set to fixed text here, not taken
     * from the layout.
     */
    public void setData(String name, String areaName, String address) {
        getBinding().dialogTvTitle.setText("地址");
        getBinding().dialogTvAddressName.setText(StringUtils.SafeString(name));
        getBinding().dialogTvAddress.setText(StringUtils.SafeString(areaName) + StringUtils.SafeString(address));
    }
}
