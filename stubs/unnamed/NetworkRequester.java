package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's config requester; ad services are not rebuilt. A request is only
 * counted in {@link #requestCount}.
 */
public class NetworkRequester {
    public static int requestCount;

    private final Context context;

    public NetworkRequester(Context context) {
        this.context = context;
    }

    public void request(boolean arg0, Object arg1, boolean arg2, Object arg3, boolean arg4, boolean arg5, Object arg6, Object arg7) {
        requestCount++;
    }
}
