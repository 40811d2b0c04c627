package com.branevan.page_common.bean

class FieldBean(var name: String = "", var type: String = "")
