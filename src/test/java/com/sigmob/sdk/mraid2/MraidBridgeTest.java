package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

/** J23: the MRAID bridge driven through the JS interface its web view registers. */
@RunWith(RobolectricTestRunner.class)
public class MraidBridgeTest {
    private MraidBridge bridge;
    private BaseAdUnit adUnit;
    private ShadowWebView web;
    private MraidBridge.JsBridge js;

    @Before
    public void setUp() {
        adUnit = new BaseAdUnit();
        adUnit.ad = new Ad();
        adUnit.ad.vid = "vid1";
        adUnit.request_id = "req1";
        bridge = new MraidBridge(Collections.singletonList(adUnit));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MraidWebView view = new MraidWebView(activity);
        view.setMraidBridge(bridge);
        activity.setContentView(view); // views run posted work once attached
        web = shadowOf(view);
        js = (MraidBridge.JsBridge) web.getJavascriptInterface(MraidWebView.JS_INTERFACE_NAME);
        js.postMessage("{\"event\":\"mraidJsLoaded\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        bridge.release();
    }

    @Test
    public void storageAndMacrosRoundTrip() throws Exception {
        assertNull(js.storage(storage("setItem", 1, "coins", "10")));
        assertEquals("10", js.storage(storage("getItem", 1, "coins", "")));
        js.storage(storage("addEventListener", 1, "coins", ""));
        js.storage(storage("setItem", 1, "coins", "25"));
        shadowOf(Looper.getMainLooper()).idle();
        String pushed = web.getLastEvaluatedJavascript();
        assertTrue(pushed, pushed.startsWith("mraidbridge.onStorageChanged("));
        JSONObject change = new JSONObject(pushed.substring(pushed.indexOf('('), pushed.lastIndexOf(')')).substring(1));
        assertEquals("10", change.getString("oldValue"));
        assertEquals("25", change.getString("newValue"));
        assertEquals("1", js.storage(storage("length", 1, "", "")));

        js.func(macro("addMacro", "_SCORE_", "9", "vid1"));
        js.func(macro("addMacro", "_SCORE_", "3", ""));
        assertEquals("9", js.func(macro("getMacro", "_SCORE_", "", "vid1")));
        assertEquals("9", adUnit.getMacroCommon().getMarcoKey("_SCORE_"));
        assertEquals("3", js.func(macro("getMacro", "_SCORE_", "", "")));
        js.func(macro("removeMacro", "_SCORE_", "", ""));
        assertNull(Sigmob.getInstance().getMacroCommon().getMarcoKey("_SCORE_"));
    }

    @Test
    public void commandsAndBadInput() throws Exception {
        String before = web.getLastEvaluatedJavascript();
        js.postMessage("{\"event\":\"noSuchCommand\",\"args\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, web.getLastEvaluatedJavascript());

        String subscribe = "{\"event\":\"subscribe\",\"args\":{\"uniqId\":\"u1\",\"event\":\"resize\"}}";
        js.postMessage(subscribe);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mraidbridge.nativeCallComplete(" + JSONObject.quote(subscribe) + ")", web.getLastEvaluatedJavascript());

        assertEquals(400, new JSONObject(js.func("{}")).getInt("code"));
        assertEquals(500, new JSONObject(js.func("{\"func\":\"noSuchMethod\"}")).getInt("code"));
        assertNull(js.storage(storage("setItem", 3, "coins", "1")));
        assertNull(js.storage(storage("getItem", 3, "coins", "")));
        assertNull(js.storage("not json"));
        assertEquals(400, new JSONObject(js.tracking(null)).getInt("code"));
        assertEquals(300, new JSONObject(js.addDclog(new JSONObject("{\"data\":{}}"))).getInt("code"));
    }

    private static String storage(String event, int type, String key, String value) throws Exception {
        return new JSONObject().put("event", event)
                .put("args", new JSONObject().put("type", type).put("key", key).put("value", value)).toString();
    }

    private static String macro(String event, String key, String value, String vid) throws Exception {
        return new JSONObject().put("func", "handleMacro").put("event", event)
                .put("args", new JSONObject().put("key", key).put("value", value).put("vid", vid)).toString();
    }
}
