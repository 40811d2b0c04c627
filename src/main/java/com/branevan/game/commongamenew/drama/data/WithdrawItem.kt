package com.branevan.game.commongamenew.drama.data

/** One cash-out step: the amount, and the level it needs. */
data class WithdrawItem(val money: String = "", val level: Int = 0)
