/*
 * Reads and writes SharedPreferences by file name, with defaultName behind the Default methods;
 * each name's SharedPreferences is fetched from the app context once, kept in a concurrent map,
 * and written with apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.base.AppContext;

import java.util.concurrent.ConcurrentHashMap;

public class PrefsHelper {
  public static String defaultName = "xhwnl_base_lib_sp";
  /**
   * Cache keyed by preferences name, filled lazily by getPrefs and never cleared here.
   */
  public static final ConcurrentHashMap<String, SharedPreferences> prefsCache =
      new ConcurrentHashMap<>();

  public static SharedPreferences.Editor getEditor(String name) {
    SharedPreferences prefs = getPrefs(name);
    if (prefs == null) {
      return null;
    }
    return prefs.edit();
  }

  public static SharedPreferences getPrefs(String name) {
    // Returns null when no context exists yet or the name is null or empty; callers treat null as
    // nothing stored or skip the write.
    if (AppContext.getContext() == null || TextUtils.isEmpty(name)) {
      return null;
    }
    if (!prefsCache.containsKey(name)) {
      prefsCache.put(
          name, AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
    return prefsCache.get(name);
  }

  public static String getString(String name, String key, String def) {
    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
      // An empty name or key returns "" rather than def; def comes back when the context is
      // missing or the key is absent.
      return "";
    }
    final SharedPreferences prefs = getPrefs(name);
    if (prefs == null) {
      return def;
    }
    return prefs.getString(key, def);
  }

  public static boolean getBoolean(String name, String key, final boolean def) {
    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
      // Both the empty-argument case and a missing context return false whatever def is; def
      // applies only when the key is absent.
      return false;
    }
    final SharedPreferences prefs = getPrefs(name);
    if (prefs == null) {
      return false;
    }
    return prefs.getBoolean(key, def);
  }

  public static void putString(String name, String key, String val) {
    if (TextUtils.isEmpty(key) || null == val) {
      return;
    }
    SharedPreferences.Editor editor = getEditor(name);
    if (editor == null) {
      return;
    }
    // The value is trimmed before storing, so " a " is saved as "a"; a null value is never
    // written.
    editor.putString(key, val.trim());
    applyEditor(editor);
  }

  public static void putBoolean(String name, String key, boolean val) {
    if (TextUtils.isEmpty(key)) {
      return;
    }
    SharedPreferences.Editor editor = getEditor(name);
    if (editor == null) {
      return;
    }
    editor.putBoolean(key, val);
    applyEditor(editor);
  }

  public static String getDefaultString(String key) {
    return getDefaultString(key, "");
  }

  public static String getDefaultString(String key, String def) {
    return getString(defaultName, key, def);
  }

  public static boolean getDefaultBoolean(String key, final boolean def) {
    return getBoolean(defaultName, key, def);
  }

  public static boolean hasDefaultKey(String key) {
    final SharedPreferences prefs = getPrefs(defaultName);
    return prefs != null && prefs.contains(key);
  }

  public static void applyEditor(final SharedPreferences.Editor editor) {
    if (editor == null) {
      return;
    }
    // apply updates the in-memory values at once and writes to disk in the background, so a write
    // failure never reaches the caller.
    editor.apply();
  }

  public static void putDefaultString(String key, String val) {
    putString(defaultName, key, val);
  }

  public static void putDefaultBoolean(String key, boolean val) {
    putBoolean(defaultName, key, val);
  }
}
