/*
 * Drives the quick-input settings into the reply list, adds one reply through the edit dialog and
 * leaves the list. It then checks the reply in three places: the locally held user config, the
 * backend's userConfig records, and the list shown after logging in again. Each check reads what
 * an earlier step wrote, so the back press has to come before the waits and checks.
 */
package com.tw.evmeza.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.answerEditDialog;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.pressBack;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static org.junit.Assert.assertTrue;

import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.usercenter.setting.QuickReplyActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A quick reply added under 快捷输入 is saved to the server's user config on leaving, and shown
 * again after a fresh login.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickInputActivityTest {

    @Test
    public void addedQuickReplyIsSaved() {
        loginWithCode("13920000204");
        QuickInputActivity input = Robolectric.buildActivity(QuickInputActivity.class).setup().get();
        tap(input.findViewById(R.id.layout_quick_reply));
        QuickReplyActivity replies = openNext(input, QuickReplyActivity.class);

        tap(replies.findViewById(R.id.layout_add_reply));
        answerEditDialog("请按时服药，一周后复诊");
        pressBack(replies);

        // Waits until the locally held QuickReply config carries the text before reading the
        // backend, so the backend assertion runs only after the save has reached local state.
        waitUntil(() -> DataHelper.getInstance().getUserConfigInfo(ModularType.QuickReply, ModularKeyType.QuickReply)
                .getValue().contains("请按时服药，一周后复诊"));
        assertTrue(backend().records("userConfig").contains("请按时服药，一周后复诊"));

        // the doctor's own replies are there again after a fresh login
        loginWithCode("13920000204");
        // Built anew after the second login, so the list it opens shows the state after that login
        // rather than the screens of the first pass.
        QuickInputActivity again = Robolectric.buildActivity(QuickInputActivity.class).setup().get();
        tap(again.findViewById(R.id.layout_quick_reply));
        QuickReplyActivity reopened = openNext(again, QuickReplyActivity.class);
        waitShown(() -> shows(reopened, "请按时服药，一周后复诊"));
    }
}
