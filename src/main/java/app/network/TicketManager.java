/*
 * Static hub that routes ticket checks and Set-Cookie reports to a registered TicketListener and
 * timestamps requests to hosts with the configured suffix. With no listener set, checkTicket and
 * reportSetCookie do nothing.
 */
package app.network;

import com.bytedance.ttnet.AppConsts;

import org.json.JSONObject;

import ticket.TicketCheckCallback;
import url.UrlParser;

public class TicketManager {
    public static TicketListener ticketListener;
    public static TicketCallback ticketCallback;
    /**
     * Volatile so that setEnabled takes effect for getHostTimestamp on other threads.
     */
    public static volatile boolean enabled = true;

    public static void checkTicket(String url,String method,String body, TicketCheckCallback ticketCallback){
        // Reads the field once into a local so that a concurrent setTicketListener(null) cannot
        // cause a null call after the check.
        TicketListener listener = ticketListener;
        if(listener != null){
            listener.checkReqTicket(url,method,body,ticketCallback);
        }
    }

    public static void reportSetCookie(String requestUrl,String cookie, int status, boolean isLogin, JSONObject httpResponse){
        TicketListener listener = ticketListener;
        if(listener != null){
            listener.sendSetCookieEvent(requestUrl,cookie,status,isLogin,httpResponse);
        }
    }

    /**
     * Returns the current time in milliseconds as text only when enabled and the URL's host ends
     * with AppConsts.getHostSuffix(), and null otherwise.
     */
    public static String getHostTimestamp(String url){
        // Support enable flag
        if (!enabled) {
            return null;
        }

        try {
            String host = UrlParser.parse(url).getHost();
            if(host.endsWith(AppConsts.getHostSuffix())){
                return String.valueOf(System.currentTimeMillis());
            }
        }catch (Throwable throwable){}
        return null;
    }

    public static TicketCallback getTicketCallback() {
        return ticketCallback;
    }

    public static TicketListener getTicketListener() {
        return ticketListener;
    }

    public static void setEnabled(boolean enabled) {
        TicketManager.enabled = enabled;
    }

    public static void setTicketListener(TicketListener listener) {
        ticketListener = listener;
    }

    public interface TicketCallback{
        void onTicket(String url, TicketCheckCallback callback);
    }

    public interface TicketListener {
        void checkReqTicket(String url,String method,String body, TicketCheckCallback callback);

        void sendSetCookieEvent(String requestUrl, String host, int status, boolean isCheckLogin, JSONObject httpResponse);

    }
}
