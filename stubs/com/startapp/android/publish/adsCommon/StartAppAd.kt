// Stand-in for StartApp's interstitial ad, an ad service that is not rebuilt: each call is
// written to the log under the tag "StartAppAd".
package com.startapp.android.publish.adsCommon

import android.content.Context
import android.util.Log

/**
 * No ad is loaded or shown here, unlike the real interstitial.
 */
class StartAppAd(context: Context) {

    fun loadAd() {
        Log.d(TAG, "loadAd")
    }

    fun showAd() {
        Log.d(TAG, "showAd")
    }

    fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
    }

    companion object {
        private const val TAG = "StartAppAd"

        fun disableSplash() {
            Log.d(TAG, "disableSplash")
        }
    }
}
