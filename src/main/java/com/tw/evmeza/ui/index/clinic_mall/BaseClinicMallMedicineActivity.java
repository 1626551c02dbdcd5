/*
 * Base for mall medicine price-management lists; subclasses supply filters and the price-edit flow
 * through editPrice. On setup it reads the cached mall permissions into show flags, builds the
 * list, and registers for EventBus. requestListData sends the page, current mall and filter fields
 * to the server, and hands the result to the base pager loader. Syncing a price posts an
 * UpdateMallMedicineEvent carrying the server's returned medicine. The event handler in this class
 * swaps that medicine into its row in place.
 */
package com.tw.evmeza.ui.index.clinic_mall;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.ClinicMallEvent;
import com.brabelor.library.model.clinic_mall.EditMallMedicinePriceReq;
import com.brabelor.library.model.clinic_mall.MallManageConfigData;
import com.brabelor.library.model.clinic_mall.MallMedicineData;
import com.brabelor.library.model.clinic_mall.MallMedicinesReq;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseClinicMallMedicineActivity extends BaseRecyclerViewActivity<MallMedicineData> {

    /**
     * These visibility flags start true. They stay true when no mall config is cached; otherwise
     * initMallConfigData overwrites them from the config's permissions.
     */
    protected boolean mShowRestockPrice = true;
    protected boolean mShowGrossProfit = true;
    protected boolean mShowGrossProfitRate = true;
    protected boolean mShowEditPrice = true;
    /**
     * Set to false when each list response or error arrives.
     */
    protected boolean mShowLoadDialog = false;
    /**
     * The filter fields mSearchContent, mClassifyIDs and mShowType are copied as they stand into
     * every list request; subclasses assign them.
     */
    protected String mSearchContent;
    protected String mClassifyIDs;
    protected String mShowType;

    protected MallManageConfigData mallManageConfigData;

    @Override
    protected void initPageView() {
        super.initPageView();
        // Permissions are read before the list is initialised, so rows bound afterwards already
        // see the right flags.
        initMallConfigData();
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        int padding = AutoUtils.getPercentWidthSize(12);
        // Left, top and right get the same 12-unit inset; the bottom gets none.
        mLayoutRecyclerView.setPadding(padding, padding, padding, 0);
        mLayoutRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
        // Without this registration, event() would never receive the update posted after a price
        // sync.
        registerEventBus();
    }

    protected void initMallConfigData(){
        mallManageConfigData = MyApplication.getMyApplication().getMallConfigData();
        if (mallManageConfigData == null)return;
        mShowRestockPrice = mallManageConfigData.hasRestockPricePermission();
        mShowEditPrice= mallManageConfigData.hasEditPricePermission();
        mShowGrossProfit = mallManageConfigData.hasGrossProfitPermission();
        mShowGrossProfitRate = mallManageConfigData.hasGrossProfitRatePermission();
    }


    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(12, R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
        // This width is used as the first-line indent of the title, so the text starts after the
        // level tag image drawn over it.
        final int tagImageWidth = AutoUtils.getPercentWidthSize(16);
        mAdapter = new BaseQuickAdapter<MallMedicineData, YssViewHolder>(R.layout.item_clinic_mall_medicine, mDatas) {
            @Override
            protected void convert(YssViewHolder helper, MallMedicineData item) {
                ImageHelper.loadImage(ImageHelper.getImage400(item.getFaceImage()), helper.getView(R.id.item_img), R.mipmap.default_bg_gray, R.mipmap.null_pic_mall);
                // Each optional view is first hidden and only then shown if its data is present.
                // Rows are recycled, so a view shown for an earlier item would otherwise stay
                // visible.
                helper.setGone(R.id.item_img_tag, true);
                if (!TextUtils.isEmpty(item.getLevelImage())) {
                    helper.setGone(R.id.item_img_tag, false);
                    ImageHelper.loadBigImageOld(item.getLevelImage(), helper.getView(R.id.item_img_tag));
                }
                TextView tv = helper.getView(R.id.item_tv_title);
                // When the general name and name match, the title is just the general name.
                // Otherwise the name is appended in brackets: "A" and "B" give "A[B]".
                String title = item.getGeneralName().equals(item.getName()) ? item.getGeneralName() : String.format("%s[%s]", item.getGeneralName(), item.getName());
                SpannableString span = new SpannableString(title);
                if (!TextUtils.isEmpty(item.getLevelImage())) {
                    //第一行缩进
                    span.setSpan(new LeadingMarginSpan.Standard(tagImageWidth, 0), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if(!item.getGeneralName().equals(item.getName())){
                    // The search uses the last "[" so only the appended name is grayed. For
                    // "A[B]", index 1 through the end is gray.
                    int index = title.lastIndexOf("[");
                    span.setSpan(new ForegroundColorSpan(BaseClinicMallMedicineActivity.this.mContext.getResources().getColor(R.color.color_font_light_gray)), index, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(span);
                helper.setText(R.id.item_tv_explain, StringUtils.SafeString(item.getNorms()));
                helper.setText(R.id.item_tv_company, StringUtils.SafeString(item.getProducer()));
                TextView priceTv = helper.getView(R.id.item_tv_price);
                // The price view is hidden when there is no price. Otherwise the price gets a ¥
                // prefix and goes through ViewAdapterHelper.changPriceSize.
                helper.setVisible(R.id.item_tv_price, !TextUtils.isEmpty(item.getPrice()));
                if (!TextUtils.isEmpty(item.getPrice())) {
                    priceTv.setText(ViewAdapterHelper.changPriceSize(String.format(Locale.CHINA, "¥%s", item.getPrice()), 1,1.4f));
                }
                TextView tvPriceOld = helper.getView(R.id.item_tv_price_old);
                tvPriceOld.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getRetailPrice())) {
                    tvPriceOld.setVisibility(View.VISIBLE);
                    // setFlags sets the paint flags to just the strike-through flag, marking the
                    // retail price as the old price.
                    tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPriceOld.setText(String.format("¥%s", item.getRetailPrice()));
                }
                helper.setGone(R.id.item_tag_1, true);
                if (mShowRestockPrice && !TextUtils.isEmpty(item.getRestockPrice())) {
                    helper.setGone(R.id.item_tag_1, false);
                    // The restock price is parsed with a fallback of 0 and shown with two
                    // decimals: "12.5" becomes "¥12.50".
                    helper.setText(R.id.item_tv_tag_1, String.format(Locale.CHINA, "¥%.2f", StringUtils.SafeDouble(item.getRestockPrice(), 0)));
                }
                helper.setGone(R.id.item_tv_tag_2, true);
                if (mShowGrossProfit && !TextUtils.isEmpty(item.getGrossProfit())) {
                    helper.setGone(R.id.item_tv_tag_2, false);
                    double gross = StringUtils.SafeDouble(item.getGrossProfit(), 0);
                    // The minus sign is put before the ¥ and the absolute value is formatted:
                    // -3.456 gives "利 -¥3.46". Zero or more uses the yellow style, and a negative
                    // value uses green on white.
                    helper.setText(R.id.item_tv_tag_2, String.format(Locale.CHINA, "利 %s¥%.2f", gross < 0 ? "-" : "", Math.abs(gross)));
                    RoundTextView tvTag2 = helper.getView(R.id.item_tv_tag_2);
                    if (gross >= 0) {
                        tvTag2.setTextColor(getResources().getColor(R.color.color_mall_manage_price_yellow_1));
                        tvTag2.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_mall_manage_price_yellow_3));
                        tvTag2.getDelegate().setStrokeColor(getResources().getColor(R.color.color_mall_manage_price_yellow_2));
                    } else {
                        tvTag2.setTextColor(getResources().getColor(R.color.color_mall_manage_price_green_2));
                        tvTag2.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white));
                        tvTag2.getDelegate().setStrokeColor(getResources().getColor(R.color.color_mall_manage_price_green_1));
                    }
                }
                helper.setGone(R.id.item_tv_tag_3, true);
                if (mShowGrossProfitRate && !TextUtils.isEmpty(item.getGrossProfitRate())) {
                    helper.setGone(R.id.item_tv_tag_3, false);
                    // The int cast truncates toward zero, so "35.8" shows "率 35%" and "-2.5" shows
                    // "率 -2%".
                    helper.setText(R.id.item_tv_tag_3, String.format(Locale.CHINA, "率 %s", (int) StringUtils.SafeDouble(item.getGrossProfitRate(), 0) + "%"));
                }
                helper.setGone(R.id.item_update_tip, true);
                helper.setGone(R.id.item_tv_update, true);
                // Without edit permission, binding stops here. The edit views stay hidden and no
                // click listeners are attached.
                if (!mShowEditPrice)return;
                helper.setGone(R.id.item_update_tip, false);
                helper.setGone(R.id.item_tv_update, false);
                helper.setText(R.id.item_tv_update_tip,item.getPricingType());
                // The pricing-type text is shown as is. This one fixed value gets the closed lock
                // and yellow text; any other value gets the open lock and dark gray text.
                if(item.getPricingType().equals("按我的定价为准")){
                    helper.setImageResource(R.id.item_img_update_tip,R.mipmap.commodity_locking_close);
                    helper.setTextColor(R.id.item_tv_update_tip,getResources().getColor(R.color.color_mall_manage_price_yellow_1));
                }else{
                    helper.setImageResource(R.id.item_img_update_tip,R.mipmap.commodity_locking_open);
                    helper.setTextColor(R.id.item_tv_update_tip,getResources().getColor(R.color.color_font_dark_gray));
                }
                // Both the tip and the update button call editPrice, passing whether the item's
                // pricing type equals the locked value. The comparison is made at click time.
                helper.getView(R.id.item_update_tip).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        editPrice(item, item.getPricingType().equals("按我的定价为准"));
                    }
                });
                helper.getView(R.id.item_tv_update).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        editPrice(item, item.getPricingType().equals("按我的定价为准"));
                    }
                });
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 修改单价
     *
     * @param isFollowSelf 是否跟随自己的价格
     */
    protected abstract void editPrice(MallMedicineData item, boolean isFollowSelf);

    /**
     * 同步系统价格
     *
     * @param item 项
     */
    protected void updatePrice(MallMedicineData item) {
        EditMallMedicinePriceReq req = new EditMallMedicinePriceReq();
        req.setMall(MyApplication.getMyApplication().getMallData());
        req.setMedicineId(item.getID());
        req.setPrice(item.getSystemPrice());
        req.setPricingType("同步系统建议售价");
        // The server's returned medicine is broadcast rather than applied here. event() then
        // replaces the matching row, and any other subscriber to this event can refresh too.
        ServiceFactory.getInstance().getClinicsMallHttp().editPrice(req, new ProgressSubscriber<>(data -> {
            EventBus.getDefault().post(new ClinicMallEvent.UpdateMallMedicineEvent(data));
        }, mContext));
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    protected void requestListData() {
        MallMedicinesReq req = new MallMedicinesReq();
        req.setPager(getDataPager());
        req.setMall(MyApplication.getMyApplication().getMallData());
        req.setClassifyIDs(mClassifyIDs);
        req.setShowType(mShowType);
        req.setName(mSearchContent);
        // Success and failure both clear mShowLoadDialog, pass the pager (or null on error) to
        // loadDataPager, and cancel the dialog. The subscriber gets no progress dialog of its own.
        ServiceFactory.getInstance().getClinicsMallHttp().getMallMedicineManageList(req, new ProgressSubscriber<>(pager -> {
            mShowLoadDialog = false;
            loadDataPager(pager);
            cancelDialog();
        }, s -> {
            mShowLoadDialog = false;
            loadDataPager(null);
            cancelDialog();
        }, null));
    }

    protected void cancelDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            // The cancel is posted 500 ms later through mHandler. It only runs if the dialog is
            // showing when this is called.
            mHandler.postDelayed(() -> mDialog.cancel(), 500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicMallEvent.UpdateMallMedicineEvent event) {
        MallMedicineData data = event.mMallMedicineData;
        // The list is searched by ID, and only the first match is replaced, redrawn and passed to
        // getItemVisible. When no row matches, the list is left unchanged.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getID() == data.getID()) {
                mAdapter.getData().set(i, data);
                mAdapter.notifyItemChanged(i);
                getItemVisible(i);
                break;
            }
        }
    }
}
