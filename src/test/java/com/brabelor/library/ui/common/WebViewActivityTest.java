/*
 * Reaches the WebView that WebViewActivity or WebViewDialog places as the first child of the
 * layoutWebView container. Through the WebView's shadow, the tests replay what a page would send:
 * a geolocation prompt to the chrome client, and bridge URLs to the web view client. They then
 * read the JavaScript the bridge evaluates in reply. openPage and assertLocationAsked are shared
 * setup and check.
 */
package com.brabelor.library.ui.common;

import static android.os.Looper.getMainLooper;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ag.jsbridge.BridgeWebView;
import com.brabelor.library.R;
import com.brabelor.library.model.common.WebViewParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An in-app web page opens with its title and loads its address.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageShowsTitleAndLoadsUrl() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.showActivity(caller, new WebViewParams("http://127.0.0.1:18370/help.html", "帮助中心"));
        WebViewActivity page = openNext(caller, WebViewActivity.class);

        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.ag_title_tv_name)).getText().toString());
        // The WebView is created in code and added as child 0 of the container, so it is fetched
        // by position, not by ID.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.layoutWebView)).getChildAt(0);
        // The shadow records the loadUrl argument; nothing is fetched.
        assertEquals("http://127.0.0.1:18370/help.html", shadowOf(web).getLastLoadedUrl());
    }

    /** A page's location request is answered with the user's choice, not granted unasked. */
    @Test
    public void locationIsGivenOnlyWhenTheUserAllows() {
        assertLocationAsked(openPage());
    }

    @Test
    public void dialogPageAsksBeforeGivingLocation() {
        WebViewDialog dialog = new WebViewDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        dialog.loadWebView(new WebViewParams("http://127.0.0.1:18370/help.html", "帮助"));
        assertLocationAsked((WebView) ((ViewGroup) dialog.findViewById(R.id.layoutWebView)).getChildAt(0));
    }

    /** Calls the page queues in one run all reach their handler. */
    @Test
    public void everyQueuedBridgeCallIsHandled() {
        BridgeWebView web = openPage();
        List<String> got = new ArrayList<>();
        web.registerHandler("echo", (data, callback) -> got.add(data));
        // Loading QUEUE_URL is the page's signal that messages are queued, and the bridge then
        // evaluates script to fetch them. The test answers that script's callback with a
        // two-message array, and both must reach "echo" in order.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BridgeWebView.QUEUE_URL);
        shadowOf(web).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("[{\"handlerName\":\"echo\",\"data\":\"a\"},{\"handlerName\":\"echo\",\"data\":\"b\"}]");
        assertEquals(Arrays.asList("a", "b"), got);
    }

    /** A handler's reply reaches the page's script exactly as given, percent signs included. */
    @Test
    public void bridgeReplyKeepsPercentText() {
        BridgeWebView web = openPage();
        web.registerHandler("echo", (data, callback) -> callback.onCallBack(data));
        // The message arrives URI-encoded after MESSAGE_URL_PREFIX. Its data holds a percent sign
        // followed by hex digits, so it stays intact only if the bridge decodes it exactly once.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BridgeWebView.MESSAGE_URL_PREFIX
                + Uri.encode("{\"handlerName\":\"echo\",\"data\":\"100%41\",\"callbackId\":\"cb_1\"}"));
        // The handler's reply is evaluated through the main looper, so it is idled before the
        // script is read.
        shadowOf(getMainLooper()).idle();
        // The reply script passes the callbackId and then the data, both as quoted strings.
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_1\",\"100%41\");", shadowOf(web).getLastEvaluatedJavascript());
    }

    private static BridgeWebView openPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.showActivity(caller, new WebViewParams("http://127.0.0.1:18370/help.html", "帮助中心"));
        return (BridgeWebView) ((ViewGroup) openNext(caller, WebViewActivity.class).findViewById(R.id.layoutWebView)).getChildAt(0);
    }

    private static void assertLocationAsked(WebView web) {
        List<Boolean> answers = new ArrayList<>();
        // The callback records each allow value. No answer right after the prompt means nothing
        // was granted before the user acted.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://127.0.0.1:18370",
                (origin, allow, retain) -> answers.add(allow));
        assertEquals(0, answers.size());
        // Cancelling the prompt dialog must give exactly one answer, false.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_cancel));
        assertEquals(Arrays.asList(false), answers);
    }
}
