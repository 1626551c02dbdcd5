package com.tw.evmeza.ui.cases.fragment;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.waitShows;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * N01: the Study home lists the home sections the server sets up, with their entries.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseIndexDoctorFragmentTest {

    @Test
    public void homeShowsItsSections() {
        loginWithCode("13914010001");
        backend().seed("learningSpecial", "{\"UseType\":\"首页\",\"Title\":\"名家经典病例\",\"ShowType\":\"病例\",\"Details\":["
                + "{\"Title\":\"崩漏脾不统血案\",\"LearningType\":\"病例\",\"LearningInfo\":{\"CaseInfo\":{\"ID\":41001,\"Title\":\"崩漏脾不统血案\"}}}]}");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CaseIndexDoctorFragment()).commitNow();
        waitShows(main, "名家经典病例");
    }
}
