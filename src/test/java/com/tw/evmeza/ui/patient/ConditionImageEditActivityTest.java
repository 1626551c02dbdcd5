/*
 * Tests a patient's condition pictures against a seeded backend. One test rewrites a picture's
 * remark on ConditionImageEditActivity and looks for the new text among the stored records. The
 * other opens ConditionImageRemarkActivity in manage mode, deletes the first picture and checks
 * that the second one survives. Each seeds the backend before logging in and builds its intent
 * from the screen's own setBundle.
 */
package com.tw.evmeza.ui.patient;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.google.gson.Gson;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor rewrites the remark of a patient's condition picture (stored at the backend for a
 * seeded patient); the new remark is saved there. A picked picture is deleted there.
 */
@RunWith(RobolectricTestRunner.class)
public class ConditionImageEditActivityTest {

    @Test
    public void editedRemarkIsSaved() {
        // The patient is seeded as the doctor's friend with number 950018, the same number used by
        // the picture record and by setBundle.
        backend().seed("friend", "{\"FriendUserNumber\":950018,\"Name\":\"病情患者\",\"FriendType\":\"患者\"}");
        String picture = "{\"UserNumber\":950018,\"Url\":\"http://127.0.0.1:18370/Files/0/tongue.png\",\"Remarks\":\"初诊舌象\"}";
        // seed returns the new record's ID, which the remark handed to the screen must carry so
        // the save addresses that record.
        long id = backend().seed("orderChatRemark", picture);
        loginWithCode("13950000418");
        // The picture JSON has a single opening brace, so the replace inserts "ID":<id> once, as
        // its first field.
        ClinicsOrderChatRemark remark = new Gson().fromJson(picture.replace("{", "{\"ID\":" + id + ","), ClinicsOrderChatRemark.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConditionImageEditActivity.class)
                .putExtra("Key_Bundle", ConditionImageEditActivity.setBundle(remark, 950018));
        ConditionImageEditActivity activity = Robolectric.buildActivity(ConditionImageEditActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.layout_et_msg)).setText("复诊舌象：苔薄白");
        // The right-hand title text saves the remark.
        tap(activity.findViewById(R.id.ag_title_tv_right));

        // The screen stays open; the result is set once the app has the server's reply.
        waitUntil(() -> shadowOf(activity).getResultCode() == 118);
        // The stored records come back as one string; finding the new text in it shows the save
        // reached the backend.
        assertTrue(backend().records("orderChatRemark").contains("复诊舌象：苔薄白"));
    }
    /**
     * 管理, pick a picture, tap 删除: the picture is deleted at the backend, the other kept.
     */
    @Test
    public void pickedPictureIsDeleted() {
        // Two pictures for patient 950019, neither with a remark; only their URLs tell them apart.
        backend().seed("orderChatRemark", "{\"UserNumber\":950019,\"Url\":\"http://127.0.0.1:18370/Files/0/first.png\"}");
        backend().seed("orderChatRemark", "{\"UserNumber\":950019,\"Url\":\"http://127.0.0.1:18370/Files/0/second.png\"}");
        loginWithCode("13950000419");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConditionImageRemarkActivity.class)
                .putExtra("Key_Bundle", ConditionImageRemarkActivity.setBundle(950019, true));
        ConditionImageRemarkActivity activity = Robolectric.buildActivity(ConditionImageRemarkActivity.class, intent).setup().get();
        GridView grid = ((PullToRefreshGridView) activity.findViewById(R.id.layout_gridview)).getRefreshableView();
        // The grid fills after the backend replies, so the test waits until both pictures have
        // views.
        waitShown(() -> grid.getChildCount() >= 2);

        // 管理 puts the grid into picking mode; without it the item click below would not select a
        // picture for deletion.
        tapText(activity.findViewById(R.id.layout_title_view), "管理");
        // Both URLs are read from the adapter before anything is deleted, so the checks hold
        // whatever order the backend returned.
        String picked = ((ClinicsOrderChatRemark) grid.getAdapter().getItem(0)).getUrl();
        String other = ((ClinicsOrderChatRemark) grid.getAdapter().getItem(1)).getUrl();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // 删除 is searched across the whole window, not only the grid.
        tapText(activity.getWindow().getDecorView(), "删除");
        // Deletion is asynchronous, so the test waits until the picked URL has left the stored
        // records.
        waitUntil(() -> !backend().records("orderChatRemark").contains(picked));
        assertTrue(backend().records("orderChatRemark").contains(other));
    }
}
