package com.tw.evmeza.ui.index;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ag.zxing.activity.CodeUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Mine → scan; the camera is a device, so the code comes as a picture picked from the album.
 * The server reads it as "add this doctor as a friend", and the chat with the new friend opens; a
 * "添加好友" code opens the page of the doctor, who isn't a friend yet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRScanActivityTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

    @Test
    public void scannedFriendCodeAddsFriendAndOpensChat() throws Exception {
        loginWithCode("13903000051");
        long friend = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        BaseApplication.getInstance().logout(IMAccountStatus.Logout); // the other doctor signs out
        loginWithCode("13903000005");
        QRScanActivity scan = scan("evmeza://friend/" + friend, "自动添加好友", friend);
        waitUntil(() -> started(scan, NewChatActivity.class));
        assertTrue(backend().records("friend").contains("\"FriendUserNumber\":" + friend));
    }

    @Test
    public void scannedAddFriendCodeOpensTheDoctor() throws Exception {
        loginWithCode("13903000052");
        long doctor = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
        loginWithCode("13903000006");
        QRScanActivity scan = scan("evmeza://card/" + doctor, "添加好友", doctor);
        waitUntil(() -> started(scan, DoctorSimpleActivity.class));
    }

    /**
     * The server reads the code as the action on the user; the code is picked as a picture on the
     * scan screen that Mine opens. Answers the scan screen once it has finished.
     */
    private static QRScanActivity scan(String code, String action, long user) throws Exception {
        backend().seed("qrCode", "{\"Code\":\"" + code + "\",\"Action\":\"" + action + "\","
                + "\"SourceType\":\"医生\",\"SourceData\":\"" + user + "\"}");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "friend-code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            CodeUtils.createImage(code, 400, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MainActivity main = MainActivityTest.openMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(MainActivityTest.tab(main.findViewById(R.id.layout_navigation_view), "我的"));
        tap(main.findViewById(R.id.layout_img_scan));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        QRScanActivity scan = openNext(main, QRScanActivity.class);

        tap(scan.findViewById(R.id.layout_img_photo));
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        waitUntil(scan::isFinishing);
        return scan;
    }

    private static boolean started(Activity from, Class<?> target) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
