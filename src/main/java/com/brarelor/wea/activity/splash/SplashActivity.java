package com.brarelor.wea.activity.splash;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.quli.zstqt.R;

import app.base.AppContext;
import app.router.RouterManager;
import app.util.PrefsHelper;

/**
 * The launcher. On a first launch it asks for the user agreement: accepting stores it, runs the
 * SDK init and goes on to the home page; declining leaves the app, to ask again next time. Later
 * launches go straight on (the Application ran the SDK init already).
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppContext.getInstance().isShowAgreement()) {
            openHome();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_message)
                .setCancelable(false)
                .setPositiveButton(R.string.agreement_accept, (dialog, which) -> {
                    PrefsHelper.putDefaultBoolean("sp_key_agreement", false);
                    AppContext.getInstance().initSdks();
                    openHome();
                })
                .setNegativeButton(R.string.agreement_decline, (dialog, which) -> finish())
                .show();
    }

    private void openHome() {
        RouterManager.get().build("/wea/homepage").navigation(this);
        finish();
    }
}
