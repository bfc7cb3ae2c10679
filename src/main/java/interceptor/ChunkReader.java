/*
 * One step of reading a download block's data through a DownloadChain, returning a byte count.
 */
package interceptor;

import java.io.IOException;

import com.liulishuo.okdownload.core.download.DownloadChain;

public interface ChunkReader {
    long readChunk(DownloadChain chain) throws IOException;
}
