/*
 * Walks from the home list into a planet's screen, then into a house reading paged by a ViewPager,
 * and checks which TextTable text appears where. Each step clicks a row, builds the next activity
 * from the intent that click started, and idles so posted work runs before the assertions. A
 * separate check counts "showAd" logs across repeated planet opens.
 */
package com.rallato.lalkitab

import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.rallato.lalkitab.view.activity.CommonActivity
import com.rallato.lalkitab.view.activity.GrahActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.AppUpdateHelper
import unnamed.TextTable

@RunWith(RobolectricTestRunner::class)
class PlanetScreensTest {
    @get:Rule
    val storePage = StorePage("1.0")

    @Before
    fun resetAdCounter() {
        // adCounter lives outside any activity, so it is zeroed before each test; the ad test
        // relies on counting from 0.
        AppUpdateHelper.adCounter = 0
    }

    private fun openPlanet(k: Int): GrahActivity {
        rowView(homeList(launchApp()), k).performClick()
        val grah = Robolectric.buildActivity(GrahActivity::class.java, nextStarted()).setup().get()
        idle()
        return grah
    }

    private fun openReading(grah: GrahActivity, h: Int): CommonActivity {
        rowView(grah.findViewById(R.id.recyclerViewStory), h).performClick()
        val common = Robolectric.buildActivity(CommonActivity::class.java, nextStarted()).setup().get()
        idle()
        return common
    }

    /** The title and text of each page that the pager holds, by title. */
    private fun pages(pager: ViewPager): Map<String, String> = (0 until pager.childCount).associate {
        // Only pages the pager currently holds as children are included, so a title far from the
        // current item can be missing. If two pages shared a title, only the last would be kept.
        val page = pager.getChildAt(it)
        page.findViewById<TextView>(R.id.textViewTitleName).text.toString() to
            page.findViewById<TextView>(R.id.textViewStory).text.toString()
    }

    @Test
    fun houseOpensItsReadingSwipesToTheNextAndBackReturns() {
        val grah = openPlanet(2)
        val houses = grah.findViewById<RecyclerView>(R.id.recyclerViewStory)
        assertEquals(TextTable.descriptions.toList(), rowTexts(houses, R.id.textViewStoryName))

        val common = openReading(grah, 4)
        val pager = common.findViewById<ViewPager>(R.id.pager)
        // Opening house 4 puts the pager on item 4, the fifth house.
        assertEquals(4, pager.currentItem)
        assertEquals(TextTable.marsTexts[4], pages(pager)[TextTable.descriptions[4]])
        // Setting currentItem and then idling lets the pager build the new page before it is read.
        pager.currentItem = 5
        idle()
        assertEquals(5, pager.currentItem)
        assertEquals(TextTable.marsTexts[5], pages(pager)[TextTable.descriptions[5]])

        common.findViewById<View>(R.id.imageViewBack).performClick()
        assertTrue(common.isFinishing)
        grah.findViewById<View>(R.id.imageViewBack).performClick()
        assertTrue(grah.isFinishing)
    }

    @Test
    fun planetsReadDifferentlyAndAnUnknownOneHasNoPages() {
        val sun = pages(openReading(openPlanet(0), 3).findViewById(R.id.pager))[TextTable.descriptions[3]]
        val moon = pages(openReading(openPlanet(1), 3).findViewById(R.id.pager))[TextTable.descriptions[3]]
        assertEquals(TextTable.sunTexts[3], sun)
        assertEquals(TextTable.moonTexts[3], moon)
        assertNotEquals(sun, moon)

        // mainPosition 9 is past the last planet index, 8, so the adapter has no pages.
        val intent = Intent().putExtra("mainPosition", 9).putExtra("position", 0)
        val pager = Robolectric.buildActivity(CommonActivity::class.java, intent).setup().get()
            .findViewById<ViewPager>(R.id.pager)
        assertEquals(0, pager.adapter!!.count)
        assertEquals(0, pager.childCount)
    }

    @Test
    fun adShowsOnTheFifthPlanetScreen() {
        // Counts "showAd" messages under the StartAppAd tag: four planet opens show none, and the
        // fifth shows one.
        fun shown() = ShadowLog.getLogsForTag("StartAppAd").count { it.msg == "showAd" }
        repeat(4) { openPlanet(0) }
        assertEquals(0, shown())
        openPlanet(0)
        assertEquals(1, shown())
    }
}
