/*
 * Full-width dialog whose content is chosen in onCreate from one of three styles: a single-choice
 * list, a customer service phone number, or a titled message with close and acknowledge buttons.
 * In the list style, the rows are built once in onCreate, so entries must be added with addData
 * before the dialog is first shown. The row whose id equals checkValue gets the selected radio
 * icon. Tapping a row passes its entity to the result listener and dismisses the dialog. The phone
 * style shows the service number from DataHelper and dials it when tapped.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * APP中通用的 AppDialog
 */
public class AppDialog extends Dialog implements View.OnClickListener {

    /**
     * Entries for the list style; they are read only when onCreate builds the rows, so entries
     * added afterwards are not drawn.
     */
    private List<DialogEntity> list = new ArrayList<DialogEntity>();
    /**
     * Id of the entry to mark as selected; null or empty marks no row.
     */
    private String checkValue;
    private Context activityContext;
    ICommonDialogResultListener dialogResultListener;
    private TextView layout_tv_title;
    private AppDialogStyle dialogStyle = AppDialogStyle.List;

    public enum AppDialogStyle {
        List,          //列表
        Phone,         //电话
        TitleMsgButton //顶部 标题 自定义View  底部单按钮
    }

    /**
     * Private, so the public constructors fix the pairing: a check value comes only with the list
     * style, and the other styles get a null check value.
     */
    private AppDialog(Context context, String checkValue, AppDialogStyle dialogStyle) {
        super(context, R.style.DialogNormalStyle);
        this.activityContext = context;
        this.dialogStyle = dialogStyle;
        this.checkValue = checkValue;
    }

    public AppDialog(Context context, String checkValue) {
        this(context, checkValue, AppDialogStyle.List);
    }

    public AppDialog(Context context, AppDialogStyle dialogStyle) {
        this(context, null, dialogStyle);
    }

    public void setDialogListener(ICommonDialogResultListener listener) {
        this.dialogResultListener = listener;
    }

    public void addData(List<DialogEntity> entities) {
        this.list.addAll(entities);
    }

    /**
     * layout_tv_title is assigned only in initListLayout, so this works only for the list style
     * and only after onCreate has run.
     */
    public void setTitleView(String title) {
        layout_tv_title.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent background and zero decor padding mean only the layout's own background
        // shows, and it spans the full window width.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        if (dialogStyle == AppDialogStyle.List) {
            setContentView(R.layout.dialog_list_layout);
            initListLayout();
        } else if (dialogStyle == AppDialogStyle.Phone) {
            setContentView(R.layout.dialog_phone_layout);
            initPhoneLayout();
        } else if (dialogStyle == AppDialogStyle.TitleMsgButton) {
            setContentView(R.layout.dialog_title_msg_button_layout);
            initTitleMsgButton();
        }
    }

    private void initPhoneLayout() {
        View layout_tel = findViewById(R.id.layout_tel);
        TextView layout_tv_tel = (TextView) findViewById(R.id.layout_tv_tel);
        final String phone = DataHelper.getInstance().getServicePhone("400-0000-000");

        if (layout_tv_tel != null) {
            layout_tv_tel.setText(phone);
        }

        if (layout_tel != null) {
            layout_tel.setOnClickListener(v -> {
                // The constructor's context is cast to Activity here, so the phone style needs an
                // Activity context.
                AGActivity.callPhone((Activity) activityContext, phone);
            });
        }
    }

    private void initTitleMsgButton() {
        View dialog_img_close = findViewById(R.id.dialog_img_close);
        if (dialog_img_close != null) {
            dialog_img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        View dialog_tv_know = findViewById(R.id.dialog_tv_know);
        if (dialog_tv_know != null) {
            dialog_tv_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    private void initListLayout() {
        LinearLayout layout_content = (LinearLayout) findViewById(R.id.layout_content);
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        ScrollView dialog_scrollview = (ScrollView) findViewById(R.id.dialog_scrollview);
        // With more than five entries the scroll view is capped at half the screen height, e.g. a
        // 2400px screen gives 1200px; with five or fewer it keeps its height from the layout.
        if (list != null && list.size() > 5) {
            ViewGroup.LayoutParams layoutParams = dialog_scrollview.getLayoutParams();
            layoutParams.height = ScreenUtils.getScreenHeight(activityContext) / 2;
            dialog_scrollview.setLayoutParams(layoutParams);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(activityContext);
        for (int i = 0; i < list.size(); i++) {
            DialogEntity dialogEntity = list.get(i);
            RelativeLayout item = (RelativeLayout) layoutInflater.inflate(R.layout.dialog_item, null, false);
            RelativeLayout item_layout = (RelativeLayout) item.findViewById(R.id.item_layout);
            TextView item_tv_title = (TextView) item.findViewById(R.id.item_tv_title);
            TextView item_tv_line = (TextView) item.findViewById(R.id.item_tv_line);
            ImageView item_img = (ImageView) item.findViewById(R.id.item_img);
            item_tv_title.setText(dialogEntity.getValue());

            // Each row starts unselected and switches on only when its id equals checkValue, so
            // rows that share that id all show as selected.
            item_img.setImageResource(R.drawable.list_radio_off);

            if (!TextUtils.isEmpty(checkValue) && checkValue.equals(dialogEntity.getId())) {
                item_img.setImageResource(R.drawable.list_radio_on);
            }

            // The divider is hidden only under the last row, e.g. with 3 entries rows 0 and 1 show
            // it and row 2 does not.
            if (i == list.size() - 1) {
                item_tv_line.setVisibility(View.GONE);
            } else {
                item_tv_line.setVisibility(View.VISIBLE);
            }
            // The row's tag carries the entity, so onClick can recover it without an index.
            item_layout.setTag(dialogEntity);
            item_layout.setOnClickListener(this);
            layout_content.addView(item);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_layout) {
            DialogEntity tag = (DialogEntity) v.getTag();
            if (tag != null && dialogResultListener != null) {
                dialogResultListener.returnDialogResult(tag);
            }
            // Dismisses even when there is no tag or no listener.
            dismiss();
        }
    }
}
