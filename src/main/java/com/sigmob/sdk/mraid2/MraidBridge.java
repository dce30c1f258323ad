package com.sigmob.sdk.mraid2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.czhj.sdk.common.ClientMetadata;
import com.czhj.sdk.common.json.JSONSerializer;
import com.czhj.sdk.common.network.Networking;
import com.czhj.sdk.common.utils.Dips;
import com.czhj.sdk.common.utils.ReflectionUtil;
import com.czhj.sdk.logger.SigmobLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.common.AdSize;
import com.sigmob.sdk.base.common.AdTracker;
import com.sigmob.sdk.base.common.LastAdRecorder;
import com.sigmob.sdk.base.common.PointReporter;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AndroidMarket;
import com.sigmob.sdk.base.models.rtb.BidResponse;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.base.models.rtb.Template;
import com.sigmob.sdk.base.models.rtb.WXProgramRes;
import com.sigmob.sdk.base.mta.PointEntitySigmob;
import com.sigmob.sdk.base.network.LoadAdService;
import com.sigmob.sdk.base.network.TrackerSender;
import com.sigmob.sdk.mraid2.MraidController.ControllerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class MraidBridge {

    private static String logTag = StringDecoder.decode("ChwGKBVAOAERDj5U");
    private MraidWebView webView;
    private MraidListener listener;
    private MraidCommandHandler commandHandler;
    private ControllerListener controllerListener;
    private static HashMap<String, List<String>> registeredWebViews = new HashMap<>();

    private boolean ready;

    private List<BaseAdUnit> sourceAdUnits;

    private List<BaseAdUnit> allAdUnits = new LinkedList<>();

    private static StorageHelper storageHelper;

    public MraidBridge(List<BaseAdUnit> baseAdUnits) {
        this.sourceAdUnits = baseAdUnits;
        this.allAdUnits.addAll(baseAdUnits);
    }

    public MraidWebView getWebView() {
        return webView;
    }

    public void sendExposedPercentage(int exposedPercentage) {
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGUlYNk43ARQ0AxdYSQ==") + exposedPercentage + StringDecoder.decode("Okdc");
        runJavascript(js);
    }

    public void sendBidResponse(BidResponse bidResponse) {
        String nativeBridge = JSONSerializer.Serialize(bidResponse, StringDecoder.decode("JQcDExQBChwWGTw="), true, true);
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + nativeBridge + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void setListener(MraidListener listener) {
        this.listener = listener;
    }

    public void setControllerListener(ControllerListener controListener) {
        this.controllerListener = controListener;
    }

    @SuppressLint("AddJavascriptInterface")
    public void setWebView(final MraidWebView webview) {
        this.webView = webview;

        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        });
    }

    public void runJavascript(String javascript) {
        if (!ready) {
            SigmobLog.e(StringDecoder.decode("CjwmCDVSMCBYJDZFEjY8VyNOBjUFExkbHQ5jOzs=") + javascript);
            return;
        }
        String js = javascript;
        if (webView != null) {
            SigmobLog.d(StringDecoder.decode("DgANJBIGEx0fShNQRBsgVTUHFzVRGxQHF0oUY3MzFxYQCwUXGBcNSXJj") + js);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(js, null);
            } else {
                MraidWebView webView1 = this.webView;
                String securedJs = (StringDecoder.decode("LQ8RIAIRCBoIHmM=") + js);
                webView1.loadUrl(securedJs);
                SensorsDataAutoTrackHelper.loadUrl2(webView1, securedJs);
            }

        } else {
            SigmobLog.e(StringDecoder.decode("BhoTJBwCDhYcSi1eEhM9XCINE2E7EwwSCwkrWEIOc18pGghhPCA7OjxKDlRQLDpTME4QKRgeH1MPCyoRXBUnFiYaEyASGh8XQmBQ") + js);
        }

    }

    public void sendErrorCode(String uniqueId, int code, String errors) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject error = new JSONObject();
            error.put(StringDecoder.decode("JAEDJA=="), code);
            error.put(StringDecoder.decode("KgsUMhAVHw=="), errors);

            JSONObject parmas = new JSONObject();
            parmas.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            parmas.put(StringDecoder.decode("IhwVLgM="), error);
            jsonObject.put(StringDecoder.decode("MBgiMwMdCA=="), parmas);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + params + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void runJavascriptWithCallback(String uniqueId, ValueCallback callback) {

        if (webView == null) {
            SigmobLog.e((StringDecoder.decode("BhoTJBwCDhYcSi1eEhM9XCINE2E7EwwSCwkrWEIOc18pGghhPCA7OjxKDlRQLDpTME4QKRgeH1MPCyoRXBUnFiYaEyASGh8XQmBQ") + uniqueId));
            return;
        }

        String js = uniqueId;
        SigmobLog.d(StringDecoder.decode("DgANJBIGEx0fShNQRBsgVTUHFzVRGxQHF0oUY3MzFxYQCwUXGBcNSXJj") + js);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, callback);
        } else {
            SigmobLog.e(StringDecoder.decode("DgANJBIGEx0fShNQRBsgVTUHFzVRGxQHF0oUY3MzFxYQCwUXGBcNSXJjeVJTFHRCZx0SMQEdCAdYBjxCQVoYfxMlJhU=") + js);
        }

    }


    public static BidResponse buildBidResponse(MraidBridge mraidBridge, List<BaseAdUnit> baseAdUnits) {
        return mraidBridge.buildBidResponse(baseAdUnits);
    }

    private BidResponse buildBidResponse(List<BaseAdUnit> baseAdUnits) {

        BidResponse.Builder builder = new BidResponse.Builder();
        List<Ad> ads = new ArrayList<>();
        for (int i = 0; i < baseAdUnits.size(); i++) {
            Ad ad = baseAdUnits.get(i).getAd();
            List<MaterialMeta> tmpmaterials = new ArrayList<>();

            if (ad != null && ad.materials != null && ad.materials.size() > 0) {
                MaterialMeta.Builder _builder = ad.materials.get(0).newBuilder();

                if (_builder.main_template != null && _builder.main_template.type == 2) {
                    Template _template = _builder.main_template.newBuilder().context(null).build();
                    _template.templateId = _builder.main_template.templateId;
                    _builder.main_template(_template);
                }

                if (_builder.sub_template != null && _builder.sub_template.type == 2) {
                    Template _template = _builder.sub_template.newBuilder().context(null).build();
                    _template.templateId = _builder.sub_template.templateId;
                    _builder.sub_template(_template);
                }

                tmpmaterials.add(_builder.html_snippet(null).build());
            }

            ads.add(ad.newBuilder()
                    .materials(tmpmaterials)
                    .build());

        }

        if (baseAdUnits.get(0) != null) {
            if (baseAdUnits.get(0).scene != null) {
                Template template;
                if (baseAdUnits.get(0).scene.type == 2) {
                    template = baseAdUnits.get(0).scene.newBuilder().context(null).build();
                    template.templateId = baseAdUnits.get(0).scene.templateId;
                } else {
                    template = baseAdUnits.get(0).scene.newBuilder().build();
                }

                builder.scene(template);
            }

            if (baseAdUnits.get(0).slotAdSetting != null) {
                builder.slot_ad_setting(baseAdUnits.get(0).slotAdSetting.newBuilder().build());
            }

            if (baseAdUnits.get(0).bidding_response != null) {
                builder.bidding_response(baseAdUnits.get(0).bidding_response.newBuilder().build());
            }

            builder.request_id(baseAdUnits.get(0).getRequestId());
            builder.uid(baseAdUnits.get(0).uid);
            builder.expiration_time(baseAdUnits.get(0).expiration_time);

        }

        return builder.ads(ads).build();

    }

    static class ResultCode {

        public static final int Success = 200;
        public static final int ParmasError = 300;
        public static final int ParmasNullError = 400;
        public static final int ParmasNativeError = 500;
    }

    public static String buildResult(int code, String message, Object data) {
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode("JAEDJA=="), code);
            if (!TextUtils.isEmpty(message)) {
                result.put(StringDecoder.decode("KgsUMhAVHw=="), message);
            }

            if (data != null) {
                result.put(StringDecoder.decode("Iw8TIA=="), data);
            }
            return result.toString();
        } catch (Throwable th) {
            return th.getMessage();
        }
    }


    public static class JsBridge {

        private final WeakReference<MraidBridge> bridgeRef;


        public JsBridge(final MraidBridge bridge) {
            this.bridgeRef = new WeakReference<MraidBridge>(bridge);
        }

        public MraidBridge getBridge() {
            return bridgeRef.get();
        }


        @JavascriptInterface
        public String getUniqueId() {
            MraidBridge mraidBridge = getBridge();
            if (mraidBridge != null) {
                return mraidBridge.getWebView().getUniqueId();
            } else {
                return null;
            }
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            try {

                Log.d(logTag, StringDecoder.decode("akNKbFxfV15VDTxFdh8lXyQLLi8XHVdeVUd0HB9Xfhs="));
                JSONObject jsonObject = new JSONObject();
                //设备型号
                jsonObject.put(StringDecoder.decode("JAIOJB8GLgoIDw=="), ClientMetadata.getDeviceModel());
                //系统版本
                jsonObject.put(StringDecoder.decode("KB0xJAMBExwW"), ClientMetadata.getDeviceOsVersion());
                jsonObject.put(StringDecoder.decode("Jh4XFxQACRoXBA=="), ClientMetadata.getInstance().getAppVersion());

                //屏幕宽
                jsonObject.put(StringDecoder.decode("MAcDNRk="), ClientMetadata.getInstance().getDisplayMetrics().widthPixels);
                //屏幕高
                jsonObject.put(StringDecoder.decode("LwsOJhkG"), ClientMetadata.getInstance().getDisplayMetrics().heightPixels);
                //像素密度
                jsonObject.put(StringDecoder.decode("NA0VJBQcPhYWGTBFSw=="), ClientMetadata.getInstance().getDensityDpi());
                jsonObject.put(StringDecoder.decode("KQsTNh4AEScBGjw="), ClientMetadata.getInstance().getActiveNetworkType());
                jsonObject.put(StringDecoder.decode("NwUADxAfHw=="), ClientMetadata.getInstance().getAppPackageName());
                jsonObject.put(StringDecoder.decode("Mh0CMzAVHx0M"), Networking.getUserAgent());
                jsonObject.put(StringDecoder.decode("MgcD"), ClientMetadata.getUid());
                jsonObject.put(StringDecoder.decode("MgoOJQ=="), ClientMetadata.getInstance().getUDID());

                JSONObject ids = new JSONObject();
                ids.put(StringDecoder.decode("LgMCKA=="), ClientMetadata.getInstance().getDeviceId());
                ids.put(StringDecoder.decode("JgADMx4bHjoc"), ClientMetadata.getInstance().getAndroidId());
                ids.put(StringDecoder.decode("IAEIJh0XMxc="), ClientMetadata.getInstance().getAdvertisingId());
                ids.put(StringDecoder.decode("KA8OJQ=="), ClientMetadata.getInstance().getOAID());

                jsonObject.put(StringDecoder.decode("JgADMx4bHg=="), ids);

                return jsonObject.toString();

            } catch (Throwable th) {
                th.printStackTrace();
            }
            return null;
        }

        @JavascriptInterface
        public String handleMacro(JSONObject data) {
            if (data == null) {
                return null;
            }
            try {

                Log.d(logTag, StringDecoder.decode("akNKbFxfV15VR3RZUxQ3WiIjBiIDHVdeVUd0HB9Xfg==") + data);
                String method = data.optString(StringDecoder.decode("IhgCLwU="));
                JSONObject param = data.optJSONObject(StringDecoder.decode("JhwAMg=="));

                String key = param.optString(StringDecoder.decode("LAse"));
                String value = param.optString(StringDecoder.decode("MQ8LNBQ="));
                String vid = param.optString(StringDecoder.decode("MQcD"));

                BaseAdUnit baseAdUnit = null;
                MraidBridge bridge = getBridge();
                if (bridge != null) {

                    baseAdUnit = bridge.findAdUnit(vid);
                }
                if (method.equals(StringDecoder.decode("JgoDDBARCBw="))) {
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        return null;
                    }
                    (baseAdUnit != null ? baseAdUnit.getMacroCommon() : Sigmob.getInstance().getMacroCommon()).addMarcoKey(key, value);
                } else if (method.equals(StringDecoder.decode("IAsTDBARCBw="))) {
                    if (TextUtils.isEmpty(key)) {
                        return null;
                    }
                    if (baseAdUnit != null) {
                        return baseAdUnit.getMacroCommon().getMarcoKey(key);
                    }
                    return Sigmob.getInstance().getMacroCommon().getMarcoKey(key);
                } else if (method.equals(StringDecoder.decode("NQsKLgcXNxIbGDY="))) {
                    if (TextUtils.isEmpty(key)) {
                        return null;
                    }
                    (baseAdUnit != null ? baseAdUnit.getMacroCommon() : Sigmob.getInstance().getMacroCommon()).removeMarcoKey(key);
                } else if (method.equals(StringDecoder.decode("JAICIAM/GxAKBQ=="))) {
                    (baseAdUnit != null ? baseAdUnit.getMacroCommon() : Sigmob.getInstance().getMacroCommon()).clearMacro();
                }


            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;


        }


        @JavascriptInterface
        public void postMessage(final String message) {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            Log.d(logTag, StringDecoder.decode("akNKbFxfV15VR3RBXQkneyIdFCAWF1deVUd0HB9Xfg==") + message);
            final MraidBridge bridge = getBridge();
            if (bridge != null && getWebView(bridge) != null) {
                MraidWebView webView = getWebView(bridge);
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchMessage(bridge, bridge, message);
                    }
                });


            }
        }


        @JavascriptInterface
        public String storage(String data) {
            try {
                if (TextUtils.isEmpty(data)) {
                    return null;
                }
                Log.d(logTag, StringDecoder.decode("akNKbFxfV15VR3RCRhUhVyALSmxcX1deVUd0") + data);
                JSONObject param = new JSONObject(data);
                String method = param.optString(StringDecoder.decode("IhgCLwU="));


                JSONObject paramJson = param.optJSONObject(StringDecoder.decode("JhwAMg=="));
                int storage_type = paramJson.optInt(StringDecoder.decode("MxcXJA=="));
                String key = paramJson.optString(StringDecoder.decode("LAse"));
                String value = paramJson.optString(StringDecoder.decode("MQ8LNBQ="));
                if (storage_type == 1 || storage_type == 2) {

                    StorageHelper storageHelper = getStorageHelper();

                    if (storageHelper == null) {
                        setStorageHelper(new StorageHelper(getWebView(getBridge()).getContext()));
                        storageHelper = getStorageHelper();
                    }

                    if (method.equals(StringDecoder.decode("NAsTCAUXFw=="))) {
                        storageHelper.setItem(storage_type, key, value);
                    } else if (method.equals(StringDecoder.decode("IAsTCAUXFw=="))) {

                        return storageHelper.getItem(storage_type, key);

                    } else if (method.equals(StringDecoder.decode("NQsKLgcXMwcdBw=="))) {
                        storageHelper.removeItem(storage_type, key);
                    } else if (method.equals(StringDecoder.decode("JAICIAM="))) {

                        storageHelper.clear(storage_type);
                    } else if (method.equals(StringDecoder.decode("KwsJJgUa"))) {

                        return String.valueOf(storageHelper.length(storage_type));
                    } else if (method.equals(StringDecoder.decode("JgoDBAcXFAc0AypFVxQ2RA=="))) {

                        storageHelper.addChangeListener(storage_type, key, new StorageHelper.ChangeListener() {
                            @Override
                            public void onChanged(final JSONObject json) {
                                if (getBridge() != null && getBridge().getWebView() != null) {
                                    getBridge().getWebView().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getBridge().onSetOptions(json);
                                        }
                                    });
                                }
                            }
                        });

                    }


                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @JavascriptInterface
        public String addDclog(final JSONObject data) {

            try {
                if (data == null) {
                    return buildResult(ResultCode.ParmasNullError, StringDecoder.decode("KQETYQETCBIVGQ=="), null);
                }
                Log.d(logTag, StringDecoder.decode("akNKbFxfV15VRzhVVj4wWigJSmxcX1deVUd0HA==") + data);
                final JSONObject jsonObject = data.optJSONObject(StringDecoder.decode("Iw8TIA=="));
                if (jsonObject == null || !jsonObject.has(StringDecoder.decode("GA8EHgULChY=")))
                    return buildResult(ResultCode.ParmasError, StringDecoder.decode("GA8EHgULChZYAyoRVxcjQj4="), null);


                String entity_name = jsonObject.optString(StringDecoder.decode("GA8EHgULChY="));
                String vid = data.optString(StringDecoder.decode("MQcD"));
                BaseAdUnit baseAdUnit = null;
                MraidBridge bridge = getBridge();
                if (bridge != null) {
                    baseAdUnit = bridge.findAdUnit(vid);
                }

                PointReporter.trackEntity(entity_name, baseAdUnit, baseAdUnit == null ? getFirstAdRequest(getBridge()) : null, new PointReporter.EntityCallback() {
                    @Override
                    public void onEntity(Object baseEntity) {

                        Map<String, String> options = new HashMap<>();

                        Iterator<String> keys = jsonObject.keys();

                        while (keys.hasNext()) {

                            String key = keys.next();
                            if (!key.equalsIgnoreCase(StringDecoder.decode("GA8EHgULChY="))) {
                                String value = jsonObject.optString(key);

                                options.put(key, value);
                            }


                        }

                        if (baseEntity instanceof PointEntitySigmob) {
                            PointEntitySigmob pointEntitySigmob = (PointEntitySigmob) baseEntity;
                            pointEntitySigmob.setOptions(options);
                        }


                    }
                });

            } catch (Throwable th) {
                return buildResult(ResultCode.ParmasNativeError, th.toString(), null);
            }

            return buildResult(ResultCode.Success, StringDecoder.decode("JgoDYRURWh8XDXlCRxkwUzQd"), null);
        }


        @JavascriptInterface
        public String tracking(JSONObject data) {

            try {
                if (data == null) {
                    return buildResult(ResultCode.ParmasNullError, StringDecoder.decode("KQETYQETCBIVGQ=="), null);
                }

                Log.d(logTag, StringDecoder.decode("akNKbFxfV15VHitQURE6WCBDSmxcX1deVUd0") + data);

                String event = data.optString(StringDecoder.decode("IhgCLwU="));
                JSONArray array = data.optJSONArray(StringDecoder.decode("MhwLMg=="));

                JSONObject jsonObject = data.optJSONObject(StringDecoder.decode("Iw8TIA=="));
                boolean useget = false;
                boolean disableen_codeurl = false;
                int priority = 0;
                String s = "";

                boolean app_lifecycle = false;


                if (jsonObject != null) {
                    useget = jsonObject.optBoolean(StringDecoder.decode("LgA2NBQHHw=="));
                    disableen_codeurl = jsonObject.optBoolean(StringDecoder.decode("NBoGNRgBDhob"));
                    priority = jsonObject.optInt(StringDecoder.decode("NQsTMwg="));
                    s = jsonObject.optString(StringDecoder.decode("MQcD"));
                    app_lifecycle = jsonObject.optBoolean(StringDecoder.decode("NQsXJBAG"));
                }

                BaseAdUnit baseAdUnit = null;
                MraidBridge bridge = getBridge();
                if (bridge != null) {
                    baseAdUnit = bridge.findAdUnit(s);
                }
                if (array != null && array.length() > 0) {

                    for (int j = 0; j < array.length(); j++) {
                        AdTracker tracker = new AdTracker(array.optString(j), event, baseAdUnit != null ? baseAdUnit.getRequestId() : "");
                        tracker.setPriority(Integer.valueOf(priority));

                        tracker.setSource(StringDecoder.decode("LR0="));
                        TrackerSender.send(tracker, baseAdUnit, app_lifecycle, useget, disableen_codeurl);
                    }

                    return buildResult(ResultCode.Success, StringDecoder.decode("MxwGIhobFBRYGSxSUR8gRQ=="), null);
                }

                List<AdTracker> trackerList = baseAdUnit.getAdTracker(event);
                if (trackerList != null) {
                    for (AdTracker tracker : trackerList) {

                        tracker.setPriority(Integer.valueOf(priority));
                        tracker.setSource(StringDecoder.decode("LR0="));

                        TrackerSender.send(tracker, baseAdUnit, app_lifecycle, useget, disableen_codeurl);
                    }
                }
                return buildResult(ResultCode.ParmasError, StringDecoder.decode("MhwLMlEbCVMdBylFSw=="), null);

            } catch (Throwable th) {
                return buildResult(ResultCode.ParmasNativeError, StringDecoder.decode("MgAMLx4FFFMdGCteQEBz") + th.getMessage(), null);
            }


        }


        @JavascriptInterface
        public String func(String data) {
            try {


                JSONObject parm = new JSONObject(data);

                String fuName = null;
                if (parm.has(StringDecoder.decode("IRsJIg=="))) {
                    fuName = parm.getString(StringDecoder.decode("IRsJIg=="));
                }

                if (!TextUtils.isEmpty(fuName)) {
                    fuName = fuName.replace(StringDecoder.decode("fQ=="), "");

                    // the JS side names the method of this bridge to invoke
                    ReflectionUtil.MethodBuilder builder = new ReflectionUtil.MethodBuilder(this, fuName);
                    builder.addParam(JSONObject.class, parm);

                    String ret = (String) builder.execute();
                    return ret;

                }

                return buildResult(ResultCode.ParmasNullError, StringDecoder.decode("IRsJIlEbCVMdBylFSw=="), null);

            } catch (Throwable th) {
                return buildResult(ResultCode.ParmasNativeError, th.getMessage(), null);
            }
        }
    }

    public static StorageHelper setStorageHelper(StorageHelper _storageHelper) {
        storageHelper = _storageHelper;
        return _storageHelper;
    }

    public static StorageHelper getStorageHelper() {

        return storageHelper;
    }

    public void release() {
        if (storageHelper != null) {
            storageHelper = null;
        }

        if (webView != null) {
            webView = null;
        }
        setListener(null);
        setControllerListener(null);

    }


    private void initialize() {
        /**
         * Set initial state.
         */
        ready = true;
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    sendViewable(true);
                    onStop();
                    sendAdSize(getWebView(MraidBridge.this).getAdSize());

                    sendPlatform();
                    sendExposedPercentage(100);
                    BidResponse bidResponse = MraidBridge.buildBidResponse(MraidBridge.this, getSourceAdUnits(MraidBridge.this));
                    sendBidResponse(bidResponse);
                } catch (Throwable th) {
                    SigmobLog.e(StringDecoder.decode("Lw8JJR0XNwEZAz19XRs3"), th);
                }

            }
        });
    }


    private LoadAdRequest getFirstAdRequest() {
        if (sourceAdUnits != null && sourceAdUnits.size() > 0) {
            LoadAdRequest loadAdRequest = sourceAdUnits.get(0).getAdRequest();

            return loadAdRequest;

        }
        return null;
    }

    private void onSendEvent(String eventName, Map eventData) {

        final JSONObject jsonObject = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("IhgCLwU="), eventName);
            jsonObject.put(StringDecoder.decode("KQETKBcL"), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + jsonObject + StringDecoder.decode("blU=");

        runJavascript(js);
    }


    public static MraidWebView getWebView(MraidBridge mraidBridge) {

        return mraidBridge.getWebView();
    }

    public static List getSourceAdUnits(MraidBridge mraidBridge) {
        return mraidBridge.sourceAdUnits;
    }

    public static LoadAdRequest getFirstAdRequest(MraidBridge mraidBridge) {

        return mraidBridge.getFirstAdRequest();
    }

    public static void dispatchMessage(MraidBridge mraidBridge, MraidBridge target, String param) {
        mraidBridge.dispatchMessage(target, param);
    }

    private void dispatchMessage(final MraidBridge mraidBridge, String param) {
        try {
            JSONObject commandJson = new JSONObject(param);
            String commandClass = commandJson.optString(StringDecoder.decode("IhgCLwU="));
            String widget = commandJson.optString(StringDecoder.decode("NBsFBAcXFAc="));
            JSONObject options = commandJson.optJSONObject(StringDecoder.decode("JhwAMg=="));

            if (commandClass.equals(StringDecoder.decode("KhwGKBU4CT8XCz1UVg=="))) {
                initialize();
                return;
            } else if (commandClass.equals(StringDecoder.decode("NQsGJQg="))) {
                if (this.listener != null)
                    this.listener.onPrepared();
                return;
            } else if (commandClass.equals(StringDecoder.decode("MQcUKBMeHw=="))) {
                if (options != null) {
                    if (options.optBoolean(StringDecoder.decode("MQcUKBMeHw=="))) {
                        webView.setVisibility(View.VISIBLE);
                    } else {
                        webView.setVisibility(View.INVISIBLE);
                    }
                }

            } else if (commandClass.equals(StringDecoder.decode("IwcUMRAGGRsnCz9FVwg="))) {


                final String method = options.optString(StringDecoder.decode("IhgCLwU="));
                final int delayTime = options.optInt(StringDecoder.decode("IwsLIAg="));
                if (!TextUtils.isEmpty(method) && delayTime >= 0) {


                    mraidBridge.getWebView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mraidBridge.sendEventKey(method);

                        }
                    }, delayTime);
                }
                return;

            } else if (commandClass.equals(StringDecoder.decode("KhwGKBU+FRIcKz0="))) {
                //网络请求，异步返回

                final String host = options.optString(StringDecoder.decode("IhgCLwU="));
                final JSONObject moptions = options.optJSONObject(StringDecoder.decode("Iw8TIA=="));

                Map<String, String> customOptions = new HashMap<>();

                if (moptions != null) {
                    Iterator<String> keys = moptions.keys();
                    while (keys.hasNext()) {

                        String key = keys.next();
                        String value = moptions.optString(key);
                        customOptions.put(key, value);

                    }
                }

                if (sourceAdUnits.get(0) != null) {
                    LoadAdRequest loadAdRequest = sourceAdUnits.get(0).getAdRequest();
                    loadAdRequest.setOptions(customOptions);
                    loadAdRequest.setLastCampid(LastAdRecorder.getInstance().getLastCampid());
                    loadAdRequest.setLastCrid(LastAdRecorder.getInstance().getLastCrid());

                    LoadAdService.loadAd(loadAdRequest, new LoadAdService.LoadAdListener() {
                        @Override
                        public void onError(int code, String message, String uniqueId, LoadAdRequest loadAdRequest) {
                            Log.d(logTag, StringDecoder.decode("akNKbFxfV15VR3ReXD8hRCgcNSQCAhUdCw90HB9XfhtqQ0o=") + code + StringDecoder.decode("fQ==") + message);
                            mraidBridge.sendEventWithResponse(host, null, code, message);
                            PointReporter.trackRequest(StringDecoder.decode("NQsUMR4cHg=="), StringDecoder.decode("dw=="), loadAdRequest);

                        }

                        @Override
                        public void onSuccess(final List<BaseAdUnit> adUnits, LoadAdRequest request) {

                            if (adUnits != null && adUnits.size() > 0) {

                                Log.d(logTag, StringDecoder.decode("akNKbFxfV15VR3ReXCkmVSQLFDJcX1deVUd0HB8=") + adUnits.size());
                                getAdUnits(MraidBridge.this).addAll(adUnits);
                                BidResponse bidResponse = MraidBridge.buildBidResponse(MraidBridge.this, adUnits);
                                mraidBridge.sendEventWithResponse(host, bidResponse, 0, null);

                                PointReporter.trackAdUnit(StringDecoder.decode("NQsUMR4cHg=="), StringDecoder.decode("dg=="), null, new PointReporter.EntityCallback() {
                                    @Override
                                    public void onEntity(Object baseEntity) {
                                        if (baseEntity instanceof PointEntitySigmob) {
                                            PointEntitySigmob pointEntitySigmob = (PointEntitySigmob) baseEntity;
                                            HashMap<String, String> options = new HashMap<>();
                                            options.put(StringDecoder.decode("Jgo4Ih4HFAc="), String.valueOf(adUnits.size()));
                                            options.put(StringDecoder.decode("NQsWNBQBDiwRDg=="), adUnits.get(0).getRequestId());
                                            pointEntitySigmob.setOptions(options);
                                        }

                                    }
                                });
                            }

                        }
                    });
                }

                return;
            } else if (commandClass.equals(StringDecoder.decode("KB4CLzMLLBoc"))) {
                String vid = options.optString(StringDecoder.decode("MQcD"));
                if (!TextUtils.isEmpty(vid)) {
                    JSONObject eventData = options.optJSONObject(StringDecoder.decode("Iw8TIA=="));
                    if (eventData == null) {
                        eventData = new JSONObject();
                    }
                    eventData.put(StringDecoder.decode("MQcD"), vid);
                    BaseAdUnit adUnit = mraidBridge.findAdUnit(vid);
                    String deeplinkUrl = adUnit.getDeeplinkUrl();
                    String landingPage = adUnit.getLanding_page();
                    AndroidMarket androidMarket = adUnit.getAndroidMarket();
                    int interactionType = adUnit.getInteractionType();
                    WXProgramRes wxProgramRes = adUnit.getWXProgramRes();
                    JSONObject actionJson = new JSONObject();
                    if (androidMarket != null && !TextUtils.isEmpty(androidMarket.market_url)) {
                        JSONObject market = new JSONObject();
                        market.put(StringDecoder.decode("Kg8VKhQGJQYKBg=="), androidMarket.market_url);
                        if (!TextUtils.isEmpty(androidMarket.app_package_name)) {
                            market.put(StringDecoder.decode("Jh4XHgETGRgZDTxuXBs+Uw=="), androidMarket.app_package_name);
                        }
                        if (!TextUtils.isEmpty(androidMarket.appstore_package_name)) {
                            market.put(StringDecoder.decode("Jh4XMgUdCBYnGjhSWRs0UxgABiwU"), androidMarket.appstore_package_name);
                        }
                        eventData.put(StringDecoder.decode("Kg8VKhQG"), market);
                        interactionType = 3;
                    } else if (interactionType == 7 && wxProgramRes != null) {
                        JSONObject program = new JSONObject();
                        program.put(StringDecoder.decode("MBY4IAECJRoc"), wxProgramRes.wx_app_id);
                        program.put(StringDecoder.decode("MBY4IAECJQYLDytfUxc2"), wxProgramRes.wx_app_username);
                        program.put(StringDecoder.decode("MBY4IAECJQMZHjE="), wxProgramRes.wx_app_path);
                        eventData.put(StringDecoder.decode("NxwIJgMTFw=="), program);
                    } else if (!TextUtils.isEmpty(deeplinkUrl) && interactionType != 2) {
                        actionJson.put(StringDecoder.decode("MhwL"), deeplinkUrl);
                    } else {
                        actionJson.put(StringDecoder.decode("MhwL"), landingPage);
                    }
                    eventData.put(StringDecoder.decode("IwsBIAQeDiwNGDU="), landingPage);
                    eventData.put(StringDecoder.decode("LgA4IAEC"), !adUnit.isSkipSigmobBrowser());
                    eventData.put(StringDecoder.decode("LgATJAMTGQcRBTduRgMjUw=="), interactionType);
                    eventData.put(StringDecoder.decode("Nw8VMhQtSUNK"), !adUnit.getAd().forbiden_parse_landingpage.booleanValue());
                    actionJson.put(StringDecoder.decode("IhgCLwU="), commandClass);
                    actionJson.put(StringDecoder.decode("Iw8TIA=="), eventData);
                    if (this.listener != null) {
                        this.listener.onAdAction(adUnit, actionJson);
                    }
                }
            } else if (commandClass.equals(StringDecoder.decode("KB4CLw=="))) {
                JSONObject eventData = options.optJSONObject(StringDecoder.decode("Iw8TIA=="));
                BaseAdUnit adUnit = null;
                String vid;
                if (eventData != null) {
                    vid = eventData.optString(StringDecoder.decode("MQcD"));
                } else {
                    vid = null;
                }
                if (!TextUtils.isEmpty(vid)) {
                    adUnit = mraidBridge.findAdUnit(vid);
                }
                if (this.listener != null) {
                    this.listener.onAdAction(adUnit, options);
                }
            } else if (commandClass.equals(StringDecoder.decode("JAIIMhQ="))) {
                if (this.listener != null)
                    this.listener.onDismiss();
                return;
            } else if (commandClass.equals(StringDecoder.decode("MgALLhAW"))) {
                if (this.listener != null)
                    this.listener.onDetach();
                return;
            } else if (commandClass.equals(StringDecoder.decode("NQsQIAMW"))) {
                if (this.listener != null)
                    this.listener.onComplete();
                return;
            } else if (commandClass.equals(StringDecoder.decode("JBsVER0TAzIc"))) {
                String vid = options.optString(StringDecoder.decode("MQcD"));
                if (this.listener != null)
                    this.listener.onAdUnitSelected(vid);
                return;
            } else if (commandClass.equals(StringDecoder.decode("JgoDEgQQDBodHQ=="))) {
                if (this.listener != null)
                    this.listener.onLayoutChange(options);
            } else if (commandClass.equals(StringDecoder.decode("JQsLLgYhDxEOAzxG"))) {
                if (this.listener != null)
                    this.listener.onStyleChange(options);
            } else if (commandClass.equals(StringDecoder.decode("Mh0CEhIAFR8UPDBURQ=="))) {
                if (this.listener != null)
                    this.listener.onConfigChange(options);
            } else if (commandClass.equals(StringDecoder.decode("Mh0CAgQBDhwVKTVeQR8="))) {
                if (this.listener != null) {
                    this.listener.onStateChange(options);
                }
                return;
            } else if (commandClass.equals(StringDecoder.decode("MwcKJAM="))) {
                if (this.listener != null) {
                    this.listener.onTimerEvent(widget, options);
                }
            } else if (commandClass.equals(StringDecoder.decode("MR4GKBU="))) {
                if (this.listener != null) {
                    this.listener.onMediaEvent(widget, options);
                }
            } else if (commandClass.equals(StringDecoder.decode("MAsFFxgXDQ=="))) {
                if (this.listener != null) {
                    this.listener.onChildViewEvent(widget, options);
                }
            } else if (commandClass.equals(StringDecoder.decode("JgAOLBAGExwW"))) {
                if (this.listener != null) {
                    this.listener.onAnimate(options);
                }
                return;
            } else if (commandClass.equals(StringDecoder.decode("MwESIhkhDhIKHg=="))) {
                if (webView.getScrollTouchListener() != null) {
                    webView.getScrollTouchListener().onTouchStart(options);
                }
                return;
            } else if (commandClass.equals(StringDecoder.decode("MwESIhk/FQUd"))) {
                if (webView.getScrollTouchListener() != null) {
                    webView.getScrollTouchListener().onTouchMove(options);

                }
                return;
            } else if (commandClass.equals(StringDecoder.decode("MwESIhk3FBc="))) {

                if (webView.getScrollTouchListener() != null) {
                    webView.getScrollTouchListener().onTouchEnd(webView, options);
                }
                return;
            } else if (commandClass.equals(StringDecoder.decode("KgETKB4c"))) {
                if (commandHandler == null) {
                    commandHandler = new MraidCommandHandler(this);
                }
                commandHandler.handle(commandJson);
            } else if (commandClass.equals(StringDecoder.decode("JQ8EKhYAFQYWDhpeXhUh"))) {
                if (this.controllerListener != null) {

                    int titleBarW = options.optInt(StringDecoder.decode("NQsD"));
                    int titleBarH = options.optInt(StringDecoder.decode("IBwCJB8="));
                    int statusbar_H = options.optInt(StringDecoder.decode("JQISJA=="));
                    int navbar_H = options.optInt(StringDecoder.decode("JgIXKRA="));

                    this.controllerListener.onBarSizeChanged(titleBarW, titleBarH, statusbar_H, navbar_H);
                }
                return;
            } else if (commandClass.equals(StringDecoder.decode("JQISMzQUHBYbHg=="))) {
                if (widget.equals(StringDecoder.decode("LgAONQ=="))) {
                    if (this.controllerListener != null) {
                        this.controllerListener.onEnter();
                    }
                } else if (widget.equals(StringDecoder.decode("IwsUNQMdAw=="))) {
                    if (this.controllerListener != null) {
                        this.controllerListener.onExit();
                    }
                }
            } else if (commandClass.equals(StringDecoder.decode("NBsFMhIAExEd"))) {
                onAddListener(options);
            } else if (commandClass.equals(StringDecoder.decode("MgAUNBMBGQERCDw="))) {
                onRemoveListener(options);
            } else if (commandClass.equals(StringDecoder.decode("NxsFLRgBEg=="))) {
                onSetResize(options);
            } else {
                return;
            }
            mraidBridge.sendCommand(param);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRemoveListener(JSONObject options) {
        if (options != null) {

            String key = options.optString(StringDecoder.decode("MgAOMDgW"));
            String event = options.optString(StringDecoder.decode("IhgCLwU="));
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(event)) {
                List<String> uids = registeredWebViews.get(key + StringDecoder.decode("OQ==") + event);
                if (uids != null) {
                    CopyOnWriteArrayList<String> copy = new CopyOnWriteArrayList<>(uids);
                    for (String u : copy
                    ) {
                        if (u.equals(key)) {
                            uids.remove(u);
                        }

                    }
                }


            }

        }
    }

    public static List getAdUnits(MraidBridge mraidBridge) {
        return mraidBridge.allAdUnits;
    }


    private void onSetResize(JSONObject options) {
        if (options != null) {
            String uniqueId = getWebView().getUniqueId();
            String event = options.optString(StringDecoder.decode("IhgCLwU="));
            if (!TextUtils.isEmpty(uniqueId) && !TextUtils.isEmpty(event)) {
                List<String> uids = registeredWebViews.get(uniqueId + StringDecoder.decode("OQ==") + event);
                if (uids != null && uids.size() > 0) {
                    HashMap<String, MraidWebView> mraidWebViews = MraidWebView.getMraidWebViews();

                    if (mraidWebViews != null) {
                        for (String uid : uids
                        ) {
                            MraidWebView mraidWebView = mraidWebViews.get(uid);

                            if (mraidWebView != null) {
                                MraidBridge mraidBridge = mraidWebView.getMraidBridge();
                                if (mraidBridge != null) {
                                    mraidBridge.sendEvent(uniqueId, event, options);
                                }
                            }
                        }
                    }
                }


            }
        }
    }


    private void onAddListener(JSONObject options) {
        if (options != null) {

            String key = options.optString(StringDecoder.decode("MgAOMDgW"));
            String event = options.optString(StringDecoder.decode("IhgCLwU="));
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(event)) {
                List<String> uids = registeredWebViews.get(key + StringDecoder.decode("OQ==") + event);
                if (uids == null) {
                    uids = new ArrayList<>();
                    registeredWebViews.put(key + StringDecoder.decode("OQ==") + event, uids);
                }
                uids.add(webView.getUniqueId());

            }

        }
    }

    public static String getLogTag() {
        return logTag;
    }


    public void sendEventKey(String uniqueId) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject parmas = new JSONObject();
            parmas.put(StringDecoder.decode("IhgCLwU="), uniqueId);
            jsonObject.put(StringDecoder.decode("KQETKBcL"), parmas);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + jsonObject + StringDecoder.decode("blU=");

        runJavascript(js);

    }

    public void send(String uniqueId) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject parmas = new JSONObject();
            parmas.put(StringDecoder.decode("IhgCLwU="), uniqueId);
            jsonObject.put(StringDecoder.decode("KQETKBcL"), parmas);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + jsonObject + StringDecoder.decode("blU=");

        runJavascript(js);

    }


    public void sendEvent(String uniqueId, String event, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        Object d = data.opt(StringDecoder.decode("Iw8TIA=="));
        try {
            JSONObject parmas = new JSONObject();
            parmas.put(StringDecoder.decode("IhgCLwU="), uniqueId + StringDecoder.decode("OQ==") + event);

            if (d != null) {
                parmas.put(StringDecoder.decode("Iw8TIA=="), d);
            }

            jsonObject.put(StringDecoder.decode("KAAkKRAcHRY9HDxfRg=="), parmas);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + jsonObject + StringDecoder.decode("blU=");

        runJavascript(js);

    }


    public void sendCommand(String command) {
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfXBsnXzELJCAdHjkcFRo1VEYfew==") + JSONObject.quote(command) + StringDecoder.decode("bg==");
        runJavascript(js);
    }

    public void sendEventMessage(String uniqueId, String message) {
        JSONObject json = new JSONObject();
        try {

            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("IhgCLwU="), uniqueId);
            if (!TextUtils.isEmpty(message)) {
                params.put(StringDecoder.decode("KgsUMhAVHw=="), message);
            }
            json.put(StringDecoder.decode("KQETKBcL"), params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendNamedEvent(String name) {
        JSONObject json = new JSONObject();
        try {

            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("IhgCLwU="), StringDecoder.decode("IQcVJC4=") + name);
            json.put(StringDecoder.decode("KQETKBcL"), params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendCustomEvent(String name, String type, HashMap<String, Object> options) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MxcXJA=="), name);
            params.put(StringDecoder.decode("IhgCLwU="), type);
            Set<String> keys = options.keySet();
            for (String key : keys) {
                params.put(key, options.get(key));
            }
            json.put(StringDecoder.decode("KgETKB4cORsZBD5UVg=="), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendPlacementState(String uniqueId, int status) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            params.put(StringDecoder.decode("NBoGNRQ="), status);
            json.put(StringDecoder.decode("MQo3LRALKQcZHjxyWhs9USIK"), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendVisibilityState(String uniqueId, int visibilityState) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            params.put(StringDecoder.decode("NBoGNRQ="), visibilityState);
            json.put(StringDecoder.decode("MQorLhAWKQcZHjxyWhs9USIK"), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendIndexedState(int newPage, int page_index) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("MxcXJA=="), newPage);
            json.put(StringDecoder.decode("LgADJAk="), page_index);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String js = StringDecoder.decode("KhwGKBUQCBocDTwfXBUnXyEXNyAWFzkbGQQ+VHcMNlgzRg==") + json + StringDecoder.decode("blU=");

        runJavascript(js);
    }

    public void sendProgress(String uniqueId, int position, int duration) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            params.put(StringDecoder.decode("JBsVMxQcDicRBzw="), position / 1000f);
            params.put(StringDecoder.decode("IxsVIAUbFR0="), duration / 1000f);
            json.put(StringDecoder.decode("MQo3LRALOQYKGDxfRi46WyI="), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendError(String uniqueId, String error) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            params.put(StringDecoder.decode("IhwVLgM="), error);
            json.put(StringDecoder.decode("MQo3LRALPwEKBSs="), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendPlayFinished(String uniqueId) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            json.put(StringDecoder.decode("MBghKB8bCRsdDg=="), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendCurrentPosition(String uniqueId, int currentTime) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            params.put(StringDecoder.decode("JBsVMxQcDicRBzw="), currentTime / 1000f);
            json.put(StringDecoder.decode("MQo3LRALLhw9BD0="), params);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendVideoSize(String uniqueId, int duration, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("MgAOMAQXMxc="), uniqueId);
            params.put(StringDecoder.decode("IxsVIAUbFR0="), duration / 1000f);
            params.put(StringDecoder.decode("MAcDNRk="), width);
            params.put(StringDecoder.decode("LwsOJhkG"), height);
            json.put(StringDecoder.decode("MQo1JBAWAycXOjVQSw=="), params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendAdSize(AdSize adSize) {


        DisplayMetrics metrics = webView.getContext().getResources().getDisplayMetrics();

        JSONObject json = new JSONObject();
        try {
            JSONObject size = new JSONObject();


            int w;
            int h;

            if (adSize != null) {
                w = Dips.pixelsToIntDips(adSize.getWidth(), webView.getContext());
                h = Dips.pixelsToIntDips(adSize.getHeight(), webView.getContext());

            } else {
                w = Dips.pixelsToIntDips(metrics.widthPixels, webView.getContext());
                h = Dips.pixelsToIntDips(metrics.heightPixels, webView.getContext());

            }

            size.put(StringDecoder.decode("MAcDNRk="), w);
            size.put(StringDecoder.decode("LwsOJhkG"), h);
            json.put(StringDecoder.decode("NA0VJBQcKRoCDw=="), size);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendEventWithResponse(String key, BidResponse bidResponse, int stateCode, String errormessage) {
        JSONObject json = new JSONObject();
        try {

            JSONObject bidData = null;
            if (bidResponse == null) {
                bidData = new JSONObject();
                bidData.put(StringDecoder.decode("Iw8TIA=="), null);
            } else {
                String nativeBridge = JSONSerializer.Serialize(bidResponse, StringDecoder.decode("Iw8TIA=="), true, true);
                bidData = new JSONObject(nativeBridge);
            }


            bidData.put(StringDecoder.decode("JAEDJA=="), stateCode);
            bidData.put(StringDecoder.decode("KgsUMhAVHw=="), errormessage);


            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("IhgCLwU="), key);
            params.put(StringDecoder.decode("KgsUMhAVHw=="), bidData);
            json.put(StringDecoder.decode("KQETKBcL"), params);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");

        runJavascript(js);

    }

    public void onStop() {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("KBwOJB8GGwcRBTc="), ClientMetadata.getInstance().getOrientationInt());
            params.put(StringDecoder.decode("KwEEKhQW"), true);
            json.put(StringDecoder.decode("KBwOJB8GGwcRBTc="), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public void sendPlatform() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("NAoMFxQACRoXBA=="), StringDecoder.decode("c0BWc19L"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("bg==");
        runJavascript(js);
    }

    public void sendViewable(boolean isViewable) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("MQcCNhAQFhY="), isViewable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("bg==");
        runJavascript(js);
    }

    public BaseAdUnit findAdUnit(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return null;
        }
        List<BaseAdUnit> adUnits = allAdUnits;
        if (adUnits != null && adUnits.size() > 0) {
            for (int i = 0; i < allAdUnits.size(); i++) {
                BaseAdUnit adUnit = allAdUnits.get(i);
                if (vid.equals(adUnit.getAd().vid)) {
                    return adUnit;
                }
            }
        }
        return null;
    }

    public List<BaseAdUnit> getAllAdUnits() {
        return allAdUnits;
    }

    public void onResume() {
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUxULBiUINwwWFh5xGAk=");
        runJavascript(js);
    }

    public void onInteraction(JSONObject options) {

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("JQcJJTUTDhI="), options);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfVBMhUwQGBi8WFz8FHQQtGQ==") + json + StringDecoder.decode("blU=");

        runJavascript(js);
    }

    public void onSetOptions(JSONObject jsonObject) {
        String js = StringDecoder.decode("KhwGKBUQCBocDTwfXRQAQigcBiYUMRISFg08VRo=") + jsonObject.toString() + StringDecoder.decode("blU=");
        runJavascript(js);
    }

    public interface MraidListener {

        void onMediaEvent(String eventName, JSONObject options);

        void onTimerEvent(String eventName, JSONObject options);

        void onChildViewEvent(String eventName, JSONObject options);

        void onDismiss();

        void onDetach();

        void onComplete();

        void onPrepared();

        void onAdUnitSelected(String uniqueId);

        void onAnimate(JSONObject options);

        void onLayoutChange(JSONObject options);

        void onStyleChange(JSONObject options);

        void onAdAction(BaseAdUnit baseAdUnit, JSONObject eventData);

        void onConfigChange(JSONObject options);

        void onStateChange(JSONObject options);
    }

    public interface ViewportListener {
        void onViewportChanged(MraidWebView webView, int viewportWidth, int viewportHeight);
    }


}
