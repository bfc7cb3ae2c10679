package com.brarelor.baselib.common.download;

import android.content.Context;

import androidx.annotation.NonNull;

import app.download2.DownloadListener;
import app.download2.DownloadManager;
import app.download2.DownloadNotifier;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;

import app.util.StorageUtils;


/**
 * Wraps one download task at a time. Each start replaces the previous task and downloader.
 */
public class CYDownloadManager {

  public Context context;
  public DownloadListener listener;
  public DownloadTask task;
  public DownloadNotifier downloader;

  public CYDownloadManager(Context context) {
    this.context = context;
  }

  public CYDownloadManager(Context context, DownloadListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public String getDownloadDir() {
    return StorageUtils.getDiskDir(context, "download");
  }

  /**
   * Last path segment, for example "a/b/c.apk" gives "c.apk". For "/", split drops the trailing
   * empty strings and returns an empty array, so the URL itself is returned.
   */
  public String getFileName(String url) {
    String[] items = url.split("/");
    if (items.length <= 0) {
      return url;
    }
    return items[items.length - 1];
  }

  public void start(String url, String dirPath, int count) {
    createTask(url);
    downloader = new DownloadNotifier(context, listener);
    downloader.initNotification(dirPath, count);
    // Detaches whatever listener the manager holds under the new task's id before enqueueing, so
    // two runs under that id are not notified together.
    DownloadManager.getInstance().setTaskNum(task.getId());
    DownloadManager.getInstance().startTask(task, downloader);
  }

  public final void createTask(@NonNull String url) {
    // The millisecond prefix keeps repeated downloads of the same URL apart, for example
    // "1700000000000c.apk".
    String fileName = System.currentTimeMillis() + getFileName(url);
    task = new DownloadTask.Builder(url, new File(getDownloadDir()))
        .setFilename(fileName)
        .setMinIntervalMillisCallbackProcess(16)
        .setPassIfAlreadyCompleted(false)
        .setAutoCallbackToUIThread(false)
        .build();
  }

  /**
   * Does nothing while the task is pending or running. It relies on start having set the
   * downloader.
   */
  public void resume() {
    if (StatusUtil.isSameTaskPendingOrRunning(task)) {
      return;
    }
    DownloadManager.getInstance().startTask(task, downloader);
  }
}
