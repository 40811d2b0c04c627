package com.bytedance.sdk.dp

/** Stand-in for the drama content SDK's drama: one series and the episode it is at. */
class DPDrama(
    var id: Long = 0,
    var title: String? = null,
    var coverImage: String? = null,
    var status: Int = 0,
    var total: Int = 0,
    var index: Int = 1,
    var type: String? = null,
    var desc: String? = null,
    var scriptName: String? = null,
    var scriptAuthor: String? = null,
    /** Episodes up to this one play without unlocking. */
    var freeSet: Int = Int.MAX_VALUE
)
