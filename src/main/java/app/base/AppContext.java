package app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import app.util.AppContextHolder;

/**
 * Application base: holds the instance behind the static and Companion accessors, and runs the
 * start hooks that the app overrides: preInitSdks on every start, initSdks once the user
 * agreement no longer has to be shown (the splash screen calls it after the user accepts).
 */
public abstract class AppContext extends Application {

    private static AppContext instance;

    public static final Companion companion = new Companion();

    public static final class Companion {
        public static Application getApplication() {
            return instance;
        }

        public static AppContext getInstance() {
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.init(this);
        preInitSdks();
        if (!isShowAgreement()) {
            initSdks();
        }
    }

    public static Context getContext() {
        return instance;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public abstract void preInitSdks();

    public abstract void initSdks();

    public abstract int getVersionCode();

    @Nullable
    public abstract String getVersionName();

    public abstract boolean isShowAgreement();
}
