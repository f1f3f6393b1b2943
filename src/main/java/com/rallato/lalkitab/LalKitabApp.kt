/*
 * Sets up the application process: multidex is installed once the base context is attached, then
 * onCreate runs module initialization with a CrashlyticsCore and publishes the application through
 * the companion's instance.
 */
package com.rallato.lalkitab

import android.content.Context
import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication
import unnamed.CrashlyticsCore
import unnamed.ModuleInitializer

class LalKitabApp : MultiDexApplication() {

    companion object {
        lateinit var instance: LalKitabApp
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex receives this application as soon as its base context exists, before
        // onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        try {
            ModuleInitializer.initialize(this, CrashlyticsCore())
            // Assigned only when initialize returns normally; if it throws, the exception is
            // printed and instance stays unassigned.
            instance = this
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
