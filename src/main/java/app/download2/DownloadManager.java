package app.download2;

import androidx.annotation.NonNull;

import t8.h_2;

public class DownloadManager {

    public h_2 downloader;

    public DownloadManager() {
        downloader = new h_2();
    }

    public static DownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setTaskNum(int taskNum) {
        downloader.b(taskNum);
    }

    public void startTask(@NonNull t8.c_2 task, @NonNull t8.a_2 listener) {
        downloader.c(task, listener);
    }

    public void stopTask(@NonNull t8.c_2 task, @NonNull t8.a_2 listener) {
        downloader.e(task, listener);
    }

    public static class SingletonHolder {
        public static final DownloadManager INSTANCE = new DownloadManager();

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }
}
