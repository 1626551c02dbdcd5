/*
 * Shows, as a bottom dialog, the medicines stored in the shared MedicineDataHelper cache for one
 * save type. The list is loaded once through the medicine HTTP service when the page view is
 * built. Removing one item or clearing the list updates the cache first, then the adapter and the
 * count in the drug box view. It then posts a MedicineEvent so listening screens can refresh. The
 * save type defaults to Medicine_Comment and keys every cache call, and the drug box button
 * dismisses the dialog before running the caller's next-step listener.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.DialogMedicineSelectedBinding;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.ui.patient.medicine.BaseHerbalMedicineUsageActivity;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicinePatentSelectedDialog extends BaseBindingDialog<DialogMedicineSelectedBinding> {

    private QuickAdapter<MedicineData> mAdapter;
    /**
     * Read only in initAdapter, so setButtonName has an effect only if it is called before the
     * page view is built.
     */
    private String mButtonName = "开处方";
    /**
     * Keys the list request and every cache call. The list is requested once in initAdapter, so
     * changing the type afterwards leaves the shown items loaded under the old type.
     */
    private MedicineDataHelper.MedicineSaveType mSaveType;
    private long mUserNumber;
    private View.OnClickListener mNextClickListener;

    public MedicinePatentSelectedDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
        this.mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;
        this.mContext = context;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_medicine_selected;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        initAdapter();
        initPageListener();
    }

    private void initAdapter() {
        getBinding().layoutDrugBoxView.setButtonName(mButtonName);

        mAdapter = new QuickAdapter<MedicineData>(mContext, R.layout.item_medicine_selected_patent) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineData item) {
                // The title is the name followed by the product name in brackets when one is
                // present: name A with product B gives "A[B]", and an empty product gives just
                // "A". The price is shown with a smaller yuan sign in front.
                helper
                        .setText(
                                R.id.item_tv_title,
                                String.format("%s%s",
                                        item.getName(),
                                        TextUtils.isEmpty(item.getProductName()) ?
                                                "" : "[" + item.getProductName() + "]"))
                        .setText(R.id.item_tv_attr, item.getNorms())
                        .setText(R.id.item_tv_company, StringUtils.SafeString(item.getProducer()))
                        .setText(R.id.item_tv_price,
                                Html.fromHtml(String.format("<small>¥</small>%s", item.getPrice())));
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutListView.setAdapter(mAdapter);
        getBinding().layoutListView.setOnItemClickListener((adapterView, view, position, l) -> {
            MedicineData medicineData = mAdapter.getItem(position);
            // An ID of -99 takes the herbal usage branch; any other ID takes the ordinary medicine
            // usage branch with the current save type.
            if (medicineData.getID() != -99) {
                new BaseMedicineUsageActivity.MedicineUsageParams(medicineData, mSaveType);
            } else {
                BaseHerbalMedicineUsageActivity.HerbalUsageParams params = new BaseHerbalMedicineUsageActivity.HerbalUsageParams();
                params.mHerbalMedicinePackageInfo = MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo;
                params.mButtonRightName = "确定";
                params.mOpenClinics = true;
            }
        });

        //  获取整个列表
        ServiceFactory.getInstance().getRxMedicineHttp().getOrderMedicinesByMemory(
                mSaveType,
                new ProgressSubscriber<List<MedicineData>>(
                        medicinePatents -> addAll(medicinePatents),
                        mContext));
    }

    private void initPageListener() {
        // Tapping the cart only closes the dialog, while the box button also runs the caller's
        // listener after dismissing.
        getBinding().layoutDrugBoxView.setDrugCartClickListener(view -> {
            dismiss();
        });
        getBinding().layoutDrugBoxView.setDrugBoxClickListener(view -> {
            dismiss();
            if (mNextClickListener != null) {
                mNextClickListener.onClick(view);
            }
        });
        // Clearing asks for confirmation first, and nothing changes on cancel.
        getBinding().layoutClearList.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clearAll();
            }
        });

        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getBinding().layoutListView);
        getBinding().layoutListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The swiped row's item goes through removeItem, which also dismisses the dialog
                // when that was the last item.
                MedicineData item = mAdapter.getItem(position);
                removeItem(item);
                return false;
            }
        });
    }

    /**
     * 清空列表
     */
    private void clearAll() {
        DialogHelper
                .getInstance()
                .showConfirmDialog(
                        mContext,
                        "清空后无法恢复。您确定要清空推荐单中所有药品吗？",
                        "", "清空", "取消",
                        mContext.getResources().getColor(R.color.color_font_dark_gray),
                        new ConfirmDialog.IConfirmDialog() {
                            @Override
                            public void onOKClick() {
                                // IDs are collected before mAdapter.clear(), because the adapter
                                // data is empty afterwards and the remove-all event would carry no
                                // IDs.
                                List<Long> list = new ArrayList<>();
                                for (MedicineData item : mAdapter.getData()) {
                                    list.add(item.getID());
                                }
                                //清空缓存
                                MedicineDataHelper.getInstance().clearOrderMedicines(mSaveType);
                                mAdapter.clear();
                                EventBus.getDefault().post(new MedicineEvent.MedicineRemoveAllEvent(list));
                                dismiss();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
    }

    private void removeItem(MedicineData item) {
        // The cache entry is removed first so the count refresh, which reads the cache by save
        // type, shows the reduced number. The event then lets listening screens refresh, and an
        // emptied list closes the dialog.
        MedicineDataHelper.getInstance().removeMedicineData(mSaveType, item.getID());
        mAdapter.remove(item);
        setListCountView();
        EventBus.getDefault().post(new MedicineEvent.MedicineRemoveItemEvent(item.getID()));
        if (mAdapter.getCount() == 0) {
            dismiss();
        }
    }

    private void addAll(List<MedicineData> medicineInfos) {
        mAdapter.addAll(medicineInfos);
        setListCountView();

        // Four or more items fix the list height at 60% of the screen height, so a 1920-pixel
        // screen gives 1152 pixels; shorter lists keep the layout's own height.
        if (medicineInfos != null && medicineInfos.size() >= 4) {
            ViewGroup.LayoutParams params = getBinding().layoutListView.getLayoutParams();
            params.height = (int) (ScreenUtils.getScreenHeight(BaseApplication.getInstance()) * 0.6);
        }
    }

    public void setSaveType(MedicineDataHelper.MedicineSaveType saveType) {
        this.mSaveType = saveType;
    }

    /**
     * The drug box view recomputes the count from the cache for the current save type, not from
     * the adapter size.
     */
    private void setListCountView() {
        getBinding().layoutDrugBoxView.refreshMedicineCount(mSaveType);
    }

    public void setUserNumber(long userNumber) {
        mUserNumber = userNumber;
    }

    public void setButtonName(String name) {
        mButtonName = name;
    }

    /**
     * Runs when the drug box button is tapped, after the dialog has already been dismissed.
     */
    public void setNextClickListener(View.OnClickListener nextClickListener) {
        mNextClickListener = nextClickListener;
    }

}
