/*
 * Starts the app through its manifest, then checks the Application singleton and that the home
 * list shows the planet names in TextTable order.
 */
package com.rallato.lalkitab

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppIds
import unnamed.TextTable

/**
 * The app's start: the manifest's application, then its launcher activity. Prints each home row.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsFromManifestAndShowsHomeRows() {
        StorePage("1.0").use {
            val activity = launchApp()
            // assertSame requires the identical object, not merely an equal one.
            assertSame(RuntimeEnvironment.getApplication(), LalKitabApp.instance)
            val rows = rowTexts(homeList(activity), AppIds.Id.textViewStoryName)
            rows.forEach { println(it) }
            // Order matters here: row k must read planetNames[k].
            assertEquals(TextTable.planetNames.toList(), rows)
        }
    }
}
