package com.brabelor.library.ui.found.share;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.ui.found.newshare.NewLearningShareActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.LearnTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * N18: a text post to the learning-share circle is sent to the server and the page closes; the
 * circle lists it with an earlier one.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningShareAddActivityTest {

    @Test
    public void textPostIsPublished() {
        loginWithCode("13914180001");
        backend().seed("learningShare", "{\"UserNumber\":" + DataHelper.getInstance().getUserNumber() + ",\"Remarks\":\"伏案久坐者宜练八段锦\"}");
        LearningShareAddActivity add = Robolectric.buildActivity(LearningShareAddActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.layout_et_content)).setText("今日跟诊心得：脉诊须静心");
        NormalTitleView title = add.findViewById(R.id.layout_title_view);
        tap(LearnTestSupport.find(title, add.getString(R.string.str_send)));
        waitShown(add::isFinishing);
        assertTrue(backend().records("learningShare").contains("今日跟诊心得：脉诊须静心"));

        NewLearningShareActivity feed = Robolectric.buildActivity(NewLearningShareActivity.class).setup().get();
        LearnTestSupport.waitShows(feed, "今日跟诊心得：脉诊须静心");
        LearnTestSupport.waitShows(feed, "伏案久坐者宜练八段锦");
    }
}
