/*
 * Lets a doctor choose how many free messages a patient may send before charging starts, either
 * for one patient (a user number above 0 in the arguments) or in global mode (0). `process` fills
 * a fixed grid of counts and then fetches the saved setting, whose count drives the grid highlight
 * and the tooltip through `mFreeNumber`. The checkboxes and the patient picker decide which scopes
 * and user numbers `submit` sends. Any edit goes through `updateButtonEnable`, guarded by
 * `mHasUpdate`. After a successful save a dialog offers `synchro`. Both the dialog's cancel path
 * and a successful `synchro` either finish the activity or post `SaveChargeSettingEvent` and grey
 * the button out again.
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
import com.ag.common.http.model.CommonJson;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChargeInfoRes;
import com.brabelor.library.model.clinics_free.ChargeSetReq;
import com.brabelor.library.model.clinics_free.ChargeType;
import com.brabelor.library.model.clinics_free.ChatFree;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.SaveChargeSettingEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class FreeLimitFragment extends BaseFragment {

    private TextView mLayoutTvContentTooltip;
    private MyGridView mLayoutGridViewDay;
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
    private TextView mLayoutTvPart3;
    private LinearLayout mLayoutContentTop;
    private TextView mLayoutTvTopTitle;
    private LinearLayout mLayoutContentBottom;
    private NoShadowButton mLayoutBtnOk;
    private ImageView mLayoutImgRightPart;
    private ImageView mLayoutImgPart3;
    private CheckBox mLayoutCheckboxTop;
    private LinearLayout mLayoutTop;
    private ScrollView mLayoutScrollView;

    /**
     * The user number is stored under "Key_Params" and read back in `initPageView` with a default
     * of 0, so a missing argument selects global mode.
     */
    public static FreeLimitFragment newInstance(long userNumber) {
        FreeLimitFragment fragment = new FreeLimitFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    private QuickAdapter<ChargeInfoRes> mAdapter;
    /**
     * Selected free-message count, shared by the grid highlight, the tooltip and `submit`. -1
     * means the patient must pay first, 0 means no limit, and a positive value is the number of
     * free messages.
     */
    private int mFreeNumber;
    private long mUserNumber;
    /**
     * User numbers picked in the patient chooser. The list is rebuilt only when the picker returns
     * a non-empty list, and it is passed back to the picker as the preselected list.
     */
    private List<Long> userNumberList = new ArrayList<>();

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_free_limit;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        initView(view);
        // This must be read before the title and option texts below, which change wording when a
        // single patient is being edited.
        mUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);

        (mAdapter = new QuickAdapter<ChargeInfoRes>(mContext, R.layout.item_free_follow) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChargeInfoRes item) {
                helper.setText(R.id.item_textView, item.title);

                // Only the cell whose value equals `mFreeNumber` is drawn in the theme colour. If
                // no cell matches, for example before the setting loads, every cell stays grey.
                if (mFreeNumber == item.value) {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_blue_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_ccc_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutGridViewDay.setAdapter(mAdapter);

        mLayoutGridViewDay.setOnItemClickListener((parent, view1, position, id) -> {
            ChargeInfoRes item = mAdapter.getItem(position);
            // Tapping the already selected count changes nothing and does not enable the save
            // button.
            if (mFreeNumber == item.value) {
                return;
            }
            updateButtonEnable();
            mFreeNumber = item.value;
            // Every cell is redrawn so that the previous highlight is cleared as well as the new
            // one drawn.
            mAdapter.notifyDataSetChanged();
            showTitleTooltip();
        });

        // In single-patient mode the formatted text gets "该" ("this") before 患者 (patients); in
        // global mode the slot is left empty.
        mLayoutTvTopTitle.setText(Html.fromHtml(String.format("将<font color='#5e9eee'>限量免费</font>设置为%s患者的默认咨询模式，免费条数用完后自动切换为收费模式", mUserNumber > 0 ? "该" : "")));
        mLayoutTv1.setText("同步修改默认限免条数");
        mLayoutTv2.setText("默认限免条数即您在“我的-问诊收费”中设置的条数");

        if (mUserNumber > 0) {
            mLayoutTvAll1.setText("同步修改全部患者的限免条数");
        } else {
            mLayoutTvAll1.setText("同步全部患者的限免条数");
        }
        mLayoutTvAll2.setText("选择该项后，将对所有患者都启用此设置");

        mLayoutTvPart1.setText("同步部分患者的限免条数");
        mLayoutTvPart2.setText("您可以对一部分患者单独修改限免条数");

        // In single-patient mode this patient's name is shown under the "part" row and that box
        // starts ticked, so `submit` includes this patient by default.
        if (mUserNumber > 0) {

            FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(mUserNumber);
            mLayoutImgPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setText(AppHelper.getShowName(friendMember));
            mLayoutCheckboxPart.setChecked(true);
        }
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvContentMore.setOnClickListener(mDoubleClickListener);
        mLayoutFreeLimit.setOnClickListener(mDoubleClickListener);
        mLayoutAllUsers.setOnClickListener(mDoubleClickListener);
        mLayoutPartUsers.setOnClickListener(mDoubleClickListener);
        mLayoutBtnOk.setOnClickListener(mDoubleClickListener);

        // Ticking "part" clears "all" and runs the row's click handler, which opens the patient
        // chooser. `setChecked(true)` in that handler does not fire this listener again, because
        // the state is already checked.
        mLayoutCheckboxPart.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxAll.setChecked(false);
                mLayoutPartUsers.callOnClick();
            }
            updateButtonEnable();
        });
        mLayoutCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> updateButtonEnable());
        // "All" and "part" exclude each other: ticking either one unticks the other, and unticking
        // leaves the other box as it is.
        mLayoutCheckboxAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxPart.setChecked(false);
            }
            updateButtonEnable();
        });

        // A tap on the top row flips its checkbox, whose state later becomes `setSetDefault` in
        // `submit`.
        mLayoutTop.setOnClickListener(v -> {
            updateButtonEnable();
            mLayoutCheckboxTop.setChecked(!mLayoutCheckboxTop.isChecked());
        });
        mLayoutCheckboxTop.setOnCheckedChangeListener((buttonView, isChecked) -> updateButtonEnable());
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The option list is added first, so the count fetched by `initSettingData` is highlighted
        // on cells that already exist.
        initData();
        initSettingData();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        // Message 1 is sent by `showMoreViews`. It is handled from the message queue after that
        // call has made the extra rows visible, so the scroll reaches the new bottom.
        if (msg.what == 1) {
            mLayoutScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    private void initData() {
        List<ChargeInfoRes> list = new ArrayList<>();
        // "0条" (0 messages) maps to -1, meaning paid-only, while "不限条数" (no limit) maps to 0.
        // `showTitleTooltip` relies on this mapping.
        list.add(new ChargeInfoRes("0条", -1));
        list.add(new ChargeInfoRes("5条", 5));
        list.add(new ChargeInfoRes("10条", 10));
        list.add(new ChargeInfoRes("15条", 15));
        list.add(new ChargeInfoRes("20条", 20));
        list.add(new ChargeInfoRes("30条", 30));
        list.add(new ChargeInfoRes("40条", 40));
        list.add(new ChargeInfoRes("50条", 50));
        list.add(new ChargeInfoRes("不限条数", 0));

        mAdapter.addAll(list);
    }

    private void initSettingData() {
        // The single-patient request returns that patient's setting, and the other request returns
        // the global one. Both results feed `setClinicsFreeView`.
        if (mUserNumber > 0) {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getSingleClinicsChatFree(mUserNumber, new ProgressSubscriber<>(res -> setClinicsFreeView(res)));
        } else {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<>(res -> setClinicsFreeView(res)));
        }
    }

    private void setClinicsFreeView(ClinicsFreeConfigRes res) {
        // A null result leaves the current selection and tooltip untouched.
        if (res == null) {
            return;
        }
        mFreeNumber = res.getFreeNumber();
        mAdapter.notifyDataSetChanged();
        showTitleTooltip();
    }

    private void showTitleTooltip() {
        // Three cases are traced here. -1 gives the "pay first" text. 10 gives "free ... 10条
        // messages". 0 leaves the count slot empty, which reads as free messages with no number,
        // matching "no limit".
        String content = mFreeNumber == -1 ? "患者需<font color='#5e9eee'>付费</font>后才可发送信息" :
                String.format(Locale.CHINA, "患者可以免费发送<font color='#5e9eee'>%s</font>消息给您",
                        mFreeNumber > 0 ? String.format("%d条", mFreeNumber) : "");
        mLayoutTvContentTooltip.setText(Html.fromHtml(content));
    }

    private void showMoreViews() {
        mLayoutLineMore.setVisibility(View.VISIBLE);
        if (mUserNumber > 0) {
            // The "sync default count" row applies only to a single patient, so global mode never
            // shows it. `hideMoreViews` hides it in both modes.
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

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_content_more) {
            // The visibility of the all-users row is used as the expanded/collapsed state of the
            // whole extra section.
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

            // Opening the chooser always ticks "part", which unticks "all" through the checkbox
            // listener.
            mLayoutCheckboxPart.setChecked(true);

            ChoiceFriendParams friendParams = new ChoiceFriendParams(FriendType.Suffer);
            if (mUserNumber > 0) {
                // The current patient is preselected and cannot be deselected in the chooser.
                friendParams.setCheckedNoCancel(mUserNumber);
            }
            friendParams.defaultCheckedList = userNumberList;
            launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(friendParams));
        } else if (id == R.id.layout_btn_ok) {
            submit(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 300 with non-null data is handled; any other result leaves the picks
        // and views unchanged.
        if (resultCode == 300 && data != null) {

            ArrayList<FriendMember> friMemList = data.getParcelableArrayListExtra("Key_Object");

            // An empty pick hides the names but keeps the earlier `userNumberList` and the "part"
            // tick.
            if (friMemList == null || friMemList.size() == 0) {
                mLayoutImgPart3.setVisibility(View.GONE);
                mLayoutTvPart3.setVisibility(View.GONE);
            } else {
                userNumberList.clear();
                StringBuffer buffer = new StringBuffer();
                // In single-patient mode the current patient is listed first. For example, current
                // patient A with picks B and C shows "A,B,C".
                if (mUserNumber > 0) {
                    FriendMember defaultMember = RealmHelper.getInstance().getFriendByNumber(mUserNumber);
                    buffer.append(AppHelper.getShowName(defaultMember))
                            .append(",");
                }
                for (int i = 0; i < friMemList.size(); i++) {
                    FriendMember friendMember = friMemList.get(i);
                    userNumberList.add(friendMember.getFriendUserNumber());

                    buffer.append(AppHelper.getShowName(friendMember));
                    // Commas go between names only, never after the last one.
                    if (i != friMemList.size() - 1) {
                        buffer.append(",");
                    }
                }
                mLayoutImgPart3.setVisibility(View.VISIBLE);
                mLayoutTvPart3.setVisibility(View.VISIBLE);
                mLayoutTvPart3.setText(buffer.toString());
                mLayoutCheckboxPart.setChecked(true);
                updateButtonEnable();
            }
        }
    }

    /**
     * isBack true finishes the activity after the dialog is answered; false posts
     * SaveChargeSettingEvent and greys out the save button. The save scope is "全局" in global mode
     * and "用户集" with mUserNumber otherwise, widened by the ticked boxes: "全局" for the default
     * count, "所有人" for all patients, "用户集" with the picked patients for part of them. SetDefault
     * follows the top box.
     */
    public void submit(boolean isBack) {

        ChargeSetReq req = new ChargeSetReq();
        req.setChargeType(ChargeType.FreeLimit.getType());

        List<String> ranges = new ArrayList<>();

        if (mUserNumber == 0) {
            ranges.add("全局");
        } else {
            ranges.add("用户集");
            // The "sync default count" box also saves the count as the doctor's default.
            if (mLayoutCheckbox.isChecked()) {
                ranges.add("全局");
            }
        }
        // The global-mode "part" scope is added only when at least one patient is picked.
        // Single-patient mode already added "用户集" above, so for example a single-patient save with
        // "part" ticked sends only ["用户集"], or ["用户集","全局"] if the default box is ticked.
        if (mLayoutCheckboxAll.isChecked()) {
            ranges.add("所有人");
        } else if (mUserNumber == 0 && mLayoutCheckboxPart.isChecked() && userNumberList.size() > 0) {
            ranges.add("用户集");
        }
        req.setRanges(ranges);

        List<Long> userNumbers = new ArrayList<>();

        // Example: patient 7 edited with picks [8, 9] and "part" ticked gives [7, 8, 9]. No
        // de-duplication is done here if the picks also contain 7.
        if (mUserNumber > 0) {
            userNumbers.add(mUserNumber);
        }
        // The patients picked under the "part" box are saved along with the current one.
        if (mLayoutCheckboxPart.isChecked()) {
            userNumbers.addAll(userNumberList);
        }
        req.setUserNumbers(userNumbers);
        req.setSetDefault(mLayoutCheckboxTop.isChecked());

        ChatFree chatFree = new ChatFree();
        chatFree.setFreeNumber(mFreeNumber);
        req.setChatFree(chatFree);

        // The dialog is shown only after the first save succeeds; a failed request never reaches
        // it.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().chargeSetClinicsFree(req, false, new ProgressSubscriber<CommonJson>(json -> {
            showSynchroDialog(req, isBack);
        }, mContext));
    }

    private void showSynchroDialog(ChargeSetReq req, boolean isBack) {

        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                // Declining to sync ends the same way as a successful `synchro`, so the caller
                // sees one outcome for either choice.
                if (isBack) {
                    ActivityHelper.getInstance().finishActivity();
                } else {
                    EventBus.getDefault().post(new SaveChargeSettingEvent());
                    updateButtonDisable();
                }
            }

            @Override
            public void onOKClick() {
                synchro(req, isBack);
            }
        });
        dialog.show();

        dialog.setTitle("保存成功");
        dialog.setMsg("问诊收费保存成功，该设置仅针对新添加的患者生效。" +
                "\n\n是否将该问诊收费同步至全部患者？");
        dialog.setMsgGravity(Gravity.LEFT);
        dialog.setCancelText("不同步");
        dialog.setOKText("同步");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    private void synchro(ChargeSetReq req, boolean isBack) {

        // The ranges of the same request are replaced, while the user numbers, default flag and
        // count from `submit` are kept. The request is then sent again through the two-argument
        // call.
        List<String> ranges = new ArrayList<>();
        ranges.add("所有人");
        ranges.add("全局");
        req.setRanges(ranges);

        ServiceFactory.getInstance().getRxClinicsFreeHttp().chargeSetClinicsFree(req, new ProgressSubscriber<CommonJson>(json -> {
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
     * Unsaved-change flag. The first edit sets it and styles the button, later edits return early,
     * and `updateButtonDisable` clears it after a save so the next edit re-enables the button.
     */
    private boolean mHasUpdate;

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public void updateButtonEnable() {
        if (mHasUpdate) {
            return;
        }
        mHasUpdate = true;
        mLayoutBtnOk.setBackgroundResource(R.drawable.button_blue_style);
        mLayoutBtnOk.setTextColor(getResources().getColor(R.color.color_white));
        mLayoutBtnOk.setEnabled(true);
    }

    public void updateButtonDisable() {
        mHasUpdate = false;
        mLayoutBtnOk.setBackgroundResource(R.drawable.button_gray_style);
        mLayoutBtnOk.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutBtnOk.setEnabled(false);
    }

    /**
     * Every view field is bound here. `initPageView` calls this first, before any field is
     * touched.
     */
    private void initView(View v) {
        mLayoutScrollView = v.findViewById(R.id.layout_scrollView);
        mLayoutContentTop = v.findViewById(R.id.layout_content_top);
        mLayoutTop = v.findViewById(R.id.layout_top);
        mLayoutCheckboxTop = v.findViewById(R.id.layout_checkbox_top);
        mLayoutTvTopTitle = v.findViewById(R.id.layout_tv_top_title);
        mLayoutTvContentTooltip = v.findViewById(R.id.layout_tv_content_tooltip);
        mLayoutGridViewDay = v.findViewById(R.id.layout_gridView_day);
        mLayoutContentBottom = v.findViewById(R.id.layout_content_bottom);
        mLayoutTvContentMore = v.findViewById(R.id.layout_tv_content_more);
        mLayoutLineMore = v.findViewById(R.id.layout_line_more);
        mLayoutFreeLimit = v.findViewById(R.id.layout_free_limit);
        mLayoutCheckbox = v.findViewById(R.id.layout_checkbox);
        mLayoutTv1 = v.findViewById(R.id.layout_tv_1);
        mLayoutTv2 = v.findViewById(R.id.layout_tv_2);
        mLayoutAllUsers = v.findViewById(R.id.layout_all_users);
        mLayoutCheckboxAll = v.findViewById(R.id.layout_checkbox_all);
        mLayoutTvAll1 = v.findViewById(R.id.layout_tv_all_1);
        mLayoutTvAll2 = v.findViewById(R.id.layout_tv_all_2);
        mLayoutPartUsers = v.findViewById(R.id.layout_part_users);
        mLayoutCheckboxPart = v.findViewById(R.id.layout_checkbox_part);
        mLayoutTvPart1 = v.findViewById(R.id.layout_tv_part_1);
        mLayoutTvPart2 = v.findViewById(R.id.layout_tv_part_2);
        mLayoutImgPart3 = v.findViewById(R.id.layout_img_part_3);
        mLayoutTvPart3 = v.findViewById(R.id.layout_tv_part_3);
        mLayoutImgRightPart = v.findViewById(R.id.layout_img_right_part);
        mLayoutBtnOk = v.findViewById(R.id.layout_btn_ok);
    }
}
