/*
 * Older popup-window variant of the selected-projects list, marked deprecated. It shows one
 * removable row per project but has no count or price footer. The public constructor inflates the
 * layout and passes it up with full width and the caller's height. initViews looks up the views
 * that initEvents and init then use, so it must run before them. Removals and clearing are
 * reported through the nested OnInspectionProjectListener, which the dialog variant also uses.
 */
package com.brabelor.library.ui.inspection_report;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.screen.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.popupwindow.BasePopupWindowForList;

import java.util.List;

/**
 * Popup listing the selected inspection projects.
 */

@Deprecated
public class InspectionProjectPopup extends BasePopupWindowForList<ProjectData> {

    private View convertView;
    private LinearLayout layout_clear_list;
    private RecyclerView mRecyclerView;

    public InspectionProjectPopup(Context context, List<ProjectData> mDatas, int mHeight) {
        // Inflating with a null parent ignores the root's XML layout size, so the width and height
        // come from the super call instead.
        this(context, mDatas, LayoutInflater.from(context).inflate(R.layout.popup_inspection_project_list, null), mHeight);
    }

    private InspectionProjectPopup(Context context, List<ProjectData> mDatas, View convertView, int mHeight) {
        super(convertView, LinearLayout.LayoutParams.MATCH_PARENT, mHeight, true,
                mDatas, context);
    }

    @Override
    public void initViews() {
        layout_clear_list = (LinearLayout) findViewById(R.id.layout_clear_list);
        mRecyclerView = (RecyclerView) findViewById(R.id.layout_recyclerView);
    }

    @Override
    public void initEvents() {
        // Clicks on the root view close the popup without reporting anything to the listener.
        findViewById(R.id.layout_view_root).setOnClickListener(view -> {
            dismiss();
        });
        layout_clear_list.setOnClickListener(view -> {
            // After confirmation the popup closes and reports removeAll. The list itself is not
            // emptied here.
            DialogHelper.getInstance().showSimpleDialog(ActivityHelper.getInstance().getLastActivity(), "确定清空列表？", view1 -> {
                dismiss();
                if (onInspectionProjectListener != null) {
                    onInspectionProjectListener.removeAll();
                }
            });
        });
    }

    BaseQuickAdapter<ProjectData, BaseRecyclerViewActivity.YssViewHolder> mAdapter;

    @Override
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        int height = ScreenUtils.dip2px(mRecyclerView.getContext(), 1);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(BaseApplication.getInstance().getResources().getColor(R.color.color_line_f1), height, height);
        mRecyclerView.addItemDecoration(itemDecoration);

        mAdapter = new BaseQuickAdapter<ProjectData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inspection_project_list, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, ProjectData data) {
                // Unlike the dialog, no placeholder or fallback images are passed to the image
                // loader.
                ImageHelper.loadImage(data.getFaceImage(), ((ImageView) helper.getView(R.id.item_img)));
                helper.setText(R.id.item_tv_title, data.getName());
                helper.setText(R.id.item_tv_price, ViewAdapterHelper.changPriceSize2(String.format("¥%s", data.getRetailPrice())));
                ((ImageView) helper.findView(R.id.item_img_del)).setOnClickListener(view -> {
                    removeItem(data);
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Same one-time rule as the dialog: with four or more rows the list height becomes 60% of
        // the screen height, and it is set only when init runs.
        if (mDatas.size() >= 4) {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenHeight(BaseApplication.getInstance()) * 0.6);
        }
    }

    /**
     * Same removal flow as the dialog but with no footer to refresh. The last removal dismisses
     * the popup and reports removeAll, while any earlier removal reports removeItem.
     */
    private void removeItem(ProjectData data) {
        mAdapter.remove(data);
        mDatas.remove(data);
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


    /**
     * Shows the popup at the top of the activity window that hosts the given view.
     *
     * @param v a view inside the hosting activity
     */
    public void show(View v) {
        // With clipping off, the window may extend past the screen edges. It is anchored on the
        // activity's decor view at the top with zero offsets. The context of v must be an
        // Activity, or the cast throws a ClassCastException.
        setClippingEnabled(false);
        this.showAtLocation(((Activity) v.getContext()).getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener;

    public void setOnInspectionProjectListener(OnInspectionProjectListener onInspectionProjectListener) {
        this.onInspectionProjectListener = onInspectionProjectListener;
    }

    /**
     * submitAll receives the current list. removeAll fires when the list is cleared or its last
     * row is deleted, and removeItem fires when one row goes while others remain.
     */
    public interface OnInspectionProjectListener {
        void submitAll(List<ProjectData> mDatas);

        void removeAll();

        void removeItem(ProjectData data);
    }

    /**
     * No extra parameters are read; the list and height arrive through the constructors.
     */
    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {

    }

}
