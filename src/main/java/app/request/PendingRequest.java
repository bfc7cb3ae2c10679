/*
 * Represents one blocking network request. It takes a random UUID as its id and sends the target
 * and retry count through TTNetClient tagged with that id. The caller then waits on a one-count
 * latch until another thread stores a RequestResult and releases it.
 */
package app.request;

import com.bytedance.ttnet.TTNetInit;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import app.ttnet.TTNetClient;

public class PendingRequest {
    public CountDownLatch latch;
    public RequestResult result;
    public int retryCount;
    public String requestId;
    public String target;

    public PendingRequest(String target, int retryCount) {
        this.target = target;
        this.retryCount = retryCount;
        this.requestId = UUID.randomUUID().toString();
        this.latch = new CountDownLatch(1);
    }

    public void await() throws InterruptedException {
        latch.await();
    }

    public void send() throws Exception {
        TTNetClient.getInstance(TTNetInit.getTTNetDepend().getContext()).sendRequest(target, retryCount, requestId);
    }

    public RequestResult getResult() {
        return result;
    }

    /**
     * Call after setResult; the latch makes the stored result visible to the thread returning from
     * await.
     */
    public void release() {
        latch.countDown();
    }

    public String getRequestId() {
        return requestId;
    }

    public void setResult(RequestResult res) {
        this.result = res;
    }
}
