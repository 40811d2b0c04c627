package com.bytedance.sdk.dp

/** Stand-in for the drama content SDK's player listener: episode start and end, and unlock requests. */
abstract class IDPDramaListener {
    interface Callback {
        fun onDramaRewardArrived()
    }

    /** [map] holds "drama_id" and "index", the episode. */
    open fun onDPVideoPlay(map: Map<String, Any>) {
    }

    open fun onDPVideoCompletion(map: Map<String, Any>) {
    }

    /** The episode [index] of [drama] is locked; [callback] unlocks it once the reward has arrived. */
    open fun unlockFlowStart(drama: DPDrama, index: Int, callback: Callback) {
    }
}
