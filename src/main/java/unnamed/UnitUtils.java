/*
 * Scales dp by density without rounding: 3 dp at density 1.5 gives 4.5.
 */
package unnamed;

import android.content.Context;

public final class UnitUtils {
    private UnitUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
