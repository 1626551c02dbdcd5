/*
 * Shows a bottom dialog that lists consumables, one row each with a formatted title, a count, a
 * bind number with a copy button, and the producer name. The constructor keeps the caller's list.
 * initPageView places the dialog at the bottom, shows the title tip, wires the close icon and then
 * builds the list. initAdapterView sets up a vertical RecyclerView with transparent 10dp spacing
 * and an adapter over that same list, and fixes the list height from the item count.
 */
package com.brabelor.library.ui.inspection_report;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.tool.ClipboardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogInspectionConsumableListBinding;
import com.brabelor.library.model.limss.ConsumableData;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InspectionConsumableCodeDialog extends BaseBindingDialog<DialogInspectionConsumableListBinding> {

    /**
     * The empty initial list is replaced by the constructor argument, so the adapter and the
     * height check read the caller's own list object.
     */
    private List<ConsumableData> mDatas = new ArrayList<>();

    public InspectionConsumableCodeDialog(Context context, List<ConsumableData> datas) {
        super(context, R.style.DialogBottomStyle);
        this.mDatas = datas;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_inspection_consumable_list;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        // The title tip is shown only in this dialog; the other consumable dialog uses the same
        // layout but does not change this view.
        getBinding().layoutTvTitleTip.setVisibility(View.VISIBLE);
        getBinding().layoutImgClose.setOnClickListener(view -> dismiss());
        initAdapterView();
    }

    BaseQuickAdapter<ConsumableData, BaseRecyclerViewActivity.YssViewHolder> mAdapter;


    private void initAdapterView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().layoutRecyclerView.setLayoutManager(layoutManager1);
        int decorationSize = ScreenUtils.dip2px(mContext, 10);
        // The color is transparent, so the decoration only adds decorationSize of spacing, used
        // for both its width and height arguments.
        DefaultItemDecoration decoration = new DefaultItemDecoration(BaseApplication.getInstance().getResources().getColor(R.color.transparent),
                decorationSize, decorationSize);
        getBinding().layoutRecyclerView.addItemDecoration(decoration);
        // The adapter receives mDatas itself, so the rows reflect whatever that list holds when it
        // is bound.
        mAdapter = new BaseQuickAdapter<ConsumableData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_consumable_code, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, ConsumableData item) {

                // Sample type and norms go through StringUtils.SafeString and are joined with no
                // space between them, while name and preservation condition are formatted as they
                // are. For example, name "A", type "B", norms "C" and condition "D" give "A BC D".
                String title = String.format("%s %s%s %s", item.getName(), StringUtils.SafeString(item.getSampleType()), StringUtils.SafeString(item.getNorms()), item.getPreservationCondition());
                helper.setText(R.id.item_tv_title, title);
                // With count 3 this shows "X 3".
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "X %d", item.getCount()));

                helper.setText(R.id.item_tv_code, item.getBindNumber());
                // The listener is set again on every bind, so a recycled row copies the bind
                // number of the item it currently shows.
                helper.getView(R.id.item_tv_copy).setOnClickListener(view -> {
                    ClipboardUtil.copyText(item.getBindNumber(), mContext);
                    BaseApplication.getInstance().toast("复制成功");
                });
                helper.setText(R.id.item_tv_to_address, String.format("检验机构：%s", item.getProducerName()));

            }
        };
        getBinding().layoutRecyclerView.setAdapter(mAdapter);
        // Three or more items get a height of 400 percent-width units and fewer get 250. A list of
        // 2 therefore uses 250, and a list of 3 uses 400.
        if (mDatas.size() >= 3) {
            getBinding().layoutRecyclerView.getLayoutParams().height = AutoUtils.getPercentWidthSize(400);
        } else {
            getBinding().layoutRecyclerView.getLayoutParams().height = AutoUtils.getPercentWidthSize(250);
        }


    }


}
