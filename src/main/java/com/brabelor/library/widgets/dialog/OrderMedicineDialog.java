/*
 * Shows a full-width dialog listing medicines with an image and a name under a title that carries
 * their count. Items are collected with addData, then build inflates the layout, creates the
 * Dialog and fills the adapter from chooseList. setCancelable, setCanceledOnTouchOutside and show
 * all use the Dialog that build creates, so build must come first.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderMedicineDialog {
    /* 上下文 */
    private Context context;
    /* dialog */
    private Dialog dialog;
    /* layout_title_view */
    private NormalTitleView layout_title_view;
    /* layout_listView */
    private ListView layout_listview;
    /* 列表数据源 */
    private List<OrderMedicine> chooseList = new ArrayList<>();
    /* adapter */
    private QuickAdapter<OrderMedicine> adapter;

    public OrderMedicineDialog(Context context) {
        this.context = context;
    }

    /**
     * 创建dialog
     */
    public OrderMedicineDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_friends, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout_title_view = (NormalTitleView) view.findViewById(R.id.layout_title_view);
        // The lambda reads dialog when clicked, by which time build has assigned it below;
        // layout_left closes the dialog the same way.
        layout_title_view.setLeftImageClick(v -> dialog.dismiss());
        view.findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The count is fixed when build runs; three medicines give the recipe string followed by
        // "(3)".
        layout_title_view.setTitleName(String.format(Locale.CHINA,"%s(%d)",context.getString(R.string.str_recipe),chooseList.size()));
        layout_listview = (ListView) view.findViewById(R.id.layout_listview);
        dialog = new Dialog(context, R.style.DialogNormalStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // setLayout runs after setContentView, making the window full width and as tall as its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initData();
        return this;
    }

    public OrderMedicineDialog setCancelable(boolean flag){
        dialog.setCancelable(flag);
        return this;
    }

    public OrderMedicineDialog setCanceledOnTouchOutside(boolean flag){
        dialog.setCanceledOnTouchOutside(flag);
        return this;
    }

    /**
     * 显示对话框
     */
    public void show() {
        dialog.show();
    }

    /**
     * 添加数据
     */
    public OrderMedicineDialog addData(List<OrderMedicine> list) {
        // The title count and the adapter are filled in build, so call this before build.
        chooseList.addAll(list);
        return this;
    }

    private void initData() {
        adapter = new QuickAdapter<OrderMedicine>(context, R.layout.item_order_medicine) {
            @Override
            protected void convert(BaseAdapterHelper helper, OrderMedicine item) {
                helper.setImageUrl(R.id.item_img,item.getFaceImage());
                // The name is passed through StringUtils.SafeString before it is shown.
                helper.setText(R.id.item_tv_name, StringUtils.SafeString(item.getName()));
            }
        };
        adapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        adapter.addAll(chooseList);
        layout_listview.setAdapter(adapter);
    }
}
