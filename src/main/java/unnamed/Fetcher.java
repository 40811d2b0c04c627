package unnamed;

import org.eclipse.jgit.transport.FetchResult;

import java.io.IOException;

public interface Fetcher {
    public FetchResult fetchPrimary() throws IOException;

    public FetchResult fetchSecondary() throws IOException;
}
