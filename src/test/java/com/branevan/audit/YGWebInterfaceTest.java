package com.branevan.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.branevan.audit.api.PageActionListener;
import com.branevan.audit.api.PageHandler;
import com.yao.guang.pack.activity.YGSdkWebInterface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J22: JS calls on the audit pages' interface reach PageHandler's listener. */
@RunWith(RobolectricTestRunner.class)
public class YGWebInterfaceTest {

    @After
    public void tearDown() {
        PageHandler.setPageActionListener(null);
    }

    @Test
    public void jsCallsReachPageListener() throws Exception {
        List<String> calls = new ArrayList<>();
        PageHandler.setPageActionListener(new PageActionListener() {
            public String getVersionName() { return "1.0.7"; }
            public void launchPrivacyPolicy() { calls.add("privacy"); }
            public void launchUserProtocol() { calls.add("protocol"); }
            public void launchFeedbackPage() { calls.add("feedback"); }
            public void logout() { calls.add("logout"); }
        });
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        new YGWebInterface(context, webView, null);
        YGSdkWebInterface js = (YGSdkWebInterface) shadowOf(webView).getJavascriptInterface(YGSdkWebInterface.JS_NAME);

        js.call("openPrivacyPage", "{}");
        js.call("openUserAgreement", "{}");
        js.call("userFeedback", null);
        js.call("deactivatingAccount", "{}");
        assertEquals(List.of("privacy", "protocol", "feedback", "logout"), calls);
        assertNull(js.call("noSuchPage", "{}"));

        JSONObject head = new JSONObject(js.call("getPheadString", "{}"));
        assertEquals("1.0.7", head.getString("appVersion"));
        assertEquals("android", head.getString("platform"));
    }
}
