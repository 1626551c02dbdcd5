/*
 * Shows a bottom dialog that lists consumables with an image, a formatted title, a sample sum and
 * a count per row. The constructor keeps the caller's list. initPageView places the dialog at the
 * bottom, wires the close icon and builds the list. The list is a vertical RecyclerView with
 * transparent 10dp spacing and an adapter over that same list, and its height is fixed by the item
 * count.
 */
package com.brabelor.library.ui.inspection_report;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogInspectionConsumableListBinding;
import com.brabelor.library.model.limss.ConsumableData;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionConsumableDialog extends BaseBindingDialog<DialogInspectionConsumableListBinding> {

    /**
     * The empty initial list is replaced by the constructor argument, so the adapter and the
     * height check share the caller's list.
     */
    private List<ConsumableData> mDatas = new ArrayList<>();

    public InspectionConsumableDialog(Context context, List<ConsumableData> datas) {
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
        // Unlike the code dialog, the title tip's visibility is not set here, although both
        // dialogs use the same layout.
        getBinding().layoutImgClose.setOnClickListener(view -> dismiss());
        initAdapterView();
    }

    BaseQuickAdapter<ConsumableData, BaseRecyclerViewActivity.YssViewHolder> mAdapter;


    private void initAdapterView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().layoutRecyclerView.setLayoutManager(layoutManager1);
        int decorationSize = ScreenUtils.dip2px(mContext, 10);
        // The transparent color makes the decoration act only as a 10dp gap between rows.
        DefaultItemDecoration decoration = new DefaultItemDecoration(BaseApplication.getInstance().getResources().getColor(R.color.transparent),
                decorationSize, decorationSize);
        getBinding().layoutRecyclerView.addItemDecoration(decoration);
        mAdapter = new BaseQuickAdapter<ConsumableData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_consumable, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, ConsumableData item) {

                // Same title rule as the code dialog: name "A", type "B", norms "C" and condition
                // "D" give "A BC D", with type and norms joined and passed through SafeString.
                String title = String.format("%s %s%s %s", item.getName(), StringUtils.SafeString(item.getSampleType()), StringUtils.SafeString(item.getNorms()), item.getPreservationCondition());
                helper.setText(R.id.item_tv_title, title);
                // The face image is loaded into the row's ImageView.
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.item_tv_count, item.getSampleSum());
                // The count is turned into text with String.valueOf before it is set, so count 4
                // shows "4".
                helper.setText(R.id.item_tv_count2,String.valueOf(item.getCount()));
            }
        };
        getBinding().layoutRecyclerView.setAdapter(mAdapter);
        // Three or more items use a height of 400 percent-width units and fewer use 250, matching
        // the code dialog.
        if (mDatas.size() >= 3) {
            getBinding().layoutRecyclerView.getLayoutParams().height = AutoUtils.getPercentWidthSize(400);
        } else {
            getBinding().layoutRecyclerView.getLayoutParams().height = AutoUtils.getPercentWidthSize(250);
        }


    }


}
