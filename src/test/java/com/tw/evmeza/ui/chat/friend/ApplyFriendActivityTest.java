/*
 * Drives the friend-request screens under Robolectric against the test backend, logging in as
 * different doctors in turn so that one asks and another answers. Each test gets a request in one
 * of two ways: it parses one from JSON into an AuthFriendRes, or it sends one through the app's
 * own addFriend call. It then opens ApplyFriendActivity with the request and checks what the
 * screen shows and what reaches the backend. The helpers defaultGroup and groupOf query the server
 * for whoever is logged in at that moment, so their answers depend on which login came last.
 */
package com.tw.evmeza.ui.chat.friend;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.ChatTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.AddFriendReq;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.utils.helper.DataHelper;
import com.google.gson.Gson;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * An incoming friend request shows who asks and why; the doctor's answer goes to the server, and
 * 同意 makes the two friends.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFriendActivityTest {

    @Test
    public void requestIsAnswered() {
        // The first login only serves to learn the asker's number; the second makes the other
        // doctor the current user, so that doctor is the one who answers.
        loginWithCode("13912000082");
        // Read right after the login, DataHelper's base info is the asker's, so this is the
        // asker's user number.
        long asker = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        loginWithCode("13912000081");
        // %d puts the asker's number into FriendUserNumber, so the friendAuth record written on
        // answering can be matched to the asker below.
        AuthFriendRes request = new Gson().fromJson(String.format(
                "{\"FriendUserNumber\":%d,\"FriendType\":\"医生\",\"Name\":\"郑医生\",\"AuthContent\":\"想请教一个病例\"}",
                asker), AuthFriendRes.class);
        // The screen reads its request from the "Key_Bundle" extra, packed by its own setBundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyFriendActivity.class)
                .putExtra("Key_Bundle", ApplyFriendActivity.setBundle(request));
        // setup() runs create, start and resume, so the views exist before the test waits on their
        // text.
        ApplyFriendActivity apply = Robolectric.buildActivity(ApplyFriendActivity.class, intent).setup().get();
        // The content arrives asynchronously, so the test waits for the reason text before it
        // checks the name synchronously.
        waitShown(() -> shows(apply.getWindow().getDecorView(), "想请教一个病例"));
        assertTrue(shows(apply.getWindow().getDecorView(), "郑医生"));

        // Ignoring is still an answer: the screen finishes with result code 111 and writes a
        // friendAuth record for the asker.
        tapText(apply.getWindow().getDecorView(), "忽略");
        waitUntil(apply::isFinishing);
        assertEquals(111, shadowOf(apply).getResultCode());
        // The record holds FriendUserNumber as a quoted string, so the number is matched inside
        // quotes.
        assertTrue(backend().records("friendAuth").contains("\"FriendUserNumber\":\"" + asker + "\""));
    }

    /**
     * A patient's request describes the patient (sex, age and area), not the doctor asked.
     */
    @Test
    public void patientRequestDescribesThePatient() {
        loginWithCode("13912000085");
        // The seeded Sex, Age and AreasName are what the info line is built from; the expected "女
        // 36岁 广东深圳" shows the area's comma dropped and the parts joined by spaces.
        backend().seed("user", "{\"UserNumber\":912085,\"TrueName\":\"林晓雨\",\"Sex\":\"女\",\"Age\":36,\"AreasName\":\"广东,深圳\"}");
        AuthFriendRes request = new Gson().fromJson(
                "{\"FriendUserNumber\":912085,\"FriendType\":\"患者\",\"Name\":\"林晓雨\",\"AuthContent\":\"想复诊\"}",
                AuthFriendRes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyFriendActivity.class)
                .putExtra("Key_Bundle", ApplyFriendActivity.setBundle(request));
        ApplyFriendActivity apply = Robolectric.buildActivity(ApplyFriendActivity.class, intent).setup().get();
        TextView userinfo = apply.findViewById(R.id.layout_tv_userinfo);
        // Waiting for "岁" ensures the age part has arrived before the whole line is compared.
        waitShown(() -> userinfo.getText().toString().contains("岁"));
        assertEquals("女 36岁 广东深圳", userinfo.getText().toString());
    }

    /**
     * A doctor's request (sent as 添加 → 发送 sends it) is listed in the new friends of the doctor
     * asked, whose 同意 makes them friends: each in the group he chose, also after a new login.
     */
    @Test
    public void agreedRequestMakesBothFriends() {
        // The accepter logs in first only to learn its number; the asker logs in last, so the
        // request below is sent as the asker.
        loginWithCode("13912000084");
        long accepter = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        loginWithCode("13912000083");
        long asker = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        // The asker's name is what the accepter's new-friends row is later found by.
        ChatTestSupport.setName("郑医生");
        // Read while the asker is logged in, this is the asker's default group, which the request
        // names as the group the accepter goes into.
        long askerGroup = defaultGroup();
        AddFriendReq request = new AddFriendReq();
        request.setFriendUserNumber(String.valueOf(accepter));
        request.setAuthContent("想请教一个病例");
        request.setGroupID(String.valueOf(askerGroup));
        // A one-element array lets the lambda set a flag that the test thread polls.
        boolean[] sent = {false};
        // The request is sent through the app's HTTP client rather than its UI; the subscriber
        // only sets the flag.
        ServiceFactory.getInstance().getRxIMFriendHttp().addFriend(request, new ProgressSubscriber<>(json -> sent[0] = true, (Context) null));
        waitUntil(() -> sent[0]);

        // Switching to the accepter makes the new-friends list that of the doctor who was asked.
        loginWithCode("13912000084");
        NewFriendActivity newFriend = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        waitShown(() -> LearnTestSupport.shows(newFriend, "想请教一个病例"));
        // a finger on the row, beside its 同意
        AppTestSupport.touch(newFriend, findText(newFriend.getWindow().getDecorView(), "郑医生"));
        // openNext builds the activity the touch started, so the request screen gets that row's
        // request.
        ApplyFriendActivity apply = AppTestSupport.openNext(newFriend, ApplyFriendActivity.class);
        waitShown(() -> shows(apply.getWindow().getDecorView(), "想请教一个病例"));
        tapText(apply.getWindow().getDecorView(), "同意");
        waitUntil(apply::isFinishing);
        // Still logged in as the accepter, defaultGroup() is now the accepter's default group, and
        // the asker must be in it after 同意.
        assertEquals(defaultGroup(), groupOf(asker));

        // A fresh login as the asker proves the friendship is stored on the server: the accepter
        // sits in the group the asker chose in the request.
        loginWithCode("13912000083");
        assertEquals(askerGroup, groupOf(accepter));
    }

    /**
     * The ID of the logged-in doctor's default group of doctors (未分组), as the server lists it.
     */
    private static long defaultGroup() {
        // The subscriber fills this list asynchronously; the test thread reads it only after
        // waiting.
        List<GroupInfo> groups = new ArrayList<>();
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroupList(FriendType.Doctor,
                new ProgressSubscriber<>(groups::addAll, (Context) null));
        // The loop waits until the subscriber has added the groups.
        waitUntil(() -> !groups.isEmpty());
        // get() throws NoSuchElementException when no listed group is the default one.
        return groups.stream().filter(GroupInfo::isDefault).findFirst().get().getID();
    }

    /**
     * The group that the logged-in doctor's friend list (the contacts tab's) has the user in, -1
     * when it has not.
     */
    private static long groupOf(long userNumber) {
        List<FriendMember> friends = new ArrayList<>();
        // A separate done flag is needed because an empty friend list is a valid answer, and
        // waiting on non-emptiness would never end for it.
        boolean[] done = {false};
        ServiceFactory.getInstance().getRxIMFriendHttp().getFriendList(FriendType.Empty, new ProgressSubscriber<>(list -> {
            friends.addAll(list);
            done[0] = true;
        }, (Context) null));
        waitUntil(() -> done[0]);
        // The friend is matched by FriendUserNumber; orElse(-1) yields -1 when the user is not
        // among the friends.
        return friends.stream().filter(friend -> friend.getFriendUserNumber() == userNumber)
                .mapToLong(FriendMember::getGroupID).findFirst().orElse(-1);
    }
}
