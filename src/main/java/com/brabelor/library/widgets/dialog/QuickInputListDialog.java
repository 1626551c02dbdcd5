/*
 * Dialog that lists quick-input phrases. Tapping a phrase dismisses the dialog and passes the
 * string to OnQuickInputListResultListener. The edit view dismisses it and opens
 * QuickReplyActivity for the current quickInputType. Lists longer than seven items are capped at
 * half the screen height.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogQuickInputList2023Binding;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.usercenter.setting.QuickReplyActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class QuickInputListDialog extends BaseBindingDialog<DialogQuickInputList2023Binding> {

    private List<String> mDatas;

    /**
     * Adapter built in initAdapterView over the same list passed to the constructor.
     */
    BaseQuickAdapter<String,BaseRecyclerViewActivity.YssViewHolder> mAdapter;
    private OnQuickInputListResultListener onQuickInputListResultListener;
    /**
     * Defaults to Common; set it before the edit view is tapped, because that is when it is read.
     */
    QuickInputType quickInputType = QuickInputType.Common;
    public void setQuickInputType(QuickInputType quickInputType) {
        this.quickInputType = quickInputType;
    }

    public void setOnQuickInputListResultListener(OnQuickInputListResultListener onQuickInputListResultListener) {
        this.onQuickInputListResultListener = onQuickInputListResultListener;
    }

    /**
     * The list is kept as given and handed to the adapter; null is tolerated by the height check.
     */
    public QuickInputListDialog(Context context, List<String> datas) {
        super(context, R.style.dialog_normal_style);
        mDatas = datas;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_quick_input_list_2023;
    }

    @Override
    protected void initPageView() {
        setDialogPaddingLR(AutoUtils.getPercentWidthSize(40));
        // Only more than seven items caps the height: 8 items on a 1920 px tall screen give a 960
        // px list, while 7 or fewer keep the layout's own height.
        if(mDatas != null && mDatas.size() > 7)
            getBinding().layoutRecyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight(mContext) / 2;
        initAdapterView();
    }

    private void initAdapterView() {
        //内容
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().layoutRecyclerView.setLayoutManager(mLinearLayoutManager);
        //添加item分割线
        int dividerHeight = ScreenUtils.dip2px(mContext, 1.0F);//计算出分割线的宽度，这样设置，可以保证再不同设备上显示出相同的粗细
        // The same pixel value is passed twice to the decoration, both derived from 1 dp.
        DefaultItemDecoration mediaDefaultItemDecoration = new DefaultItemDecoration(BaseApplication.getInstance().getResources().getColor(R.color.color_line_f1), dividerHeight, dividerHeight);
        getBinding().layoutRecyclerView.addItemDecoration(mediaDefaultItemDecoration);
        //设置内容适配器
        mAdapter = new BaseQuickAdapter<String, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_quick_input_2023, mDatas) {

            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, String item) {
                helper.setText(R.id.item_tv_name, item);
            }
        };
        getBinding().layoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = mAdapter.getItem(position);
            // Dismisses before notifying, so the listener runs with the dialog already closing.
            dismiss();
            if (onQuickInputListResultListener != null)
                onQuickInputListResultListener.onCheckItem(item);
        });
        getBinding().layoutEditView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                // mContext is cast to Activity here, so the dialog must be created from an
                // Activity.
                QuickReplyActivity.showActivity((Activity) mContext, quickInputType);
            }
        });

    }


    /**
     * Callback for a tapped item; the argument named duration carries the tapped phrase text.
     */
    public interface OnQuickInputListResultListener {
        /**
         * @Desc 返回选中的快捷语
         */
        void onCheckItem(String duration);


    }

}
