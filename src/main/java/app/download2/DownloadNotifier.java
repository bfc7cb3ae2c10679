/*
 * Mirrors one okdownload task in a status-bar notification and relays the same events to an
 * optional DownloadListener, then opens the package installer if the finished file is an APK.
 * initNotification must run before the task starts, because every callback writes to the builder
 * and notificationManager it creates. The notification id is the task id, so each notify replaces
 * that task's previous state. Connection phases show an indeterminate bar, infoReady stores the
 * total length, and progress draws a determinate bar against it. taskEnd either shows completion
 * and installs, or removes the notification.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.util.AppContextHolder;

import x5.DownloadStrings;

public class DownloadNotifier extends DownloadListener4WithSpeed {
    public Context context;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;

    /**
     * Optional; every call on it is guarded by a null check.
     */
    public DownloadListener listener;
    /**
     * Holds the total length recorded by infoReady, not the current offset; progress uses it as
     * the bar maximum.
     */
    public int progress;

    public DownloadNotifier(Context context, DownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * While running, the notification is ongoing and cannot be swiped away, and it shows an
     * indeterminate bar until sizes are known.
     */
    @Override
    public void taskStart(@NonNull DownloadTask task) {
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setContentText(AppContextHolder.getString(DownloadStrings.started));
        builder.setProgress(0, 0, true);
        notificationManager.notify(task.getId(), builder.build());
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * On completion the bar is filled, and cancelAndInstall is posted to the main looper 100 ms
     * later, where it removes the notification. Any other end cause removes the notification at
     * once and reports onFinished(true).
     */
    @SuppressLint("CheckResult")
    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @NonNull Exception realCause, @NonNull SpeedCalculator model) {
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        if (cause == EndCause.COMPLETED) {
            builder.setContentText(AppContextHolder.getString(DownloadStrings.done));
            builder.setProgress(1, 1, false);
            notificationManager.notify(task.getId(), builder.build());
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                cancelAndInstall(task);
            }, 100);
            if (listener != null) {
                // At the end the listener gets 1 of 1 rather than byte counts.
                listener.onProgress(1, 1);
                listener.onFinished(false);
            }
        } else {
            builder.setContentText(AppContextHolder.getString(DownloadStrings.failed));
            notificationManager.cancel(task.getId());
            if (listener != null) {
                listener.onFinished(true);
            }
        }
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long increaseBytes, @NonNull SpeedCalculator model) {

    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        // Shows the known total and offset but keeps the bar indeterminate; a resumed download
        // with 300 of 1000 bytes saved sets max 1000 and progress 300.
        builder.setProgress((int) info.getTotalLength(), (int) info.getTotalOffset(), true);
        notificationManager.notify(task.getId(), builder.build());
        progress = (int) info.getTotalLength();
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator model) {
        // With a stored total of 1000 and currentOffset 250, both the bar and the listener get 250
        // of 1000, and the text shows the current speed.
        builder.setContentText(AppContextHolder.getFormattedString(DownloadStrings.speed, model.speed()));
        builder.setProgress(progress, (int) currentOffset, false);
        notificationManager.notify(task.getId(), builder.build());
        if (listener != null) {
            listener.onProgress(progress, (int) currentOffset);
            listener.onSpeed(model.speed());
        }
    }

    /**
     * Both connection callbacks reset the bar to indeterminate while a block connects.
     */
    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex,
                  @NonNull Map<String, List<String>> requestHeaderFields) {
        builder.setProgress(0, 0, true);
        notificationManager.notify(task.getId(), builder.build());
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode,
                  @NonNull Map<String, List<String>> responseHeaderFields) {
        builder.setProgress(0, 0, true);
        notificationManager.notify(task.getId(), builder.build());
    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info,
                  @NonNull SpeedCalculator model) {

    }

    /**
     * The channel argument is used as the visible channel name, the title and the ticker prefix,
     * while the channel id is fixed. From Android O a channel must exist before notifying, so it
     * is created here at minimum importance. setOnlyAlertOnce keeps frequent progress updates from
     * alerting again.
     */
    public void initNotification(String channel, int icon) {
        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("smartFarmDownload", channel, NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        builder = new NotificationCompat.Builder(context.getApplicationContext(), "smartFarmDownload");
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setContentTitle(channel);
        builder.setTicker(channel + AppContextHolder.getString(DownloadStrings.waiting));
        builder.setContentText(AppContextHolder.getString(DownloadStrings.waiting));
        builder.setSmallIcon(icon);
    }

    /**
     * Opens the installer only when the task's file name ends in ".apk"; other files are left
     * where they were downloaded.
     */
    private void cancelAndInstall(DownloadTask task) {
        notificationManager.cancel(task.getId());
        if ((task.getFilename() != null) && (task.getFilename().endsWith(".apk"))) {
            File apkFile = task.getFile();
            installApk(apkFile);
        }
    }

    public final void installApk(File apkPath) {
        Uri uri;
        // From Android N, file uris passed to other apps throw, so a FileProvider content uri is
        // used. This needs a provider declared with the package name plus ".fileprovider" as its
        // authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkPath);
        } else {
            uri = Uri.fromFile(apkPath);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // NEW_TASK is needed because context need not be an Activity; the read grant lets the
        // installer open the content uri.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
