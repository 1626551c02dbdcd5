/*
 * Provides a prescription editor for one patient, built from the Prescribe2PatientParams passed in
 * the intent. Setup first resolves the push-drug-store configuration over the network and only
 * then builds the menus, the card list and the patient header. Each card in mDataList holds either
 * a list of MedicineData or an herbal package. Other screens edit a card and report back through
 * onActivityResult request codes and EventBus events, which add or replace the card at
 * mCurrentAdapterPosition and recompute the fee tooltip. The MedicineDataHelper singleton carries
 * shared state (user number, drug store, selected medicines, diagnosis text) and is cleared at
 * several points. submit hands everything to PrescribeHelper.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.MyListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.drugstore.ChoiceDrugStoreActivity;
import com.tw.evmeza.ui.clinics.herbal.HerbalMedicineUsageActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.EditInquiryFormActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.UploadHandPrescriptionImageActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineUsageActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalListEditNewActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentMedicineIndexActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.PrescribeHerbalEdit2022Activity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.PrescribeHerbalEditParams;
import com.tw.evmeza.ui.usercenter.setting.ClinicsSettingActivity;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.PrescriptionTitleReq;
import com.brabelor.library.model.clinics.PrescriptionTitleRes;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.PrescriptionMedicineInfo;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.drugstore.SelectMainAutoSetGridReq;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.DrugStoreMode;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.inquiry_form.GetInquiryReq;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.ClinicsOrderResultContent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.patient.medicine.BaseHerbalMedicineUsageActivity;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen switches between two layouts. While there are no cards, a grid menu and its own
 * hidden-mode button row are shown. Once a card or a handwritten image exists, the card list and a
 * horizontal menu strip take their place. setMenuViewHide performs that switch.
 */
@Deprecated
public class Prescribe2PatientNew2Activity extends BaseActivity {

    private CoordinatorLayout mMainContent;
    private AppBarLayout mAppBarLayout;
    /**
     * Footer row of the card list that holds the handwritten-prescription images. It is inflated
     * in initAdapter and stays GONE until request code 4 returns at least one image.
     */
    View mFooterPhotoView;
    private AutoRelativeLayout mLayoutMsg;
    private TextView mLayoutTvMsgTitle;
    private TextView mLayoutTvDepartment;
    private LinearLayout mLayoutNameAgeSex;
    private TextView mLayoutTvName;
    private TextView mLayoutTvAge;
    private TextView mLayoutTvSex;
    private LinearLayout mLayoutContactMarryDepartment;
    private TextView mLayoutTvContact;
    private TextView mLayoutTvMarry;
    private TextView mLayoutTvAllergic;
    private TextView mLayoutTvMainsuit;
    private TextView mLayoutTvMainsuitContent;
    private LinearLayout mLayoutMsgUpDown;
    private ImageView mLayoutImgUpDown;
    private TextView mLayoutTvUpDown;
    private RecyclerView mLayoutRecyclerViewMenu;
    private AutoRelativeLayout mLayoutContentHide;
    private MyGridView mLayoutGridViewHide;
    private RelativeLayout mLayoutBottomView;
    private LinearLayout mLayoutHideButtons;
    private RoundTextView mLayoutTvOkHide;
    private View mLayoutTvBlankHide;
    private RoundTextView mLayoutTvSendHide;
    private SwipeRecyclerView mRecyclerView;
    private LinearLayout mLayoutBottomButtons;
    private RoundTextView mLayoutTvOk;
    private View mLayoutTvBlank;
    private TextView mLayoutTvSend;
    /**
     * The image grid and its update link live inside the footer view, so they are looked up in
     * initAdapter rather than in initView.
     */
    MyGridView mLayoutGridViewImage;
    TextView mLayoutTvImageUpdate;

    /**
     * Replaced by the list from the params in initPageView. The CommonAdapter built in initAdapter
     * keeps this same reference, so after that point cards are added, set and removed in place,
     * each change followed by a notify call on mAdapter.
     */
    protected List<Prescribe2PatientParams.PrescriptionMedicineParam> mDataList = new ArrayList<>();
    /**
     * Request object taken from the intent. Its drug store, drug store mode, user number,
     * order-detail flag and pay type are overwritten as the screen runs, and the final object is
     * handed to PrescribeHelper in submit.
     */
    protected Prescribe2PatientParams mPushMedicineReq;
    protected MedicineDataHelper.MedicineSaveType mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;//药品保存类型
    /**
     * Filled from the producer request in initGranulesCompany; only its first element is used,
     * through mGranuleInfo.
     */
    private List<MedicineProducerInfo> mProducerInfos;
    /**
     * Starts as the params' user number. A returned inquiry form with a positive user number
     * replaces it, and the value is also pushed into MedicineDataHelper and the params.
     */
    public long mUserNumber;
    /**
     * Set of card positions that are in edit (delete) mode, stored as key == value so that
     * indexOfValue(position) != -1 tests membership. For example, toggling card 2 stores 2→2, and
     * toggling it again deletes key 2.
     */
    protected SparseIntArray mSparseIntArray = new SparseIntArray();
    /**
     * Adapter for the grid menu shown while no cards exist. It shows the same PrescribeTypeMenu
     * objects as mMenuAdapter.
     */
    private QuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu> mHideAdapter;
    private List<PrescribeTypeActivity.PrescribeTypeMenu> mMenuDataList;
    protected CommonAdapter<Prescribe2PatientParams.PrescriptionMedicineParam> mAdapter;
    protected QuickAdapter<ImageRemarkReq> mImageAdapter;
    /**
     * Index of the card that the next returning editor should touch. A value equal to the card
     * count means append. For example, with 3 cards, 3 adds a fourth card and 1 replaces the
     * second.
     */
    protected int mCurrentAdapterPosition = 0;

    /**
     * Patient inquiry shown in the header and sent on submit. It may come from the params, the
     * latest-inquiry request, the inquiry form result or a continued prescription.
     */
    protected InquiryRes mInquiryRes;
    private LinearLayout mLayoutDrugStore;//选择药房
    /**
     * First producer from the producer request, cached so later taps on "颗粒" skip the network
     * call.
     */
    private MedicineProducerInfo mGranuleInfo;
    /**
     * Obtained in initFirstDo; it is only used after that, by submit and by the request code 1
     * result.
     */
    private PrescribeHelper mPrescribeHelper;
    private RelativeLayout mLayoutTooltipRecommend;
    private ImageView mLayoutImgTipRecommend;
    private TextView mLayoutTvTooltipRecommend;
    /**
     * Display and payment settings. initFirstDo fills them from the params or the user config, and
     * ClinicsSettingUpdateEvent replaces the whole object.
     */
    private PrescribeConfigParams mPrescribeConfigParams;
    /**
     * Horizontal menu strip adapter. It holds the list built in initViewData, so enabling "续方"
     * through its data also changes the item shown by the grid adapter.
     */
    private BaseQuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu, BaseViewHolder> mMenuAdapter;
    private SCardView mLayoutShadowMenuButtons;

    /**
     * Packs the params under "Key_Params" and the save type's int under "Key_1" inside a bundle
     * stored as "Key_Bundle", then starts an activity for result with request code 1.
     */
    public static void showActivity(Activity ctx, Prescribe2PatientParams prescribe2PatientParams,
                                    MedicineDataHelper.MedicineSaveType saveType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", prescribe2PatientParams);
        bundle.putInt("Key_1", saveType.getType());
        AGActivity.showActivityForResult(ctx, Prescribe2Patient2022Activity.class, 1,
                "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe2_patient_new2;
    }

    /**
     * initView must run first so every view field is set before the helpers below touch them.
     * Missing params abort the screen with a NullPointerException carrying the parameter-error
     * string.
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mPushMedicineReq = BundleHelper.getBundleParcelable(getIntent(), "Key_Params",
                this.getClass());
        if (mPushMedicineReq == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mUserNumber = mPushMedicineReq.getUserNumber();
        // Pushes the patient number into the shared helper. initViewData reads it back from there
        // to decide whether "续方" starts enabled.
        MedicineDataHelper.getInstance().setUserNumber(mUserNumber);
        setBackFinish(false);
        // Drops selections left in the shared helper before the event bus is registered, so
        // incoming events start from an empty selection.
        MedicineDataHelper.getInstance().clearMedicineData();
        registerEventBus();
        // When "Key_1" is absent, the default passed here makes the save type Medicine_Comment.
        mSaveType = AppHelper.getMedicineSaveType(
                BundleHelper.getBundleInt(getIntent(), "Key_1", MedicineDataHelper.MedicineSaveType.Medicine_Comment.getType()));
        mInquiryRes = mPushMedicineReq.getInquiryInfos();
        mDataList = mPushMedicineReq.getPrescriptionMedicine();
        // On the first call this is always null here, so a fresh config object is created for
        // initFirstDo to fill.
        if (mPrescribeConfigParams == null) {
            mPrescribeConfigParams = new PrescribeConfigParams();
        }
        // With a drug store in the params, the rest of setup waits for the drug store chain to
        // reach listener.onNext. A null config response ends that chain, and then initFirstDo does
        // not run.
        if (mPushMedicineReq.getDrugStore() != null) {
            initDrugStoreData(new SubscriberOnNextListener<DrugStoreConfigForDrugsRes>() {
                @Override
                public void onNext(DrugStoreConfigForDrugsRes bean) {
                    initFirstDo();
                }
            });
        } else {
            initFirstDo();
        }
    }

    /**
     * Fixes whether the user may drag the app bar itself. The Runnable is posted so that it runs
     * after layout, when the coordinator has resolved the AppBarLayout's default behavior; the
     * cast and setDragCallback need that behavior to exist.
     */
    private void initAppBarLayout(final boolean canDragAppBarLayout) {
        mAppBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams appBarLayoutParams =
                        (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarLayoutParams.getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return canDragAppBarLayout;
                    }
                });
            }
        });
    }

    /**
     * Completes setup after any drug store resolution. It builds the menus and card list, loads
     * the header and wires the buttons, then resolves four settings where a non-empty params
     * string wins over the stored user config.
     */
    private void initFirstDo() {
        // Existing cards from the params open the screen in list mode; otherwise the empty-state
        // grid is shown.
        setMenuViewHide(mDataList != null && mDataList.size() > 0);

        initViewData();
        initAdapter();
        getLastInquiryInfo();
        mPrescribeHelper = PrescribeHelper.getInstance(this);

        // The hidden-mode buttons get labels but no click listener; only the list-mode buttons
        // route clicks to setOnDoubleClickListener.
        ViewAdapterHelper.setPrescribeBottomButtons(mLayoutTvOkHide, mLayoutTvSendHide, mLayoutTvBlankHide,
                null);
        ViewAdapterHelper.setPrescribeBottomButtons(mLayoutTvOk, mLayoutTvSend, mLayoutTvBlank,
                mDoubleClickListener);

        // The comparison is case-sensitive: "true" gives true, while "TRUE" or "1" give false.
        if (!TextUtils.isEmpty(mPushMedicineReq.getOrderDetailsShow())) {
            mPrescribeConfigParams.mOrderDetailsShow = mPushMedicineReq.getOrderDetailsShow().equals("true");
        } else {
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription,
                    ModularKeyType.MobilePrescription_OrderDetailShow);
            mPrescribeConfigParams.mOrderDetailsShow = userConfigInfo != null && userConfigInfo.isOpen();
        }

        if (!TextUtils.isEmpty(mPushMedicineReq.getPrescriptionShow())) {
            mPrescribeConfigParams.mPrescriptionShow = mPushMedicineReq.getPrescriptionShow().equals("true");
        } else {
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription,
                    ModularKeyType.MobilePrescription_PrescribeShow);
            mPrescribeConfigParams.mPrescriptionShow = userConfigInfo != null && userConfigInfo.isOpen();
        }

        // Without a params value or a stored config entry, the pay type falls back to the literal
        // "单独付款".
        if (!TextUtils.isEmpty(mPushMedicineReq.getPayType())) {
            mPrescribeConfigParams.mPayType = mPushMedicineReq.getPayType();
        } else {
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription,
                    ModularKeyType.MobilePrescription_PayAllSetting);
            mPrescribeConfigParams.mPayType = userConfigInfo != null ? userConfigInfo.getValue() : "单独付款";
        }

        if (!TextUtils.isEmpty(mPushMedicineReq.getPayFee())) {
            mPrescribeConfigParams.mPayFee = mPushMedicineReq.getPayFee();
        } else {
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription,
                    ModularKeyType.MobilePrescription_ClinicMoney);
            mPrescribeConfigParams.mPayFee = userConfigInfo != null ? userConfigInfo.getValue() : null;
        }
        // Passes the fee through setPayFeeView, which maps unparsable or non-positive values to
        // null and then recomputes the tooltip.
        setPayFeeView(StringUtils.SafeDouble(mPrescribeConfigParams.mPayFee, 0));
    }

    /**
     * Builds the grid-cell adapter. Disabled items are drawn at half opacity but stay clickable;
     * onMenuClick ignores them.
     */
    private QuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu> getMenuAdapter(int resource) {
        QuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu> adapter = new
                QuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu>(mContext, resource) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, PrescribeTypeActivity.PrescribeTypeMenu item) {
                        helper.setImageResource(R.id.item_img, item.mImageIcon);
                        helper.setText(R.id.item_tv_title, item.mTitle);
                        float alphaValue = item.mEnable ? 1 : 0.5F;
                        helper.setAlpha(R.id.item_img, alphaValue);
                        helper.setAlpha(R.id.item_tv_title, alphaValue);
                    }
                };
        adapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        return adapter;
    }

    private void initViewData() {
        mHideAdapter = getMenuAdapter(R.layout.item_prescribe_menu);
        mLayoutGridViewHide.setAdapter(mHideAdapter);
        mLayoutGridViewHide.setOnItemClickListener((parent, view, position, id) -> {
            onMenuClick(mHideAdapter.getItem(position));
        });

        // "续方" starts enabled only when the shared helper already has a positive patient number,
        // which initPageView copied from the params.
        boolean useExistPrescription = MedicineDataHelper.getInstance().mUserNumber > 0;
        //开单选项;
        List<PrescribeTypeActivity.PrescribeTypeMenu> list = new ArrayList<>();
        // Menu actions are matched by these title strings in showTypeMenu and onActivityResult,
        // not by index, so renaming a title also requires changing those comparisons.
        list.add(new PrescribeTypeActivity.PrescribeTypeMenu("成药", R.mipmap.kind_drug));
        list.add(new PrescribeTypeActivity.PrescribeTypeMenu("颗粒", R.mipmap.kind_grain));
        list.add(new PrescribeTypeActivity.PrescribeTypeMenu("饮片", R.mipmap.kind_decoction));
        list.add(new PrescribeTypeActivity.PrescribeTypeMenu("开方设置", R.mipmap.development_setting_icon_big));
        list.add(new PrescribeTypeActivity.PrescribeTypeMenu("手写处方", R.mipmap.kind_photo));
        list.add(new PrescribeTypeActivity.PrescribeTypeMenu("续方", R.mipmap.kind_record, useExistPrescription));

        mHideAdapter.clear();
        mHideAdapter.addAll(list);

        mMenuDataList = new ArrayList<>();
        mMenuDataList.addAll(list);


        // Horizontal strip whose manager refuses vertical scrolling, so it does not compete with
        // the coordinator's vertical scroll.
        mLayoutRecyclerViewMenu.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        int width = ScreenUtils.getScreenWidth(mContext);
        // Each strip item is one fifth of the screen plus 2dp. For example, on a 1080px screen
        // where 2dp is 6px, an item is 222px, and six items need 1332px, so the strip scrolls
        // horizontally.
        final int itemWidth = width / 5 + ScreenUtils.dip2px(mContext, 2);

        // Receives the list itself, while the grid adapter got the same menu objects through
        // addAll, so both views show one shared set of PrescribeTypeMenu instances.
        mMenuAdapter = new BaseQuickAdapter<PrescribeTypeActivity.PrescribeTypeMenu, BaseViewHolder>(R.layout.item_prescribe_menu2
                , list) {

            @Override
            protected void convert(BaseViewHolder helper, PrescribeTypeActivity.PrescribeTypeMenu item) {
                helper.setImageResource(R.id.item_img, item.mImageIcon);
                helper.setText(R.id.item_tv_title, item.mTitle);
                float alphaValue = item.mEnable ? 1 : 0.5F;
                helper.findView(R.id.item_img).setAlpha(alphaValue);
                helper.findView(R.id.item_tv_title).setAlpha(alphaValue);
            }

            // Applies the computed width once for each created holder rather than on every bind.
            @Override
            protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                View view = viewHolder.findView(R.id.item_layout_root);
                view.getLayoutParams().width = itemWidth;
            }
        };
        mLayoutRecyclerViewMenu.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener((a, view, position) -> onMenuClick(mMenuAdapter.getItem(position)));
    }

    /**
     * 初始化Adapter；
     */
    private void initAdapter() {
        mRecyclerView.setHorizontalFadingEdgeEnabled(false);
        mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //添加底部手写处方添加入口；
        mFooterPhotoView = getLayoutInflater().inflate(R.layout.layout_prescribe_hand_images, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFooterPhotoView.setLayoutParams(layoutParams);
        mFooterPhotoView.setVisibility(View.GONE);
        mLayoutTvImageUpdate = mFooterPhotoView.findViewById(R.id.layout_tv_image_update);
        mLayoutGridViewImage = mFooterPhotoView.findViewById(R.id.layout_gridView_image);
        // Must follow the two lookups above, because setImageAdapter binds the footer grid and the
        // footer's update link.
        setImageAdapter();

        mRecyclerView.addFooterView(mFooterPhotoView);
        // The adapter needs a non-null list and keeps this reference, so a missing list from the
        // params is replaced here before the adapter is built.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mAdapter = new CommonAdapter<Prescribe2PatientParams.PrescriptionMedicineParam>(mContext,
                R.layout.layout_patent_herbal_module2, mDataList) {
            @Override
            protected void convert(ViewHolder holder, Prescribe2PatientParams.PrescriptionMedicineParam item,
                                   int position) {
                // "成药" cards open medicine selection from this button; herbal cards open the
                // herbal editor. Both go through toAddMedicineActivity.
                holder.setText(R.id.layout_tv_add, item.getPrescriptionType().equals("成药") ?
                        "添加药品" : "编辑药材");
                holder.setOnClickListener(R.id.layout_add, view ->
                        toAddMedicineActivity(position));
                MyListView listViewPatent = holder.getView(R.id.layout_listView_patent);
                RelativeLayout layoutHerbal = holder.getView(R.id.layout_herbal);

                // Evaluated at bind time. Every toggle below calls notifyItemChanged, which
                // rebinds the card so this value and the row delete buttons stay in step.
                boolean visible = mSparseIntArray.indexOfValue(position) != -1;

                // Only "成药" cards show the edit/done toggle; its label reads "完成" while the card
                // is in edit mode.
                holder.setVisible(R.id.layout_tv_update, item.getPrescriptionType().equals("成药"));
                holder.setText(R.id.layout_tv_update, visible ? "完成" : "编辑");
                holder.setOnClickListener(R.id.layout_tv_update, v -> {
                    if (!visible) {
                        mSparseIntArray.put(position, position);
                    } else {
                        mSparseIntArray.delete(position);
                    }
                    mAdapter.notifyItemChanged(position);
                });

                // The choice depends on content, not type. A card with at least one finished
                // medicine uses the patent list, and anything else, such as a "颗粒" card with no
                // finished medicines, uses the herbal layout.
                if (item.getFinishMedicines() != null && item.getFinishMedicines().size() > 0) {
                    listViewPatent.setVisibility(View.VISIBLE);
                    layoutHerbal.setVisibility(View.GONE);
                    setPatentItemAdapter(holder, item, position);
                } else {
                    listViewPatent.setVisibility(View.GONE);
                    layoutHerbal.setVisibility(View.VISIBLE);
                    setHerbalItemAdapter(holder, item, position);
                }
            }

            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                AutoUtils.auto(itemView);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A fresh row adapter is created on every bind and filled from the card's finished medicines.
     * Row clicks open the usage editor unless the card is in edit mode.
     */
    private void setPatentItemAdapter(ViewHolder holder,
                                      Prescribe2PatientParams.PrescriptionMedicineParam item,
                                      final int position) {
        MyListView listViewPatent = holder.getView(R.id.layout_listView_patent);
        //初始化适配器
        QuickAdapter<MedicineData> adapter = new QuickAdapter<MedicineData>(mContext, R.layout.item_patent_prescribe) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineData item) {
                TextView textView = helper.getView(R.id.item_tv_title);
                // With the hide-medicine-name setting on, rows show the hidden name instead of
                // "product name, name, norms".
                if (mPrescribeConfigParams.mHideMedicineName) {
                    textView.setText(item.getHideName());
                } else {
                    textView.setText(String.format("%s %s %s", item.getProductName(), item.getName(), item.getNorms()));
                }
                String value = ViewAdapterHelper.getMedicineDataArray(item);
                //设置值
                TextView textViewA = helper.getView(R.id.item_tv_attr);
                textViewA.setText(Html.fromHtml(String.format("<big><font color='%s'>用法用量：</font></big>%s",
                        BaseApplication.getInstance().getColorValue(R.color.color_main_theme), value)));
                //设置数量；
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "x%d%s", item.getQuantity(),
                        TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()));
                //删除按钮；
                boolean visible = mSparseIntArray.indexOfValue(position) != -1;
                helper.setVisible(R.id.item_tv_delete, visible);
                helper.setVisible(R.id.item_img_edit, !visible);
                helper.setOnClickListener(R.id.item_tv_delete, v -> deletePatentItem(position, helper.getPosition()));

                //缺货标识显示
                helper.setVisible(R.id.item_tv_stockout, false);
                DrugStoreData drugStoreData = MedicineDataHelper.getInstance().mDrugStoreData;
                if (drugStoreData != null
                        && (TextUtils.isEmpty(drugStoreData.getMode()) || !drugStoreData.getMode().equals("系统推荐药房"))) {
                    String state = item.getInventoryState();
                    helper.setVisible(R.id.item_tv_stockout, AppHelper.stockoutMedicine(state));
                }
            }
        };
        adapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        listViewPatent.setAdapter(adapter);
        listViewPatent.setOnItemClickListener((parent, view, position2, id) -> {
            // Reads the edit set at click time, so a card in edit mode does not navigate away.
            boolean visible = mSparseIntArray.indexOfValue(position) != -1;
            if (visible) return;//出于编辑状态不执行跳转；

            MedicineData medicineData = adapter.getItem(position2);
            showMedicineUsageActivity(position, medicineData);
        });

        adapter.clear();
        if (item.getFinishMedicines() != null && item.getFinishMedicines().size() > 0) {
            adapter.addAll(item.getFinishMedicines());
        }
    }

    /**
     * 成药用法用量；
     */
    private void showMedicineUsageActivity(int position, MedicineData medicineData) {
        mCurrentAdapterPosition = position;
        BaseMedicineUsageActivity.MedicineUsageParams params = new BaseMedicineUsageActivity.MedicineUsageParams(medicineData, mSaveType);
        params.mExistMemory = true;
        MedicineUsageActivity.showActivity(mContext, params);
    }

    /**
     * 设置中草药数据部分
     */
    private void setHerbalItemAdapter(ViewHolder holder,
                                      Prescribe2PatientParams.PrescriptionMedicineParam item,
                                      final int position) {
        // Binds the herbal tags and usage text of a "饮片" or "颗粒" card. If the card has no package
        // for its type, or the package has no list, nothing is bound.
        TagFlowLayout mIdFlowLayout = (TagFlowLayout) holder.getView(R.id.layout_tag_flow);
        TextView mTvHerbalAttr = (TextView) holder.getView(R.id.layout_tv_herbal_attr);
        List<HerbalMedicineInfo> mHerbals = new ArrayList<>();
        HerbalMedicinePackageInfo herbalMedicinePackageInfo = null;
        if (item.getPrescriptionType().equals("饮片")) {
            herbalMedicinePackageInfo = item.getHerbalMedicines();
        } else if (item.getPrescriptionType().equals("颗粒")) {
            herbalMedicinePackageInfo = item.getGrainMedicines();
        }
        if (herbalMedicinePackageInfo == null) return;
        mHerbals = herbalMedicinePackageInfo.getHerbalMedicineInfo();
        if (mHerbals == null) return;
        boolean visible = mSparseIntArray.indexOfValue(position) != -1;

        // The control row stays visible for herbal cards. In edit mode its delete removes the
        // whole card at once, without the confirmation used for patent medicines.
        holder.setVisible(R.id.item_control, true);
        holder.setVisible(R.id.item_tv_delete, visible);
        holder.setVisible(R.id.item_img_edit, !visible);
        holder.setOnClickListener(R.id.item_tv_delete, v ->
                deleteHerbalItem(position, -1));

        mIdFlowLayout.setAdapter(new TagAdapter<HerbalMedicineInfo>(mHerbals) {
            @Override
            public View getView(FlowLayout parent, int position2, HerbalMedicineInfo
                    herbalMedicine) {
                LinearLayout tagLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_tag_white2,
                        mIdFlowLayout, false);
                RoundTextView tagTextView = tagLayout.findViewById(R.id.item_textView);
                RoundTextView stockoutTextView = tagLayout.findViewById(R.id.item_tv_stockout);
                String name = mPrescribeConfigParams.mHideMedicineName ?
                        herbalMedicine.getHideName() : herbalMedicine.getName();
                // The dosage is cast to int for display, so 9.5 shows as 9. The text is the name,
                // two spaces, the dosage and the unit, e.g. "Name  10g".
                tagTextView.setText(String.format(Locale.CHINA, "%s  %d%s", name, (int) herbalMedicine.getDosageNumber(), herbalMedicine.getUnit()));
                //判断是否缺货
                stockoutTextView.setVisibility(herbalMedicine.stockoutMedicine() ? View.VISIBLE : View.GONE);
                return tagLayout;
            }
        });

        //用法用量
        String value = ViewAdapterHelper.getMedicineDataArray(herbalMedicinePackageInfo);
        mTvHerbalAttr.setText(Html.fromHtml(String.format("<big><font color='%s'>用法用量：</font></big>%s",
                BaseApplication.getInstance().getColorValue(R.color.color_main_theme),
                value)));

        //点击编辑按钮；
        holder.setOnClickListener(R.id.layout_herbal, v -> {
            //跳转编辑页面；
            HerbalMedicinePackageInfo herbalMedicinePackageInfo2 = null;
            if (item.getPrescriptionType().equals("饮片")) {
                herbalMedicinePackageInfo2 = item.getHerbalMedicines();
            } else if (item.getPrescriptionType().equals("颗粒")) {
                herbalMedicinePackageInfo2 = item.getGrainMedicines();
            }
            mCurrentAdapterPosition = position;
            toHerbalUsageActivity(herbalMedicinePackageInfo2);
        });
    }

    /**
     * Sets up the footer grid of handwritten prescription images, with cell sizing, tap-to-preview
     * and the link that reopens the upload screen.
     */
    private void setImageAdapter() {
        mImageAdapter = new QuickAdapter<ImageRemarkReq>(mContext, R.layout.item_photo) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                helper.setVisible(R.id.item_img_add, false);// 先隐藏 添加 图片的按钮；

                helper.setVisible(R.id.item_photo, true);
                // URLs with an http or https scheme load a 100-size remote thumbnail; anything
                // else is treated as a local path.
                if (item.getUrl().startsWith("http://") || item.getUrl().startsWith("https://")) {
                    ImageHelper.loadImage(ImageHelper.getImage100(item.getUrl()),
                            (ImageView) helper.getView(R.id.item_img));
                } else {
                    ImageHelper.loadImage(ImageHelper.getLocalUrl(item.getUrl()),
                            (ImageView) helper.getView(R.id.item_img));
                }
            }
        };
        //适配时使用
        int width = AutoUtils.getPercentWidthSize(32) + ScreenUtils.dip2px(mContext, 12) * 3;
        final int itemHeight = ScreenUtils.getItemHeight(mContext, width, 4, 1, 1);
        mImageAdapter.setiAutoView(view -> {
            AutoUtils.auto(view);
            view.getLayoutParams().height = Math.round(itemHeight);
        });
        // 通过 GridView 来加载图片；
        mLayoutGridViewImage.setAdapter(mImageAdapter);
        // Collects every non-empty URL and opens the large-image viewer starting at the tapped
        // grid position.
        mLayoutGridViewImage.setOnItemClickListener((parent, view, position, id) -> {
            List<String> localUrlList = new ArrayList<>();
            if (mImageAdapter.getData().size() > 0) {
                for (ImageRemarkReq imageRemarkReq : mImageAdapter.getData()) {
                    if (!TextUtils.isEmpty(imageRemarkReq.getUrl())) {
                        localUrlList.add(imageRemarkReq.getUrl());
                    }
                }
            }
            ShowBigImageActivity.showActivity(mContext, view, new ShowImageParams(localUrlList, position));
        });
        // The update link reopens the upload screen with the current images, exactly like the
        // "手写处方" menu item.
        mFooterPhotoView.findViewById(R.id.layout_tv_image_update).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showUploadImageActivity();
            }
        });
    }

    /**
     * 删除成药；
     */
    private void deletePatentItem(final int position2, final int position) {
        DialogHelper.getInstance().showBottomDialog(mContext, "确定删除该药品吗？", "确定删除",
                confirm -> {
                    if (position != -1) {
                        mDataList.get(position2).getFinishMedicines().remove(position);
                    } else {
                        mDataList.get(position2).getFinishMedicines().clear();
                    }
                    // An emptied card is removed. Its edit-mode entry is dropped and later entries
                    // shift down first, and a full refresh follows because every later card
                    // changes index.
                    if (mDataList.get(position2).getFinishMedicines().size() == 0) {
                        removeEditPosition(position2);
                        mDataList.remove(position2);
                        mAdapter.notifyDataSetChanged();
                        updateCurrentHasMorePrescription();
                    } else {
                        mAdapter.notifyItemChanged(position2);
                    }
                    hasUpdate = true;
                    // With the last card gone the screen returns to the empty-state menu. The fee
                    // is recomputed after every deletion.
                    if (mDataList.size() == 0) {
                        setMenuViewHide(false);
                    }
                    resetPayView();// 重新获取一次费用；
                });
    }

    /**
     * Drops the edit-mode entry of a removed card and moves the entries of later cards down by one.
     */
    private void removeEditPosition(int position) {
        SparseIntArray old = mSparseIntArray.clone();
        mSparseIntArray.clear();
        for (int i = 0; i < old.size(); i++) {
            int key = old.keyAt(i);
            if (key < position) {
                mSparseIntArray.put(key, key);
            } else if (key > position) {
                mSparseIntArray.put(key - 1, key - 1);
            }
        }
    }

    /**
     * 删除中草药(删除后刷新，考虑刷新为零时，页面恢复默认状态)；
     */
    private void deleteHerbalItem(final int position2, final int position) {
        List<HerbalMedicineInfo> list;
        if (mDataList.get(position2).getPrescriptionType().equals("饮片")) {
            list = mDataList.get(position2).getHerbalMedicines().getHerbalMedicineInfo();
        } else {
            list = mDataList.get(position2).getGrainMedicines().getHerbalMedicineInfo();
        }
        if (position != -1) {
            list.remove(position);
        } else {
            list.clear();
        }
        if (list.size() == 0) {
            removeEditPosition(position2);
            mDataList.remove(position2);
            mAdapter.notifyDataSetChanged();
            updateCurrentHasMorePrescription();
        } else {
            mAdapter.notifyItemChanged(position2);
        }

        // Expands the app bar so the header is in view after the list shrinks.
        mAppBarLayout.setExpanded(true);
        hasUpdate = true;
        if (mDataList.size() == 0) {
            setMenuViewHide(false);
        }
        resetPayView();// 重新获取一次费用；
    }

    /***
     *  跳转到中草药用法用量页面
     */
    protected void toHerbalUsageActivity(HerbalMedicinePackageInfo herbalMedicinePackageInfo) {
        //跳转到中草药用法用量页
        BaseHerbalMedicineUsageActivity.HerbalUsageParams herbalMedicine = new BaseHerbalMedicineUsageActivity.HerbalUsageParams();
        herbalMedicine.mHerbalMedicinePackageInfo = herbalMedicinePackageInfo;
        herbalMedicine.mButtonRightName = "保存";
        herbalMedicine.mCanEdited = true;
        herbalMedicine.mShowSaveButton = false;
        HerbalMedicineUsageActivity.showActivity(mContext, 33, herbalMedicine);
    }

    /**
     * 进入选药界面；
     *
     * @param position 当前页面处于的位置；
     */
    protected void toAddMedicineActivity(int position) {
        mCurrentAdapterPosition = position;
        MedicineDataHelper.getInstance().clearMedicineData();
        Prescribe2PatientParams.PrescriptionMedicineParam item = mDataList.get(position);
        // 0 selects the patent-medicine chooser; both herbal types map to 1.
        int medicineType = item.getPrescriptionType().equals("成药") ? 0 : 1;
        if (medicineType == 0) {
            MedicineListParams medicineListParams = new MedicineListParams();
            medicineListParams.setMedicineUseType(MedicineUseType.All.getType());
            medicineListParams.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
            medicineListParams.setClassifyIDs("");
            medicineListParams.setMedicineType(medicineType);
            medicineListParams.setSearch(true);
            medicineListParams.setShowBottomBottons(true);
            medicineListParams.setGetMedicineAllListService(true);
            medicineListParams.setMedicineSaveType(mSaveType);
            medicineListParams.setPrescriptionType(item.getPrescriptionType());
            // Preloads the card's current medicines into the shared helper so the chooser opens
            // with them already selected.
            MedicineDataHelper.getInstance().addMedicineDatas(item.getFinishMedicines());
            MedicineChoiceActivity.showActivity(mContext, 1, medicineListParams);
        } else {
            HerbalListEditNewActivity.HerbalTemplateAddParam herbalTemplateAddParam = new HerbalListEditNewActivity.HerbalTemplateAddParam();
            herbalTemplateAddParam.mTitle = item.getPrescriptionType();
            List<HerbalMedicineInfo> herbalMedicineInfos = new ArrayList<>();
            if (item.getPrescriptionType().equals("颗粒")) {
                herbalMedicineInfos = item.getGrainMedicines().getHerbalMedicineInfo();
            } else {
                herbalMedicineInfos = item.getHerbalMedicines().getHerbalMedicineInfo();
            }
            herbalTemplateAddParam.mQuickDataList = ModelConvertHelper.herbalMedicine2MedicineQuickList(herbalMedicineInfos);
            // Only "颗粒" cards pass a producer, rebuilt from the grain package's producer ID and
            // name.
            if (item.getPrescriptionType().equals("颗粒")) {
                MedicineProducerInfo producerInfo = new MedicineProducerInfo();
                producerInfo.setID(item.getGrainMedicines().getMedicineProducerID());
                producerInfo.setName(item.getGrainMedicines().getMedicineProducerName());
                producerInfo.setProducerType("颗粒");
                herbalTemplateAddParam.mProducerInfo = producerInfo;
            }
            herbalTemplateAddParam.mShowProducerView = true;
            PrescribeHerbalEditParams params = new PrescribeHerbalEditParams();
            params.mProducerInfo = herbalTemplateAddParam.mProducerInfo;
            params.mShowProducerView = true;//显示药厂
            params.mQuickDataList = herbalTemplateAddParam.mQuickDataList;
            PrescribeHerbalEdit2022Activity.showActivity(mContext, params);
        }
    }


    /**
     * Makes the app bar draggable. The drug store row, the header and the expand toggle all route
     * through mDoubleClickListener to setOnDoubleClickListener.
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        initAppBarLayout(true);
        mLayoutImgTipRecommend.setOnClickListener(v -> {
            mLayoutTooltipRecommend.setVisibility(View.GONE);
        });
        mLayoutDrugStore.setOnClickListener(mDoubleClickListener);
        mLayoutMsg.setOnClickListener(mDoubleClickListener);
        mLayoutMsgUpDown.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    /**
     * 是否显示列表
     */
    private void setMenuViewHide(boolean hide) {
        mLayoutContentHide.setVisibility(hide ? View.GONE : View.VISIBLE);
        mLayoutHideButtons.setVisibility(hide ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(hide ? View.VISIBLE : View.GONE);
        mLayoutShadowMenuButtons.setVisibility(hide ? View.VISIBLE : View.GONE);
        if (hide) {
            setMsgUpDown(true);
        }
    }

    /**
     * Disabled items do nothing. When the shared helper has no drug store yet, the drug store
     * configuration is resolved first and the action runs from its callback.
     */
    private void onMenuClick(PrescribeTypeActivity.PrescribeTypeMenu prescribeTypeMenu) {
        if (!prescribeTypeMenu.mEnable) return;

        if (MedicineDataHelper.getInstance().mDrugStoreData == null) {
            initDrugStoreData(new SubscriberOnNextListener<DrugStoreConfigForDrugsRes>() {
                @Override
                public void onNext(DrugStoreConfigForDrugsRes bean) {
                    showTypeMenu(prescribeTypeMenu);
                }
            });
        } else showTypeMenu(prescribeTypeMenu);
    }

    /**
     * Callback waiting while the user picks a custom drug store. DrugStoreUpdateConfigEvent fires
     * it once and then clears it.
     */
    SubscriberOnNextListener<DrugStoreConfigForDrugsRes> mNextListener;
    /**
     * Last configuration response. The mode chosen in the dialog is written into it before it is
     * passed to the chooser or to setConfig.
     */
    private DrugStoreConfigForDrugsRes mDrugsRes;

    /**
     * Resolves the push-drug-store configuration and calls listener.onNext only once a usable
     * setup exists. This may take a dialog, a chooser screen, a save-and-refetch, or a grid
     * selection on the way.
     */
    private void initDrugStoreData(SubscriberOnNextListener<DrugStoreConfigForDrugsRes> listener) {
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(mUserNumber);
        req.setSourceDrugStore(mPushMedicineReq.getDrugStore());
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(req,
                new ProgressSubscriber<>(res -> {
                    if (res == null) return;
                    mDrugsRes = res;
                    // The returned store is written to the params and the shared helper before
                    // branching, so later requests and badges use it.
                    mPushMedicineReq.setDrugStoreMode(res.getMode());
                    DrugStoreData drugStoreData = new DrugStoreData();
                    drugStoreData.setMode(res.getMode());
                    drugStoreData.setDrugStoreGridID(res.getDrugStoreGridID());
                    drugStoreData.setDrugStoreID(res.getDrugStoreID());
                    mPushMedicineReq.setDrugStore(drugStoreData);
                    MedicineDataHelper.getInstance().setDrugStoreID(drugStoreData);

                    // An empty mode means nothing is configured. The user chooses between a
                    // system-recommended store and a custom one.
                    if (TextUtils.isEmpty(res.getMode())) {
                        NewClinicsDialogHelper.getInstance().showChoiceDrugStore(useSysDrugStore -> {
                            DrugStoreMode drugStoreMode = useSysDrugStore ? DrugStoreMode.SystemRecommendDrugStore : DrugStoreMode.CustomerDrugStore;
                            mDrugsRes.setMode(drugStoreMode.getType());

                            // For a custom store, the listener is parked in mNextListener and the
                            // chooser opens with request code 99. The chain resumes when
                            // DrugStoreUpdateConfigEvent arrives.
                            if (!useSysDrugStore) {
                                mNextListener = listener;
                                ChoiceDrugStoreActivity.ChoiceDrugStoreParams params =
                                        new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
                                params.mFirstUseClinics = true;
                                params.mDrugsRes = mDrugsRes;
                                params.mUserNumber = mUserNumber;
                                ChoiceDrugStoreActivity.showActivity(mContext, 99, params);
                                return;
                            }
                            //需要取推荐列表前一个；
                            long drugStoreID = 0;
                            // For the system option the first recommended store's ID is saved, or
                            // 0 if the list is empty. setConfig then fetches again, and that
                            // second fetch has a non-empty mode.
                            if (res.getRecommendList() != null && res.getRecommendList().size() != 0) {
                                drugStoreID = res.getRecommendList().get(0).getID();
                            }
                            setConfig(drugStoreID, listener);
                        });
                        return;
                    }
                    //判断药房模式是否为：自定义药房
                    if (res.getMode().equals("自定义药房")) {
                        // A "自定义药房" mode with grid ID 0 has no grid selected yet, so a main grid
                        // is selected before the listener runs.
                        if (res.getDrugStoreGridID() == 0) {
                            //未设置
                            selectMainAutoGrid(res, listener);
                            return;
                        } else {
                            listener.onNext(res);
                            return;
                        }
                    } else {
                        //如果不是自定义药房，则直接返回;
                        listener.onNext(res);
                    }
                }, mContext));
    }

    /**
     * Saves the chosen mode and store ID, ignores the response and runs initDrugStoreData again
     * with the same listener, so the flow continues from the stored configuration.
     */
    private void setConfig(long drugStoreID, SubscriberOnNextListener<DrugStoreConfigForDrugsRes> listener) {
        DrugStoreConfigForDrugsReq req = new DrugStoreConfigForDrugsReq();
        req.setMode(mDrugsRes.getMode());
        req.setUserNumber(mUserNumber);
        req.setDrugStoreID(drugStoreID);
        ServiceFactory.getInstance().getRxShopHttp().setConfigForPushDrugs(req,
                new ProgressSubscriber<>(res -> {
                    initDrugStoreData(listener);
                }, mContext));
    }

    /**
     * Sends the current store to select a main grid automatically. On success the listener
     * receives the original configuration response, not the grid request's reply.
     */
    private void selectMainAutoGrid(DrugStoreConfigForDrugsRes res,
                                    SubscriberOnNextListener<DrugStoreConfigForDrugsRes> listener) {
        SelectMainAutoSetGridReq req = new SelectMainAutoSetGridReq();
        req.setUserNumber(mUserNumber);
        DrugStoreData drugStoreData = new DrugStoreData();
        drugStoreData.setDrugStoreID(res.getDrugStoreID());
        drugStoreData.setDrugStoreGridID(res.getDrugStoreGridID());
        drugStoreData.setMode(res.getMode());
        req.setDrugStore(drugStoreData);
        ServiceFactory.getInstance().getRxShopHttp().selectMainAutoSetGrid(req,
                new ProgressSubscriber<>(bean -> listener.onNext(res), mContext));
    }

    /**
     * Runs a menu action by title. Actions that create a card first set mCurrentAdapterPosition to
     * the card count, for example 2 with two cards, so the returned card is appended.
     */
    private void showTypeMenu(PrescribeTypeActivity.PrescribeTypeMenu prescribeTypeMenu) {
        if (prescribeTypeMenu.mTitle.equals("成药")) {
            mCurrentAdapterPosition = mDataList == null || mDataList.size() == 0 ? 0 : mDataList.size();
            //成药；
            MedicineDataHelper.getInstance().clearMedicineProducer();//当前选择的药厂为空；
            // The shared medicine selection is cleared only when no cards exist yet; the producer
            // selection is cleared for every new "成药" card.
            if (mDataList == null || mDataList.size() == 0) {
                MedicineDataHelper.getInstance().clearMedicineData();
            }
            PatentMedicineIndexActivity.showActivity(mContext, 1, new PrescribeItemEditPositionParams(-1));
        } else if (prescribeTypeMenu.mTitle.equals("饮片")) {
            //中草药；
            mCurrentAdapterPosition = mDataList == null || mDataList.size() == 0 ? 0 : mDataList.size();
            MedicineDataHelper.getInstance().clearMedicineProducer();//当前选择的药厂为空；
            // A new "饮片" card opens the herbal editor with default params and no producer.
            PrescribeHerbalEdit2022Activity.showActivity(mContext, new PrescribeHerbalEditParams());
        } else if (prescribeTypeMenu.mTitle.equals("颗粒")) {
            initGranulesCompany();
        } else if (prescribeTypeMenu.mTitle.equals("手写处方")) {
            showUploadImageActivity();
        } else if (prescribeTypeMenu.mTitle.equals("续方")) {
            // Continued prescriptions arrive as PrescribeContinueDetailEvent, which appends every
            // prescription they contain.
            mCurrentAdapterPosition = mDataList == null || mDataList.size() == 0 ? 0 : mDataList.size();
            //设置续方内容
            launchActivity(PrescribeContinueActivity.class);
        } else if (prescribeTypeMenu.mTitle.equals("开方设置")) {
            // The settings screen gets the current config, and its changes return through
            // ClinicsSettingUpdateEvent.
            ClinicsSettingActivity.ClinicsSettingParams params = new ClinicsSettingActivity.ClinicsSettingParams(true, mPrescribeConfigParams);
            ClinicsSettingActivity.showActivity(mContext, params);
        }
    }

    /**
     * Copies the current images into an ArrayList for the upload screen, which answers with
     * request code 4.
     */
    private void showUploadImageActivity() {
        List<ImageRemarkReq> list = mImageAdapter.getData();
        ArrayList<ImageRemarkReq> imageRemarkReqs = new ArrayList<>();
        if (list != null) {
            imageRemarkReqs.addAll(list);
        }
        UploadHandPrescriptionImageActivity.showActivity(mContext, 4, imageRemarkReqs);
    }

    /**
     * 查询最近一次问诊单信息；
     */
    private void getLastInquiryInfo() {
        if (mPushMedicineReq.getUserNumber() <= 0) {
            mLayoutTvDepartment.setText("科室：" + DataHelper.getInstance().getDoctorInfo().getLicensedScope());
            // setInquiryInfo returns at once when there is no inquiry, so here only the department
            // line is set.
            setInquiryInfo();
            return;
        }
        if (mPushMedicineReq.getHealthyType().equals("续方")) {
            if (mInquiryRes == null) {
                mInquiryRes = new InquiryRes();
            }
            setInquiryInfo();
            return;
        }
        GetInquiryReq req = new GetInquiryReq();
        req.setUserNumber("" + mPushMedicineReq.getUserNumber());
        req.setDoctorUserNumber("" + DataHelper.getInstance().getUserNumber());
        // On failure the header is still filled, from whatever inquiry the params supplied.
        ServiceFactory.getInstance().getRxPattientHttp().getInquiry(req, new ProgressSubscriber<>(res -> {
            mInquiryRes = res;
            setInquiryInfo();
        }, e -> setInquiryInfo(), mContext));
    }

    /**
     * Requests the prescription title for the current inquiry together with one diagnosis entry
     * holding the shared helper's diagnosis text. Success and failure both fill the header.
     */
    public void setInquiryInfo() {
        if (mInquiryRes == null) return;

        //获取诊断结果文字；
        PrescriptionTitleReq req = new PrescriptionTitleReq();
        ClinicsOrderResultContent resultContent = new ClinicsOrderResultContent();
        resultContent.setWord(MedicineDataHelper.getInstance().mClinicsOrderResult);

        List<ClinicsOrderResult> orderResultList = new ArrayList<>();
        ClinicsOrderResult clinicsOrderResult = new ClinicsOrderResult();
        clinicsOrderResult.setContentType(ConditionDiagnoseType.DiagnoseInfo.getType());
        clinicsOrderResult.setContent(resultContent);
        orderResultList.add(clinicsOrderResult);
        req.setList(orderResultList);
        req.setInquiryInfos(mInquiryRes);

        ServiceFactory.getInstance().getRxPattientHttp().getPrescriptionTitle(req, new ProgressSubscriber<>(
                res -> setInquiryInfoView(res), e -> setInquiryInfoView(null), mContext));
    }

    /**
     * A null response keeps the previous title and department text; the patient fields are always
     * rewritten from mInquiryRes.
     */
    private void setInquiryInfoView(PrescriptionTitleRes res) {
        if (res != null) {
            mLayoutTvMsgTitle.setText(res.getPrescriptionTitle());
            mLayoutTvDepartment.setText("科室：" + res.getDoctorLicensedScope());
        }

        //姓名
        mLayoutTvName.setText("姓名：" + StringUtils.SafeString(mInquiryRes.getName()));
        mLayoutTvSex.setText("性别：" + StringUtils.SafeString(mInquiryRes.getSex()));
        mLayoutTvAge.setText("年龄：" + StringUtils.SafeString(mInquiryRes.getAge()));
        // A birth date replaces the age text with the value getAge computes, using the "年龄：%s"
        // format.
        if (!TextUtils.isEmpty(mInquiryRes.getBirthDay())) {
            BaseApplication.getInstance().getAge(mInquiryRes.getBirthDay(), mLayoutTvAge, "年龄：%s");
        }
        // A present phone number is shown without the "联系方式：" label; without one, only the label
        // is shown.
        mLayoutTvContact.setText(TextUtils.isEmpty(mInquiryRes.getMobileNumber()) ? "联系方式：" : mInquiryRes.getMobileNumber());
        mLayoutTvMarry.setText("婚否：" + StringUtils.SafeString(mInquiryRes.getMarried()));

        mLayoutTvMainsuitContent.setText(String.format("主诉：%s", StringUtils.SafeString(mInquiryRes.getMainSuit())));

        String str = StringUtils.listToString(mInquiryRes.getMedicineAllergic(), "、");
        mLayoutTvAllergic.setText("过敏史：" + str);
        mLayoutTvMainsuit.setText("诊断信息：" + StringUtils.SafeString(MedicineDataHelper.getInstance().mClinicsOrderResult));
    }

    /**
     * 显示问诊单信息
     */
    protected void showInquiryInfo() {
        EditInquiryFormActivity.EditInputFormParams params = new EditInquiryFormActivity.EditInputFormParams();
        params.mInquiryRes = mInquiryRes;
        params.mButtonName = "确认";
        params.mTitle = "电子处方信息";
        params.mShowSkipButton = true;
        params.mCheckField = true;
        params.mClearData = false;
        params.mShowCheckImages = mPushMedicineReq.getUserNumber() > 0;
        launchActivity(EditInquiryFormActivity.class, 2, EditInquiryFormActivity.setBundle(params));
    }

    /**
     * 设置总费用；
     */
    private void setPayFeeView(double payFee) {
        if (payFee <= 0) {
            mPrescribeConfigParams.mPayFee = null;
        } else {
            mPrescribeConfigParams.mPayFee = String.valueOf(payFee);
        }
        resetPayView();
    }

    /**
     * Sums the prescription prices with the clinic fee and shows the total in the tooltip. Prices
     * that are missing, unparsable or not above 0 are skipped.
     */
    private void resetPayView() {
        double payFee = 0;
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                Prescribe2PatientParams.PrescriptionMedicineParam item = mDataList.get(i);
                String prescriptionType = item.getPrescriptionType();
                // For patent medicines the cost is price × quantity, e.g. "12.5" × 2 = 25.
                if (prescriptionType.equals("成药")) {
                    for (int j = 0; j < item.getFinishMedicines().size(); j++) {
                        MedicineData medicineData = item.getFinishMedicines().get(j);
                        double price = StringUtils.SafeDouble(medicineData.getPrice(), 0);
                        if (price > 0) {
                            payFee += price * medicineData.getQuantity();
                        }
                    }
                } else if (prescriptionType.equals("饮片")) {
                    for (int j = 0; j < item.getHerbalMedicines().getHerbalMedicineInfo().size(); j++) {
                        HerbalMedicineInfo medicineInfo = item.getHerbalMedicines().getHerbalMedicineInfo().get(j);
                        double price = StringUtils.SafeDouble(medicineInfo.getPrice(), 0);
                        if (price > 0) {
                            payFee += price * MedicineDataHelper.getKLNumber(medicineInfo.getDosageNumber(),
                                    medicineInfo.getUnitNumber()) * item.getHerbalMedicines().getDrugsNumber();
                        }
                    }
                } else if (prescriptionType.equals("颗粒")) {
                    for (int j = 0; j < item.getGrainMedicines().getHerbalMedicineInfo().size(); j++) {
                        HerbalMedicineInfo medicineInfo = item.getGrainMedicines().getHerbalMedicineInfo().get(j);
                        double price = StringUtils.SafeDouble(medicineInfo.getPrice(), 0);
                        if (price > 0) {
                            payFee += price * MedicineDataHelper.getKLNumber(medicineInfo.getDosageNumber(),
                                    medicineInfo.getUnitNumber()) * item.getGrainMedicines().getDrugsNumber();
                        }
                    }
                }
            }
        }

        payFee += StringUtils.SafeDouble(mPrescribeConfigParams.mPayFee, 0);

        // A total of 0 or less hides the tooltip. Otherwise it shows two decimals, e.g. medicines
        // 25 plus fee "15.0" gives "40.00".
        if (payFee <= 0) {
            mLayoutTooltipRecommend.setVisibility(View.GONE);
        } else {
            mLayoutTooltipRecommend.setVisibility(View.VISIBLE);
            mLayoutTvTooltipRecommend.setText(String.format(Locale.CHINA, "该订单总费用%.2f元", payFee));
        }
    }

    /**
     * Dispatches clicks routed through mDoubleClickListener. The header toggle hides details while
     * they are visible and shows them otherwise.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_msg_up_down) {
            setMsgUpDown(mLayoutContactMarryDepartment.getVisibility() == View.VISIBLE);
        } else if (id == R.id.layout_msg) {
            //展开问诊单信息
            showInquiryInfo();
        } else if (id == R.id.layout_tv_send || id == R.id.layout_tv_ok) {
            // The send and ok buttons are told apart by their displayed label. "发送处方" or "发送给患者"
            // submit with a message, "生成药方码" submits without one, and any other label does
            // nothing.
            String s = ((TextView) v).getText().toString();
            if (s.equals("发送处方") || s.equals("发送给患者")) {
                //发送
                submit(true);
            } else if (s.equals("生成药方码")) {
                //生成药方码；
                submit(false);
            }
        } else if (id == R.id.layout_drug_store) {
            changeDrugStore();
        }
    }

    /**
     * Opens the drug store chooser with request code 99 and no preloaded configuration. The new
     * choice returns through DrugStoreUpdateConfigEvent, which refreshes all medicine states.
     */
    private void changeDrugStore(){
        //编辑药房
        ChoiceDrugStoreActivity.ChoiceDrugStoreParams params =
                new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
        params.mDrugsRes = null;
        params.mUserNumber = mPushMedicineReq.getUserNumber();
        ChoiceDrugStoreActivity.showActivity(mContext, 99, params);
    }

    /**
     * 展示或隐藏部分信息；
     */
    private void setMsgUpDown(boolean hidden) {
        if (hidden) {
            mLayoutContactMarryDepartment.setVisibility(View.GONE);
            mLayoutTvAllergic.setVisibility(View.GONE);
            mLayoutTvMainsuit.setVisibility(View.GONE);
            mLayoutTvMainsuitContent.setVisibility(View.GONE);
            mLayoutImgUpDown.setImageResource(R.mipmap.btn_slide_down_blue);
            mLayoutTvUpDown.setText("展开");
        } else {
            mLayoutContactMarryDepartment.setVisibility(View.VISIBLE);
            mLayoutTvAllergic.setVisibility(View.VISIBLE);
            mLayoutTvMainsuit.setVisibility(View.VISIBLE);
            mLayoutTvMainsuitContent.setVisibility(View.VISIBLE);
            mLayoutImgUpDown.setImageResource(R.mipmap.btn_slide_up_blue);
            mLayoutTvUpDown.setText("收起");
        }
    }

    /**
     * 获取药厂信息
     */
    private void initGranulesCompany() {
        if (mGranuleInfo != null) {
            //跳转到选择页面；
            showHerbalMedicineIndexActivity();
            return;
        }
        DataPager pager = new DataPager();
        pager.setPageSize(2);
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineProducers(pager,
                new ProgressSubscriber<>(res -> {
                    if (res == null || res.getData() == null || res.getData().size() == 0) {
                        return;
                    }
                    mProducerInfos = res.getData();
                    mGranuleInfo = res.getData().get(0);
                    showHerbalMedicineIndexActivity();
                }, mContext));
    }

    /**
     * Prepares a new "颗粒" card. The index is set to append, and the producer goes both into the
     * shared helper and into the editor params.
     */
    private void showHerbalMedicineIndexActivity() {
        if (mGranuleInfo == null) {
            toast("请选择颗粒厂家");
            return;
        }
        mCurrentAdapterPosition = mDataList == null || mDataList.size() == 0 ? 0 : mDataList.size();
        MedicineDataHelper.getInstance().setMedicineProducerInfo(mGranuleInfo);

        PrescribeHerbalEditParams params = new PrescribeHerbalEditParams();
        params.mProducerInfo = mGranuleInfo;
        params.mShowProducerView = true;
        PrescribeHerbalEdit2022Activity.showActivity(mContext, params);
    }


    /**
     * Handles results by request code and result code. Code 1 with 300 is a chosen patient, 2 with
     * 118 an inquiry form, 4 with 116 handwritten images, and 33 with 118 an herbal usage package.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == 300 && intent != null) {
            //获取就诊人；
            List<FriendMember> list = intent.getParcelableArrayListExtra("Key_Object");
            // Only the first returned member is passed to the patient dialog.
            mPrescribeHelper.showPatientInfoDialog(list.get(0));
        } else if (requestCode == 2 && resultCode == 118 && intent != null) {
            //获取问诊单数据；
            InquiryRes inquiryRes = intent.getParcelableExtra("Key_Object");
            mInquiryRes = inquiryRes;
            if (mInquiryRes == null) return;
            // A positive user number on the form replaces the current patient. The resulting
            // number is then pushed to the helper and the params before the header refreshes.
            if (mInquiryRes.getUserNumber() > 0) {
                mUserNumber = mInquiryRes.getUserNumber();
            }
            MedicineDataHelper.getInstance().setUserNumber(mUserNumber);
            mPushMedicineReq.setUserNumber(mUserNumber);
            setInquiryInfo();

            //置续方为可选项；
            if (mUserNumber > 0) {
                // "续方" becomes available once a patient is known. Both adapters were filled from
                // the same list in the same order, so index i names the same shared item in each.
                List<PrescribeTypeActivity.PrescribeTypeMenu> mMenuTypeList = mMenuAdapter.getData();
                for (int i = 0; i < mMenuTypeList.size(); i++) {
                    PrescribeTypeActivity.PrescribeTypeMenu prescribeTypeMenu = mMenuTypeList.get(i);
                    if (prescribeTypeMenu.mTitle.equals("续方")) {
                        prescribeTypeMenu.mEnable = true;
                        mHideAdapter.set(i, prescribeTypeMenu);

                        mMenuAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
            // Reapplies both button rows now that the patient may have changed.
            ViewAdapterHelper.setPrescribeBottomButtons(mLayoutTvOkHide, mLayoutTvSendHide, mLayoutTvBlankHide,
                    null);
            ViewAdapterHelper.setPrescribeBottomButtons(mLayoutTvOk, mLayoutTvSend, mLayoutTvBlank,
                    mDoubleClickListener);
        } else if (requestCode == 4 && resultCode == 116 && intent != null) {
            //获取图片数据；
            List<ImageRemarkReq> inquiryRes = intent.getParcelableArrayListExtra("Key_Object");
            // An empty result clears the images and hides the footer, and the screen returns to
            // the grid only if no cards exist either. Images alone are enough to switch to list
            // mode.
            if (inquiryRes == null || inquiryRes.size() == 0) {
                mImageAdapter.clear();
                mFooterPhotoView.setVisibility(View.GONE);
                if (mDataList == null || mDataList.size() == 0) {
                    setMenuViewHide(false);
                }
            } else {
                mImageAdapter.clear();
                mImageAdapter.addAll(inquiryRes);
                if (mRecyclerView.getVisibility() == View.GONE) {
                    setMenuViewHide(true);
                }
                mFooterPhotoView.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 33 && resultCode == 118 && intent != null) {
            //中草药用法用量返回；
            HerbalMedicinePackageInfo herbalMedicinePackageInfo = intent.getParcelableExtra("Key_Object");
            Prescribe2PatientParams.PrescriptionMedicineParam medicineParam = new Prescribe2PatientParams.PrescriptionMedicineParam();
            // A positive producer ID marks the package as "颗粒"; otherwise it is a "饮片" package. In
            // either case the card at mCurrentAdapterPosition is replaced, or a new card is
            // appended.
            if (herbalMedicinePackageInfo.getMedicineProducerID() > 0) {
                medicineParam.setPrescriptionType("颗粒");
                medicineParam.setGrainMedicines(herbalMedicinePackageInfo);
            } else {
                medicineParam.setPrescriptionType("饮片");
                medicineParam.setHerbalMedicines(herbalMedicinePackageInfo);
            }
            updateDataByReceiveEvent(medicineParam);
        }
    }


    /**
     * Linear search that returns the first state whose medicine ID matches, or null.
     */
    private MedicineDrugStoreState getDrugStateFromList(List<MedicineDrugStoreState> list, long medicineID) {
        for (MedicineDrugStoreState stateMedicine : list) {
            if (stateMedicine.getMedicineID() == medicineID) {
                return stateMedicine;
            }
        }
        return null;
    }

    /**
     * Refreshes inventory, price and image URL for every card when position is -1, otherwise for
     * that card only. Medicines missing from the reply keep their values, and request errors are
     * ignored.
     */
    private void getMedicineStates(final int position) {
        if (mDataList == null || mDataList.size() == 0) return;
        MedicineStateReq req = new MedicineStateReq();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        List<Long> longs = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            // The same filter is applied on both passes, so only the requested cards are queried
            // and updated.
            if (position != -1 && position != i) continue;
            Prescribe2PatientParams.PrescriptionMedicineParam item = mDataList.get(i);
            String prescriptionType = item.getPrescriptionType();
            if (prescriptionType.equals("成药")) {
                for (MedicineData medicineData : item.getFinishMedicines()) {
                    longs.add(medicineData.getID());
                }
            } else if (prescriptionType.equals("饮片")) {
                for (HerbalMedicineInfo medicineInfo : item.getHerbalMedicines().getHerbalMedicineInfo()) {
                    longs.add(medicineInfo.getMedicineID());
                }
            } else if (prescriptionType.equals("颗粒")) {
                for (HerbalMedicineInfo medicineInfo : item.getGrainMedicines().getHerbalMedicineInfo()) {
                    longs.add(medicineInfo.getMedicineID());
                }
            }
        }
        req.setMedicineIDs(longs);
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(req,
                new ProgressSubscriber<>(res -> {
                    // An empty reply changes nothing, and the list is not redrawn.
                    if (res == null || res.size() == 0) return;
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (position != -1 && position != i) continue;
                        Prescribe2PatientParams.PrescriptionMedicineParam item = mDataList.get(i);
                        String prescriptionType = item.getPrescriptionType();
                        if (prescriptionType.equals("成药")) {
                            for (int j = 0; j < item.getFinishMedicines().size(); j++) {
                                MedicineData medicineData = item.getFinishMedicines().get(j);
                                MedicineDrugStoreState state = getDrugStateFromList(res, medicineData.getID());
                                if (state != null) {
                                    medicineData.setInventoryState(state.getInventoryState());
                                    medicineData.setPrice(state.getPrice());
                                    medicineData.setUrl(state.getUrl());
                                }
                            }
                        } else if (prescriptionType.equals("饮片")) {
                            for (int j = 0; j < item.getHerbalMedicines().getHerbalMedicineInfo().size(); j++) {
                                HerbalMedicineInfo medicineData = item.getHerbalMedicines().getHerbalMedicineInfo().get(j);
                                MedicineDrugStoreState state = getDrugStateFromList(res, medicineData.getMedicineID());
                                if (state != null) {
                                    medicineData.setInventoryState(state.getInventoryState());
                                    medicineData.setPrice(state.getPrice());
                                    medicineData.setUrl(state.getUrl());
                                }
                            }
                        } else if (prescriptionType.equals("颗粒")) {
                            for (int j = 0; j < item.getGrainMedicines().getHerbalMedicineInfo().size(); j++) {
                                HerbalMedicineInfo medicineData = item.getGrainMedicines().getHerbalMedicineInfo().get(j);
                                MedicineDrugStoreState state = getDrugStateFromList(res, medicineData.getMedicineID());
                                if (state != null) {
                                    medicineData.setInventoryState(state.getInventoryState());
                                    medicineData.setPrice(state.getPrice());
                                    medicineData.setUrl(state.getUrl());
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    resetPayView();
                }, e -> {
                }, mContext));
    }

    /**
     * Fired after a drug store is chosen. The configuration is fetched again without the source
     * drug store, stored as in initDrugStoreData, the parked callback is run once, and every
     * card's stock state is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreUpdateConfigEvent event) {
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(mPushMedicineReq.getUserNumber());
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(req,
                new ProgressSubscriber<>(res -> {
                    if (res == null) return;
                    mPushMedicineReq.setDrugStoreMode(res.getMode());
                    DrugStoreData drugStoreData = new DrugStoreData();
                    drugStoreData.setMode(res.getMode());
                    drugStoreData.setDrugStoreGridID(res.getDrugStoreGridID());
                    drugStoreData.setDrugStoreID(res.getDrugStoreID());
                    mPushMedicineReq.setDrugStore(drugStoreData);
                    MedicineDataHelper.getInstance().setDrugStoreID(drugStoreData);
                    if (mNextListener != null) {
                        mNextListener.onNext(res);
                        mNextListener = null;
                    }

                    getMedicineStates(-1);//刷新药品状态；
                }, mContext));
    }

    /**
     * 接收开方返回数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.Prescribe2PatientEvent event) {
        if (event.mPrescriptionMedicineParam == null) {
            //删除中草药；
            deleteHerbalItem(mCurrentAdapterPosition, -1);
            MedicineDataHelper.getInstance().clearMedicineData();
            return;
        }
        if (event.mPrescriptionMedicineParam.getPrescriptionType().equals("成药")
                && (event.mPrescriptionMedicineParam.getFinishMedicines() == null
                || event.mPrescriptionMedicineParam.getFinishMedicines().size() == 0)) {
            //删除成药；
            deletePatentItem(mCurrentAdapterPosition, -1);
            return;
        }

        if (mRecyclerView.getVisibility() == View.GONE) {
            setMenuViewHide(true);
        }
        updateDataByReceiveEvent(event.mPrescriptionMedicineParam);
    }

    /**
     * Appends when the index equals the card count, otherwise replaces that card. For example,
     * with 3 cards index 3 adds a fourth and index 1 replaces the second. Both paths clear the
     * shared selection and recompute the fee.
     */
    protected void updateDataByReceiveEvent(Prescribe2PatientParams.PrescriptionMedicineParam prescriptionMedicineParam) {
        if (mCurrentAdapterPosition == mAdapter.getItemCount()) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.add(prescriptionMedicineParam);
            mAdapter.notifyDataSetChanged();
            updateCurrentHasMorePrescription();
            MedicineDataHelper.getInstance().clearMedicineData();
            resetPayView();//重新计算费用
        } else {
            mDataList.set(mCurrentAdapterPosition, prescriptionMedicineParam);
            mAdapter.notifyItemChanged(mCurrentAdapterPosition);
            MedicineDataHelper.getInstance().clearMedicineData();
            resetPayView();//重新计算费用
        }
    }

    /**
     * 成药编辑后，更新页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineUpdateEvent event) {
        // The usage editor's changed medicine goes into the card at mCurrentAdapterPosition.
        updateMedicineByEvent(event.mMedicineData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddMedicineEvent event) {
        updateMedicineByEvent(event.mMedicineData);
    }

    /**
     * Matches by medicine ID inside the current card: a match is replaced in place, and an unknown
     * ID is appended. That card must already exist at mCurrentAdapterPosition.
     */
    private void updateMedicineByEvent(MedicineData medicineData) {
        int position = -1;
        List<MedicineData> getFinishMedicines = mDataList.get(mCurrentAdapterPosition).getFinishMedicines();
        for (int i = 0; i < getFinishMedicines.size(); i++) {
            if (getFinishMedicines.get(i).getID() == medicineData.getID()) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            mDataList.get(mCurrentAdapterPosition).getFinishMedicines().add(medicineData);
        } else {
            mDataList.get(mCurrentAdapterPosition).getFinishMedicines().set(position, medicineData);
        }
        mAdapter.notifyItemChanged(mCurrentAdapterPosition);
        resetPayView();//重新计算费用
    }

    /**
     * 接收中草药药名数据，加入当前处方；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineNameEvent event) {
        // The returned quantity becomes the herbal dosage. The row is appended to the "饮片"
        // package, or to the grain package for any other type.
        HerbalMedicineInfo medicineInfo = ModelConvertHelper.medicineData2herbalMedicineInfo(event.mMedicineData);
        medicineInfo.setDosageNumber(event.mMedicineData.getQuantity());
        if (mDataList.get(mCurrentAdapterPosition).getPrescriptionType().equals("饮片")) {
            mDataList.get(mCurrentAdapterPosition).getHerbalMedicines().getHerbalMedicineInfo().add(medicineInfo);
        } else {
            mDataList.get(mCurrentAdapterPosition).getGrainMedicines().getHerbalMedicineInfo().add(medicineInfo);
        }
        mAdapter.notifyItemChanged(mCurrentAdapterPosition);
        resetPayView();//重新计算费用
    }

    /**
     * 接收续方数据；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.PrescribeContinueDetailEvent event) {
        if (event.mUserHealthy == null) return;

        if (mInquiryRes == null) {
            mInquiryRes = event.mUserHealthy.getInquiry();
            //赋值问诊单，诊断结果；
            if (event.mUserHealthy.getResult() != null && event.mUserHealthy.getResult().size() > 0) {
                for (ClinicsOrderResult clinicsOrderResult : event.mUserHealthy.getResult()) {
                    if (clinicsOrderResult.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType())) {
                        MedicineDataHelper.getInstance().setClinicsOrderResult(clinicsOrderResult.getContent().getWord());
                        break;
                    }
                }
            }
            setInquiryInfo();
        }

        List<PrescriptionMedicineInfo> prescriptionMedicines = event.mUserHealthy.getPrescriptionMedicine();
        List<Prescribe2PatientParams.PrescriptionMedicineParam> prescriptionMedicineParams = new ArrayList<>();
        if (prescriptionMedicines != null && prescriptionMedicines.size() > 0) {
            for (PrescriptionMedicineInfo prescriptionMedicine : prescriptionMedicines) {
                Prescribe2PatientParams.PrescriptionMedicineParam prescriptionMedicineParam = new Prescribe2PatientParams.PrescriptionMedicineParam();
                prescriptionMedicineParam.setPrescriptionType(prescriptionMedicine.getPrescriptionType());
                prescriptionMedicineParam.setHerbalMedicines(prescriptionMedicine.getHerbalMedicines());
                prescriptionMedicineParam.setGrainMedicines(prescriptionMedicine.getGrainMedicines());
                // Finished medicines are converted one by one to MedicineData; an empty or missing
                // list leaves the card's patent list unset.
                if (prescriptionMedicine.getFinishMedicines() != null && prescriptionMedicine.getFinishMedicines().size() > 0) {
                    List<MedicineData> medicineDatas = new ArrayList<>();
                    for (MedicineInfo medicineInfo : prescriptionMedicine.getFinishMedicines()) {
                        medicineDatas.add(ModelConvertHelper.medicineInfo2MedicineData(medicineInfo));
                    }
                    prescriptionMedicineParam.setFinishMedicines(medicineDatas);
                }
                prescriptionMedicineParams.add(prescriptionMedicineParam);
            }
        }

        if (mRecyclerView.getVisibility() == View.GONE) {
            setMenuViewHide(true);
        }

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        if (prescriptionMedicineParams.size() > 0) {
            mDataList.addAll(prescriptionMedicineParams);
        }
        // Cards copied from an earlier prescription get fresh stock and price data for the current
        // drug store.
        mAdapter.notifyDataSetChanged();
        getMedicineStates(-1);

        updateCurrentHasMorePrescription();
        MedicineDataHelper.getInstance().clearMedicineData();
        resetPayView();//重新计算费用
    }

    /**
     * The shared helper is told whether more than one card exists, e.g. true for 2 cards and false
     * for 1 or 0.
     */
    public void updateCurrentHasMorePrescription() {
        MedicineDataHelper.getInstance().setCurrentHasMorePrescription(mDataList != null && mDataList.size() > 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRecommendEvent event) {
        //当前页面接收到这个事件后，直接关闭；
        finishActivity();
    }

    /**
     * 中草药列表页增量编辑后，需要更新数据；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalListEditEvent event) {
        if (mCurrentAdapterPosition == mAdapter.getItemCount()) return;
        if (event.mData == null || event.mData.size() == 0) {
            deleteHerbalItem(mCurrentAdapterPosition, -1);
            MedicineDataHelper.getInstance().clearMedicineData();
            return;
        }

        if (mRecyclerView.getVisibility() == View.GONE) {
            setMenuViewHide(true);
        }

        Prescribe2PatientParams.PrescriptionMedicineParam item = mDataList.get(mCurrentAdapterPosition);
        List<HerbalMedicineInfo> herbalMedicineInfos = new ArrayList<>();
        for (MedicineQuickData medicineQuickData : event.mData) {
            herbalMedicineInfos.add(ModelConvertHelper.medicineQuickData2HerbalMedicine(medicineQuickData));
        }
        if (item.getPrescriptionType().equals("颗粒")) {
            item.getGrainMedicines().setHerbalMedicineInfo(herbalMedicineInfos);
        } else {
            item.getHerbalMedicines().setHerbalMedicineInfo(herbalMedicineInfos);
        }
        mDataList.set(mCurrentAdapterPosition, item);
        mAdapter.notifyItemChanged(mCurrentAdapterPosition);
        MedicineDataHelper.getInstance().clearMedicineData();
        resetPayView();//重新计算费用
    }

    /**
     * 提交数据到服务器；
     */
    protected void submit(boolean sendMsg) {
        //保存订单详情页设置
        mPushMedicineReq.setOrderDetailsShow(String.valueOf(mPrescribeConfigParams.mOrderDetailsShow));
        mPushMedicineReq.setPayType(mPrescribeConfigParams.mPayType);//单独付款或混合收费；

        mPrescribeHelper.setDataList(mDataList).setHideMedicineName(mPrescribeConfigParams.mHideMedicineName)
                .setInquiryRes(mInquiryRes).setPayFee(mPrescribeConfigParams.mPayFee)
                .setPushMedicineReq(mPushMedicineReq).setPrescriptionImages(mImageAdapter.getData())
                .setUploadMedicine(true)
                .setCheckUserNumber(sendMsg)//发消息给患者或需要生成药方码；
                .setPrescriptionShow(mPrescribeConfigParams.mPrescriptionShow)//处方模式
                .submit();
    }

    /**
     * The new settings can change name hiding and the fee, so every card is rebound and the fee
     * normalized again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicsEvent.ClinicsSettingUpdateEvent event) {
        mPrescribeConfigParams = event.mConfigParams;
        mAdapter.notifyDataSetChanged();
        setPayFeeView(StringUtils.SafeDouble(mPrescribeConfigParams.mPayFee, 0));
    }

    /**
     * Without cards the screen closes directly, even if images exist. With cards a dialog warns
     * that going back clears them, and only its OK clears the shared selection and finishes.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (mDataList == null || mDataList.size() == 0) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears all data in the shared helper when the screen is destroyed.
        MedicineDataHelper.getInstance().clearAllData();
    }

    /**
     * Looks up the views of the main layout. The footer's views are looked up in initAdapter after
     * the footer is inflated.
     */
    private void initView() {
        mLayoutDrugStore = (LinearLayout) findViewById(R.id.layout_drug_store);
        mLayoutTooltipRecommend = (RelativeLayout) findViewById(R.id.layout_tooltip_recommend);
        mLayoutTvTooltipRecommend = (TextView) findViewById(R.id.layout_tv_tooltip_recommend);
        mLayoutImgTipRecommend = (ImageView) findViewById(R.id.layout_img_tip_recommend);
        mMainContent = (CoordinatorLayout) findViewById(R.id.main_content);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        mLayoutMsg = (AutoRelativeLayout) findViewById(R.id.layout_msg);
        mLayoutTvMsgTitle = (TextView) findViewById(R.id.layout_tv_msg_title);
        mLayoutNameAgeSex = (LinearLayout) findViewById(R.id.layout_name_age_sex);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutTvAge = (TextView) findViewById(R.id.layout_tv_age);
        mLayoutTvSex = (TextView) findViewById(R.id.layout_tv_sex);
        mLayoutContactMarryDepartment = (LinearLayout) findViewById(R.id.layout_contact_marry_department);
        mLayoutTvContact = (TextView) findViewById(R.id.layout_tv_contact);
        mLayoutTvMarry = (TextView) findViewById(R.id.layout_tv_marry);
        mLayoutTvDepartment = (TextView) findViewById(R.id.layout_tv_department);
        mLayoutTvMainsuitContent = (TextView) findViewById(R.id.layout_tv_mainsuit_content);
        mLayoutTvAllergic = (TextView) findViewById(R.id.layout_tv_allergic);
        mLayoutTvMainsuit = (TextView) findViewById(R.id.layout_tv_mainsuit);
        mLayoutMsgUpDown = (LinearLayout) findViewById(R.id.layout_msg_up_down);
        mLayoutImgUpDown = (ImageView) findViewById(R.id.layout_img_up_down);
        mLayoutTvUpDown = (TextView) findViewById(R.id.layout_tv_up_down);
        mLayoutContentHide = (AutoRelativeLayout) findViewById(R.id.layout_content_hide);
        mLayoutGridViewHide = (MyGridView) findViewById(R.id.layout_gridView_hide);
        mRecyclerView = (SwipeRecyclerView) findViewById(R.id.layout_recyclerView);
        mLayoutBottomView = (RelativeLayout) findViewById(R.id.layout_bottom_view);
        mLayoutHideButtons = (LinearLayout) findViewById(R.id.layout_hide_buttons);
        mLayoutTvOkHide = (RoundTextView) findViewById(R.id.layout_tv_ok_hide);
        mLayoutTvBlankHide = findViewById(R.id.layout_tv_blank_hide);
        mLayoutTvSendHide = (RoundTextView) findViewById(R.id.layout_tv_send_hide);
        mLayoutShadowMenuButtons = (SCardView) findViewById(R.id.layout_shadow_menu_buttons);
        mLayoutBottomButtons = (LinearLayout) findViewById(R.id.layout_bottom_buttons);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
        mLayoutTvBlank = findViewById(R.id.layout_tv_blank);
        mLayoutTvSend = (TextView) findViewById(R.id.layout_tv_send);
        mLayoutRecyclerViewMenu = (RecyclerView) findViewById(R.id.layout_recyclerView_menu);
    }
}
