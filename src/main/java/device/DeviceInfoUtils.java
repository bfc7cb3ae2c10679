package device;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The device facts of the registration's fingerprint (anti_cheating), kept for the process once
 * gathered; read from the system services and from /proc and /sys where Android keeps them.
 */
public final class DeviceInfoUtils {
    public static JSONObject antiCheatingInfo;

    /** Puts the value, unless it is null. */
    public static void putString(JSONObject json, String key, String value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException e) {
            // a null key: nothing to put
        }
    }

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager wifi = context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }

    public static String getMacAddress(Context context) {
        WifiInfo info = getWifiInfo(context);
        return info == null ? null : info.getMacAddress();
    }

    /** The CPU's name in /proc/cpuinfo ("Hardware" on ARM, "model name" elsewhere), else the board's. */
    public static String getCpuModel() throws IOException {
        for (String line : readLines("/proc/cpuinfo")) {
            if (line.startsWith("Hardware") || line.startsWith("model name")) {
                return line.substring(line.indexOf(':') + 1).trim();
            }
        }
        return Build.HARDWARE;
    }

    public static String[] getAccountIds(Context context) {
        Account[] accounts = AccountManager.get(context).getAccounts();
        String[] names = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            names[i] = accounts[i].name;
        }
        return names;
    }

    /** Total memory in bytes, from /proc/meminfo; -1 when it can't be read. */
    public static long getTotalMemory() {
        try {
            for (String line : readLines("/proc/meminfo")) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("\\D", "")) * 1024;
                }
            }
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
        return -1;
    }

    public static String getMinCpuFreq() {
        return readFirstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
    }

    public static String getMaxCpuFreq() {
        return readFirstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
    }

    /** The request body as it goes to the server: the JSON's UTF-8 bytes. */
    public static byte[] encodeBody(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static List<String> readLines(String path) throws IOException {
        return Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
    }

    private static String readFirstLine(String path) {
        try {
            List<String> lines = readLines(path);
            return lines.isEmpty() ? "" : lines.get(0).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
