/*
 * Offers a date wheel, with or without the time fields, in a popup with a match-parent width shown
 * below an anchor, and passes the picked value to a DateDialog.IDialogDateResult. The constructor
 * looks up all child views and stores the fullDateTime flag before initViews runs, because
 * initViews configures the wheel from that flag and wires the buttons. Reset reports an empty
 * string, OK reports the wheel's current value, and cancel reports nothing; each of the three then
 * dismisses the popup.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.dialog.DateDialog;

/**
 *  年月日的显示widget
 */
public class DatePopup extends FixNPopupWindow {

    private Context mContext;
    private View mContentView;
    private boolean mFullDateTime;

    private DateDialog.IDialogDateResult mDialogDateResult;



    public DatePopup(Context context, boolean fullDateTime) {
        this(context,View.inflate(context, R.layout.popup_date_choice, null), fullDateTime);
    }

    public DatePopup(Context context, View contentView, boolean fullDateTime) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mContentView = contentView;

        // The views are found here, and must exist in the layout, because initViews uses them
        // without null checks.
        mLayoutTvTitle = (TextView) mContentView.findViewById(R.id.layout_tv_title);
        mLayoutTvReset = (TextView) mContentView.findViewById(R.id.layout_tv_reset);
        mLayoutWheelview = (DateTimeWheelView) mContentView.findViewById(R.id.layout_wheelview);
        mLayoutBtnCancel = (TextView) mContentView.findViewById(R.id.layout_btn_cancel);
        mLayoutBtnOk = (TextView) mContentView.findViewById(R.id.layout_btn_ok);
        // Must be stored before initViews, which reads it to choose the wheel style.
        this.mFullDateTime = fullDateTime;

        //设置背景透明，并且设置监听
        setBackgroundDrawable(new BitmapDrawable());

        //设置点击外部可消失
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();

                    return true;
                }
                return false;
            }
        });

        initViews();
    }

    TextView mLayoutTvTitle;
    TextView mLayoutTvReset;
    DateTimeWheelView mLayoutWheelview;
    TextView mLayoutBtnCancel;
    TextView mLayoutBtnOk;
    private void initViews() {
        setAnimationStyle(R.style.DialogBottomStyle);

        //根据参数决定是否显示时分秒
        mLayoutWheelview.setDateShowStyle(mFullDateTime ? DateTimeWheelView.DateShowStyle.ALL : DateTimeWheelView.DateShowStyle.YMD);
        mLayoutWheelview.initWheelView();
        //重置
        mLayoutTvReset.setOnClickListener(view -> {
            if(mDialogDateResult != null){
                // An empty string tells the listener that the date was cleared.
                mDialogDateResult.onResult("");
            }

            dismiss();
        });
        //取消
        mLayoutBtnCancel.setOnClickListener(v -> dismiss());
        //确定
        mLayoutBtnOk.setOnClickListener(view -> {
            if(mDialogDateResult != null){
                // The listener runs before dismiss and receives whatever getCheckDateTime returns
                // for the wheel's current position.
                mDialogDateResult.onResult(mLayoutWheelview.getCheckDateTime());
            }

            dismiss();
        });
    }

    public void setDateTimeListener(DateDialog.IDialogDateResult dialogDateResult){
        mDialogDateResult = dialogDateResult;
    }

    /**
     * 显示弹框
     *
     * @param anchor 锚点
     */
    public void showPopupWindow(View anchor) {
        // Places the popup under the anchor, aligned to its left edge.
        showAsDropDown(anchor);
    }

    public void setTitle(String strTitle) {
        // A null or empty title is ignored, and the layout's existing text stays.
        if(!TextUtils.isEmpty(strTitle) && mLayoutTvTitle != null){
            mLayoutTvTitle.setText(strTitle);
        }
    }
}
