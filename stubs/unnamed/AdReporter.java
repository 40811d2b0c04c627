/*
 * Each report appends to the shared bidResults list; statistics is ignored.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the ad SDK's reporter; it keeps the bid results it is given. */
public final class AdReporter {
    public static final List<BidResult> bidResults = new CopyOnWriteArrayList<>();

    private AdReporter() {
    }

    public static void reportBidResult(AdLoader.Statistics statistics, boolean isLoss, int priceCents) {
        bidResults.add(new BidResult(isLoss, priceCents));
    }

    public static class BidResult {
        public final boolean isLoss;
        public final int priceCents;

        BidResult(boolean isLoss, int priceCents) {
            this.isLoss = isLoss;
            this.priceCents = priceCents;
        }
    }
}
