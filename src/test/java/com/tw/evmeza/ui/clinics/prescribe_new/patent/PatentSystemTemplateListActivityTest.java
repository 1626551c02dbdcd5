/*
 * Drives PatentSystemTemplateListActivity under Robolectric against the seeded test backend. After
 * login one system template is seeded and the list is built with setup(). The first row's title
 * and medicine count are then read, and tapping that row must start
 * PatentSystemTemplateDetailActivity.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The system (expert) templates, and one opened to use.
 */
@RunWith(RobolectricTestRunner.class)
public class PatentSystemTemplateListActivityTest {

    @Test
    public void systemTemplateIsListedAndOpens() {
        AppTestSupport.loginWithCode("13971000191");
        // The seeded MedicineList holds exactly one entry, which is why the row's count is
        // expected to read 共1种药品.
        AppTestSupport.backend().seed("systemMedicineTemplate", "{\"Name\":\"风热感冒经典方\",\"MedicineType\":0,"
                + "\"SourceName\":\"专家推荐\",\"MedicineList\":[{\"Name\":\"连花清瘟胶囊\",\"Unit\":\"盒\",\"Quantity\":1}]}");

        PatentSystemTemplateListActivity templates = Robolectric.buildActivity(PatentSystemTemplateListActivity.class).setup().get();
        RecyclerView list = templates.findViewById(R.id.recyclerView);
        // The row views are read only after the adapter is attached and a child is laid out,
        // because before that getChildAt(0) returns null.
        AppTestSupport.waitShown(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals("风热感冒经典方", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        assertEquals("共1种药品", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_count)).getText().toString());

        AppTestSupport.tap(list.getChildAt(0));
        // The detail screen is not launched for real: the shadow records the started intent, and
        // its component class name is what gets compared.
        assertEquals(PatentSystemTemplateDetailActivity.class.getName(),
                shadowOf(templates).getNextStartedActivity().getComponent().getClassName());
    }
}
