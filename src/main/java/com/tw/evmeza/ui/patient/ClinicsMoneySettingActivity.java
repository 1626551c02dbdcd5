/*
 * Lets the user set the price of one consultation package passed in through the intent: pick a
 * price from a server-supplied list, type a custom price, or mark the service as not offered. For
 * the image/voice package the user can also set a message count. initPageView reads the package
 * from the Bundle built by setBundle and builds the list adapter, then process calls initData,
 * which fetches the price levels and fills the list and the right-hand labels. Every choice is
 * written into the same ChatPackageRes, whose state flag says whether the service is offered, and
 * the back action returns that object with result code 118.
 */
package com.tw.evmeza.ui.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChatPackageRes;
import com.brabelor.library.model.clinics_free.ClinicsPackageType;
import com.brabelor.library.model.clinics_free.ClinicsPriceLevelRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.Locale;

/**
 * @description: 咨询套餐设置
 */

public class ClinicsMoneySettingActivity extends BaseActivity {
    private ScrollView mLayoutScrollView;
    private TextView mLayoutTooltip;
    private MyListView mLayoutListView;
    private NormalTextImageRightView mLayoutTirvCustomerPrice;
    private NormalTextImageRightView mLayoutTirvServer;
    private TextView mLayoutTvBottomTooltip;
    private NormalTextImageRightView mLayoutTirvMessageCount;

    /**
     * The package being edited and the screen's only model. state false means the service is not
     * offered; with state true, the stored price decides which row is ticked or what the custom
     * row shows.
     */
    private ChatPackageRes mChatPackageRes;
    private QuickAdapter<Double> mAdapter;
    /**
     * The price level matching this package. It stays null until initData's response arrives, or
     * when no day-list entry matches. The custom-price dialog uses it to tell a listed price from
     * a custom one.
     */
    private ClinicsPriceLevelRes.LevelPrice mLevelPrice;
    /**
     * The suffix after "元/" in every price label. For the all-inclusive package it is the expire
     * value joined to the expire type, e.g. expire 3 with type T gives "3T".
     */
    private String mUnit = "次";


    /**
     * Stores the package under "Key_Object", the same key that initPageView reads back and that
     * onBackListener returns the result under.
     */
    public static Bundle setBundle(ChatPackageRes data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", data);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_money_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        setBackFinish(false);
        // Every later step dereferences the package, so a missing extra stops the screen here with
        // an error message.
        mChatPackageRes = (ChatPackageRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mChatPackageRes == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // getPackageType() is compared against literals here and below, so a null type would
        // throw.
        mUnit = mChatPackageRes.getPackageType().equals("全包咨询") ?
                String.format(Locale.CHINA, "%d%s", mChatPackageRes.getExpire(), mChatPackageRes.getExpireType())
                : "次";

        mNormalTitleView.setTitleName(mChatPackageRes.getName() + "设置");

        // The "及数量" part is added only for the image/voice type, which is the only type that shows
        // the message-count row.
        mLayoutTooltip.setText(String.format("您可设置%s咨询的价格%s，或不提供该服务",
                mChatPackageRes.getName(),
                mChatPackageRes.getPackageType().equals("图文语音") ? "及数量" : ""
        ));

        (mAdapter = new QuickAdapter<Double>(mContext, R.layout.item_column_checked) {
            @Override
            protected void convert(BaseAdapterHelper helper, Double item) {
                // Each row starts unticked with its divider hidden. convert re-runs on every
                // notifyDataSetChanged, so the tick follows the stored price.
                helper.setText(R.id.item_tv_name, String.format(Locale.CHINA, "%.2f元/%s", item, mUnit));
                helper.setVisible(R.id.item_img_ok, false);
                helper.setVisible(R.id.item_line, false);
                // The item is unboxed for ==, so a stored 20.0 ticks only the 20.0 row. A price of
                // 0 or a switched-off service ticks no row.
                if (mChatPackageRes.isState()
                        && mChatPackageRes.getPrice() > 0
                        && mChatPackageRes.getPrice() == item) {
                    helper.setVisible(R.id.item_img_ok, true);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutListView.setAdapter(mAdapter);

        // Picking a row stores its price and turns the service back on. It clears both the
        // custom-price label and the "not offered" tick so that only one choice shows as selected.
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            Double price = mAdapter.getItem(position);
            mChatPackageRes.setPrice(price);
            mAdapter.notifyDataSetChanged();
            mLayoutTirvCustomerPrice.setRightValue("");//清空自定义设置的价格
            mChatPackageRes.setState(true);
            mLayoutTirvServer.setRightImageIcon(R.color.transparent);
        });
        // The message-count row and its tooltip stay hidden unless the package is image/voice.
        if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
            mLayoutTvBottomTooltip.setVisibility(View.VISIBLE);
            mLayoutTirvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All three rows are handled by the id branches in setOnDoubleClickListener.
        mLayoutTirvCustomerPrice.setOnClickListener(mDoubleClickListener);
        mLayoutTirvServer.setOnClickListener(mDoubleClickListener);
        mLayoutTirvMessageCount.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Runs after initPageView, so the adapter and mChatPackageRes exist when the response
        // arrives.
        initData();
    }

    private void initData() {
        // A null response returns early and leaves the list empty.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getPriceLevel(new ProgressSubscriber<>(res -> {
            if (res == null) {
                return;
            }
            // Text, voice and video each map to their own level. Any other type searches the day
            // list for an entry with the same expire type and expire. If nothing matches,
            // mLevelPrice keeps its previous value, which is null on first load.
            if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
                mLevelPrice = res.getText();
            } else if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.Phone.getType())) {
                mLevelPrice = res.getVoice();
            } else if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.Video.getType())) {
                mLevelPrice = res.getVideo();
            } else if (res.getDayList() != null && res.getDayList().size() > 0) {
                for (ClinicsPriceLevelRes.LevelPrice item : res.getDayList()) {
                    if (item.getExpireType().equals(mChatPackageRes.getExpireType())
                            && item.getExpire() == mChatPackageRes.getExpire()) {
                        mLevelPrice = item;
                        break;
                    }
                }
            }

            // The list is cleared first, so it is not appended to twice.
            mAdapter.clear();
            if (mLevelPrice != null) {
                mAdapter.addAll(mLevelPrice.getPrices());
            }

            // A stored price missing from the list is treated as a custom price. For example,
            // listed prices 10 and 20 with a stored 15 show "15.00元/次" on the custom row, but only
            // while the service is on.
            if (mLevelPrice == null || !mLevelPrice.getPrices().contains(mChatPackageRes.getPrice())) {
                double price = mChatPackageRes.getPrice();
                if (mChatPackageRes.isState()) {
                    mLayoutTirvCustomerPrice.setRightValue(String.format(Locale.CHINA, "%.2f元/%s", price, mUnit));
                }
            }
            // A count of 0 or less leaves the message-count row without a value.
            if (mChatPackageRes.getTxtCount() > 0) {
                mLayoutTirvMessageCount.setRightValue(String.format(Locale.CHINA, "%d条", mChatPackageRes.getTxtCount()));
            }
            if (!mChatPackageRes.isState()) {
                mLayoutTirvServer.setRightImageIcon(R.mipmap.list_ticked);
            }

        }, mContext, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tirv_customer_price) {
            showCustomerPriceDialog();
        } else if (id == R.id.layout_tirv_server) {
            // Tapping again while the service is already off does nothing. Otherwise the state
            // flips to off, the list refresh removes any row tick, and the custom label is
            // cleared. The stored price is left as it was.
            if (!mChatPackageRes.isState()) {
                return;
            }
            mChatPackageRes.setState(false);
            mLayoutTirvServer.setRightImageIcon(R.mipmap.list_ticked);
            mAdapter.notifyDataSetChanged();
            mLayoutTirvCustomerPrice.setRightValue("");
        } else if (id == R.id.layout_tirv_message_count) {
            showMessageCountDialog();
        }
    }

    private void showCustomerPriceDialog() {
        EditDialog dialog = new EditDialog(mContext, input -> {
            // Input that cannot be parsed becomes 0. Saving also switches the service back on.
            double price = StringUtils.SafeDouble(input, 0);
            mChatPackageRes.setState(true);
            mLayoutTirvServer.setRightImageIcon(R.color.transparent);
            mChatPackageRes.setPrice(price);
            // A typed price equal to a listed one clears the custom label, and the list refresh
            // ticks that row instead.
            if (mLevelPrice != null && mLevelPrice.getPrices().contains(price)) {
                mLayoutTirvCustomerPrice.setRightValue("");
            } else {
                mLayoutTirvCustomerPrice.setRightValue(
                        String.format(Locale.CHINA, "%.2f元/%s", price, mUnit));
            }
            mAdapter.notifyDataSetChanged();
        });
        dialog.show();
        dialog.setTitle(String.format("自定义%s价格", mChatPackageRes.getName()));
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setNullTooltipStr("请输入价格");
        dialog.setInputErrorTooltip("请输入价格");
        // Input is limited to 7 characters, and values must fall between 0.01 and 10,000,000.
        dialog.setMaxLeng(7);
        dialog.setHintContext("输入价格，仅支持数字");
        dialog.setCancelText("取消");
        dialog.setOKText("保存");
        dialog.setInputNumberRange(0.01, 10000000.00, "请输入大于0的数值");
        // The field is prefilled with the stored price to two decimals, e.g. "15.00".
        dialog.setContent(String.format("%.2f", mChatPackageRes.getPrice()));
        dialog.setContentTooltip(String.format("元/%s", mUnit));
        dialog.hideNumber();
    }

    private void showMessageCountDialog() {
        EditDialog dialog = new EditDialog(mContext, input -> {
            // Unparsable input becomes 0, and the label then shows "0条".
            int count = StringUtils.SafeInt(input, 0);
            mChatPackageRes.setTxtCount(count);
            mLayoutTirvMessageCount.setRightValue(String.format(Locale.CHINA, "%d条", count));
        });
        dialog.show();
        dialog.setTitle(String.format("自定义%s数量", mChatPackageRes.getName()));
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setNullTooltipStr("请输入大于0的数值");
        dialog.setInputErrorTooltip("请输入大于0的数值");
        dialog.setMaxLeng(7);
        dialog.setHintContext("输入数量，仅支持数字");
        dialog.setCancelText("取消");
        dialog.setOKText("保存");
        dialog.setInputNumberRange(0.01, 10000000.00, "请输入大于0的数值");
        // The field is left empty when no count has been set yet.
        dialog.setContent(mChatPackageRes.getTxtCount() > 0 ? String.valueOf(mChatPackageRes.getTxtCount()) : "");
        dialog.setContentTooltip("条/24小时");
        dialog.hideNumber();
    }

    @Override
    public void onBackListener() {
        // The package goes back under "Key_Object" with result code 118, whether or not anything
        // changed.
        super.onBackListener();
        Intent data = new Intent();
        data.putExtra("Key_Object", mChatPackageRes);
        setResult(118, data);
        finishActivity();
    }

    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTooltip = (TextView) findViewById(R.id.layout_tooltip);
        mLayoutListView = (MyListView) findViewById(R.id.layout_listView);
        mLayoutTirvCustomerPrice = (NormalTextImageRightView) findViewById(R.id.layout_tirv_customer_price);
        mLayoutTirvServer = (NormalTextImageRightView) findViewById(R.id.layout_tirv_server);
        mLayoutTvBottomTooltip = (TextView) findViewById(R.id.layout_tv_bottom_tooltip);
        mLayoutTirvMessageCount = (NormalTextImageRightView) findViewById(R.id.layout_tirv_message_count);
    }
}
