package unnamed;

import java.io.IOException;

public interface Fetcher {
    public FetchResult fetchPrimary() throws IOException;

    public FetchResult fetchSecondary() throws IOException;
}
