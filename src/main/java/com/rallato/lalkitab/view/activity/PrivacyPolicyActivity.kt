/*
 * Shows the privacy policy in a WebView when the device is online, or a no-internet panel
 * otherwise, with the toolbar switched to a back icon. On open and on back it advances the shared
 * AppUpdateHelper.adCounter. Once the counter passes a threshold (above 3 on open, above 2 on
 * back), it shows a StartApp interstitial and resets the counter. The pageReady and urlOverridden
 * flags let the progress bar hide only when a load finishes that no redirect interrupted.
 */
package com.rallato.lalkitab.view.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rallato.lalkitab.R
import com.rallato.lalkitab.utils.ConnectivityReceiver
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import kotlinx.android.synthetic.main.activity_privacy.*
import unnamed.AppUpdateHelper
import unnamed.BaseActivity

class PrivacyPolicyActivity : BaseActivity() {
    /**
     * Set when a URL is intercepted while a page is still loading, which marks the next finish as
     * a redirect hop.
     */
    private var urlOverridden = false
    /**
     * True only between a finished load and the next start or intercepted URL.
     */
    private var pageReady = true
    private lateinit var ad: StartAppAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartAppSDK.init(this, getString(R.string.account_id), getString(R.string.app_id), false);
        setContentView(R.layout.activity_privacy)
        ad = StartAppAd(this)
        ad.loadAd()
        // On open, a counter of 4 shows the ad and resets to 0, while values 0 to 3 only
        // increment.
        if (AppUpdateHelper.adCounter > 3) {
            ad.showAd()
            AppUpdateHelper.adCounter = 0
        } else {
            AppUpdateHelper.adCounter++
        }
        imageViewMenu.visibility = View.GONE
        imageViewBack.visibility = View.VISIBLE
        imageViewBack.setOnClickListener { onBackPressed() }
        // Connectivity is checked only once here, so the page loads only if the device is online
        // at creation.
        updateConnectivityView()
    }

    fun updateConnectivityView() {
        if (ConnectivityReceiver.isConnected(this)) {
            linearWebView.visibility = View.VISIBLE
            relativeNoInternet.visibility = View.GONE
            loadPrivacyPage()
        } else {
            linearWebView.visibility = View.GONE
            relativeNoInternet.visibility = View.VISIBLE
        }
    }

    fun loadPrivacyPage() {
        webView.settings.javaScriptEnabled = true;
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true;
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
        webView.webViewClient = object : WebViewClient() {
            // Keeps every navigation inside this WebView: the URL is loaded manually and returning
            // true stops the system from handling it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!pageReady) {
                    urlOverridden = true
                }
                pageReady = false
                view?.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageReady = false
            }

            // In a redirect chain, the first finish sees urlOverridden, keeps the progress bar and
            // clears the flag. The next finish then sets pageReady and hides the bar.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!urlOverridden)
                    pageReady = true

                // hide the progress only once the final page has loaded
                if (pageReady && !urlOverridden) {
                    progressBar.visibility = View.GONE
                } else {
                    urlOverridden = false//reset flag
                }
            }
        }
        webView.loadUrl("http://privacy.example/PrivacyPolicy/Privacy.html")
    }

    override fun onBackPressed() {
        // The activity finishes first through super. The back event then goes to the ad object
        // only when the counter is above 2; for example, at 3 it is passed on and the counter
        // resets to 0.
        super.onBackPressed()
        if (AppUpdateHelper.adCounter > 2) {
            ad.onBackPressed()
            AppUpdateHelper.adCounter = 0
        } else {
            AppUpdateHelper.adCounter++
        }
    }
}
