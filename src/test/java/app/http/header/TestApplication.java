package app.http.header;

import app.base.AppContext;

/**
 * The app's Application base without SDKs, so that the request headers find the app's context.
 */
public class TestApplication extends AppContext {
    @Override
    public void preInitSdks() {
    }

    @Override
    public void initSdks() {
    }

    @Override
    public int getVersionCode() {
        return 1;
    }

    @Override
    public String getVersionName() {
        return "1.0";
    }

    @Override
    public boolean isShowAgreement() {
        return false;
    }
}
