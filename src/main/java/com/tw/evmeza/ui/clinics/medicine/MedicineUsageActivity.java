/*
 * Runs the medicine usage screen on top of a shared base activity. The save type and the
 * medicine's inventory state set the confirm button's label, its colour and the views around it. A
 * tap on that button either saves or opens a stock-up dialog, and a separate path opens the detail
 * page. The detail link is checked once over the network and cached in mCheckArticleUrl, which
 * showMedicineDetailActivity reads, so that method must run only after the cache is filled.
 * Medicines whose form is "附加" have no detail layout and never open the detail page.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;

/**
 * 药品用法页
 */
public class MedicineUsageActivity extends BaseMedicineUsageActivity {
    /**
     * 药品信息检查
     */
    private CheckArticleUrl mCheckArticleUrl;

    /**
     * @param medicineUsageParams 药品用法参数
     */
    public static void showActivity(Activity context, MedicineUsageParams medicineUsageParams) {
        // The params travel in a nested bundle: "Key_Object" holds the Parcelable, and the bundle
        // itself goes under "Key_Bundle" with request code 1 so the caller can receive a result.
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("Key_Object", medicineUsageParams);
        AGActivity.showActivityForResult(context, MedicineUsageActivity.class, 1, "Key_Bundle", mBundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        // The emptiness check runs first, so a null form is never compared with equals.
        boolean isAdditional = ((!TextUtils.isEmpty(mMedicineData.getMedicineForm())) && mMedicineData.getMedicineForm().equals("附加"));
        //附加药品隐藏详情布局
        mLayoutDrugDetail.setVisibility(isAdditional ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }


    @Override
    protected void setButtonView() {
        // Checks whether this medicine is already stored in the Medicine_Comment list.
        boolean isExistPrescrition = MedicineDataHelper.getInstance().containMedicineDatas(MedicineDataHelper.MedicineSaveType.Medicine_Comment, mMedicineData);
        // Template and prescribing saves, medicines already added, and ones flagged mExistMemory
        // skip the inventory logic and always show the finish button.
        if (mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Template
                || mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Prescribing || isExistPrescrition || mMedicineUsageParams.mExistMemory) {
            //模板、处方笺或已添加的药品直接完成设置
            mItemTvTimer.setVisibility(View.GONE);
            setOKButton("完成设置");
            mLayoutTvReply.setVisibility(View.VISIBLE);
            mLayoutButtonsBlank.setVisibility(View.VISIBLE);
            return;
        }
        if (mMedicineData == null) {
            return;
        }
        // SafeString keeps the equals calls below from failing on a null state; any state other
        // than the three listed leaves the views untouched.
        String mState = StringUtils.SafeString(mMedicineData.getInventoryState());
        if (mState.equals("库存充足")) {
            //库存充足
            mItemTvTimer.setVisibility(View.GONE);
            setOKButton("完成设置");
            mLayoutTvReply.setVisibility(View.VISIBLE);
            mLayoutButtonsBlank.setVisibility(View.VISIBLE);
        } else if (mState.equals("库存不足")) {
            //库存不足
            mItemTvTimer.setVisibility(View.GONE);
            setOKButton("建议备货");
            mLayoutTvReply.setVisibility(View.GONE);
            mLayoutButtonsBlank.setVisibility(View.GONE);
        } else if (mState.equals("备货中")) {
            //备货中
            setOKButton("取消备货");
            mLayoutTvReply.setVisibility(View.GONE);
            mLayoutButtonsBlank.setVisibility(View.GONE);
        }
    }

    /**
     * 设置按钮
     */
    private void setOKButton(String text) {
        mLayoutTvOk.setText(text);
        // Labels not matched here keep the previous background, so a new label needs its own
        // branch.
        if (text.equals("完成设置") || text.equals("添加到处方") || text.equals("保存")) {
            mLayoutTvOk.setBackground(getResources().getDrawable(R.drawable.blue_gradient_corner_bg));
        } else if (text.equals("建议备货")) {
            mLayoutTvOk.setBackground(getResources().getDrawable(R.drawable.button_corner_yellow));
        } else if (text.equals("取消备货")) {
            mLayoutTvOk.setBackground(getResources().getDrawable(R.drawable.button_red_corner));
        }
    }

    @Override
    protected void submit() {
        // Mirrors the first branch of setButtonView, so these two save types save directly
        // whatever the stock state.
        if (mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Template || mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Prescribing) {
            //模板和处方笺不能备货
            saveData(true);
            return;
        }
        String mState = StringUtils.SafeString(mMedicineData.getInventoryState());
        // For "库存不足" the stock-up dialog's callback relabels the button to "取消备货", while the
        // stored inventory state stays as it was.
        if (mState.equals("库存不足")) {
            //备货弹框
            AppDialogHelper.getInstance().showMedicineStockupDialog(mContext, mMedicineData, (StockUpRes res) -> {
                //备货后按钮改为取消备货
                setOKButton("取消备货");
            });
        } else if (mState.equals("备货中")) {
            // After a cancel, the returned state is copied into the medicine and setButtonView
            // recomputes the button and views, so the layout matches the new state.
            AppDialogHelper.getInstance().showMedicineBackorderedDialog(mContext, mMedicineData, (StockUpRes res) -> {
                //备货取消  刷新布局
                mMedicineData.setInventoryState(res.getInventoryState());
                setButtonView();
            });
        } else {
            // Any other state, including "库存充足" or an empty one, saves directly.
            saveData(true);
        }
    }

    @Override
    protected void showDetailActivity() {
        boolean isAdditional = ((!TextUtils.isEmpty(mMedicineData.getMedicineForm())) && mMedicineData.getMedicineForm().equals("附加"));
        if (isAdditional) {
            return;
        }
        //验证连接
        if (mCheckArticleUrl != null) {
            // A cached link check is reused, so only the first successful check reaches the
            // network.
            showMedicineDetailActivity();
        } else {
            // A null result does nothing and leaves the cache empty, so the next tap retries the
            // check.
            ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(mMedicineData.getUrl()
                    , new ProgressSubscriber<>((CheckArticleUrl checkArticleUrl) -> {
                if (checkArticleUrl == null) {
                    return;
                }
                mCheckArticleUrl = checkArticleUrl;
                showMedicineDetailActivity();
            }, mContext, mDialog));
        }
    }

    /**
     * 跳转药品详情页
     */
    private void showMedicineDetailActivity() {
        MedicineDetailActivity.MedicineDetailParams mParams = new MedicineDetailActivity.MedicineDetailParams();
        mParams.medicineData = mMedicineData;
        // The detail page loads the URL returned by the check, not mMedicineData.getUrl(), and is
        // given the check's cookie.
        mParams.webViewParams = new WebViewParams(mCheckArticleUrl.getUrl(), "药品详情", null, mCheckArticleUrl.getCookie());
        mParams.saveType = mSaveType;
        mParams.mExistMemory = mMedicineUsageParams.mExistMemory;
        MedicineDetailActivity.showActivity(mContext, mParams);
    }
}
