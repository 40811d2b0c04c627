package com.branevan.game.commongamenew.drama.ad

/** Base of the app's ad loaders. */
open class BaseAdLoader
