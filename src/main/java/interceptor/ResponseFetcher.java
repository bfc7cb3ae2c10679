/*
 * One step that opens a block's connection through a DownloadChain and returns the connected
 * response, or throws IOException.
 */
package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadChain;

public interface ResponseFetcher {
    @NonNull
    DownloadConnection.Connected fetchResponse(DownloadChain chain)
            throws IOException;
}
