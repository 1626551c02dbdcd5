/*
 * Handles a decoded QR result passed in by the base scanner. A 添加好友 code opens the message page
 * for the scanned user number with the Scan source type. A 自动添加好友 code adds the friend through the
 * server and opens a chat with the IM account the server returns. Both friend paths close the page
 * only when the payload is non-empty.
 */
package com.tw.evmeza.ui.index;

import android.content.Intent;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.usercenter.AutoAddFriendReq;
import com.brabelor.library.ui.qrcode.BaseQRScanActivity;

/**
 * Routes scanned codes by their action text. Unknown actions and empty payloads leave this page
 * open. A type 2 scan returns its text to the caller instead.
 */
public class QRScanActivity extends BaseQRScanActivity {

    @Override
    public void onScanResult(ScanCodeResult resultInfo) {
        // Type 2 returns the scanned text to the screen that opened this page.
        if (mQRScanParams.mScanType == 2) {
            Intent intent = new Intent();
            // The caller gets result code 118 with the raw source data under "Key_Params", and
            // this page closes.
            intent.putExtra("Key_Params", resultInfo.getSourceData());
            setResult(118, intent);
            finishActivity();
            return;
        }
        if (resultInfo == null || TextUtils.isEmpty(resultInfo.getAction()))
            return;

        String codeType = resultInfo.getAction();
        resultInfo.getSourceType();
        String params = resultInfo.getSourceData();
        if (codeType.equals("添加好友")) {
            if (!TextUtils.isEmpty(params)) {
                // The payload is turned into a user number with a fallback of 0. The message page
                // is opened from the topmost activity, not from this scanner.
                long userNumber = StringUtils.safeLong(params, 0);

                //跳转到发消息界面
                ViewController.showMessageAvatarClick(ActivityHelper.getInstance().getLastActivity(),
                        userNumber, FriendSourceType.Scan.getTypeValue(), null);

                //结束当前页
                finishActivity();
            }
        } else if (codeType.equals("自动添加好友")) {
            if (!TextUtils.isEmpty(params)) {
                long userNumber = StringUtils.safeLong(params, 0);
                // The page is finished right after the request is started. The chat page opens
                // later, from the response callback.
                autoAddFriend(userNumber);

                //结束当前页
                finishActivity();
            }
        }
    }

    private void autoAddFriend(long userNumber) {
        // The request records 扫码 as the source title and an empty source data string.
        AutoAddFriendReq req = new AutoAddFriendReq();
        req.setUserNumber(userNumber);
        req.setSourceTitle("扫码");
        req.setSourceData("");

        // On success, the IM access value in the response opens a new chat page. The subscriber is
        // given mContext and mDialog for its progress display.
        ServiceFactory.getInstance().getRxUserHttp().autoAddFriend(req,
                new ProgressSubscriber<>(res -> {
                    NewChatParams params = new NewChatParams(res.getIMAccess());
                    NewChatActivity.showActivity(mContext, params);
                }, mContext, mDialog));
    }
}
