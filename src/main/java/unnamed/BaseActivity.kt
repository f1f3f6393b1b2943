/*
 * Gives subclasses an activityContext field that onCreate sets to the activity itself, so it is
 * set only after onCreate runs.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

/**
 * base activity to be inherited
 */
open class BaseActivity : AppCompatActivity() {
    lateinit var activityContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
    }
}
