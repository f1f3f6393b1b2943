package com.rallato.lalkitab

import android.content.Context
import unnamed.BaseApplication
import unnamed.ContextInstaller
import unnamed.ModuleInitializer
import unnamed.ReportingModule

class LalKitabApp : BaseApplication() {

    companion object {
        lateinit var instance: LalKitabApp
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // ContextInstaller receives this application as soon as its base context exists, before
        // onCreate runs.
        ContextInstaller.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        try {
            ModuleInitializer.initialize(this, ReportingModule())
            // Set only after initialize succeeds. If it throws, instance stays unset and reading
            // it throws UninitializedPropertyAccessException.
            instance = this
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
