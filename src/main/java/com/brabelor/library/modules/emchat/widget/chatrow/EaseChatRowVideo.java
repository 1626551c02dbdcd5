package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ImageHelper;

import java.io.File;

/**
 * 视频消息：缩略图、时长和大小；点击用系统播放器打开服务器上的视频。
 */
public class EaseChatRowVideo extends EaseChatRow {

    private ImageView imageView;
    private TextView sizeView;
    private TextView timeLengthView;

    public EaseChatRowVideo(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_video : R.layout.ease_row_sent_video, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.chatting_content_iv);
        sizeView = (TextView) findViewById(R.id.chatting_size_iv);
        timeLengthView = (TextView) findViewById(R.id.chatting_length_iv);
    }

    @Override
    public void onSetUpView() {
        EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
        String localThumb = videoBody.getLocalThumb();
        // Both checks matter: a recorded path can point at a file that has since been deleted, and
        // in that case the remote thumbnail URL is used instead.
        if (!TextUtils.isEmpty(localThumb) && new File(localThumb).exists()) {
            ImageHelper.loadLocalImage(localThumb, imageView);
        } else {
            ImageHelper.loadImage(videoBody.getThumbnailUrl(), imageView);
        }
        timeLengthView.setText(videoBody.getDuration() > 0 ?
                DateUtil.getTimeStringNoZero(videoBody.getDuration()) : "");
        sizeView.setText(videoBody.getFileSize() > 0 ?
                Formatter.formatFileSize(context, videoBody.getFileSize()) : "");
        handleSendStatus();
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
        // Without a remote URL there is nothing to hand to a player, so the click is ignored.
        if (TextUtils.isEmpty(videoBody.getRemoteUrl())) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(videoBody.getRemoteUrl()), "video/*");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
