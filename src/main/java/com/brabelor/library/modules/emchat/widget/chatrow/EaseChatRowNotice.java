/*
 * Shows a system notice in the chat list and picks how its text becomes clickable from the
 * message's "a" string attribute. The notice-HTML action centres the text, hides the timestamp and
 * links the consent phrase to the first configured protocol page. The usage-guide action
 * left-aligns the text and links a phrase to a dialog. Anything else is centred and passed to
 * setSpanTel. Every path ends in handleTextMessage, which sets the send-status views or sends a
 * read acknowledgement.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.brabelor.library.R;
import com.brabelor.library.model.common.ProtocolRes;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

/**
 * Notice单独显示
 */
public class EaseChatRowNotice extends EaseChatRow {

    public EaseChatRowNotice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * Notice text view bound in onFindViewById; every branch of onSetUpView writes into it.
     */
    private TextView contentView;

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_notice, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_notice);
    }

    @Override
    public void onSetUpView() {
        // The cast requires a text body; a message with any other body type throws
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

        // A missing attribute yields "", which fails both action checks and falls to the default
        // branch.
        String type = message.getStringAttribute("a", "");

        if (!TextUtils.isEmpty(type) && type.equals(PushActionType.NoticeHtmlText.getTypeValue())) {
            timeStampView.setVisibility(View.GONE);
            contentView.setGravity(Gravity.CENTER);

            // Config is looked up under the PatientBuyClinicsServer module with the
            // InquiryForm_Protocol key.
            UserConfigInfo doctorVideo = DataHelper.getInstance().getUserConfigInfo(ModularType.PatientBuyClinicsServer,
                ModularKeyType.InquiryForm_Protocol);
            // The config value holds a JSON array of ProtocolRes. Only the first entry is used as
            // the link target. With no config, or an empty protocol list, the plain text is shown
            // without a link and the method returns early.
            List<ProtocolRes> list = doctorVideo == null ? null
                    : new Gson().fromJson(doctorVideo.getValue(), new TypeToken<List<ProtocolRes>>() {}.getType());
            if (list == null || list.size() == 0) {
                contentView.setText(txtBody.getMessage());
                // Status handling still runs on this early path before returning, so the row's
                // send or read state is kept up to date.
                handleTextMessage();
                return;
            }
            // Captured by the click lambda below; later entries in the list are never used.
            ProtocolRes protocolRes = list.get(0);

            // The phrase 《知情同意书》 ("informed consent form") in the message becomes clickable in the
            // green colour. Tapping opens the protocol URL titled with its name; the click casts
            // context to Activity, so the row needs an Activity context.
            ViewAdapterHelper.setSpanClick3(context, contentView, txtBody.getMessage(), "《知情同意书》", getResources().getColor(R.color.color_yss_green),
                v -> {
                    WebViewActivity.showActivity((Activity) context, new WebViewParams(protocolRes.getUrl(), protocolRes.getName()));
                });

            handleTextMessage();
        } else if (!TextUtils.isEmpty(type) && type.equals(PushActionType.MallDoctorUseMedicineGuide.getTypeValue())) { //医生用药指引
            // Left-aligned, and unlike the HTML notice this branch does not touch the timestamp
            // view.
            contentView.setGravity(Gravity.LEFT);

            // Makes "注意事项" ("precautions") clickable in light black; tapping opens the medicine
            // usage guide dialog.
            ViewAdapterHelper.setSpanClick(context, contentView, txtBody.getMessage(), null, "注意事项",
                getResources().getColor(R.color.color_font_light_black), v -> {
                    DialogHelper.getInstance().showMedicineUsageGuideDialog(context);
                });

            handleTextMessage();
        } else {
            // Default notices are centred, and their full text goes through setSpanTel.
            contentView.setGravity(Gravity.CENTER);
            ViewAdapterHelper.setSpanTel(context, contentView, txtBody.getMessage());
            handleTextMessage();
        }
    }

    /**
     * Sent messages register the send callback first, then return early if either status view is
     * null. CREATE and FAIL show the status icon, INPROGRESS shows only the spinner, and SUCCESS
     * hides both. Received messages get a read acknowledgement instead.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            if (progressBar == null || statusView == null) return;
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
    protected void onBubbleClick() {
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter rather than just this row.
        adapter.notifyDataSetChanged();
    }

}
