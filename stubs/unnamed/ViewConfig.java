package unnamed;

import android.view.ViewGroup;

/** Stand-in for the ad SDK's view settings: the container an ad is shown in, if any. */
public class ViewConfig {
    private ViewGroup container;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
