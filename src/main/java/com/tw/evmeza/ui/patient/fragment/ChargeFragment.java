/*
 * Shows and saves a doctor's consultation charges, either as the global default when the number
 * argument is 0 or for one patient when it is above 0. On start it registers with EventBus and
 * requests two things: the free-message settings, which fill the tooltip, and the charge packages,
 * which fill two lists. One list holds per-consult items and the other holds time-limited
 * packages. Tapping a row opens an editor, and the edited package comes back through
 * onActivityResult to replace that row. Check boxes and a patient picker choose the save scope.
 * submit() posts a ChargeSetReq and then offers a second request that syncs the charges to all
 * patients. Any edit or box change enables the Save button, and a finished save disables it again.
 */
package com.tw.evmeza.ui.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.patient.ClinicsMoneySettingActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChargeSetReq;
import com.brabelor.library.model.clinics_free.ChargeType;
import com.brabelor.library.model.clinics_free.ChatPackageReq;
import com.brabelor.library.model.clinics_free.ChatPackageRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsPackageType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.SaveChargeSettingEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:收费设置
 */
public class ChargeFragment extends BaseFragment {

    /**
     * Stores the number under "Key_Params", and initPageView reads it back with a default of 0L. A
     * value above 0 turns on single-patient mode throughout the fragment, and 0 shows the global
     * page.
     */
    public static ChargeFragment newInstance(long number) {
        ChargeFragment fragment = new ChargeFragment();
        Bundle args = new Bundle();
        args.putLong("Key_Params", number);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set to true by updateButtonEnable and to false by updateButtonDisable, so it mirrors whether
     * Save is enabled. It also makes repeated enable calls return early.
     */
    private boolean mHasUpdate;
    /**
     * 0 means the global page and any value above 0 is the patient being edited. Nearly every
     * branch in this class tests it.
     */
    private long mUserNumber;
    /**
     * Patients chosen in ChoiceFriendsActivity. It is rebuilt on each non-empty result with code
     * 300 and handed to the picker as defaultCheckedList when the picker is reopened. submit adds
     * it to userNumbers only while the part box is checked.
     */
    private List<Long> userNumberList = new ArrayList<>();

    private ScrollView mLayoutScrollView;
    private LinearLayout mLayoutContentTop;
    private LinearLayout mLayoutTop;
    private CheckBox mLayoutCheckboxTop;
    private TextView mLayoutTvTopTitle;
    private TextView mLayoutTvContentTooltip;
    private MyListView mLayoutListViewOne;
    private MyListView mLayoutListViewAll;
    private LinearLayout mLayoutContentBottom;
    private TextView mLayoutTvContentMore;
    private View mLayoutLineMore;
    private RelativeLayout mLayoutFreeLimit;
    private CheckBox mLayoutCheckbox;
    private TextView mLayoutTv1;
    private TextView mLayoutTv2;
    private RelativeLayout mLayoutAllUsers;
    private CheckBox mLayoutCheckboxAll;
    private TextView mLayoutTvAll1;
    private TextView mLayoutTvAll2;
    private RelativeLayout mLayoutPartUsers;
    private CheckBox mLayoutCheckboxPart;
    private TextView mLayoutTvPart1;
    private TextView mLayoutTvPart2;
    private ImageView mLayoutImgPart3;
    private TextView mLayoutTvPart3;
    private ImageView mLayoutImgRightPart;
    private NoShadowButton mLayoutBtnOk;
    /**
     * After initListData, mOneAdapter holds the text, voice and video items in that order, and
     * mAllAdapter holds the day list. submit reads both back when it builds the request.
     */
    private QuickAdapter<ChatPackageRes> mOneAdapter;
    private QuickAdapter<ChatPackageRes> mAllAdapter;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_charge;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        initView(rootView);

        // This must be read before the adapters and the label texts below, because they branch on
        // mUserNumber.
        mUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0L);

        (mOneAdapter = new QuickAdapter<ChatPackageRes>(mContext, R.layout.item_charge_setting2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChatPackageRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setTextColor(R.id.item_tv_value, getResources().getColor(R.color.color_font_dark_gray));
                if (!item.isState()) {
                    helper.setText(R.id.item_tv_value, "不提供");
                } else {
                    if (item.getTxtCount() > 0) {
                        helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元/%d条/次", item.getPrice(), item.getTxtCount()));
                    } else {
                        helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元/次", item.getPrice()));
                    }
                }
                helper.setVisible(R.id.item_img_right, true);
                if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_pic);
                } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Phone.getType())) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_phone);
                } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Video.getType())) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_video);
                    ImageView view = helper.getView(R.id.item_img_right);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewOne.setAdapter(mOneAdapter);
        // Request code 1 marks this list, so the requestCode == 1 branch in onActivityResult can
        // find the returned package by its package type.
        mLayoutListViewOne.setOnItemClickListener((parent, v, position, id) -> {
            ChatPackageRes item = mOneAdapter.getItem(position);
            showEditDialog(item, position, item.getPackageType(), 1);
        });
        (mAllAdapter = new QuickAdapter<ChatPackageRes>(mContext, R.layout.item_charge_setting2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChatPackageRes item) {
                if (item.getExpireType().equalsIgnoreCase("天")) {
                    if (item.getExpire() == 1) {
                        helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1day);
                    } else if (item.getExpire() == 3) {
                        helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_3day);
                    } else if (item.getExpire() == 7) {
                        helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_7day);
                    }
                } else if (item.getExpireType().equalsIgnoreCase("月")) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1month);
                } else if (item.getExpireType().equalsIgnoreCase("季")) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1season);
                } else if (item.getExpireType().equalsIgnoreCase("年")) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1year);
                }
                helper.setText(R.id.item_tv_title, String.format(Locale.CHINA, "%d%s", item.getExpire(), item.getExpireType()));
                helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元", item.getPrice()));
                if (!item.isState()) {
                    helper.setText(R.id.item_tv_value, "不提供");
                } else {
                    helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元", item.getPrice()));
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewAll.setAdapter(mAllAdapter);
        // Request code 2 marks the time-package list. The result handler then matches rows on both
        // expireType and expire.
        mLayoutListViewAll.setOnItemClickListener((parent, view, position, id) -> {
            ChatPackageRes item = mAllAdapter.getItem(position);
            showEditDialog(item, position, String.format(Locale.CHINA, "%d%s", item.getExpire(), item.getExpireType()), 2);
        });

        // Html.fromHtml renders the font tag as blue text. In patient mode "该" is inserted after
        // "为", and on the global page nothing is inserted.
        mLayoutTvTopTitle.setText(Html.fromHtml(String.format("将<font color='#5e9eee'>收费</font>设置为%s患者的默认咨询模式", mUserNumber > 0 ? "该" : "")));
        mLayoutTv1.setText("同步修改默认价格");
        mLayoutTv2.setText("默认价格即您在“我的-问诊收费”中设置的价格");
        // Only this label differs between the two modes. The other labels are fixed.
        if (mUserNumber > 0) {
            mLayoutTvAll1.setText("同步修改全部患者的价格");
        } else {
            mLayoutTvAll1.setText("同步全部患者的价格");
        }
        mLayoutTvAll2.setText("选择该项后，将对所有患者都启用此价格");
        mLayoutTvPart1.setText("同步修改部分患者的价格");
        mLayoutTvPart2.setText("您可以对一部分患者单独改价");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // These five views share one listener. setOnDoubleClickListener below has a branch for
        // each of their ids.
        mLayoutTvContentMore.setOnClickListener(mDoubleClickListener);
        mLayoutFreeLimit.setOnClickListener(mDoubleClickListener);
        mLayoutAllUsers.setOnClickListener(mDoubleClickListener);
        mLayoutPartUsers.setOnClickListener(mDoubleClickListener);
        mLayoutBtnOk.setOnClickListener(mDoubleClickListener);

        // This runs before the part box gets its listener at 207. So pre-ticking the box here
        // neither opens the picker nor enables Save. The current patient's name is shown as the
        // first picked user.
        if (mUserNumber > 0) {
            FriendMember item = NewFriendHelper.getInstance().getFriendMember(mUserNumber);
            mLayoutImgPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setText(AppHelper.getShowName(item));
            mLayoutCheckboxPart.setChecked(true);
        }
        // Ticking "part" unticks "all", so the two boxes exclude each other. It also clicks the
        // part row, whose branch opens the patient picker. That branch sets the box to true again,
        // which fires no second change event because the box is already checked.
        mLayoutCheckboxPart.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxAll.setChecked(false);
                mLayoutPartUsers.callOnClick();
            }
            updateButtonEnable();
        });
        // Every box change marks the page as edited. updateButtonEnable ignores repeat calls once
        // Save is enabled.
        mLayoutCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> updateButtonEnable());
        // The reverse side of the exclusion with the part box. Unticking "part" here fires that
        // box's listener, which only re-enables Save, since it only reacts to being checked.
        mLayoutCheckboxAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxPart.setChecked(false);
            }
            updateButtonEnable();
        });
        // Tapping the row toggles the top box. The box's own listener then calls
        // updateButtonEnable too, and the mHasUpdate guard makes that second call a no-op.
        mLayoutTop.setOnClickListener(v -> {
            updateButtonEnable();
            mLayoutCheckboxTop.setChecked(!mLayoutCheckboxTop.isChecked());
        });
        mLayoutCheckboxTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateButtonEnable();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // process calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The two requests are independent, so their responses may arrive in either order.
        initSettingData();

        initListData();
    }

    /**
     * 获取问诊收费设置
     */
    private void initSettingData() {
        // The per-patient and global endpoints both hand their result to setClinicsFreeView.
        if (mUserNumber > 0) {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getSingleClinicsChatFree(mUserNumber, new ProgressSubscriber<>(this::setClinicsFreeView));
        } else {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<>(this::setClinicsFreeView));
        }
    }

    /**
     * Builds the tooltip from freeNumber. -1 says the patient must pay before messaging. A value
     * above 0, such as 3, highlights "3条". 0 leaves the highlighted span empty. A null response
     * leaves the tooltip unchanged.
     */
    private void setClinicsFreeView(ClinicsFreeConfigRes configRes) {
        if (configRes == null) return;
        int freeNumber = configRes.getFreeNumber();
        String text;
        if (freeNumber == -1) {
            text = "患者需<font color='#5e9eee'>付费</font>后才可发送信息";
        } else {
            text = String.format(Locale.CHINA, "患者可以免费发送<font color='#5e9eee'>%s</font>消息给您", freeNumber > 0 ? String.format("%d条", freeNumber) : "");
        }
        if (mLayoutTvContentTooltip != null) {
            mLayoutTvContentTooltip.setText(Html.fromHtml(text));
        }
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        // What 1 is sent by showMoreViews, so the scroll runs after the extra rows have been made
        // visible, and scrolling to the bottom brings them into view.
        if (msg.what == 1) {
            mLayoutScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    /**
     * 获取问诊收费列表
     */
    private void initListData() {
        // Replaces both lists. Add order fixes the rows, with text first, then voice, then video,
        // followed by the day packages in server order. A null response keeps the old rows.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatList(mUserNumber, new ProgressSubscriber<>(configRes -> {
            if (configRes == null) return;
            mOneAdapter.clear();
            mOneAdapter.add(configRes.getText());
            mOneAdapter.add(configRes.getVoice());
            mOneAdapter.add(configRes.getVideo());

            mAllAdapter.clear();
            mAllAdapter.addAll(configRes.getDayList());
        }, mContext));
    }

    /**
     * Doctors who have not passed certification get the aptitude dialog and no editor. Otherwise
     * the item is bundled for ClinicsMoneySettingActivity, and type is passed along with it.
     */
    private void showEditDialog(ChatPackageRes item, int position, String title, int type) {
        if (!DataHelper.getInstance().getDoctorInfo().isCertificationPassed()) {
            AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext);
            return;
        }
        launchActivity(ClinicsMoneySettingActivity.class, type, ClinicsMoneySettingActivity.setBundle(item));
    }

    /**
     * The default-price row is shown only in patient mode, while hideMoreViews hides it in both
     * modes. The empty message asks the handler to scroll to the bottom.
     */
    private void showMoreViews() {
        mLayoutLineMore.setVisibility(View.VISIBLE);
        if (mUserNumber > 0) {
            mLayoutFreeLimit.setVisibility(View.VISIBLE);
        }
        mLayoutAllUsers.setVisibility(View.VISIBLE);
        mLayoutPartUsers.setVisibility(View.VISIBLE);

        mHandler.sendEmptyMessage(1);
    }

    private void hideMoreViews() {
        mLayoutLineMore.setVisibility(View.GONE);
        mLayoutFreeLimit.setVisibility(View.GONE);
        mLayoutAllUsers.setVisibility(View.GONE);
        mLayoutPartUsers.setVisibility(View.GONE);
    }

    /**
     * The "more" toggle uses the visibility of the all-users row as its state. The free-limit row
     * toggles the default-price box. The all-users row toggles its box and clears "part". The part
     * row ticks its box and opens the picker for Suffer friends, with the current patient locked
     * as checked and the earlier picks pre-checked. Save calls submit(false), so the page stays
     * open.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_content_more) {
            if (mLayoutAllUsers.getVisibility() == View.VISIBLE) {
                hideMoreViews();
            } else {
                showMoreViews();
            }
        } else if (id == R.id.layout_free_limit) {
            mLayoutCheckbox.setChecked(!mLayoutCheckbox.isChecked());
        } else if (id == R.id.layout_all_users) {
            mLayoutCheckboxAll.setChecked(!mLayoutCheckboxAll.isChecked());
            if (mLayoutCheckboxAll.isChecked()) {
                mLayoutCheckboxPart.setChecked(false);
            }
        } else if (id == R.id.layout_part_users) {
            mLayoutCheckboxPart.setChecked(true);
            ChoiceFriendParams params = new ChoiceFriendParams(FriendType.Suffer);
            if (mUserNumber > 0) {
                params.setCheckedNoCancel(mUserNumber);
            }
            params.defaultCheckedList = userNumberList;
            launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(params));
        } else if (id == R.id.layout_btn_ok) {
            submit(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 is the patient picker's result. An empty or missing list hides the name line
        // and returns early. Otherwise the names are joined with commas, with the current patient
        // first in patient mode. For example, patient A plus picks B and C gives "A,B,C".
        if (resultCode == 300) {
            if (data != null) {
                List<FriendMember> list = data.getParcelableArrayListExtra("Key_Object");
                if (list == null || list.size() == 0) {
                    mLayoutImgPart3.setVisibility(View.GONE);
                    mLayoutTvPart3.setVisibility(View.GONE);
                    return;
                }
                userNumberList.clear();
                StringBuffer sb = new StringBuffer();
                if (mUserNumber > 0) {
                    sb.append(AppHelper.getShowName(RealmHelper.getInstance().getFriendByNumber(mUserNumber))).append(",");
                }
                for (int i = 0; i < list.size(); i++) {
                    FriendMember item = list.get(i);
                    userNumberList.add(item.getFriendUserNumber());
                    sb.append(AppHelper.getShowName(item));
                    if (i != list.size() - 1) {
                        sb.append(",");
                    }
                }
                mLayoutImgPart3.setVisibility(View.VISIBLE);
                mLayoutTvPart3.setVisibility(View.VISIBLE);
                mLayoutTvPart3.setText(sb.toString());
                mLayoutCheckboxPart.setChecked(true);
                updateButtonEnable();
            }
        } else if (resultCode == 118) {
            if (data != null) {
                int position = 0;
                ChatPackageRes item = data.getParcelableExtra("Key_Object");
                if (item == null) return;
                if (requestCode == 1) {
                    for (int i = 0; i < mOneAdapter.getCount(); i++) {
                        if (mOneAdapter.getItem(i).getPackageType().equals(item.getPackageType())) {
                            position = i;
                            updateButtonEnable();
                            break;
                        }
                    }
                    mOneAdapter.set(position, item);
                    mOneAdapter.notifyDataSetChanged();
                } else if (requestCode == 2) {
                    for (int i = 0; i < mAllAdapter.getCount(); i++) {
                        ChatPackageRes packageRes = mAllAdapter.getItem(i);
                        if (packageRes.getExpireType().equals(item.getExpireType()) && packageRes.getExpire() == item.getExpire()) {
                            position = i;
                            updateButtonEnable();
                            break;
                        }
                    }
                    mAllAdapter.set(position, item);
                    mAllAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Saves the prices shown in both lists. With isBack true, the activity is finished once saving
     * is done; otherwise the page stays open and Save is greyed out. The scope is "全局" for the
     * global page, or "用户集" with this patient's number, widened by the ticked boxes: "全局" for
     * the default price, "所有人" for all patients, "用户集" with the picked patients for part of
     * them. SetDefault follows the top box.
     */
    public void submit(boolean isBack) {
        // Every save from this page uses the Charge charge type.
        ChargeSetReq setReq = new ChargeSetReq();
        setReq.setChargeType(ChargeType.Charge.getType());
        List<String> ranges = new ArrayList<>();
        // Worked ranges: on the global page with "all" ticked, the ranges are ["全局", "所有人"]. In
        // patient mode for A, with the default box ticked and B picked under "part", the ranges
        // are ["用户集", "全局"] and the userNumbers are [A, B].
        if (mUserNumber == 0) {
            ranges.add("全局");
        } else {
            ranges.add("用户集");
            // The "sync default price" box also saves the prices as the doctor's default.
            if (mLayoutCheckbox.isChecked()) {
                ranges.add("全局");
            }
        }
        if (mLayoutCheckboxAll.isChecked()) {
            ranges.add("所有人");
        } else if (mUserNumber == 0 && mLayoutCheckboxPart.isChecked() && userNumberList.size() > 0) {
            ranges.add("用户集");
        }
        setReq.setRanges(ranges);
        List<Long> userNumbers = new ArrayList<>();
        if (mUserNumber > 0) {
            userNumbers.add(mUserNumber);
        }
        // The patients picked under the "part" box are saved along with the current one.
        if (mLayoutCheckboxPart.isChecked()) {
            userNumbers.addAll(userNumberList);
        }
        setReq.setUserNumbers(userNumbers);
        setReq.setSetDefault(mLayoutCheckboxTop.isChecked());
        // Each per-consult row goes into the text, voice or video slot of the request by its
        // package type. A row whose type matches none of the three is left out.
        ChatPackageReq packageReq = new ChatPackageReq();
        for (int i = 0; i < mOneAdapter.getCount(); i++) {
            ChatPackageRes item = mOneAdapter.getItem(i);
            ChatPackageReq.ChatPackageForSingle packageForSingle = new ChatPackageReq.ChatPackageForSingle();
            packageForSingle.setPrice(item.getPrice());
            packageForSingle.setTxtCount(item.getTxtCount());
            packageForSingle.setState(item.isState());
            if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
                packageReq.setText(packageForSingle);
            } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Phone.getType())) {
                packageReq.setVoice(packageForSingle);
            } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Video.getType())) {
                packageReq.setVideo(packageForSingle);
            }
        }
        // The day packages are sent in the same order as the list, with their expire, unit, price
        // and state.
        List<ChatPackageReq.ChatPackageForDay> dayList = new ArrayList<>();
        for (int i = 0; i < mAllAdapter.getCount(); i++) {
            ChatPackageRes item = mAllAdapter.getItem(i);
            ChatPackageReq.ChatPackageForDay packageForDay = new ChatPackageReq.ChatPackageForDay();
            packageForDay.setExpire(item.getExpire());
            packageForDay.setExpireType(item.getExpireType());
            packageForDay.setPrice(item.getPrice());
            packageForDay.setState(item.isState());
            dayList.add(packageForDay);
        }
        packageReq.setDayList(dayList);
        setReq.setChatPackage(packageReq);

        // Only a successful response opens the sync dialog, which then decides whether to finish
        // the screen.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().chargeSetClinicsFree(setReq, false,
                new ProgressSubscriber<>(commonJson -> {
                    showSynchroDialog(setReq, isBack);
                }, mContext));
    }

    /**
     * "不同步" ends the flow the same way a finished sync does, but without a second request. With
     * isBack it finishes the activity. Otherwise it posts SaveChargeSettingEvent and greys out
     * Save. "同步" runs synchro with the same request.
     */
    private void showSynchroDialog(ChargeSetReq setReq, boolean isBack) {
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                if (isBack) {
                    ActivityHelper.getInstance().finishActivity();
                } else {
                    EventBus.getDefault().post(new SaveChargeSettingEvent());
                    ChargeFragment.this.updateButtonDisable();
                }
            }

            @Override
            public void onOKClick() {
                synchro(setReq, isBack);
            }
        });
        dialog.show();
        dialog.setTitle("保存成功");
        dialog.setMsg("问诊收费保存成功，该设置仅针对新添加的患者生效。\n\n是否将该问诊收费同步至全部患者？");
        dialog.setMsgGravity(Gravity.LEFT);
        dialog.setCancelText("不同步");
        dialog.setOKText("同步");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * Changes the ranges of the request that was already sent to ["所有人", "全局"]. The user numbers,
     * packages and default flag stay as they were, and the request is posted again through the
     * two-argument overload. On success it shows a toast and takes the same finish-or-disable path
     * as the cancel button.
     */
    private void synchro(ChargeSetReq setReq, boolean isBack) {
        List<String> ranges = new ArrayList<>();
        ranges.add("所有人");
        ranges.add("全局");
        setReq.setRanges(ranges);
        ServiceFactory.getInstance().getRxClinicsFreeHttp().chargeSetClinicsFree(setReq, new ProgressSubscriber<>(commonJson -> {
            toast("同步成功");
            if (isBack) {
                ActivityHelper.getInstance().finishActivity();
            } else {
                EventBus.getDefault().post(new SaveChargeSettingEvent());
                updateButtonDisable();
            }
        }, mContext));
    }

    /**
     * Lets other code learn whether there are unsaved changes, meaning Save is currently enabled.
     */
    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    /**
     * Turns the button blue and enables it. After the first call it does nothing until
     * updateButtonDisable resets the flag.
     */
    public void updateButtonEnable() {
        if (mHasUpdate) return;
        mHasUpdate = true;
        mLayoutBtnOk.setBackgroundResource(R.drawable.button_blue_style);
        mLayoutBtnOk.setTextColor(getResources().getColor(R.color.color_white));
        mLayoutBtnOk.setEnabled(true);
    }

    /**
     * Called after a save is done, so the next edit or box change can enable Save again.
     */
    public void updateButtonDisable() {
        mHasUpdate = false;
        mLayoutBtnOk.setBackgroundResource(R.drawable.button_gray_style);
        mLayoutBtnOk.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutBtnOk.setEnabled(false);
    }

    /**
     * Runs on the main thread, so the view can be updated here. It reloads only the tooltip, not
     * the two package lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChargeTooltipEvent(ChargeSettingTooltipEvent event) {
        initSettingData();
    }

    /**
     * initPageView calls this first, because every later step reads these fields.
     */
    private void initView(View rootView) {
        mLayoutScrollView = rootView.findViewById(R.id.layout_scrollView);
        mLayoutContentTop = rootView.findViewById(R.id.layout_content_top);
        mLayoutTop = rootView.findViewById(R.id.layout_top);
        mLayoutCheckboxTop = rootView.findViewById(R.id.layout_checkbox_top);
        mLayoutTvTopTitle = rootView.findViewById(R.id.layout_tv_top_title);
        mLayoutTvContentTooltip = rootView.findViewById(R.id.layout_tv_content_tooltip);
        mLayoutListViewOne = rootView.findViewById(R.id.layout_listView_one);
        mLayoutListViewAll = rootView.findViewById(R.id.layout_listView_all);
        mLayoutContentBottom = rootView.findViewById(R.id.layout_content_bottom);
        mLayoutTvContentMore = rootView.findViewById(R.id.layout_tv_content_more);
        mLayoutLineMore = rootView.findViewById(R.id.layout_line_more);
        mLayoutFreeLimit = rootView.findViewById(R.id.layout_free_limit);
        mLayoutCheckbox = rootView.findViewById(R.id.layout_checkbox);
        mLayoutTv1 = rootView.findViewById(R.id.layout_tv_1);
        mLayoutTv2 = rootView.findViewById(R.id.layout_tv_2);
        mLayoutAllUsers = rootView.findViewById(R.id.layout_all_users);
        mLayoutCheckboxAll = rootView.findViewById(R.id.layout_checkbox_all);
        mLayoutTvAll1 = rootView.findViewById(R.id.layout_tv_all_1);
        mLayoutTvAll2 = rootView.findViewById(R.id.layout_tv_all_2);
        mLayoutPartUsers = rootView.findViewById(R.id.layout_part_users);
        mLayoutCheckboxPart = rootView.findViewById(R.id.layout_checkbox_part);
        mLayoutTvPart1 = rootView.findViewById(R.id.layout_tv_part_1);
        mLayoutTvPart2 = rootView.findViewById(R.id.layout_tv_part_2);
        mLayoutImgPart3 = rootView.findViewById(R.id.layout_img_part_3);
        mLayoutTvPart3 = rootView.findViewById(R.id.layout_tv_part_3);
        mLayoutImgRightPart = rootView.findViewById(R.id.layout_img_right_part);
        mLayoutBtnOk = rootView.findViewById(R.id.layout_btn_ok);
    }

    /**
     * An empty marker event. Posting it to the default EventBus makes a registered ChargeFragment
     * reload its tooltip.
     */
    public static class ChargeSettingTooltipEvent {
    }

}
