/*
 * Reports whether the device has a connected active network by reading ConnectivityManager's
 * activeNetworkInfo; having no active network counts as not connected.
 */
package com.rallato.lalkitab.utils

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityReceiver {

    /**
     * True when the active network is connected.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }
}
