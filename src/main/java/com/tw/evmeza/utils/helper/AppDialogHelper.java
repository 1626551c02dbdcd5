/*
 * Shows the app's confirmation dialogs and chains each confirm button to an activity launch or an
 * HTTP request through ServiceFactory. A single lazily created instance holds two dialog fields,
 * which stop a second drug-store dialog from stacking on one that is still showing. Drug-store
 * switching is two steps: changeDrugStoreNewDialog asks the server for medicine states, counts the
 * out-of-stock ones, and then either shows a confirmation or calls the caller's onOKClick straight
 * away. The stock-up requests read the user number and current drug store from MedicineDataHelper,
 * update the item in place, and broadcast an UpdateMedicineStateEvent.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.account.MyAccountTabActivity;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.ElectronicPrescribingActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.EditLuckDrawContactActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.StockUpReq;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.model.luckdraw.LuckDrawIDReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.QuickInputDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppDialogHelper {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile AppDialogHelper instance = null;

    private AppDialogHelper() {
    }

    public static AppDialogHelper getInstance() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppDialogHelper.class) {
                if (instance == null) {
                    instance = new AppDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 是否已通过认证(未获取到系统设置时视为已认证)
     */
    public boolean isDoctorAuth() {
        SystemSettingInfo settingInfo = DataHelper.getInstance().getSystemSettingInfo();
        if (settingInfo == null) return true;
        return settingInfo.isCertificationPassed();
    }

    /**
     * 是否需要显示去认证窗口(未获取到系统设置时视为需要)
     */
    public boolean isDoctorAuth2() {
        SystemSettingInfo settingInfo = DataHelper.getInstance().getSystemSettingInfo();
        if (settingInfo == null) return true;
        return settingInfo.isShowGoToAuthWindows();
    }

    public void showDoctorAuthDialog(Activity activity) {
        // A null or finishing activity gets no dialog. A dialog shows only when the system
        // settings ask for the go-to-auth window, or when no settings have been loaded yet.
        if (activity == null || activity.isFinishing()) return;
        if (!isDoctorAuth2()) return;
        showDoctorAptitudeDialog(activity);
    }

    public ConfirmDialog showDoctorAptitudeDialog(Activity activity) {
        return showDoctorAptitudeDialog(activity, "通过资质认证后方可提供收费服务");
    }

    public ConfirmDialog showDoctorAptitudeDialog(Activity activity, String title) {
        // Default overload: it uses the standard message and hides the record-unit view in the
        // prescribing screen.
        return showDoctorAptitudeDialog(activity, title, "可在\"我的\" - \"电子处方权\"中完成认证", false);
    }

    public ConfirmDialog showDoctorAptitudeDialog(Activity activity, String title, String msg, boolean showRecordUnitView) {
        if (activity == null || activity.isFinishing()) return null;
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onOKClick() {
                ElectronicPrescribingActivity.ElectronicPrescribingParams params = new ElectronicPrescribingActivity.ElectronicPrescribingParams();
                // The captured flag chooses whether ElectronicPrescribingActivity shows its
                // record-unit view.
                params.mShowRecordUnitView = showRecordUnitView;
                ElectronicPrescribingActivity.showActivity(activity, params);
            }
        });
        confirmDialog.show();
        confirmDialog.setTitle(title);
        confirmDialog.setMsg(msg);
        confirmDialog.setCancelText("我知道了");
        confirmDialog.setOKText("完成认证");
        return confirmDialog;
    }

    public ConfirmDialog showElectronicPrescribingDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return null;
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onOKClick() {
                ElectronicPrescribingActivity.ElectronicPrescribingParams params = new ElectronicPrescribingActivity.ElectronicPrescribingParams();
                // Unlike showDoctorAptitudeDialog, this always opens the prescribing screen with
                // the record-unit view shown.
                params.mShowRecordUnitView = true;
                ElectronicPrescribingActivity.showActivity(activity, params);
            }
        });
        confirmDialog.show();
        confirmDialog.setTitle("通过备案审核后方可获取电子处方权");
        confirmDialog.setMsg("可在\"我的\" - \"电子处方权\"中提交备案");
        confirmDialog.setCancelText("我知道了");
        confirmDialog.setOKText("获取处方权");
        return confirmDialog;
    }

    public void quickInputDialog(Context context, List<String> items, boolean direct, QuickInputDialog.OnQuickInputItemClick click) {
        QuickInputDialog quickInputDialog = new QuickInputDialog(context);
        quickInputDialog.setQuickInputItemClick(type -> {
            // When direct is false, the items are saved before the caller's callback runs.
            // DiagnoseInfo goes to the QuickReply_Diagnose store and every other type to
            // QuickReply. The toast says "added to quick reply" only for Common; any other type
            // shows the diagnosis text.
            if (!direct) {
                QuickInputHelper.appendQuickInputs(context.getApplicationContext(), type == QuickInputType.DiagnoseInfo ? ModularKeyType.QuickReply_Diagnose : ModularKeyType.QuickReply, items);
                BaseApplication.getInstance().toast(type == QuickInputType.Common ? "已添加到快捷回复" : "已添加到诊断信息");
            }
            // The caller's click callback runs in both modes and may be null.
            if (click != null) click.onItemClick(type);
        });
        quickInputDialog.show();
    }

    ConfirmDialog mDrugStoreDialog = null;
    ConfirmDialog mDrugStoreChangeDialog = null;

    public void changeDrugStoreDialog(Context context, ConfirmDialog.IConfirmDialog confirmDialog) {
        // The context must be an Activity, since it is cast to check isFinishing.
        if (context == null || ((Activity) context).isFinishing()) return;
        // Returns while an earlier switch dialog is still showing, so repeated taps do not stack
        // dialogs.
        if (mDrugStoreDialog != null && mDrugStoreDialog.isShowing()) return;
        mDrugStoreDialog = new ConfirmDialog(context, confirmDialog);
        mDrugStoreDialog.show();
        mDrugStoreDialog.setTitle("因每个药房的产品目录不一致，切换药房后收藏夹里的产品可能会发生改变");
        mDrugStoreDialog.setMsg(null);
        mDrugStoreDialog.setOKText("我知道了");
        mDrugStoreDialog.setCancelText("取消");
    }

    /**
     * OK sends the discount request and opens the "stored in balance" dialog once the server
     * answers with success.
     */
    public void discountLuckDrawDialog(Context context, LuckDrawRes item, SubscriberOnNextListener<CommonJson> onNextListener) {
        DialogHelper.getInstance().showConfirmDialog(context, item.getPromptContent(),
                "折现后奖品金额将存入您的账户余额，是否兑换现金？", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOKClick() {
                        LuckDrawIDReq req = new LuckDrawIDReq();
                        // The request carries only the draw result's ID.
                        req.setLuckDrawResultID(item.getID());
                        ServiceFactory.getInstance().getRxLuckDrawHttp().discount(req, new ProgressSubscriber<>(data -> {
                            // The caller's listener runs before the follow-up "stored in balance"
                            // dialog is shown.
                            if (onNextListener != null) onNextListener.onNext(data);
                            discount2AccountDialog(context);
                        }, context));
                    }
                });
    }

    public void discount2AccountDialog(Context context) {
        DialogHelper.getInstance().showConfirmDialog(context, "已存入您的账户余额",
                null, "确定", "我的账户", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onCancelClick() {
                        // The cancel callback, not OK, opens the account screen for a result with
                        // request code 1. The context must be an Activity for this cast.
                        AGActivity.showActivityForResult((Activity) context, MyAccountTabActivity.class, 1);
                    }

                    @Override
                    public void onOKClick() {
                    }
                });

    }

    public void editLuckDrawDialog(Activity context, LuckDrawRes item) {
        DialogHelper.getInstance().showConfirmDialog(context, item.getPromptContent(),
                "请您填写联系方式，以便工作人员给您兑奖", "填写", "取消", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOKClick() {
                        // Only the draw result's ID is passed to the contact-editing screen.
                        EditLuckDrawContactActivity.showActivity(context, item.getID());
                    }
                });
    }

    public void showMedicineBackorderedDialog(Context context, MedicineData item, SubscriberOnNextListener<StockUpRes> onNextListener) {
        DialogHelper.getInstance().showConfirmDialog(context, "系统已通知药店备货，您确定要取消备货吗？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onOKClick() {
                StockUpReq stockUpReq = new StockUpReq();
                // The user number and drug store come from MedicineDataHelper's current state, so
                // they must be set before this dialog is confirmed.
                stockUpReq.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
                stockUpReq.setMedicineID(item.getID());
                stockUpReq.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
                ServiceFactory.getInstance().getRxMedicineHttp().stockupCancel(stockUpReq, new ProgressSubscriber<>(data -> {
                    // The passed item is updated in place from the response, and the event tells
                    // other screens holding the same medicine ID to update too.
                    item.setArrivalTime(data.getArrivalTime());
                    item.setInventoryState(data.getInventoryState());
                    EventBus.getDefault().post(new UpdateMedicineStateEvent(item.getID(), data.getArrivalTime(), data.getInventoryState()));
                    if (onNextListener != null) onNextListener.onNext(data);
                }, context));
            }
        });
    }

    public void showMedicineStockupDialog(Context context, MedicineData medicineData, SubscriberOnNextListener<StockUpRes> onNextListener) {
        DialogHelper.getInstance().showConfirmDialog(context, "温馨提示：您“建议备货”后，系统将通知当地所有药店备货！", null, "好的", "取消", 0,
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onOKClick() {
                        StockUpReq stockUpReq = new StockUpReq();
                        stockUpReq.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
                        stockUpReq.setMedicineID(medicineData.getID());
                        stockUpReq.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
                        // Same flow as the cancel request, but it calls stockup; the response's
                        // arrival time and inventory state overwrite medicineData.
                        ServiceFactory.getInstance().getRxMedicineHttp().stockup(stockUpReq, new ProgressSubscriber<>(data -> {
                            medicineData.setArrivalTime(data.getArrivalTime());
                            medicineData.setInventoryState(data.getInventoryState());
                            EventBus.getDefault().post(new UpdateMedicineStateEvent(medicineData.getID(), data.getArrivalTime(), data.getInventoryState()));
                            if (onNextListener != null) onNextListener.onNext(data);
                        }, context));
                    }
                });
    }

    public void changeDrugStoreNewDialog(Context context, DrugStoreInfo drugStoreInfo, ConfirmDialog.IConfirmDialog dialog) {
        // Only a switch dialog that is still showing blocks a new request; a dismissed one does
        // not.
        if (mDrugStoreChangeDialog != null && mDrugStoreChangeDialog.isShowing()) return;
        MedicineStateReq req = new MedicineStateReq();
        DrugStoreData drugStoreData = new DrugStoreData();
        drugStoreData.setDrugStoreID(drugStoreInfo.getDrugStoreID());
        drugStoreData.setDrugStoreGridID(drugStoreInfo.getDrugStoreGridID());
        req.setDrugStore(drugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        // An empty medicine ID list is sent; the response states are counted whatever IDs they
        // cover.
        req.setMedicineIDs(new ArrayList<>());
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(req, new ProgressSubscriber<>(data -> {
            // No states means nothing to warn about: the empty title makes
            // showChangeDrugStoreNewDialog call onOKClick directly.
            if (data == null || data.size() == 0) {
                showChangeDrugStoreNewDialog(context, "", dialog);
            } else {
                // goods is used only for its size; each out-of-stock state adds one placeholder
                // entry.
                List<String> goods = new ArrayList<>();
                for (MedicineDrugStoreState item : data) {
                    if (AppHelper.stockoutMedicine(item.getInventoryState())) {
                        goods.add("");
                    }
                }
                // Example: 5 states returned, 2 of them out of stock, gives a title saying 2
                // products will be out of stock. With 0 out of stock the title is empty and the
                // switch proceeds without asking.
                showChangeDrugStoreNewDialog(context, goods.isEmpty() ? "" : "切换药房后，有" + goods.size() + "种产品将缺货，是否继续切换？", dialog);
            }
        }, context));
    }

    private void showChangeDrugStoreNewDialog(Context context, String title, ConfirmDialog.IConfirmDialog confirmDialog) {
        // A null or finishing context skips both the dialog and the direct onOKClick, so the
        // switch silently does not happen.
        if (context == null || ((Activity) context).isFinishing()) return;
        // An empty title means there is no warning, so the caller's confirm action runs as if OK
        // were pressed.
        if (TextUtils.isEmpty(title)) {
            confirmDialog.onOKClick();
            return;
        }
        // Stored in the field so changeDrugStoreNewDialog can tell that this dialog is still
        // showing.
        mDrugStoreChangeDialog = new ConfirmDialog(context, confirmDialog);
        mDrugStoreChangeDialog.show();
        mDrugStoreChangeDialog.setTitle(title);
        mDrugStoreChangeDialog.setMsg(null);
        mDrugStoreChangeDialog.setOKText("继续切换");
        mDrugStoreChangeDialog.setCancelText("我再看看");
        // Cancel uses the dark gray font color and OK the main theme color.
        mDrugStoreChangeDialog.setButtonTextColor(context.getResources().getColor(R.color.color_font_dark_gray), context.getResources().getColor(R.color.color_main_theme));
    }

    public void changeDrugStoreNewDialog(Context context, ConfirmDialog.IConfirmDialog confirmDialog) {
        // This overload skips the stock check and the dialog and confirms at once.
        confirmDialog.onOKClick();
    }

    /**
     * 操作成功的回调；也可作为请求成功的回调（onNext）传入
     */
    public interface ISuccessListener<T> extends SubscriberOnNextListener<T> {
        void success(T t);

        @Override
        default void onNext(T t) {
            // Forwards onNext to success, so a success-only lambda can be passed anywhere a
            // SubscriberOnNextListener is expected.
            success(t);
        }
    }
}
