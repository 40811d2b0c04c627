package com.bytedance.sdk.dp

/** Stand-in for the drama content SDK's factory: the catalogue and the player widget. */
interface IDPWidgetFactory {
    interface DramaCallback {
        fun onError(code: Int, msg: String?)

        fun onSuccess(dramaList: List<DPDrama>?, info: Map<String, Any>?)
    }

    fun requestAllDrama(page: Int, size: Int, callback: DramaCallback)

    fun createDramaDetail(params: DPWidgetDramaDetailParams): IDPWidget
}
