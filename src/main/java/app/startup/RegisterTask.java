package app.startup;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.apm.applog.AppLog;
import com.apm.applog.InitConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.ParamLevel;
import device.DeviceInfoUtils;
import engine.DeviceManager;
import engine.EngineConfig;
import http.NetClient;
import network.NetUtils;
import network.UrlBuilder;
import oaid.OaidHelper;
import util.CellInfoCollector;
import util.DefaultNetClient;
import util.DeviceInfoExtras;
import util.JsonUtils;
import util.Logger;
import util.RedPopupDialog;

public class RegisterTask extends PeriodicTask {
    public static final long[] MEDIUM_INTERVALS = {60000, 60000, 60000, 120000, 120000, 180000, 180000, 360000, 360000, 540000, 540000};
    public static final long[] LONG_INTERVALS = {180000, 180000, 360000, 360000, 540000, 540000, 720000, 720000};
    public static final long[] SHORT_INTERVALS = {10000, 10000, 20000, 20000, 60000, 60000, 120000, 120000, 180000, 180000, 360000, 360000, 540000, 540000};

    public RegisterTask(TaskContext taskContext) {
        super(taskContext, taskContext.deviceManager.savedConfig.optLong("register_time", 0L));
    }

    @Override
    public String getName() {
        return "register";
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    // retry schedule depends on the current register state
    @Override
    public long[] getIntervals() {
        int state = this.taskContext.deviceManager.getRegisterState();
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    Logger.warn(null);
                    return LONG_INTERVALS;
                }
                return MEDIUM_INTERVALS;
            }
            return LONG_INTERVALS;
        }
        return SHORT_INTERVALS;
    }

    @Override
    public long getInterval() {
        return this.taskContext.runtimeFlags.shortRegisterInterval ? 21600000L : 43200000L;
    }

    @Override
    public boolean execute() {
        try {
            Logger.debug("register start work");
            JSONObject request = new JSONObject();
            TaskContext taskContext = this.taskContext;
            DeviceManager deviceManager = taskContext.deviceManager;
            EngineConfig engineConfig = taskContext.engineConfig;
            engineConfig.initConfig.getPreInstallCallback();
            JSONObject header = deviceManager.getHeader();
            if (header == null) {
                Logger.warn(null);
                Logger.debug("register work finished");
                return false;
            }
            Map<String, String> commonHeader = engineConfig.initConfig.getCommonHeader();
            JSONObject requestHeader = new JSONObject();
            JsonUtils.copy(requestHeader, header);
            if (engineConfig.initConfig.isAntiCheatingEnable() && this.taskContext.deviceManager.isAntiCheatingAllowed()) {
                Context context = this.taskContext.application;
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    try {
                        if (DeviceInfoUtils.antiCheatingInfo == null) {
                            DeviceInfoUtils.antiCheatingInfo = new JSONObject();
                        }
                        // system properties are read through the static get of the hidden
                        // SystemProperties class
                        Class<?> systemProperties = null;
                        try {
                            systemProperties = Class.forName("android.os.SystemProperties");
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("band")) {
                            String band;
                            try {
                                band = (String) systemProperties.getMethod("get", String.class).invoke(null, "gsm.version.baseband");
                            } catch (IllegalArgumentException e) {
                                throw e;
                            } catch (Exception e) {
                                band = "";
                            }
                            DeviceInfoUtils.putString(DeviceInfoUtils.antiCheatingInfo, "band", band);
                        }
                        List<ScanResult> scanResults = null;
                        if (!DeviceInfoUtils.antiCheatingInfo.has("props")) {
                            JSONObject props = new JSONObject();
                            String[] propertyNames = {"gsm.version.baseband", "ro.debuggable", "ro.serialno", "ro.boot.hardware", "ro.build.tags", "ro.build.date.utc", "ro.product.name", "gsm.network.type", "gsm.sim.state", "persist.sys.country", "persist.sys.language", "sys.usb.state", "net.dns1", "net.hostname", "net.eth0.gw", "net.gprs.local-ip"};
                            for (int i = 0; i < 16; i++) {
                                String propertyName = propertyNames[i];
                                String value;
                                try {
                                    String rawValue = (String) systemProperties.getMethod("get", String.class).invoke(null, propertyName);
                                    value = "".equals(rawValue) ? "" : rawValue;
                                } catch (IllegalArgumentException e) {
                                    throw e;
                                } catch (Exception e) {
                                    value = "";
                                }
                                DeviceInfoUtils.putString(props, propertyName, value);
                            }
                            DeviceInfoUtils.antiCheatingInfo.put("props", props);
                        }
                        if (applicationContext != null) {
                            try {
                                scanResults = ((WifiManager) applicationContext.getApplicationContext().getSystemService("wifi")).getScanResults();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (scanResults != null && !scanResults.isEmpty()) {
                            JSONArray accessPoints = new JSONArray();
                            for (ScanResult scanResult : scanResults) {
                                JSONObject accessPoint = new JSONObject();
                                accessPoint.put("ap", scanResult.BSSID + "," + scanResult.level);
                                accessPoints.put(accessPoint);
                            }
                            DeviceInfoUtils.antiCheatingInfo.put("aps", accessPoints);
                        }
                        JSONArray cells = null;
                        if (applicationContext != null) {
                            try {
                                cells = CellInfoCollector.INSTANCE.collect(applicationContext);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (cells != null) {
                            DeviceInfoUtils.antiCheatingInfo.put("cell", cells);
                        }
                        String bssid;
                        try {
                            WifiInfo wifiInfo = DeviceInfoUtils.getWifiInfo(applicationContext);
                            bssid = wifiInfo != null ? wifiInfo.getBSSID() : null;
                        } catch (Exception e) {
                            Logger.log("", e);
                            bssid = null;
                        }
                        DeviceInfoUtils.putString(DeviceInfoUtils.antiCheatingInfo, "bssid", bssid);
                        if (!DeviceInfoUtils.antiCheatingInfo.has("mac")) {
                            DeviceInfoUtils.putString(DeviceInfoUtils.antiCheatingInfo, "mac", DeviceInfoUtils.getMacAddress(applicationContext));
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("imsi")) {
                            String imsi;
                            if (AppLog.getSensitiveInfoProvider() != null) {
                                imsi = AppLog.getSensitiveInfoProvider().getImsi();
                            } else if (applicationContext != null) {
                                try {
                                    TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService("phone");
                                    if (telephonyManager != null) {
                                        try {
                                            imsi = telephonyManager.getSubscriberId();
                                        } catch (SecurityException e) {
                                            e.printStackTrace();
                                            imsi = null;
                                        }
                                    } else {
                                        imsi = null;
                                    }
                                } catch (Exception e) {
                                    Logger.log("", e);
                                    imsi = null;
                                }
                            } else {
                                imsi = null;
                            }
                            DeviceInfoUtils.putString(DeviceInfoUtils.antiCheatingInfo, "imsi", imsi);
                        }
                        DeviceInfoUtils.antiCheatingInfo.put("t", System.currentTimeMillis());
                        if (!DeviceInfoUtils.antiCheatingInfo.has("cpuModel")) {
                            try {
                                DeviceInfoUtils.putString(DeviceInfoUtils.antiCheatingInfo, "cpuModel", DeviceInfoUtils.getCpuModel());
                            } catch (Exception e) {
                            }
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("btmac")) {
                            String bluetoothAddress;
                            if (applicationContext != null) {
                                try {
                                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                                    if (adapter != null) {
                                        if (adapter.isEnabled()) {
                                            bluetoothAddress = adapter.getAddress();
                                            if ("02:00:00:00:00:00".equals(bluetoothAddress)) {
                                                bluetoothAddress = Settings.Secure.getString(applicationContext.getContentResolver(), "bluetooth_address");
                                            }
                                        } else {
                                            Logger.debug("\u84dd\u7259\u672a\u5f00\u542f");
                                            bluetoothAddress = null;
                                        }
                                    } else {
                                        Logger.debug("\u6ca1\u6709\u84dd\u7259\u8bbe\u5907");
                                        bluetoothAddress = null;
                                    }
                                } catch (Exception e) {
                                    Logger.log("", e);
                                    bluetoothAddress = null;
                                }
                            } else {
                                bluetoothAddress = null;
                            }
                            DeviceInfoUtils.putString(DeviceInfoUtils.antiCheatingInfo, "btmac", bluetoothAddress);
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("boot")) {
                            DeviceInfoUtils.antiCheatingInfo.put("boot", SystemClock.elapsedRealtime());
                        }
                        WifiInfo currentWifi = DeviceInfoUtils.getWifiInfo(applicationContext);
                        String ssid = currentWifi == null ? null : currentWifi.getSSID();
                        if (!TextUtils.isEmpty(ssid)) {
                            DeviceInfoUtils.antiCheatingInfo.put("ssid", ssid);
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("accid")) {
                            String[] accountIds = DeviceInfoUtils.getAccountIds(applicationContext);
                            if (accountIds != null && accountIds.length > 0) {
                                JSONArray accounts = new JSONArray();
                                for (String accountId : accountIds) {
                                    accounts.put(new JSONObject().put("accid", accountId));
                                }
                                DeviceInfoUtils.antiCheatingInfo.put("accid", accounts);
                            }
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("mem")) {
                            long totalMemory = DeviceInfoUtils.getTotalMemory();
                            if (totalMemory >= 0) {
                                DeviceInfoUtils.antiCheatingInfo.put("mem", totalMemory);
                            }
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("cpuFreq")) {
                            String minFreq = DeviceInfoUtils.getMinCpuFreq();
                            String maxFreq = DeviceInfoUtils.getMaxCpuFreq();
                            if (!TextUtils.isEmpty(minFreq) || !TextUtils.isEmpty(maxFreq)) {
                                DeviceInfoUtils.antiCheatingInfo.put("cpuFreq", minFreq + " - " + maxFreq);
                            }
                        }
                        String brand = Build.BRAND;
                        if (!DeviceInfoUtils.antiCheatingInfo.has("brand")) {
                            DeviceInfoUtils.antiCheatingInfo.put("brand", brand);
                        }
                        if (!DeviceInfoUtils.antiCheatingInfo.has("proc")) {
                            String processName;
                            if (applicationContext != null) {
                                try {
                                    int myPid = android.os.Process.myPid();
                                    processName = "";
                                    for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) applicationContext.getApplicationContext().getSystemService("activity")).getRunningAppProcesses()) {
                                        if (processInfo.pid == myPid) {
                                            processName = processInfo.processName;
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    processName = null;
                                }
                            } else {
                                processName = null;
                            }
                            DeviceInfoUtils.putString(DeviceInfoUtils.antiCheatingInfo, "proc", processName);
                        }
                        JSONObject antiCheatingInfo = DeviceInfoUtils.antiCheatingInfo;
                        TelephonyManager simManager;
                        int simState;
                        if (applicationContext != null && (simManager = (TelephonyManager) applicationContext.getApplicationContext().getSystemService("phone")) != null) {
                            simState = simManager.getSimState();
                        } else {
                            simState = 0;
                        }
                        antiCheatingInfo.put("sim", simState);
                        if (!DeviceInfoUtils.antiCheatingInfo.has("cpi_abi2")) {
                            DeviceInfoUtils.antiCheatingInfo.put("cpi_abi2", TextUtils.join(",", Build.SUPPORTED_ABIS));
                        }
                        String hardware = Build.HARDWARE;
                        if (!DeviceInfoUtils.antiCheatingInfo.has("diaplay")) {
                            DeviceInfoUtils.antiCheatingInfo.put("diaplay", Build.DISPLAY);
                            DeviceInfoUtils.antiCheatingInfo.put("manufacturer", Build.MANUFACTURER);
                            DeviceInfoUtils.antiCheatingInfo.put("hardware", hardware);
                            DeviceInfoUtils.antiCheatingInfo.put("product", Build.PRODUCT);
                        }
                        DeviceInfoExtras.append(applicationContext, DeviceInfoUtils.antiCheatingInfo, deviceManager);
                        if (DeviceInfoUtils.antiCheatingInfo != null && DeviceInfoUtils.antiCheatingInfo.length() > 0) {
                            try {
                                requestHeader.put("anti_cheating", DeviceInfoUtils.antiCheatingInfo);
                            } catch (JSONException e) {
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            requestHeader.put("req_id", (String) RedPopupDialog.INSTANCE.get());
            try {
                boolean maySupport = OaidHelper.INSTANCE.obtain(this.taskContext.application).maySupport;
                Logger.debug("oaid maySupport: returned=" + maySupport);
                requestHeader.put("oaid_may_support", maySupport);
            } catch (Throwable e) {
                Logger.log("oaid maySupport", e);
            }
            if (commonHeader != null) {
                for (Map.Entry<String, String> entry : commonHeader.entrySet()) {
                    if (entry.getValue() != null) {
                        requestHeader.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            request.put("header", requestHeader);
            request.put("magic_tag", "ss_app_log");
            request.put("_gen_time", System.currentTimeMillis());
            JSONObject result = null;
            String userDid = this.taskContext.engineConfig.userDid;
            if (!TextUtils.isEmpty(userDid)) {
                result = new JSONObject();
                result.put("bd_did", userDid);
                result.put("cd", userDid);
                Logger.log("Register:userDid:" + userDid, null);
            } else {
                String registerUrl = UrlBuilder.build(this.taskContext.application, deviceManager.getHeader(), this.taskContext.getUriConfig().getRegisterUri(), true, ParamLevel.L1);
                HashMap<String, String> requestHeaders = NetUtils.getRequestHeaders();
                String response = null;
                try {
                    byte[] body = DeviceInfoUtils.encodeBody(request.toString());
                    NetClient netClient = AppLog.getNetClient();
                    response = ((DefaultNetClient) netClient).post(NetUtils.prepareUrl(registerUrl), body, requestHeaders);
                    Logger.log("request register success: " + response, null);
                } catch (Exception e) {
                    Logger.log("request register error.", e);
                    e.printStackTrace();
                }
                if (response != null) {
                    try {
                        result = new JSONObject(response);
                        NetUtils.checkResponse(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.log("parse register response error:" + response, e);
                    }
                }
                Logger.log("Register:net register", null);
            }
            if (result != null) {
                String deviceId = result.optString("device_id", "");
                String installId = result.optString("install_id", "iid");
                String ssid = result.optString("ssid", "");
                String bdDid = result.optString("bd_did", "");
                String cd = result.optString("cd", "");
                String previousSsid = deviceManager.getSsid();
                boolean saved = deviceManager.saveRegisterResult(result, deviceId, installId, ssid, bdDid, cd);
                if (saved && !previousSsid.equals(ssid)) {
                    InitConfig initConfig = this.taskContext.engineConfig.initConfig;
                    if (initConfig != null && initConfig.isClearABCacheOnUserChange()) {
                        deviceManager.setAbConfig(null);
                    }
                    this.taskContext.onUserChanged();
                }
                Logger.log("Register:result:" + result.toString(), null);
                return saved;
            }
            Logger.debug("register work finished");
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
