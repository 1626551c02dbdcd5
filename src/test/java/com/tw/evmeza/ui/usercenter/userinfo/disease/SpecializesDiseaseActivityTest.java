/*
 * Two tests cover the specialty-disease screens. One opens the screen from the profile, types a
 * custom entry, and checks that both the profile row and the stored doctor info read it. The other
 * stores a tag list in user config, searches twice on the search screen, and checks the results
 * against entries from that list.
 */
package com.tw.evmeza.ui.usercenter.userinfo.disease;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.waitForProfile;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.answerEditDialog;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A custom speciality typed on the diseases screen is saved by the profile screen and shown
 * there.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecializesDiseaseActivityTest {

    @Test
    public void customSpecialityIsSavedToTheProfile() {
        loginWithCode("13920000107");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitForProfile(info);
        tap(info.findViewById(R.id.layout_disease));
        SpecializesDiseaseActivity disease = openNext(info, SpecializesDiseaseActivity.class);

        tap(disease.findViewById(R.id.layout_tv_diseases_customer));
        answerEditDialog("失眠");
        // The diseases screen closes once the dialog is answered; the value is then read back
        // through the profile screen still open behind it.
        assertTrue(disease.isFinishing());

        NormalTextImageRightView row = info.findViewById(R.id.layout_disease);
        waitUntil(() -> "失眠".equals(row.getRightValue()));
        assertEquals("失眠", DataHelper.getInstance().getDoctorInfo().getSpecialty());
    }

    @Test
    public void laterSearchLooksThroughAllDiseases() {
        loginWithCode("13920000117");
        // Three entries are stored before the screen is built; the search for 头痛 is expected to
        // return the two that contain it, 头痛 and 偏头痛, but not 失眠.
        DataHelper.getInstance().setUserConfigInfo(ModularType.Tag, ModularKeyType.SpecialtyDisease, "头痛,失眠,偏头痛");
        SpecializesDiseaseActivity disease = Robolectric.buildActivity(SpecializesDiseaseActivity.class).setup().get();
        tap(disease.findViewById(R.id.layout_tv_diseases_more));
        SearchDiseasesActivity search = openNext(disease, SearchDiseasesActivity.class);

        EditText box = search.findViewById(R.id.layout_et_search);
        box.setText("失眠");
        tap(search.findViewById(R.id.layout_tv_search));
        // The second search replaces the first, so results for 失眠 must not remain in the list.
        box.setText("头痛");
        tap(search.findViewById(R.id.layout_tv_search));
        // Each result row contributes its 添加 label followed by the disease name, so two matches
        // give four texts in this order.
        assertEquals(Arrays.asList("添加", "头痛", "添加", "偏头痛"), texts(search.findViewById(R.id.layout_listView)));
    }
}
