package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import z8.f_2;

public interface ResponseFetcher {
    @NonNull
    x8.a_2.a_3 fetchResponse(f_2 chain)
            throws IOException;
}
