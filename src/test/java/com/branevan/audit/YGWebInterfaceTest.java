/*
 * Checks that each JS-facing method of YGWebInterface reaches the matching method of the listener
 * set with PageHandler.setPageActionListener, once and in call order.
 */
package com.branevan.audit;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.webkit.WebView;

import com.branevan.audit.api.PageActionListener;
import com.branevan.audit.api.PageHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J22: the audit pages' JS methods reach PageHandler's listener. */
@RunWith(RobolectricTestRunner.class)
public class YGWebInterfaceTest {

    /**
     * PageHandler holds the listener statically, so it is cleared after each test to keep this
     * recording listener out of later ones.
     */
    @After
    public void tearDown() {
        PageHandler.setPageActionListener(null);
    }

    @Test
    public void jsCallsReachPageListener() throws Exception {
        List<String> calls = new ArrayList<>();
        // Each method only appends its own tag, so the list shows which listener methods ran and
        // in what order.
        PageHandler.setPageActionListener(new PageActionListener() {
            public String getVersionName() { calls.add("version"); return "1.0.7"; }
            public void launchPrivacyPolicy() { calls.add("privacy"); }
            public void launchUserProtocol() { calls.add("protocol"); }
            public void launchFeedbackPage() { calls.add("feedback"); }
            public void logout() { calls.add("logout"); }
        });
        Context context = RuntimeEnvironment.getApplication();
        YGWebInterface js = new YGWebInterface(context, new WebView(context), null);

        js.openPrivacyPage(new JSONObject());
        js.openUserAgreement(new JSONObject());
        js.userFeedback(new JSONObject());
        js.deactivatingAccount(new JSONObject());
        js.getPheadString(new JSONObject());
        // Exact equality fails when a JS method reaches the wrong listener method, reaches none,
        // or reaches it more than once.
        assertEquals(List.of("privacy", "protocol", "feedback", "logout", "version"), calls);
    }
}
