/*
 * Shows either the about section or the contact section, chosen by the "type" extra, under a title
 * bar with a back button in place of the menu. Leaving the screen advances the ad counter in
 * AppUpdateHelper, which the other activities also read and reset. Once that counter exceeds 2,
 * the back press is passed to the StartApp ad.
 */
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
        val bundle = intent.extras
        // The intent must carry extras, or the !! throws; a missing "type" reads as 0.
        configureView(bundle!!.getInt("type"))
    }

    fun configureView(type: Int) {
        val imageViewBack = findViewById<ImageView>(AppIds.Id.imageViewBack)
        imageViewBack.visibility = View.VISIBLE
        val imageViewMenu = findViewById<ImageView>(AppIds.Id.imageViewMenu)
        imageViewMenu.visibility = View.GONE
        // Only 1 selects the about section; any other value, including the default 0, shows the
        // contact section and its title.
        if (type == 1) {
            findViewById<LinearLayout>(AppIds.Id.linearAbout).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(AppIds.Id.linearContact).visibility =
                View.GONE
            val textViewTitle = findViewById<TextView>(AppIds.Id.textViewTitle)
            textViewTitle.text = getString(R.string.about_us_text)
        } else {
            findViewById<LinearLayout>(AppIds.Id.linearAbout).visibility =
                View.GONE
            findViewById<LinearLayout>(AppIds.Id.linearContact).visibility =
                View.VISIBLE
            val textViewTitle = findViewById<TextView>(AppIds.Id.textViewTitle)
            textViewTitle.text = getString(R.string.contact_us_text)
        }
        imageViewBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Example: counter 3 passes the back press to the ad and resets to 0; counter 2 only
        // becomes 3.
        if (AppUpdateHelper.adCounter > 2) {
            startAppAd!!.onBackPressed()
            AppUpdateHelper.adCounter = 0
        } else {
            AppUpdateHelper.adCounter = AppUpdateHelper.adCounter + 1
        }
    }
}
