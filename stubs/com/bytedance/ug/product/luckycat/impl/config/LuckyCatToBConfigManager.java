package com.bytedance.ug.product.luckycat.impl.config;

import android.app.ActivityThread;
import android.content.Context;

import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ByteDance reward-task SDK's config manager (not served by any registry here):
 * the app's context, whether an account is signed in, and the reward-task requests, which it
 * posts as plain JSON over HTTP to the URL it is given (the app points it at the local server)
 * and answers with the response body.
 */
public class LuckyCatToBConfigManager {

    private static final LuckyCatToBConfigManager INSTANCE = new LuckyCatToBConfigManager();

    private PangrowthAccount account;

    public static LuckyCatToBConfigManager getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return ActivityThread.currentApplication();
    }

    public boolean isLogin() {
        return account != null;
    }

    /** Set by PangrowthSDK.updateAccount. */
    public void setAccount(PangrowthAccount account) {
        this.account = account;
    }

    /** The SDK's common query parameters; the stand-in has none to add. */
    public String addCommonParams(String url, boolean encode) {
        return url;
    }

    /**
     * Posts the body and returns at most maxLength characters of the response body, or null when
     * the request fails or the server does not answer 200.
     */
    public String executePost(int maxLength, String url, JSONObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            String response = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            return response.length() > maxLength ? response.substring(0, maxLength) : response;
        } catch (IOException e) {
            return null;
        }
    }
}
