/*
 * Checks that app start records its first launch in shared preferences, and that MainActivity's
 * lifecycle steps are logged in order under the AppMeasurement tag.
 */
package com.rallato.lalkitab

import android.content.Context
import com.rallato.lalkitab.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun startMarksLaunchAndSessionEventsReachAppMeasurement() {
        StorePage("1.0").use {
            val settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            // This is read before any activity is built, so application start alone must have set
            // the flag.
            assertTrue(settings.getBoolean("analytics_launched", false))

            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controller.pause().stop()
            val events = ShadowLog.getLogsForTag("AppMeasurement").map { it.msg }
            // setup() runs create, start and resume, and pause and stop are added here. Create is
            // not expected; each message is prefixed "fab", and text from " Bundle" onward is
            // ignored.
            assertEquals(listOf("start", "resume", "pause", "stop").map { "fab $it" }, events.map { it.substringBefore(" Bundle") })
            assertTrue(events.all { it.contains(MainActivity::class.java.name) })
        }
    }
}
