// Stand-in for the view properties that the Kotlin Android Extensions plugin made for layout
// activity_main; that plugin is not served. Each property finds its view by id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.support.v4.widget.DrawerLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.rallato.lalkitab.R

/**
 * Each read calls findViewById again; the plugin's activity properties cache a view after the
 * first lookup.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.toolbar: LinearLayout get() = findViewById(R.id.toolbar)
val Activity.imageViewMenu: ImageView get() = findViewById(R.id.imageViewMenu)
val Activity.imageViewBack: ImageView get() = findViewById(R.id.imageViewBack)
val Activity.linearMainLayout: LinearLayout get() = findViewById(R.id.linearMainLayout)
