/*
 * Lets the doctor choose one of three follow-up modes: Charge, TimeCharge or Free. For TimeCharge
 * the doctor also picks a number of days and a number of free messages from two grids. Whether
 * patient ids arrived in the bundle decides how the choice is saved: with ids, a save action in
 * the title sends it to the server for those patients and closes the page; without ids, going back
 * packs it into a ClinicsFreeConfigRes and returns it to the starter with result code 118. At
 * start the current setting is fetched and passed through setClinicsFreeView into resetButtonView,
 * which restyles the buttons and shows the matching panel. mClinicsFreeType, mExpire and
 * mFreeNumber are the shared selection that the adapters, the tooltip text and submit all read.
 */
package com.tw.evmeza.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.clinics_free.SetClinicsFreeListReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FreeFollowSettingActivity extends BaseActivity {

    /**
     * 是否多条数据修改
     */
    private boolean isMore;

    /**
     * Each mode button is paired with an ImageView marker; resetButtonView shows only the marker
     * next to the selected mode and hides the others as INVISIBLE, so they keep their space.
     */
    private NoShadowButton mLayoutBtn1, mLayoutBtn2, mLayoutBtn3;
    private ImageView mLayoutImg1, mLayoutImg2, mLayoutImg3;
    private TextView mLayoutTvContentTooltip, mLayoutTvTopTooltip, mLayoutTvTopTitle;
    private View mLayoutLine;
    private RelativeLayout mLayoutTooltip;
    private TextView mLayoutTvContentMsg;
    /**
     * The day/message grids inside this container are visible only in TimeCharge, while
     * mLayoutTooltip is visible only in the other two modes; each showButton method toggles both.
     */
    private LinearLayout mLayoutDayMessage;
    private MyGridView mLayoutGridViewDay, mLayoutGridViewMessage;

    /**
     * 随访方式
     */
    private ClinicsFreeType mClinicsFreeType;

    /**
     * 随访有效期
     */
    private int mExpire;

    /**
     * 免费随访消息数
     */
    private int mFreeNumber;

    /**
     * Both lists stay empty until showButton2 first fills them, so in Charge or Free mode the
     * grids have no cells.
     */
    private QuickAdapter<Integer> mDayAdapter;
    private QuickAdapter<Integer> mMessageAdapter;

    /**
     * Null when no ids were passed or the array was empty; every batch check tests for a non-null,
     * non-empty list, so null means the return-to-starter mode.
     */
    private List<Long> mUserNumberList;

    /**
     * 显示随访模式设置页
     *
     * @param activity
     * @param isMore       是否多条数据修改
     * @param id           患者Id
     */
    public static void showActivity(Activity activity, boolean isMore, long... id) {
        // Called with no ids, the varargs array is empty, initPageView then leaves mUserNumberList
        // null, and the page returns its choice to the starter instead of saving it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_1", isMore);
        bundle.putLongArray("Key_Params", id);
        AGActivity.showActivityForResult(activity, FreeFollowSettingActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_free_follow_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // Switched to true below only when patient ids are present, so the two modes get different
        // back handling from the base page.
        setBackFinish(false);
        initView();
        // initView must already have run: the batch branch below writes to mLayoutTvTopTooltip and
        // mLayoutTvTopTitle.
        Bundle bundle = getIntent().getBundleExtra("Key_Bundle");

        if (bundle != null) {
            long[] id = bundle.getLongArray("Key_Params");
            if (id != null && id.length > 0) {
                mUserNumberList = new ArrayList<Long>();
                for (long userNumber : id)
                    mUserNumberList.add(userNumber);
            }
        }

        isMore = BundleHelper.getBundleBoolean(getIntent(), "Key_1", false);

        //多个患者设置
        if (mUserNumberList != null && mUserNumberList.size() > 0) {
            // Only batch mode gets a save action; without ids nothing here calls submit, and the
            // page relies on onBackListener instead.
            setBackFinish(true);
            mLayoutTvTopTooltip.setVisibility(View.GONE);
            mLayoutTvTopTitle.setText("修改患者的随访模式");
            mNormalTitleView.setRightText(getString(R.string.str_save), view -> submit());
        }

        (mDayAdapter = new QuickAdapter<Integer>(this, R.layout.item_free_follow) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                helper.setText(R.id.item_textView, String.format(Locale.CHINA, "%d天", item));

                // item is unboxed, so the comparison is by value; after a tap on the 7 cell,
                // mExpire is 7 and only that cell gets the blue border and theme text colour.
                if (mExpire == item) {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_blue_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_ccc_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutGridViewDay.setAdapter(mDayAdapter);
        // Storing the tapped value and calling notifyDataSetChanged redraws every cell, which
        // moves the highlight; the tooltip is rebuilt so it shows the new day count next to the
        // current message count.
        mLayoutGridViewDay.setOnItemClickListener((parent, view, position, id) -> {
            mExpire = mDayAdapter.getItem(position);
            mDayAdapter.notifyDataSetChanged();
            showButton2Tooltip();
        });

        (mMessageAdapter = new QuickAdapter<Integer>(this, R.layout.item_free_follow) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                helper.setText(R.id.item_textView, String.format(Locale.CHINA, "%d条", item));

                if (mFreeNumber == item) {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_blue_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_ccc_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutGridViewMessage.setAdapter(mMessageAdapter);
        // Same flow as the day grid, but for mFreeNumber, which feeds the message count in the
        // tooltip.
        mLayoutGridViewMessage.setOnItemClickListener((parent, view, position, id) -> {
            mFreeNumber = mMessageAdapter.getItem(position);
            mMessageAdapter.notifyDataSetChanged();
            showButton2Tooltip();
        });

        // Text for Charge mode; resetButtonView replaces it once a mode is applied.
        mLayoutTvContentTooltip.setText("患者需付费才能发送消息给您");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // A tap on the button that is already selected does nothing, because resetButtonView
        // returns early when the type has not changed.
        mLayoutBtn1.setOnClickListener(view -> resetButtonView(ClinicsFreeType.Charge));
        mLayoutBtn2.setOnClickListener(view -> resetButtonView(ClinicsFreeType.TimeCharge));
        mLayoutBtn3.setOnClickListener(view -> resetButtonView(ClinicsFreeType.Free));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Runs after initPageView, so mUserNumberList and both adapters already exist when the
        // response arrives.
        initSettingData();
    }

    /**
     * 获取免费随访模式设置数据
     */
    private void initSettingData() {
        //单个设置
        if (mUserNumberList != null && mUserNumberList.size() == 1) {

            // Exactly one id loads that patient's own setting; zero or several ids fall through to
            // the general setting at 190.
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getSingleClinicsChatFree(mUserNumberList.get(0), new ProgressSubscriber<>(res -> {
                setClinicsFreeView(res);
            }));
        } else {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<>(res -> {
                setClinicsFreeView(res);
            }));
        }
    }

    /**
     * 随访模式界面显示
     *
     * @param res 免费随访模式设置数据
     */
    private void setClinicsFreeView(ClinicsFreeConfigRes res) {
        // On a null response no mode gets selected and mClinicsFreeType stays null, which submit
        // treats as nothing to save.
        if (res == null) return;
        // The mode is applied first, so for TimeCharge showButton2 fills the option lists before
        // the saved values below select cells in them.
        resetButtonView(AppHelper.getClinicsFreeType(res.getFreeType()));

        // Only TimeCharge carries a day count and a message count; for the other modes mExpire and
        // mFreeNumber keep their previous values, which start at 0.
        if (res.getFreeType().equalsIgnoreCase(ClinicsFreeType.TimeCharge.getType())) {
            mExpire = res.getExpire();
            mFreeNumber = res.getFreeNumber();
            mDayAdapter.notifyDataSetChanged();
            mMessageAdapter.notifyDataSetChanged();

            showButton2Tooltip();
        }
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    /**
     * 重置标题按钮View
     */
    private void resetButtonView(ClinicsFreeType clinicsFreeType) {
        // The early return also skips the work when the requested type equals the current one,
        // including a null type while nothing is selected yet.
        if (mClinicsFreeType == clinicsFreeType) return;
        mClinicsFreeType = clinicsFreeType;

        // All three buttons are first reset to the unselected look, and then only the chosen one
        // is highlighted; a type that matches none of the three leaves every button unselected.
        mLayoutBtn1.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtn1.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImg1.setVisibility(View.INVISIBLE);

        mLayoutBtn2.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtn2.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImg2.setVisibility(View.INVISIBLE);

        mLayoutBtn3.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtn3.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImg3.setVisibility(View.INVISIBLE);

        if (mClinicsFreeType == ClinicsFreeType.Charge) {
            mLayoutBtn1.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtn1.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImg1.setVisibility(View.VISIBLE);
            showButton1();
        } else if (mClinicsFreeType == ClinicsFreeType.TimeCharge) {
            mLayoutBtn2.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtn2.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImg2.setVisibility(View.VISIBLE);
            showButton2();
        } else if (mClinicsFreeType == ClinicsFreeType.Free) {
            mLayoutBtn3.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtn3.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImg3.setVisibility(View.VISIBLE);
            showButton3();
        }
    }

    /**
     * 收费提示
     */
    private void showButton1() {
        // The hint below the tooltip differs in batch mode: it suggests letting the patient
        // consult for free for a time.
        mLayoutDayMessage.setVisibility(View.GONE);
        mLayoutTooltip.setVisibility(View.VISIBLE);

        mLayoutTvContentTooltip.setText("患者需付费才能发送消息给您");

        String tip = "体验过线上咨询的患者更愿意付费";
        //多个患者首页提示
        if (mUserNumberList != null && mUserNumberList.size() > 0) {
            tip = "若患者确有需要，可让其暂时免费咨询";
        }
        // Html.fromHtml renders the br and font tags, so the recommendation and the grey hint
        // appear on two lines.
        mLayoutTvContentMsg.setText(Html.fromHtml(String.format("- 推荐设置限时免费 -<br/><font color='#999999'>%s</font>", tip)));
    }

    /**
     * 免费提示
     */
    private void showButton2Tooltip() {
        // Before any choice both values are 0, so the text reads 0天 and 0条; after picking 3 days
        // and 10 messages it reads 3天内 and 10条.
        mLayoutTvContentTooltip.setText(Html.fromHtml(String.format(Locale.CHINA, "患者可在<font color='#5e9eee'>%d天内</font>免费发送<font color='#5e9eee'>%d条</font>消息给您", mExpire, mFreeNumber)));
    }

    /**
     * 限时免费
     */
    private void showButton2() {
        showButton2Tooltip();
        mLayoutDayMessage.setVisibility(View.VISIBLE);
        mLayoutTooltip.setVisibility(View.GONE);

        // Testing the day adapter guards both lists, so the fixed options are added only once;
        // switching modes away and back keeps the earlier selection.
        if (mDayAdapter.getCount() > 0) return;

        //初始化时间显示
        List<Integer> dayItems = new ArrayList<>();
        // A saved value outside these options (for example expire 10) is still stored and shown in
        // the tooltip, but no grid cell is highlighted for it.
        dayItems.add(1);
        dayItems.add(2);
        dayItems.add(3);
        dayItems.add(7);
        dayItems.add(15);
        dayItems.add(30);
        mDayAdapter.addAll(dayItems);

        //初始化消息数显示
        List<Integer> messageItems = new ArrayList<>();
        messageItems.add(5);
        messageItems.add(10);
        messageItems.add(15);
        messageItems.add(20);
        messageItems.add(25);
        messageItems.add(30);
        mMessageAdapter.addAll(messageItems);
    }

    /**
     * 完全免费
     */
    private void showButton3() {
        // Unlike Charge, the Free-mode hint does not change between single and batch use.
        mLayoutTvContentTooltip.setText("患者可免费发送消息给您");
        mLayoutDayMessage.setVisibility(View.GONE);
        mLayoutTooltip.setVisibility(View.VISIBLE);
        mLayoutTvContentMsg.setText(Html.fromHtml("- 推荐设置限时免费 -<br/><font color='#999999'>提高患者付费意识，避免受到过度打扰</font>"));
    }

    /**
     * In batch mode validation failures toast and keep the page open; in return mode an incomplete
     * choice just closes the page without setting a result.
     */
    private void submit() {
        if (mUserNumberList != null && mUserNumberList.size() > 0) {

            // An incomplete TimeCharge choice is rejected before any request is built: days are
            // checked first, then messages.
            if (mClinicsFreeType == ClinicsFreeType.TimeCharge) {
                if (mExpire <= 0) {
                    toast("请选择免费天数");
                    return;
                } else if (mFreeNumber <= 0) {
                    toast("请选择免费消息条数");
                    return;
                }
            }

            // With no mode selected, for example after a null server response, nothing is sent and
            // the page stays open.
            if (mClinicsFreeType == null) return;

            SetClinicsFreeListReq req = new SetClinicsFreeListReq();
            req.setFreeType(mClinicsFreeType.getType());
            req.setFreeNumber(mFreeNumber);
            req.setExpire(mExpire);
            req.setUserList(mUserNumberList);
            // The page closes only when the request reports success.
            ServiceFactory.getInstance().getRxClinicsFreeHttp().setListClinicsChat(req, new ProgressSubscriber<>(json -> {
                finishActivity();
            }, this, mDialog));
        } else {
            // Closing without setResult means the starter receives no code 118.
            if (mClinicsFreeType == null) {
                finishActivity();
                return;
            }

            if (mClinicsFreeType == ClinicsFreeType.TimeCharge) {
                // For example, 3 days with 0 messages closes the page and returns nothing rather
                // than returning a half-filled setting.
                if (mExpire <= 0 || mFreeNumber <= 0) {
                    finishActivity();
                    return;
                }
            }

            // The response model doubles as the value returned to the starter; expire and message
            // counts are copied for every mode, so Charge or Free may carry leftover TimeCharge
            // numbers.
            ClinicsFreeConfigRes res = new ClinicsFreeConfigRes();
            res.setFreeType(mClinicsFreeType.getType());
            res.setFreeNumber(mFreeNumber);
            res.setExpire(mExpire);
            // The setting goes back to the starter under Key_Object and the page closes.
            setResult(118, new Intent().putExtra("Key_Object", res));
            finishActivity();
        }
    }

    @Override
    public void onBackListener() {
        // In batch mode back leaves without saving; only the title save action calls submit there.
        super.onBackListener();
        //未指定患者时，后退时提交设置
        if (mUserNumberList == null || mUserNumberList.size() == 0)
            submit();
    }

    /**
     * Called first in initPageView, because every later step reads these fields.
     */
    private void initView() {
        mLayoutTvTopTooltip = (TextView) findViewById(R.id.layout_tv_top_tooltip);
        mLayoutTvTopTitle = (TextView) findViewById(R.id.layout_tv_top_title);
        mLayoutBtn1 = (NoShadowButton) findViewById(R.id.layout_btn_1);
        mLayoutImg1 = (ImageView) findViewById(R.id.layout_img_1);
        mLayoutBtn2 = (NoShadowButton) findViewById(R.id.layout_btn_2);
        mLayoutImg2 = (ImageView) findViewById(R.id.layout_img_2);
        mLayoutBtn3 = (NoShadowButton) findViewById(R.id.layout_btn_3);
        mLayoutImg3 = (ImageView) findViewById(R.id.layout_img_3);
        mLayoutTvContentTooltip = (TextView) findViewById(R.id.layout_tv_content_tooltip);
        mLayoutLine = findViewById(R.id.layout_line);
        mLayoutTooltip = (RelativeLayout) findViewById(R.id.layout_tooltip);
        mLayoutTvContentMsg = (TextView) findViewById(R.id.layout_tv_content_msg);
        mLayoutDayMessage = (LinearLayout) findViewById(R.id.layout_day_message);
        mLayoutGridViewDay = (MyGridView) findViewById(R.id.layout_gridView_day);
        mLayoutGridViewMessage = (MyGridView) findViewById(R.id.layout_gridView_message);
    }
}
