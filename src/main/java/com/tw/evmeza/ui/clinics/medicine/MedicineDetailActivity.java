/*
 * Shows a medicine's detail web page and sets up the single add button under it, whose label,
 * color and click result depend on the save mode and the medicine's stock state. The caller packs
 * everything into a MedicineDetailParams parcel that showActivity stores under "Key_Params".
 * initPageView unpacks that parcel, loads the page and calls setButtonView. A click either closes
 * the screen or opens a stock-up or backorder dialog. When that dialog succeeds, its callback
 * stores the new stock state, reloads the page and runs setButtonView again, so the label always
 * follows mMedicineData's current state.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;

public class MedicineDetailActivity extends WebViewActivity
{
    /**
     * Medicine being shown. A missing URL closes the screen at once. Its inventory state is
     * changed in place by the dialog callbacks and then read again by setButtonView.
     */
    private MedicineData mMedicineData;
    private MedicineDataHelper.MedicineSaveType mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;
    /**
     * When true, the medicine counts as already added even if MedicineDataHelper does not list it.
     * The button is then grayed out and a click only shows a toast.
     */
    private boolean mExistMemory;

    /**
     * Merges the web view bundle built by setBundle with the whole params parcel, then starts this
     * screen for a result with request code 1.
     */
    public static void showActivity(Activity context, MedicineDetailParams params)
    {

        Bundle bundle = setBundle(params.webViewParams);
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(context, MedicineDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView()
    {
        super.initPageView();
        // Read back under the same "Key_Params" key that showActivity writes.
        MedicineDetailParams params = (MedicineDetailParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", this.getClass());
        // Assigned before initWevViewAndLoad so that the page load uses the caller's web view
        // parameters.
        mWebViewParams = params.webViewParams;
        initWevViewAndLoad();
        mNormalTitleView.setTitleName("药品详情");
        mMedicineData = params.medicineData;
        mSaveType = params.saveType;
        mExistMemory = params.mExistMemory;
        // Leaves before setButtonView runs, because that method and the click handler both read
        // mMedicineData.
        if (mMedicineData == null || TextUtils.isEmpty(mMedicineData.getUrl()))
        {
            backActivity();
            return;
        }
        setButtonView();
    }

    /**
     * Checks run in this order: prescribing mode hides the button; an already-added medicine gets
     * a gray label chosen by save type and DoctorInfo.isRecordConfigPass(); template mode offers
     * "add to template". Otherwise the stock state decides: "库存不足" gives a yellow suggest-stock-up
     * button, "备货中" gives a red cancel button, and any other state gives the blue add button.
     */
    private void setButtonView()
    {
        if (mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Prescribing)
        {
            mLayoutBtnAdd.setVisibility(View.GONE);
        } else
        {
            mLayoutBtnAdd.setVisibility(View.VISIBLE);
            if (MedicineDataHelper.getInstance().containMedicineDatas(mSaveType, mMedicineData) || mExistMemory)
            {
                mLayoutBtnAdd.setText(mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Comment ?
                        (DoctorInfo.isRecordConfigPass() ? "该药品已加入处方" : "该药品已加入推荐单") : "该药品已加入模板");
                mLayoutBtnAdd.setBackground(getResources().getDrawable(R.drawable.button_gray));
            } else
            {
                if (mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Template)
                {
                    mLayoutBtnAdd.setText("加入模板");
                    mLayoutBtnAdd.setBackground(getResources().getDrawable(R.drawable.blue_gradient_corner_bg));
                } else
                {
                    // Compared with exact string equality, so a state that differs from the two
                    // fixed labels even slightly falls through to the plain add button.
                    String state = StringUtils.SafeString(mMedicineData.getInventoryState());
                    if (state.equals("库存不足"))
                    {
                        mLayoutBtnAdd.setText("建议备货");
                        mLayoutBtnAdd.setBackground(getResources().getDrawable(R.drawable.button_corner_yellow));
                    } else if (state.equals("备货中"))
                    {
                        mLayoutBtnAdd.setText("取消备货");
                        mLayoutBtnAdd.setBackground(getResources().getDrawable(R.drawable.button_red_corner));
                    } else
                    {
                        mLayoutBtnAdd.setText(DoctorInfo.isRecordConfigPass() ? "加入处方" : "加入推荐单");
                        mLayoutBtnAdd.setBackground(getResources().getDrawable(R.drawable.blue_gradient_corner_bg));
                    }
                }
            }
        }
    }

    @Override
    protected void initPageViewListener()
    {
        super.initPageViewListener();
        // Clicks are dispatched by view id in setOnDoubleClickListener below.
        mLayoutBtnAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState)
    {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v)
    {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_btn_add)
        {
            // This repeats the already-added check from setButtonView, so a gray button never adds
            // a second time.
            if (MedicineDataHelper.getInstance().containMedicineDatas(mSaveType, mMedicineData) || mExistMemory)
            {
                toast("该药品已选");
            } else
            {
                if (mMedicineData == null) return;
                // Template mode closes the screen without any stock check.
                if (mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Template)
                {
                    backActivity();
                } else
                {
                    String state = StringUtils.SafeString(mMedicineData.getInventoryState());
                    // Only the sufficient-stock state closes the screen. The two low-stock states
                    // open a dialog instead, and any other state leaves the click with no effect.
                    if (state.equals("库存充足"))
                    {
                        backActivity();
                    } else if (state.equals("库存不足"))
                    {
                        AppDialogHelper.getInstance().showMedicineStockupDialog(mContext, mMedicineData, new AppDialogHelper.ISuccessListener<StockUpRes>()
                        {
                            @Override
                            public void success(StockUpRes res)
                            {
                                // The state returned by the server replaces the local one, so
                                // setButtonView switches, for example, from suggest-stock-up to
                                // cancel after a successful request.
                                mMedicineData.setInventoryState(res.getInventoryState());
                                layout_webView.reload();
                                setButtonView();
                            }
                        });
                    } else if (state.equals("备货中"))
                    {
                        AppDialogHelper.getInstance().showMedicineBackorderedDialog(mContext, mMedicineData, new AppDialogHelper.ISuccessListener<StockUpRes>()
                        {
                            @Override
                            public void success(StockUpRes res)
                            {
                                layout_webView.reload();
                                mMedicineData.setInventoryState(res.getInventoryState());
                                setButtonView();
                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * Carries the launch arguments across the Intent. writeToParcel and the Parcel constructor
     * must keep the same field order: medicine, web view params, save type as an int, flag as a
     * byte.
     */
    public static class MedicineDetailParams implements Parcelable
    {

        public MedicineData medicineData;
        public WebViewParams webViewParams;
        public MedicineDataHelper.MedicineSaveType saveType;
        public boolean mExistMemory;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeParcelable(this.medicineData, flags);
            dest.writeParcelable(this.webViewParams, flags);
            // Stores the enum as its ordinal, with -1 for null. Reordering the MedicineSaveType
            // constants changes which constant a stored number decodes to.
            dest.writeInt(this.saveType == null ? -1 : this.saveType.ordinal());
            dest.writeByte(this.mExistMemory ? (byte) 1 : (byte) 0);
        }

        public MedicineDetailParams()
        {
        }

        protected MedicineDetailParams(Parcel in)
        {
            this.medicineData = in.readParcelable(MedicineData.class.getClassLoader());
            this.webViewParams = in.readParcelable(WebViewParams.class.getClassLoader());
            int tmpSaveType = in.readInt();
            // Decodes by index, for example 2 becomes values()[2], and -1 restores null.
            this.saveType = tmpSaveType == -1 ? null : MedicineDataHelper.MedicineSaveType.values()[tmpSaveType];
            // Any non-zero byte reads back as true, which matches the 1 and 0 that writeToParcel
            // writes.
            this.mExistMemory = in.readByte() != 0;
        }

        /**
         * The Parcelable contract requires a public static CREATOR so the system can rebuild the
         * params from the Intent.
         */
        public static final Parcelable.Creator<MedicineDetailParams> CREATOR = new Parcelable.Creator<MedicineDetailParams>()
        {
            @Override
            public MedicineDetailParams createFromParcel(Parcel source)
            {
                return new MedicineDetailParams(source);
            }

            @Override
            public MedicineDetailParams[] newArray(int size)
            {
                return new MedicineDetailParams[size];
            }
        };
    }
}
