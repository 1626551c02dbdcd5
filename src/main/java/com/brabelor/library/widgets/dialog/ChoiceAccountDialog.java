/*
 * Shows a bottom sheet that lists bank cards, marks the one whose ID equals checkID, and reports
 * the card the user taps. The list, the checked ID and the callback all come in through the
 * constructor. initDialog then builds the adapter, caps the list height when there are many cards,
 * and wires the buttons. Tapping a card, the add area or the manage button each closes the dialog
 * before calling the callback. The public setters change the title, the top tooltip and the bottom
 * button text, or swap the manage button for the add area.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogChoiceAccountBinding;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAccountDialog extends BaseBindingDialog<DialogChoiceAccountBinding> {
    private List<BankCardInfo> list = new ArrayList<>();
    private QuickAdapter<BankCardInfo> mAdapter;
    /**
     * ID of the card shown as ticked. It is compared with BankCardInfo.getID(), and a value that
     * matches no card leaves every row unticked.
     */
    private long checkID;
    /**
     * May be null; every use checks it first.
     */
    private IChoiceAccountResult iChoiceAccountResult;

    public interface IChoiceAccountResult {
        void onResult(BankCardInfo child);

        void onStartManageActivity();
    }

    public ChoiceAccountDialog(Context context, List<BankCardInfo> mDatas, long checkID, IChoiceAccountResult iChoiceAccountResult) {
        super(context, R.style.DialogBottomStyle);
        this.iChoiceAccountResult = iChoiceAccountResult;
        this.list = mDatas;
        this.checkID = checkID;
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_choice_account;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        initDialog();
    }

    private void initDialog() {
        mAdapter = new QuickAdapter<BankCardInfo>(mContext, R.layout.item_choice_account) {
            @Override
            protected void convert(BaseAdapterHelper helper, BankCardInfo data) {
                // The row title is the bank name with the account number in brackets, e.g.
                // "Bank(1234)".
                helper.setText(R.id.item_tv_title, String.format("%s(%s)", data.getBankName(), data.getAccount()));
                ImageHelper.loadBigImageOld2(data.getLogUrl(), (ImageView) helper.getView(R.id.item_img));
                // The tick is hidden first and shown again only on a match, so it appears only on
                // the checked card even when a row view is reused.
                helper.setVisible(R.id.item_img_radio, false);
                if (data.getID() == checkID) {
                    helper.setVisible(R.id.item_img_radio, true);
                    helper.setImageResource(R.id.item_img_radio, R.mipmap.list_ticked);
                }
            }
        };
        getBinding().dialogListview.setAdapter(mAdapter);
        getBinding().dialogListview.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed before the chosen card is passed on.
            dismiss();
            if (iChoiceAccountResult != null) {
                iChoiceAccountResult.onResult(mAdapter.getItem(position));
            }
        });

        // The height is capped only when there are more than five cards. For example, on a 1920 px
        // screen the list is set to 640 px, and five or fewer cards keep the height from the
        // layout.
        if (list != null && list.size() > 5) {
            ViewGroup.LayoutParams layoutParams = getBinding().dialogListview.getLayoutParams();
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            layoutParams.height = screenHeight / 3;
            getBinding().dialogListview.setLayoutParams(layoutParams);
        }
        mAdapter.addAll(list);
        getBinding().dialogImgClose.setOnClickListener(v -> dismiss());
        // The add area and the manage-account button both lead to onStartManageActivity.
        getBinding().layoutAddView.setOnClickListener(v -> {
            dismiss();
            if (iChoiceAccountResult != null) {
                iChoiceAccountResult.onStartManageActivity();
            }
        });
        getBinding().dialogTvManageAccount.setOnClickListener(v -> {
            dismiss();
            if (iChoiceAccountResult != null) {
                iChoiceAccountResult.onStartManageActivity();
            }
        });
    }

    /**
     * 设置 置顶提示区域的可见性
     */
    public void setTopTooltipVisible(int state) {
        getBinding().layoutTopTooltip.setVisibility(state);
    }

    /**
     * 设置 置顶文本
     */
    public void setTopTooltip(String toolTips) {
        setTopTooltipVisible(View.VISIBLE);
        // Makes the top tooltip area visible and then fills its text view with the string parsed
        // as HTML.
        getBinding().layoutTvBottomTooltip.setText(Html.fromHtml(toolTips));
    }

    /**
     * 设置 底部按钮文本
     */
    public void setButtonText(String text) {
        getBinding().dialogTvManageAccount.setText(text);
    }

    /**
     * 显示新增布局，隐藏管理账户按钮
     */
    public void showAddView() {
        getBinding().dialogTvManageAccount.setVisibility(View.GONE);
        getBinding().layoutAddView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置title 文本
     *
     * @param title
     */
    public void setTitleView(String title) {
        getBinding().dialogTvTitle.setText(title);
    }
}
