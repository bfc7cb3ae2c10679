package net.ellazo;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ud.u_2;

import vd.h_2;

import app.log.WeatherDebugLog;

/**
 * @deprecated 接口已有废弃
 */
@Deprecated
public class JuheClient {

    public static JuheClient instance = null;

    public JuheService webService;

    public JuheService apisService;

    public JuheService videoService;

    /**
     * Same unsynchronized-read double-checked pattern as CalendarClient.
     */
    public static JuheClient getInstance() {

        if (instance == null) {

            synchronized (JuheClient.class) {

                if (instance == null) {

                    instance = new JuheClient();
                }
            }
        }
        return instance;
    }

    /**
     * The three create methods differ only by host; each builds its own OkHttpClient through
     * createHttpClient.
     */
    public final <T> T createWebService(final Class<? extends T> service) {
        OkHttpClient httpClient = createHttpClient();
        Gson gson =  new Gson();
        return new u_2.b()
                .c("https://web.juhe.cn")
                .g(httpClient)
                .b(wd.a_2.g(gson))
                .a(h_2.d())
                .e().b(service);
    }

    public final <T> T createApisService(final Class<? extends T> service) {
        OkHttpClient httpClient = createHttpClient();
        Gson gson =  new Gson();
        return new u_2.b()
                .c("https://apis.juhe.cn")
                .g(httpClient)
                .b(wd.a_2.g(gson))
                .a(h_2.d())
                .e().b(service);
    }

    public final <T> T createVideoService(final Class<? extends T> service) {
        OkHttpClient httpClient = createHttpClient();
        Gson gson =  new Gson();
        return new u_2.b()
                .c("https://v.juhe.cn")
                .g(httpClient)
                .b(wd.a_2.g(gson))
                .a(h_2.d())
                .e().b(service);
    }


    /**
     * Failures while setting up TLS are printed and skipped, and the builder keeps OkHttp's own
     * TLS defaults.
     */
    public final OkHttpClient createHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new id.a_2(new id.a_2.b() {
                            @Override
                            public void a(String message) {
                                // Empty messages are dropped; "{"-prefixed ones are logged as
                                // bodies.
                                if(!TextUtils.isEmpty(message)){
                                    if(message.startsWith("{")){
                                        WeatherDebugLog.logWithTag("HttpBody",message);
                                    }else{
                                        WeatherDebugLog.logWithTag("Http",message);
                                    }
                                }
                            }
                        }).c(id.a_2.a_3.BODY));

        try {
            SslHelper.SslSettings sslSettings = SslHelper.createDefaultSslSettings();
            // Passes the socket factory and trust manager together, as OkHttp requires when both
            // are supplied.
            builder.sslSocketFactory(sslSettings.socketFactory, sslSettings.trustManager);
        } catch ( Exception e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    /**
     * All three getters use the same JuheService interface against different hosts, so an endpoint
     * only works through the getter whose host serves that path.
     */
    public JuheService getWebService() {
        if (webService == null) {
            webService = createWebService(JuheService.class);
        }
        return webService;
    }

    public JuheService getApisService() {
        if (apisService == null) {
            apisService = createApisService(JuheService.class);
        }
        return apisService;
    }

    public JuheService getVideoService() {
        if (videoService == null) {
            videoService = createVideoService(JuheService.class);
        }
        return videoService;
    }
}
