/*
 * Parses the withdraw list response and, when it is valid and non-empty, replaces the cached
 * withdraw options in UserConfig.
 */
package com.branevan.game.commongamenew.drama.activity

import com.google.gson.Gson
import com.branevan.game.commongamenew.drama.config.UserConfig
import com.branevan.game.commongamenew.drama.data.WithdrawListData
import com.branevan.game.data.callback.DataCallback

import org.json.JSONObject

import unnamed.StringDecoder

class WithdrawDataCallback: DataCallback {
    override fun callback(jsonObject: JSONObject) {
        // Only codes 200 through 299 count as success. A missing code reads as 0 and fails, and
        // 201 passes.
        fun isSuccessCode(code: Int): Boolean = code in 200..299

        val code = jsonObject.optInt(StringDecoder.huren("JAEDJA=="))
        val isSuccess = isSuccessCode(code)
        // A missing data field becomes an empty string, which the blank check then rejects.
        val data = jsonObject.optString(StringDecoder.huren("JQEDOA=="), "")
        if(!isSuccess) return
        if(data.isBlank()) return
        val bean = Gson().fromJson(data, WithdrawListData::class.java)
        val item = bean.data?.levelCashOutList
        if (item.isNullOrEmpty()) return
        // This point is reached only with a non-empty list, so a bad or empty response never wipes
        // the previous options.
        UserConfig.withdrawList.clear()
        UserConfig.withdrawList.addAll(item)
    }
}
