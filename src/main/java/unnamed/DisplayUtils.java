package unnamed;

import android.graphics.Point;
import android.view.Display;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The display's full size, system bars included. */
    public static void getRealSize(Display display, Point size) {
        // This fills the given Point in place.
        display.getRealSize(size);
    }
}
