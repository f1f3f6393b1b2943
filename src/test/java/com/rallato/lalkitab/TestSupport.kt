/*
 * Helps Robolectric tests drive the app: StorePage answers the update check with a local page,
 * launchApp starts the launcher activity, and the rest run the main looper, cut the network, take
 * started intents, draw frames and read list rows. StorePage must exist before the check starts,
 * since its init sets the URL and the executor.
 */
package com.rallato.lalkitab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Executor
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import unnamed.AppUpdateHelper

/**
 * A store page served on this machine whose eighth version field reads [version]; the update
 * check is pointed at it and runs at once on the calling thread. As a rule, it stops after the test.
 */
class StorePage(version: String) : ExternalResource(), AutoCloseable {
    var requests = 0
    /**
     * Port 0 lets the system pick a free port; the URL reads it back from the bound address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        val field = "<div class=\"hAyfc\"><span class=\"htlgb\">%s</span></div>"
        // Seven "-" fields come first, then the version: for "2.0", only the eighth htlgb span
        // reads 2.0.
        val page = ("<html><body>" + field.format("-").repeat(7) + field.format(version) + "</body></html>").toByteArray()
        // Matches every path, "/details" included, and always answers 200 with the same page.
        server.createContext("/") { exchange ->
            requests++
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
        AppUpdateHelper.storePageUrl = "http://127.0.0.1:${server.address.port}/details"
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
    }

    override fun after() = close()

    override fun close() = server.stop(0)
}

/** Starts the manifest's launcher activity, as the launcher would. */
fun launchApp(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
    // setup takes the activity through create, start and resume; idle then runs what those steps
    // posted.
    val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
    idle()
    return activity
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun goOffline() {
    val connectivityManager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivityManager).setActiveNetworkInfo(null)
}

/**
 * Takes the next started intent off the queue, or null when none is left.
 */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Steps the frames that move a drawer; Robolectric moves it only when the window is drawn. */
fun settle(activity: Activity) {
    val decor = activity.window.decorView
    val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
    // Sixty 16 ms steps move the clock about 960 ms, drawing each time so the drawer's scroll
    // advances.
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        decor.draw(canvas)
    }
}

fun rowView(list: RecyclerView, position: Int): View =
    list.findViewHolderForAdapterPosition(position)!!.itemView

/**
 * Reads every adapter position, so it fails unless every row is laid out at once.
 */
fun rowTexts(list: RecyclerView, textId: Int): List<String> =
    (0 until list.adapter!!.itemCount).map { (rowView(list, it).findViewById<TextView>(textId)).text.toString() }

fun homeList(activity: Activity): RecyclerView =
    activity.findViewById(R.id.recyclerViewStory)
