package interceptor;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.OkDownload;

import java.io.IOException;
import java.io.InputStream;

import z8.f_2;

public class ChunkInputReader implements ChunkReader {
    public final InputStream inputStream;
    public final byte[] buffer;
    public final t8.c_2 task;
    public final y8.a_2 syncPolicy;
    public final b9.d_2 store;
    public final int index;

    public ChunkInputReader(int index, @NonNull InputStream inputStream, @NonNull b9.d_2 store,
                     t8.c_2 task) {
        this.index = index;
        this.inputStream = inputStream;
        this.buffer = new byte[task.t()];
        this.store = store;
        this.task = task;
        this.syncPolicy = OkDownload.k().b();
    }

    @Override
    public long readChunk(f_2 chain)
            throws IOException {
        final z8.d_2 fetchDataInfo = chain.d();
        if (fetchDataInfo.f()) {
            throw a9.c_2.a;
        }

        OkDownload.k().f().f(chain.j());
        final int fetchedLength = inputStream.read(buffer);
        if (fetchedLength == -1) return fetchedLength;
        store.v(index, buffer, fetchedLength);
        chain.k(fetchedLength);

        if (syncPolicy.b(task)) {
            chain.b();
        }

        return fetchedLength;
    }
}
