package unnamed;

/** Stand-in for the ad SDK's rule of a successful load: at least as many sources loaded (the load state) as the rule asks for. */
public final class LoadResultChecker {
    private LoadResultChecker() {
    }

    public static boolean isSuccessful(int successRule, int loadResult, int loadState) {
        return loadState >= successRule;
    }
}
