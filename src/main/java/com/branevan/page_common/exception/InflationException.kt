package com.branevan.page_common.exception

/**
 * 填充异常，一般用于填充某个布局异常时使用
 */
class InflationException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
