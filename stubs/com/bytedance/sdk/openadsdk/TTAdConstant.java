package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's constants. */
public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
