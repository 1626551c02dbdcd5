/*
 * Draws a chat message as a card whose contents come from the push-info extension attached to the
 * message, falling back to the plain message text when that extension has no action. onInflatView
 * picks the received or sent layout, onFindViewById binds the child views, and onSetUpView fills
 * them. onSetUpView either builds the card from a card payload (initCardView) or runs one branch
 * per push action type, each setting a title, optional sub-title, up to two label/value rows, a
 * message line and a link text. Every path ends in handleTextMessage, which shows send progress
 * for outgoing messages or acknowledges incoming ones. The view fields, imPushInfo and mAction are
 * shared across these calls, so the views must be bound before onSetUpView runs.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.res.AGResource;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.CardData;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Locale;

public class EaseChatRowCard2023 extends EaseChatRow {

    /**
     * Child views bound in initAdapterView; the two LinearLayouts wrap label/value pairs so a
     * whole row can be hidden or shown at once.
     */
    private TextView item_tv_title;
    private TextView item_tv_title_2;
    private ImageView item_img_icon;
    private LinearLayout item_name_1;
    private TextView item_tv_name_1;
    private TextView item_tv_name_value_1;
    private LinearLayout item_name_2;
    private TextView item_tv_name_2;
    private TextView item_tv_name_value_2;
    private TextView item_tv_msg;
    private TextView item_tv_look;
    private View item_line;
    /**
     * Extension data parsed from the message in onSetUpView; null when the message carries none.
     */
    private IMPushInfo imPushInfo;

    /**
     * Action of imPushInfo, kept as "" rather than null so the equals call on it in onSetUpView
     * cannot throw.
     */
    private String mAction = "";

    /**
     * All arguments go to EaseChatRow unchanged; message, context, inflater and adapter used below
     * are inherited from it.
     */
    public EaseChatRowCard2023(Context context, EMMessage message, int position, BaseAdapter baseAdapter) {
        super(context, message, position, baseAdapter);
    }

    @Override
    protected void onInflatView() {
        // Sent and received messages use separate layouts, but both must contain every id looked
        // up in initAdapterView.
        inflater.inflate(
                message.direct() == EMMessage.Direct.RECEIVE ?
                        R.layout.ease_row_received_card_2023 : R.layout.ease_row_sent_card_2023, this);
    }

    @Override
    protected void onFindViewById() {
        initAdapterView();
    }

    /**
     * Looks up every card view once, so the rest of the class can use the fields without further
     * lookups.
     */
    private void initAdapterView() {
        item_img_icon = findViewById(R.id.item_img_icon);
        item_tv_title = findViewById(R.id.item_tv_title);
        item_tv_title_2 = findViewById(R.id.item_tv_title_2);

        item_name_1 = findViewById(R.id.item_name_1);
        item_tv_name_1 = findViewById(R.id.item_tv_name_1);
        item_tv_name_value_1 = findViewById(R.id.item_tv_name_value_1);

        item_name_2 = findViewById(R.id.item_name_2);
        item_tv_name_2 = findViewById(R.id.item_tv_name_2);
        item_tv_name_value_2 = findViewById(R.id.item_tv_name_value_2);

        item_tv_msg = findViewById(R.id.item_tv_msg);
        item_tv_look = findViewById(R.id.item_tv_look);
        item_line = findViewById(R.id.item_line);

        // Clears the texts until onSetUpView fills them.
        item_tv_title.setText("");
        item_tv_look.setText("");
        item_tv_msg.setText("");
    }

    /**
     * The action branches in onSetUpView only switch optional parts to VISIBLE and never hide
     * them, so this starts every optional part empty and GONE. Only item_img_icon,
     * item_tv_name_1/2 and the value texts are left as they are, because each branch that shows
     * those rows sets them too.
     */
    private void resetDataView() {
        item_tv_title.setText("");
        item_tv_title_2.setText("");
        item_tv_msg.setText("");
        item_tv_look.setText("");
        item_tv_title_2.setVisibility(GONE);
        item_name_1.setVisibility(GONE);
        item_name_2.setVisibility(GONE);
        item_tv_msg.setVisibility(GONE);
        item_tv_look.setVisibility(GONE);
    }

    /**
     * Fills the card from one side's CardData; the argument is dereferenced without a null check,
     * so the caller must pass a non-null card.
     */
    private void initCardView(CardData cardData) {
        // A non-empty icon name is resolved to a mipmap resource by name; an empty or null name
        // uses the default prescription icon.
        if (!TextUtils.isEmpty(cardData.getIco()))
            item_img_icon.setImageResource(AGResource.getMipMapByName(BaseApplication.getInstance(), cardData.getIco()));
        else
            item_img_icon.setImageResource(R.mipmap.electronic_prescription_icon);

        item_tv_title.setText(cardData.getTitle());
        // Title 2 stays hidden when empty because resetDataView left it GONE.
        if (!TextUtils.isEmpty(cardData.getTitle2())) {
            item_tv_title_2.setVisibility(VISIBLE);
            item_tv_title_2.setText(cardData.getTitle2());
        }

        // Only the first two keywords are shown: a list of 1 fills row 1 only, and a list of 3
        // fills rows 1 and 2 and ignores the third.
        if (cardData.getKeywords() != null && cardData.getKeywords().size() > 0) {
            item_name_1.setVisibility(VISIBLE);
            // A full-width colon is appended to the key, so a key "K" is shown as "K：" next to its
            // value.
            item_tv_name_1.setText(cardData.getKeywords().get(0).getKey() + "：");
            item_tv_name_value_1.setText(cardData.getKeywords().get(0).getValue());

            if (cardData.getKeywords().size() > 1) {
                item_name_2.setVisibility(VISIBLE);
                item_tv_name_2.setText(cardData.getKeywords().get(1).getKey() + "：");
                item_tv_name_value_2.setText(cardData.getKeywords().get(1).getValue());
            }
        }

        // Remark and link name each appear only when non-empty; otherwise they stay hidden from
        // resetDataView.
        if (!TextUtils.isEmpty(cardData.getRemark())) {
            item_tv_msg.setVisibility(VISIBLE);
            item_tv_msg.setText(cardData.getRemark());
        }

        if (!TextUtils.isEmpty(cardData.getLinkname())) {
            item_tv_look.setVisibility(VISIBLE);
            item_tv_look.setText(cardData.getLinkname());
        }
    }

    @Override
    public void onSetUpView() {
        // The body is cast to a text body, so this row expects text messages; the text is passed
        // through the emoji converter before display.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());

        // mAction is reset to "" on every call before the optional copy, so a missing action never
        // leaves a value from an earlier call.
        imPushInfo = ChatMessageHelper.getExtMessageInfo(message);
        mAction = "";
        if (imPushInfo != null && imPushInfo.getAction() != null)
            mAction = imPushInfo.getAction();
        // The converted message text becomes the title and the default icon is set. Both survive
        // only when there is no action: resetDataView below clears the title, and the branches
        // override the text.
        item_tv_title.setText(span, TextView.BufferType.SPANNABLE);
        item_img_icon.setImageResource(R.mipmap.electronic_prescription_icon);
        // A message with no extension or an empty action skips all card logic and goes straight to
        // the else branch near the end.
        if (imPushInfo != null && !TextUtils.isEmpty(imPushInfo.getAction())) {
            resetDataView();
            // A card payload takes priority over the action: the card is drawn and the method
            // returns before any action branch is tested.
            if (imPushInfo.getCard() != null) {
                CardData cardData;
                String from = message.getFrom();
                String to = message.getTo();
                String username = EMClient.getInstance().getCurrentUser();
                // When the current user sent the message the getFuser card is shown, otherwise the
                // getTuser card; so the two sides of a chat see different cards for the same
                // message.
                if (from.equals(username))
                    cardData = imPushInfo.getCard().getFuser();
                else cardData = imPushInfo.getCard().getTuser();
                initCardView(cardData);
                handleTextMessage();
                // The return is needed because handleTextMessage has already run, and the action
                // branches below would overwrite the card.
                return;
            }
            // mAction holds the same value as imPushInfo.getAction() here; the other branches read
            // the getter directly.
            if (mAction.equals(PushActionType.DoctorPushMedicineToUser.getTypeValue())) {
                //医生推荐用药
                String ot = imPushInfo.getOt();
                // Falls back to a fixed title when getOt is empty.
                if (TextUtils.isEmpty(ot)) {
                    ot = "推荐用药";
                }
                item_tv_title.setText(ot);
                boolean isDoctor = false;
                // The doctor check here passes for any brand string containing "doctor", such as a
                // brand that only starts with it.
                if (!TextUtils.isEmpty(HttpHelper.mBrand) && HttpHelper.mBrand.contains("doctor"))
                    isDoctor = true;

                // A copy marked final is needed because the lambda below can capture only
                // effectively final locals.
                boolean finalIsDoctor = isDoctor;
                // The callback, not this method, fills row 1 with the member's display name, and
                // row 2 or the message line depending on the brand. The link text set after this
                // call does not depend on when the callback runs.
                NewFriendHelper.getInstance().getFriendByLocalOrServer(imPushInfo.getP(), member -> {
                    item_name_1.setVisibility(VISIBLE);
                    item_tv_name_1.setText("患者：");
                    String showName = AppHelper.getShowName(member);
                    item_tv_name_value_1.setText("" + showName);
                    if (finalIsDoctor) {
                        item_name_2.setVisibility(VISIBLE);
                        item_tv_name_2.setText("状态：");
                        item_tv_name_value_2.setText(String.format(Locale.CHINA, "已完成开方"));
                    } else {
                        item_tv_msg.setVisibility(VISIBLE);
                        item_tv_msg.setText("根据您的症状，向您推荐用药");
                    }
                });

                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.SendInquiryForm.getTypeValue())) {
                // A null getOt is turned into "", so the string comparisons below cannot throw. A
                // value outside "initial", "add" and "update" leaves the message line visible but
                // empty.
                String ot = imPushInfo.getOt() == null ? "" : imPushInfo.getOt();
                item_img_icon.setImageResource(R.mipmap.inquiries_information_icon);
                // Without getIm data the card asks for the form to be filled in. The "initial"
                // case shows only a hint, while "add" and "update" also show the link, with
                // wording chosen by brand.
                if (imPushInfo.getIm() == null) {
                    item_tv_title.setText("请完善问诊信息");
                    boolean isDoctor = false;
                    if (!TextUtils.isEmpty(HttpHelper.mBrand) && HttpHelper.mBrand.contains("doctor"))
                        isDoctor = true;
                    item_tv_msg.setVisibility(VISIBLE);
                    if (ot.equals("initial")) {
                        item_tv_msg.setText("为了更好的获得医生的帮助，请详细描述您的病情，例如患病时长，做过的检查，是否正在服药等。");
                    } else if (ot.equals("add")) {
                        item_tv_msg.setText(isDoctor ? "患者填写完毕，请您及时回复。" : "填写完毕，请留意医生回复。");
                        item_tv_look.setText("查看问诊信息 >");
                        item_tv_look.setVisibility(VISIBLE);
                    } else if (ot.equals("update")) {
                        item_tv_msg.setText(isDoctor ? "患者已修改问诊信息，请您留意。" : "修改完毕，请留意医生回复。");
                        item_tv_look.setText("查看问诊信息 >");
                        item_tv_look.setVisibility(VISIBLE);
                    }
                } else {
                    // With getIm data present, the title comes from getFt when the sender is the
                    // current user's IM account and from getTt otherwise.
                    String from = message.getFrom();
                    // This check needs the brand to equal "doctor" exactly, unlike the contains
                    // check in the other branches. The result is not read in this block.
                    boolean isDoctor = HttpHelper.getBrand().equals("doctor");
                    if (from.equals(DataHelper.getInstance().getUserBaseInfo().getIMAccess())) {
                        item_tv_title.setText(imPushInfo.getFt());
                    } else {
                        item_tv_title.setText(imPushInfo.getTt());
                    }

                    // For "initial" only the description is shown; every other value of ot shows
                    // the two patient/condition rows and the link.
                    if (ot.equals("initial")) {
                        item_tv_msg.setVisibility(VISIBLE);
                        item_tv_msg.setText(imPushInfo.getIm().getDesc());
                    } else {
                        // Joins the non-empty name, sex and age with spaces. For name N, sex S and
                        // age 30 the row reads "N S 30"; with sex empty it reads "N 30".
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(imPushInfo.getIm().getName())) {
                            builder.append(imPushInfo.getIm().getName());
                            builder.append(" ");
                        }

                        if (!TextUtils.isEmpty(imPushInfo.getIm().getSex())) {
                            builder.append(imPushInfo.getIm().getSex());
                            builder.append(" ");
                        }

                        if (!TextUtils.isEmpty(imPushInfo.getIm().getAge())) {
                            builder.append(imPushInfo.getIm().getAge());
                            builder.append("");
                        }

                        item_name_1.setVisibility(VISIBLE);
                        item_tv_name_1.setText("患者：");
                        item_tv_name_value_1.setText(builder.toString());
                        item_name_2.setVisibility(VISIBLE);
                        item_tv_name_2.setText("病情：");
                        item_tv_name_value_2.setText(imPushInfo.getIm().getDesc());
                        item_tv_look.setVisibility(VISIBLE);
                        item_tv_look.setText("查看问诊信息 >");
                    }
                }
            } else if (imPushInfo.getAction().equals(PushActionType.TrialSendAuthConfirm.getTypeValue())) {
                //-- 药方待确认
                item_tv_title.setText("药方待确认");
                // The review-related branches below share one pattern: a fixed title, getPn
                // formatted into the sub-title (a null value prints as the text null), and a
                // message line.
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(String.format("%s的药方", imPushInfo.getPn()));
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText(imPushInfo.getRm());
            } else if (imPushInfo.getAction().equals(PushActionType.TrialErrorReAuth.getTypeValue())) {
                //审方有误
                item_tv_title.setText("审方有误");
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(String.format("%s的药方", imPushInfo.getPn()));
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("已标记为有误。请您重新审核查阅。");
            } else if (imPushInfo.getAction().equals(PushActionType.TrialResultSendToPatient.getTypeValue())) {
                //审方完成
                item_tv_title.setText("审方完成");
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(String.format("%s的药方", imPushInfo.getPn()));
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("审方已完成。");
            } else if (imPushInfo.getAction().equals(PushActionType.TrialCancelAuth.getTypeValue())) {
                //审方取消（因为处方匹配不到对应的药房，而取消）
                item_tv_title.setText("审方取消");
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(String.format("%s的药方", imPushInfo.getPn()));
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("由于处方匹配不到对应的药房，本次审方已取消，请您确认。");
            } else if (imPushInfo.getAction().equals(PushActionType.TrialAutoRemind.getTypeValue())) {
                //系统自动催促审方
                item_tv_title.setText("系统审方催促");
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(String.format("%s的审方单", imPushInfo.getPn()));
                item_tv_msg.setVisibility(VISIBLE);
                // Unlike its neighbours, this branch takes the message line from getM instead of
                // fixed text.
                item_tv_msg.setText(imPushInfo.getM());
            } else if (imPushInfo.getAction().equals(PushActionType.TrialSendRequestAuth.getTypeValue())) {
                //请求审方
                item_tv_title.setText("审方请求");
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(String.format("%s的药方", imPushInfo.getPn()));
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("请您帮我审核这张药方。");
            } else if (imPushInfo.getAction().equals(PushActionType.TrialAuthErrorRemind.getTypeValue())) {
                //审方催促
                item_tv_title.setText("审方催促");
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(String.format("%s的药方", imPushInfo.getPn()));
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("请您尽快帮我审核这张药方。");
            } else if (imPushInfo.getAction().equals(PushActionType.TrialInvalid.getTypeValue())) {
                //处方作废（显示患者名）
                long p = imPushInfo.getP();
                // Row 1 is filled in the look-up callback; the title and message below are set
                // right away.
                NewFriendHelper.getInstance().getFriendByLocalOrServer(p, friendMember -> {
                    item_name_1.setVisibility(VISIBLE);
                    item_tv_name_1.setText("患者：");
                    item_tv_name_value_1.setText(AppHelper.getShowName(friendMember));
                });
                item_tv_title.setText("处方作废");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("由于处方匹配不到对应的药房，本方已作废。");

            } else if (imPushInfo.getAction().equals(PushActionType.InviteDoctorAdd.getTypeValue())) {
                //邀请加入单位
                item_img_icon.setImageResource(R.mipmap.inquiries_information_icon);
                item_tv_title.setText("单位邀请");
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(imPushInfo.getGn());
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText(String.format("%s邀请您加入单位", imPushInfo.getGn()));
                item_tv_look.setText("查看详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.ClerkInviteDoctorPrescripting.getTypeValue())) {
                //邀请开处方
                long p = imPushInfo.getP();
                // getDn is formatted into the message; the getP value read just above is not used
                // in this branch.
                item_tv_title.setText("邀请开处方");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText(String.format("%s邀请您帮他开电子处方", imPushInfo.getDn()));
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.ClerkRevokePrescripting.getTypeValue())) {
                //撤回开处方
                long p = imPushInfo.getP();
                item_tv_title.setText("撤回开处方");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText(String.format("%s撤回您帮他开电子处方，详情请与店员进行联系。", imPushInfo.getDn()));
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.DoctorCancelPrescripting.getTypeValue())) {
                long d = imPushInfo.getD();
                // The four doctor-result branches that follow (this and the next three) look up
                // the getD member and put its display name in row 1 under a doctor label. Each
                // then sets its own title and message, plus the same link text.
                NewFriendHelper.getInstance().getFriendByLocalOrServer(d, friendMember -> {
                    item_name_1.setVisibility(VISIBLE);
                    item_tv_name_1.setText("医生：");
                    item_tv_name_value_1.setText(AppHelper.getShowName(friendMember));
                });
                item_tv_title.setText("撤回开处方");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("根据该患者情况，已取消对患者进行开处方，请选择其他医生。");
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.DoctorFinishPrescripting.getTypeValue())) {
                long d = imPushInfo.getD();
                NewFriendHelper.getInstance().getFriendByLocalOrServer(d, friendMember -> {
                    item_name_1.setVisibility(VISIBLE);
                    item_tv_name_1.setText("医生：");
                    item_tv_name_value_1.setText(AppHelper.getShowName(friendMember));
                });
                item_tv_title.setText("完成开处方");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("根据该患者情况，建议使用本方！");
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);

            } else if (imPushInfo.getAction().equals(PushActionType.ClerkInviteAuthOrder.getTypeValue())) {
                //邀请审方
                long p = imPushInfo.getP();
                item_tv_title.setText("邀请审处方");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText(String.format("%s邀请您帮他审电子处方", imPushInfo.getDn()));
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.ClerkRevokeAuthOrder.getTypeValue())) {
                //撤回审方
                long p = imPushInfo.getP();
                item_tv_title.setText("撤回审处方");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText(String.format("%s撤回您帮他审电子处方，详情请与店员进行联系。", imPushInfo.getDn()));
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.DoctorCancelAuthOrder.getTypeValue())) {
                long d = imPushInfo.getD();
                NewFriendHelper.getInstance().getFriendByLocalOrServer(d, friendMember -> {
                    item_name_1.setVisibility(VISIBLE);
                    item_tv_name_1.setText("医生：");
                    item_tv_name_value_1.setText(AppHelper.getShowName(friendMember));
                });
                item_tv_title.setText("取消审处方");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("根据该患者情况，已取消对患者进行审处方，请选择其他药师。");
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.DoctorPassAuthOrder.getTypeValue())) {
                long d = imPushInfo.getD();
                NewFriendHelper.getInstance().getFriendByLocalOrServer(d, friendMember -> {
                    item_name_1.setVisibility(VISIBLE);
                    item_tv_name_1.setText("医生：");
                    item_tv_name_value_1.setText(AppHelper.getShowName(friendMember));
                });
                item_tv_title.setText("处方审核通过");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("根据该患者情况，已审核通过，请查看电子处方。");
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.DoctorNoPassAuthOrder.getTypeValue())) {
                long d = imPushInfo.getD();
                NewFriendHelper.getInstance().getFriendByLocalOrServer(d, friendMember -> {
                    item_name_1.setVisibility(VISIBLE);
                    item_tv_name_1.setText("医生：");
                    item_tv_name_value_1.setText(AppHelper.getShowName(friendMember));
                });
                item_tv_title.setText("处方审核不通过");
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText("根据该患者情况，审核不通过。");
                item_tv_look.setText("药方详情 >");
                item_tv_look.setVisibility(VISIBLE);
            } else if (imPushInfo.getAction().equals(PushActionType.FurtherPlanCard.getTypeValue())) {
                //下一步计划卡
                item_tv_title.setText(imPushInfo.getTitle());
                item_tv_title_2.setVisibility(VISIBLE);
                item_tv_title_2.setText(imPushInfo.getT());
                item_tv_msg.setVisibility(VISIBLE);
                item_tv_msg.setText(imPushInfo.getMsg());
            }
            // Reached after any action branch, including an action that matches none of them; in
            // that case the card shows only what resetDataView left, plus the icon.
            handleTextMessage();
        } else {
            // With no action the row shows just the message text as its title, and still gets the
            // same send-status or read-ack handling.
            handleTextMessage();
        }
    }

    /**
     * handle Text message
     */
    protected void handleTextMessage() {
        // Outgoing messages get a send callback and status indicators; incoming ones are
        // acknowledged as read instead.
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            // CREATE and FAIL show the status view, INPROGRESS shows only the progress bar, and
            // SUCCESS hides both; any other status leaves the indicators as they were.
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            sendReadAck(message);
        }
    }

    @Override
    protected void onUpdateView() {
        // Any change to this row refreshes the whole adapter, which rebinds every visible row, not
        // just this one.
        adapter.notifyDataSetChanged();
    }

    /**
     * Taps on the bubble are ignored by this row.
     */
    @Override
    protected void onBubbleClick() {

    }
}
