/*
 * Opens VideoListActivity for a seeded learning special, waits for its first title, then fires the
 * list's item click. It checks that AliyunListPlayerActivity is started with the whole list and
 * the clicked index packed in its bundle.
 */
package com.brabelor.library.ui.aliyun_player;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A learning video list shows its videos, and picking one hands the list and the picked
 * position to the video player (the Aliyun player is a device here).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Test
    public void pickedVideoGoesToThePlayer() {
        loginWithCode("13914040001");
        // Both videos carry LearningID 4401, the ID set on the params below, so both are listed;
        // the handed list size of 2 depends on this.
        backend().seed("learningSpecialDetail", "[{\"LearningID\":4401,\"LearningType\":\"视频\",\"Title\":\"针灸入门第一讲\"},"
                + "{\"LearningID\":4401,\"LearningType\":\"视频\",\"Title\":\"针灸入门第二讲\"}]");
        VideoListActivity.VideoListParams params = new VideoListActivity.VideoListParams();
        params.mLearningSpecialID = 4401;
        params.mTitle = "针灸课堂";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VideoListActivity.showActivity(home, 1, params);
        // showActivity only records a start request on home; openNext builds the activity from
        // that intent.
        VideoListActivity videos = openNext(home, VideoListActivity.class);
        waitShows(videos, "针灸入门第一讲");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) videos.findViewById(R.id.recyclerView)).getAdapter();
        // The click listener is called directly with position 1, the second video. The View passed
        // is a new empty one, so only the position tells the listener which item was picked.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(videos), 1);
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(AliyunListPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player params travel as a Parcelable under "Key_Object" inside the "Key_Bundle"
        // bundle extra.
        AliyunListPlayerActivity.AliyunListPlayerParams handed = player.getBundleExtra("Key_Bundle").getParcelable("Key_Object");
        assertEquals(1, handed.mPosition);
        assertEquals(2, handed.mDataList.size());
    }
}
