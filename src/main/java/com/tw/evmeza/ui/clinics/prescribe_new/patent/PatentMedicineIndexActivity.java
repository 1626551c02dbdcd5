/*
 * Hosts the patent-medicine picking screen: four tabs (recommendations, favourites, templates,
 * categories) over a view pager, plus a search entry, a drug-store chooser and a drug box view
 * that counts the chosen medicines. The tabs are built only once a drug-store configuration is
 * known, taken from MedicineDataHelper or fetched from the shop service. Chosen medicines live in
 * the shared MedicineDataHelper. Leaving with a choice posts a Prescribe2PatientEvent carrying the
 * edit-position params received at launch, then finishes the screen. EventBus events refresh the
 * count, reload the store configuration or close the page, and onDestroy clears the shared
 * medicine data.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityPatentMedicineIndexBinding;
import com.tw.evmeza.ui.clinics.drugstore.ChoiceDrugStoreActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.PatentMedicineListNewFragment;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.AnimManager;
import com.brabelor.library.utils.helper.IntervalHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatentMedicineIndexActivity extends BaseBindingActivity<ActivityPatentMedicineIndexBinding> {
    /**
     * Rebuilt by initTabPager. Both lists are kept in the same order so each fragment gets its
     * matching title.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleArray = new ArrayList<>();
    private AGFragmentPagerAdapter mPagerAdapter;
    /**
     * Copied from MedicineDataHelper in initPageView and sent with the store-config request and to
     * the store chooser.
     */
    public long mUserNumber;
    private DrugStoreData mDrugsRes;
    /**
     * Read from the launch bundle and attached unchanged to every Prescribe2PatientEvent posted
     * here.
     */
    PrescribeItemEditPositionParams mPositionParams;

    /**
     * Launches the screen for a result, with the position params under Key_1 inside a bundle
     * stored under Key_Bundle; initPageView reads them back by Key_1.
     */
    public static void showActivity(Activity activity, int resultCode, PrescribeItemEditPositionParams positionParams) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_1", positionParams);

        AGActivity.showActivityForResult(
                activity,
                PatentMedicineIndexActivity.class,
                resultCode,
                "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_patent_medicine_index;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mPositionParams = (PrescribeItemEditPositionParams) BundleHelper.getBundleParcelable(getIntent(), "Key_1", getClass());
        // Registration comes before the config request, so the subscriber methods below are active
        // by the time a response posts its follow-up event.
        registerEventBus();
        mUserNumber = MedicineDataHelper.getInstance().mUserNumber;
        // A store already held by the shared helper builds the tabs at once. Otherwise the tabs
        // wait for getDrugStoreConfig(false) to succeed, and a null response leaves the pager
        // empty.
        if ((mDrugsRes = MedicineDataHelper.getInstance().mDrugStoreData) != null) {
            initTabPager();
        } else {
            getDrugStoreConfig(false);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutImgBack.setOnClickListener(mDoubleClickListener);
        getBinding().layoutSearch.setOnClickListener(mDoubleClickListener);
        getBinding().layoutDrugStore.setOnClickListener(mDoubleClickListener);
        getBinding().layoutDrugBoxView.setDrugCartClickListener(view -> {
            // A new dialog is created on each tap. Its next-step listener runs only after the
            // dialog dismisses itself, and then takes the same path as the box button.
            MedicinePatentSelectedDialog dialog = new MedicinePatentSelectedDialog(mContext);
            dialog.show();
            dialog.setNextClickListener(view2 -> {
                toPrescriptionActivity();
            });
        });
        getBinding().layoutDrugBoxView.setDrugBoxClickListener(view -> {
            toPrescriptionActivity();
        });
        getBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 2 and 3 (templates and categories) get the thin gray background, and pages
                // 0 and 1 get white.
                getBinding().layoutContentRoot.setBackgroundColor(getResources().getColor(position > 1 ? R.color.color_bg_thin_gray : R.color.color_white));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void toPrescriptionActivity() {
        // Only the first entry of the patent params list is posted. With an empty list nothing is
        // posted and the screen stays open.
        Prescribe2PatientParams params = ViewController.getPrescribe2PatientParams();
        // The patent params are read fresh from the shared helper on each call.
        params.setPrescriptionMedicine(MedicineDataHelper.getInstance().getPatentParams());
        if (params.getPrescriptionMedicine().isEmpty()) {
            return;
        }
        EventBus.getDefault()
                .post(new MedicineEvent.Prescribe2PatientEvent(params.getPrescriptionMedicine().get(0), mPositionParams));

        finishActivity();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void initTabPager() {
        // Both lists are cleared first so that a repeated call does not duplicate tabs.
        fragmentList.clear();
        fragmentList.add(new PatentRecommendFragment());//推荐
        fragmentList.add(PatentMedicineListNewFragment.newInstance(MedicineUseType.Collect, 0));
        fragmentList.add(new PatentTemplateFragment());//模板
        fragmentList.add(PatentTypesFragment.newInstance(0));
        titleArray.clear();
        titleArray.add("常用推荐");
        titleArray.add("收藏");
        titleArray.add("模板");
        titleArray.add("分类");

        mPagerAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleArray);
        // The limit equals the tab count of four, so every tab fragment stays alive while
        // switching.
        getBinding().pager.setOffscreenPageLimit(fragmentList.size());
        getBinding().pager.setAdapter(mPagerAdapter);
        getBinding().tabs.setupWithViewPager(getBinding().pager);
        getBinding().pager.setPagingEnabled(true);
        getBinding().tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    //获取推送药品配置信息
    private void getDrugStoreConfig(boolean isChange) {

        // A change always refetches, while the first load fetches only when no store data exists
        // yet. On success, the first load builds the tabs and a change posts ChangeDrugStoreEvent,
        // which this activity also handles to refresh the drug box states. Errors are shown as a
        // toast.
        if (isChange || mDrugsRes == null) {
            UserNumberReq params = new UserNumberReq();
            params.setUserNumber(mUserNumber);
            // The source store is the one the shared helper holds before this response replaces
            // the local copy.
            params.setSourceDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
            ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(
                    params,
                    new ProgressSubscriber<DrugStoreConfigForDrugsRes>(res -> {
                        if (res == null) {
                            return;
                        }
                        saveDrugStoreData(res);
                        if (!isChange) {
                            initTabPager();
                        } else {
                            EventBus.getDefault().post(new ChangeDrugStoreEvent());
                        }

                    }, s -> toast(s), mContext));
        }
    }

    private void saveDrugStoreData(DrugStoreConfigForDrugsRes res) {
        // Only the store ID, grid ID and mode are kept. The new object becomes the local copy and
        // is handed to the helper through setDrugStoreID.
        DrugStoreData drugStoreData = new DrugStoreData();
        drugStoreData.setDrugStoreID(res.getDrugStoreID());
        drugStoreData.setDrugStoreGridID(res.getDrugStoreGridID());
        drugStoreData.setMode(res.getMode());
        mDrugsRes = drugStoreData;
        MedicineDataHelper.getInstance().setDrugStoreID(mDrugsRes);
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        // Search opens MedicineChoiceActivity with use type All and search mode on; the store
        // chooser receives the current user number.
        if (id == R.id.layout_img_back) {
            // 返回
            backActivity();
        } else if (id == R.id.layout_search) {
            // 搜索药品
            MedicineListParams medicineListParams = new MedicineListParams();
            medicineListParams.setMedicineUseType(MedicineUseType.All.getType());
            medicineListParams.setSearch(true);
            MedicineChoiceActivity.showActivity(this, 1, medicineListParams);
        } else if (id == R.id.layout_drug_store) {
            //医馆
            ChoiceDrugStoreActivity.ChoiceDrugStoreParams choiceDrugStoreParams =
                    new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
            choiceDrugStoreParams.mUserNumber = mUserNumber;
            ChoiceDrugStoreActivity.showActivity(this, 99, choiceDrugStoreParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared helper's medicine data and destroys the medicine timer once the screen
        // is gone.
        MedicineDataHelper.getInstance().clearMedicineData();
        IntervalHelper.getInstance().destroyMedicineTimer();
    }

    //切换推送医馆配置信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreUpdateConfigEvent res) {
        // A store config update always refetches, even when store data already exists.
        getDrugStoreConfig(true);
    }

    //推荐关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineRecommendEvent(MedicineEvent.MedicineRecommendEvent event) {
        // A recommendation event from another screen closes this one without posting a
        // prescription.
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineControl(MedicineEvent.MedicineRemoveItemEvent event) {
        refreshMedicineCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineControl(MedicineEvent.MedicineRemoveAllEvent event) {
        refreshMedicineCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrugStoreEvent(ChangeDrugStoreEvent event) {
        // Posted by this activity after a successful store change. It refreshes patent states
        // under Medicine_Comment, the same default save type the selected dialog uses.
        getBinding().layoutDrugBoxView.refreshPatentMedicineStates(MedicineDataHelper.MedicineSaveType.Medicine_Comment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreAddMedicine(AddMedicineEvent event) {
        refreshMedicineCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreAddMedicine(MedicineEvent.MedicineUpdateEvent event) {
        refreshMedicineCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.AddMedicineAnimEvent event) {
        // The fly-to-cart animation runs only while the drug box view is shown. It goes from the
        // event's start view to the cart icon and lasts 500 ms.
        if (!getBinding().layoutDrugBoxView.isVisible()) {
            return;
        }
        new AnimManager.Builder()
                .with(mContext)
                .startView(event.mStartView)
                .endView(getBinding().layoutDrugBoxView.getLayoutImgDrugCart())
                .imageRes(R.mipmap.ico_store_home_drug_add)
                .animWidth(18)
                .time(500)
                .animPointCount(1)
                .listener(new AnimManager.AnimListener() {
                    @Override
                    public void setAnimBegin(AnimManager animManager) {
                    }

                    @Override
                    public void setAnimEnd(AnimManager animManager) {
                    }
                })
                .build()
                .startAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineChoiceReturnDataEvent event) {
        // Search results come back as one 成药 item holding the returned list. That item is posted
        // right away without going through the shared helper's patent params.
        Prescribe2PatientParams.PrescriptionMedicineParam item = new Prescribe2PatientParams.PrescriptionMedicineParam();
        item.setPrescriptionType("成药");
        item.setFinishMedicines(event.mDataList);
        EventBus.getDefault()
                .post(new MedicineEvent.Prescribe2PatientEvent(item, mPositionParams));

        finishActivity();
    }

    /**
     * 刷新药品数量
     */
    private void refreshMedicineCount() {
        // The drug box view reads the count itself, and every add, update and remove event funnels
        // here.
        getBinding().layoutDrugBoxView.refreshPatentCount();
    }

    @Override
    public void onBackListener() {
        // The base back handling runs first. Then, if the drug box is shown and holds at least one
        // patent medicine, the choice is posted as in toPrescriptionActivity.
        super.onBackListener();
        if (getBinding().layoutDrugBoxView.isVisible()) {
            if (getBinding().layoutDrugBoxView.getPatentCount() > 0) {
                toPrescriptionActivity();
            }
        }
    }
}
