/*
 * Drives two screens under Robolectric against the test backend behind AppTestSupport, and each
 * test starts by logging in with a code so that the screens run for a signed-in doctor. The first
 * test builds the Intent for InquiryForm2Activity by hand. The second uses the normal launch path
 * from the login activity and answers the pharmacy dialog that the prescribing screen raises.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.google.gson.Gson;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.PrescribeTestSupport;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A patient's submitted inquiry form (as the review screen got it from the backend) is shown
 * read-only with the diagnosis, and "确定" closes it; prescribing for the first time asks for the
 * pharmacy.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryForm2ActivityTest {

    @Test
    public void submittedFormIsShown() {
        loginWithCode("13950000415");
        // Gson maps the JSON keys straight onto InquiryRes fields. The allergy list has two
        // entries, and the check further down looks for the second one, so the view must show more
        // than the first allergy.
        InquiryRes form = new Gson().fromJson("{\"UserNumber\":950015,\"Name\":\"何静\",\"Sex\":\"女\",\"Age\":\"32\","
                + "\"MedicineAllergic\":[\"磺胺\",\"头孢\"],\"MainSuit\":\"失眠一月\"}", InquiryRes.class);
        // The activity reads its arguments from a Bundle nested under "Key_Bundle": the form under
        // "Key_Object" and the diagnosis text under "Key_Params". The test depends on these exact
        // keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", form);
        bundle.putString("Key_Params", "心脾两虚");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryForm2Activity.class).putExtra("Key_Bundle", bundle);
        // setup() runs create, start and resume, so the views are filled before the assertions
        // read them.
        InquiryForm2Activity activity = Robolectric.buildActivity(InquiryForm2Activity.class, intent).setup().get();

        assertEquals("何静", ((TextView) activity.findViewById(R.id.layout_tv_name)).getText().toString());
        assertEquals("失眠一月", ((TextView) activity.findViewById(R.id.layoutt_tv_msg)).getText().toString());
        assertEquals("心脾两虚", ((TextView) activity.findViewById(R.id.layoutt_tv_diagnose)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.layout_tv_allergy)).getText().toString().contains("头孢"));
        tap(activity.findViewById(R.id.layout_tv_ok));
        // isFinishing() turns true as soon as finish() has been called, so the tap on OK alone
        // must close the screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * A doctor without a pharmacy setting is asked on the first prescription; the recommended
     * pharmacies are then kept.
     */
    @Test
    public void firstPrescriptionAsksForThePharmacy() {
        // The login activity that comes back is used as the launching context, because openNext
        // takes the next Intent started from it.
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000201");
        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setUserNumber(PrescribeTestSupport.patient(9713201, "吴九"));
        Prescribe2Patient2022Activity.showActivity(from, params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        Prescribe2Patient2022Activity activity = AppTestSupport.openNext(from, Prescribe2Patient2022Activity.class);
        // The predicate asks for a ConfirmDialog that also holds the recommended-drugstore layout.
        // This separates the pharmacy prompt from any other ConfirmDialog that might be the latest
        // one.
        AppTestSupport.waitShown(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_recommend_drugstore) != null);

        // The OK button's id comes from the library's R, because the dialog's layout lives in that
        // module.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        TextView store = activity.findViewById(R.id.layout_tv_drug_store_name);
        // Polling is needed because the store name is updated only after the choice goes through.
        // Both the label and the stored drugStoreConfig record are checked, so the choice must
        // reach the backend as well as the view.
        AppTestSupport.waitShown(() -> store.getText().toString().contains("匹配患者附近的药房"));
        assertTrue(AppTestSupport.backend().records("drugStoreConfig").contains("系统推荐药房"));
    }
}
