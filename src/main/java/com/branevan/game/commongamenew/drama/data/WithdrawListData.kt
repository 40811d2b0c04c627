/*
 * Reply shape of the cash-out list, where every level may be null.
 */
package com.branevan.game.commongamenew.drama.data

class WithdrawListData(val data: Data? = null) {
    class Data(val levelCashOutList: List<WithdrawItem>? = null)
}
