// Stand-in for StartApp's SDK set-up, an ad service that is not rebuilt: each call is written to
// the log under the tag "StartAppSDK".
package com.startapp.android.publish.adsCommon

import android.content.Context
import android.util.Log

object StartAppSDK {

    /**
     * Nothing is set up and the context is ignored here, unlike the real init.
     */
    fun init(context: Context, accountId: String, appId: String, returnAds: Boolean) {
        Log.d("StartAppSDK", "init $accountId $appId $returnAds")
    }
}
