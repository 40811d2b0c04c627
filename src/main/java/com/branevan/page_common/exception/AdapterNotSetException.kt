package com.branevan.page_common.exception

/**
 * 适配器没有设置的异常
 */
class AdapterNotSetException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
