package unnamed;

import android.view.ViewGroup;

/** Stand-in for the ad SDK's view settings: the container an ad is shown in, if any, and its position. */
public class ViewConfig {
    private ViewGroup container;
    private String positionId = "";

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
