package unnamed;

/**
 * Stand-in for the project's string hider. The real decoder is not part of the source, so this one
 * decodes nothing: each method returns its argument unchanged, and a hidden text stays hidden.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String huren(String text) {
        return text;
    }

    public static String deal(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
