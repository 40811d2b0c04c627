package unnamed;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the ad SDK's reward bookkeeping: the positions shown and the videos watched to the end. */
public final class RewardManager {
    private static RewardManager instance;
    public final List<String> shows = new CopyOnWriteArrayList<>();
    public int videoCompletes;

    public static synchronized RewardManager getInstance(Application application) {
        if (instance == null) {
            instance = new RewardManager();
        }
        return instance;
    }

    public void recordShow(String positionId) {
        shows.add(positionId);
    }

    public void recordVideoComplete() {
        videoCompletes++;
    }
}
