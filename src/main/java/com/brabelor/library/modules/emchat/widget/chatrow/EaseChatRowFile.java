/*
 * Shows a file message's name, formatted size and a state label. Received files report whether the
 * local file exists; sent files show a label only after success, and only sent files reach the
 * base send-status handling.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.brabelor.library.R;

import java.io.File;

/**
 * 文件消息：文件名、大小，以及收到的文件是否已在本地。
 */
public class EaseChatRowFile extends EaseChatRow {

    private TextView fileNameView;
    private TextView fileSizeView;
    private TextView fileStateView;

    public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_file : R.layout.ease_row_sent_file, this);
    }

    @Override
    protected void onFindViewById() {
        fileNameView = (TextView) findViewById(R.id.tv_file_name);
        fileSizeView = (TextView) findViewById(R.id.tv_file_size);
        fileStateView = (TextView) findViewById(R.id.tv_file_state);
    }

    @Override
    public void onSetUpView() {
        // Assumes this row type is used only for normal file bodies; any other body makes the cast
        // throw.
        EMNormalFileMessageBody fileBody = (EMNormalFileMessageBody) message.getBody();
        fileNameView.setText(fileBody.getFileName());
        fileSizeView.setText(Formatter.formatFileSize(context, fileBody.getFileSize()));
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            String localUrl = fileBody.getLocalUrl();
            // A file counts as downloaded only when the body has a local path and that file exists
            // on disk.
            boolean downloaded = !TextUtils.isEmpty(localUrl) && new File(localUrl).exists();
            fileStateView.setText(downloaded ? "已下载" : "未下载");
            // Received files return here, so handleSendStatus is not called: no read ack is sent
            // from this row.
            return;
        }
        // The label stays empty until the send succeeds; the callback then rebinds the list and
        // the label appears.
        fileStateView.setText(message.status() == EMMessage.Status.SUCCESS ? "已发送" : "");
        handleSendStatus();
    }

    @Override
    protected void onUpdateView() {
        // Rebinds the whole list when send status changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
