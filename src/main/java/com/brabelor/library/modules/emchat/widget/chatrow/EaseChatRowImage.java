/*
 * Shows an image message, preferring a local file that exists on disk over the thumbnail or remote
 * address. A loading view covers sent images still in progress, and a bubble tap opens the
 * big-image screen with the same local-or-remote choice. Send status and refresh follow the base
 * class.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ImageHelper;

import java.io.File;

/**
 * 图片消息：本地有图片文件时显示本地文件，否则显示服务器上的缩略图；点击查看大图。
 */
public class EaseChatRowImage extends EaseChatRow {

    private ImageView imageView;
    private View loadingView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.image);
        loadingView = findViewById(R.id.ll_loading);
    }

    @Override
    public void onSetUpView() {
        EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
        String localPath = getLocalPath(imgBody);
        // Local file first. When there is none, the thumbnail is used; an empty thumbnail address
        // falls back to the full remote address.
        if (localPath != null) {
            ImageHelper.loadLocalImage(localPath, imageView);
        } else {
            String thumbnail = imgBody.getThumbnailUrl();
            ImageHelper.loadImage(TextUtils.isEmpty(thumbnail) ? imgBody.getRemoteUrl() : thumbnail, imageView);
        }
        if (loadingView != null) {
            // Visible only while a sent image is INPROGRESS; the send callback later rebinds the
            // list and hides it.
            loadingView.setVisibility(message.direct() == EMMessage.Direct.SEND
                    && message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        }
        handleSendStatus();
    }

    /**
     * @return 本地图片文件的路径，文件不存在时为 null
     */
    private static String getLocalPath(EMImageMessageBody imgBody) {
        String localUrl = imgBody.getLocalUrl();
        if (!TextUtils.isEmpty(localUrl) && new File(localUrl).exists()) {
            return localUrl;
        }
        return null;
    }

    @Override
    protected void onUpdateView() {
        // Rebinds the whole list when send status changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
        String localPath = getLocalPath(imgBody);
        // Local files are turned into a local URL by ImageHelper; otherwise the full remote
        // address is used, not the thumbnail.
        ImageHelper.showBigImageActivity(context, localPath != null ?
                ImageHelper.getLocalUrl(localPath) : imgBody.getRemoteUrl());
    }
}
