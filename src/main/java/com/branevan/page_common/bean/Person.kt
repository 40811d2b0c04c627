package com.branevan.page_common.bean

/**
 * 人物实体
 */
class Person : IdentifierCarrier() {

    /** 人物名称 */
    var name: String = ""

    /** 人物年龄 */
    var age: Int = 0

    /** 人物身高 */
    var height: Float = 0f
}
