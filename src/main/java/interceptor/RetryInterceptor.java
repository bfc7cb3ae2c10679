package interceptor;

import a9.g_2;

import androidx.annotation.NonNull;

import java.io.IOException;

import z8.f_2;

public class RetryInterceptor implements ResponseFetcher, ChunkReader {
    @Override
    @NonNull
    public x8.a_2.a_3 fetchResponse(f_2 chain) throws IOException {
        final z8.d_2 fetchDataInfo = chain.d();
        while (true) {
            try {
                if (fetchDataInfo.f()) {
                    // 终止状态
                    throw a9.c_2.a;
                }

                return chain.n();
            } catch (IOException e) {
                if (!(e instanceof g_2)) {
                    chain.d().a(e);
                    chain.h().a(chain.c());
                    throw e;
                }
                // retryable failure: reset and try again
                chain.r();
            }
        }
    }

    @Override
    public long readChunk(f_2 chain) throws IOException {
        try {
            return chain.o();
        } catch (IOException e) {
            chain.d().a(e);
            throw e;
        }
    }
}
