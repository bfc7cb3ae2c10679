/*
 * Reads one buffer of a block's input stream per call and writes it into the task's multi-point
 * output stream at this block's index, counting the bytes for progress callbacks. The buffer is
 * sized from the task's read buffer size and reused on every call, so one reader serves one block
 * stream.
 */
package interceptor;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;

import java.io.IOException;
import java.io.InputStream;

public class ChunkInputReader implements ChunkReader {
    public final InputStream inputStream;
    public final byte[] buffer;
    public final DownloadTask task;
    public final CallbackDispatcher syncPolicy;
    public final MultiPointOutputStream store;
    public final int index;

    public ChunkInputReader(int index, @NonNull InputStream inputStream, @NonNull MultiPointOutputStream store,
                     DownloadTask task) {
        this.index = index;
        this.inputStream = inputStream;
        this.buffer = new byte[task.getReadBufferSize()];
        this.store = store;
        this.task = task;
        this.syncPolicy = OkDownload.with().callbackDispatcher();
    }

    @Override
    public long readChunk(DownloadChain chain)
            throws IOException {
        final DownloadCache fetchDataInfo = chain.getCache();
        // An interrupted download stops before any read by throwing the shared interrupt signal.
        if (fetchDataInfo.isInterrupt()) {
            throw InterruptException.SIGNAL;
        }

        // Lets the download strategy check the network for this task before each read.
        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        final int fetchedLength = inputStream.read(buffer);
        // End of stream returns -1 unchanged and writes nothing.
        if (fetchedLength == -1) return fetchedLength;
        store.write(index, buffer, fetchedLength);
        chain.increaseCallbackBytes(fetchedLength);

        // Counted bytes are flushed to callbacks only at moments the dispatcher picks, so a run of
        // 1000-byte reads is reported in batches rather than on each read.
        if (syncPolicy.isFetchProcessMoment(task)) {
            chain.flushNoCallbackIncreaseBytes();
        }

        return fetchedLength;
    }
}
