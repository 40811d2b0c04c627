/*
 * isBlank also counts whitespace-only text as empty: "  " is blank but not empty.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
