// Stand-in for the view properties that the Kotlin Android Extensions plugin made for layout
// activity_privacy; that plugin is not served. Each property finds its view by id.
package kotlinx.android.synthetic.main.activity_privacy

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.rallato.lalkitab.R

/**
 * A fresh findViewById runs on each read, unlike the plugin, which caches the views it finds per
 * activity.
 */
val Activity.imageViewMenu: ImageView get() = findViewById(R.id.imageViewMenu)
val Activity.imageViewBack: ImageView get() = findViewById(R.id.imageViewBack)
val Activity.linearWebView: LinearLayout get() = findViewById(R.id.linearWebView)
val Activity.relativeNoInternet: RelativeLayout get() = findViewById(R.id.relativeNoInternet)
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
