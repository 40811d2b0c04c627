package com.branevan.game.commongamenew.drama.model

import androidx.lifecycle.ViewModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.commongamenew.drama.data.DramaBean
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import unnamed.StringDecoder

class DramaViewModel : ViewModel() {

    private var mPage = 0
    private val mSize = 20
    private var mDramaList: ArrayList<DPDrama>? = arrayListOf()

    private fun uploadDrama() {
        if (mDramaList.isNullOrEmpty()) {
            return
        }
        runBlocking(Dispatchers.IO) {
            val dramaList = ArrayList<JSONObject>(mDramaList!!.size)
            mDramaList?.forEach {
                val jsonObject = JSONObject()
                jsonObject.put(StringDecoder.huren(""), it.id)
                jsonObject.put(StringDecoder.huren(""), it.title)
                jsonObject.put(StringDecoder.huren(""), it.coverImage)
                jsonObject.put(StringDecoder.huren(""), it.status)
                jsonObject.put(StringDecoder.huren(""), it.total)
                jsonObject.put(StringDecoder.huren(""), it.index)
                jsonObject.put(StringDecoder.huren(""), it.type)
                jsonObject.put(StringDecoder.huren(""), it.desc)
                jsonObject.put(StringDecoder.huren(""), it.scriptName)
                jsonObject.put(StringDecoder.huren(""), it.scriptAuthor)
                dramaList.add(jsonObject)
            }
            mDramaList?.clear()
            mDramaList = null

            val params = JSONObject()
            params.put(
                StringDecoder.huren(""),
                StringDecoder.huren("")
            )
            val dataJson = JSONObject()
            val jsonArray = JSONArray(dramaList)
            dataJson.put(StringDecoder.huren(""), jsonArray)
            params.put(StringDecoder.huren(""), dataJson)

            RequestNetData.postRequest(params, object : DataCallback {
                override fun callback(jsonObject: JSONObject) {
                    dramaList.clear()
                }
            })
        }
    }

    fun collectDrama(dramaBean: DramaBean) {
        val params = JSONObject()
        params.put(
            StringDecoder.huren(""),
            StringDecoder.huren("")
        )
        val dataJson = JSONObject()
        dataJson.put(StringDecoder.huren(""), dramaBean.coverImage)
        dataJson.put(StringDecoder.huren(""), dramaBean.desc)
        dataJson.put(StringDecoder.huren(""), dramaBean.index)
        dataJson.put(StringDecoder.huren(""), dramaBean.id)
        dataJson.put(StringDecoder.huren(""), dramaBean.scriptAuthor)
        dataJson.put(StringDecoder.huren(""), dramaBean.scriptName)
        dataJson.put(StringDecoder.huren(""), dramaBean.title)
        dataJson.put(StringDecoder.huren(""), dramaBean.total)
        dataJson.put(StringDecoder.huren(""), dramaBean.type)
        dataJson.put(StringDecoder.huren(""), dramaBean.videoSource)
        params.put(StringDecoder.huren(""), dataJson)
        RequestNetData.postRequest(params, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
            }
        })
    }

    fun unCollectDrama(dramaBean: DramaBean) {
        val params = JSONObject()
        params.put(
            StringDecoder.huren(""),
            StringDecoder.huren("")
        )
        val dataJson = JSONObject()
        dataJson.put(StringDecoder.huren(""), dramaBean.id)
        dataJson.put(StringDecoder.huren(""), dramaBean.videoSource)
        params.put(StringDecoder.huren(""), dataJson)
        RequestNetData.postRequest(params, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
            }
        })
    }

    fun checkCanRequestDrama() {
        if (!EnvUtil.isDebug()) {
            return
        }
        runBlocking(Dispatchers.IO) {
            requestDrama()
        }
    }

    // 逐页请求短剧，直到没有数据后再上报
    fun requestDrama() {
        mPage++
        DPSdk.factory().requestAllDrama(mPage, mSize, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) {
                uploadDrama()
            }

            override fun onSuccess(dramaList: List<DPDrama>?, info: Map<String, Any>?) {
                if (dramaList.isNullOrEmpty()) {
                    uploadDrama()
                } else {
                    mDramaList?.addAll(dramaList)
                    requestDrama()
                }
            }
        })
    }
}
