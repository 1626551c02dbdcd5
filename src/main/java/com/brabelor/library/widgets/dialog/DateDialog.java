/*
 * Bottom-sheet dialog with one date wheel and a switch that enables or disables the wheel. The
 * constructor chooses the wheel style: year-month-day by default, or full date and time when
 * fullDateTime is true. onCreate sets up the window and the wiring. On OK, IDialogDateResult
 * receives the wheel's getCheckDateTime string when the switch is on, or an empty string when it
 * is off, and then the dialog closes. Cancel closes it without any callback.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ag.controls.switchbutton.SwitchButton;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;

/**
 * Description: 时间选择Dialog
 */


public class DateDialog extends Dialog {
    private Context mContext;
    private TextView layout_tv_title;
    private SwitchButton layout_switch_button;
    private DateTimeWheelView layout_wheelview;
    private IDialogDateResult iDialogDateResult;

    /**
     * Read only in initDialog, where it picks the ALL style over YMD.
     */
    private boolean fullDateTime;

    public interface IDialogDateResult {
        void onResult(String date);
    }

    public DateDialog(Context context, IDialogDateResult iDialogDateResult) {
        this(context, false, iDialogDateResult);
    }

    public DateDialog(Context context, boolean fullDateTime, IDialogDateResult iDialogDateResult) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        this.fullDateTime = fullDateTime;
        this.iDialogDateResult = iDialogDateResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_view);
        // A transparent background, bottom gravity, no decor padding and full-width params pin the
        // window to the bottom edge.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(winParams);

        initDialog();
    }

    private void initDialog() {
        layout_tv_title = findViewById(R.id.layout_tv_title);
        layout_switch_button = findViewById(R.id.layout_switch_button);
        layout_tv_title.setText(mContext.getResources().getString(R.string.str_datetime_choice));
        layout_wheelview = findViewById(R.id.layout_wheelview);
        if (fullDateTime) {
            layout_wheelview.setDateShowStyle(DateTimeWheelView.DateShowStyle.ALL);
        } else {
            layout_wheelview.setDateShowStyle(DateTimeWheelView.DateShowStyle.YMD);
        }

        layout_wheelview.initWheelView();

        findViewById(R.id.layout_btn_cancel).setOnClickListener(clickListener);
        findViewById(R.id.layout_btn_ok).setOnClickListener(clickListener);

        // The switch recolours the wheel, using the main theme colour when enabled and dark gray
        // when disabled. OK later reads the same switch state to choose the result.
        layout_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layout_wheelview.enableWheelView(mContext.getResources().getColor(R.color.color_main_theme));
                } else {
                    layout_wheelview.disableWheelView(mContext.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        });
    }

    /**
     * Overloads rather than overrides Dialog.setTitle, so it changes only the custom title view.
     * It does nothing before onCreate has found that view, and it ignores null or empty titles.
     */
    public void setTitle(String title) {
        if (layout_tv_title == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            layout_tv_title.setText(title);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_btn_cancel) {
                dismiss();
            } else if (id == R.id.layout_btn_ok) {
                // With no listener set, OK only dismisses.
                if (iDialogDateResult != null) {
                    // An empty string tells the caller that no date was chosen because the switch
                    // was off.
                    if (!layout_switch_button.isChecked()) {
                        iDialogDateResult.onResult("");
                    } else {
                        iDialogDateResult.onResult(layout_wheelview.getCheckDateTime());
                    }
                }
                // Runs after the callback, so the dialog is still showing while the result is
                // handled.
                dismiss();
            }
        }
    };

}
