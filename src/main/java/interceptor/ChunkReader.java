package interceptor;

import java.io.IOException;

import z8.f_2;

public interface ChunkReader {
    long readChunk(f_2 chain) throws IOException;
}
