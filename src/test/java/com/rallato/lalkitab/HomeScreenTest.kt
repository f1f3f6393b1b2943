/*
 * Drives MainActivity in Robolectric and inspects the intents it starts. Home rows open
 * GrahActivity, each drawer row fires its own share, store, mail or info intent, and back asks for
 * confirmation. The store version decides whether an update dialog appears. Every test runs under
 * the storePage rule at 1.0, and tests that need another version open a further StorePage in a use
 * block.
 */
package com.rallato.lalkitab

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rallato.lalkitab.view.activity.AboutUsActivity
import com.rallato.lalkitab.view.activity.GrahActivity
import com.rallato.lalkitab.view.activity.MainActivity
import com.rallato.lalkitab.view.activity.PrivacyPolicyActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.TextTable

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val storePage = StorePage("1.0")

    @Test
    fun homeRowShowsItsImageAndOpensItsPlanet() {
        val list = homeList(launchApp())
        for (k in TextTable.planetNames.indices) {
            val row = rowView(list, k)
            val image = row.findViewById<ImageView>(R.id.imageViewApp).drawable
            // createdFromResId is the drawable resource Robolectric recorded for the image, so row
            // k must use houseImages[k].
            assertEquals(TextTable.houseImages[k], shadowOf(image).createdFromResId)
            row.performClick()
            val intent = nextStarted()!!
            assertEquals(GrahActivity::class.java.name, intent.component!!.className)
            // The default of -1 only makes a missing mainPosition extra fail the check against k.
            assertEquals(k, intent.getIntExtra("mainPosition", -1))
        }
    }

    @Test
    fun drawerOpensClosesAndEachRowDoesItsAction() {
        val activity = launchApp()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        val slider = activity.findViewById<RecyclerView>(R.id.slider)
        val menu = activity.findViewById<View>(R.id.imageViewMenu)
        val icons = listOf(R.drawable.ic_share, R.drawable.ic_rate, R.drawable.ic_developer, R.drawable.ic_email,
            R.drawable.ic_contact, R.drawable.ic_about, R.drawable.ic_privacy)
        val titles = listOf("Share", "Rate Us", "More Apps", "Email Us", "Contact Us", "About Us", "Privacy Policy")
        // Adapter position 0 is the drawer header, so the seven menu rows are positions 1 to 7,
        // and the icon and title lists are read at position - 1.
        for (position in 1..7) {
            // The first time the drawer is opened as a swipe opens it, not by the menu icon.
            if (position == 1) drawer.openDrawer(slider) else menu.performClick()
            settle(activity)
            assertTrue(drawer.isDrawerOpen(slider))
            val row = rowView(slider, position)
            assertEquals(icons[position - 1], shadowOf(row.findViewById<ImageView>(R.id.imageViewSlide).drawable).createdFromResId)
            assertEquals(titles[position - 1], row.findViewById<TextView>(R.id.textViewSliderItem).text.toString())
            row.performClick()
            settle(activity)
            assertFalse(drawer.isDrawerOpen(slider))
            val intent = nextStarted()!!
            // Share and Email wrap their real intent in the started one under EXTRA_INTENT. For
            // the other rows chosen is null, and the started intent itself is checked.
            val chosen = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            when (position) {
                1 -> {
                    assertEquals(Intent.ACTION_SEND, chosen!!.action)
                    assertTrue(chosen.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.rallato.lalkitab"))
                }
                2 -> assertEquals("market://details?id=com.rallato.lalkitab", intent.dataString)
                3 -> assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", intent.dataString)
                4 -> {
                    assertEquals("mailto:", chosen!!.dataString)
                    assertArrayEquals(arrayOf(activity.getString(R.string.mail_id)), chosen.getStringArrayExtra(Intent.EXTRA_EMAIL))
                    assertEquals(activity.getString(R.string.mail_subject), chosen.getStringExtra(Intent.EXTRA_SUBJECT))
                }
                5, 6 -> {
                    assertEquals(AboutUsActivity::class.java.name, intent.component!!.className)
                    // Contact Us (5) sends type 2 and About Us (6) sends type 1. InfoScreensTest
                    // checks which section each type shows.
                    assertEquals(if (position == 5) 2 else 1, intent.getIntExtra("type", 0))
                }
                7 -> assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
            }
        }
        // After the loop the drawer is closed; one tap on the menu icon opens it and a second tap
        // closes it.
        menu.performClick()
        settle(activity)
        assertTrue(drawer.isDrawerOpen(slider))
        menu.performClick()
        settle(activity)
        assertFalse(drawer.isDrawerOpen(slider))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = launchApp()
        activity.onBackPressed()
        val first = ShadowAlertDialog.getLatestAlertDialog()
        // Negative dismisses the dialog, leaves the activity running and starts nothing.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(first.isShowing)
        assertFalse(activity.isFinishing)
        assertNull(nextStarted())

        activity.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Positive starts an intent with CATEGORY_HOME and finishes the activity.
        assertTrue(nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newerStoreVersionOffersUpdate() {
        // A store page of 1.1 brings an update dialog on every launch. Update opens the store
        // listing and dismisses the dialog, while Cancel only dismisses it.
        StorePage("1.1").use {
            launchApp()
            val update = ShadowDialog.getLatestDialog()
            update.findViewById<View>(R.id.textViewUpdate).performClick()
            assertEquals("market://details?id=com.rallato.lalkitab", nextStarted()!!.dataString)
            assertFalse(update.isShowing)

            launchApp()
            val cancel = ShadowDialog.getLatestDialog()
            assertTrue(cancel.isShowing)
            cancel.findViewById<View>(R.id.textViewCancel).performClick()
            assertFalse(cancel.isShowing)
            assertNull(nextStarted())
        }
        // With 1.0.1 the activity is created and finished before idle() runs pending work, and no
        // dialog may be left showing afterwards.
        StorePage("1.0.1").use {
            val left = Robolectric.buildActivity(MainActivity::class.java).create().get()
            left.finish()
            idle()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun sameStoreVersionOrOfflineBringsNoDialog() {
        launchApp()
        // One launch makes one request to the rule's page, and 1.0 there brings no dialog.
        assertEquals(1, storePage.requests)
        assertNull(ShadowDialog.getLatestDialog())
        // A store version of 0.9.9 brings no dialog either, and this launch does not add to
        // storePage.requests.
        StorePage("0.9.9").use { launchApp() }
        assertNull(ShadowDialog.getLatestDialog())

        goOffline()
        launchApp()
        // Offline, the launch makes no request, so the count stays 1 and no dialog appears.
        assertEquals(1, storePage.requests)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
