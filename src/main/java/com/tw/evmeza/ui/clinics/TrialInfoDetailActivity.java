/*
 * Shows one prescription-review record, looked up by a health-record ID passed in a Parcelable
 * request, and lets the viewer act on it. initPageView reads the request and builds the image
 * grid. initData is started from process and fetches the record, and its success callback hands
 * the record to setDataView. setDataView stores it in mUserHealthy, builds the medicine list,
 * fills the inquiry summary, images, drugstore and medicines, and labels two buttons from the
 * trial status string and from whether the logged-in user is the record's trial user. Button
 * clicks and the back press branch on the same status strings into confirm dialogs that call a
 * server endpoint, post an EventBus event and finish the page.
 */
package com.tw.evmeza.ui.clinics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.InquiryForm2Activity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.trial.ToVoidTrialReq;
import com.brabelor.library.model.clinics.trial.VisitTrialReq;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.eventbus.TrialEvent;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.HerbalPackageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Every handler after loading reads mUserHealthy, so the status checks below must stay in step
 * with the status strings handled in setDataView.
 */
public class TrialInfoDetailActivity extends BaseActivity {
    private ScrollView mLayoutScrollView;
    private RelativeLayout mLayoutTooltipRecommend;
    private TextView mLayoutTvTooltipRecommend;
    private ImageView mLayoutImgTipRecommend;
    private RelativeLayout mLayoutInquiryInfo;
    private TextView mLayoutTvInquiry;
    private ImageView mLayoutImgRight;
    private RelativeLayout mLayoutHandImages;
    private ImageView mItemImgIconHand;
    private TextView mItemTvIconTitleHand;
    private MyGridView mLayoutGridView;
    private LinearLayout mLayoutDrugshopContent;
    private NormalTextImageRightView mLayoutRecommendDrugshop;
    private TextView mLayoutTvDrugshop;
    private TextView mLayoutTvDrugshopTooltip;
    private RelativeLayout mLayoutMedicines;
    private ImageView mItemImgIcon;
    private TextView mItemTvIconTitle;
    private TextView mLayoutTvState;
    private View mLayoutLine1;
    private MyListView mItemListviewMedicine;
    private TextView mLayoutTvRecipelNo;
    private TextView mLayoutTvTooltip;
    private LinearLayout mLayoutButtons;
    private RoundTextView mLayoutTvError;
    private RoundTextView mLayoutTvOk;

    protected QuickAdapter<ImageRemarkReq> mImageAdapter;
    protected QuickAdapter<MedicineInfo> mMedicineInfoAdapter;

    protected TrialInfoDetailReq mTrialInfoDetailReq;
    /**
     * True when the logged-in user's number equals the record's trial user number. Such a user
     * gets only a disabled status button and leaves on back without any dialog.
     */
    protected boolean isPharm = false;
    /**
     * Null until the detail request succeeds; setOnDoubleClickListener ignores clicks while it is
     * still null.
     */
    protected UserHealthy mUserHealthy;
    /**
     * Taken from the loaded record; it may be null, which setInquiryInfo and visitTrial both allow
     * for.
     */
    protected InquiryRes mInquiryRes;//资料

    /**
     * The request goes under "Key_Object" in a bundle stored as "Key_Bundle", with request code 1;
     * initPageView reads it back with the same "Key_Object" key.
     */
    public static void showActivity(Activity activityFrom, TrialInfoDetailReq req) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", req);
        AGActivity.showActivityForResult(activityFrom, TrialInfoDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_trial_info_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mTrialInfoDetailReq = (TrialInfoDetailReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        // A missing request or a non-positive ID closes the page before any fetch. For example,
        // the no-argument TrialInfoDetailReq constructor leaves the ID at 0, which is refused
        // here.
        if (mTrialInfoDetailReq == null || mTrialInfoDetailReq.mUserHealthyID <= 0) {
            finishActivity();
            return;
        }
        // Passing false here works with onBackListener, which calls finishActivity itself only on
        // the paths it picks.
        setBackFinish(false);
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
        initImageView();
    }

    /**
     * Builds mImageAdapter here, before any data arrives, because setDataView fills it directly.
     */
    protected void initImageView() {
        mImageAdapter = new QuickAdapter<ImageRemarkReq>(mContext, R.layout.item_inquiry_image) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                ImageHelper.loadImage(item.getUrl(), (ImageView) helper.getView(R.id.item_img));
                // The grid only displays images, so the per-item state label is always hidden.
                helper.setVisible(R.id.item_tv_state, false);
            }
        };

        //计算高度
        int sumWidth = ScreenUtils.dip2px(mContext, 60.0f);
        int sumHeight = ScreenUtils.getItemHeight(mContext, sumWidth, 4, 1.0f, 1.0f);
        mImageAdapter.setiAutoView(view -> {
            view.getLayoutParams().width = sumHeight;
            view.getLayoutParams().height = sumHeight;
        });

        mLayoutGridView.setAdapter(mImageAdapter);
        // Collects every URL in adapter order so the viewer can page through all images. It opens
        // at the tapped index; for example, tapping the third of five images starts at position 2.
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < mImageAdapter.getCount(); i++) {
                urls.add(mImageAdapter.getItem(i).getUrl());
            }
            ShowImageParams showImageParams = new ShowImageParams();
            showImageParams.setShowList(urls);
            showImageParams.setCurrentPosition(position);
            ShowBigImageActivity.showActivity(mContext, view, showImageParams);
        });
    }

    /**
     * 药品列表
     */
    private void setAdapterView() {
        // drugId is the image resource for the herbal package, found from its herb list or from
        // null when there is no herbal medicine. priceStr falls back to an empty string in the
        // same case.
        int drugId = AppHelper.getDrugHerbsRes(mUserHealthy.getHerbalMedicine() == null ? null : mUserHealthy.getHerbalMedicine().getHerbalMedicineInfo());
        String priceStr = mUserHealthy.getHerbalMedicine() == null ? "" : mUserHealthy.getHerbalMedicine().getReferencePrice();
        (mMedicineInfoAdapter = new QuickAdapter<MedicineInfo>(this, R.layout.item_medicine_new2) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineInfo item) {
                ViewAdapterHelper.setMedicineInfoAdapter(helper, item, mUserHealthy.getHerbalMedicine(), drugId);

                // -99 marks the synthetic herbal-package row that setDataView inserts. It gets the
                // drugId image, a title showing the herb count, and the package's reference price
                // instead of a per-item price.
                if (item.getMedicineID() == -99L) {
                    ImageHelper.loadImage("", (ImageView) helper.getView(R.id.item_img), drugId);
                    helper.setText(R.id.item_tv_title, Html.fromHtml(String.format(Locale.CHINA, "草药包 <font color='#999999'>(包含%d种草药)</font>  <small><font color='#5e9eee'>查看草药></font></small>", mUserHealthy.getHerbalMedicine().getHerbalMedicineInfo().size())));
                    helper.setText(R.id.item_tv_price, Html.fromHtml(String.format(Locale.CHINA, "参考价：<font color='#ff0000'>￥%s</font>", priceStr)));
                } else {
                    // The price is parsed with a 0.00 fallback. A value of zero or below shows the
                    // "no price" text; otherwise the raw string is shown after "￥". For example,
                    // "12.5" shows as "￥12.5" and "0" as the no-price text.
                    double dPrice = StringUtils.SafeDouble(item.getPrice(), 0.00d);
                    helper.setText(R.id.item_tv_price, Html.fromHtml(String.format(Locale.CHINA, "参考价：<font color='#ff0000'>%s</font>", dPrice <= 0 ? "暂无价格" : "￥" + item.getPrice())));
                }
            }
        }).setiAutoView(iAutoView);

        mItemListviewMedicine.setAdapter(mMedicineInfoAdapter);
        // Only the herbal-package row reacts to a tap, by opening a dialog that lists the herbs;
        // ordinary medicine rows do nothing.
        mItemListviewMedicine.setOnItemClickListener((parent, view, position, id) -> {
            MedicineInfo info = mMedicineInfoAdapter.getItem(position);
            if (info.getMedicineID() == -99L) {
                new HerbalPackageDialog(mContext, mUserHealthy.getHerbalMedicine()).show();
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The close icon only hides the recommendation tooltip; nothing else tracks that it was
        // dismissed.
        mLayoutImgTipRecommend.setOnClickListener(v -> mLayoutTooltipRecommend.setVisibility(View.GONE));
        // All three clickable views go through mDoubleClickListener, which ends up in
        // setOnDoubleClickListener, where they are told apart by view ID.
        mLayoutInquiryInfo.setOnClickListener(mDoubleClickListener);
        mLayoutTvError.setOnClickListener(mDoubleClickListener);
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    protected void initData() {
        MedicineDetailReq param = new MedicineDetailReq();
        param.setID(mTrialInfoDetailReq.mUserHealthyID);
        // On success the record goes to setDataView. On failure the message string is shown as a
        // toast and the page stays open with no data, so clicks are ignored.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineDetail(param, new ProgressSubscriber<>(userHealthy -> setDataView(userHealthy), s -> toast(s), this, mDialog));
    }

    protected void setDataView(UserHealthy userHealthy) {
        if (userHealthy == null) return;
        mUserHealthy = userHealthy;
        // The medicine adapter must be rebuilt before the rows are added further down in this
        // method.
        setAdapterView();

        mInquiryRes = mUserHealthy.getInquiry();

        // This flag decides both the button set below and the back-press behaviour in
        // onBackListener.
        isPharm = DataHelper.getInstance().getUserNumber() == mUserHealthy.getTrialUserNumber();

        // The status remark is shown only to a viewer who is not the trial user, and only when the
        // remark is non-empty; otherwise the tooltip stays hidden.
        mLayoutTooltipRecommend.setVisibility(View.GONE);
        if (!isPharm) {
            if (!TextUtils.isEmpty(userHealthy.getTrialStatusRemark())) {
                mLayoutTooltipRecommend.setVisibility(View.VISIBLE);
                mLayoutTvTooltipRecommend.setText(userHealthy.getTrialStatusRemark());
            }
        }

        setInquiryInfo();

        mLayoutHandImages.setVisibility(View.GONE);
        // The handwritten-image section appears only for a non-null, non-empty list. Clearing
        // first keeps a repeated load from doubling the grid, and the title shows the image count.
        if (mUserHealthy.getHandWrittenPrescriptionImages() != null && mUserHealthy.getHandWrittenPrescriptionImages().size() > 0) {
            mLayoutHandImages.setVisibility(View.VISIBLE);
            mImageAdapter.clear();
            mImageAdapter.addAll(mUserHealthy.getHandWrittenPrescriptionImages());
            mItemTvIconTitleHand.setText(String.format(Locale.CHINA, "手写处方图片（%d）", mUserHealthy.getHandWrittenPrescriptionImages().size()));
        }

        if (mUserHealthy.getDrugStore() != null) {
            mLayoutTvDrugshop.setText(mUserHealthy.getDrugStore().getName());
        }

        mLayoutMedicines.setVisibility(View.GONE);
        // The medicine section shows if there is a herbal package or at least one medicine. The
        // herbal marker row is added first, so it always sits at the top of the list.
        if (mUserHealthy.getHerbalMedicine() != null || (mUserHealthy.getMedicine() != null && mUserHealthy.getMedicine().size() > 0)) {
            mLayoutMedicines.setVisibility(View.VISIBLE);
            mLayoutTvRecipelNo.setVisibility(View.GONE);

            if (mUserHealthy.getHerbalMedicine() != null) {
                MedicineInfo info = new MedicineInfo();
                info.setMedicineID(-99L);
                mMedicineInfoAdapter.add(info);
            }
            if (mUserHealthy.getMedicine() != null) {
                mMedicineInfoAdapter.addAll(mUserHealthy.getMedicine());
            }
        }

        // For a viewer who is not the trial user, each known status sets the two buttons. A status
        // not listed here keeps the labels from the layout.
        if (!isPharm) {
            //非接方
            if (mUserHealthy.getTrialStatus().equals("已取消")) {
                mLayoutTvError.setVisibility(View.GONE);
                mLayoutTvOk.setText("我知道了");
                mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_main_theme));

            } else if (mUserHealthy.getTrialStatus().equals("已作废")) {
                //已作废
                mLayoutTvError.setVisibility(View.GONE);
                mLayoutTvOk.setText("药方已作废");
                // Only the voided status disables the main button. The other statuses leave it
                // clickable so that showSendTip can act on them.
                mLayoutTvOk.setEnabled(false);
                mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.cor5));
            } else if (mUserHealthy.getTrialStatus().equals("复审")) {
                // Under re-review, the secondary button urges the review, and the gray main button
                // only leads to the waiting notice in showSendTip.
                mLayoutTvError.setVisibility(View.VISIBLE);
                mLayoutTvError.setText("催促审方");
                mLayoutTvOk.setText("发送给患者");
                mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.cor5));
            } else if (mUserHealthy.getTrialStatus().equals("已审方")) {
                mLayoutTvError.setVisibility(View.VISIBLE);
                mLayoutTvError.setText("审方有误");
                mLayoutTvOk.setText("发送给患者");
                mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_main_theme));
            } else if (mUserHealthy.getTrialStatus().equals("已完成")) {
                //已完成
                mLayoutTvError.setVisibility(View.GONE);
                mLayoutTvOk.setText("药方已完成");
                mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.cor5));
            }
        } else {
            //接方
            mLayoutTvError.setVisibility(View.GONE);

            mLayoutTvOk.setEnabled(false);
            mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.cor5));

            if (mUserHealthy.getTrialStatus().equals("已取消")) {
                mLayoutTvOk.setText("审方已取消");
            } else if (mUserHealthy.getTrialStatus().equals("已完成")) {
                mLayoutTvOk.setText("审方完成");
            } else {
                mLayoutTvOk.setText("请登录中控平台审核");
            }
        }
    }

    /**
     * Joins the non-empty parts in the order name, sex, age, marital status, using a full-width
     * comma. For example, a name and sex with an empty age and marital status give two parts. If
     * the inquiry is null or every part is empty, a red fallback notice is shown instead.
     */
    private void setInquiryInfo() {
        if (mInquiryRes == null) {
            mLayoutTvInquiry.setTextColor(getResources().getColor(R.color.color_red));
            mLayoutTvInquiry.setText("患者将收到推荐用药建议");
            return;
        }
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(mInquiryRes.getName())) {
            strings.add(mInquiryRes.getName());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getSex())) {
            strings.add(mInquiryRes.getSex());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getAge())) {
            strings.add(mInquiryRes.getAge());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getMarried())) {
            strings.add(mInquiryRes.getMarried());
        }
        // No usable fields gives the same red fallback as a missing inquiry, so the summary line
        // is never left blank.
        if (strings.size() == 0) {
            mLayoutTvInquiry.setTextColor(getResources().getColor(R.color.color_red));
            mLayoutTvInquiry.setText("患者将收到推荐用药建议");
            return;
        }
        mLayoutTvInquiry.setTextColor(getResources().getColor(R.color.color_main_theme));
        mLayoutTvInquiry.setText(StringUtils.listToString(strings, "，"));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        // The superclass call runs first, but no action is taken until the record has loaded.
        if (mUserHealthy == null) return;
        if (id == R.id.layout_inquiry_info) {//查看资料
            showInquiryInfo();
        } else if (id == R.id.layout_tv_error) {//审方有误
            showErrorTip();
        } else if (id == R.id.layout_tv_ok) {
            showSendTip();
        }
    }

    private void showInquiryInfo() {
        String word = null;
        // Takes the word of the first result that is diagnosis info and has a non-empty word. If
        // none matches, null is passed on to the inquiry form along with mInquiryRes.
        if (mUserHealthy.getResult() != null && mUserHealthy.getResult().size() > 0) {
            for (ClinicsOrderResult result : mUserHealthy.getResult()) {
                if (result.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType()) && !TextUtils.isEmpty(result.getContent().getWord())) {
                    word = result.getContent().getWord();
                    break;
                }
            }
        }
        InquiryForm2Activity.showActivity(mContext, mInquiryRes, word);
    }

    /**
     * Same button, two meanings: under re-review it urges the review, and after review it reports
     * an error. Any other status does nothing.
     */
    private void showErrorTip() {
        if (mUserHealthy.getTrialStatus().equals("复审")) {//催促审方
            urGetTrial();
        } else if (mUserHealthy.getTrialStatus().equals("已审方")) {//审方有误
            visitTrial();
        }
    }

    private void urGetTrial() {//催促审方
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否现在通知药师修正错误重新审方？", "", "是", "再看看", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                IDReq param = new IDReq();
                param.setID(mTrialInfoDetailReq.mUserHealthyID);

                // On success, the urge event is posted. If no chat screen is already running, the
                // record's user is looked up and a chat is opened with their IM access, skipped if
                // the lookup returns null. The page finishes whether or not a chat is opened.
                ServiceFactory.getInstance().getRxCLinicsHttp().urgeTrial(param, new ProgressSubscriber<>(json -> {
                    EventBus.getDefault().post(new TrialEvent.TrialUrGeEvent());
                    if (!ActivityHelper.getInstance().getExistRunningActivity(NewChatActivity.class)) {
                        NewFriendHelper.getInstance().getFriendByLocalOrServer(mUserHealthy.getUserNumber(), member -> {
                            if (member == null) return;
                            launchActivity(NewChatActivity.class, 1, NewChatActivity.setBundle(new NewChatParams(member.getIMAccess())));
                        });
                    }
                    finishActivity();
                }, mContext));
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    private void visitTrial() {//审方有误
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否现在通知药师修正错误重新审方？", "", "是", "再看看", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                VisitTrialReq param = new VisitTrialReq();
                param.setID(mTrialInfoDetailReq.mUserHealthyID);
                // The patient name comes from the inquiry when there is one; otherwise null is
                // sent.
                param.setPatientName(mInquiryRes == null ? null : mInquiryRes.getName());
                // Success posts the visit event and closes the page, so whichever screen listens
                // to TrialEvent can refresh.
                ServiceFactory.getInstance().getRxCLinicsHttp().visitTrial(param, new ProgressSubscriber<>(json -> {
                    EventBus.getDefault().post(new TrialEvent.TrialVisitEvent());
                    finishActivity();
                }, mContext));
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Cancelled goes to the void flow, re-review only shows an informational notice, and reviewed
     * sends the record to the patient. Voided never reaches here because its button is disabled.
     */
    private void showSendTip() {
        if (mUserHealthy.getTrialStatus().equals("已取消")) {
            doCancel();
        } else if (mUserHealthy.getTrialStatus().equals("复审")) {
            // A null listener and an empty second label make this a notice with a single button
            // and no follow-up action.
            DialogHelper.getInstance().showConfirmDialog(mContext, "已通知药师重新审方，请耐心等待。", "", "我知道了", "", getResources().getColor(R.color.color_font_dark_gray), null);
        } else if (mUserHealthy.getTrialStatus().equals("已审方")) {
            send2Patient();//发送给患者
        } else if (mUserHealthy.getTrialStatus().equals("已完成")) {

        }
    }

    private void send2Patient() {//发送给患者
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否现在发送给患者？", "", "是", "再看看", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                IDReq param = new IDReq();
                param.setID(mTrialInfoDetailReq.mUserHealthyID);
                // Sends the record ID only. Success posts the send event and finishes the page.
                ServiceFactory.getInstance().getRxCLinicsHttp().doctorSendToPatient(param, new ProgressSubscriber<>(json -> {
                    EventBus.getDefault().post(new TrialEvent.TrialSendEvent());
                    finishActivity();
                }, mContext));
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 与药师的沟通作废
     */
    private void toVoidTrial(boolean isCommunicated) {
        // Both answers in doCancel end up here, so the record is voided either way. The flag only
        // tells the server whether the pharmacist explained the cancellation.
        ToVoidTrialReq param = new ToVoidTrialReq();
        param.setID(mTrialInfoDetailReq.mUserHealthyID);
        param.setCommunicate(isCommunicated);

        ServiceFactory.getInstance().getRxCLinicsHttp().toVoidTrial(param, new ProgressSubscriber<>(json -> {
            EventBus.getDefault().post(new TrialEvent.TrialToVoidEvent());
            finishActivity();
        }, mContext));
    }

    /**
     * Shared by the main button and the back press for cancelled records. Choosing "没沟通" still
     * voids the record, just with the flag set to false.
     */
    private void doCancel() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "药师是否与您沟通过取消审方的原因？", "", "已沟通", "没沟通", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                toVoidTrial(true);
            }

            @Override
            public void onCancelClick() {
                toVoidTrial(false);
            }
        });
    }

    @Override
    public void onBackListener() {
        // The trial user, or any viewer before data loads, leaves at once. Otherwise, cancelled
        // records must go through the void dialog, voided or completed records leave, and every
        // other status asks for confirmation first.
        super.onBackListener();
        if (!isPharm && mUserHealthy != null) {
            if (mUserHealthy.getTrialStatus().equals("已取消")) {
                doCancel();
            } else if (mUserHealthy.getTrialStatus().equals("已作废") || mUserHealthy.getTrialStatus().equals("已完成")) {
                finishActivity();
            } else {
                // The positive button "留在此页" does nothing, which keeps the page open. Only the
                // negative "临时退出" finishes it.
                DialogHelper.getInstance().showConfirmDialog(mContext, "请完成确认流程，患者才可看到药品详情。", "", "留在此页", "临时退出", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {

                    }

                    @Override
                    public void onCancelClick() {
                        finishActivity();
                    }
                });
            }
        } else {
            finishActivity();
        }
    }

    /*----------------------------view-----------------------*/
    private void initView() {
        // Called from initPageView before anything else so that every view field is set before
        // adapters and listeners use them.
        this.mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        this.mLayoutTooltipRecommend = (RelativeLayout) findViewById(R.id.layout_tooltip_recommend);
        this.mLayoutTvTooltipRecommend = (TextView) findViewById(R.id.layout_tv_tooltip_recommend);
        this.mLayoutImgTipRecommend = (ImageView) findViewById(R.id.layout_img_tip_recommend);
        this.mLayoutInquiryInfo = (RelativeLayout) findViewById(R.id.layout_inquiry_info);
        this.mLayoutTvInquiry = (TextView) findViewById(R.id.layout_tv_inquiry);
        this.mLayoutImgRight = (ImageView) findViewById(R.id.layout_img_right);
        this.mLayoutHandImages = (RelativeLayout) findViewById(R.id.layout_hand_images);
        this.mItemImgIconHand = (ImageView) findViewById(R.id.item_img_icon_hand);
        this.mItemTvIconTitleHand = (TextView) findViewById(R.id.item_tv_icon_title_hand);
        this.mLayoutGridView = (MyGridView) findViewById(R.id.layout_gridView);
        this.mLayoutDrugshopContent = (LinearLayout) findViewById(R.id.layout_drugshop_content);
        this.mLayoutRecommendDrugshop = (NormalTextImageRightView) findViewById(R.id.layout_recommend_drugshop);
        this.mLayoutTvDrugshop = (TextView) findViewById(R.id.layout_tv_drugshop);
        this.mLayoutTvDrugshopTooltip = (TextView) findViewById(R.id.layout_tv_drugshop_tooltip);
        this.mLayoutMedicines = (RelativeLayout) findViewById(R.id.layout_medicines);
        this.mItemImgIcon = (ImageView) findViewById(R.id.item_img_icon);
        this.mItemTvIconTitle = (TextView) findViewById(R.id.item_tv_icon_title);
        this.mLayoutTvState = (TextView) findViewById(R.id.layout_tv_state);
        this.mLayoutLine1 = findViewById(R.id.layout_line_1);
        this.mItemListviewMedicine = (MyListView) findViewById(R.id.item_listview_medicine);
        this.mLayoutTvRecipelNo = (TextView) findViewById(R.id.layout_tv_recipel_no);
        this.mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        this.mLayoutButtons = (LinearLayout) findViewById(R.id.layout_buttons);
        this.mLayoutTvError = (RoundTextView) findViewById(R.id.layout_tv_error);
        this.mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
    }

    /**
     * Carries the record ID and a status string between activities; the status defaults to "待确认"
     * when not set.
     */
    public static class TrialInfoDetailReq implements Parcelable {
        public long mUserHealthyID;

        public String mTrialStatus = "待确认";

        public TrialInfoDetailReq() {

        }

        public TrialInfoDetailReq(long userHealthyID) {
            this.mUserHealthyID = userHealthyID;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them, a long and then a string;
         * the two must stay in sync or the fields are misread.
         */
        protected TrialInfoDetailReq(Parcel in) {
            mUserHealthyID = in.readLong();
            mTrialStatus = in.readString();
        }

        /**
         * Lets the framework rebuild the request from the parcel when BundleHelper reads it back
         * in initPageView.
         */
        public static final Creator<TrialInfoDetailReq> CREATOR = new Creator<TrialInfoDetailReq>() {
            @Override
            public TrialInfoDetailReq createFromParcel(Parcel in) {
                return new TrialInfoDetailReq(in);
            }

            @Override
            public TrialInfoDetailReq[] newArray(int size) {
                return new TrialInfoDetailReq[size];
            }
        };

        @Override
        public int describeContents() {
            // Holds no file descriptors, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the read order in the Parcel constructor.
            dest.writeLong(mUserHealthyID);
            dest.writeString(mTrialStatus);
        }
    }
}
