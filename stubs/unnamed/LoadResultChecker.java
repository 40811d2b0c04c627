package unnamed;

/** Stand-in for the ad SDK's rule of a successful load: at least as many ads loaded as the rule asks for. */
public final class LoadResultChecker {
    private LoadResultChecker() {
    }

    public static boolean isSuccessful(int successRule, int loadResult, int loadState) {
        return loadResult >= successRule;
    }
}
