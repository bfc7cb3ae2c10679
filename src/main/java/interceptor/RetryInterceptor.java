/*
 * Implements both chain steps. fetchResponse connects through the chain and tries again each time
 * the failure is a RetryException. readChunk fetches once. Both record other failures in the
 * chain's cache before rethrowing them.
 */
package interceptor;

import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.RetryException;

import androidx.annotation.NonNull;

import java.io.IOException;

public class RetryInterceptor implements ResponseFetcher, ChunkReader {
    @Override
    @NonNull
    public DownloadConnection.Connected fetchResponse(DownloadChain chain) throws IOException {
        final DownloadCache fetchDataInfo = chain.getCache();
        while (true) {
            try {
                if (fetchDataInfo.isInterrupt()) {
                    // 终止状态
                    throw InterruptException.SIGNAL;
                }

                return chain.processConnect();
            } catch (IOException e) {
                // Any other IOException is recorded in the cache and marks this block's connection
                // as failed in the output stream before being rethrown. A RetryException resets
                // the connection and loops, with no count limit, until a success, another error or
                // an interrupt.
                if (!(e instanceof RetryException)) {
                    chain.getCache().catchException(e);
                    chain.getOutputStream().catchBlockConnectException(chain.getBlockIndex());
                    throw e;
                }
                // retryable failure: reset and try again
                chain.resetConnectForRetry();
            }
        }
    }

    @Override
    public long readChunk(DownloadChain chain) throws IOException {
        try {
            return chain.processFetch();
        } catch (IOException e) {
            chain.getCache().catchException(e);
            throw e;
        }
    }
}
