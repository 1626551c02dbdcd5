/*
 * Lets the user pick herbal medicines for a prescription or a template, using four tabbed
 * fragments above a drug box bar. initPageView reads the optional template parameter, settles the
 * prescription type and the producer view flag, then builds the tabs; the first tab's fragment
 * holds the working list of chosen medicines. Other screens and fragments feed medicines in
 * through EventBus events and activity results. The drug box and the back button close the screen
 * by posting a Prescribe2PatientEvent that carries the collected package, or null when nothing was
 * chosen. The user number, drug store data and producer live in the MedicineDataHelper singleton,
 * which this screen both reads and overwrites.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.drugstore.ChoiceDrugStoreActivity;
import com.tw.evmeza.ui.clinics.herbal.HerbalSearchAddFragment;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentTypesFragment;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AnimManager;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.DrugBoxView;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class HerbalMedicineIndexNewActivity extends BaseActivity {

    /**
     * Starts the screen for a result with request code 1. The parameter goes under "Key_Object"
     * inside a bundle stored under "Key_Bundle", and initPageView reads it back with the same key.
     * A null parameter means the screen was opened outside template editing.
     */
    public static void showActivity(Activity context, HerbalListEditNewActivity.HerbalTemplateAddParam addParam) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", addParam);
        AGActivity.showActivityForResult(context, HerbalMedicineIndexNewActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_herbal_medicine_index_new;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    private RelativeLayout mLayoutViewRoot;
    private LinearLayout mLayoutTopView;
    private ImageView mLayoutImgBack;
    private LinearLayout mLayoutSearch;
    private TextView mLayoutTvSearchTitle;
    private LinearLayout mLayoutDrugStore;
    private TabLayout mTabs;
    private RelativeLayout mLayoutFragmentRoot;
    private DrugBoxView mLayoutDrugBoxView;

    /**
     * Taken from MedicineDataHelper at start and replaced by saveDrugStoreData. While it is
     * non-null, getDrugStoreConfig skips the request unless it is forced to update.
     */
    private DrugStoreData mDrugsRes;
    private HerbalListEditNewActivity.HerbalTemplateAddParam mTemplateAddParam;
    public long mUserNumber;
    /**
     * Set to "饮片", to "颗粒", or to whatever the helper or producer supplies. Comparisons with "颗粒"
     * decide whether a producer is stamped on the package and whether the add fragment receives
     * producer info.
     */
    private String mPrescriptionType;
    /**
     * First tab's fragment and the only holder of the chosen medicine list. Most handlers read
     * from it or write into it, so initTabPager must create it before any click or event uses it.
     */
    private HerbalSearchAddFragment mAddFragment;
    /**
     * Passed to the add fragment to control its producer view. It defaults to true and only the
     * template parameter overrides it.
     */
    private boolean mShowProducerView = true;

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        // initView must bind the fields before this point, because the search title is written
        // below.
        mTemplateAddParam = (HerbalListEditNewActivity.HerbalTemplateAddParam) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Back handling is left to onBackListener, which finishes the screen itself after deciding
        // what result to post.
        setBackFinish(false);

        registerEventBus();

        // Without a template parameter, the type comes from the helper's current prescription
        // type. With one, any producer it carries is pushed into the helper and the producer's
        // type is used. With no producer, the type falls back to "饮片".
        if (mTemplateAddParam == null) {
            mPrescriptionType = MedicineDataHelper.getInstance().getCurrentPrescriptionType();
            mShowProducerView = true;
        } else {
            if (mTemplateAddParam.mProducerInfo != null) {
                MedicineDataHelper.getInstance().setMedicineProducerInfo(mTemplateAddParam.mProducerInfo);
                mPrescriptionType = mTemplateAddParam.mProducerInfo.getProducerType();
            } else {
                mPrescriptionType = "饮片";
            }
            mShowProducerView = mTemplateAddParam.mShowProducerView;
        }

        mUserNumber = MedicineDataHelper.getInstance().mUserNumber;
        mDrugsRes = MedicineDataHelper.getInstance().mDrugStoreData;

        // The search hint embeds the prescription type, e.g. type "颗粒" gives "请输入颗粒关键字搜索".
        mLayoutTvSearchTitle.setText(String.format("请输入%s关键字搜索", mPrescriptionType));

        initTabPager();
    }

    /**
     * Fragments are kept in tab order, because onTabSelected maps each tab text to indexes 0 to 3.
     * The order here must match the tab titles added below.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleArray = new ArrayList<>();

    /**
     * Both lists are cleared first, so that a second call from getDrugStoreConfig rebuilds the
     * fragments instead of appending four more.
     */
    private void initTabPager() {


        fragmentList.clear();
        MedicineProducerInfo producerInfo = MedicineDataHelper.getInstance().mMedicineProducerInfo;
        // Producer info from the helper is handed over only for "颗粒". For any other type the
        // fragment gets null.
        mAddFragment = HerbalSearchAddFragment.newInstance(mPrescriptionType.equals("颗粒") ? producerInfo : null, mShowProducerView);
        mAddFragment.setOnHerbalSearchAddResult(new HerbalSearchAddFragment.OnHerbalSearchAddResult() {
            @Override
            public List<MedicineQuickData> getData() {
                // The fragment pulls its starting list through this callback. Opening from a
                // template preloads the template's medicines, while a plain opening yields null.
                return mTemplateAddParam != null ? mTemplateAddParam.mQuickDataList : null;
            }

            @Override
            public void onDataChange(List<MedicineQuickData> data) {
                // Every change to the fragment's list updates the count shown on the drug box.
                mLayoutDrugBoxView.refreshHerbalCount(data);
            }

            @Override
            public void onSubmit(HerbalMedicinePackageInfo packageInfo) {
            }

            @Override
            public void onButtonEnable(boolean enable) {
            }
        });
        fragmentList.add(mAddFragment);
        fragmentList.add(HerbalCollectNewFragment.newInstance(MedicineUseType.Collect));
        fragmentList.add(new HerbalTemplatesFragment());
        fragmentList.add(PatentTypesFragment.newInstance(1));

        titleArray.clear();
        titleArray.add("添加药材");
        titleArray.add("收藏");
        titleArray.add("模板");
        titleArray.add("分类");

        mTabs.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab tab = mTabs.newTab();
        tab.setText("添加药材");
        mTabs.addTab(tab);
        TabLayout.Tab tab2 = mTabs.newTab();
        tab2.setText("收藏");
        mTabs.addTab(tab2);
        TabLayout.Tab tab4 = mTabs.newTab();
        tab4.setText("模板");
        mTabs.addTab(tab4);
        TabLayout.Tab tab6 = mTabs.newTab();
        tab6.setText("分类");
        mTabs.addTab(tab6);

        mTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // Tabs are told apart by their text, so renaming a tab title means changing these
                // comparisons too. A text that matches nothing leaves the current fragment
                // showing.
                String tString = t.getText().toString();

                // The keyboard is hidden on every tab except the add tab, where the user types.
                if (!tString.equals("添加药材")) {
                    KeyboardUtils.hideKeyboard(mContext);
                }

                if (tString.equals("添加药材")) {
                    mFragmentHelper.showFragment(fragmentList.get(0));
                } else if (tString.equals("收藏")) {
                    mFragmentHelper.showFragment(fragmentList.get(1));
                } else if (tString.equals("模板")) {
                    mFragmentHelper.showFragment(fragmentList.get(2));
                } else if (tString.equals("分类")) {
                    mFragmentHelper.showFragment(fragmentList.get(3));
                }

                // Only the "收藏" tab gets a white background; the other three use the thin gray
                // one.
                mLayoutViewRoot.setBackgroundColor(getResources().getColor(tString.equals("收藏") ? R.color.color_white : R.color.color_bg_thin_gray));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {

            }
        });

        // Tags are listed in the same order as fragmentList and handed to the fragment helper's
        // cache. Showing index 0 afterwards opens on the add fragment, which matches the first tab
        // added.
        List<String> tags = new ArrayList<>();
        tags.add("HerbalSearchAddFragment");
        tags.add("HerbalCollectNewFragment");
        tags.add("HerbalTemplatesFragment");
        tags.add("PatentTypesFragment");
        mFragmentHelper.setCacheFragments(tags);
        mFragmentHelper.showFragment(fragmentList.get(0));
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgBack.setOnClickListener(mDoubleClickListener);
        mLayoutSearch.setOnClickListener(mDoubleClickListener);
        mLayoutDrugStore.setOnClickListener(mDoubleClickListener);
        // Tapping the box returns the current list right away. Tapping the cart first refills the
        // helper with the fragment's list, clearing it so older data does not mix in. It then
        // opens the selected-medicine dialog, whose next button returns the list the same way.
        mLayoutDrugBoxView.setDrugBoxClickListener((view) -> returnData());
        mLayoutDrugBoxView.setDrugCartClickListener((view) -> {
            MedicineDataHelper.getInstance().clearMedicineData();
            MedicineDataHelper.getInstance().appendHerbalMedicines(mAddFragment.getHerbalData());
            MedicineHerbalSelectedDialog dialog = new MedicineHerbalSelectedDialog(mContext);
            dialog.show();
            dialog.setNextClickListener(view1 -> returnData());
        });
        // The drug box is hidden while the soft keyboard is open and shown when it closes. The
        // AddMedicineAnimEvent handler checks this visibility before it animates.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> mLayoutDrugBoxView.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * With isUpdate false, a cached mDrugsRes ends the call without a request. A null reply is
     * ignored and errors go to toast. A good reply is saved first. Then either the tabs are
     * rebuilt (first load) or a ChangeDrugStoreEvent tells other subscribers that the store
     * changed.
     */
    private void getDrugStoreConfig(boolean isUpdate) {
        if (!isUpdate && mDrugsRes != null) {
            return;
        }

        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(mUserNumber);
        // The request carries the helper's current store data as the source store.
        req.setSourceDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);

        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(req, new ProgressSubscriber<>(res -> {
            if (res == null) {
                return;
            }

            saveDrugStoreData(res);
            if (!isUpdate) {
                initTabPager();
            } else {
                EventBus.getDefault().post(new ChangeDrugStoreEvent());
            }
        }, this::toast, mContext));
    }

    /**
     * 保存配药中心信息
     */
    private void saveDrugStoreData(DrugStoreConfigForDrugsRes res) {
        // Only the ID, the grid ID and the mode are copied. The new object is stored both here and
        // in the helper, so later reads through MedicineDataHelper see the same store.
        DrugStoreData data = new DrugStoreData();
        data.setDrugStoreID(res.getDrugStoreID());
        data.setDrugStoreGridID(res.getDrugStoreGridID());
        data.setMode(res.getMode());

        mDrugsRes = data;
        MedicineDataHelper.getInstance().setDrugStoreID(data);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_img_back) {
            backActivity();
        } else if (i == R.id.layout_search) {
            // The helper's medicine data is replaced by the fragment's current list before the
            // choice screen opens. That screen is started with request code 1, in search mode, for
            // all use types and with medicine type 1.
            MedicineDataHelper.getInstance().clearMedicineData();
            MedicineDataHelper.getInstance().appendHerbalMedicines(mAddFragment.getHerbalData());
            MedicineListParams params = new MedicineListParams();
            params.setMedicineUseType(MedicineUseType.All.getType());
            params.setSearch(true);
            params.setMedicineType(1);
            HerbalMedicineChoiceActivity.showActivity(mContext, 1, params);

        } else if (i == R.id.layout_drug_store) {
            ChoiceDrugStoreActivity.ChoiceDrugStoreParams params = new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
            params.mUserNumber = mUserNumber;
            // The store choice screen is started with request code 99 and the current user number.
            ChoiceDrugStoreActivity.showActivity(this, 99, params);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreUpdateConfigEvent event) {
        // A store config change forces a refetch even when mDrugsRes is already cached.
        getDrugStoreConfig(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.Prescribe2PatientEvent event) {
        // Any Prescribe2PatientEvent closes the screen, including the ones this screen posts
        // itself.
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalAdd2DrugBoxEvent event) {
        // Medicines arriving here go into the add fragment through the delayed path in
        // addHerbalMedicineInfos.
        addHerbalMedicineInfos(event.mHerbalMedicineInfos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.HerbalChoiceReturnDataEvent event) {
        // A null or empty list is ignored and the screen stays open. Otherwise the chosen
        // medicines are sent straight out as the result, bypassing the add fragment's list.
        if (event.mDataList == null || event.mDataList.size() == 0) {
            return;
        }

        Prescribe2PatientParams.PrescriptionMedicineParam params = new Prescribe2PatientParams.PrescriptionMedicineParam();
        params.setPrescriptionType(mPrescriptionType);
        HerbalMedicinePackageInfo packageInfo = ModelConvertHelper.getDefaultHerbalPackageInfo(mPrescriptionType);
        packageInfo.setHerbalMedicineInfo(event.mDataList);
        // For "颗粒", the helper's producer ID and name are stamped on the package, which is sent as
        // grain medicines. Any other type sends it as herbal medicines.
        if (mPrescriptionType.equals("颗粒")) {
            MedicineProducerInfo producerInfo = MedicineDataHelper.getInstance().mMedicineProducerInfo;
            packageInfo.setMedicineProducerID(producerInfo.getID());
            packageInfo.setMedicineProducerName(producerInfo.getName());
            params.setGrainMedicines(packageInfo);
        } else {
            params.setHerbalMedicines(packageInfo);
        }

        EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(params));
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeEvent event) {
        addHerbalMedicineInfos(event.mHerbalMedicineInfos);
    }

    /**
     * Runs on mHandler 100 ms later, converting each info into quick data and adding all of them
     * to the add fragment in one call. The list is read when the delay fires, not when this method
     * is called.
     */
    private void addHerbalMedicineInfos(final List<HerbalMedicineInfo> medicineInfos) {
        mHandler.postDelayed(() -> {
            List<MedicineQuickData> datas = new ArrayList<>();
            for (HerbalMedicineInfo info : medicineInfos) {
                datas.add(ModelConvertHelper.herbalMedicine2MedicineQuick(info));
            }
            mAddFragment.addAll(true, datas);
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalIntoMemoryEvent event) {
        // Copies the fragment's package into the helper, raising every dosage number at or below
        // zero to 1. For example, a herb with dosage 0 is stored with dosage 1. An empty list
        // leaves the helper untouched.
        HerbalMedicinePackageInfo packageInfo = mAddFragment.getHerbalPackageInfo();
        if (packageInfo.getHerbalMedicineInfo() == null || packageInfo.getHerbalMedicineInfo().size() == 0) {
            return;
        }

        List<HerbalMedicineInfo> medicineInfos = packageInfo.getHerbalMedicineInfo();
        for (HerbalMedicineInfo info : medicineInfos) {
            if (info.getDosageNumber() <= 0) {
                info.setDosageNumber(1);
            }
        }

        packageInfo.setHerbalMedicineInfo(medicineInfos);
        MedicineDataHelper.getInstance().setHerbalMedicines(packageInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.AddMedicineAnimEvent event) {
        // No animation plays while the drug box is hidden, e.g. while the keyboard is open.
        // Otherwise an 18-wide icon flies from the event's start view to the cart image in 500 ms.
        if (!mLayoutDrugBoxView.isVisible()) {
            return;
        }

        new AnimManager.Builder()
            .with(mContext)
            .startView(event.mStartView)
            .endView(mLayoutDrugBoxView.getLayoutImgDrugCart())
            .imageRes(R.mipmap.ico_store_home_drug_add)
            .animWidth(18)
            .time(500)
            .animPointCount(1)
            .listener(new AnimManager.AnimListener() {
                @Override
                public void setAnimBegin(AnimManager manager) {

                }

                @Override
                public void setAnimEnd(AnimManager manager) {

                }
            })
            .build()
            .startAnim();
    }

    /**
     * Builds quick data holding only the ID and name of each info. The add fragment's
     * containsHerbal then decides whether they are already in the list.
     */
    public boolean hasExistHerbalMedicine(List<HerbalMedicineInfo> medicineInfos) {
        List<MedicineQuickData> quickDatas = new ArrayList<>();

        for (HerbalMedicineInfo info : medicineInfos) {
            MedicineQuickData quickData = new MedicineQuickData();
            quickData.setID(info.getMedicineID());
            quickData.setName(info.getName());
            quickDatas.add(quickData);
        }

        return mAddFragment.containsHerbal(quickDatas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalsUpdate2DrugBoxEvent event) {
        refreshMedicineCount();
    }

    private void refreshMedicineCount() {
        // Unlike onDataChange, no list is passed; the box recounts on its own.
        mLayoutDrugBoxView.refreshHerbalCount();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 33 with result code 118 and non-null data is acted on. Every other
        // code combination is ignored.
        switch (requestCode) {
            case 33:
                switch (resultCode) {
                    case 118:
                        if (data == null) {
                            break;
                        }

                        HerbalMedicinePackageInfo packageInfo = (HerbalMedicinePackageInfo) data.getParcelableExtra("Key_Object");
                        List<HerbalMedicineInfo> medicineInfos = packageInfo.getHerbalMedicineInfo();
                        List<MedicineQuickData> quickDatas = new ArrayList<>();
                        for (HerbalMedicineInfo info : medicineInfos) {
                            quickDatas.add(ModelConvertHelper.herbalMedicine2MedicineQuick(info));
                        }

                        // A producer ID above zero becomes the fragment's checked producer before
                        // the medicines are loaded.
                        if (packageInfo.getMedicineProducerID() > 0) {
                            MedicineProducerInfo producerInfo = new MedicineProducerInfo();
                            producerInfo.setID(packageInfo.getMedicineProducerID());
                            producerInfo.setName(packageInfo.getMedicineProducerName());
                            mAddFragment.setCheckProducerInfo(producerInfo);
                        }

                        // The list is cleared before addAll, so the returned package replaces the
                        // current medicines instead of adding to them.
                        mAddFragment.clearAll();
                        mAddFragment.addAll(quickDatas);
                        break;
                }
                break;
        }
    }

    private void returnData() {
        // A null or empty package closes the screen with a null result. Otherwise the package is
        // tagged with the prescription type. For "颗粒", the helper's producer is also stamped on
        // it, as in the HerbalChoiceReturnDataEvent handler.
        HerbalMedicinePackageInfo packageInfo = mAddFragment.getHerbalPackageInfo();
        if (packageInfo == null || packageInfo.getHerbalMedicineInfo() == null ||
            packageInfo.getHerbalMedicineInfo().size() == 0) {
            EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(null));
            finishActivity();
            return;
        }

        Prescribe2PatientParams params = new Prescribe2PatientParams();
        Prescribe2PatientParams.PrescriptionMedicineParam param = new Prescribe2PatientParams.PrescriptionMedicineParam();
        param.setPrescriptionType(mPrescriptionType);
        if (mPrescriptionType.equals("颗粒")) {
            MedicineProducerInfo producerInfo = MedicineDataHelper.getInstance().mMedicineProducerInfo;
            packageInfo.setMedicineProducerID(producerInfo.getID());
            packageInfo.setMedicineProducerName(producerInfo.getName());
            param.setGrainMedicines(packageInfo);
        } else {
            param.setHerbalMedicines(packageInfo);
        }

        List<Prescribe2PatientParams.PrescriptionMedicineParam> list = new ArrayList<>();
        list.add(param);
        params.setPrescriptionMedicine(list);
        // The param is wrapped in a one-element list and element 0 is posted, so the event carries
        // exactly the param built above.
        EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(params.getPrescriptionMedicine().get(0)));
        finishActivity();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no fragment or no medicine data, back just closes the screen, posting a null result
        // only when a template parameter was given. With data, back acts like a tap on the drug
        // box and returns the list.
        if (!(mAddFragment != null && mAddFragment.hasMedicineData())) {
            if (mTemplateAddParam != null) {
                EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(null));
            }
            finishActivity();
            return;
        }

        returnData();
    }

    /**
     * Binds every view field by id; initPageView calls this first, before any field is used.
     */
    private void initView() {
        mLayoutViewRoot = findViewById(R.id.layout_view_root);
        mLayoutTopView = findViewById(R.id.layout_top_view);
        mLayoutImgBack = findViewById(R.id.layout_img_back);
        mLayoutSearch = findViewById(R.id.layout_search);
        mLayoutTvSearchTitle = findViewById(R.id.layout_tv_search_title);
        mLayoutDrugStore = findViewById(R.id.layout_drug_store);
        mTabs = findViewById(R.id.tabs);
        mLayoutFragmentRoot = findViewById(R.id.layout_fragment_root);
        mLayoutDrugBoxView = findViewById(R.id.layout_drug_box_view);
    }
}
