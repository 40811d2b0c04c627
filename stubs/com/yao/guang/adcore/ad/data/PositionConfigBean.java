package com.yao.guang.adcore.ad.data;

/** Stand-in for the ad SDK's position config: which sources serve an ad position. */
public class PositionConfigBean {
    /** One source of a position: its network, the network's code for the ad, and how it is priced. */
    public static class PositionConfigItem {
        public final String sourceId;
        public final String platformName;
        public final String adCode;
        public final boolean bidding;
        public final double ecpm;

        public PositionConfigItem(String sourceId, String platformName, String adCode, boolean bidding, double ecpm) {
            this.sourceId = sourceId;
            this.platformName = platformName;
            this.adCode = adCode;
            this.bidding = bidding;
            this.ecpm = ecpm;
        }
    }
}
