/*
 * An ad position, identified only by its id.
 */
package com.branevan.game.commongamenew.drama.data

data class AdBean(val positionId: String)
