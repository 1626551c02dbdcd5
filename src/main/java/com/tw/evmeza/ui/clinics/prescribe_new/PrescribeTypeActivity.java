/*
 * Shows a grid of prescription-type entries for one patient, after fetching that patient's drug
 * store configuration and storing it in the shared MedicineDataHelper singleton. showActivity
 * packs the user number and an append flag into a bundle, and initPageView reads them back and
 * sets up the grid adapter and click handling. process then requests the configuration and fills
 * the grid in initViewData only after it arrives. A click on an enabled entry first refetches the
 * configuration when the helper still has no drug store data, then passes the entry to
 * showTypeMenu. The selected granule producer (mGranuleInfo) and the fetched producer page
 * (mDataList) drive an extra row in the "颗粒" cell; both are set by initGranulesCompany or by the
 * result handled in onActivityResult.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PrescribeTypeActivity extends BaseActivity {
    GridView mLayoutGridView;

    /**
     * 用户患者号
     */
    public long mUserNumber;

    private QuickAdapter<PrescribeTypeMenu> mAdapter;
    /**
     * Last configuration response, saved by initDrugStoreData before its callback runs.
     */
    private DrugStoreConfigForDrugsRes mDrugsRes;
    /**
     * Chosen granule producer; while it is null the "颗粒" cell hides its extra row and
     * showHerbalMedicineIndexActivity only shows a toast.
     */
    private MedicineProducerInfo mGranuleInfo;
    /**
     * When true, the handwritten and renewal entries are built disabled, so their blank overlay
     * shows and clicks on them are ignored.
     */
    private boolean mAppendPrescribe = false;
    /**
     * Producer page from the last request, holding at most two items because the page size is 2.
     */
    private List<MedicineProducerInfo> mDataList;

    /**
     * The keys must match the reads in initPageView: the user number goes under "Key_Params" and
     * the append flag under "Key_1".
     */
    public static void showActivity(Activity activity, int requestCode,long userNumber,boolean AppendPrescribe){
        Bundle bundle=new Bundle();
        bundle.putLong("Key_Params",userNumber);
        bundle.putBoolean("Key_1",AppendPrescribe);
        AGActivity.showActivityForResult(activity, PrescribeTypeActivity.class, requestCode,"Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_type;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mLayoutGridView = findViewById(R.id.layout_gridView);

        registerEventBus();
        mUserNumber = BundleHelper.getBundleLong(getIntent(),"Key_Params",0);
        mAppendPrescribe = BundleHelper.getBundleBoolean(getIntent(),"Key_1",false);

        // Puts the patient number on the shared helper singleton before any request is made.
        MedicineDataHelper.getInstance().setUserNumber(mUserNumber);

        mAdapter = new QuickAdapter<PrescribeTypeMenu>(mContext,R.layout.layout_prescribe_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, PrescribeTypeMenu item) {

                //图标
                helper.setImageResource(R.id.item_img,item.mImageIcon);

                //标题
                helper.setText(R.id.item_tv_title,item.mTitle);

                //其他
                RelativeLayout otherLayoutView = helper.getView(R.id.item_other);
                // Reset on every bind because cells are recycled; without it, a reused cell could
                // keep the producer row that belongs to the "颗粒" cell.
                otherLayoutView.setVisibility(View.INVISIBLE);
                // The blank overlay marks disabled entries.
                helper.setVisible(R.id.item_blank,!item.mEnable);

                // The cell is matched by its title text, so changing that title in initViewData
                // also turns off the producer row.
                if (item.mTitle.equals("颗粒") && mGranuleInfo != null){
                    otherLayoutView.setVisibility(View.VISIBLE);

                    helper.setText(R.id.item_tv_other,mGranuleInfo.getName());
                    helper.setOnClickListener(R.id.item_tv_other_choice, v -> showHerbalMedicineIndexActivity());
                    // With a page size of 2, a size above 1 means there is more than one producer
                    // to choose from, so the choice link is shown.
                    helper.setVisible(R.id.item_tv_other_choice,mDataList != null && mDataList.size() > 1);
                }

            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridView.setAdapter(mAdapter);

        //item点击
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {

            PrescribeTypeMenu item = mAdapter.getItem(position);
            if (!item.mEnable){
                return;
            }

            //显示类型的项目
            if (MedicineDataHelper.getInstance().mDrugStoreData == null){
                // The type is opened only in the success callback; if the response is null, that
                // callback never runs and the click has no effect.
                initDrugStoreData(drugsRes -> showTypeMenu(item));

            }else{
                showTypeMenu(item);
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The grid is filled only after the configuration request succeeds; on a null response it
        // stays empty.
        initDrugStoreData(res -> initViewData());
    }

    /**
     * 获取开药节点信息
     */
    private void initDrugStoreData(SubscriberOnNextListener<DrugStoreConfigForDrugsRes> nextListener){
        //当前开药节点信息
        UserNumberReq userNumberReq = new UserNumberReq();
        userNumberReq.setUserNumber(mUserNumber);
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(userNumberReq, new ProgressSubscriber<>(drugsRes -> {
            // A null response stores nothing and skips the callback.
            if (drugsRes == null){
                return;
            }

            mDrugsRes = drugsRes;
            // The helper's drug store data must be set before nextListener runs, because the grid
            // click checks mDrugStoreData to decide whether to fetch again.
            DrugStoreData drugStoreData = new DrugStoreData();
            drugStoreData.setDrugStoreID(mDrugsRes.getDrugStoreID());
            drugStoreData.setDrugStoreGridID(mDrugsRes.getDrugStoreGridID());
            drugStoreData.setMode(mDrugsRes.getMode());
            MedicineDataHelper.getInstance().setDrugStoreID(drugStoreData);

            nextListener.onNext(drugsRes);

        },mContext));
    }

    /**
     * 数据初始化
     */
    private void initViewData(){
        List<PrescribeTypeMenu> datas = new ArrayList<>();

        // 数据类型选择
        datas.add(new PrescribeTypeMenu("成药",R.mipmap.kind_drug));
        datas.add(new PrescribeTypeMenu("饮片",R.mipmap.kind_decoction));
        datas.add(new PrescribeTypeMenu("颗粒",R.mipmap.kind_grain));
        // The third argument is false when appending, so these two entries are disabled in that
        // mode.
        datas.add(new PrescribeTypeMenu("手写处方",R.mipmap.kind_photo,!mAppendPrescribe));
        datas.add(new PrescribeTypeMenu("续方",R.mipmap.kind_record,!mAppendPrescribe));

        // The list is cleared first, so a repeated load replaces the five entries instead of
        // adding them again.
        mAdapter.clear();
        mAdapter.addAll(datas);
    }

    /**
     * 获取颗粒厂家数据
     */
    private void initGranulesCompany(){
        // If a producer is already chosen, the request is skipped and the current choice is shown.
        if (mGranuleInfo != null){
            showHerbalMedicineIndexActivity();
            return;
        }

        //获取颗粒厂家数据
        DataPager dataPager = new DataPager();
        // Two items are enough to tell one producer from several.
        dataPager.setPageSize(2);

        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineProducers(dataPager, new ProgressSubscriber<>(pager -> {
            if (pager == null || pager.getData() == null || pager.getData().size() == 0){
                return;
            }

            mDataList = pager.getData();
            //只有一个厂家时直接选中
            if (pager.getData().size() == 1){
                mGranuleInfo = pager.getData().get(0);

                showHerbalMedicineIndexActivity();

            }
        },mContext));
    }


    /**
     * 显示所选颗粒厂家，未选择时提示
     */
    private void showHerbalMedicineIndexActivity(){
        if (mGranuleInfo == null){
            toast("请选择颗粒厂家");
            return;
        }

        setHerbalMenuView();

    }

    /**
     * 显示颗粒厂家
     */
    private void setHerbalMenuView(){
        if (mGranuleInfo == null){
            return;
        }

        // Rebinds every cell so the "颗粒" cell shows the producer name from mGranuleInfo.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2 with result code 118 and non-null data is handled; any other result
        // is ignored.
        if (requestCode == 2 && resultCode == 118 && data != null){
            MedicineProducerInfo mProductInfo = data.getParcelableExtra("Key_Object");
            if (mProductInfo == null){
                return;
            }

            mGranuleInfo = mProductInfo;
            //选择颗粒厂家后刷新
            showHerbalMedicineIndexActivity();

        }
    }

    /**
     * 显示开药类型
     */
    private void showTypeMenu(PrescribeTypeMenu item) {
    }



    //region 实体类

    public static class PrescribeTypeMenu{
        /**
         * Also serves as the key the adapter uses to find the "颗粒" cell.
         */
        public String mTitle;
        public int mImageIcon;
        /**
         * 是否可用 true可用  false不可用
         */
        public boolean mEnable ;

        /**
         * Entries built with two arguments are enabled.
         */
        public PrescribeTypeMenu(String title,int imageIcon){
            this(title,imageIcon,true);
        }

        public PrescribeTypeMenu(String title,int imageIcon,boolean enable){
            this.mTitle = title;
            this.mImageIcon = imageIcon;
            this.mEnable = enable;
        }

    }
    //endregion
}
