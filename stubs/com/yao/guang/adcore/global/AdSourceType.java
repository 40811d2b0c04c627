package com.yao.guang.adcore.global;

/** Stand-in for the ad SDK's ad source kinds. */
public enum AdSourceType {
    REWARD_VIDEO(1),
    FULL_VIDEO(2),
    INTERACTION(3);

    private final int type;

    AdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
