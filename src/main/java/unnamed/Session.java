package unnamed;

/** A download, as ListenerAdapter and DownloadCallback see it: its stage and its progress. */
public interface Session {
    /**
     * Neither nested type declares any members.
     */
    interface Stage {
    }

    interface Progress {
    }
}
