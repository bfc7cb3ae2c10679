/*
 * Stand-in for the download library that ApkDownloader names under its shrunk names (s4.e_2 the
 * request builder, s4.g_2 its listener, s4.q_2 the extra), which no registry here serves. It holds
 * only the members the app calls and hands the download on to okdownload: g(context) starts a
 * request, j the target file, k the url, c enqueues it. The four boolean options (i, g, f, h) are
 * taken as given and change nothing: the download runs with okdownload's defaults.
 */
package s4;

import android.content.Context;
import android.net.Uri;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.net.URLConnection;

public class e_2 {
    private File target;
    private String url;

    public static e_2 g(Context context) {
        return new e_2();
    }

    public e_2 j(File target) {
        this.target = target;
        return this;
    }

    public e_2 k(String url) {
        this.url = url;
        return this;
    }

    public e_2 i(boolean option) {
        return this;
    }

    public e_2 g(boolean option) {
        return this;
    }

    public e_2 f(boolean option) {
        return this;
    }

    public e_2 h(boolean option) {
        return this;
    }

    /** Enqueues the download; the listener hears on the main thread of its start and its end. */
    public void c(g_2 listener) {
        q_2 extra = new q_2();
        new DownloadTask.Builder(url, target.getParentFile()).setFilename(target.getName()).build()
                .enqueue(new DownloadListener1() {
                    @Override
                    public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
                    }

                    @Override
                    public void retry(DownloadTask task, com.liulishuo.okdownload.core.cause.ResumeFailedCause cause) {
                    }

                    @Override
                    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                        listener.onStart(url, URLConnection.guessContentTypeFromName(target.getName()),
                                target.getName(), target.getPath(), totalLength, extra);
                    }

                    @Override
                    public void progress(DownloadTask task, long currentOffset, long totalLength) {
                    }

                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause,
                                        Listener1Assist.Listener1Model model) {
                        boolean done = cause == EndCause.COMPLETED;
                        listener.onResult(done ? null : realCause != null ? realCause : new Exception(cause.name()),
                                done ? Uri.fromFile(task.getFile()) : null, url, extra);
                    }
                });
    }
}
