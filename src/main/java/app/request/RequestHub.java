/*
 * Turns asynchronous replies into a blocking call. requestSync registers a PendingRequest by its
 * id, sends it and waits. deliverResult, called with a reply's id, wraps the numbers and list in a
 * RequestResult and wakes that waiter.
 */
package app.request;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestHub {
    public Map<String, PendingRequest> pending = new ConcurrentHashMap<>();

    public static RequestHub instance;

    public static synchronized RequestHub getInstance() {
        if (instance == null) {
            instance = new RequestHub();
        }
        return instance;
    }

    public void deliverResult(String requestId, String extra, int first, int second, int third, List<String> data) {
        PendingRequest request = pending.get(requestId);
        if (request != null) {
            RequestResult res = new RequestResult(first, second, third, data);
            request.setResult(res);
            request.release();
            pending.remove(requestId);
        }
    }

    public RequestResult requestSync(String target, int times) throws Exception {
        PendingRequest pr = new PendingRequest(target, times);
        // Registered before send so that a reply arriving before await still finds its entry; a
        // reply whose id is not in the map is dropped.
        pending.put(pr.getRequestId(), pr);
        pr.send();
        // Waits with no timeout until deliverResult releases this request.
        pr.await();
        pending.remove(pr.getRequestId());
        return pr.getResult();
    }
}
