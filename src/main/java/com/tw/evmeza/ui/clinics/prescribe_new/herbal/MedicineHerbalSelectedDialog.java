/*
 * Bottom dialog that lists the herbs currently held in memory, loaded asynchronously through
 * getHerbalMedicinesByMemory. Each row shows the herb's name, producer and price. Single items can
 * be swiped away at once, and the whole list can be cleared after confirmation. Each change
 * updates MedicineDataHelper, the adapter and the drug-box count together, and posts a HerbalEvent
 * so other screens can follow. The drug-box button dismisses the dialog and then calls the
 * listener the caller supplied.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.DrugBoxView;
import com.brabelor.library.widgets.dialog.BaseDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc   已选药品弹出
 */
public class MedicineHerbalSelectedDialog extends BaseDialog {

    private SwipeMenuListView mLayoutListView;
    private View mDialogLine; // 分割线
    private LinearLayout mLayoutClearList; // 清空清单
    private TextView mLayoutTvTitle; // 标题
    private RelativeLayout mLayoutTop;
    private DrugBoxView mLayoutDrugBoxView; // 药车、药盒
    private QuickAdapter<HerbalMedicineInfo> mAdapter;
    /**
     * Read once in initPageView and used only to fill the clear-list confirmation text.
     */
    private String mPrescriptionType=null;

    public MedicineHerbalSelectedDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
        this.mContext=context;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_medicine_selected;
    }

    @Override
    protected void initPageView() {
        initView();
        setDialogBottom();
        // Read before initAdapter and initPageListener so that clearAll sees the value.
        mPrescriptionType= MedicineDataHelper.getInstance().getCurrentPrescriptionType();
        initAdapter();
        initPageListener();
    }

    private void initAdapter(){
        (mAdapter=new QuickAdapter<HerbalMedicineInfo>(mContext,R.layout.item_medicine_selected_herbal) {
            @Override
            protected void convert(BaseAdapterHelper helper, HerbalMedicineInfo item) {
                helper.setText(R.id.item_tv_title,item.getName());
                // When MedicineDataHelper has a producer selected, every row shows that producer's
                // name instead of the item's own producer.
                if(MedicineDataHelper.getInstance().mMedicineProducerInfo!=null){
                    helper.setText(R.id.item_tv_producer,MedicineDataHelper.getInstance().mMedicineProducerInfo.getName());
                }else {
                    helper.setText(R.id.item_tv_producer,item.getProducer());
                }
                // A null or empty price shows "暂无". Otherwise the price is prefixed with a small
                // "¥" rendered through Html.fromHtml.
                helper.setText(R.id.item_tv_price,
                        TextUtils.isEmpty(item.getPrice())?
                                "暂无":
                                Html.fromHtml(String.format("<small>¥</small>%s", item.getPrice())));
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            final HerbalMedicineInfo asi = mAdapter.getItem(position);
        });

        // 加载中...
        ServiceFactory.getInstance().getRxMedicineHttp().getHerbalMedicinesByMemory(
                new ProgressSubscriber<List<HerbalMedicineInfo>>(
                        (list)->{ addAll(list); },
                        mContext
                )
        );
    }

    private void initPageListener(){
        // The cart button only closes the dialog, while the box button closes it and then forwards
        // the click to mNextClickListener if one is set.
        mLayoutDrugBoxView.setDrugCartClickListener(v -> { dismiss(); });
        mLayoutDrugBoxView.setDrugBoxClickListener(v -> {
            dismiss();
            if(mNextClickListener !=null) {
                mNextClickListener.onClick(v);
            }
        });
        mLayoutClearList.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clearAll();
            }
        });
        ViewAdapterHelper.setSwipeListMenuCreator(mContext,mLayoutListView);
        // Swipe removal asks for no confirmation, unlike clearing the whole list.
        mLayoutListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                HerbalMedicineInfo asi = mAdapter.getItem(position);
                removeItem(asi);
                return false;
            }
        });
    }

    private void clearAll(){
        // The %s is filled with mPrescriptionType, and String.format prints "null" if it was never
        // set.
        String message = String.format("清空后无法恢复。您确定要清空所有%s吗？",mPrescriptionType);
        DialogHelper.getInstance().showConfirmDialog(
                mContext,
                message,
                "",
                "清空",
                "取消",
                mContext.getResources().getColor(R.color.color_font_dark_gray),
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // The in-memory herbs are cleared first, then the adapter. The event tells
                        // other screens the list is empty before the dialog closes.
                        MedicineDataHelper.getInstance().clearHerbal();
                        mAdapter.clear();
                        EventBus.getDefault().post(new HerbalEvent.HerbalClearAllEvent());
                        dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }
        );
    }


    private void removeItem(HerbalMedicineInfo asi) {
        // The herb is removed from MedicineDataHelper by medicine ID but from the adapter by
        // object. The dialog closes once the last row is gone.
        MedicineDataHelper.getInstance().removeHerbal(asi.getMedicineID());
        mAdapter.remove(asi);
        setListCountView();
        EventBus.getDefault().post(new HerbalEvent.HerbalRemoveEvent(asi));
        if (mAdapter.getCount() == 0) {
            dismiss();
        }
    }

    /**
     * @description: 加载数据
     */
    private void addAll(List<HerbalMedicineInfo> list) {
        mAdapter.addAll(list);

        setListCountView();

        // With 4 or more herbs the list height is set to 60% of the screen height, so a 1920-pixel
        // screen gives 1152. Shorter lists keep the layout's own height.
        if (list != null && list.size() >= 4) {
            android.view.ViewGroup.LayoutParams layoutParams = mLayoutListView.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenHeight(BaseApplication.getInstance()) * 0.6);
        }
    }

    // 设置清单内数量
    private void setListCountView() {
        // The count is recomputed by DrugBoxView itself rather than taken from the adapter.
        mLayoutDrugBoxView.refreshHerbalCount();
    }

    /**
     * The caller sets this before the dialog is used. If it is null, the drug-box button only
     * dismisses the dialog.
     */
    private View.OnClickListener mNextClickListener;

    public void setNextClickListener(View.OnClickListener listener) {
        mNextClickListener = listener;
    }

    private void initView() {
        mLayoutTop = (RelativeLayout) findViewById(R.id.layout_top);
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutClearList = (LinearLayout) findViewById(R.id.layout_clear_list);
        mDialogLine = findViewById(R.id.dialog_line);
        mLayoutListView = (SwipeMenuListView) findViewById(R.id.layout_listView);
        mLayoutDrugBoxView = (DrugBoxView) findViewById(R.id.layout_drug_box_view);
    }
}
