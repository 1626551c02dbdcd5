package com.tw.evmeza.ui.cases.fragment;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.evmeza.R;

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
                + "{\"Title\":\"崩漏脾不统血案\",\"LearningType\":\"病例\",\"LearningInfo\":{\"CaseInfo\":{\"ID\":41001,\"Title\":\"崩漏脾不统血案\"}}},"
                + "{\"Title\":\"胃脘痛肝胃不和案\",\"LearningType\":\"病例\",\"LearningInfo\":{\"CaseInfo\":{\"ID\":41002,\"Title\":\"胃脘痛肝胃不和案\"}}}]}");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CaseIndexDoctorFragment()).commitNow();
        waitShows(main, "名家经典病例");
        // The section's second case shows on screen beside the first.
        RecyclerView strip = main.findViewById(R.id.item_recyclerView_case);
        assertTrue(strip.getChildCount() > 1 && strip.getChildAt(1).getLeft() < strip.getWidth());
    }
}
