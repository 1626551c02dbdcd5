/*
 * An abstract activity that shows the detail of one prescription order. It reads a
 * MedicineDetailReq from the launching intent and fetches the order through the medicine HTTP
 * service. setDataView then fills the summary card and builds the SwipeRecyclerView rows. It adds
 * an optional header grid of handwritten prescription images, one row per prescription (a ListView
 * of finished medicines or a tag flow of herbs), and an optional fee footer. Subclasses supply the
 * department view and the bottom buttons. A MedicalRefreshEvent re-runs the fetch on the same
 * views, so setDataView can run many times, and the header, footer and image adapter are each
 * created only once.
 */
package com.brabelor.library.ui.patient;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.MyListView;
import com.ag.controls.popuplist.DividerItemDecoration;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.meetsl.scardview.SCardView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.PrescriptionMedicineInfo;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.eventbus.MedicalEvent;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMedicalDetailNewActivity extends BaseActivity {
    protected CoordinatorLayout mMainContent;
    protected AppBarLayout mAppBarLayout;
    protected SCardView mLayoutShadowMsg;
    protected AutoRelativeLayout mLayoutMsg;
    protected RoundedImageView mLayoutImgHead;
    protected LinearLayout mLayoutDoctorInfo;
    protected TextView mLayoutTvDoctorName;
    protected TextView mLayoutTvDoctorDepartment;
    protected TextView mLayoutTvDoctorDate;
    protected TextView mLayoutTvDiagnoseTip;
    protected TextView mLayoutTvDiagnoseContent;
    protected ShadowLayout mLayoutShadowList;
    protected TextView mLayoutTvPatentCount;
    protected TextView mLayoutTvPrescribePreview;
    protected SwipeRecyclerView mRecyclerView;
    protected LinearLayout mLayoutBottomButtons;
    protected RoundTextView mLayoutTvOk;
    protected View mLayoutTvBlank;
    protected TextView mLayoutTvSend;
    /**
     * Header and footer views and their children are created lazily on the first load that needs
     * them and reused on every later refresh; they stay null until then.
     */
    LinearLayout mFootView;
    LinearLayout mHeaderView;
    TextView mLayoutTvMedicalDetailMoney;
    TextView mLayoutTvMedicineImageTitle;
    MyGridView mLayoutGridView;


    /**
     * Replaced by the prescription list from each response, so it may be null; it is not a list
     * that gets cleared and refilled.
     */
    protected List<PrescriptionMedicineInfo> mDataList = new ArrayList<>();
    /**
     * Rebuilt on every initMedicineAdapter call and bound to whatever list mDataList points to at
     * that moment.
     */
    protected CommonAdapter<PrescriptionMedicineInfo> mAdapter;
    /**
     * Created once in initImageView and then cleared and refilled on each refresh that carries
     * handwritten images.
     */
    protected QuickAdapter<ImageRemarkReq> mImageAdapter;
    protected MedicineDetailReq mMedicineDetailReq;
    protected UserHealthy mUserHealthy;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medical_detail_new;
    }

    /**
     * Packs the request under "Key_Params", the same key initPageView reads it back with, so
     * launchers must build their extras with this method or that exact key.
     */
    public static Bundle setBundle(MedicineDetailReq req) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", req);
        return bundle;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // initView must run first because the rest of setup uses the bound views. An absent
        // request, or one whose ID is 0 or negative, makes the activity throw instead of loading.
        mMedicineDetailReq = (MedicineDetailReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        if (mMedicineDetailReq == null || mMedicineDetailReq.getID() <= 0) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // Registration lets event() receive refresh events for as long as the activity is
        // registered.
        registerEventBus();
        mNormalTitleView.setTitleName("药方详情");
        initRecyclerView();
    }

    protected void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        Drawable mDrawable = ContextCompat.getDrawable(mContext, R.drawable.divider_sample_1);
        // The divider values and colour are passed through as they stand. The drawable loaded
        // above is not passed to this decoration.
        DividerItemDecoration mItemDecoration = new DividerItemDecoration(mContext,
                1, 12, getResources().getColor(R.color.color_bg_thin_gray));
        mRecyclerView.addItemDecoration(mItemDecoration);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The fetch starts only after initPageView has checked the request and set up the list, so
        // mMedicineDetailReq is never null here.
        initData();
    }

    protected void initData() {
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineDetail(mMedicineDetailReq,
                new ProgressSubscriber<>(userHealthy -> {
                    if (userHealthy == null) {
                        toast(getString(R.string.str_data_error));
                        finishActivity();
                        return;
                    }
                    setDataView(userHealthy);
                }, mContext, mDialog));
    }

    /**
     * The order of steps matters. The medicine count runs before initMedicineData, so the
     * placeholder entry that method may insert, whose type is never checked for null in the
     * counting loop, never reaches it. The image header is attached before the medicine adapter is
     * set, and setButtonView runs last, when all data fields are in place.
     */
    protected void setDataView(UserHealthy userHealthy) {
        mUserHealthy = userHealthy;
        // mDataList is taken before initMedicineData, so the count uses the list as returned by
        // the request.
        mDataList = mUserHealthy.getPrescriptionMedicine();
        setDepartmentView();
        // Only the date part of the creation time is shown, in year-month-day form.
        mLayoutTvDoctorDate.setText(DateUtil.formatDateString(mUserHealthy.getCreateDate(), "yyyy-MM-dd"));
        setDiagnoseInfoView();
        setPrescribeMedicineCount();
        mLayoutTvPrescribePreview.setText(mUserHealthy.getOrderState());
        // The header is touched only when the response has at least one image. A refresh with no
        // images leaves any existing header and its adapter as they were.
        if (mUserHealthy.getHandWrittenPrescriptionImages() != null && mUserHealthy.getHandWrittenPrescriptionImages().size() > 0) {
            if (mHeaderView == null) { //避免重复添加
                mHeaderView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_medicine_detail_images, null, false);
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mHeaderView.setLayoutParams(p);
                mLayoutTvMedicineImageTitle = (TextView) mHeaderView.findViewById(R.id.layout_tv_medicine_image_title);
                mLayoutGridView = (MyGridView) mHeaderView.findViewById(R.id.layout_gridView);
                initImageView();
                mRecyclerView.addHeaderView(mHeaderView);
            }
            mImageAdapter.clear();
            mImageAdapter.addAll(mUserHealthy.getHandWrittenPrescriptionImages());
            // The count in the title is the list size, e.g. three images give "手写处方图片（3）".
            mLayoutTvMedicineImageTitle.setText(String.format(Locale.CHINA, "手写处方图片（%d）", mUserHealthy.getHandWrittenPrescriptionImages().size()));
        }

        initMedicineData();

        // The footer is added only for a positive fee, so a fee of 0 or missing pay data shows no
        // footer.
        if (mUserHealthy.getPayData() != null && mUserHealthy.getPayData().getPayFee() > 0) { //有诊金
            initPayFeeView();
        }

        setButtonView();
    }

    /**
     * With no prescriptions but an image header present, one default-built entry is inserted so
     * the list still gets an adapter and the header shows. convert hides any row whose
     * prescription type is null. With neither prescriptions nor header, no adapter is set at all.
     */
    protected void initMedicineData() {
        if (mUserHealthy.getPrescriptionMedicine() != null && mUserHealthy.getPrescriptionMedicine().size() > 0) {
            initMedicineAdapter();
        } else {
            if (mHeaderView != null) {
                List<PrescriptionMedicineInfo> mList = new ArrayList<>();
                mList.add(new PrescriptionMedicineInfo());
                // The placeholder list is written back into the response and into mDataList, so
                // later reads of either see the same single entry.
                mUserHealthy.setPrescriptionMedicine(mList);
                mDataList = mList;
                initMedicineAdapter();
            }
        }
    }

    /**
     * 诊断信息
     */
    private void setDiagnoseInfoView() {
        // Both diagnosis views start hidden, so they stay hidden unless some entry matches; on
        // refresh this also clears a diagnosis shown by an earlier load.
        mLayoutTvDiagnoseTip.setVisibility(View.GONE);
        mLayoutTvDiagnoseContent.setVisibility(View.GONE);

        List<ClinicsOrderResult> resultList = mUserHealthy.getResult();
        if (resultList == null || resultList.size() == 0)
            return;

        // Every entry of the diagnosis type with a non-empty word shows the views, and each match
        // overwrites the text, so the last matching entry wins.
        for (ClinicsOrderResult result : resultList) {
            String type = result.getContentType();
            String msg = result.getContent().getWord();
            if (type.equals(ConditionDiagnoseType.DiagnoseInfo.getType()) && !TextUtils.isEmpty(msg)) {
                mLayoutTvDiagnoseTip.setVisibility(View.VISIBLE);
                mLayoutTvDiagnoseContent.setVisibility(View.VISIBLE);
                mLayoutTvDiagnoseContent.setText(msg);
            }
        }
    }

    /**
     * The null guard keeps a single adapter and a single click listener on the grid across
     * refreshes.
     */
    protected void initImageView() {
        if (mImageAdapter != null)
            return;
        mImageAdapter = new QuickAdapter<ImageRemarkReq>(mContext, R.layout.item_inquiry_image) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                ImageHelper.loadImage(item.getUrl(), (ImageView) helper.getView(R.id.item_img));
                helper.setVisible(R.id.item_tv_state, false);
            }
        };
        // imgWidth is only an input to getItemHeight. Both cell dimensions are then set to
        // imgHeight, so each image cell is square.
        int imgWidth = AutoUtils.getPercentWidthSize(40) + ScreenUtils.dip2px(mContext, 36);
        int imgHeight = ScreenUtils.getItemHeight(mContext, imgWidth, 4, 1, 1);
        mImageAdapter.setiAutoView(view -> {
            view.getLayoutParams().width = imgHeight;
            view.getLayoutParams().height = imgHeight;
        });
        mLayoutGridView.setAdapter(mImageAdapter);
        // Tapping a cell opens the large-image viewer with every URL in adapter order, starting at
        // the tapped index; tapping the third of four images starts it at position 2.
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < mImageAdapter.getCount(); i++) {
                urls.add(mImageAdapter.getItem(i).getUrl());
            }
            ShowImageParams params = new ShowImageParams();
            params.setShowList(urls);
            params.setCurrentPosition(position);
            ShowBigImageActivity.showActivity(mContext, view, params);
        });
    }

    /**
     * 添加诊金收费信息
     */
    protected void initPayFeeView() {
        // The footer is inflated and attached once; later calls only update its text.
        if (mFootView == null) {
            mFootView = (LinearLayout) View.inflate(mContext, R.layout.layout_medical_detail_money, null);
            mLayoutTvMedicalDetailMoney = mFootView.findViewById(R.id.layout_tv_medical_detail_money);
            mRecyclerView.addFooterView(mFootView);
        }
        // The fee is shown with two decimals, e.g. 12.5 becomes "该订单含有诊单费用12.50元".
        mLayoutTvMedicalDetailMoney.setText(String.format(Locale.CHINA, "该订单含有诊单费用%.2f元", mUserHealthy.getPayData().getPayFee()));
    }

    /**
     * Counts distinct medicine IDs across all prescriptions by using them as map keys. For
     * example, a "成药" entry with IDs 5 and 7 and a "颗粒" entry with ID 7 gives "药品清单(2)". Types
     * other than these three strings add nothing, and an empty or null list shows the plain title.
     */
    protected void setPrescribeMedicineCount() {
        if (mDataList == null || mDataList.size() == 0) {
            mLayoutTvPatentCount.setText("药品清单");
            return;
        }
        HashMap<Object, Object> mMaps = new HashMap<>();
        for (PrescriptionMedicineInfo info : mDataList) {
            if (info.getPrescriptionType().equals("成药")) {
                for (MedicineInfo mInfo : info.getFinishMedicines()) {
                    mMaps.put(mInfo.getMedicineID(), mInfo.getMedicineID());
                }
            } else if (info.getPrescriptionType().equals("颗粒")) {
                for (HerbalMedicineInfo mInfo : info.getGrainMedicines().getHerbalMedicineInfo()) {
                    mMaps.put(mInfo.getMedicineID(), mInfo.getMedicineID());
                }
            } else if (info.getPrescriptionType().equals("饮片")) {
                for (HerbalMedicineInfo mInfo : info.getHerbalMedicines().getHerbalMedicineInfo()) {
                    mMaps.put(mInfo.getMedicineID(), mInfo.getMedicineID());
                }
            }
        }
        mLayoutTvPatentCount.setText(String.format(Locale.CHINA, "药品清单(%d)", mMaps.size()));
    }

    protected void initMedicineAdapter() {
        // The adapter holds the list reference current at creation, which is why it is rebuilt
        // after mDataList is replaced.
        mAdapter = new CommonAdapter<PrescriptionMedicineInfo>(mContext, R.layout.layout_medical_detail_module, mDataList) {
            @Override
            protected void convert(ViewHolder holder, PrescriptionMedicineInfo info, int position) {
                // Rows with no prescription type, such as the placeholder from initMedicineData,
                // are hidden. The explicit setVisible(true) in the other branch restores rows
                // whose holder was recycled from a hidden one.
                if (info.getPrescriptionType() == null) {
                    holder.setVisible(R.id.item_layout_root, false);
                    return;
                } else
                    holder.setVisible(R.id.item_layout_root, true);

                // "成药" is titled "药品列表"; any other type is shown as its own string.
                holder.setText(R.id.layout_tv_patent_title,
                        String.format("%s", (info.getPrescriptionType().equals("成药")) ? "药品列表" : info.getPrescriptionType()));

                MyListView mListViewPatent = (MyListView) holder.getView(R.id.layout_listView_patent);
                TagFlowLayout mFlowHerbal = (TagFlowLayout) holder.getView(R.id.layout_tag_flow_herbal);
                TextView mTvHerbalAttr = (TextView) holder.getView(R.id.layout_tv_herbal_attr);

                // The layout is chosen by whether finished medicines are present, not by the type
                // string, so a non-"成药" entry that carries finished medicines still gets the list.
                if (info.getFinishMedicines() != null && info.getFinishMedicines().size() > 0) {
                    mListViewPatent.setVisibility(View.VISIBLE);
                    mFlowHerbal.setVisibility(View.GONE);
                    mTvHerbalAttr.setVisibility(View.GONE);
                    setPatentItemAdapter(holder, info, position);
                } else {
                    mListViewPatent.setVisibility(View.GONE);
                    mFlowHerbal.setVisibility(View.VISIBLE);
                    mTvHerbalAttr.setVisibility(View.VISIBLE);
                    setHerbalItemAdapter(holder, info, position);
                }
            }

            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                // Scales each newly created item view once, before any binding.
                AutoUtils.auto(itemView);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Hook for subclasses; returning false hides the image block in every finished-medicine row.
     */
    protected boolean showPatentImage() {
        return true;
    }

    /**
     * Builds a fresh list adapter on each bind, so the list never shows items from the previous
     * holder's prescription.
     */
    private void setPatentItemAdapter(ViewHolder holder, PrescriptionMedicineInfo info, int position) {
        MyListView mListViewPatent = (MyListView) holder.getView(R.id.layout_listView_patent);
        QuickAdapter<MedicineInfo> adapterPatent = new QuickAdapter<MedicineInfo>(mContext, R.layout.layout_medical_detail_patent) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineInfo item) {
                boolean isCustomize = false;
                // Items whose form is "附加" get a fixed placeholder image, no spec line and no
                // out-of-stock badge.
                if (!TextUtils.isEmpty(item.getMedicineForm()) && item.getMedicineForm().equals("附加")) {
                    isCustomize = true;
                }
                if (isCustomize) {
                    ImageHelper.loadImage("", (ImageView) helper.getView(R.id.item_img),
                            R.mipmap.drug_customize_bgc);
                } else
                    ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img));

                TextView mTvTitle = (TextView) helper.getView(R.id.item_tv_title);
                // The title and the out-of-stock badge are reset before being set, so a recycled
                // row never keeps the previous item's values.
                mTvTitle.setText("");
                helper.setVisible(R.id.layout_img, showPatentImage());

                // When the response hides medicines, only the hidden name is shown. Otherwise the
                // name is followed by the product name in grey brackets, e.g. name A and product B
                // show "A[B]", and nothing follows when the product name is empty.
                if (mUserHealthy.isMedicineHide()) {
                    mTvTitle.setText(item.getHideName());
                } else {
                    mTvTitle.setText(Html.fromHtml(String.format("%s<font color='#999999'>%s</font>", item.getName(),
                            TextUtils.isEmpty(item.getProductName()) ? "" : ("[" + item.getProductName() + "]"))));
                }

                if (!TextUtils.isEmpty(item.getMedicineForm()) && item.getMedicineForm().equals("附加")) {
                    helper.setText(R.id.item_tv_explain, "");
                } else {
                    helper.setText(R.id.item_tv_explain, String.format(Locale.CHINA, "规格：%s", StringUtils.SafeString(item.getNorms())));
                }
                String medicineDataArray = ViewAdapterHelper.getMedicineDataArray(item);
                helper.setText(R.id.item_tv_attr, "用法用量：" + medicineDataArray);
                // Quantity is shown as "x" plus the number, e.g. "x3".
                helper.setText(R.id.item_tv_count, "x" + String.valueOf(item.getQuantity()));
                helper.setVisible(R.id.item_img_oos, false);
                if (isCustomize) {
                    helper.setVisible(R.id.item_img_oos, false);
                } else {
                    String inventoryState = item.getInventoryState();
                    helper.setVisible(R.id.item_img_oos, AppHelper.stockoutMedicine(inventoryState));
                }
            }
        };
        adapterPatent.setiAutoView(ViewAdapterHelper.getIAutoView());
        mListViewPatent.setAdapter(adapterPatent);
        adapterPatent.clear();
        if (info.getFinishMedicines() != null && info.getFinishMedicines().size() > 0) {
            adapterPatent.addAll(info.getFinishMedicines());
        }
    }

    /**
     * Picks the package by type: "饮片" uses the herbal package and "颗粒" the grain package. Any
     * other type, a null package or a null herb list returns without binding the flow or the usage
     * text.
     */
    private void setHerbalItemAdapter(ViewHolder holder, PrescriptionMedicineInfo info, int position) {
        TagFlowLayout layout_tag_flow_herbal = (TagFlowLayout) holder.getView(R.id.layout_tag_flow_herbal);
        TextView layout_tv_herbal_attr = (TextView) holder.getView(R.id.layout_tv_herbal_attr);

        HerbalMedicinePackageInfo mHerbInfo = null;
        List<HerbalMedicineInfo> mHerbList = new ArrayList<>();
        if (info.getPrescriptionType().equals("饮片")) {
            mHerbInfo = info.getHerbalMedicines();
        } else if (info.getPrescriptionType().equals("颗粒")) { //颗粒
            mHerbInfo = info.getGrainMedicines();
        }

        if (mHerbInfo == null)
            return;
        mHerbList = mHerbInfo.getHerbalMedicineInfo();
        if (mHerbList == null)
            return;

        // This local adapter shadows the field mAdapter; the field is not changed here.
        TagAdapter<HerbalMedicineInfo> mAdapter = new TagAdapter<HerbalMedicineInfo>(mHerbList) {
            @Override
            public View getView(FlowLayout parent, int position, HerbalMedicineInfo info) {
                LinearLayout mView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_tag_white,
                        layout_tag_flow_herbal, false);
                RoundTextView itemTv = (RoundTextView) mView.findViewById(R.id.item_textView);
                // Each tag shows the name (or the hidden name), the dosage number cast to int and
                // then the dosage unit, plus a red "[缺货]" marker when out of stock. A dosage
                // number of 9.6 shows as 9, because the cast truncates.
                String sType = mUserHealthy.isMedicineHide() ? info.getHideName() : info.getName();
                itemTv.setText(Html.fromHtml(String.format(Locale.CHINA, "%s  <font color='#666666'>%d%s</font>%s",
                        sType, (int) info.getDosageNumber(), info.getDosage(), (info.stockoutMedicine() ? "<font color='#ff0000'>[缺货]</font>" : ""))));
                return mView;
            }
        };
        layout_tag_flow_herbal.setAdapter(mAdapter);
        // Usage text comes from the whole package, so one line covers all herbs in this
        // prescription.
        String medicineDataArray = ViewAdapterHelper.getMedicineDataArray(mHerbInfo);
        holder.setText(R.id.layout_tv_herbal_attr, "用法用量：" + medicineDataArray);
    }

    /**
     * Both overrides only delegate to BaseActivity; subclasses can extend them.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    /**
     * A refresh event reruns the fetch on the main thread. setDataView then runs again on the
     * existing views, which is why the header, footer and image adapter are guarded against being
     * created twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicalEvent.MedicalRefreshEvent event) {
        initData();
    }

    /**
     * Binds every view from the page layout; this must finish before any data or adapter code
     * touches these fields.
     */
    private void initView() {
        mMainContent = (CoordinatorLayout) findViewById(R.id.main_content);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        mLayoutShadowMsg = (SCardView) findViewById(R.id.layout_shadow_msg);
        mLayoutMsg = (AutoRelativeLayout) findViewById(R.id.layout_msg);
        mLayoutImgHead = (RoundedImageView) findViewById(R.id.layout_img_head);
        mLayoutDoctorInfo = (LinearLayout) findViewById(R.id.layout_doctor_info);
        mLayoutTvDoctorName = (TextView) findViewById(R.id.layout_tv_doctor_name);
        mLayoutTvDoctorDepartment = (TextView) findViewById(R.id.layout_tv_doctor_department);
        mLayoutTvDoctorDate = (TextView) findViewById(R.id.layout_tv_doctor_date);
        mLayoutTvDiagnoseTip = (TextView) findViewById(R.id.layout_tv_diagnose_tip);
        mLayoutTvDiagnoseContent = (TextView) findViewById(R.id.layout_tv_diagnose_content);
        mLayoutShadowList = (ShadowLayout) findViewById(R.id.layout_shadow_list);
        mLayoutTvPatentCount = (TextView) findViewById(R.id.layout_tv_patent_count);
        mLayoutTvPrescribePreview = (TextView) findViewById(R.id.layout_tv_prescribe_preview);
        mRecyclerView = (SwipeRecyclerView) findViewById(R.id.layout_recyclerView);
        mLayoutBottomButtons = (LinearLayout) findViewById(R.id.layout_bottom_buttons);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
        mLayoutTvBlank = findViewById(R.id.layout_tv_blank);
        mLayoutTvSend = (TextView) findViewById(R.id.layout_tv_send);
        // Send clicks go through the inherited mDoubleClickListener.
        mLayoutTvSend.setOnClickListener(mDoubleClickListener);
    }

    /**
     * Called at the end of each setDataView, after the data, lists and footer are in place, so
     * implementations can read mUserHealthy.
     */
    public abstract void setButtonView();

    /**
     * Called first in setDataView; mUserHealthy is already set but the other views have not yet
     * been filled for this load.
     */
    public abstract void setDepartmentView();
}
