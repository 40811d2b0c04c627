package com.branevan.customization.browseContent

import java.io.Serializable

open class DataRecorder<T> : Serializable {

    open var signature: String = ""

    open var objectList: MutableList<T> = mutableListOf()

}
