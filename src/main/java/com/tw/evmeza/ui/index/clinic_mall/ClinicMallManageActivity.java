/*
 * Shows the mall medicine management list with two filters above it: a category dropdown and a
 * loss toggle, which is visible only when the mall config grants loss-view permission. Category
 * data is fetched on the first tap of the category filter. An all-categories entry with ID 0 is
 * put in front of it, and the list is kept until a ChangeClinicMallEvent clears it. Both filters
 * write into inherited state (mClassifyIDs, mShowType) and then reload the list through the
 * inherited loading methods, showing mDialog meanwhile. Price edits from the list open
 * EditMallPriceDialog.
 */
package com.tw.evmeza.ui.index.clinic_mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.ClinicMallEvent;
import com.brabelor.library.model.clinic_mall.MallMedicineClassifyReq;
import com.brabelor.library.model.clinic_mall.MallMedicineClassifyRes;
import com.brabelor.library.model.clinic_mall.MallMedicineData;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.brabelor.library.widgets.popupwindow.MallTypePopup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 药品管理
 */
public class ClinicMallManageActivity extends BaseClinicMallMedicineActivity {


    private RelativeLayout mLayoutOrderView;
    private LinearLayout mLayoutOrderType;
    private TextView mLayoutTvOrderType;
    private ImageView mLayoutImgOrderType;
    private LinearLayout mLayoutOrderPrice;
    private ImageView mLayoutImgOrderPrice;
    private TextView mLayoutTvOrderPrice;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinic_mall_manage;
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // When switching malls is allowed, the title bar gets a search icon in the second slot and
        // a switch-mall icon in the main slot; otherwise the search icon takes the main slot.
        if (mallManageConfigData.isChangeMall()) {
            mNormalTitleView.setRightImage2(R.mipmap.commodity_search, "搜索");
            mNormalTitleView.setRightImageClick2(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    launchActivity(ClinicMallSearchActivity.class);
                }
            });
            mNormalTitleView.setRightImage(R.mipmap.commodity_pharmacy, "切换商城", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    launchActivity(ClinicInstitutionsActivity.class);
                }
            });
        } else {
            mNormalTitleView.setRightImage(R.mipmap.commodity_search, "搜索", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    launchActivity(ClinicMallSearchActivity.class);
                }
            });
        }

        initPermissionView();

        mDialog = new AGProgressDialog(mContext, "努力加载中");
    }

    /**
     * Re-reads the mall config from the application and shows the loss filter only with loss-view
     * permission; the mall change handler runs it again so visibility follows the new mall.
     */
    private void initPermissionView() {
        mallManageConfigData = MyApplication.getMyApplication().getMallConfigData();
        mLayoutOrderPrice.setVisibility(mallManageConfigData.hasLossViewPermission() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutOrderType.setOnClickListener(mDoubleClickListener);
        mLayoutOrderPrice.setOnClickListener(mDoubleClickListener);
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }


    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_order_type) {
            showOrderTypeDialog();
        } else if (id == R.id.layout_order_price) {
            showOrderPriceDialog();
        }
    }


    /**
     * Cached categories for the popup; null or empty means they must be fetched, and the mall
     * change handler sets this back to null.
     */
    List<UnitData> mTypeDatas;
    /**
     * Fetches all categories of the current mall, puts an all-categories entry (ID 0) in front and
     * reopens the popup. Example: a result of [A(5), B(7)] becomes [all(0), A(5), B(7)]. The list
     * then holds at least one entry, so the second call to showOrderTypeDialog shows the popup
     * instead of fetching again.
     */
    private void getMallTypeData() {
        MallMedicineClassifyReq req = new MallMedicineClassifyReq();
        req.setUseType("全部");
        req.setMall(MyApplication.getMyApplication().getMallData());
        ServiceFactory.getInstance().getClinicsMallHttp().getMallMedicineClassify(req, new ProgressSubscriber<>((ProgressSubscriber.SubscriberOnNextListener<MallMedicineClassifyRes>) res -> {
            if (res != null && res.getUnit() != null) {
                mTypeDatas = res.getUnit();
                UnitData mAllData = new UnitData();
                mAllData.setID(0);
                mAllData.setName("全部分类");
                mTypeDatas.add(0, mAllData);
                showOrderTypeDialog();
            }
        }));
    }


    private void showOrderTypeDialog() {
        // With no cached categories this only starts the request, whose callback calls back into
        // this method.
        if (mTypeDatas == null || mTypeDatas.size() == 0) {
            getMallTypeData();
            return;
        }

        MallTypePopup popup = new MallTypePopup(mContext, mTypeDatas);
        // Marks the current selection in the popup; an empty mClassifyIDs stands for the
        // all-categories entry, whose ID is 0.
        popup.setColumnID(StringUtils.safeLong(mClassifyIDs, 0));
        popup.setITypeSelectListener(data -> {
            mLayoutTvOrderType.setText(data.getName());
            // ID 0 maps to an empty filter string, and any other ID maps to its decimal text, e.g.
            // 7 becomes "7".
            if (data.getID() == 0) {
                mClassifyIDs = "";
            } else {
                mClassifyIDs = String.valueOf(data.getID());
            }
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.cancel();
            }
            if (mDialog == null) {
                mDialog = new AGProgressDialog(mContext, "努力加载中");
            }
            mDialog.show();
            resetLoading();
            requestListData();
        });
        // The arrow points up while the popup is open and turns back down on dismiss.
        popup.setOnDismissListener(() -> mLayoutImgOrderType.setImageResource(R.mipmap.navigation_arrow_down_blue));
        popup.showAsDropDown(findViewById(R.id.layout_order_view));
        mLayoutImgOrderType.setImageResource(R.mipmap.navigation_arrow_up_blue);
    }


    /**
     * Toggles the loss filter: mShowType flips between "亏损" and empty, with a blue icon and text
     * when on and gray when off. A tap while the progress dialog is showing is ignored, so the
     * toggle never flips during that time.
     */
    private void showOrderPriceDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new AGProgressDialog(mContext, "努力加载中");
        }
        mDialog.show();
        if (TextUtils.isEmpty(mShowType)) {
            mShowType = "亏损";
            mLayoutImgOrderPrice.setImageResource(R.mipmap.commodity_abnormal_blue);
            mLayoutTvOrderPrice.setTextColor(getResources().getColor(R.color.color_mall_manage_blue));
        } else {
            mShowType = "";
            mLayoutImgOrderPrice.setImageResource(R.mipmap.commodity_abnormal);
            mLayoutTvOrderPrice.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        }
        // The list is flagged for clearing and scrolled to the top before the first page is loaded
        // again.
        mRemoveDataBeforeRefresh = true;
        mLayoutRecyclerView.scrollToPosition(0);
        loadFirstData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicMallEvent.ChangeClinicMallEvent data) {
        initPermissionView();
        initMallConfigData();
        mTypeDatas = null;
        mClassifyIDs = "";
        mLayoutTvOrderType.setText("全部分类");
        loadFirstData();
    }

    @Override
    protected void editPrice(MallMedicineData data,boolean isCustom) {
        // The dialog is shown before the data is set, because setMallMedicineData drives
        // checkboxes and price views that the dialog looks up in its initPageView.
        EditMallPriceDialog priceDialog = new EditMallPriceDialog(mContext);
        priceDialog.show();
        priceDialog.setMallMedicineData(data,isCustom);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.color_bg_gray_fa);
    }

    private void initView() {
        this.mLayoutOrderView = (RelativeLayout) findViewById(R.id.layout_order_view);
        this.mLayoutOrderType = (LinearLayout) findViewById(R.id.layout_order_type);
        this.mLayoutTvOrderType = (TextView) findViewById(R.id.layout_tv_order_type);
        this.mLayoutImgOrderType = (ImageView) findViewById(R.id.layout_img_order_type);
        this.mLayoutOrderPrice = (LinearLayout) findViewById(R.id.layout_order_price);
        this.mLayoutImgOrderPrice = (ImageView) findViewById(R.id.layout_img_order_price);
        this.mLayoutTvOrderPrice = (TextView) findViewById(R.id.layout_tv_order_price);
    }
}
