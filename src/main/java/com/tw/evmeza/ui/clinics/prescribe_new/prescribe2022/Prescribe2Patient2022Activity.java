/*
 * Drives a screen where a doctor builds a prescription for one patient. It first loads the
 * pharmacy configuration. Only then does it build the category menu, the patient summary, the
 * bottom buttons and a ViewPager2 of tab pages: patent, granule and decoction-piece medicine
 * lists, plus hand-written images. Editor screens opened from the menu report back through
 * EventBus events, which add, update or remove the matching tab fragment and re-post a total
 * price. The MedicineDataHelper singleton carries the patient number, the pharmacy and scratch
 * medicine data between screens, and it is cleared at several steps. Before submitting, the
 * visible tab's settings are read into mPrescribeConfigParams, and every list is merged and passed
 * to PrescribeHelper.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityPrescribePatient2022Binding;
import com.tw.evmeza.ui.clinics.drugstore.ChoiceDrugStoreActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.EditInquiryFormActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.UploadHandPrescriptionImageActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeContinueActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeHelper;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeTypeActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentMedicineIndexActivity;
import com.tw.evmeza.ui.usercenter.setting.ClinicsSettingActivity;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.PrescriptionMedicineInfo;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.drugstore.SelectMainAutoSetGridReq;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.DrugStoreMode;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.inquiry_form.GetInquiryReq;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three medicine lists mirror what the tab fragments were created with. mPrescribeConfigParams
 * is the single settings object that is handed between tabs whenever the user switches tabs.
 */
public class Prescribe2Patient2022Activity extends BaseBindingActivity<ActivityPrescribePatient2022Binding> {

    /**
     * Patient number. A value of 0 or less means no patient is bound yet, which disables the 续方
     * menu entry and hides the check-images option in the inquiry form. The inquiry form result
     * can replace it later.
     */
    public long mUserNumber;
    /**
     * Launch parameters read from the bundle. The same object is the request that
     * setDrugStoreDataView and submit fill with the pharmacy and settings before it reaches
     * PrescribeHelper.
     */
    protected Prescribe2PatientParams mPushMedicineReq;
    /**
     * Inquiry data shown in the patient panel. It can come from the launch params, a network
     * fetch, the inquiry form result or a continued prescription; when none of these supplies it,
     * it stays null and the panel is not filled.
     */
    protected InquiryRes mInquiryRes;
    /**
     * Replaced in initPageView by the type stored under Key_1; Medicine_Comment is also the
     * fallback when the bundle lacks that key.
     */
    protected MedicineDataHelper.MedicineSaveType mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;
    /**
     * Titles in this adapter hold a category word plus a count, such as "颗粒(2)". containsTitle
     * lookups on that word decide tab positions everywhere below.
     */
    protected PrescribeFragmentStateAdapter mPagerAdapter;


    /**
     * Grid of entry points. Only the 续方 item's mEnable flag changes after creation, once a patient
     * number exists.
     */
    private QuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu> mMenuAdapter;
    /**
     * Shared prescription settings. Each tab fragment keeps its own copy in its settings view, so
     * this object is refreshed from the tab being left and pushed into the tab being entered.
     */
    private PrescribeConfigParams mPrescribeConfigParams;
    /**
     * Granule producer, fetched the first time the 颗粒 menu is used and reused on later taps.
     */
    private MedicineProducerInfo mGranuleInfo;
    private PrescribeHelper mPrescribeHelper;
    /**
     * Each tab fragment is null while its category has no tab and is reset to null when its tab is
     * removed, so the null checks below mean "tab absent".
     */
    protected PrescribePatentFragment mPatentFragment;
    protected PrescribeHerbalFragment mGrainFragment;
    protected PrescribeHerbalFragment mHerbalFragment;
    protected PrescribeHandImagesFragment mImagesFragment;
    /**
     * Launch items split by category in setMedicineDataList. When a fragment is created later, the
     * matching list is cleared and reseeded with the single new item.
     */
    private List<Prescribe2PatientParams.PrescriptionMedicineParam> mFinishMedicines = new ArrayList<>();
    protected List<Prescribe2PatientParams.PrescriptionMedicineParam> mGrainMedicines = new ArrayList<>();
    protected List<Prescribe2PatientParams.PrescriptionMedicineParam> mHerbalMedicines = new ArrayList<>();
    protected List<ImageRemarkReq> mImageLists = new ArrayList<>();
    /**
     * Keeps the tabs in step with the pager pages; detached in onDestroy.
     */
    TabLayoutMediator mediator;
    /**
     * Latest pharmacy configuration from the server. setDrugStoreName and setConfig read it, and
     * its mode is set locally when the user answers the recommend-or-custom dialog.
     */
    private DrugStoreConfigForDrugsRes mDrugsRes;
    /**
     * Starts the screen for a result with request code 1. The params go under Key_Params and the
     * save type's int under Key_1, both inside a bundle stored as Key_Bundle; initPageView reads
     * both back from there.
     */
    public static void showActivity(Activity mActivity, Prescribe2PatientParams params, MedicineDataHelper.MedicineSaveType saveType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        bundle.putInt("Key_1", saveType.getType());
        AGActivity.showActivityForResult(mActivity, Prescribe2Patient2022Activity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void setStatusBar() {
        // Dark status-bar icons over the app's status-bar colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColorInt(getResources().getColor(R.color.color_status_bar))
                .init();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_patient_2022;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Swiping is turned off, so pages change only through tab taps or the setCurrentItem calls
        // in this class.
        getBinding().layoutViewPager.setUserInputEnabled(false);
        mPushMedicineReq = (Prescribe2PatientParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // Nothing on this screen works without launch params, so it fails at once with the
        // parameter-error message.
        if (mPushMedicineReq == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mUserNumber = mPushMedicineReq.getUserNumber();
        // The singleton is given the patient, and its scratch medicine data is emptied before any
        // editor can be opened from here.
        MedicineDataHelper.getInstance().setUserNumber(mUserNumber);
        setBackFinish(false);
        MedicineDataHelper.getInstance().clearMedicineData();
        registerEventBus();
        mSaveType = AppHelper.getMedicineSaveType(
                BundleHelper.getBundleInt(getIntent(), "Key_1", MedicineDataHelper.MedicineSaveType.Medicine_Comment.getType()));
        mInquiryRes = mPushMedicineReq.getInquiryInfos();
        // Must run before initTabs, which reads the three category lists.
        setMedicineDataList();
        // Ensures a settings object exists for initSettingData to fill and initTabs to hand to
        // fragments.
        if (mPrescribeConfigParams == null) {
            mPrescribeConfigParams = new PrescribeConfigParams();
        }
        // The rest of the setup waits for the pharmacy config. initFirstDo runs only when
        // initDrugStoreData delivers a result, which may come after a choice dialog, the pharmacy
        // chooser or extra server calls, or never if the response is null.
        initDrugStoreData(res->initFirstDo());
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    /**
     * Allows or blocks dragging the collapsing app bar by its own body. The behavior is looked up
     * inside post(), which defers the lookup until the view has been attached and laid out.
     */
    private void initAppBarLayout(boolean canDrag) {
        getBinding().appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) getBinding().appBarLayout.getLayoutParams()).getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return canDrag;
                    }
                });
            }
        });
    }


    /**
     * Writes the current pharmacy label. In custom mode it searches the children of the first
     * custom entry for the saved grid ID. For example, grid ID 12 with children 10 and 12 picks
     * child 12, while grid ID 0 or no match falls back to the first custom entry itself.
     * Recommended mode shows fixed text, and any other mode leaves the label unchanged.
     */
    private void setDrugStoreName(){
        if(mDrugsRes==null || mDrugsRes.getMode()==null){
            return;
        }
        if(mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.CustomerDrugStore.getType())){
            DrugStoreInfo drugStoreInfo = null;
            if(mDrugsRes.getDrugStoreGridID() > 0 ){
                if(mDrugsRes.getCustomList()!=null && mDrugsRes.getCustomList().size() > 0){
                    DrugStoreInfo drugStoreInfo1 = mDrugsRes.getCustomList().get(0);
                    if(drugStoreInfo1.getChildren()!=null && drugStoreInfo1.getChildren().size() > 0){
                        for(DrugStoreInfo info:drugStoreInfo1.getChildren()){
                            if(info.getID()==mDrugsRes.getDrugStoreGridID()){
                                drugStoreInfo = info;
                                break;
                            }
                        }
                    }
                }
            }
            if(drugStoreInfo==null) {
                if(mDrugsRes.getCustomList()==null || mDrugsRes.getCustomList().size()==0){
                    // No custom pharmacy at all: the label is left as it was.
                    return;
                }
                drugStoreInfo = mDrugsRes.getCustomList().get(0);
            }
            getBinding().layoutTvDrugStoreName.setText(String.format("当前药房：%s",drugStoreInfo.getName()));
        }else if(mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.SystemRecommendDrugStore.getType())){
            getBinding().layoutTvDrugStoreName.setText("当前药房：匹配患者附近的药房");
        }
    }

    /**
     * Runs once the pharmacy config is known. Order matters here: initPagerAdapter must create
     * mPagerAdapter before initTabs fills it, and initSettingData must fill mPrescribeConfigParams
     * before initTabs passes it to the fragments.
     */
    private void initFirstDo(){
        setDrugStoreName();
        initMenuAdapter();
        getLastInquiryInfo();
        mPrescribeHelper = PrescribeHelper.getInstance(this);
        // setOnDoubleClickListener later decides between sending and generating a code from the
        // text these buttons carry. The same call is repeated after the inquiry form returns.
        ViewAdapterHelper.setPrescribeBottomButtons(
                getBinding().layoutTvOk,
                getBinding().layoutTvSend,
                getBinding().layoutTvBlank,
                mDoubleClickListener);
        initPagerAdapter();
        initSettingData();
        initTabs();
    }

    /**
     * Each setting prefers the string in the launch params and falls back to the user's saved
     * MobilePrescription config. A boolean is true only for the exact string "true", so "True" or
     * "1" give false. A missing config entry also gives false.
     */
    private void initSettingData() {
        //是否显示医嘱详情
        if(!TextUtils.isEmpty(mPushMedicineReq.getOrderDetailsShow())){
            mPrescribeConfigParams.mOrderDetailsShow = mPushMedicineReq.getOrderDetailsShow().equals("true");
        }else{
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_OrderDetailShow);
            mPrescribeConfigParams.mOrderDetailsShow = userConfigInfo != null && userConfigInfo.isOpen();
        }
        //药品名称是否隐藏
        if(!TextUtils.isEmpty(mPushMedicineReq.getMedicineHide())){
            mPrescribeConfigParams.mHideMedicineName = mPushMedicineReq.getMedicineHide().equals("true");
        }else{
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_MedicineNameHide);
            mPrescribeConfigParams.mHideMedicineName = userConfigInfo != null && userConfigInfo.isOpen();
        }
        //是否显示处方正面
        if(!TextUtils.isEmpty(mPushMedicineReq.getPrescriptionShow())){
            mPrescribeConfigParams.mPrescriptionShow = mPushMedicineReq.getPrescriptionShow().equals("true");
        }else{
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_PrescribeShow);
            mPrescribeConfigParams.mPrescriptionShow = userConfigInfo != null && userConfigInfo.isOpen();
        }
        //是否显示多次使用
        if(!TextUtils.isEmpty(mPushMedicineReq.getMoreUse())){
            mPrescribeConfigParams.mMoreUse = mPushMedicineReq.getMoreUse().equals("true");
        }else{
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_MoreUse);
            mPrescribeConfigParams.mMoreUse = userConfigInfo != null && userConfigInfo.isOpen();
        }
        //是否合并收费
        if(!TextUtils.isEmpty(mPushMedicineReq.getPayType())){
            mPrescribeConfigParams.mPayType = mPushMedicineReq.getPayType();
        }else{
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_PayAllSetting);
            // A missing config gives the fixed label "单独付款"; otherwise the config's raw value
            // becomes the pay type.
            mPrescribeConfigParams.mPayType = userConfigInfo==null?"单独付款":userConfigInfo.getValue();
        }
        //诊金费用
        if(!TextUtils.isEmpty(mPushMedicineReq.getPayFee())){
            mPrescribeConfigParams.mPayFee = mPushMedicineReq.getPayFee();
        }else{
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_ClinicMoney);
            // With no config the fee stays null, and submit passes it on unchanged.
            mPrescribeConfigParams.mPayFee = userConfigInfo==null?null:userConfigInfo.getValue();
        }
    }

    /**
     * Disabled buttons are dimmed to 60% opacity as well as made unclickable.
     */
    private void setButtonEnable(boolean enable){
        getBinding().layoutTvOk.setEnabled(enable);
        getBinding().layoutTvOk.setAlpha(enable ? 1.0f : 0.6f);
        getBinding().layoutTvSend.setEnabled(enable);
        getBinding().layoutTvSend.setAlpha(enable ? 1.0f: 0.6f);
    }

    /**
     * Builds the six-entry grid menu. Disabled entries render at half opacity and their clicks are
     * ignored.
     */
    private void initMenuAdapter(){
        (mMenuAdapter = new QuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu>(mContext,R.layout.item_prescribe_menu) {
            @Override
            protected void convert(BaseAdapterHelper helper, PrescribeTypeActivity.PrescribeTypeMenu item) {
                helper.setImageResource(R.id.item_img,item.mImageIcon);
                helper.setText(R.id.item_tv_title,item.mTitle);
                float alpha = item.mEnable?1.0f:0.5f;
                helper.setAlpha(R.id.item_img,alpha);
                helper.setAlpha(R.id.item_tv_title,alpha);
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutGridView.setAdapter(mMenuAdapter);
        getBinding().layoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            PrescribeTypeActivity.PrescribeTypeMenu item = mMenuAdapter.getItem(position);
            if (!item.mEnable) {
                return;
            }

            // If the pharmacy data in the singleton has been cleared, the config is loaded again,
            // and the menu choice resumes only after it arrives.
            if(MedicineDataHelper.getInstance().mDrugStoreData==null){
                initDrugStoreData(res -> showTypeMenu(item));
                return;
            }

            showTypeMenu(item);
        });

        // 续方 starts enabled only when a patient number is already set; onActivityResult can enable
        // it later.
        boolean enable = MedicineDataHelper.getInstance().mUserNumber> 0;
        List<PrescribeTypeActivity.PrescribeTypeMenu> listData = new ArrayList<>();
        listData.add(new PrescribeTypeActivity.PrescribeTypeMenu("成药", R.mipmap.kind_drug));
        listData.add(new PrescribeTypeActivity.PrescribeTypeMenu("颗粒", R.mipmap.kind_grain));
        listData.add(new PrescribeTypeActivity.PrescribeTypeMenu("饮片", R.mipmap.kind_decoction));
        listData.add(new PrescribeTypeActivity.PrescribeTypeMenu("开方设置", R.mipmap.development_setting_icon_big));
        listData.add(new PrescribeTypeActivity.PrescribeTypeMenu("手写处方", R.mipmap.kind_photo));
        listData.add(new PrescribeTypeActivity.PrescribeTypeMenu("续方", R.mipmap.kind_record, enable));
        mMenuAdapter.clear();
        mMenuAdapter.addAll(listData);
    }

    /**
     * Routes each launch item by its first non-null group, checked in the order finished, grain,
     * herbal. An item with several groups goes only to the first list, and an item with none is
     * dropped.
     */
    private void setMedicineDataList() {
        List<Prescribe2PatientParams.PrescriptionMedicineParam> medicineDatList2 = mPushMedicineReq.getPrescriptionMedicine();
        if (medicineDatList2 == null || medicineDatList2.size() == 0) {
            return;
        }
        for (Prescribe2PatientParams.PrescriptionMedicineParam info : medicineDatList2) {
            if (info.getFinishMedicines() != null) {
                mFinishMedicines.add(info);
            }else if (info.getGrainMedicines() != null) {
                mGrainMedicines.add(info);
            } else if (info.getHerbalMedicines() != null) {
                mHerbalMedicines.add(info);
            }
        }
    }


    /**
     * Fetches the pharmacy config and passes a usable one to the listener. With no mode yet, the
     * user picks recommended or custom. Recommended saves the first recommended pharmacy through
     * setConfig, which fetches again. Custom opens the chooser and parks the listener in
     * mNextListener for the DrugStoreUpdateConfigEvent handler. Custom mode with grid ID 0 first
     * goes through selectMainAutoGrid. A null response ends the chain, so the listener never runs.
     */
    private void initDrugStoreData(SubscriberOnNextListener<DrugStoreConfigForDrugsRes> subscriberOnNextListener){
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(mUserNumber);
        req.setSourceDrugStore(mPushMedicineReq.getDrugStore());
        ProgressSubscriber<DrugStoreConfigForDrugsRes> needApiKeySubscriber = new ProgressSubscriber<>(res -> {
            if(res == null){
                return;
            }
            // Stored before the mode check so the dialog callback can write the chosen mode onto
            // mDrugsRes.
            setDrugStoreDataView(res);
            if(TextUtils.isEmpty(res.getMode())){
               NewClinicsDialogHelper.getInstance().showChoiceDrugStore(isRecommend -> {
                   // setConfig sends this locally chosen mode to the server.
                   mDrugsRes.setMode((isRecommend? DrugStoreMode.SystemRecommendDrugStore:DrugStoreMode.CustomerDrugStore).getType());
                   if (!isRecommend) {
                       mNextListener = subscriberOnNextListener;
                       ChoiceDrugStoreActivity.ChoiceDrugStoreParams params = new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
                       params.mFirstUseClinics = true;
                       params.mDrugsRes = mDrugsRes;
                       params.mUserNumber = mUserNumber;
                       ChoiceDrugStoreActivity.showActivity(mContext,99,params);
                   }else{
                       long drugStoreId = 0;
                       // Uses the first recommended pharmacy's ID, or 0 when the list is empty or
                       // null.
                       if (res.getRecommendList() != null && res.getRecommendList().size() != 0) {
                           drugStoreId = res.getRecommendList().get(0).getID();
                       }
                       setConfig(drugStoreId,subscriberOnNextListener);
                   }
                });
            }else{
                // A custom mode with no grid ID goes through selectMainAutoGrid before the
                // listener runs; every other mode continues at once.
                if(res.getMode().equals("自定义药房") && res.getDrugStoreGridID()==0) {
                    selectMainAutoGrid(res, subscriberOnNextListener);
                }else{
                    subscriberOnNextListener.onNext(res);
                }
            }
        }, mContext);
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(req,needApiKeySubscriber);
    }

    /**
     * Saves the chosen mode and pharmacy ID on the server, then restarts initDrugStoreData, so the
     * listener receives the refreshed config. If the server still returns no mode, the choice
     * dialog appears again.
     */
    private void setConfig(long drugStoreId,SubscriberOnNextListener<DrugStoreConfigForDrugsRes> subscriberOnNextListener){
        DrugStoreConfigForDrugsReq req = new DrugStoreConfigForDrugsReq();
        req.setMode(mDrugsRes.getMode());
        req.setUserNumber(mUserNumber);
        req.setDrugStoreID(drugStoreId);
        ProgressSubscriber<CommonJson> progressSubscriber = new ProgressSubscriber<>(response -> initDrugStoreData(subscriberOnNextListener), mContext);
        ServiceFactory.getInstance().getRxShopHttp().setConfigForPushDrugs(req,progressSubscriber);
    }

    /**
     * Asks the server to set a main grid for the current pharmacy, then continues with the
     * original res rather than a fresh fetch. mDrugsRes therefore still holds grid ID 0
     * afterwards.
     */
    private void selectMainAutoGrid(DrugStoreConfigForDrugsRes res,SubscriberOnNextListener<DrugStoreConfigForDrugsRes> subscriberOnNextListener){
        SelectMainAutoSetGridReq request = new SelectMainAutoSetGridReq();
        request.setUserNumber(mUserNumber);
        DrugStoreData drugStore = new DrugStoreData();
        drugStore.setDrugStoreID(res.getDrugStoreID());
        drugStore.setDrugStoreGridID(res.getDrugStoreGridID());
        drugStore.setMode(res.getMode());
        request.setDrugStore(drugStore);
        ServiceFactory.getInstance().getRxShopHttp().selectMainAutoSetGrid(request,new ProgressSubscriber<>(json->{
            subscriberOnNextListener.onNext(res);
        },mContext));
    }

    /**
     * Creates the adapter and links it to the tabs. An offscreen limit of 4 keeps hidden pages
     * attached, so fragment fields stay usable. The tab listener hands settings across:
     * unselecting reads the leaving tab's settings into mPrescribeConfigParams, and selecting
     * pushes that object into the entered tab. TabLayout dispatches the unselect before the
     * select, which this order depends on.
     */
    protected void initPagerAdapter() {
        mPagerAdapter = new PrescribeFragmentStateAdapter(getSupportFragmentManager(), getLifecycle());
        getBinding().layoutViewPager.setOffscreenPageLimit(4);
        getBinding().layoutViewPager.setAdapter(mPagerAdapter);
        // Both overrides only call super.
        getBinding().layoutViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        mediator = new TabLayoutMediator(getBinding().tabs, getBinding().layoutViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Tab texts come from adapter titles such as "成药(2)". The tab listeners below
                // match on the category word inside them.
                tab.setText(mPagerAdapter.getItemTitle(position));
            }
        });
        mediator.attach();
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initSelectTabDataUpdate(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                initCurrentTabDataUpdate(tab.getText().toString());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("", tab.getText().toString());
            }
        });
    }

    /**
     * Reads the settings of the page now shown. It runs before submit and before incoming edits,
     * so settings changed on the visible tab are kept. It returns at once when there are no pages.
     */
    private void initCurrentTabDataUpdate() {
        if (mPagerAdapter == null || mPagerAdapter.getCount() == 0) {
            return;
        }
        String title = mPagerAdapter.getItemTitle(getBinding().layoutViewPager.getCurrentItem());
        initCurrentTabDataUpdate(title);
    }

    /**
     * Matches the category word in the title. A title matching none of them, or a null fragment,
     * leaves mPrescribeConfigParams untouched.
     */
    private void initCurrentTabDataUpdate(String title) {
        if (title.contains("成药") && mPatentFragment != null) {
            mPrescribeConfigParams = mPatentFragment.mPrescribeSettingView.getPrescribeData();
        } else if (title.contains("颗粒") && mGrainFragment != null) {
            mPrescribeConfigParams = mGrainFragment.mPrescribeSettingView.getPrescribeData();
        } else if (title.contains("饮片") && mHerbalFragment != null) {
            mPrescribeConfigParams = mHerbalFragment.mPrescribeSettingView.getPrescribeData();
        } else if (title.contains("手写方") && mImagesFragment != null) {
            mPrescribeConfigParams = mImagesFragment.getPrescribeData();
        }
    }

    /**
     * Pushes the shared settings into each fragment whose category word appears in the title,
     * skipping null fragments.
     */
    private void initSelectTabDataUpdate(String title) {
        if (title.contains("成药") && mPatentFragment != null) {
            mPatentFragment.updatePrescribeSettingData(mPrescribeConfigParams);
        }
        if (title.contains("颗粒") && mGrainFragment != null) {
            mGrainFragment.updatePrescribeSettingData(mPrescribeConfigParams);
        }
        if (title.contains("饮片") && mHerbalFragment != null) {
            mHerbalFragment.updatePrescribeSettingData(mPrescribeConfigParams);
        }
        if (title.contains("手写方") && mImagesFragment != null) {
            mImagesFragment.updatePrescribeSettingData(mPrescribeConfigParams);
        }
    }
    /**
     * 此方法一般数据下载完触发
     */
    protected void initTabs() {
        // Price total over the launch lists, given to every fragment created here.
        double money = resetPayView2();
        String title;
        List<Fragment> fragments = new ArrayList<>();
        List<String> itemTitle = new ArrayList<>();
        // Each non-empty category gets a fragment and a title with its item count, for example
        // "成药(3)" for three items. Pages are ordered patent, granule, then decoction-piece.
        if (mFinishMedicines != null && mFinishMedicines.size() > 0) {
            title = "成药";
            PrescribePatentListParams params = new PrescribePatentListParams(title, mFinishMedicines, mPrescribeConfigParams,money);
            mPatentFragment = PrescribePatentFragment.newInstance(params);
            mPatentFragment.setDataList(mFinishMedicines);
            fragments.add(mPatentFragment);
            itemTitle.add(String.format(Locale.CHINA,"%s(%d)", title, mFinishMedicines.size()));
        }
        if (mGrainMedicines != null && mGrainMedicines.size() > 0) {
            title = "颗粒";
            PrescribePatentListParams params = new PrescribePatentListParams(title, mGrainMedicines, mPrescribeConfigParams,money);
            mGrainFragment = PrescribeHerbalFragment.newInstance(params);
            mGrainFragment.setDataList(mGrainMedicines);
            fragments.add(mGrainFragment);
            itemTitle.add(String.format(Locale.CHINA,"%s(%d)", title, mGrainMedicines.size()));
        }
        if (mHerbalMedicines != null && mHerbalMedicines.size() > 0) {
            title = "饮片";
            PrescribePatentListParams params = new PrescribePatentListParams(title, mHerbalMedicines, mPrescribeConfigParams,money);
            mHerbalFragment = PrescribeHerbalFragment.newInstance(params);
            mHerbalFragment.setDataList(mHerbalMedicines);
            fragments.add(mHerbalFragment);
            itemTitle.add(String.format(Locale.CHINA,"%s(%d)", title, mHerbalMedicines.size()));
        }
        // No launch medicines: the empty-content view shows, the buttons are disabled and
        // mPagerAdapter stays empty.
        if(fragments.size()==0){
            setRecyclerViewVisible(false);
            return;
        }
        mPagerAdapter.initFragments(fragments, itemTitle);
        setRecyclerViewVisible(true);
    }

    /**
     * Switches between the empty view and the content. The tab strip appears only with two or more
     * pages, so a single category shows no tabs.
     */
    private void setRecyclerViewVisible(boolean show){
        setButtonEnable(show);
        getBinding().layoutContentHide.setVisibility(show? View.GONE :View.VISIBLE);
        if(show && mPagerAdapter!=null && mPagerAdapter.getCount() > 1){
            getBinding().layoutTabView.setVisibility(View.VISIBLE);
        }else{
            getBinding().layoutTabView.setVisibility(View.GONE);
        }
        getBinding().layoutMedicineInfoView.setVisibility(show?View.VISIBLE:View.GONE);
        getBinding().layoutPageDragView.setVisibility(show? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Dragging the app bar is allowed on this screen.
        initAppBarLayout(true);
        // The title-bar button and the switch image both open the pharmacy chooser through
        // changeDrugStore.
        mNormalTitleView.setRightImage(R.mipmap.switch_pharmacy_top_icon, "切换药房",view -> changeDrugStore());
        getBinding().layoutImgSwitch.setOnClickListener(mDoubleClickListener);
        getBinding().layoutPrescribePatientInfoTip.layoutMsgUpDown.setOnClickListener(mDoubleClickListener);
        getBinding().layoutPrescribePatientInfoTip.layoutTvMsgUpdate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutPageDragView.setHideSize(0);
        // Tapping the drag view opens the type dialog, whose choice goes through showTypeMenu just
        // like the grid.
        getBinding().layoutPageDragView.setDragClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showPrescribeTypeDialog();
            }
        });
    }

    private void showPrescribeTypeDialog(){
        PrescribeType2022Dialog dialog = new PrescribeType2022Dialog(mContext);
        dialog.show();
        // 续方 availability follows the patient number, as in the grid menu.
        dialog.setData(MedicineDataHelper.getInstance().mUserNumber > 0);
        dialog.setOnChoicePrescribeTypeListener(this::showTypeMenu);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    /**
     * Shared click handler for the views wired to mDoubleClickListener. The two bottom buttons are
     * told apart by their text, not their id. "发送处方" and "发送给患者" submit with the patient check on,
     * "生成药方码" submits with it off, and any other text does nothing.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int vId = v.getId();
        if (vId == R.id.layout_img_switch) {
            changeDrugStore();
        } else if (vId == R.id.layout_msg_up_down) {
            showPatientInfoView();
        } else if (vId == R.id.layout_tv_msg_update) {
            showInquiryInfo();
        } else if (vId == R.id.layout_tv_send || vId == R.id.layout_tv_ok) {
            String btTitle = ((TextView) v).getText().toString();
            if(btTitle.equals("发送处方")||btTitle.equals("发送给患者")){
                submit(true);
            }else if(btTitle.equals("生成药方码")) {
                submit(false);
            }
        }
    }

    /**
     * Reads the current tab's settings first, then merges items in patent, granule, herbal order,
     * together with any images. The push request receives the order-details flag as the text
     * "true" or "false" and the pay type, and sendPatient becomes setCheckUserNumber.
     */
    protected void submit(boolean sendPatient){
        initCurrentTabDataUpdate();
        List<Prescribe2PatientParams.PrescriptionMedicineParam> prescriptionMedicines = new ArrayList<>();
        if (mPatentFragment != null && mPatentFragment.hasListData()) {
            prescriptionMedicines.addAll(mPatentFragment.getListData());
        }
        if (mGrainFragment != null && mGrainFragment.hasListData()) {
            prescriptionMedicines.addAll(mGrainFragment.getListData());
        }
        if (mHerbalFragment != null && mHerbalFragment.hasListData()) {
            prescriptionMedicines.addAll(mHerbalFragment.getListData());
        }
        List<ImageRemarkReq> images = new ArrayList<>();
        if (mImagesFragment != null && mImagesFragment.hasListData()) {
            List<ImageRemarkReq> imageReqs = mImagesFragment.getListData();
            images.addAll(imageReqs);
        }
        mPushMedicineReq.setOrderDetailsShow(String.valueOf(mPrescribeConfigParams.mOrderDetailsShow));
        mPushMedicineReq.setPayType(mPrescribeConfigParams.mPayType);
        mPrescribeHelper.setDataList(prescriptionMedicines)
                .setHideMedicineName(mPrescribeConfigParams.mHideMedicineName)
                .setInquiryRes(mInquiryRes)
                .setPayFee(mPrescribeConfigParams.mPayFee)
                .setPushMedicineReq(mPushMedicineReq)
                .setPrescriptionImages(images)
                .setUploadMedicine(true)
                .setCheckUserNumber(sendPatient)
                .setPrescriptionShow(mPrescribeConfigParams.mPrescriptionShow)
                .setMoreUse(mPrescribeConfigParams.mMoreUse).submit();
    }

    /**
     * Toggles between the collapsed and expanded patient panel, switching the label and arrow to
     * match.
     */
    private void showPatientInfoView() {
        if (getBinding().layoutPrescribePatientInfoTip.layoutPatientNullView.getVisibility() == View.VISIBLE) {
            getBinding().layoutPrescribePatientInfoTip.layoutPatientNullView.setVisibility(View.GONE);
            getBinding().layoutPrescribePatientInfoTip.layoutPatientInfoView.setVisibility(View.VISIBLE);
            getBinding().layoutPrescribePatientInfoTip.layoutTvUpDown.setText("收起全部");
            getBinding().layoutPrescribePatientInfoTip.layoutImgUpDown.setImageResource(R.mipmap.general_arrow_grey_top);
        } else {
            getBinding().layoutPrescribePatientInfoTip.layoutPatientNullView.setVisibility(View.VISIBLE);
            getBinding().layoutPrescribePatientInfoTip.layoutPatientInfoView.setVisibility(View.GONE);
            getBinding().layoutPrescribePatientInfoTip.layoutTvUpDown.setText("展开全部");
            getBinding().layoutPrescribePatientInfoTip.layoutImgUpDown.setImageResource(R.mipmap.general_arrow_grey_bottom);
        }
    }

    /**
     * Opens the editor for a menu choice. Editors for new items get position -1, which
     * updateDataByReceiveEvent treats as an append. For 成药, the scratch data is cleared only when
     * a patent tab already holds items.
     */
    private void showTypeMenu(PrescribeTypeActivity.PrescribeTypeMenu menu) {
        if (menu.mTitle.equals("成药")) {
            MedicineDataHelper.getInstance().clearMedicineProducer();
            if (mPatentFragment != null && mPatentFragment.hasListData()) {
                MedicineDataHelper.getInstance().clearMedicineData();
            }
            PatentMedicineIndexActivity.showActivity(mContext, 1, new PrescribeItemEditPositionParams(-1));//成药列表
        } else if (menu.mTitle.equals("饮片")) {
            MedicineDataHelper.getInstance().clearMedicineProducer();
            PrescribeHerbalEditParams params = new PrescribeHerbalEditParams();
            params.mPositionParams = new PrescribeItemEditPositionParams("饮片", -1);
            PrescribeHerbalEdit2022Activity.showActivity(mContext,params);
        } else if (menu.mTitle.equals("颗粒")) {
            // 颗粒 needs a producer first; see initGranulesCompany.
            initGranulesCompany();
        } else if (menu.mTitle.equals("手写处方")) {
            showUploadImageActivity();
        } else if (menu.mTitle.equals("续方")) {
            launchActivity(PrescribeContinueActivity.class);
        } else if (menu.mTitle.equals("开方设置")) {
            ClinicsSettingActivity.ClinicsSettingParams params = new ClinicsSettingActivity.ClinicsSettingParams(true, mPrescribeConfigParams);
            ClinicsSettingActivity.showActivity(mContext, params);
        }
    }

    /**
     * Uses the cached producer, or fetches producers with page size 2 and keeps the first. A null
     * or empty result ends without opening the editor or showing a message.
     */
    private void initGranulesCompany() {
        if (mGranuleInfo != null) {
            showHerbalMedicineIndexActivity();
        } else {
            DataPager pager = new DataPager();
            pager.setPageSize(2);
            ProgressSubscriber<CommonPager<MedicineProducerInfo>> subscriber = new ProgressSubscriber<>(res -> {
                if (res == null || res.getData() == null || res.getData().size() == 0) {
                    return;
                }
                mGranuleInfo = res.getData().get(0);
                showHerbalMedicineIndexActivity();
            }, mContext);
            ServiceFactory.getInstance().getRxMedicineHttp().getMedicineProducers(pager, subscriber);
        }
    }

    /**
     * Stores the producer in the singleton and opens the editor with the producer view shown and
     * position -1 for a new 颗粒 item.
     */
    private void showHerbalMedicineIndexActivity() {
        if (mGranuleInfo == null) {
            toast("请选择颗粒厂家");
            return;
        }
        MedicineDataHelper.getInstance().setMedicineProducerInfo(mGranuleInfo);
        PrescribeHerbalEditParams params = new PrescribeHerbalEditParams();
        params.mProducerInfo = mGranuleInfo;
        params.mShowProducerView = true;
        params.mPositionParams = new PrescribeItemEditPositionParams("颗粒", -1);
        PrescribeHerbalEdit2022Activity.showActivity(mContext,params);
    }

    /**
     * Passes a copy of the current images, or an empty list when no images tab exists, to the
     * upload screen with request code 4.
     */
    private void showUploadImageActivity() {
        List<ImageRemarkReq> mImageList = null;
        if (mImagesFragment != null) {
            mImageList = mImagesFragment.getListData();
        }
        ArrayList<ImageRemarkReq> imageRemarkReqs = new ArrayList<>();
        if (mImageList != null) {
            imageRemarkReqs.addAll(mImageList);
        }
        UploadHandPrescriptionImageActivity.showActivity(mContext, 4, imageRemarkReqs);
    }

    /**
     * Fills the department line, then picks the source of the inquiry data. With no patient, or
     * with the 续方 health type, it uses what is already held. Otherwise it fetches the data for
     * this doctor and patient, and fills the panel on both success and error.
     */
    private void getLastInquiryInfo() {
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientDepartment.setText(DataHelper.getInstance().getDoctorInfo().getLicensedScope());
        if (mPushMedicineReq.getUserNumber() <= 0) {
            setInquiryInfo();
            return;
        }
        // 续方 skips the fetch. The empty InquiryRes created here stops setInquiryInfo from
        // returning early, so the panel is still written.
        if (mPushMedicineReq.getHealthyType().equals("续方")) {
            if (mInquiryRes == null) {
                mInquiryRes = new InquiryRes();
            }
            setInquiryInfo();
            return;
        }
        GetInquiryReq req = new GetInquiryReq();
        // Both user numbers are sent as strings.
        req.setUserNumber("" + mPushMedicineReq.getUserNumber());
        req.setDoctorUserNumber("" + DataHelper.getInstance().getUserNumber());
        // The lambda parameter shadows the field, so this. is needed to store the result.
        ProgressSubscriber<InquiryRes> subscriber = new ProgressSubscriber<>(mInquiryRes -> {
            this.mInquiryRes = mInquiryRes;
            setInquiryInfo();
        }, error -> setInquiryInfo(), mContext);
        ServiceFactory.getInstance().getRxPattientHttp().getInquiry(req, subscriber);
    }

    /**
     * A null inquiry leaves the panel as it is. Name, sex and age are joined by spaces, with
     * SafeString wrapping each part, and the collapsed and expanded views get the same text.
     */
    public void setInquiryInfo() {
        if (mInquiryRes == null) {
            return;
        }
        String patientInfo = String.format("%s %s %s", StringUtils.SafeString(mInquiryRes.getName()),
                StringUtils.SafeString(mInquiryRes.getSex()),
                StringUtils.SafeString(mInquiryRes.getAge()));
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientNameAge.setText(patientInfo);
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientNameAgeNull.setText(patientInfo);
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientContact.setText(StringUtils.SafeString(mInquiryRes.getMobileNumber()));
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientMainSuit.setText(StringUtils.SafeString(mInquiryRes.getMainSuit()));
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientMainSuitNull.setText(StringUtils.SafeString(mInquiryRes.getMainSuit()));
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientAllergic.setText(StringUtils.listToString(mInquiryRes.getMedicineAllergic(), "、"));
        getBinding().layoutPrescribePatientInfoTip.layoutTvPatientMsg.setText(StringUtils.SafeString(MedicineDataHelper.getInstance().mClinicsOrderResult));

    }

    /**
     * Opens the inquiry form with request code 2 and the current inquiry; onActivityResult handles
     * result code 118.
     */
    protected void showInquiryInfo() {
        EditInquiryFormActivity.EditInputFormParams params = new EditInquiryFormActivity.EditInputFormParams();
        params.mInquiryRes = mInquiryRes;
        params.mButtonName = "确认";
        params.mTitle = "电子处方信息";
        params.mShowSkipButton = true;
        params.mCheckField = true;
        params.mClearData = false;
        // The check-images option only appears once a patient is bound.
        params.mShowCheckImages = mPushMedicineReq.getUserNumber() > 0;
        launchActivity(EditInquiryFormActivity.class, 2, EditInquiryFormActivity.setBundle(params));
    }

    /**
     * Estimates the total from the launch lists. Patent medicines add price × quantity. Granule
     * and herbal items add price × getKLNumber(dosage, unit) × the group's drug count; for
     * example, price 0.5, KL number 10 and 7 drugs add 35. Prices read as 0 or less add nothing.
     */
    public double resetPayView2(){
        double money = 0;
        if (mFinishMedicines != null && mFinishMedicines.size() > 0) {//成药
            for (int i = 0; i < mFinishMedicines.size(); i++) {
                Prescribe2PatientParams.PrescriptionMedicineParam param = mFinishMedicines.get(i);
                for (int j = 0; j < param.getFinishMedicines().size(); j++) {
                    MedicineData info = param.getFinishMedicines().get(j);
                    double price = StringUtils.SafeDouble(info.getPrice(), 0);
                    if (price > 0) {
                        money += price * info.getQuantity();
                    }
                }
            }
        }
        if (mGrainMedicines != null && mGrainMedicines.size() > 0) {//颗粒
            for (int i = 0; i < mGrainMedicines.size(); i++) {
                Prescribe2PatientParams.PrescriptionMedicineParam param = mGrainMedicines.get(i);
                for (int j = 0; j < param.getGrainMedicines().getHerbalMedicineInfo().size(); j++) {
                    HerbalMedicineInfo info = param.getGrainMedicines().getHerbalMedicineInfo().get(j);
                    double price = StringUtils.SafeDouble(info.getPrice(), 0);
                    if (price > 0) {
                        // Granule and herbal prices are scaled by this number and then by the
                        // group's drug count.
                        double defaultMaxNumber = MedicineDataHelper.getKLNumber(info.getDosageNumber(), info.getUnitNumber());//默认数量
                        price = defaultMaxNumber * price;
                        money += price * param.getGrainMedicines().getDrugsNumber();
                    }
                }
            }
        }
        if (mHerbalMedicines != null && mHerbalMedicines.size() > 0) {//饮片
            for (int i = 0; i < mHerbalMedicines.size(); i++) {
                Prescribe2PatientParams.PrescriptionMedicineParam param = mHerbalMedicines.get(i);
                for (int j = 0; j < param.getHerbalMedicines().getHerbalMedicineInfo().size(); j++) {
                    HerbalMedicineInfo info = param.getHerbalMedicines().getHerbalMedicineInfo().get(j);
                    double price = StringUtils.SafeDouble(info.getPrice(), 0);
                    if (price > 0) {
                        double defaultMaxNumber = MedicineDataHelper.getKLNumber(info.getDosageNumber(), info.getUnitNumber());//默认数量
                        price = defaultMaxNumber * price;
                        money += price * param.getHerbalMedicines().getDrugsNumber();
                    }
                }
            }
        }
        return money;
    }
    /**
     * Runs on mHandler after delayTime ms. It sums getTotalPrice over the fragments that have data
     * and broadcasts the result as PrescribeMoneyViewEvent; with no tabs it posts 0.
     */
    public void resetPayView(int delayTime) {
        mHandler.postDelayed(() -> {
            double money = 0;
            if (mPatentFragment != null && mPatentFragment.hasListData()) {
                money += mPatentFragment.getTotalPrice();
            }
            if (mGrainFragment != null && mGrainFragment.hasListData()) {
                money += mGrainFragment.getTotalPrice();
            }
            if (mHerbalFragment != null && mHerbalFragment.hasListData()) {
                money += mHerbalFragment.getTotalPrice();
            }
            EventBus.getDefault().post(new ClinicsEvent.PrescribeMoneyViewEvent(money));
        }, delayTime);
    }

    /**
     * Default delay of 200 ms.
     */
    public void resetPayView() {
        resetPayView(200);
    }

    /**
     * Opens the chooser with no preloaded config, using request code 99, the same code used when
     * picking a custom pharmacy in initDrugStoreData.
     */
    private void changeDrugStore() {
        ChoiceDrugStoreActivity.ChoiceDrugStoreParams params = new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
        params.mDrugsRes = null;
        params.mUserNumber = mPushMedicineReq.getUserNumber();
        ChoiceDrugStoreActivity.showActivity(mContext,99,params);
    }
    ///////////////////////////////////////////////////////////////////////////
    // 以下是Tab fragment显示与删除处理
    ///////////////////////////////////////////////////////////////////////////

    public void addFragment(BaseFragment fragment, String itemTitle) {
        // Keeps a fixed order: patent first, granule after patent, herbal after both, and any
        // other title (the images tab) at the end. For example, with only 成药 present, a 饮片 tab
        // goes to position 1. A fragment already in the adapter is ignored.
        if (mPagerAdapter.containsFragment(fragment)) {
            return;
        }
        int position = 0;
        if (itemTitle.contains("成药")) {
            mPagerAdapter.addFragments(position, fragment, itemTitle);
        } else if (itemTitle.contains("颗粒")) {
            position = mPagerAdapter.containsTitle("成药") != -1 ? 1 : 0;
            mPagerAdapter.addFragments(position, fragment, itemTitle);
        } else if (itemTitle.contains("饮片")) {
            position = mPagerAdapter.containsTitle("成药") != -1 ? 1 : 0;
            position = mPagerAdapter.containsTitle("颗粒") != -1 ? position + 1 : position;
            mPagerAdapter.addFragments(position, fragment, itemTitle);
        } else {
            position = mPagerAdapter.getCount();
            mPagerAdapter.addFragments(position, fragment, itemTitle);
        }
        // If the new page lands at or before the current one, the current index shifts. In that
        // case the matching tab is selected 200 ms later, but only when the inserted position is
        // not the last tab. Otherwise the pager jumps straight to the new page.
        if (mPagerAdapter.getCount() > 1) {
            if (position <= getBinding().layoutViewPager.getCurrentItem() ) {
                if ((position + 1) < getBinding().tabs.getTabCount()) {
                    mHandler.postDelayed(() -> {
                        // The title is looked up again when the task runs, so the index reflects
                        // the adapter at that moment.
                        int newPosition = mPagerAdapter.containsTitle(itemTitle);
                        getBinding().tabs.getTabAt(newPosition).select();
                    }, 200);
                }
                setRecyclerViewVisible(true);
                return;
            }
        }
        // Any exception from setCurrentItem is swallowed, so the visibility update below still
        // runs.
        try {
            getBinding().layoutViewPager.setCurrentItem(position);
        } catch (Exception e) {

        }
        setRecyclerViewVisible(true);
    }

    public void removeFragment(BaseFragment fragment, String itemTitle) {
        // Ignored if the fragment is not in the adapter. With one page left the tab strip hides;
        // with none, the empty view returns and the buttons are disabled.
        if (!mPagerAdapter.containsFragment(fragment)) {
            return;
        }
        mPagerAdapter.removeFragments(fragment, itemTitle);
        if (mPagerAdapter.getCount() == 1) {
            getBinding().layoutTabView.setVisibility(View.GONE);
        }else if(mPagerAdapter.getCount()==0){
            setRecyclerViewVisible(false);
        }
    }

    /**
     * 更新处方数据
     *
     * @param medicineInfoParams
     * @param positionParams
     */
    protected void updateDataByReceiveEvent(Prescribe2PatientParams.PrescriptionMedicineParam medicineInfoParams, PrescribeItemEditPositionParams positionParams) {
        // Saves the visible tab's settings before any page switch. The category comes from
        // positionParams.mType, and anything other than 成药 or 颗粒 is handled as 饮片. An empty item
        // means delete at mPosition (nothing is deleted for -1), removing the tab once it empties.
        // A non-empty item is appended or replaced. Afterwards the scratch data is cleared and the
        // total refreshed.
        initCurrentTabDataUpdate();
        if (positionParams.mType.equals("成药")) {
            if (medicineInfoParams.getFinishMedicines() == null || medicineInfoParams.getFinishMedicines().size() == 0) {
                if (positionParams.mPosition != -1 && mPatentFragment != null) {
                    mPatentFragment.deletePrescribeItem(positionParams.mPosition);
                    if (!mPatentFragment.hasListData()) {
                        removeFragment(mPatentFragment, "成药");
                        mPatentFragment = null;
                    }
                }
            } else {
                appendPatentFragment(medicineInfoParams, positionParams.mPosition);
            }
        } else if (positionParams.mType.equals("颗粒")) {
            if (medicineInfoParams.getGrainMedicines() == null || medicineInfoParams.getGrainMedicines().getHerbalMedicineInfo() == null || medicineInfoParams.getGrainMedicines().getHerbalMedicineInfo().size() == 0) {
                if (positionParams.mPosition != -1 && mGrainFragment != null) {
                    mGrainFragment.deletePrescribeItem(positionParams.mPosition);
                    if (!mGrainFragment.hasListData()) {
                        removeFragment(mGrainFragment, "颗粒");
                        mGrainFragment = null;
                    }
                }
            } else {
                appendGrainsFragment(medicineInfoParams, positionParams.mPosition);
            }
        } else {
            List<HerbalMedicineInfo> medicineInfoList = medicineInfoParams.getHerbalMedicines() == null ? null : medicineInfoParams.getHerbalMedicines().getHerbalMedicineInfo();
            if (medicineInfoParams.getHerbalMedicines() == null || medicineInfoList == null|| medicineInfoList.size() == 0) {
                if (positionParams.mPosition != -1 && mHerbalFragment != null) {
                    mHerbalFragment.deletePrescribeItem(positionParams.mPosition);
                    if (!mHerbalFragment.hasListData()) {
                        removeFragment(mHerbalFragment, "饮片");
                        mHerbalFragment = null;
                    }
                }
            } else {
                appendHerbalFragment(medicineInfoParams, positionParams.mPosition);
            }
        }
        MedicineDataHelper.getInstance().clearMedicineData();
        resetPayView();
    }

    /**
     * Rewrites the title of the tab whose title contains the category word, both in the adapter
     * and on the visible tab.
     */
    protected void updatePagerTitle(String me, int count) {
        int current = mPagerAdapter.containsTitle(me);
        String itemTitle = String.format(Locale.CHINA,"%s(%d)", me, count);
        mPagerAdapter.updateItemTitle(current, itemTitle);
        getBinding().tabs.getTabAt(current).setText(itemTitle);
    }

    /**
     * count is the list size plus one for a new item (-1), otherwise the size; two items plus a
     * new one give "成药(3)". With an existing fragment, the pager moves to its page and the shared
     * settings are pushed in before the item is updated. Without one, the list is reset to just
     * this item and a new fragment is added.
     */
    protected void appendPatentFragment(Prescribe2PatientParams.PrescriptionMedicineParam medicineInfoParams, int position) {
        String me = "成药";
        int count = position == -1 ? mFinishMedicines.size() + 1 : mFinishMedicines.size();
        if (mPatentFragment != null) {
            int pagerItemPosition = getBinding().layoutViewPager.getCurrentItem();
            String itemTitle = mPagerAdapter.getItemTitle(pagerItemPosition);
            if (!itemTitle.contains("成药")) {
                // Moving the pager updates the selected tab through the mediator, which triggers
                // the tab listener; the settings are then pushed into this fragment explicitly.
                getBinding().layoutViewPager.setCurrentItem(mPagerAdapter.containsTitle("成药"));
                mPatentFragment.updatePrescribeSettingData(mPrescribeConfigParams);
            }
            mPatentFragment.updatePrescribeItem(medicineInfoParams, position);
            updatePagerTitle(me, count);
        } else {
            mFinishMedicines.clear();
            mFinishMedicines.add(medicineInfoParams);
            PrescribePatentListParams params = new PrescribePatentListParams(me, mFinishMedicines, mPrescribeConfigParams);
            mPatentFragment = PrescribePatentFragment.newInstance(params);
            mPatentFragment.setDataList(mFinishMedicines);
            addFragment(mPatentFragment,String.format(Locale.CHINA, "%s(%d)", me, count));

        }
    }

    /**
     * Same steps as appendPatentFragment, applied to the 颗粒 tab and list.
     */
    protected void appendGrainsFragment(Prescribe2PatientParams.PrescriptionMedicineParam medicineInfoParams, int position) {
        String me = "颗粒";
        int count = position == -1 ? mGrainMedicines.size() + 1 : mGrainMedicines.size();
        if (mGrainFragment != null) {
            int pagerItemPosition = getBinding().layoutViewPager.getCurrentItem();
            String itemTitle = mPagerAdapter.getItemTitle(pagerItemPosition);
            if (!itemTitle.contains("颗粒")) {
                getBinding().layoutViewPager.setCurrentItem(mPagerAdapter.containsTitle("颗粒"));
                mGrainFragment.updatePrescribeSettingData(mPrescribeConfigParams);
            }
            mGrainFragment.updatePrescribeItem(medicineInfoParams, position);
            updatePagerTitle(me, count);
        } else {
            mGrainMedicines.clear();
            mGrainMedicines.add(medicineInfoParams);
            PrescribePatentListParams params = new PrescribePatentListParams(me, mGrainMedicines, mPrescribeConfigParams);
            mGrainFragment = PrescribeHerbalFragment.newInstance(params);
            mGrainFragment.setDataList(mGrainMedicines);
            addFragment(mGrainFragment,String.format(Locale.CHINA,"%s(%d)", me, count));
        }
    }


    /**
     * Same steps as appendPatentFragment, applied to the 饮片 tab and list.
     */
    protected void appendHerbalFragment(Prescribe2PatientParams.PrescriptionMedicineParam medicineInfoParams, int position) {
        String me = "饮片";
        int count = position == -1 ? mHerbalMedicines.size() + 1 : mHerbalMedicines.size();
        if (mHerbalFragment != null) {
            int pagerItemPosition = getBinding().layoutViewPager.getCurrentItem();
            String itemTitle = mPagerAdapter.getItemTitle(pagerItemPosition);
            if (!itemTitle.contains("饮片")) {
                getBinding().layoutViewPager.setCurrentItem(mPagerAdapter.containsTitle("饮片"));
                mHerbalFragment.updatePrescribeSettingData(mPrescribeConfigParams);
            }
            mHerbalFragment.updatePrescribeItem(medicineInfoParams, position);
            updatePagerTitle(me, count);
        } else {
            mHerbalMedicines.clear();
            mHerbalMedicines.add(medicineInfoParams);
            PrescribePatentListParams params = new PrescribePatentListParams(me, mHerbalMedicines, mPrescribeConfigParams);
            mHerbalFragment = PrescribeHerbalFragment.newInstance(params);
            mHerbalFragment.setDataList(mHerbalMedicines);
            addFragment(mHerbalFragment,String.format(Locale.CHINA, "%s(%d)", me, count));
        }
    }

    /**
     * Images tab: the given list replaces the fragment's data, and the title count is the image
     * count, so three images give "手写方(3)". A new fragment receives the shared settings through
     * its params.
     */
    protected void appendImageFragment(List<ImageRemarkReq> mImageList) {
        String me = "手写方";
        if (mImagesFragment != null) {
            int pagerItemPosition = getBinding().layoutViewPager.getCurrentItem();
            String itemTitle = mPagerAdapter.getItemTitle(pagerItemPosition);
            if (!itemTitle.contains("手写方")) {
                getBinding().layoutViewPager.setCurrentItem(mPagerAdapter.containsTitle("手写方"));
                mImagesFragment.updatePrescribeSettingData(mPrescribeConfigParams);
            }
            mImagesFragment.setListData(mImageList);
        } else {
            PrescribeHandImageParams params = new PrescribeHandImageParams();
            params.mConfigParams = mPrescribeConfigParams;
            params.mImageList = mImageList;
            mImagesFragment = PrescribeHandImagesFragment.newInstance(params);
            addFragment(mImagesFragment, String.format(Locale.CHINA,"%s(%d)", me, mImageList.size()));
        }
        // Runs on both branches; for a new fragment it runs after addFragment has inserted the
        // tab.
        updatePagerTitle(me, mImageList.size());
    }

    ///////////////////////////////////////////////////////////////////////////
    // 从上个页面回调后，重新定义数据处理
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 1 with result 300 opens the patient dialog for the first returned member.
        // Request 2 with result 118 takes the edited inquiry. A positive user number in it
        // replaces mUserNumber, which then goes to the singleton and the request, enables 续方 and
        // relabels the bottom buttons.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == 300 && intent != null) {//搜索患者返回
            ArrayList<FriendMember> friendMemberList = intent.getParcelableArrayListExtra("Key_Object");
            mPrescribeHelper.showPatientInfoDialog(friendMemberList.get(0));
        } else if (requestCode == 2 && resultCode == 118 && intent != null) {///填写电子处方信息回调
            mInquiryRes = intent.getParcelableExtra("Key_Object");
            // No inquiry came back: stop before the user number or menu is touched.
            if (mInquiryRes == null) {
                return;
            }
            if (mInquiryRes.getUserNumber() > 0) {
                mUserNumber = mInquiryRes.getUserNumber();
            }
            MedicineDataHelper.getInstance().setUserNumber(mUserNumber);
            mPushMedicineReq.setUserNumber(mUserNumber);
            setInquiryInfo();
            if (mUserNumber > 0) {
                // Only the 续方 entry is switched on, and the grid is redrawn once.
                List<PrescribeTypeActivity.PrescribeTypeMenu> prescribeTypeMenus = mMenuAdapter.getData();
                for (int i = 0; i < prescribeTypeMenus.size(); i++) {
                    PrescribeTypeActivity.PrescribeTypeMenu prescribeTypeMenu = prescribeTypeMenus.get(i);
                    if (prescribeTypeMenu.mTitle.equals("续方")) {
                        prescribeTypeMenu.mEnable = true;
                        mMenuAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            ViewAdapterHelper.setPrescribeBottomButtons(
                    getBinding().layoutTvOk,
                    getBinding().layoutTvSend,
                    getBinding().layoutTvBlank,
                    mDoubleClickListener);
        }
    }

    /**
     * Listener parked while the user picks a custom pharmacy. The DrugStoreUpdateConfigEvent
     * handler runs it once and clears it.
     */
    SubscriberOnNextListener<DrugStoreConfigForDrugsRes> mNextListener;
    /**
     * Keeps the config, then copies mode, grid ID and pharmacy ID into a new DrugStoreData for
     * both the push request and the singleton, and refreshes the label.
     */
    private void setDrugStoreDataView(DrugStoreConfigForDrugsRes res){
        mDrugsRes = res;
        mPushMedicineReq.setDrugStoreMode(res.getMode());
        DrugStoreData drugStore = new DrugStoreData();
        drugStore.setMode(mDrugsRes.getMode());
        drugStore.setDrugStoreGridID(mDrugsRes.getDrugStoreGridID());
        drugStore.setDrugStoreID(mDrugsRes.getDrugStoreID());
        mPushMedicineReq.setDrugStore(drugStore);
        MedicineDataHelper.getInstance().setDrugStoreID(drugStore);
        setDrugStoreName();
    }

    /**
     * A recommended-medicine event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRecommendEvent event) {
        finishActivity();
    }

    /**
     * Fetches the pharmacy config again after a change made elsewhere, applies it, resumes any
     * parked setup listener exactly once, and asks listeners to refresh medicine state with -1.
     * Unlike initDrugStoreData, it sends no source pharmacy and shows no choice dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreUpdateConfigEvent event) {
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(mPushMedicineReq.getUserNumber());
        ProgressSubscriber<DrugStoreConfigForDrugsRes> needApiKeySubscriber = new ProgressSubscriber<>(res -> {
            if(res == null){
                return;
            }
            setDrugStoreDataView(res);
            if(mNextListener!=null) {
                mNextListener.onNext(res);
                mNextListener = null;
            }
            EventBus.getDefault().post(new ClinicsEvent.RefreshClinicMedicineStateEvent(-1));
        }, mContext);
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(req, needApiKeySubscriber);
    }

    /**
     * Item edits and deletions from the editor screens arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.Prescribe2PatientEvent event) {
        updateDataByReceiveEvent(event.mPrescriptionMedicineParam, event.mPositionParams);
    }

    /**
     * A null or empty list clears and removes the images tab; otherwise appendImageFragment adds
     * or updates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeHandImagesEvent event) {
        List<ImageRemarkReq> mImageList = event.mImageList;
        if (mImageList == null || mImageList.size() == 0) {
            if (mImagesFragment != null) {
                mImagesFragment.setListData(null);
            }
            removeFragment(mImagesFragment, "手写方");
            mImagesFragment = null;
            return;
        }
        appendImageFragment(mImageList);
    }

    /**
     * Replaces the shared settings object with the one carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribeDataUpdateNoticeEvent event) {
        mPrescribeConfigParams = event.mPrescribeConfigParams;
    }


    /**
     * Merges a continued prescription. The inquiry and the first DiagnoseInfo text are taken only
     * when no inquiry is held yet. Each item is rebuilt, with patent medicines converted from
     * MedicineInfo to MedicineData. With no tabs yet, items go into the category lists by
     * prescription type and initTabs builds the pages. Otherwise each item is appended as new (-1)
     * and the total refreshed. Types other than the three are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.PrescribeContinueDetailEvent event) {
        if (event.mUserHealthy == null) {
            return;
        }
        if (mInquiryRes == null) {
            mInquiryRes = event.mUserHealthy.getInquiry();
            if (event.mUserHealthy.getResult() != null && event.mUserHealthy.getResult().size() > 0) {
                for (ClinicsOrderResult result : event.mUserHealthy.getResult()) {
                    // Only the first DiagnoseInfo result is kept; it is stored through
                    // setClinicsOrderResult before setInquiryInfo runs.
                    if (result.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType())) {
                        MedicineDataHelper.getInstance().setClinicsOrderResult(result.getContent().getWord());
                        break;
                    }
                }
            }
            setInquiryInfo();
        }
        List<PrescriptionMedicineInfo> list = event.mUserHealthy.getPrescriptionMedicine();
        List<Prescribe2PatientParams.PrescriptionMedicineParam> medicineParams = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PrescriptionMedicineInfo info : list) {
                Prescribe2PatientParams.PrescriptionMedicineParam param = new Prescribe2PatientParams.PrescriptionMedicineParam();
                param.setPrescriptionType(info.getPrescriptionType());
                param.setHerbalMedicines(info.getHerbalMedicines());
                param.setGrainMedicines(info.getGrainMedicines());
                if (info.getFinishMedicines() != null && info.getFinishMedicines().size() > 0) {
                    List<MedicineData> medicineDataList = new ArrayList<>();
                    for (MedicineInfo medicineInfo : info.getFinishMedicines()) {
                        medicineDataList.add(ModelConvertHelper.medicineInfo2MedicineData(medicineInfo));
                    }
                    param.setFinishMedicines(medicineDataList);
                }
                medicineParams.add(param);
            }
        }
        // Shows the content before any tabs exist; initTabs sets visibility again from the real
        // page count.
        setRecyclerViewVisible(true);
        initCurrentTabDataUpdate();
        if (mPagerAdapter.getCount() == 0) {
            for (Prescribe2PatientParams.PrescriptionMedicineParam param : medicineParams) {
                if (param.getPrescriptionType().equals("成药")) {
                    mFinishMedicines.add(param);
                } else if (param.getPrescriptionType().equals("颗粒")) {
                    mGrainMedicines.add(param);
                } else if (param.getPrescriptionType().equals("饮片")) {
                    mHerbalMedicines.add(param);
                }
            }
            initTabs();
        } else {
            for (Prescribe2PatientParams.PrescriptionMedicineParam param : medicineParams) {
                if (param.getPrescriptionType().equals("成药")) {
                    appendPatentFragment(param, -1);
                } else if (param.getPrescriptionType().equals("颗粒")) {
                    appendGrainsFragment(param,  -1);
                } else if (param.getPrescriptionType().equals("饮片")) {
                    appendHerbalFragment(param,  -1);
                }
            }
            resetPayView();
        }
        EventBus.getDefault().post(new ClinicsEvent.RefreshClinicMedicineStateEvent(-1));
        MedicineDataHelper.getInstance().clearMedicineData();
    }

    /**
     * Handles a deletion made inside a fragment: its tab is removed when it has no items left,
     * otherwise the count in its title is updated. The total is refreshed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.PrescribePatentHerbalDeleteEvent event) {
        if (event.mPrescriptionType.equals("成药")) {
            if (mPatentFragment.getDataCount() == 0) {
                removeFragment(mPatentFragment, "成药");
                mPatentFragment = null;
            } else {
                updatePagerTitle("成药", mPatentFragment.getDataCount());
            }
        } else if (event.mPrescriptionType.equals("颗粒")) {
            if (mGrainFragment.getDataCount() == 0) {
                removeFragment(mGrainFragment, "颗粒");
                mGrainFragment = null;
            } else {
                updatePagerTitle("颗粒", mGrainFragment.getDataCount());
            }
        } else if (event.mPrescriptionType.equals("饮片")) {
            if (mHerbalFragment.getDataCount() == 0) {
                removeFragment(mHerbalFragment, "饮片");
                mHerbalFragment = null;
            } else {
                updatePagerTitle("饮片", mHerbalFragment.getDataCount());
            }
        }
        resetPayView();
    }


    /**
     * Settings saved in the settings screen replace the shared object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.ClinicsSettingUpdateEvent event) {
        mPrescribeConfigParams = event.mConfigParams;
    }

    /**
     * With no pages, back closes the screen at once. Otherwise a confirmation warns that the added
     * medicines will be cleared, and only OK clears the scratch data and finishes.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (mPagerAdapter == null || mPagerAdapter.getCount() == 0) {
            finishActivity();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                MedicineDataHelper.getInstance().clearMedicineData();
                finishActivity();
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
        dialog.setTitle("返回将清空您添加的药品");
        dialog.setMsg("");
        dialog.setCancelText("留在此页");
        dialog.setOKText("返回");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray),
                getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * Detaches the tab mediator and clears all singleton data, so the next prescription starts
     * empty.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediator != null) {
            mediator.detach();
        }
        MedicineDataHelper.getInstance().clearAllData();
    }
}
