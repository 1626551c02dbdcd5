/*
 * Shows a two-level picker in a bottom window half the screen tall. The left list shows top-level
 * ColumnChildInfo items and the right list shows the children of the chosen left item.
 * leftPosition and rightPosition hold the selection, which both adapters read when drawing rows to
 * highlight the chosen entry. Picking a left item resets the right selection and reloads the right
 * list. The confirm button builds a new ColumnChildInfo from the chosen left item and, if a child
 * is chosen, adds that single child; it passes this to the listener along with both indexes, or
 * passes null when the selection is incomplete.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康板块选择 dialog
 */
public class ChoiceHealthPanelDialog extends Dialog {
    private QuickAdapter<ColumnChildInfo> mAdapterRight, mAdapterLeft;
    private Context mContext;
    private List<ColumnChildInfo> mDatas;
    private OnPanelItemClickListener onPanelItemClickListener;
    /**
     * -1 means nothing is selected on that side. Right-hand indexes count within the children of
     * the current left item.
     */
    private int leftPosition = -1, rightPosition = -1;
    private NormalTitleView layout_title_view;
    private ListView layout_listview_left, layout_listview_right;

    public interface OnPanelItemClickListener {
        void onItemClick(ColumnChildInfo data, int leftPosition, int rightPosition);
    }

    public ChoiceHealthPanelDialog(final Context context, List<ColumnChildInfo> datas) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        mDatas = datas;
    }

    public void setOnPanelItemClickListener(OnPanelItemClickListener onPanelItemClickListener) {
        this.onPanelItemClickListener = onPanelItemClickListener;
    }

    /**
     * The preselection is applied only in initDialog, when the dialog is first created, so it must
     * be set before then to show on screen.
     */
    public void setCheckPosition(int leftPosition, int rightPosition) {
        this.leftPosition = leftPosition;
        this.rightPosition = rightPosition;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_health_panel);

        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding, together with MATCH_PARENT width, lets the content reach
        // both screen edges. The height is half the screen, e.g. 960 px on a 1920 px screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = dialogWindow.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = ScreenUtils.getScreenHeight(mContext) / 2;
        dialogWindow.setAttributes(windowParams);
        setCanceledOnTouchOutside(true);
        initDialog();
    }

    private void initDialog() {
        layout_title_view = (NormalTitleView) findViewById(R.id.layout_title_view);
        layout_listview_left = (ListView) findViewById(R.id.layout_listview_left);
        layout_listview_right = (ListView) findViewById(R.id.layout_listview_right);
        layout_title_view.setRightImage(R.mipmap.list_ticked, "确定");
        layout_title_view.setLeftImageClick(v -> dismiss());
        layout_title_view.setRightImageClick(v -> {
            // With no listener set, confirm only closes the dialog. With a listener set, the
            // dialog is not closed in this handler.
            if (onPanelItemClickListener != null) {

                //左右都未选中，或左边已选中且右边有数据但未选中
                if (leftPosition == -1 && rightPosition == -1 || leftPosition >= 0 && rightPosition == -1 && mAdapterRight.getCount() > 0) {
                    if (onPanelItemClickListener != null)
                        onPanelItemClickListener.onItemClick(null, leftPosition, rightPosition);
                    return;
                }

                // The result is a new object holding only the ID and name of the chosen left item,
                // not the left item itself.
                ColumnChildInfo columnChildInfo = new ColumnChildInfo();
                columnChildInfo.setColumnID(mAdapterLeft.getItem(leftPosition).getColumnID());
                columnChildInfo.setColumnName(mAdapterLeft.getItem(leftPosition).getColumnName());

                // Left 1 and right 0 give the left item plus a one-item children list with child
                // 0. With right at -1, no children list is set.
                if (rightPosition >= 0) {
                    List<ColumnChildInfo> children = new ArrayList<>();
                    ColumnChildInfo child = new ColumnChildInfo();
                    child.setColumnID(mAdapterRight.getItem(rightPosition).getColumnID());
                    child.setColumnName(mAdapterRight.getItem(rightPosition).getColumnName());
                    children.add(child);
                    columnChildInfo.setChildren(children);
                }

                onPanelItemClickListener.onItemClick(columnChildInfo, leftPosition, rightPosition);
            } else {
                dismiss();
            }
        });

        // The handlers only read the adapters when a row is clicked, so they can be set before the
        // adapters exist.
        initListEvents();


        mAdapterLeft = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // The selected left row gets a white background and theme-coloured text; every
                // other left row stays gray.
                if (leftPosition == helper.getPosition()) {
                    helper.setBackgroundColor(R.id.item_layout, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundColor(R.id.item_layout, mContext.getResources().getColor(R.color.color_bg_thin_gray));
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_font_dark_gray));
                }

            }
        };
        mAdapterLeft.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });

        mAdapterLeft.addAll(mDatas);
        layout_listview_left.setAdapter(mAdapterLeft);

        mAdapterRight = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                if (rightPosition == helper.getPosition()) {
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_font_dark_gray));
                }

            }
        };
        mAdapterRight.setiAutoView(ViewAdapterHelper.getIAutoView());
        layout_listview_right.setAdapter(mAdapterRight);
        // Must run after mAdapterRight is built, because onLeftClick clears and refills it to show
        // the children of the preselected left item.
        if (leftPosition >= 0) {
            onLeftClick(leftPosition);
        }

    }

    private void initListEvents() {
        layout_listview_left.setOnItemClickListener((parent, view, position, id) -> {
            //重复点击同一项不处理
            if (leftPosition == position) {
                return;
            }
            rightPosition = -1;
            onLeftClick(position);
        });

        //点击右边的Listview 选中该项
        layout_listview_right.setOnItemClickListener((parent, view, position, id) -> {

            // Tapping the selected right item again does not clear it, so a child stays chosen
            // until a different left item is picked.
            if (rightPosition == position) return;
            rightPosition = position;
            mAdapterRight.notifyDataSetChanged();
        });
    }

    //拿到左边 对应处理
    private void onLeftClick(int position) {
        List<ColumnChildInfo> children = mAdapterLeft.getItem(position).getChildren();
        leftPosition = position;
        mAdapterLeft.notifyDataSetChanged();
        // The right list is always emptied, so a left item with null or no children leaves it
        // blank.
        mAdapterRight.clear();
        if (children != null && children.size() > 0) {
            mAdapterRight.addAll(children);
        }
    }

    public void setTitleName(String titleName) {
        // Before onCreate, layout_title_view is null and the call is ignored, so the title must be
        // set after the dialog is created.
        if (!TextUtils.isEmpty(titleName)&&layout_title_view!=null) {
            layout_title_view.setTitleName(titleName);
        }
    }
}
