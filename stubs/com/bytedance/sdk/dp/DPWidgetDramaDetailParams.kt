package com.bytedance.sdk.dp

/** Stand-in for the drama content SDK's player settings: which drama, and who hears the player. */
class DPWidgetDramaDetailParams(val drama: DPDrama, val listener: IDPDramaListener)
