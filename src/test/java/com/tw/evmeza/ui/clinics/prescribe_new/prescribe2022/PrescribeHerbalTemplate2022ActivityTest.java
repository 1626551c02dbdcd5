package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import com.tw.evmeza.AppTestSupport;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.template.SetMedicineTemplateReq;
import com.brabelor.library.model.common.IDReq;
import com.google.gson.Gson;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * G17: the doctor's herbal templates: one he saved is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribeHerbalTemplate2022ActivityTest {

    @Test
    public void savedTemplateIsListed() {
        AppTestSupport.loginWithCode("13971000171");
        // saved as the template editor saves it
        SetMedicineTemplateReq req = new Gson().fromJson("{\"Name\":\"四君子汤\",\"MedicineType\":1,"
                + "\"UsageMethod\":\"水煎服\"}", SetMedicineTemplateReq.class);
        boolean[] saved = {false};
        ServiceFactory.getInstance().getRxMedicineHttp().setMedicineTemplate(req,
                new ProgressSubscriber<IDReq>(id -> saved[0] = true, (Context) null));
        AppTestSupport.waitShown(() -> saved[0]);

        PrescribeHerbalTemplate2022Activity templates = Robolectric.buildActivity(PrescribeHerbalTemplate2022Activity.class).setup().get();
        RecyclerView list = templates.findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals("四君子汤", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
    }
}
