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

import app.download.b;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.util.AppContextHolder;

import t8.f_2;

import x5.h_2;

public class DownloadNotifier extends b {
    public Context context;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;

    public DownloadListener listener;
    public int progress;

    public DownloadNotifier(Context context, DownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void b(@NonNull t8.c_2 task) {
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setContentText(AppContextHolder.getString(h_2.g));
        builder.setProgress(0, 0, true);
        notificationManager.notify(task.c(), builder.build());
        if (listener != null) {
            listener.onStart();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void c(@NonNull t8.c_2 task, @NonNull w8.a_2 cause, @NonNull Exception realCause, @NonNull f_2 model) {
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        if (cause == w8.a_2.COMPLETED) {
            builder.setContentText(AppContextHolder.getString(h_2.e));
            builder.setProgress(1, 1, false);
            notificationManager.notify(task.c(), builder.build());
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                cancelAndInstall(task);
            }, 100);
            if (listener != null) {
                listener.onProgress(1, 1);
                listener.onFinished(false);
            }
        } else {
            builder.setContentText(AppContextHolder.getString(h_2.h));
            notificationManager.cancel(task.c());
            if (listener != null) {
                listener.onFinished(true);
            }
        }
    }

    @Override
    public void q(@NonNull t8.c_2 task, int blockIndex, long increaseBytes, @NonNull f_2 model) {

    }

    @Override
    public void s(@NonNull t8.c_2 task, @NonNull v8.b info, boolean fromBreakpoint, @NonNull f9.b.b_2 model) {
        builder.setProgress((int) info.j(), (int) info.k(), true);
        notificationManager.notify(task.c(), builder.build());
        progress = (int) info.j();
    }

    @Override
    public void f(@NonNull t8.c_2 task, long currentOffset, @NonNull f_2 model) {
        builder.setContentText(AppContextHolder.getFormattedString(h_2.f, model.h()));
        builder.setProgress(progress, (int) currentOffset, false);
        notificationManager.notify(task.c(), builder.build());
        if (listener != null) {
            listener.onProgress(progress, (int) currentOffset);
            listener.onSpeed(model.h());
        }
    }

    @Override
    public void v(@NonNull t8.c_2 task, int blockIndex,
                  @NonNull Map<String, List<String>> requestHeaderFields) {
        builder.setProgress(0, 0, true);
        notificationManager.notify(task.c(), builder.build());
    }

    @Override
    public void l(@NonNull t8.c_2 task, int blockIndex, int responseCode,
                  @NonNull Map<String, List<String>> responseHeaderFields) {
        builder.setProgress(0, 0, true);
        notificationManager.notify(task.c(), builder.build());
    }

    @Override
    public void m(@NonNull t8.c_2 task, int blockIndex, v8.a_2 info,
                  @NonNull f_2 model) {

    }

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
        builder.setTicker(channel + AppContextHolder.getString(h_2.d));
        builder.setContentText(AppContextHolder.getString(h_2.d));
        builder.setSmallIcon(icon);
    }

    private void cancelAndInstall(t8.c_2 task) {
        notificationManager.cancel(task.c());
        if ((task.b() != null) && (task.b().endsWith(".apk"))) {
            File apkFile = task.k();
            installApk(apkFile);
        }
    }

    public final void installApk(File apkPath) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkPath);
        } else {
            uri = Uri.fromFile(apkPath);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
