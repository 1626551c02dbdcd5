/*
 * Exercises the learning-share circle end to end through the post helper, which opens the circle,
 * taps 发表, types the text and sends it from the add screen. Tests switch doctors by logging in
 * with different codes. befriend links the current doctor to an earlier one through the add-friend
 * request and a friend-list reload. The row helper lays out the feed again and searches its
 * attached children for a text. popup returns the latest popup window's content, where the comment
 * image's 赞 and 评论 actions appear.
 */
package com.brabelor.library.ui.found.share;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.AutoAddFriendReq;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.found.newshare.NewLearningShareActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.ui.usercenter.UserCentreTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A text post to the learning-share circle is sent to the server and the page closes; the
 * circle lists it with an earlier one, under the poster's name with its date and 删除, and a
 * friend's post, under the friend's name, with the likes and comments (each under its commenter's
 * name) stored for it; a doctor who is not a friend has no post there.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningShareAddActivityTest {

    @Test
    public void textPostIsPublished() {
        loginWithCode("13914180001");
        ChatTestSupport.setName("赵医生");
        // The nickname on the doctor's own post is checked against the name set just before this
        // second login.
        loginWithCode("13914180001");
        // The earlier post is seeded directly in the backend under the same user number, so only
        // the new post goes through the screens.
        backend().seed("learningShare", "{\"UserNumber\":" + DataHelper.getInstance().getUserNumber() + ",\"Remarks\":\"伏案久坐者宜练八段锦\"}");
        post("今日跟诊心得：脉诊须静心");
        // The sent text is checked in the backend records before the feed opens, so a failure here
        // points at sending rather than at listing.
        assertTrue(backend().records("learningShare").contains("今日跟诊心得：脉诊须静心"));

        NewLearningShareActivity feed = Robolectric.buildActivity(NewLearningShareActivity.class).setup().get();
        LearnTestSupport.waitShows(feed, "今日跟诊心得：脉诊须静心");
        LearnTestSupport.waitShows(feed, "伏案久坐者宜练八段锦");
        // the doctor's own post reads his name, its date and 删除
        View mine = row(feed, "今日跟诊心得");
        assertEquals("赵医生", ((TextView) mine.findViewById(R.id.item_tv_nickname)).getText().toString());
        // Only a non-empty time is required, since the exact text depends on the moment the post
        // is made.
        assertTrue(((TextView) mine.findViewById(R.id.item_tv_time)).getText().length() > 0);
        assertTrue(mine.findViewById(R.id.item_tv_delete).isShown());
    }

    @Test
    public void likeAndCommentOnAnotherDoctorsPostStay() {
        loginWithCode("13914180002");
        // The poster's number is read before the next login, because DataHelper then holds the
        // next doctor's data.
        long poster = DataHelper.getInstance().getUserNumber();
        post("经方验案：小柴胡汤治往来寒热");
        loginWithCode("13914180003");
        ChatTestSupport.setName("孙医生");
        // Befriending first lets the first doctor's post appear in this doctor's circle.
        befriend(poster);
        NewLearningShareActivity feed = Robolectric.buildActivity(NewLearningShareActivity.class).setup().get();
        LearnTestSupport.waitShows(feed, "经方验案：小柴胡汤治往来寒热");
        // The comment bar is hidden until 评论 is chosen, and the later VISIBLE check relies on that
        // change.
        assertEquals(View.GONE, feed.findViewById(R.id.layout_commentView).getVisibility());

        tap(row(feed, "经方验案").findViewById(R.id.item_img_comment));
        tap(popup().findViewById(R.id.layout_like));
        // The row is looked up again after each action, because relayout can rebind the recycler's
        // children.
        waitShown(() -> row(feed, "经方验案").findViewById(R.id.praiseListView).getVisibility() == View.VISIBLE);
        // Each tap on the comment image opens a new popup and popup() reads only the latest one,
        // so the image is tapped again before choosing 评论.
        tap(row(feed, "经方验案").findViewById(R.id.item_img_comment));
        tap(popup().findViewById(R.id.layout_comment));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.layout_commentView).getVisibility());
        // the field first, 发送 beside it on its line
        LearnTestSupport.relayout(feed.getWindow().getDecorView());
        View field = feed.findViewById(R.id.layout_et_comment);
        View send = feed.findViewById(R.id.layout_btn_send);
        // The field must end at or before the button's left edge, and their vertical spans must
        // overlap; for example, a field at y 100 with height 40 and a button at y 110 with height
        // 30 pass, since 100 < 140 and 110 < 140.
        assertTrue(at(field)[0] + field.getWidth() <= at(send)[0]
                && at(field)[1] < at(send)[1] + send.getHeight() && at(send)[1] < at(field)[1] + field.getHeight());
        ((TextView) feed.findViewById(R.id.layout_et_comment)).setText("和解少阳，方证相应");
        tap(feed.findViewById(R.id.layout_btn_send));
        LearnTestSupport.waitShows(feed, "和解少阳，方证相应");
        // Finishing this feed and building a new one checks that the like and the comment come
        // back from the stored data.
        feed.finish();

        NewLearningShareActivity again = Robolectric.buildActivity(NewLearningShareActivity.class).setup().get();
        // The comment line joins the commenter's name and the text with ": ".
        LearnTestSupport.waitShows(again, "孙医生: 和解少阳，方证相应");
        assertEquals(View.VISIBLE, row(again, "经方验案").findViewById(R.id.praiseListView).getVisibility());
        // the comment reads under the post's text; the comment image, not the whole line, opens 赞/评论
        View post = row(again, "经方验案");
        View text = post.findViewById(R.id.contentTv);
        // The top of the comment list is at or below the bottom edge of the post's text.
        assertTrue(at(post.findViewById(R.id.commentList))[1] >= at(text)[1] + text.getHeight());
        // A width below the row's width shows that the tappable image does not span the whole
        // line.
        assertTrue(post.findViewById(R.id.item_img_comment).getWidth() < post.getWidth());
        tap(row(again, "经方验案").findViewById(R.id.item_img_comment));
        // Because the post is already liked, the popup's like label now reads the cancel string.
        assertEquals(again.getString(R.string.str_cancel), ((TextView) popup().findViewById(R.id.layout_tv_like)).getText().toString());
    }

    @Test
    public void circleHoldsFriendsPostsOnly() {
        loginWithCode("13914180005");
        ChatTestSupport.setName("钱医生");
        long friend = DataHelper.getInstance().getUserNumber();
        post("针灸心得：足三里宜常灸");
        loginWithCode("13914180006");
        post("膏方调理：冬令进补宜辨体质");
        // The third doctor befriends only the first doctor, so the second doctor's post must not
        // show.
        loginWithCode("13914180007");
        befriend(friend);
        NewLearningShareActivity feed = Robolectric.buildActivity(NewLearningShareActivity.class).setup().get();
        LearnTestSupport.waitShows(feed, "针灸心得：足三里宜常灸");
        assertEquals("钱医生", ((TextView) row(feed, "针灸心得").findViewById(R.id.item_tv_nickname)).getText().toString());
        // shows is used without waiting, because the feed has already loaded the friend's post by
        // this point.
        assertFalse(LearnTestSupport.shows(feed, "膏方调理：冬令进补宜辨体质"));
    }

    @Test
    public void myShareListShowsMyPostsOnOpening() {
        loginWithCode("13914180008");
        // The post is seeded under the logged-in doctor's number, and the own-share list must show
        // it once opened, with no refresh.
        backend().seed("learningShare", "{\"UserNumber\":" + DataHelper.getInstance().getUserNumber() + ",\"Remarks\":\"艾灸养生宜循序渐进\"}");
        LearningShareListActivity mine = Robolectric.buildActivity(LearningShareListActivity.class).setup().get();
        LearnTestSupport.waitShows(mine, "艾灸养生宜循序渐进");
    }

    /**
     * The post's photo grid shows its add cell, which opens the album; a picture sent back shows
     * its delete mark, which takes it out of the grid.
     */
    @Test
    public void pictureIsAddedAndDeletedInTheGrid() throws Exception {
        loginWithCode("13914180004");
        LearningShareAddActivity add = Robolectric.buildActivity(LearningShareAddActivity.class).setup().get();
        GridView grid = add.findViewById(R.id.layout_gridView);
        // Relayout lays out the grid so that its children exist and have sizes for shownWithSize.
        LearnTestSupport.relayout(add.getWindow().getDecorView());
        shownWithSize(grid.getChildAt(0).findViewById(R.id.item_img_add));
        // With no pictures the only cell is the add cell, so clicking position 0 starts
        // AlbumActivity, whose intent peekNextStartedActivity reads.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(AlbumActivity.class.getName(), shadowOf(add).peekNextStartedActivity().getComponent().getClassName());

        UserCentreTestSupport.receivePhoto(add);
        // The picture takes cell 0 and the add cell moves to cell 1, which is why the delete mark
        // is read from child 0.
        waitShown(() -> grid.getCount() == 2);
        LearnTestSupport.relayout(add.getWindow().getDecorView());
        tap(shownWithSize(grid.getChildAt(0).findViewById(R.id.item_img_del)));
        LearnTestSupport.relayout(add.getWindow().getDecorView());
        // After deletion the grid is back to one cell, the add cell at position 0.
        assertEquals(1, grid.getCount());
        assertTrue(grid.getChildAt(0).findViewById(R.id.item_img_add).isShown());
    }

    /**
     * Returns the view's x and y in window coordinates, so views in the same window can be
     * compared by position.
     */
    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    /**
     * Returns the view after the assertion, so the check and a tap can share one expression.
     */
    private static View shownWithSize(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /**
     * The logged-in doctor opens the add screen with the circle's 发表 and posts the text; the
     * add screen closes once sent.
     */
    private static void post(String text) {
        NewLearningShareActivity feed = Robolectric.buildActivity(NewLearningShareActivity.class).setup().get();
        ChatTestSupport.tapText(feed.findViewById(R.id.layout_title_view), "发表");
        LearningShareAddActivity add = AppTestSupport.openNext(feed, LearningShareAddActivity.class);
        ((TextView) add.findViewById(R.id.layout_et_content)).setText(text);
        NormalTitleView title = add.findViewById(R.id.layout_title_view);
        tap(LearnTestSupport.find(title, add.getString(R.string.str_send)));
        // Waiting for isFinishing means the send has completed, so callers can check the backend
        // as soon as post returns.
        waitShown(add::isFinishing);
    }

    /**
     * The logged-in doctor adds the doctor as a friend, as a scanned friend code does, and the app
     * keeps its friends from the server, as the contacts tab does.
     */
    private static void befriend(long userNumber) {
        AutoAddFriendReq req = new AutoAddFriendReq();
        req.setUserNumber(userNumber);
        // A one-element array lets the callback set the flag, since a lambda can capture only
        // effectively final locals.
        boolean[] added = {false};
        // The success callback only flips the flag; a null context is passed to the subscriber.
        ServiceFactory.getInstance().getRxUserHttp().autoAddFriend(req, new ProgressSubscriber<>(res -> added[0] = true, (Context) null));
        waitUntil(() -> added[0]);
        // No callbacks are given, so the wait below polls the helper for the friend instead.
        NewFriendHelper.getInstance().getFriendListFromServer(null, null);
        waitUntil(() -> NewFriendHelper.getInstance().getFriendMember(userNumber) != null);
    }

    /**
     * The circle's laid-out row of the post showing the text.
     */
    private static View row(NewLearningShareActivity feed, String text) {
        // Only the children attached after layout are searched, so a row scrolled out of view is
        // not found.
        LearnTestSupport.relayout(feed.getWindow().getDecorView());
        RecyclerView list = ((SuperRecyclerView) feed.findViewById(R.id.recyclerView)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LearnTestSupport.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View popup() {
        // The null check gives an assertion failure instead of a NullPointerException when no
        // popup has been shown.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
