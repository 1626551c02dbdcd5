/*
 * Seeds chat pictures for one patient number and opens ChatFilesActivity on an intent built with
 * its setBundle. It then drives the picture grid. In manage mode, a tap then delete removes the
 * picked picture's record. A plain tap opens ChatFileEditActivity, whose added remark is stored
 * together with the picture's URL. A last test checks that ChatRecordActivity stays open only when
 * its bundle names an account.
 */
package com.brabelor.library.ui.chat;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.brabelor.library.R;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pictures exchanged with a patient — deleting some, annotating one; the chat
 * record screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFilesActivityTest {

    private ChatFilesActivity openFiles(long userNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatFilesActivity.class)
                .putExtra("Key_Bundle", ChatFilesActivity.setBundle(userNumber, "聊天图片"));
        return Robolectric.buildActivity(ChatFilesActivity.class, intent).setup().get();
    }

    /**
     * The pull-to-refresh control wraps the real GridView, which getRefreshableView returns. The
     * wait needs both adapter rows and laid-out children, because callers click getChildAt(0),
     * which is null before layout.
     */
    private GridView grid(ChatFilesActivity files) {
        GridView grid = ((PullToRefreshGridView) files.findViewById(R.id.layout_gridview)).getRefreshableView();
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0 && grid.getChildCount() > 0);
        return grid;
    }

    /**
     * The URL is built from the chat ID, so chat 914201 gets ".../914201.jpg", which the remark
     * test searches for.
     */
    private static void seedPicture(long chatId, long userNumber) {
        backend().seed("orderChat", String.format(
                "{\"ChatID\":%d,\"UserNumber\":%d,\"Url\":\"http://127.0.0.1/%d.jpg\"}", chatId, userNumber, chatId));
    }

    @Test
    public void selectedPictureIsDeleted() {
        loginWithCode("13912000041");
        seedPicture(914101, 912041);
        seedPicture(914102, 912041);
        ChatFilesActivity files = openFiles(912041);
        GridView grid = grid(files);

        tapText(files.findViewById(R.id.layout_title_view), "管理");
        // The ID is read from the adapter's first item before the tap, so the test knows which
        // record must vanish.
        long chatId = ((com.brabelor.library.rxjava.model.ClinicsOrderChat) grid.getAdapter().getItem(0)).getChatID();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        tap(files.findViewById(R.id.layout_delete));
        // Matching includes the key and the trailing comma, so ChatID 914101 is not found inside a
        // longer number such as 9141010.
        waitUntil(() -> !backend().records("orderChat").contains("\"ChatID\":" + chatId + ","));
        // "91410" begins both seeded IDs, so after 914101 is gone this holds only if 914102 is
        // still stored.
        assertTrue(backend().records("orderChat").contains("91410"));
    }

    @Test
    public void pictureGetsRemark() {
        loginWithCode("13912000042");
        seedPicture(914201, 912042);
        ChatFilesActivity files = openFiles(912042);
        GridView grid = grid(files);

        // Without manage mode, the same tap opens the editor instead of selecting the picture.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ChatFileEditActivity edit = openNext(files, ChatFileEditActivity.class);
        ((TextView) edit.findViewById(R.id.layout_et_msg)).setText("舌苔白腻");
        tap(edit.findViewById(R.id.layout_btn_add));
        // kept as a condition picture of the patient: the chat picture with its remark
        waitUntil(() -> backend().records("orderChatRemark").contains("舌苔白腻"));
        assertTrue(backend().records("orderChatRemark").contains("914201.jpg"));
    }

    /** The record screen opens on a contact's account and closes without one. */
    @Test
    public void chatRecordNeedsAnAccount() {
        loginWithCode("13912000043");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRecordActivity.class)
                .putExtra("Key_Bundle", ChatRecordActivity.setBundle("pat912043"));
        ChatRecordActivity record = Robolectric.buildActivity(ChatRecordActivity.class, intent).setup().get();
        assertFalse(record.isFinishing());
        assertTrue(shows(record.findViewById(R.id.layout_title_view), "聊天记录"));

        // Built with no intent extras, the record screen finishes during setup.
        ChatRecordActivity none = Robolectric.buildActivity(ChatRecordActivity.class).setup().get();
        assertTrue(none.isFinishing());
    }
}
