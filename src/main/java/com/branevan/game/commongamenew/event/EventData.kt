/*
 * Pairs an integer event code with any payload; equals and hashCode both use the two fields, so
 * events match only when codes and payloads are equal.
 */
package com.branevan.game.commongamenew.event

import unnamed.StringDecoder

data class EventData(val what: Int, val data: Any) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventData) return false

        if (what != other.what) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = what
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins decoded fixed pieces with what and data, then a closing parenthesis.
        return StringDecoder.decode("AhgCLwU2GwcZQi5ZUw5u") + what + StringDecoder.decode("a04DIAUTRw==") + data + ")"
    }
}
