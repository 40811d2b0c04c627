package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamPair {
    public InputStream input;
    public OutputStream output;

    public StreamPair(InputStream in, OutputStream out) {
        this.input = in;
        this.output = out;
    }

    public abstract int read() throws IOException;
}
