package com.tw.evmeza.ui.clinics.inquiry_form;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.google.gson.Gson;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * I02: a patient's submitted inquiry form (as the review screen got it from the backend) is shown
 * read-only with the diagnosis, and "确定" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryForm2ActivityTest {

    @Test
    public void submittedFormIsShown() {
        loginWithCode("13950000415");
        InquiryRes form = new Gson().fromJson("{\"UserNumber\":950015,\"Name\":\"何静\",\"Sex\":\"女\",\"Age\":\"32\","
                + "\"MedicineAllergic\":[\"磺胺\",\"头孢\"],\"MainSuit\":\"失眠一月\"}", InquiryRes.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", form);
        bundle.putString("Key_Params", "心脾两虚");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryForm2Activity.class).putExtra("Key_Bundle", bundle);
        InquiryForm2Activity activity = Robolectric.buildActivity(InquiryForm2Activity.class, intent).setup().get();

        assertEquals("何静", ((TextView) activity.findViewById(R.id.layout_tv_name)).getText().toString());
        assertEquals("失眠一月", ((TextView) activity.findViewById(R.id.layoutt_tv_msg)).getText().toString());
        assertEquals("心脾两虚", ((TextView) activity.findViewById(R.id.layoutt_tv_diagnose)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.layout_tv_allergy)).getText().toString().contains("头孢"));
        tap(activity.findViewById(R.id.layout_tv_ok));
        assertTrue(activity.isFinishing());
    }
}
