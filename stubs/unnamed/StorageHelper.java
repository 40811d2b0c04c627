package unnamed;

import android.content.Context;

/** Stand-in for the crash reporter's storage of crash files, in the app's files. */
public class StorageHelper {
    private final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }
}
