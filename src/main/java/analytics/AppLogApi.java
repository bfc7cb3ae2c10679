/*
 * Declares the contract of an event-tracking client: setup from a Context with an InitConfig or a
 * parameter map; a start, pause, resume and stop lifecycle with state queries; and tracking of
 * named events with JSON or Bundle params, plus views, dialogs, activities and pages. It also
 * declares identity and environment getters, and registration of observers, listeners, callbacks
 * and parameter providers. Several setters have a getter of the same type (header provider, JSON
 * callback, network dispatcher), so one component can install a collaborator and another can read
 * it back. The declarations encode no call order; sequencing is left to the implementation.
 */
package analytics;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dispatch.TaskDispatcher;

import event.EventListener;

import filter.EventFilter;

import request.RequestCallback;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {

    void setAbTestParam(String param, String val);

    void start();

    void initContext(Context context);

    void setAppContext(Context context);

    void setAppName(String appName);

    void setAppVersion(String appVersion);

    /**
     * The name is annotated non-null and params nullable, so callers may pass null when an event
     * has no properties.
     */
    void trackEvent(@NonNull String eventName, @Nullable JSONObject params);

    void setUserInfo(JSONObject param);

    void trackBundleEvent(@NonNull String param, @Nullable Bundle bundle);

    /**
     * Bundle-based tracking with an extra int type, whose meaning and range this interface does
     * not fix.
     */
    void trackBundleEventWithType(@NonNull String param, @Nullable Bundle bundle, int type);

    void initWithConfig(@NonNull Context context, @NonNull InitConfig config);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void setOaidObserver(@Nullable IOaidObserver observer);

    @AnyThread
    void requestOaid(@Nullable IOaidObserver observer);

    void setCustomValue(String param, Object val);

    /**
     * T is inferred from defaultVal, and the return is annotated nullable, so callers should
     * null-check even when they pass a non-null default.
     */
    @Nullable
    <T> T getConfigValue(String key, T defaultVal);

    <T> T getConfigValueOfType(String key, T defaultVal, Class<T> type);

    /**
     * Counterpart of addDataObserver; pass the same observer instance that was added.
     */
    void removeDataObserver(IDataObserver observer);

    void addDataObserver(IDataObserver observer);

    void setUserUniqueId(String id);

    String getServerUrl();

    void pause();

    void setLongCallback(LongStringCallback longCallback);

    void resume();

    void trackPage(JSONObject params);

    void trackObjectWithParams(Object object, JSONObject extraParams);

    void trackView(View view, JSONObject configParams);

    JSONObject getViewProperties(View view);

    String getOsVersion();

    void setEnableAutoTrack(boolean enabled);

    boolean isFirstLaunch();

    boolean isInitialized();

    boolean isStarted();

    boolean isEventsEnabled();

    @Nullable
    JSONObject getAbConfig();

    void trackActivity(Activity activity, JSONObject extraParams);

    void trackEventWithParams(String label, JSONObject extraParams);

    @Deprecated
    String getOldDeviceId();

    void trackDialog(Dialog dialog, String viewLabel);

    /**
     * Takes the same TaskDispatcher type that getNetworkPolicy returns.
     */
    void setNetworkCallback(TaskDispatcher networkDispatcher);

    String getUserAgent();

    boolean isDebugEnabled();

    Map<String, String> getCustomHeaders();

    void setEventConfig(AppLogConfig eventConfig);

    void trackProfile(JSONObject profileParams);

    buffer.EventBuffer getEventBuffer();

    void stop();

    network.NetworkClient getNetworkClient();

    boolean isReady();

    /**
     * Takes the same LongStringCallback type as setLongCallback.
     */
    void setLongStringCallback(LongStringCallback callback);

    void trackViewWithParams(View view, JSONObject extraParams);

    void setBlockedKeys(List<String> keys, boolean block);

    String getInstallId();

    String getDid();

    String getLocale();

    String getChannelName();

    void setAbTestKey(String key);

    void setHeaderProvider(ParamsSource paramsSource);

    void trackClickView(View view);

    void trackEventWithLevel(@NonNull String param, @Nullable JSONObject bundle, int level);

    void setLanguage(String language);

    void setChannel(String channelName);

    void trackViewName(View view, String name);

    void trackLocation(float latitude, float longitude, String provider);

    void setViewLabel(View view, String pageIdentifier);

    void setAutoTrackFlag(boolean flag, String clickEvent);

    void setSendEnabled(boolean sendEnabled);

    void setEventFilter(EventFilter decider);

    void setAccount(Account account);

    void setBusinessKey(String key);

    void setTrackEnabled(boolean enabled);

    void setHost(String host);

    void setExtraInfo(String info);

    void trackCustom(JSONObject params);

    void setHeaderInfo(JSONObject headerInfo);

    void setViewTag(View view, String tag);

    void setEventListener(EventListener listener);

    void setJsonCallback(JsonCallback callback);

    void setSessionTimeout(long timeout);

    /**
     * Both send methods return void, so their outcome reaches the caller only through the
     * RequestCallback.
     */
    void sendWithCallback(JSONObject payload, RequestCallback callback);

    void sendRequest(JSONObject payload, RequestCallback callback);

    JSONObject getHeaderJson();

    void trackObject(Object object);

    /**
     * Varargs, so zero or more classes can be passed; ignoreClasses has the same shape, and
     * isIgnoredClass is the matching query.
     */
    void addIgnoredClasses(Class<?>... clazz);

    void setReferrer(String referrer);

    void setDeepLinkUrl(String url);

    void trackActivityEnd(Activity activity);

    void startSession();

    JsonCallback getJsonCallback();

    void setCustomParams(HashMap<String, Object> paramsMap);

    void setParamProvider(ParamMapProvider value);

    boolean isRunning();

    void trackSimpleEvent(@NonNull String param);

    void setApplicationLevel(Activity activity, int value);

    boolean isIgnoredClass(Class<?> cls);

    void setDebug(boolean debug);

    void setTagObject(Object groupName, String groupNameKey);

    InitConfig getInitConfig();

    TaskDispatcher getNetworkPolicy();

    /**
     * The level is one of the two Level constants, L0 or L1; the meaning of the map and the
     * boolean is left to the implementation.
     */
    void initWithParams(Context context, Map<String, String> params, boolean flag, Level level);

    String getEncryptedParams(Context context, String str, boolean encode, Level level);

    void ignoreClasses(Class<?>... clazzes);

    void setStringParam(String key, String val);

    void ignoreView(View targetView);

    /**
     * The throws clause lets implementations propagate reflective construction and invocation
     * failures and JSON parse errors, so every caller must catch or declare these five checked
     * exceptions.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    /**
     * Query paired with ignoreView for a single View.
     */
    boolean isViewIgnored(View targetView);

    void setCustomMap(Map<String, String> customMap);

    ParamsSource getHeaderProvider();

    boolean isEncryptEnabled();

    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    void setProfileSet(JSONObject profileSet);

    /**
     * Registration pair for EventV3Listener, whose onEventV3 signature matches this interface's
     * own onEventV3.
     */
    void addEventV3Listener(EventV3Listener eventV3Listener);

    void removeEventV3Listener(EventV3Listener eventV3Listener);

    String getDeviceId();

    void flush();

    String getAppId();

    Context getContext();

    String getOpenUdid();

    String getSdkVersion();

    String getSessionId();

    String getUserID();
}
