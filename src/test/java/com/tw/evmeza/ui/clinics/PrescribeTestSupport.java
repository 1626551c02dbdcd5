package com.tw.evmeza.ui.clinics;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.utils.helper.DataHelper;

import android.content.Context;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.clinics.medicine.PushMedicineRes;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the prescribing tests share.
 */
public final class PrescribeTestSupport {

    private PrescribeTestSupport() {
    }

    /**
     * A03 as AppTestSupport.loginWithCode, but it goes on only once the app has taken the code
     * reply (its token), so that a second login in one test does not race the first reply.
     */
    public static NewLoginActivity login(String mobile) {
        backend();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.layout_et_mobile)).setText(mobile);
        tap(login.findViewById(R.id.layout_tv_valid_get));
        waitUntil(() -> backend().lastCode(mobile) != null && !TextUtils.isEmpty(DataHelper.getInstance().getToken()));
        ((TextView) login.findViewById(R.id.layout_et_valid)).setText(backend().lastCode(mobile));
        ((CheckBox) login.findViewById(R.id.layout_checkbox)).setChecked(true);
        tap(login.findViewById(R.id.layout_tv_send));
        waitUntil(login::isFinishing);
        return login;
    }

    /**
     * As AppTestSupport.waitUntil, but the main looper's clock moves on as well, so that what the
     * screens post with a delay (list refreshes, animations) runs.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A patient who is the doctor's friend (the patient's own app makes that on the server), seeded;
     * returns the patient's UserNumber.
     */
    public static long patient(long userNumber, String name) {
        backend().seed("friend", String.format("{\"FriendUserNumber\":%d,\"IMAccess\":\"patient%d\","
                + "\"Name\":\"%s\",\"FriendType\":\"患者\"}", userNumber, userNumber, name));
        return userNumber;
    }

    /**
     * A prescription the logged-in doctor sent to the patient, through the app's own push call (as
     * G01 sends it); returns the record's ID.
     */
    public static long pushPrescription(long patient, String patientName, String medicine) {
        PushMedicineReq req = new Gson().fromJson(String.format("{\"UserNumber\":%d,\"HealthyType\":\"问诊\","
                + "\"InquiryInfos\":{\"Name\":\"%s\",\"Sex\":\"男\",\"Age\":\"40\"},"
                + "\"PrescriptionMedicine\":[{\"PrescriptionType\":\"成药\",\"FinishMedicines\":"
                + "[{\"Name\":\"%s\",\"Price\":\"12.5\",\"Quantity\":2,\"Unit\":\"盒\"}]}]}",
                patient, patientName, medicine), PushMedicineReq.class);
        long[] id = {0};
        ServiceFactory.getInstance().getRxMedicineHttp().pushMedicineToUser(req,
                new ProgressSubscriber<PushMedicineRes>(res -> id[0] = res.getID(), (Context) null));
        waitFor(() -> id[0] > 0);
        return id[0];
    }
}
