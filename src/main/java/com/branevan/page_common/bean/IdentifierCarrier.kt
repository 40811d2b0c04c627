package com.branevan.page_common.bean

/** Base of the beans that carry an identity. */
open class IdentifierCarrier
