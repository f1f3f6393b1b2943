package com.rallato.lalkitab.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rallato.lalkitab.R
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.AppIds
import unnamed.AppUpdateHelper
import unnamed.BaseActivity

class AboutUsActivity : BaseActivity() {
    private var startAppAd: StartAppAd? = StartAppAd(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartAppSDK.init(this, getString(R.string.account_id), getString(R.string.app_id), false)
        setContentView(R.layout.activity_about_us)
        val intent = intent
        val bundle = intent.extras
        // Launching without extras throws here. A missing "type" reads as 0, which shows the
        // contact section.
        configureView(bundle!!.getInt("type"))
    }

    fun configureView(type: Int) {
        val imageViewBack = findViewById<View>(AppIds.Id.imageViewBack) as ImageView
        imageViewBack.visibility = View.VISIBLE
        val imageViewMenu = findViewById<View>(AppIds.Id.imageViewMenu) as ImageView
        imageViewMenu.visibility = View.GONE
        // Only type 1 shows the about section. Every other value shows contact.
        if (type == 1) {
            (findViewById<View>(AppIds.Id.linearAbout) as LinearLayout).visibility =
                View.VISIBLE
            (findViewById<View>(AppIds.Id.linearContact) as LinearLayout).visibility =
                View.GONE
            val textViewTitle = findViewById<View>(AppIds.Id.textViewTitle) as TextView
            textViewTitle.text = getString(R.string.about_us_text)
        } else {
            (findViewById<View>(AppIds.Id.linearAbout) as LinearLayout).visibility =
                View.GONE
            (findViewById<View>(AppIds.Id.linearContact) as LinearLayout).visibility =
                View.VISIBLE
            val textViewTitle = findViewById<View>(AppIds.Id.textViewTitle) as TextView
            textViewTitle.text = getString(R.string.contact_us_text)
        }
        // Same view as imageViewBack above, looked up again to attach the back handler.
        val imageMenu = findViewById<View>(AppIds.Id.imageViewBack) as ImageView
        imageMenu.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The counter is shared with the other screens. Starting from 0, the ad fires on the
        // fourth back press: three increments to 3, then 3 > 2 shows it and resets.
        if (AppUpdateHelper.adCounter > 2) {
            startAppAd!!.onBackPressed()
            AppUpdateHelper.adCounter = 0
        } else {
            AppUpdateHelper.adCounter = AppUpdateHelper.adCounter + 1
        }
    }
}
