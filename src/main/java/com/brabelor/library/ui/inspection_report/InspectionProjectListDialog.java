/*
 * Shows the chosen inspection projects in a bottom-styled dialog with one removable row per
 * project, an item count and a summed retail price. The list mDatas feeds both the adapter rows
 * and the count and price footer, and setData and removeItem each refresh the footer after
 * changing it. Row deletion, clearing and the next button report back through the
 * OnInspectionProjectListener interface declared in InspectionProjectPopup. initPageView creates
 * the adapter, so it must run before setData is called.
 */
package com.brabelor.library.ui.inspection_report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogInspectionProjectListBinding;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog listing the selected inspection projects with count and total price.
 */
public class InspectionProjectListDialog extends BaseBindingDialog<DialogInspectionProjectListBinding> {

    private List<ProjectData> mDatas = new ArrayList<>();

    public InspectionProjectListDialog(Context mContext) {
        super(mContext, R.style.DialogBottomStyle);
    }

    public InspectionProjectListDialog(Context mContext, List<ProjectData> datas) {
        super(mContext, R.style.DialogBottomStyle);
        // Keeps the caller's list reference rather than a copy, so removals in removeItem and the
        // clear in setData act on that same list object.
        mDatas = datas;
    }

    /**
     * Replaces the contents in place instead of swapping the list, so the list object handed to
     * the adapter stays the same. A null argument leaves the list empty. It uses mAdapter, so it
     * only works once initPageView has built the adapter.
     */
    public void setData(List<ProjectData> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mAdapter.notifyDataSetChanged();
        resetCountPriceView();
    }

    BaseQuickAdapter<ProjectData, BaseRecyclerViewActivity.YssViewHolder> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_inspection_project_list;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();

        getBinding().layoutClearList.setOnClickListener(mDoubleClickListener);
        getBinding().layoutCountView.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvNext.setOnClickListener(mDoubleClickListener);

        initAdapterView();
        // Fills the footer for the list given at construction. Later changes refresh it from
        // setData and removeItem.
        resetCountPriceView();
    }

    private void initAdapterView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().layoutRecyclerView.setLayoutManager(layoutManager);

        // The divider is 1dp converted to pixels, and it is passed as both size arguments of the
        // decoration.
        int height = ScreenUtils.dip2px(mContext, 1);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(BaseApplication.getInstance().getResources().getColor(R.color.color_line_f1), height, height);
        getBinding().layoutRecyclerView.addItemDecoration(itemDecoration);

        mAdapter = new BaseQuickAdapter<ProjectData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_project_list, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, ProjectData data) {
                ImageHelper.loadImage(data.getFaceImage(), ((ImageView) helper.getView(R.id.item_img)), R.mipmap.default_bg_gray, R.mipmap.check_project_introduction_default);
                helper.setText(R.id.item_tv_title, data.getName());
                helper.setText(R.id.item_tv_price, ViewAdapterHelper.changPriceSize2(String.format("¥%s", data.getRetailPrice())));
                ((ImageView) helper.findView(R.id.item_img_del)).setOnClickListener(view -> {
                    removeItem(data);
                });
            }
        };
        getBinding().layoutRecyclerView.setAdapter(mAdapter);

        // This check runs only once, when the adapter is built. With four or more projects the
        // list is capped at 60% of the screen height, so a 2000 px screen gives 1200 px. Shorter
        // lists keep the layout's own height, and later removals don't re-run the check.
        if (mDatas.size() >= 4) {
            ViewGroup.LayoutParams layoutParams = getBinding().layoutRecyclerView.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenHeight(BaseApplication.getInstance()) * 0.6);
        }
    }


    /**
     * Drops the project from the adapter and from mDatas, then refreshes the footer. Removing the
     * last project closes the dialog and reports removeAll instead of removeItem, so the listener
     * receives exactly one of the two calls.
     */
    private void removeItem(ProjectData data) {
        mAdapter.remove(data);
        mDatas.remove(data);

        resetCountPriceView();

        if (mDatas.size() == 0) {
            dismiss();
            if (onInspectionProjectListener != null) {
                onInspectionProjectListener.removeAll();
            }
        } else {
            if (onInspectionProjectListener != null) {
                onInspectionProjectListener.removeItem(data);
            }
        }
    }

    private void resetCountPriceView() {
        // The count is formatted with Locale.CHINA. The price is the sum of each retail price
        // parsed by SafeDouble with fallback 0, so prices 12.5 and 30 give 42.5.
        getBinding().layoutTvCount.setText(String.format(Locale.CHINA, "共%d项", mDatas.size()));
        double price = 0;
        for (ProjectData data : mDatas) {
            price += StringUtils.SafeDouble(data.getRetailPrice(), 0);
        }
        getBinding().layoutTvPrice.setText(ViewAdapterHelper.getPriceHtml("", BaseApplication.getInstance().mRedColor, price));
    }

    /**
     * Asks for confirmation on the most recent activity first. On confirm it closes and reports
     * removeAll, but it does not empty mDatas itself.
     */
    private void clearAll() {
        DialogHelper.getInstance().showSimpleDialog(ActivityHelper.getInstance().getLastActivity(), "确定清空列表？", view -> {
            dismiss();
            if (onInspectionProjectListener != null) {
                onInspectionProjectListener.removeAll();
            }
        });
    }

    /**
     * Routes the three clicks by view id. The count area only closes the dialog, while the next
     * button closes it and then hands the current mDatas to submitAll.
     */
    private NoDoubleClickListener mDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_clear_list) {
                clearAll();
            } else if (id == R.id.layout_count_view) {
                dismiss();
            } else if (id == R.id.layout_tv_next) {
                dismiss();
                if (onInspectionProjectListener != null) {
                    onInspectionProjectListener.submitAll(mDatas);
                }
            }
        }
    };

    /**
     * Typed by the popup's nested interface, which both list views share. While it is null, events
     * are not reported.
     */
    InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener;

    public void setOnInspectionProjectListener(InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener) {
        this.onInspectionProjectListener = onInspectionProjectListener;
    }

}
