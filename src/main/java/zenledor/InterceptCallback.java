/*
 * Callback pair reporting either the failure exception or the response for a request.
 */
package zenledor;

import okhttp3.Request;
import okhttp3.Response;

public interface InterceptCallback {
    void onFailure(Request request, Exception exception);

    void onResponse(Request request, Response response);
}
