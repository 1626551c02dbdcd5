/*
 * A bottom dialog that lists the chosen inspection projects and, when the application's
 * mLIMSServiceState flag is set, a second page of the consumables those projects need. The two
 * lists sit in a ViewPager. Tab clicks and page swipes both go through setTabTitle to keep the tab
 * styling in step. Removing a project updates the count and total price, reloads the consumables
 * for the remaining project IDs, and reports the change to the listener. The clear, count and next
 * buttons share one click listener that dismisses the dialog and, for clear or next, notifies the
 * listener.
 */
package com.brabelor.library.ui.inspection_report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.DialogInspectionProjectConsumableBinding;
import com.brabelor.library.model.limss.ConsumableData;
import com.brabelor.library.model.limss.ConsumableReq;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <p>Description:检验送检项目和耗材弹窗<p>
 */
public class InspectionProjectAndConsumableDialog extends BaseBindingDialog<DialogInspectionProjectConsumableBinding> {
    /**
     * Receives removeItem, removeAll and submitAll callbacks; every call site checks it for null,
     * so leaving it unset is allowed.
     */
    InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener;

    /**
     * The constructor replaces this with the caller's list itself, not a copy, so removals made in
     * the dialog also change the caller's list.
     */
    private List<ProjectData> mDatas = new ArrayList<>();

    BaseQuickAdapter<ProjectData, BaseRecyclerViewActivity.YssViewHolder> mAdapter;

    /**
     * Backing list of the consumable adapter; refreshConsumableData clears and refills it in place
     * so the adapter keeps the same list.
     */
    private List<ConsumableData> mConsumableDatas = new ArrayList<>();

    BaseQuickAdapter<ConsumableData, BaseRecyclerViewActivity.YssViewHolder> mCodeAdapter;

    /**
     * Holds one page, or two when the consumable page is added, in the order the page indexes 0
     * and 1 assume.
     */
    GuidePageAdapter mPageAdapter;

    public InspectionProjectAndConsumableDialog(Context context, List<ProjectData> datas) {
        super(context, R.style.DialogBottomStyle);
        mDatas = datas;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_inspection_project_consumable;
    }

    @Override
    protected void initPageView() {
        // The listeners are wired and the adapters built here; initAdapterView must run before
        // resetCountPriceView and setTabTitle so the lists exist when the first totals and tab
        // state are shown.
        setDialogBottom();
        getBinding().layoutClearList.setOnClickListener(this.mDoubleClickListener);
        getBinding().layoutCountView.setOnClickListener(this.mDoubleClickListener);
        getBinding().layoutTvNext.setOnClickListener(this.mDoubleClickListener);
        getBinding().itemTvTabProject.setOnClickListener(view -> {
            // Returns early when page 0 is already shown. Otherwise the title is styled at once,
            // before the smooth scroll ends; onPageSelected then sets the same state again.
            if (getBinding().layoutViewPager.getCurrentItem() == 0) return;
            setTabTitle(0);
            getBinding().layoutViewPager.setCurrentItem(0, true);

        });
        getBinding().itemTvTabConsumable.setOnClickListener(view -> {
            if (getBinding().layoutViewPager.getCurrentItem() == 1) return;
            setTabTitle(1);
            getBinding().layoutViewPager.setCurrentItem(1, true);
        });
        initAdapterView();
        resetCountPriceView();
        setTabTitle(0);
    }

    private void setTabTitle(int index) {
        // Index 0 means the project page, where the clear-list button is shown. Any other index
        // styles the consumable tab and hides clear-list, because clearing only applies to
        // projects.
        if (index == 0) {
            getBinding().layoutClearList.setVisibility(View.VISIBLE);
            getBinding().itemTvTabProject.getPaint().setFakeBoldText(true);
            getBinding().itemTvTabProject.setTextColor(mContext.getResources().getColor(R.color.color_black));
            getBinding().itemTvTabConsumable.getPaint().setFakeBoldText(false);
            getBinding().itemTvTabConsumable.setTextColor(mContext.getResources().getColor(R.color.color_font_light_gray));
        } else {
            getBinding().layoutClearList.setVisibility(View.GONE);
            getBinding().itemTvTabProject.getPaint().setFakeBoldText(false);
            getBinding().itemTvTabProject.setTextColor(mContext.getResources().getColor(R.color.color_font_light_gray));
            getBinding().itemTvTabConsumable.getPaint().setFakeBoldText(true);
            getBinding().itemTvTabConsumable.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }
    }

    private void initAdapterView() {
        // Keeps the tabs correct when the user swipes between pages rather than tapping a tab.
        getBinding().layoutViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        int spacingInPixels = ScreenUtils.dip2px(mContext, 1);
        DefaultItemDecoration itemDecoration1 = new DefaultItemDecoration(
                BaseApplication.getInstance().getResources().getColor(R.color.color_line_f1), spacingInPixels, spacingInPixels);
        List<View> mPageViews = new ArrayList<>();
        RecyclerView recyclerView1 = new RecyclerView(mContext);
        recyclerView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.addItemDecoration(itemDecoration1);
        initProjectAdapter(recyclerView1);
        mPageViews.add(recyclerView1);
        // The consumable tab and page are created only under this flag; otherwise the pager has a
        // single page, and mCodeAdapter is never created.
        if (BaseApplication.getInstance().mLIMSServiceState) {
            getBinding().itemTvTabConsumable.setVisibility(View.VISIBLE);
            RecyclerView recyclerView2 = new RecyclerView(mContext);
            recyclerView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView2.setLayoutManager(layoutManager2);
            int spacingInPixels2 = ScreenUtils.dip2px(mContext, 10);
            DefaultItemDecoration itemDecoration2 = new DefaultItemDecoration(
                    BaseApplication.getInstance().getResources().getColor(R.color.transparent), spacingInPixels2, spacingInPixels2);

            recyclerView2.addItemDecoration(itemDecoration2);
            initCodeAdapter(recyclerView2);
            mPageViews.add(recyclerView2);
        }
        mPageAdapter = new GuidePageAdapter(mPageViews, null);
        getBinding().layoutViewPager.setAdapter(mPageAdapter);
        getBinding().layoutViewPager.setPagingEnabled(true);
        // Called after initProjectAdapter because it reads the project IDs from mAdapter.
        refreshConsumableData();
        // The height is chosen once here from the starting project count: three or more projects
        // get the 310 size, fewer get 200. Later removals do not change it.
        if (mDatas.size() >= 3) {
            getBinding().layoutViewPager.getLayoutParams().height = AutoUtils.getPercentWidthSize(310);
        } else {
            getBinding().layoutViewPager.getLayoutParams().height = AutoUtils.getPercentWidthSize(200);
        }
    }

    private void initProjectAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(mAdapter = new BaseQuickAdapter<ProjectData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_project_list, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, ProjectData item) {
                // The last two arguments are the placeholder and fallback images passed to
                // ImageHelper.
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) holder.getView(R.id.item_img),
                        R.mipmap.default_bg_gray, R.mipmap.check_project_introduction_default);
                holder.setText(R.id.item_tv_title, item.getName());
                // Prefixes the retail price with the yuan sign, for example "99" becomes "¥99",
                // before changPriceSize2 formats it.
                holder.setText(R.id.item_tv_price, ViewAdapterHelper.changPriceSize2(String.format("¥%s", item.getRetailPrice())));
                ImageView imageView = (ImageView) holder.findView(R.id.item_img_del);
                // The click listener is set on each bind, so a recycled row always removes the
                // item it currently shows.
                imageView.setOnClickListener(view -> removeItem(item));
            }
        });
    }

    private void initCodeAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(mCodeAdapter = new BaseQuickAdapter<ConsumableData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_consumable, mConsumableDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, ConsumableData item) {
                // Sample type and norms are joined with no space between them, for example name
                // "A", type "Blood", norms "5ml" and condition "4°C" give "A Blood5ml 4°C". Only
                // sample type and norms pass through SafeString.
                holder.setText(R.id.item_tv_title, String.format("%s %s%s %s", item.getName(), StringUtils.SafeString(item.getSampleType()),
                        StringUtils.SafeString(item.getNorms()), item.getPreservationCondition()));
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) holder.getView(R.id.item_img));
                holder.setText(R.id.item_tv_count, item.getSampleSum());
                holder.setText(R.id.item_tv_count2, String.valueOf(item.getCount()));
            }
        });
    }

    /**
     * The totals are updated first. If the list is now empty, the dialog closes and removeAll is
     * sent instead of removeItem, and the consumable reload is skipped.
     */
    private void removeItem(ProjectData item) {
        mAdapter.remove(item);
        mDatas.remove(item);
        resetCountPriceView();
        if (mDatas.size() == 0) {
            dismiss();
            if (onInspectionProjectListener != null) {
                onInspectionProjectListener.removeAll();
            }
            return;
        }
        refreshConsumableData();
        if (onInspectionProjectListener != null) {
            onInspectionProjectListener.removeItem(item);
        }
    }

    private void refreshConsumableData() {
        // Without the flag there is no consumable page or mCodeAdapter, so this return also keeps
        // the callback from using an adapter that was never created.
        if (!BaseApplication.getInstance().mLIMSServiceState) return;
        ConsumableReq req = new ConsumableReq();
        List<Long> projectIDs = new ArrayList<>();
        // Collects the ID of every project still in the adapter, so the request matches the list
        // after any removals.
        for (ProjectData data : mAdapter.getData()) {
            projectIDs.add(data.getID());
        }
        req.setProjectIDs(projectIDs);
        req.setSumCount(true);
        ServiceFactory.getInstance().getLIMHttp().getConsumableList(req, new ProgressSubscriber<>(res -> {
            // A null response, a null list or an empty list all clear the consumable page, so
            // consumables for removed projects do not stay on screen.
            if (res == null || res.getConsumableList() == null || res.getConsumableList().size() == 0) {
                mConsumableDatas.clear();
                mCodeAdapter.notifyDataSetChanged();
                return;
            }
            List<ConsumableData> datas = res.getConsumableList();
            mConsumableDatas.clear();
            mConsumableDatas.addAll(datas);
            mCodeAdapter.notifyDataSetChanged();
        }, mContext));
    }

    /**
     * 设置总数和总价
     */
    private void resetCountPriceView() {
        // Shows the number of projects, for example "共2项" for two entries.
        getBinding().layoutTvCount.setText(String.format(Locale.CHINA, "共%d项", mDatas.size()));
        double price = 0;
        for (ProjectData data : mDatas) {
            // Each retail price is parsed with a fallback of 0. For example, prices "12.5" and
            // "30" give a total of 42.5.
            price += StringUtils.SafeDouble(data.getRetailPrice(), 0);
        }
        getBinding().layoutTvPrice.setText(ViewAdapterHelper.getPriceHtml("", BaseApplication.getInstance().mRedColor, price));
    }

    private void clearAll() {
        // The confirmation is shown on the last tracked activity. Confirming only dismisses the
        // dialog and calls removeAll; mDatas itself is left unchanged here.
        DialogHelper.getInstance().showSimpleDialog(
                ActivityHelper.getInstance().getLastActivity(), "确定清空列表？",
                view -> {
                    dismiss();
                    if (onInspectionProjectListener != null) {
                        onInspectionProjectListener.removeAll();
                    }
                });

    }

    private NoDoubleClickListener mDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Dispatches on view id across the three buttons that share this listener.
            int i = v.getId();
            if (i == R.id.layout_clear_list) {
                //清空列表
                clearAll();

            } else if (i == R.id.layout_count_view) {
                // Tapping the count area just closes the dialog without notifying the listener.
                dismiss();
            } else if (i == R.id.layout_tv_next) {
                // The dialog is dismissed before submitAll, which receives the current list with
                // any removals already applied.
                dismiss();
                if (onInspectionProjectListener != null) {
                    onInspectionProjectListener.submitAll(mDatas);
                }
            }
        }
    };

    public void setOnInspectionProjectListener(InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener) {
        this.onInspectionProjectListener = onInspectionProjectListener;
    }
}
