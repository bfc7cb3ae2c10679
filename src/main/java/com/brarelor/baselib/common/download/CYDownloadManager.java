package com.brarelor.baselib.common.download;

import android.content.Context;

import androidx.annotation.NonNull;

import download.DownloadDispatcher;
import download.DownloadListener;
import download.Downloader;

import java.io.File;

import app.util.StorageUtils;

import t8.c_2;
import t8.g_2;

/**
 * Wraps one download task at a time. Each start replaces the previous task and downloader.
 */
public class CYDownloadManager {

  public Context context;
  public DownloadListener listener;
  public c_2 task;
  public Downloader downloader;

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
    downloader = new Downloader(context, listener);
    downloader.setup(dirPath, count);
    // Cancels whatever the dispatcher holds under the new task's c() before enqueueing, so two
    // runs under that key are not queued together.
    DownloadDispatcher.getInstance().cancel(task.c());
    DownloadDispatcher.getInstance().enqueue(task, downloader);
  }

  public final void createTask(@NonNull String url) {
    // The millisecond prefix keeps repeated downloads of the same URL apart, for example
    // "1700000000000c.apk".
    String fileName = System.currentTimeMillis() + getFileName(url);
    task = new c_2.a_2(url, new File(getDownloadDir()))
        .c(fileName)
        .d(16)
        .e(false)
        .b(false)
        .a();
  }

  /**
   * Does nothing when g_2.c rejects the task. It relies on start having set the downloader.
   */
  public void resume() {
    if (g_2.c(task)) {
      return;
    }
    DownloadDispatcher.getInstance().resume(task, downloader);
  }
}
