/*
 * Turns an eCPM result into the next step: any non-null value, zero included, opens
 * BidSplashActivity for the bean's positionId with the same callback, while null reports onFail
 * directly.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.commongamenew.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.data.AdBean

class LoadAdEcpmCallback(val activity: Activity, val adBean: AdBean, val callback: LoadAdCallback) : AdEcpmCallback {
    override fun onAdEcpm(ecpm: Int?) {
        if (ecpm != null) {
            BidSplashActivity.show(activity, adBean.positionId, callback)
        } else {
            callback.onFail()
        }
    }
}
