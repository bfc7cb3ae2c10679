/*
 * Detects the device's vendor system build by reading vendor-specific system properties through
 * getprop, caches the detected name and version in static fields, and maps the name to the package
 * names of that vendor's app markets.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
  private static final String MARKET_MIUI = "com.xiaomi.market"; // 小米
  private static final String MARKET_EMUI = "com.huawei.appmarket"; // 华为
  private static final String MARKET_FLYME = "com.flyme.meizu.store"; // 魅族
  private static final String MARKET_OPPO = "com.heytap.market";
  private static final String MARKET_OPPO_1 = "com.oppo.market";
  private static final String MARKET_OPPO_2 =
      "com.oppo.store"; // OPPO 应用市场的包名为 com.heytap.market、com.oppo.market、com.oppo.store。
  private static final String MARKET_VIVO = "com.bbk.appstore";
  private static final String MARKET_SMARTISAN = "com.smartisan.appstore";

  private static final String MIUI = "MIUI";
  private static final String EMUI = "EMUI";
  private static final String FLYME = "FLYME";
  private static final String OPPO = "OPPO";
  private static final String VIVO = "VIVO";
  private static final String SMARTISAN = "SMARTISAN";

  /**
   * Both fields stay null until the first detection and afterwards hold its result for every later
   * call.
   */
  public static String romName = null;
  public static String romVersion = null;

  private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
  private static final String KEY_EMUI_VERSION_NAME = "ro.build.version.emui";
  private static final String KEY_OPPO_VERSION_NAME = "ro.build.version.opporom";
  private static final String KEY_VIVO_VERSION_NAME = "ro.vivo.os.version";
  private static final String KEY_SMARTISAN_VERSION_NAME = "ro.smartisan.version";

  public static boolean isRom(String rom) {
    if (romName != null) {
      // Once a name is cached, later calls only compare it and read no properties.
      return romName.equals(rom);
    }
    // Properties are tried in a fixed order, MIUI, EMUI, OPPO, VIVO, then SMARTISAN, each costing
    // one getprop process; the first non-empty value becomes romVersion and its vendor becomes
    // romName, while null or empty output counts as unset.
    if (!TextUtils.isEmpty(romVersion = getSystemProperty(KEY_MIUI_VERSION_NAME))) {
      romName = MIUI;
    } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(KEY_EMUI_VERSION_NAME))) {
      romName = EMUI;
    } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(KEY_OPPO_VERSION_NAME))) {
      romName = OPPO;
    } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(KEY_VIVO_VERSION_NAME))) {
      romName = VIVO;
    } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(KEY_SMARTISAN_VERSION_NAME))) {
      romName = SMARTISAN;
    } else {
      // With no vendor property, a Build.DISPLAY containing FLYME in any case marks the build as
      // FLYME and keeps that display string as the version.
      romVersion = Build.DISPLAY;
      if (romVersion.toUpperCase().contains(FLYME.toUpperCase())) {
        romName = FLYME;
      } else {
        romVersion = "unknown";
        // Otherwise the version is "unknown" and the name is the upper-cased manufacturer, which
        // can still equal a constant such as OPPO or VIVO.
        romName = Build.MANUFACTURER.toUpperCase();
      }
    }
    return romName.equals(rom);
  }

  public static String[] getMarketPackages() {
    // A name with no case, for example HUAWEI from the manufacturer fallback, returns this empty
    // array.
    String[] marketPackages = new String[] {};
    switch (getRomName()) {
      case MIUI:
        marketPackages = new String[] {MARKET_MIUI};
        break;
      case FLYME:
        marketPackages = new String[] {MARKET_FLYME};
        break;
      case VIVO:
        marketPackages = new String[] {MARKET_VIVO};
        break;
      case SMARTISAN:
        marketPackages = new String[] {MARKET_SMARTISAN};
        break;
      case EMUI:
        marketPackages = new String[] {MARKET_EMUI};
        break;
      case OPPO:
        marketPackages = new String[] {MARKET_OPPO, MARKET_OPPO_1, MARKET_OPPO_2};
        break;
    }
    return marketPackages;
  }

  public static String getRomName() {
    if (romName == null) {
      // isRom("") only fills the cache; its comparison result is discarded.
      isRom("");
    }
    return romName;
  }

  public static String getSystemProperty(String name) {
    String line;
    BufferedReader input = null;
    try {
      java.lang.Process p = Runtime.getRuntime().exec("getprop " + name);
      input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      // Only the first output line is kept; an IOException while starting getprop or reading its
      // output gives null.
      line = input.readLine();
      input.close();
    } catch (IOException ex) {
      Log.e("Rom", "Unable to read prop " + name, ex);
      return null;
    } finally {
      if (input != null) {
        try {
          input.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return line;
  }

  public static String getRomVersion() {
    if (romVersion == null) {
      isRom("");
    }
    return romVersion;
  }
}
