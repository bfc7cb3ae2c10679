/*
 * Builds and creates named directories, under a "smartFarm" folder on mounted external storage or
 * else under the app cache directory, ending each path with a separator so file names can be
 * appended directly.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

  public static boolean ensureDir(String path) {
    boolean notExist = true;
    File mPath = new File(path);
    // The result is true when the path already is a directory or mkdirs creates it; a regular file
    // at the path makes mkdirs fail and gives false.
    if (mPath.exists() && mPath.isDirectory()) {
      notExist = false;
    }
    // 创建
    return !notExist || mPath.mkdirs();
  }

  /**
   * 获取指定名字的目录
   *
   * @param context  context
   * @param dirName 目录名字比如说(image)
   *
   */
  public static String getDiskDir(Context context, String dirName) {
    StringBuilder builder = new StringBuilder();
    if (isExternalStorageMounted()) {
      builder.append(getExternalDirPath());
    } else {
      builder.append(getCacheDirPath(context));
    }
    // For example, dirName "image" with storage mounted gives "<external root>/smartFarm/image/".
    builder.append(dirName).append(File.separator);
    String diskPath = builder.toString();
    if (ensureDir(diskPath)) {
      return diskPath;
    }
    // When the chosen directory cannot be created this falls back to the app cache directory.
    String fallbackPath = getCacheDirPath(context) + dirName + File.separator;
    // The fallback path is returned even if it could not be created.
    ensureDir(fallbackPath);
    return fallbackPath;
  }

  /**
   * 获取缓存路径
   */
  public static String getCacheDirPath(Context context) {
    final File cacheDir = context.getCacheDir();
    if (cacheDir == null) {
      return null;
    }
    return cacheDir.getAbsolutePath() + "/";
  }

  public static String getExternalDirPath() {
    return Environment.getExternalStorageDirectory().getAbsolutePath()
        + File.separator
        + "smartFarm"
        + File.separator;
  }

  /**
   * 判断SD卡是否存在
   *
   * @return true--存在
   */
  public static boolean isExternalStorageMounted() {
    String status = Environment.getExternalStorageState();
    return Environment.MEDIA_MOUNTED.equals(status);
  }
}
