/*
 * Makes sure the backend's system configuration lists one protocol, starts the app's start screen
 * and reads the agreement dialog it shows. The message text gains the protocol's name once the
 * configuration reply is handled. Its single clickable span is then clicked directly, and the
 * intent it starts must open the web page screen with the configured URL in its parameters.
 */
package com.brabelor.library.widgets.dialog;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.WebViewActivity;
import com.tw.evmeza.ui.index.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The agreement shown on first start names the protocols the server's system configuration
 * lists (RxUserHttp.getSystemConfig), and tapping one opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogTest {

    /**
     * A JSON array of Name and Url entries, stored as the config value; its one entry should give
     * exactly one link in the message.
     */
    private static final String PROTOCOLS = "[{\"Name\":\"《用户服务协议》\",\"Url\":\"https://example.org/service.html\"}]";

    @Test
    public void protocolLinkFromServerConfigOpensItsPage() {
        // Seeding is skipped when the records already hold this config name, so repeated runs on
        // the same backend add no second copy.
        if (!backend().records("systemConfig").contains("InternetRecordConfig_Protocol")) {
            com.google.gson.JsonObject config = new com.google.gson.JsonObject();
            config.addProperty("ModularName", "UserProtocolPermission");
            config.addProperty("Name", "InternetRecordConfig_Protocol");
            config.addProperty("Value", PROTOCOLS);
            backend().seed("systemConfig", config.toString());
        }
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog protocol = ShadowDialog.getLatestDialog();
        TextView message = protocol.findViewById(R.id.layout_tv_msg);
        waitUntil(() -> message.getText().toString().contains("《用户服务协议》"));

        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(message);

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The parameters travel as a WebViewParams parcelable under Key_Object inside the
        // Key_Bundle bundle extra.
        WebViewParams params = next.getBundleExtra("Key_Bundle").getParcelable("Key_Object");
        assertEquals("https://example.org/service.html", params.url);
    }
}
