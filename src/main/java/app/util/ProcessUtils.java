/*
 * Finds the current process name, first by matching this pid among ActivityManager's running
 * processes and otherwise by reading /proc/<pid>/cmdline, and uses it to tell whether code runs in
 * the app's main process.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class ProcessUtils {

  public static String getCurrentProcessName(Context context) {
    String processName = getProcessNameFromActivityManager(context, Process.myPid());
    if (processName == null) {
      processName = readProcessName(Process.myPid());
    }
    return processName;
  }

  public static String readProcessName(int pid) {
    BufferedReader br = null;
    String name = null;
    try {
      // cmdline holds NUL-separated arguments without a newline, so readLine returns the whole
      // content; trim then drops the trailing NUL padding, since String.trim removes characters at
      // or below space.
      br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
      name = br.readLine();
      if (!TextUtils.isEmpty(name)){
        name = name.trim();
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return name;
  }

  public static String getProcessNameFromActivityManager(Context context, int pid) {
    ActivityManager am =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
    if (processInfoList == null) {
      return null;
    }
    String packageName = context.getPackageName();
    for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
      // Both pid and name must match, so a secondary process such as "pkg:remote" gets null here
      // and falls back to /proc.
      if (process.pid == pid && packageName.equals(process.processName)) {
        return packageName;
      }
    }
    return null;
  }

  public static boolean isMainProcess(Context ctx) {
    if (ctx == null) {
      return false;
    }
    // The package name comes from the application context; an empty or unreadable process name
    // counts as not main.
    Context context = ctx.getApplicationContext();
    String processName = getProcessNameFromActivityManager(ctx, Process.myPid());
    if (processName == null) {
      processName = readProcessName(Process.myPid());
    }
    boolean flag = false;
    if (!TextUtils.isEmpty(processName)) {
      flag = processName.equals(context.getPackageName());
    }
    return flag;
  }
}
