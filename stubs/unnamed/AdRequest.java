package unnamed;

/** Stand-in for the ad SDK's request: the ad position to load. */
public class AdRequest {
    private final String position;

    public AdRequest(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
