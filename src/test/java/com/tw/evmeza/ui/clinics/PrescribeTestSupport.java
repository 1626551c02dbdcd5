package com.tw.evmeza.ui.clinics;

import com.tw.evmeza.AppTestSupport;
import static com.tw.evmeza.AppTestSupport.backend;




import android.content.Context;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.clinics.medicine.PushMedicineRes;
import com.google.gson.Gson;



/**
 * What the prescribing tests share.
 */
public final class PrescribeTestSupport {

    private PrescribeTestSupport() {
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
     * the prescribing screen sends it); returns the record's ID.
     */
    public static long pushPrescription(long patient, String patientName, String medicine) {
        PushMedicineReq req = new Gson().fromJson(String.format("{\"UserNumber\":%d,\"HealthyType\":\"问诊\","
                + "\"InquiryInfos\":{\"Name\":\"%s\",\"Sex\":\"男\",\"Age\":\"40\"},"
                + "\"PrescriptionMedicine\":[{\"PrescriptionType\":\"成药\",\"FinishMedicines\":"
                + "[{\"Name\":\"%s\",\"Price\":\"12.5\",\"Quantity\":2,\"Unit\":\"盒\"}]}]}",
                patient, patientName, medicine), PushMedicineReq.class);
        return push(req);
    }

    /**
     * A herbal prescription (7 doses of 黄芪 10g at 0.2 and 党参 15g at 0.3) with the diagnosis 脾胃虚弱,
     * sent as pushPrescription sends one; returns the record's ID.
     */
    public static long pushHerbalPrescription(long patient, String patientName) {
        return push(new Gson().fromJson(String.format("{\"UserNumber\":%d,\"HealthyType\":\"问诊\","
                + "\"InquiryInfos\":{\"Name\":\"%s\",\"Sex\":\"男\",\"Age\":\"40\"},"
                + "\"List\":[{\"ContentType\":\"临床诊断\",\"Content\":{\"Word\":\"脾胃虚弱\"}}],"
                + "\"PrescriptionMedicine\":[{\"PrescriptionType\":\"饮片\",\"HerbalMedicines\":{\"DrugsNumber\":7,"
                + "\"HerbalMedicineInfo\":[{\"Name\":\"黄芪\",\"DosageNumber\":10,\"Unit\":\"g\",\"Price\":\"0.2\"},"
                + "{\"Name\":\"党参\",\"DosageNumber\":15,\"Unit\":\"g\",\"Price\":\"0.3\"}]}}]}",
                patient, patientName), PushMedicineReq.class));
    }

    private static long push(PushMedicineReq req) {
        long[] id = {0};
        ServiceFactory.getInstance().getRxMedicineHttp().pushMedicineToUser(req,
                new ProgressSubscriber<PushMedicineRes>(res -> id[0] = res.getID(), (Context) null));
        AppTestSupport.waitShown(() -> id[0] > 0);
        return id[0];
    }
}
