/*
 * Opens the About, Contact and Privacy Policy screens as a drawer tap would, and checks which
 * sections each one shows. Each screen is built from the intent MainActivity actually started, so
 * the extras MainActivity sets are tested too.
 */
package com.rallato.lalkitab

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.rallato.lalkitab.view.activity.AboutUsActivity
import com.rallato.lalkitab.view.activity.MainActivity
import com.rallato.lalkitab.view.activity.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    @get:Rule
    val storePage = StorePage("1.0")

    /** Starts the screen that the drawer row at this position opens. */
    private fun <T : Activity> openFromDrawer(position: Int, screen: Class<T>): T {
        val main = launchApp() as MainActivity
        // Calls the listener method directly with the slider as the view, skipping the drawer.
        // Positions follow the drawer numbering: 5 is Contact, 6 is About and 7 is Privacy Policy.
        main.onItemSelected(main.findViewById(R.id.slider), position)
        return Robolectric.buildActivity(screen, nextStarted()).setup().get()
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aboutAndContactShowTheirOwnSection() {
        val about = openFromDrawer(6, AboutUsActivity::class.java)
        assertEquals(listOf(true, false), listOf(shown(about, R.id.linearAbout), shown(about, R.id.linearContact)))
        assertEquals("About Us", about.findViewById<TextView>(R.id.textViewTitle).text.toString())

        val contact = openFromDrawer(5, AboutUsActivity::class.java)
        assertEquals(listOf(false, true), listOf(shown(contact, R.id.linearAbout), shown(contact, R.id.linearContact)))
        assertEquals("Contact Us", contact.findViewById<TextView>(R.id.textViewTitle).text.toString())
        contact.findViewById<View>(R.id.imageViewBack).performClick()
        assertTrue(contact.isFinishing)
    }

    @Test
    fun privacyPolicyLoadsOnlineAndHidesProgressWhenFinished() {
        val privacy = openFromDrawer(7, PrivacyPolicyActivity::class.java)
        val webView = privacy.findViewById<WebView>(R.id.webView)
        assertEquals(listOf(true, false), listOf(shown(privacy, R.id.linearWebView), shown(privacy, R.id.relativeNoInternet)))
        // Online, the web view section is shown, the page URL is loaded, and the progress bar
        // stays visible until loading ends.
        assertEquals("http://privacy.example/PrivacyPolicy/Privacy.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(shown(privacy, R.id.progressBar))
        // Robolectric's WebView does not load pages, so the test calls the recorded client's
        // onPageFinished itself to mark the end of loading.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, privacy.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun privacyPolicyOfflineShowsNoConnection() {
        goOffline()
        val privacy = openFromDrawer(7, PrivacyPolicyActivity::class.java)
        assertEquals(listOf(false, true), listOf(shown(privacy, R.id.linearWebView), shown(privacy, R.id.relativeNoInternet)))
        // Offline, no URL is loaded at all.
        assertNull(shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
