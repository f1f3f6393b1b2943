/*
 * Base for fragments whose host is MainActivity: onCreate stores the host as mainActivity, and
 * onClick records click times to ignore repeats. isCustomBackHandled defaults to false.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.view.View
import com.rallato.lalkitab.view.activity.MainActivity

open class BaseFragment : Fragment(), View.OnClickListener {

    lateinit var mainActivity: MainActivity

    private var lastClickTime: Long = 0
    open val isCustomBackHandled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException when the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
    }

    override fun onClick(view: View) {
        // A click within 1000 ms of the last accepted one returns early and leaves lastClickTime
        // as it was, so the window counts from the first accepted click.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
