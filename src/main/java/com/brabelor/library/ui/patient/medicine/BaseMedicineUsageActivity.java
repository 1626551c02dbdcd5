/*
 * Lets the user edit how one medicine is taken: frequency, dose unit, route, duration, single
 * dose, quantity and a free-text remark. The params parcel read from the intent supplies the
 * medicine and its save type. initData fills each field from the medicine, falling back to its
 * default usage. The pickers and the dose counter store choices in the mCheck fields or straight
 * on mMedicineData, and each asks the server to recompute quantity. saveData writes everything
 * back and posts an update event. Quick-phrase tags under the remark can be reordered, and that
 * order is uploaded as user config when leaving.
 */
package com.brabelor.library.ui.patient.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.DosageBadeInfo;
import com.brabelor.library.model.clinics.DosageBadeRes;
import com.brabelor.library.model.clinics.UsageInfo;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineDefaultUsage;
import com.brabelor.library.model.clinics.medicine.MedicineTagReq;
import com.brabelor.library.model.clinics.medicine.ReckonCountReq;
import com.brabelor.library.model.clinics.medicine.ReckonCountRes;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.MedicineTagsActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.AddSubCountView;
import com.brabelor.library.widgets.dialog.BottomUsageListDialog;
import com.brabelor.library.widgets.dialog.UpdateCountDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply setButtonView, showDetailActivity and submit. The base calls setButtonView at
 * the end of initData and on add-medicine and state-update events, and the confirm button routes
 * to submit.
 */
public abstract class BaseMedicineUsageActivity extends BaseActivity {

    /**
     * Must be present in the intent; initPageView throws NullPointerException when it is missing,
     * then copies the medicine and save type out of it.
     */
    protected MedicineUsageParams mMedicineUsageParams;

    protected ImageView mItemImgTag;
    protected NestedScrollView mLayoutScrollView;
    protected RelativeLayout mLayoutMedicineInfo;
    protected RelativeLayout mLayoutImgInfo;
    protected ImageView mLayoutImgDrug;
    protected TextView mItemTvTimer;
    protected RelativeLayout mLayoutTopTitle;
    protected TextView mItemTvTitle;
    protected TextView mItemTvExplain;
    protected TextView mItemTvCompany;
    protected TextView mLayoutTvPrice;
    protected LinearLayout mLayoutDrugDetail;
    protected RelativeLayout mLayoutFrequency;
    protected TextView mLayoutTvFrequency;
    protected ImageView mLayoutImgFrequencyRight;
    protected RelativeLayout mLayoutUsage;
    protected TextView mLayoutTvUsage;
    protected ImageView mLayoutImgUsageDown;
    protected AddSubCountView mLayoutCountDosage;
    protected RelativeLayout mLayoutDosage;
    protected TextView mLayoutTvDosage;
    protected ImageView mLayoutImgDownUnit;
    protected RelativeLayout mLayoutUsageDay;
    protected TextView mLayoutTvUsageDay;
    protected ImageView mLayoutImgUsageDay;
    protected AddSubCountView mLayoutCount;
    protected RelativeLayout mLayoutUnit;
    protected TextView mLayoutTvUnit;
    protected TagFlowLayout mLayoutTagFlow;
    protected EditText mLayoutEtRemark;
    protected TextView mLayoutTvRemarkTip;
    protected LinearLayout mLayoutButtons;
    protected RoundTextView mLayoutTvReply;
    protected View mLayoutButtonsBlank;
    protected TextView mLayoutTvOk;

    /**
     * The medicine being edited. Dose and quantity are written to it as they change, while
     * frequency, unit, route and duration stay in the mCheck fields until saveData copies them in.
     */
    protected MedicineData mMedicineData;
    /**
     * Passed to MedicineDataHelper when saving, and checked by the timer handler, which ignores
     * Medicine_Template.
     */
    protected MedicineDataHelper.MedicineSaveType mSaveType;

    /**
     * When true, initData shows the level image tag if the medicine has a level image URL; when
     * false the tag is never shown.
     */
    protected boolean mShowImageTag = true;
    protected TextView mLayoutTvCount;
    /**
     * Posted with a delay from the dose counter so a quick series of taps leads to a single
     * reckonCount call.
     */
    protected Runnable mRunnable = () -> reckonCount();

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_usage_2022;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // The parcel is read under the key Key_Object with this activity's class; a null result
        // stops the screen with the param-error string as the message.
        mMedicineUsageParams = (MedicineUsageParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mMedicineUsageParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        setBackFinish(false);
        mMedicineData = mMedicineUsageParams.mMedicineData;
        mSaveType = mMedicineUsageParams.mMedicineSaveType;
        ViewAdapterHelper.disableAutoScrollToBottom(mLayoutScrollView);
        mLayoutCountDosage.setNumberType(2);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutImgDrug.setOnClickListener(mDoubleClickListener);
        mLayoutTopTitle.setOnClickListener(mDoubleClickListener);
        mLayoutFrequency.setOnClickListener(mDoubleClickListener);
        mLayoutDosage.setOnClickListener(mDoubleClickListener);
        mLayoutUsage.setOnClickListener(mDoubleClickListener);
        mLayoutUsageDay.setOnClickListener(mDoubleClickListener);
        mLayoutTvReply.setOnClickListener(mDoubleClickListener);
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
        // Each step stores the new dose at once but cancels any pending recount and reposts it.
        // For example, three taps within 300 ms cancel the first two posts, and one request goes
        // out with the final dose.
        mLayoutCountDosage.setOnSubAddCountListener(newCount -> {
            mMedicineData.setDosageNumber(newCount);
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 300L);
        });
        mLayoutCountDosage.setCountClickListener(setcount -> updateDosageCountDialog());
        // Quantity steps are only stored and start no recount, because the recount is itself what
        // sets quantity.
        mLayoutCount.setOnSubAddCountListener(newCount -> mMedicineData.setQuantity((int) newCount));
        mLayoutCount.setCountClickListener(setcount -> updateCountDialog());

        // Resolved once here and captured by the watcher below, so the counter colour is not
        // looked up on every keystroke.
        String mColorGray = BaseApplication.getInstance().getColorValue(R.color.color_mall_price_gray);
        mLayoutEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Shows the typed length over 100 with the number in gray; for example, 12
                // characters render as 12/100.
                mLayoutTvCount.setText(Html.fromHtml(String.format("<font color='%s'>%d</font>/100", mColorGray, s.length())));
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        // Hides the bottom buttons while the soft keyboard is open and shows them again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(mContext, visible -> mLayoutButtons.setVisibility(visible ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        // Filling the fields here relies on initPageView having already bound the views and set
        // mMedicineData.
        initData();
    }

    /**
     * Falls back to the default usage field by field whenever the stored value is empty or
     * non-positive. Dose, quantity and remark taken from the default are written back to
     * mMedicineData, while frequency, unit, route and duration fallbacks only create mCheck
     * selections.
     */
    protected void initData() {
        // From here on the stored dose is at least 1, unless a positive default dose is applied below.
        if (mMedicineData.getDosageNumber() <= 0 && (mMedicineData.getDefaultUsage() == null || mMedicineData.getDefaultUsage().getDosageNumber() <= 0)) {
            mMedicineData.setDosageNumber(1);
        }
        // The tag view is only made visible here, never hidden, so its starting visibility comes
        // from the layout.
        if (mShowImageTag) {
            if (!TextUtils.isEmpty(mMedicineData.getLevelImage())) {
                mItemImgTag.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(mMedicineData.getLevelImage(), mItemImgTag);
            }
        }

        ImageLoader.getInstance().displayImage(mMedicineData.getFaceImage(), mLayoutImgDrug);

        // Appends the product name in square brackets when there is one; for example, name X with
        // product Y shows X[Y], and with no product just X.
        mItemTvTitle.setText(String.format("%s%s", mMedicineData.getName(), TextUtils.isEmpty(mMedicineData.getProductName()) ? "" : ("[" + mMedicineData.getProductName() + "]")));
        mItemTvExplain.setText(mMedicineData.getNorms());
        mItemTvCompany.setText(mMedicineData.getProducer());
        // The price is shown in the app's red colour, with a small currency sign and a large bold
        // amount after a fixed label.
        mLayoutTvPrice.setText(Html.fromHtml(String.format(Locale.CHINA, "参考价 <font color='%s'><small>￥</small><big><strong>%s</strong></big></font>", BaseApplication.getInstance().mRedColor, mMedicineData.getPrice())));

        MedicineDefaultUsage defaultUsage = mMedicineData.getDefaultUsage();
        String frequencyEn = mMedicineData.getFrequencyEn();
        String frequency = mMedicineData.getFrequency();
        // The fallback is decided by the frequency value alone; when it is used, the En key is
        // also taken from the default, so key and value always come from the same source.
        if (TextUtils.isEmpty(frequency) && defaultUsage != null) {
            frequency = defaultUsage.getFrequency();
            frequencyEn = defaultUsage.getFrequencyEn();
        }
        // A frequency selection is built only when both parts exist. The En text is its key and
        // the other text is its value, which is the pairing saveData writes back.
        if (!TextUtils.isEmpty(frequencyEn) && !TextUtils.isEmpty(frequency)) {
            mCheckFrequency = new UsageInfo();
            mCheckFrequency.setKey(frequencyEn);
            mCheckFrequency.setValue(frequency);
            mLayoutTvFrequency.setText(Html.fromHtml(String.format("%s<font color='#999999'>(%s)</font>", frequencyEn, frequency)));
        }

        // Because of the guard at the top of this method, a non-positive dose here means a default
        // with a positive dose exists, so this branch always copies a positive default dose in.
        double dosageNumber = mMedicineData.getDosageNumber();
        if (dosageNumber <= 0 && defaultUsage != null) {
            dosageNumber = defaultUsage.getDosageNumber();
            mMedicineData.setDosageNumber(dosageNumber);
        }
        mLayoutCountDosage.setCount(dosageNumber);
        String dosage = mMedicineData.getDosage();
        if (TextUtils.isEmpty(dosage) && defaultUsage != null) {
            dosage = defaultUsage.getDosage();
        }
        if (!TextUtils.isEmpty(dosage)) {
            // Unit, route and duration selections carry only a key; their value is left unset.
            mCheckDosage = new UsageInfo();
            mCheckDosage.setKey(dosage);
            mLayoutTvDosage.setText(dosage);
        }

        String usage = mMedicineData.getUsage();
        if (TextUtils.isEmpty(usage)) {
            if (defaultUsage != null)
                usage = defaultUsage.getUsage();
        }
        // A route equal to this fixed label is treated as no route: the selection stays null and
        // the text stays blank.
        if (!TextUtils.isEmpty(usage) && !usage.equals("按说明书使用")) {
            mCheckUsage = new UsageInfo();
            mCheckUsage.setKey(usage);
            mLayoutTvUsage.setText(usage);
        }

        String useTime = mMedicineData.getUseTime();
        if (TextUtils.isEmpty(useTime) && defaultUsage != null) {
            useTime = defaultUsage.getUseTime();
        }
        if (!TextUtils.isEmpty(useTime)) {
            mCheckUsageDay = new UsageInfo();
            mCheckUsageDay.setKey(useTime);
            mLayoutTvUsageDay.setText(useTime);
        }
        // Quantity falls back first to the default and then to 1. For example, a stored 0 with a
        // default of 0 ends at 1, and a stored 0 with a default of 4 ends at 4.
        int quantity = mMedicineData.getQuantity();
        if (quantity <= 0 && defaultUsage != null) {
            quantity = defaultUsage.getQuantity();
            mMedicineData.setQuantity(quantity);
        }
        if (quantity <= 0) {
            mMedicineData.setQuantity(1);
            quantity = 1;
        }

        mLayoutCount.setCount(quantity);
        mLayoutTvUnit.setText(mMedicineData.getUnit());

        // A default remark is copied onto the medicine before the edit box is filled; a null
        // remark shows as empty text.
        String remark = mMedicineData.getRemark();
        if (TextUtils.isEmpty(remark) && defaultUsage != null) {
            remark = defaultUsage.getRemark();
            mMedicineData.setRemark(remark);
        }
        mLayoutEtRemark.setText(StringUtils.SafeString(remark));

        // Builds the phrase tags after the remark is in place, since tapping a tag appends to
        // whatever the remark box already holds.
        initDosageBade();

        setButtonView();
    }

    /**
     * Dispatches taps by view id; each row opens its picker, and the two buttons save or reset.
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_img_drug) {
            showDrugImage();
        } else if (id == R.id.layout_top_title) {
            showDetailActivity();
        } else if (id == R.id.layout_frequency) {
            showFrequencyDialog();
        } else if (id == R.id.layout_dosage) {
            showDosageDialog();
        } else if (id == R.id.layout_usage) {
            showUsageDialog();
        } else if (id == R.id.layout_usage_day) {
            showUsageDayDialog();
        } else if (id == R.id.layout_tv_ok) {
            submit();
        } else if (id == R.id.layout_tv_reply) {
            resetUsage();
        }
    }

    /**
     * 显示频次对话框
     */
    private void showFrequencyDialog() {
        // Frequency options are JSON key/value pairs from user config, parsed once and cached. An
        // empty cached list is parsed again on the next open.
        if (mFrequencyList == null || mFrequencyList.size() == 0) {
            UserConfigInfo userConfig = DataHelper.getInstance().getUserConfigInfo(ModularType.DrugUseCount, ModularKeyType.DrugUseCount_DrugFrequency);
            Gson gson = new Gson();
            mFrequencyList = gson.fromJson(userConfig.getValue(), new TypeToken<List<UsageInfo>>() {
            }.getType());
        }
        BottomUsageListDialog dialog = new BottomUsageListDialog(mContext);
        dialog.setUsageCheckListener(checkInfo -> {
            mCheckFrequency = checkInfo;
            // A null pick clears the selection and the shown text.
            mLayoutTvFrequency.setText(checkInfo == null ? "" : Html.fromHtml(String.format("%s<font color='#999999'>(%s)</font>", checkInfo.getKey(), checkInfo.getValue())));
            // Every pick asks for a recount; reckonCount does nothing until a duration has been
            // chosen.
            reckonCount();
        });
        dialog.show();
        dialog.setTitle("选择用药频次");
        dialog.addData(mFrequencyList, mCheckFrequency);
    }

    /**
     * 显示用药单位对话框
     */
    private void showDosageDialog() {
        // Unit options come from a comma-separated config string, each entry becoming an option
        // with only a key. Unlike frequencies, an empty result is cached and not loaded again.
        if (mDosageList == null) {
            UserConfigInfo dosageList = DataHelper.getInstance().getUserConfigInfo(ModularType.DrugUseCount, ModularKeyType.DrugUseCount_DrugDosage);
            String[] dosages = StringUtils.stringToArray(dosageList.getValue(), ",");
            List<String> mList = null;
            if (dosages == null) {
                mList = null;
            } else {
                mList = Arrays.asList(dosages);
            }
            mDosageList = new ArrayList<>();
            if (mList != null && mList.size() > 0) {
                UsageInfo info;
                for (String s : mList) {
                    info = new UsageInfo();
                    info.setKey(s);
                    mDosageList.add(info);
                }
            }
        }
        BottomUsageListDialog dialog = new BottomUsageListDialog(mContext);
        dialog.setUsageCheckListener(checkInfo -> {
            mCheckDosage = checkInfo;
            mLayoutTvDosage.setText(checkInfo == null ? "" : checkInfo.getKey());
            reckonCount();
        });
        dialog.show();
        dialog.setTitle("选择单位");
        dialog.addData(mDosageList, mCheckDosage);
    }

    /**
     * 显示给药途径对话框
     */
    private void showUsageDialog() {
        // Same lazy comma-split loading as units, using the route config key.
        if (mUsageList == null) {
            UserConfigInfo dosageList = DataHelper.getInstance().getUserConfigInfo(ModularType.DrugUseCount, ModularKeyType.DrugUseCount_DrugUsage);
            String[] usages = StringUtils.stringToArray(dosageList.getValue(), ",");
            List<String> mList = null;
            if (usages == null) {
                mList = null;
            } else {
                mList = Arrays.asList(usages);
            }
            mUsageList = new ArrayList<>();
            if (mList != null && mList.size() > 0) {
                UsageInfo info;
                for (String s : mList) {
                    info = new UsageInfo();
                    info.setKey(s);
                    mUsageList.add(info);
                }
            }
        }
        BottomUsageListDialog dialog = new BottomUsageListDialog(mContext);
        dialog.setUsageCheckListener(checkInfo -> {
            mCheckUsage = checkInfo;
            mLayoutTvUsage.setText(checkInfo == null ? "" : checkInfo.getKey());
            reckonCount();
        });
        dialog.show();
        dialog.setTitle("选择给药途径");
        dialog.addData(mUsageList, mCheckUsage);
    }

    /**
     * 显示用药周期对话框
     */
    protected void showUsageDayDialog() {
        // Protected so subclasses can replace it; the default loads duration options with the same
        // comma-split pattern as units.
        if (mUsageDayList == null) {
            UserConfigInfo dosageList = DataHelper.getInstance().getUserConfigInfo(ModularType.DrugUseCount, ModularKeyType.DrugUseCount_DrugDay);
            String[] usagesDay = StringUtils.stringToArray(dosageList.getValue(), ",");
            List<String> mList = null;
            if (usagesDay == null) {
                mList = null;
            } else {
                mList = Arrays.asList(usagesDay);
            }
            mUsageDayList = new ArrayList<>();
            if (mList != null && mList.size() > 0) {
                UsageInfo info;
                for (String s : mList) {
                    info = new UsageInfo();
                    info.setKey(s);
                    mUsageDayList.add(info);
                }
            }
        }
        BottomUsageListDialog dialog = new BottomUsageListDialog(mContext);
        dialog.setUsageCheckListener(checkInfo -> {
            mCheckUsageDay = checkInfo;
            mLayoutTvUsageDay.setText(checkInfo == null ? "" : checkInfo.getKey());
            reckonCount();
        });
        dialog.show();
        dialog.setTitle("选择用药周期");
        dialog.addData(mUsageDayList, mCheckUsageDay);
    }

    /**
     * Opens the full-screen viewer on the single face image, starting at index 0.
     */
    private void showDrugImage() {
        List<String> list = new ArrayList<>();
        list.add(mMedicineData.getFaceImage());
        ShowBigImageActivity.showActivity(mContext, mLayoutImgDrug, new ShowImageParams(list, 0));
    }

    /**
     * 显示单次剂量对话框
     */
    protected void updateDosageCountDialog() {
        // The current dose is formatted by AppHelper.getSignFloatNumber for editing. Input
        // SafeDouble cannot parse becomes 0 and is stored as a 0 dose.
        UpdateCountDialog dialog = new UpdateCountDialog(mContext);
        dialog.show();
        dialog.setCountTitle("修改单次剂量");
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setEditContent(AppHelper.getSignFloatNumber(mMedicineData.getDosageNumber() + ""));
        dialog.setResultListener(editResult -> {
            double res = StringUtils.SafeDouble(editResult, 0);
            mMedicineData.setDosageNumber(res);
            // A typed dose recounts at once; only the step buttons are delayed.
            mLayoutCountDosage.setCount(res);
            reckonCount();
        });
    }

    /**
     * 显示药品数量对话框
     */
    private void updateCountDialog() {
        // Whole numbers only; unparsable input stores 0, and no recount follows.
        UpdateCountDialog dialog = new UpdateCountDialog(mContext);
        dialog.show();
        dialog.setCountTitle("修改药品数量");
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setEditContent(String.valueOf(mMedicineData.getQuantity()));
        dialog.setResultListener(editResult -> {
            int res = StringUtils.SafeInt(editResult, 0);
            mMedicineData.setQuantity(res);
            mLayoutCount.setCount(res);
        });
    }

    //实时显示倒计时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineTimer2(MedicineEvent.MedicineTimerEvent event) {
        // Templates never show the arrival countdown.
        if (mSaveType == MedicineDataHelper.MedicineSaveType.Medicine_Template) {
            return;
        }
        String medicineStatus = StringUtils.SafeString(mMedicineData.getInventoryState());
        Log.i("", "MedicineTimerEvent=" + medicineStatus);
        // Only the one inventory-state label compared here shows a countdown; any other or missing
        // state returns.
        if (!medicineStatus.equals("备货中")) {
            return;
        }
        // Arrival time is multiplied by 1000 before DateUtil.getTimeDelta, so it is taken as
        // seconds. The result, cast to int, is used as seconds left, and a value of zero or less
        // leaves the timer view unchanged.
        int second = (int) DateUtil.getTimeDelta(mMedicineData.getArrivalTime() * 1000L);

        Log.i("", "MedicineTimerEvent=" + second);
        if (second <= 0) {
            return;
        }
        mItemTvTimer.setVisibility(View.VISIBLE);
        String secondStr = DateUtil.getTimeStringBySecond2(second);
        mItemTvTimer.setText(String.format("备货中\n%s", secondStr));
        Log.i("", "MedicineTimerEvent=" + secondStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreAddMedicine(AddMedicineEvent event) {
        // Buttons are refreshed whenever any medicine is added, regardless of which one.
        setButtonView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMedicineState(UpdateMedicineStateEvent event) {
        if (event == null) return;
        // Only events for this medicine's ID apply; arrival time and state are copied before the
        // buttons are redrawn.
        if (mMedicineData.getID() != event.MedicineID) return;
        mMedicineData.setArrivalTime(event.ArrivalTime);
        mMedicineData.setInventoryState(event.InventoryState);
        setButtonView();
    }

    /**
     * Asks the server for a quantity built from route, unit, frequency, duration and dose. Nothing
     * is sent without a duration, and the quantity counter changes only when the reply has a
     * positive count.
     */
    protected void reckonCount() {
        if (mCheckUsageDay == null) {
            return;
        }
        ReckonCountReq req = new ReckonCountReq();
        req.setMedicineID(mMedicineData.getID());
        if (mCheckUsage != null) {
            req.setUsage(mCheckUsage.getKey());
        }
        if (mCheckDosage != null) {
            req.setDosage(mCheckDosage.getKey());
        }
        // Frequency sends its value, while route, unit and duration send their keys.
        if (mCheckFrequency != null) {
            req.setFrequency(mCheckFrequency.getValue());
        }
        if (mCheckUsageDay != null) {
            req.setUseTime(mCheckUsageDay.getKey());
        }
        req.setDosageNumber(mMedicineData.getDosageNumber());
        ProgressSubscriber<ReckonCountRes> subscriber = new ProgressSubscriber<>(res -> {
            if (res != null && res.getCount() > 0) {
                mMedicineData.setQuantity(res.getCount());
                mLayoutCount.setCount(res.getCount());
            }
        });
        ServiceFactory.getInstance().getRxMedicineHttp().sumReckonCount(req, subscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check avoids a second registration, since onResume runs again each time the screen
        // returns. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*************************************************添加常用用语 start*************************************************/
    List<DosageBadeInfo> mNewBadeList = null;

    private void initDosageBade() {
        mNewBadeList = DataHelper.getInstance().getDosageBades(ModularType.Medicine, ModularKeyType.Medicine_Bade);
        if (mNewBadeList == null || mNewBadeList.size() == 0) {
            return;
        }
        // Shows at most three phrases; for example, five stored phrases show the first three.
        initDosageBade(mNewBadeList.subList(0, mNewBadeList.size() < 3 ? mNewBadeList.size() : 3));
    }

    /**
     * Copies the phrases to show and adds a trailing entry with no order, so three phrases become
     * four tags, the last opening the full list.
     */
    private void initDosageBade(List<DosageBadeInfo> list) {
        List<DosageBadeInfo> badeList = new ArrayList<>();
        badeList.addAll(list);
        DosageBadeInfo lastInfo = new DosageBadeInfo();
        lastInfo.setValue("+更多");
        badeList.add(lastInfo);

        TagAdapter<DosageBadeInfo> adapter = new TagAdapter<DosageBadeInfo>(badeList) {
            @Override
            public View getView(FlowLayout parent, int position, DosageBadeInfo info) {
                RoundTextView tv = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new,
                        mLayoutTagFlow, false);
                tv.getDelegate().setCornerRadius(5);
                tv.getDelegate().setStrokeWidth(1);
                tv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_line_f1));
                tv.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
                tv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                tv.setText(info.getValue());
                return tv;
            }
        };
        mLayoutTagFlow.setAdapter(adapter);
        mLayoutTagFlow.setOnTagClickListener((view, pos, parent) -> {
            DosageBadeInfo bettData = adapter.getItem(pos);
            // A tag whose value contains this text opens the phrase list screen with
            // setReturnItem(true) instead of being appended.
            if (bettData.getValue().contains("更多")) {
                MedicineTagReq tagReq = new MedicineTagReq();
                tagReq.setModularType(ModularType.Medicine);
                tagReq.setModularKeyType(ModularKeyType.Medicine_Bade);
                tagReq.setTitle("用药嘱咐");
                tagReq.setReturnItem(true);
                MedicineTagsActivity.showActivity(mContext, tagReq);
            } else {
                // Appends with 、 between entries. For example, remark A plus tag B gives A、B, and
                // an empty remark just gets B.
                String content = mLayoutEtRemark.getText().toString().trim();
                StringBuilder temp = new StringBuilder();
                if (!TextUtils.isEmpty(content)) {
                    temp.append(content).append("、");
                }
                temp.append(bettData.getValue());
                mLayoutEtRemark.setText(temp.toString());
                mLayoutEtRemark.setSelection(mLayoutEtRemark.getText().toString().length()); //光标移动到文字末尾
                // The tag position matches the index in mNewBadeList, because the shown tags are
                // that list's first items.
                move2Top(pos);
            }
            return false;
        });
    }

    /**
     * Moves the tapped phrase to the front and marks the list changed. For example, [A,B,C,D] at
     * pos 2 becomes [C,A,B,C,D] after the insert, and removing index 3 gives [C,A,B,D]. Position 0
     * is already first, so nothing changes.
     */
    private void move2Top(int pos) {
        if (pos == 0) return;
        hasUpdate = true;
        DosageBadeInfo info = mNewBadeList.get(pos);
        mNewBadeList.add(0, info);
        mNewBadeList.remove(pos + 1);
        initDosageBade(mNewBadeList.subList(0, mNewBadeList.size() < 3 ? mNewBadeList.size() : 3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 1 with result 118 and non-null data; a null or empty list leaves
        // tags and remark unchanged.
        if (requestCode == 1) {
            if (resultCode == 118 && data != null) {
                DosageBadeRes res = data.getParcelableExtra("Key_Object");
                if (res == null || res.getList() == null || res.getList().size() == 0) {
                    return;
                }
                // The returned list replaces the local one. Its first item is then appended to the
                // remark the same way a tag tap does.
                mNewBadeList = res.getList();
                hasUpdate = true;
                initDosageBade(mNewBadeList.subList(0, mNewBadeList.size() < 3 ? mNewBadeList.size() : 3));
                DosageBadeInfo info = mNewBadeList.get(0);
                String content = mLayoutEtRemark.getText().toString().trim();
                StringBuilder temp = new StringBuilder();
                if (!TextUtils.isEmpty(content)) {
                    temp.append(content).append("、");
                }
                temp.append(info.getValue());
                mLayoutEtRemark.setText(temp.toString());
                mLayoutEtRemark.setSelection(mLayoutEtRemark.getText().length());
            }
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no phrase changes the screen finishes at once; otherwise finishing waits for the
        // config upload.
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        submitUserConfig();
    }

    /**
     * Uploads the phrase order as a single JSON user-config entry; an empty or missing list just
     * finishes.
     */
    private void submitUserConfig() {
        if (mNewBadeList == null || mNewBadeList.size() == 0) {
            finishActivity();
            return;
        }
        // Order numbers are 1-based list positions; for example, a phrase moved to the front gets
        // 1.
        for (int i = 0; i < mNewBadeList.size(); i++) {
            DosageBadeInfo info = mNewBadeList.get(i);
            info.setOrderNumber(i + 1);
        }
        List<UserConfigInfo> list = new ArrayList<>();
        UserConfigInfo info = new UserConfigInfo();
        info.setModularName(ModularType.Medicine.getType());
        info.setName(ModularKeyType.Medicine_Bade.getType());
        Gson gson = new Gson();
        info.setValue(gson.toJson(mNewBadeList));
        list.add(info);
        ProgressSubscriber<CommonJson> subscriber = new ProgressSubscriber<>(json -> {
            // The local config copy is updated only after the server call succeeds, and only then
            // does the screen finish.
            DataHelper.getInstance().setUserConfigInfo(ModularType.Medicine, ModularKeyType.Medicine_Bade, info.getValue());
            updateSuccessAndFinish();
        }, mContext, mDialog);
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(list, subscriber);
    }

    /**
     * Clears frequency, unit and route, sets the dose to 1 and drops the default usage, so
     * initData cannot refill these from it. Duration, quantity and the remark text are kept, then
     * the medicine is saved and the screen goes back.
     */
    protected void resetUsage() {
        mCheckFrequency = null;
        mLayoutTvFrequency.setText("");
        mMedicineData.setDosageNumber(1);
        mLayoutCountDosage.setCount(1);
        mCheckDosage = null;
        mLayoutTvDosage.setText("");
        mCheckUsage = null;
        mLayoutTvUsage.setText("");
        mMedicineData.setDefaultUsage(null);
        saveData(true);
    }

    /**
     * Called at the end of initData and again on add-medicine and matching state-update events.
     */
    protected abstract void setButtonView();

    protected abstract void showDetailActivity();

    /**
     * Runs when the confirm button is tapped.
     */
    protected abstract void submit();

    /*************************************************添加常用用语 end*************************************************/
    protected void saveData(boolean back) {

        // An unselected field is saved as an empty string. The medicine is stored under mSaveType,
        // and MedicineUpdateEvent is posted after backActivity even when back is true.
        mMedicineData.setDosage(mCheckDosage == null ? "" : mCheckDosage.getKey());
        mMedicineData.setUsage(mCheckUsage == null ? "" : mCheckUsage.getKey());
        // Frequency keeps both parts, value into frequency and key into frequencyEn, mirroring how
        // initData built the selection.
        mMedicineData.setFrequency(mCheckFrequency == null ? "" : mCheckFrequency.getValue());
        mMedicineData.setFrequencyEn(mCheckFrequency == null ? "" : mCheckFrequency.getKey());
        mMedicineData.setUseTime(mCheckUsageDay == null ? "" : mCheckUsageDay.getKey());

        // The remark is trimmed before saving, so surrounding spaces typed in the box are dropped.
        String remark = mLayoutEtRemark.getText().toString().trim();
        mMedicineData.setRemark(remark);
        MedicineDataHelper.getInstance().addMedicineData(mSaveType, mMedicineData);
        if (back) {
            backActivity();
        }
        EventBus.getDefault().post(new MedicineEvent.MedicineUpdateEvent(mMedicineData));
    }

    /**
     * Binds every view by id; initPageView calls it first so all later setup finds these fields
     * set.
     */
    private void initView() {
        mLayoutScrollView = (NestedScrollView) findViewById(R.id.layout_scrollView);
        mLayoutMedicineInfo = (RelativeLayout) findViewById(R.id.layout_medicine_info);
        mLayoutImgInfo = (RelativeLayout) findViewById(R.id.layout_img_info);
        mLayoutImgDrug = (ImageView) findViewById(R.id.layout_img_drug);
        mItemTvTimer = (TextView) findViewById(R.id.item_tv_timer);
        mLayoutTopTitle = (RelativeLayout) findViewById(R.id.layout_top_title);
        mItemImgTag = (ImageView) findViewById(R.id.item_img_tag);
        mItemTvTitle = (TextView) findViewById(R.id.item_tv_title);
        mItemTvExplain = (TextView) findViewById(R.id.item_tv_explain);
        mItemTvCompany = (TextView) findViewById(R.id.item_tv_company);
        mLayoutTvPrice = (TextView) findViewById(R.id.layout_tv_price);
        mLayoutDrugDetail = (LinearLayout) findViewById(R.id.layout_drug_detail);
        mLayoutFrequency = (RelativeLayout) findViewById(R.id.layout_frequency);
        mLayoutTvFrequency = (TextView) findViewById(R.id.layout_tv_frequency);
        mLayoutImgFrequencyRight = (ImageView) findViewById(R.id.layout_img_frequency_right);
        mLayoutUsage = (RelativeLayout) findViewById(R.id.layout_usage);
        mLayoutTvUsage = (TextView) findViewById(R.id.layout_tv_usage);
        mLayoutImgUsageDown = (ImageView) findViewById(R.id.layout_img_usage_down);
        mLayoutDosage = (RelativeLayout) findViewById(R.id.layout_dosage);
        mLayoutTvDosage = (TextView) findViewById(R.id.layout_tv_dosage);
        mLayoutImgDownUnit = (ImageView) findViewById(R.id.layout_img_down_unit);
        mLayoutUsageDay = (RelativeLayout) findViewById(R.id.layout_usage_day);
        mLayoutTvUsageDay = (TextView) findViewById(R.id.layout_tv_usage_day);
        mLayoutImgUsageDay = (ImageView) findViewById(R.id.layout_img_usage_day);
        mLayoutUnit = (RelativeLayout) findViewById(R.id.layout_unit);
        mLayoutTvUnit = (TextView) findViewById(R.id.layout_tv_unit);
        mLayoutTagFlow = (TagFlowLayout) findViewById(R.id.layout_tag_flow);
        mLayoutEtRemark = (EditText) findViewById(R.id.layout_et_remark);
        mLayoutTvRemarkTip = (TextView) findViewById(R.id.layout_tv_remark_tip);
        mLayoutButtons = (LinearLayout) findViewById(R.id.layout_buttons);
        mLayoutTvReply = (RoundTextView) findViewById(R.id.layout_tv_reply);
        mLayoutButtonsBlank = findViewById(R.id.layout_buttons_blank);
        mLayoutTvOk = (TextView) findViewById(R.id.layout_tv_ok);
        mLayoutTvCount = (TextView) findViewById(R.id.layout_tv_count);

        mLayoutCountDosage = (AddSubCountView) findViewById(R.id.layout_count_dosage);
        mLayoutCount = (AddSubCountView) findViewById(R.id.layout_count);
    }

    /**
     * Current picker selections; null means nothing chosen.
     */
    protected UsageInfo mCheckFrequency;//频次
    protected UsageInfo mCheckDosage;//用药单位
    protected UsageInfo mCheckUsage;//用药途径
    protected UsageInfo mCheckUsageDay;//用药周期
    /**
     * Option caches filled lazily by the pickers and kept while the screen lives.
     */
    protected List<UsageInfo> mFrequencyList;
    protected List<UsageInfo> mDosageList;
    protected List<UsageInfo> mUsageList;
    protected List<UsageInfo> mUsageDayList;

    /**
     * 药品用量信息
     */
    public static class MedicineUsageParams implements Parcelable {

        /**
         * Written in the order medicine, save type, flag; the Parcel constructor must read in that
         * same order.
         */
        public MedicineData mMedicineData;
        public MedicineDataHelper.MedicineSaveType mMedicineSaveType;
        /**
         * The public constructor does not set it, so it stays false unless assigned afterwards.
         */
        public boolean mExistMemory;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mMedicineData, flags);
            // A null save type is written as -1; otherwise the ordinal is written, so the second
            // constant writes 1.
            dest.writeInt(this.mMedicineSaveType == null ? -1 : this.mMedicineSaveType.ordinal());
            dest.writeByte(this.mExistMemory ? (byte) 1 : (byte) 0);
        }

        /**
         * Builds params for launching the screen; the flag keeps its default.
         */
        public MedicineUsageParams(MedicineData medicineData, MedicineDataHelper.MedicineSaveType medicineSaveType) {
            this.mMedicineData = medicineData;
            this.mMedicineSaveType = medicineSaveType;
        }

        protected MedicineUsageParams(Parcel in) {
            this.mMedicineData = in.readParcelable(MedicineData.class.getClassLoader());
            int tmpMMedicineSaveType = in.readInt();
            // Maps the ordinal back by position, so -1 gives null and 1 gives values()[1].
            // Reordering the enum constants changes what an existing parcel decodes to.
            this.mMedicineSaveType = tmpMMedicineSaveType == -1 ? null : MedicineDataHelper.MedicineSaveType.values()[tmpMMedicineSaveType];
            this.mExistMemory = in.readByte() != 0;
        }

        /**
         * Parcelable factory used when the params are read back from the intent.
         */
        public static final Creator<MedicineUsageParams> CREATOR = new Creator<MedicineUsageParams>() {
            @Override
            public MedicineUsageParams createFromParcel(Parcel source) {
                return new MedicineUsageParams(source);
            }

            @Override
            public MedicineUsageParams[] newArray(int size) {
                return new MedicineUsageParams[size];
            }
        };
    }
}
