package com.tw.evmeza.ui.usercenter.schedule;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.library.model.clinics_free.ChatPackageRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.google.gson.Gson;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.patient.fragment.ChargeFragment;
import com.tw.evmeza.ui.patient.fragment.FreeLimitFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * On the charging screen the doctor sets the limited-free message quota to 20; it is saved as
 * the default and the screen offers to sync it to all patients; reopened, the screen reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeSettingActivityTest {

    @Test
    public void freeQuotaIsSaved() {
        backend().seed("clinicsFree", "{\"FreeType\":\"限时免费\",\"FreeNumber\":5}");
        loginWithCode("13950000406");
        ChargeSettingActivity activity = Robolectric.buildActivity(ChargeSettingActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.layout_gridView_day) != null);
        GridView days = activity.findViewById(R.id.layout_gridView_day);
        waitUntil(() -> days.getAdapter().getCount() == 9);
        // The grid is filled at once; the saved quota (5) comes in its own answer and would undo
        // a pick made before it.
        TextView quota = activity.findViewById(R.id.layout_tv_content_tooltip);
        waitUntil(() -> quota.getText().toString().contains("5条"));
        days.performItemClick(null, 4, 4);
        tap(activity.findViewById(R.id.layout_btn_ok));

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        String stored = backend().records("clinicsFree");
        assertTrue(stored, stored.contains("\"FreeNumber\":20") && stored.contains("全局"));
        ChargeSettingActivity again = Robolectric.buildActivity(ChargeSettingActivity.class).setup().get();
        waitUntil(() -> again.findViewById(R.id.layout_tv_content_tooltip) != null
                && ((TextView) again.findViewById(R.id.layout_tv_content_tooltip)).getText().toString().contains("条"));
        String tooltip = ((TextView) again.findViewById(R.id.layout_tv_content_tooltip)).getText().toString();
        assertTrue(tooltip, tooltip.contains("20条"));
    }

    /**
     * The doctor offers the picture/voice consultation at 19.9 (as the price editor hands it
     * back) and saves; the screen reopened shows that price.
     */
    @Test
    public void savedPriceIsShownAgain() {
        backend().seed("chatPackage", "{\"Text\":{\"Name\":\"图文语音\",\"PackageType\":\"图文语音\",\"State\":false},"
                + "\"Voice\":{\"Name\":\"电话\",\"PackageType\":\"电话\",\"State\":false},"
                + "\"Video\":{\"Name\":\"视频\",\"PackageType\":\"视频\",\"State\":false},"
                + "\"DayList\":[{\"Expire\":7,\"ExpireType\":\"天\",\"Price\":30,\"State\":false}]}");
        loginWithCode("13950000408");
        ChargeFragment charge = openCharge();
        ChatPackageRes text = new Gson().fromJson("{\"Name\":\"图文语音\",\"PackageType\":\"图文语音\",\"Price\":19.9,\"State\":true}",
                ChatPackageRes.class);
        charge.onActivityResult(1, 118, new Intent().putExtra("Key_Object", text));
        tap(charge.getView().findViewById(R.id.layout_btn_ok));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_cancel));

        assertTrue(LearnTestSupport.shows(openCharge().getView(), "19.90元/次"));
    }

    /**
     * The doctor picks a patient under "sync part of the patients" and saves the quota; the save
     * names that patient.
     */
    @Test
    public void pickedPatientsAreSaved() {
        loginWithCode("13950000412");
        ChargeSettingActivity activity = Robolectric.buildActivity(ChargeSettingActivity.class).setup().get();
        waitUntil(() -> ChatTestSupport.fragment(activity, FreeLimitFragment.class) != null);
        FreeLimitFragment limit = ChatTestSupport.fragment(activity, FreeLimitFragment.class);
        ArrayList<FriendMember> picked = new ArrayList<>();
        picked.add(new Gson().fromJson("{\"FriendUserNumber\":950412,\"FriendType\":\"患者\"}", FriendMember.class));
        limit.onActivityResult(1, 300, new Intent().putParcelableArrayListExtra("Key_Object", picked));
        tap(limit.getView().findViewById(R.id.layout_btn_ok));

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        String stored = backend().records("clinicsFree");
        assertTrue(stored, stored.contains("950412"));
    }

    /**
     * The same on the 收费 tab: the price save names the patient picked under "part".
     */
    @Test
    public void pickedPatientsGetThePrice() {
        backend().seed("chatPackage", "{\"Text\":{\"PackageType\":\"图文语音\"},\"Voice\":{\"PackageType\":\"电话\"},"
                + "\"Video\":{\"PackageType\":\"视频\"},\"DayList\":[]}");
        loginWithCode("13950000424");
        ChargeFragment charge = openCharge();
        ArrayList<FriendMember> picked = new ArrayList<>();
        picked.add(new Gson().fromJson("{\"FriendUserNumber\":950424,\"FriendType\":\"患者\"}", FriendMember.class));
        charge.onActivityResult(1, 300, new Intent().putParcelableArrayListExtra("Key_Object", picked));
        tap(charge.getView().findViewById(R.id.layout_btn_ok));

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        String stored = backend().records("clinicsFree");
        assertTrue(stored, stored.contains("950424"));
    }

    /**
     * Opens the charging screen and its 收费 tab once the packages are listed.
     */
    private static ChargeFragment openCharge() {
        ChargeSettingActivity activity = Robolectric.buildActivity(ChargeSettingActivity.class).setup().get();
        waitUntil(() -> ChatTestSupport.fragment(activity, FreeLimitFragment.class) != null);
        tap(activity.findViewById(R.id.layout_btn_charge));
        ChargeFragment charge = ChatTestSupport.fragment(activity, ChargeFragment.class);
        ListView packages = charge.getView().findViewById(R.id.layout_listView_one);
        waitUntil(() -> packages.getAdapter().getCount() == 3);
        return charge;
    }
}
