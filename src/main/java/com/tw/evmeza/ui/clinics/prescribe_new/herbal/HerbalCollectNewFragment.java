/*
 * Lists medicines of one use type in a paged, pull-to-refresh list, and lets the user add each one
 * to the herbal prescription or toggle it as a favourite. newInstance stores the use type string
 * in the arguments, and initPageView reads it into mUseType. When the page first becomes visible,
 * the favourite IDs are loaded before the first page is requested. requestListData combines
 * mUseType with the drug store, user number and producer held by the MedicineDataHelper singleton.
 * Added items are recorded in that singleton and announced over EventBus. Favourite changes go to
 * the server and are then broadcast, and the subscriber methods patch mCollectIDs and redraw only
 * the matching row, or reload the whole list.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.CollectMedicineEvent;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.IntervalHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.YssRefreshHeaderView;
import com.brabelor.library.widgets.dialog.InputNumberDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HerbalCollectNewFragment extends BaseRecyclerViewFragment<MedicineData> {
    /**
     * 收藏id
     */
    public List<Long> mCollectIDs = new ArrayList<>();

    /**
     * The use type string; it is sent with each list request and checked with contains against the
     * Collect type to flag events raised from the favourites list.
     */
    protected String mUseType;

    public static HerbalCollectNewFragment newInstance(MedicineUseType medicineUseType){
        HerbalCollectNewFragment fragment = new HerbalCollectNewFragment();

        Bundle bundle = new Bundle();
        // Stores the type's string form, which initPageView reads back into mUseType.
        bundle.putString("Key_Params",medicineUseType.getType());

        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initPageView(View mRootLayout) {
        super.initPageView(mRootLayout);

        mLayoutRecyclerView.setBackgroundResource(R.color.color_white);

        mUseType = BundleHelper.getBundleString(getArguments(),"Key_Params");

        setShowNoMoreData(true);
        initRecyclerView(true,true);

        // Required for the @Subscribe handlers below to receive events.
        registerEventBus();
    }

    @Override
    protected void initRefreshHeaderView() {
        YssRefreshHeaderView yssRefreshFooterView = new YssRefreshHeaderView(mContext);
        yssRefreshFooterView.setBackgroundResource(R.color.transparent);
        mRefreshLayout.setRefreshHeader(yssRefreshFooterView);
    }

    @Override
    protected void initRefreshFooterView() {
        ClassicsFooter footer = (ClassicsFooter) View.inflate(mContext, R.layout.layout_classicsfooter_view_nomore, null);
        mRefreshLayout.setRefreshFooter(footer);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(1,R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_sign);
        // The tooltip is built once, when the adapter is created, from the prescription type
        // current at that moment.
        mLayoutNullDataView.setEmptyTooltip(String.format("暂无收藏%s",MedicineDataHelper.getInstance().getCurrentPrescriptionType()));

        mAdapter = new BaseQuickAdapter<MedicineData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_drug_choice,mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, MedicineData item) {
                //图片
                ImageHelper.loadImage(ImageHelper.getImage200(item.getFaceImage()), helper.getView(R.id.item_img_drug));
                //标签 - 处理
                ImageHelper.loadImage(item.getLevelImage(), helper.getView(R.id.item_img_tag));

                TextView nameTV = helper.getView(R.id.item_tv_title);
                // The product name is shown in grey brackets after the medicine name only when it
                // is not empty; otherwise only the name is shown.
                nameTV.setText(Html.fromHtml(String.format("%s<font color='#999999'>%s</font>",item.getName(),(TextUtils.isEmpty(item.getProductName()) ? "" : "["+item.getProductName()+"]"))));

                //规格
                helper.setText(R.id.item_tv_explain, StringUtils.SafeString(item.getNorms()));
                //药厂名称
                helper.setText(R.id.item_tv_company, StringUtils.SafeString(item.getProducer()));
                //药品价格
                TextView moneyTV = helper.getView(R.id.item_tv_money);
                // The price colour comes from the application-wide prescribe text colour.
                moneyTV.setText(Html.fromHtml(String.format(Locale.CHINA,"参考价：<big><font color='%s'>￥%s</font></big>",
                        BaseApplication.getInstance().mPrescribeTextColor,item.getPrice())));

                //收藏
                if (mCollectIDs != null){
                    if (mCollectIDs.contains(item.getID())){
                        helper.setImageResource(R.id.layout_img_collect,R.mipmap.list_fav_on);
                    }else{
                        helper.setImageResource(R.id.layout_img_collect,R.mipmap.list_fav);
                    }
                }

                helper.getView(R.id.layout_img_collect).setOnClickListener(v -> collectMedicine(item));

                //加号
                RoundTextView buttonView = helper.getView(R.id.layout_add);
                setItemAddView(buttonView,item);
                // The position is read when the click happens, not at bind time, so it follows any
                // change in the row's position.
                helper.getView(R.id.layout_add).setOnClickListener(v -> addHerbalMedicine(item,helper.getAdapterPosition(),v));

            }

            // Partial rebind: a "collect" payload refreshes only the favourite icon, while any
            // other payload, such as "add", refreshes only the add button.
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, MedicineData item, List<?> payloads) {
                if (payloads.size() == 0){
                    return;
                }

                if (payloads.contains("collect")){
                    if (mCollectIDs != null){
                        if (mCollectIDs.contains(item.getID())){
                            helper.setImageResource(R.id.layout_img_collect,R.mipmap.list_fav_on);
                        }else{
                            helper.setImageResource(R.id.layout_img_collect,R.mipmap.list_fav);
                        }
                    }
                    return;
                }

                //加号
                RoundTextView buttonView = helper.getView(R.id.layout_add);
                setItemAddView(buttonView,item);
                helper.getView(R.id.layout_add).setOnClickListener(v -> addHerbalMedicine(item,helper.getAdapterPosition(),v));
            }
        };

        mLayoutRecyclerView.setAdapter(mAdapter);

        // item
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            ViewAdapterHelper.setViewContinueClick(view);

            MedicineData item = mDatas.get(position);
            // A click on the row behaves like the add button and passes that button as the view to
            // animate.
            addHerbalMedicine(item,position,view.findViewById(R.id.layout_add));
        });

    }

    @Override
    protected void requestListData() {
        MedicineListReq req = new MedicineListReq();
        req.setPager(getDataPager());
        req.setUseType(mUseType);
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setMedicineType(1);
        req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerIDStr());

        // A null response and an error both pass null to loadDataList.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineAllList(req, new ProgressSubscriber<>(
                pager -> loadDataList(pager == null ? null : pager.getData()),
                e -> loadDataList(null),null));
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();

        // The favourite IDs are fetched first, so the first page is drawn with the correct icons.
        getCollectIDs(false);
        IntervalHelper.getInstance().medicineTimer();
    }

    /**
     * 获取收藏Id
     */
    protected void getCollectIDs(boolean isRefresh){
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineCollectionIds(new ProgressSubscriber<>(
                collection -> {
                    if (collection != null){
                        mCollectIDs = collection.getMedicineIDs() == null ? new ArrayList<>() : collection.getMedicineIDs();
                    }

                    if (isRefresh){
                        mAdapter.notifyDataSetChanged();
                    }else{
                        loadFirstData();
                    }


                },e -> {
                    if (isRefresh){
                        mAdapter.notifyDataSetChanged();
                    }else{
                        loadFirstData();
                    }
        },mContext));
    }

    /**
     * 添加饮片到处方单
     */
    protected void addHerbalMedicine(MedicineData item, int position, View animView) {
        //是否已经存在
        boolean isExist = MedicineDataHelper.getInstance().containHerbalDatas(item.getID(),item.getName());
        // The duplicate check uses both ID and name.
        if (isExist){
            toast("药材已存在");
            return;
        }

        //数量
        InputNumberDialog inputNumberDialog = new InputNumberDialog(mContext);
        // Order matters: the quantity is set, the item is converted, and it is appended to the
        // helper before the row is redrawn, so setItemAddView then finds it and shows it as
        // already added.
        inputNumberDialog.setOnInputNumberListener(number -> {
            //规格
            item.setQuantity(number);
            //转换成饮片数据
            HerbalMedicineInfo mHerbalMedicineInfo = ModelConvertHelper.medicineData2herbalMedicineInfo(item);
            //记录
            MedicineDataHelper.getInstance().appendHerbalMedicines(mHerbalMedicineInfo);

            mAdapter.notifyItemChanged(position);

            List<HerbalMedicineInfo> herbalMedicines = new ArrayList<>();
            herbalMedicines.add(mHerbalMedicineInfo);
            //饮片
            EventBus.getDefault().post(new HerbalEvent.HerbalAdd2DrugBoxEvent(herbalMedicines));
            // animView is the row's add button, passed in as the animation source.
            EventBus.getDefault().post(new MedicineEvent.AddMedicineAnimEvent(animView));
        });

        inputNumberDialog.show();
        inputNumberDialog.setDialogTitle("输入开药规格");

        inputNumberDialog.setUnit("克");
        // The amount is preset only when the dosage is positive, and the int cast drops any
        // fraction; for example, 12.5 is shown as 12.
        if (item.getDosageNumber() > 0){
            inputNumberDialog.setDialogContent("" + (int) item.getDosageNumber());
        }
    }

    protected void setItemAddView(RoundTextView buttonView,MedicineData item){
        RoundViewDelegate delegate = buttonView.getDelegate();
        // This check uses only the ID, while addHerbalMedicine also checks the name.
        boolean isExist = MedicineDataHelper.getInstance().containHerbalDatas(item.getID());
        if (isExist){
            delegate.setStrokeWidth(0);
            delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
            buttonView.setTextColor(getResources().getColor(R.color.color_font_light_gray));
            buttonView.setText("已添加");
        }else{
            delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme));
            delegate.setStrokeWidth(0);
            buttonView.setTextColor(getResources().getColor(R.color.color_white));
            buttonView.setText("+ 添加");
        }
    }

    //region 收藏

    protected void collectMedicine(MedicineData medicineInfo){
        // The collection API takes a list, so the single ID is wrapped in one.
        List<Long> ids = new ArrayList<>();
        ids.add(medicineInfo.getID());

        // The current membership in mCollectIDs decides whether the call deletes or adds.
        if (mCollectIDs != null && mCollectIDs.contains(medicineInfo.getID())){

            ServiceFactory.getInstance().getRxMedicineHttp().deleteMedicineCollection(ids, new ProgressSubscriber(result -> {

                mCollectIDs.remove(medicineInfo.getID());

                CollectMedicineEvent collectMedicineEvent = new CollectMedicineEvent(medicineInfo.getID(),false);
                // Flags the event as raised from the favourites list when this fragment's use type
                // contains the Collect type.
                collectMedicineEvent.isInCollectView = mUseType.contains(MedicineUseType.Collect.getType());
                // This fragment also receives its own event, and its handler then redraws the
                // changed row's icon.
                EventBus.getDefault().post(collectMedicineEvent);

            },mContext));

        }else{
            ServiceFactory.getInstance().getRxMedicineHttp().addMedicineCollection(ids, new ProgressSubscriber(result ->{

                mCollectIDs.add(medicineInfo.getID());
                CollectMedicineEvent collectMedicineEvent = new CollectMedicineEvent(medicineInfo.getID(),true);
                collectMedicineEvent.isInCollectView = mUseType.contains(MedicineUseType.Collect.getType());
                EventBus.getDefault().post(collectMedicineEvent);


            },mContext));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CollectMedicineEvent event){

        if (event.isCollect){
            // The guard prevents a second copy when this fragment already added the ID in
            // collectMedicine before posting.
            if (!mCollectIDs.contains(event.mMedicineID)){
                mCollectIDs.add(event.mMedicineID);
            }
        }else{
            mCollectIDs.remove(event.mMedicineID);
        }

        // Only the first row with a matching ID is redrawn, with the "collect" payload so that
        // only its icon changes.
        for (int i = 0;i < mDatas.size(); i++){

            MedicineData item = mDatas.get(i);
            if (item.getID() == event.mMedicineID){

                mAdapter.notifyItemChanged(i,"collect");

                break;

            }
        }


    }
    //endregion

    /**
     * 加入就诊人处方单事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddMedicineEvent event){

        for (int i = 0; i < mDatas.size(); i++) {

            MedicineData item = mDatas.get(i);
            if (item.getID() == event.mMedicineData.getID()){

                // The "add" payload refreshes only the add button, and any open header or footer
                // is then closed.
                mAdapter.notifyItemChanged(i,"add");
                mRefreshLayout.closeHeaderOrFooter();

                break;

            }

        }

    }

    protected void showMedicineSettingDialog(TextView productTv, MedicineData medicine){
    }

    /**
     * 药品数据更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineUpdateEvent event){
        if (event == null || event.mMedicineData == null){
            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {

            MedicineData item = mDatas.get(i);
            if (item.getID() == event.mMedicineData.getID()){

                // The row's object is replaced with the updated data before it is fully rebound.
                mDatas.set(i,event.mMedicineData);

                mAdapter.notifyItemChanged(i);

                break;

            }

        }
    }



    /**
     * 推荐成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRecommendEvent event){
        // Redraws every row so each add button reflects the current state.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ChangeDrugStoreEvent event){
        // The list reloads from the first page because requestListData reads the drug store from
        // the helper.
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.HerbalCompanyChangeEvent event){
        // The producer ID is part of the request, so a producer change reloads from the first
        // page.
        loadFirstData();
    }



    /**
     * 饮片全部清除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalClearAllEvent event){
        // Rebinds all rows so every add button goes back to the not-added state once the helper no
        // longer holds any items.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 饮片删除事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalRemoveEvent event){
        if (event == null || event.mHerbalMedicineInfo == null){
            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {
            MedicineData mData = mDatas.get(i);
            // The row is matched by the removed herbal item's medicine ID and rebound without a
            // payload.
            if (mData.getID() == event.mHerbalMedicineInfo.getMedicineID()){

                hasUpdate = true;

                mAdapter.notifyItemChanged(i);

                break;

            }
        }

    }
}
