package unnamed;

/** Stand-in for the ad SDK's load statistics report; it only logs. */
public final class LoadStatReporter {
    private LoadStatReporter() {
    }

    public static class Request {
        private final Object statInfo;

        public Request(Object statInfo) {
            this.statInfo = statInfo;
        }

        public void report() {
            AdLogger.debug("LoadStatReporter", String.valueOf(statInfo));
        }
    }
}
