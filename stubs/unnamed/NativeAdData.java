package unnamed;

/** Stand-in for the ad SDK's native ad: the network's ad and its description. */
public class NativeAdData<T> {
    private final T ad;
    private final String description;

    public NativeAdData(T ad, String description) {
        this.ad = ad;
        this.description = description;
    }

    public T getAd() {
        return ad;
    }

    public String getDescription() {
        return description;
    }
}
