package com.tw.evmeza.ui.index;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A doctor finds another user by mobile number, listed by name, whose page (not a friend yet)
 * the result opens; its 添加 opens the friend request, which the doctor sends: it waits in his new
 * friends and reaches the other doctor's.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {

    @Test
    public void findUserByMobile() {
        loginWithCode("13912000072");
        ChatTestSupport.setName("周医生");
        loginWithCode("13912000071");
        SearchUserActivity search = open(SearchType.User);

        ((TextView) search.findViewById(R.id.layout_et_search)).setText("13912000072");
        tap(search.findViewById(R.id.layout_tv_search));
        SuperRecyclerView results = search.findViewById(R.id.layout_recyclerview);
        waitShown(() -> results.getRecyclerView().getAdapter().getItemCount() > 0
                && results.getRecyclerView().getChildCount() > 0);
        ListView users = results.getRecyclerView().getChildAt(0).findViewById(R.id.item_listView);
        assertTrue(LearnTestSupport.shows(users, "周医生"));
        // the group title (医生) stands above its rows
        LearnTestSupport.relayout(search.getWindow().getDecorView());
        assertTrue(results.getRecyclerView().getChildAt(0).findViewById(R.id.item_tv_title).getBottom() <= users.getTop());
        users.performItemClick(null, 0, 0);
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        DoctorSimpleActivity page = openNext(search, DoctorSimpleActivity.class);
        tapText(page.getWindow().getDecorView(), "添加");
        assertEquals(AuthenticationActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A mobile that nobody has: the server leaves out both groups and the page says so. */
    @Test
    public void searchThatFindsNobodySaysSo() {
        loginWithCode("13912000076");
        SearchUserActivity search = open(SearchType.User);
        ((TextView) search.findViewById(R.id.layout_et_search)).setText("13912000077");
        tap(search.findViewById(R.id.layout_tv_search));
        waitShown(() -> LearnTestSupport.shows(search, "搜索不到相关好友"));
    }

    /** 消息's search: its back arrow, for which the page sets no listener, closes the page. */
    @Test
    public void backArrowClosesTheSearch() {
        SearchUserActivity search = open(SearchType.Friend);
        tap(search.findViewById(R.id.layout_img_back));
        assertTrue(search.isFinishing());
    }

    /** On the doctor's own page the apply bar, and with it 添加, is hidden. */
    @Test
    public void ownPageOffersNoAdd() {
        loginWithCode("13912000075");
        String me = String.valueOf(DataHelper.getInstance().getUserBaseInfo().getUserNumber());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorSimpleActivity.class)
                .putExtra("Key_Bundle", DoctorSimpleActivity.setBundle(me));
        DoctorSimpleActivity page = Robolectric.buildActivity(DoctorSimpleActivity.class, intent).setup().get();
        waitUntil(() -> page.findViewById(R.id.layout_bottom).getVisibility() == View.GONE);
        assertFalse(shows(page.getWindow().getDecorView(), "添加"));
    }

    /**
     * From the doctor's page (添加), with nothing seeded: the request goes into the default group
     * that the server keeps for every account.
     */
    @Test
    public void friendRequestIsSentFromTheDoctorsPage() {
        loginWithCode("13912000074");
        long other = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        loginWithCode("13912000073");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorSimpleActivity.class)
                .putExtra("Key_Bundle", DoctorSimpleActivity.setBundle(String.valueOf(other)));
        DoctorSimpleActivity page = Robolectric.buildActivity(DoctorSimpleActivity.class, intent).setup().get();
        waitShown(() -> page.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.layout_add_doctor));
        AuthenticationActivity auth = openNext(page, AuthenticationActivity.class);
        waitShown(() -> "未分组".contentEquals(((TextView) auth.findViewById(R.id.layout_tv_group)).getText()));

        ((TextView) auth.findViewById(R.id.layout_et_valid_message)).setText("我是心内科医生");
        tapText(auth.getWindow().getDecorView(), "发送");
        waitUntil(auth::isFinishing);
        assertEquals(111, shadowOf(auth).getResultCode());
        long group = RealmHelper.getInstance().getDefaultGroup(FriendType.Doctor).getID();
        assertTrue(backend().records("friendAuth").contains("\"GroupID\":\"" + group + "\""));
        assertTrue(backend().records("friendAuth").contains("我是心内科医生"));

        // the sender's new friends show his request waiting, the other doctor's show it to agree to
        NewFriendActivity mine = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        waitShown(() -> LearnTestSupport.shows(mine, "等待验证"));
        loginWithCode("13912000074");
        NewFriendActivity theirs = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        waitShown(() -> LearnTestSupport.shows(theirs, "我是心内科医生"));
        assertTrue(LearnTestSupport.shows(theirs, "同意"));
    }

    /** The search page of the given type, as 新的朋友 or 消息 opens it. */
    private static SearchUserActivity open(SearchType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchUserActivity.class)
                .putExtra("Key_Bundle", SearchUserActivity.setBundle(type));
        return Robolectric.buildActivity(SearchUserActivity.class, intent).setup().get();
    }
}
