package unnamed;

import android.app.Application;

/** Stand-in for the analytics SDK's OAID reader; no OAID provider here, so tracking is not limited. */
public final class OaidHelper {
    public static final OaidHelper INSTANCE = new OaidHelper();

    private OaidHelper() {
    }

    public Oaid get(Application application) {
        return new Oaid();
    }

    public static class Oaid {
        public boolean limited;
    }
}
