package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.rallato.lalkitab.R
import org.jsoup.Jsoup

/**
 * updates the app
 */
class AppUpdateHelper {

    companion object {

        /**
         * Does network I/O on the calling thread, so it must run off the main thread, as
         * UpdateCheckTask does. Returns true only when the store version parses higher than the
         * installed one. Any exception returns false.
         */
        fun isUpdateAvailable(context: Context): Boolean {
            try {
                val packageManager = context.applicationContext.packageManager
                val packageName = context.applicationContext.packageName
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val curVersion = packageInfo.versionName
                // Reads the eighth element matching the selector as the published version text.
                // With fewer matches the index throws, and the catch below turns that into false.
                val newVersion = Jsoup.connect("$storePageUrl?id=$packageName&hl=en")
                        .timeout(getTimeoutMillis())
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")[7]
                        .ownText()
                val curVersionNumber = parseVersion(curVersion)
                val newVersionNumber = parseVersion(newVersion)

                return curVersionNumber < newVersionNumber
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun openPlayStore(context: Context) {
            //you can replace this package name with any app package name you want to handle
            val packageName = context.getApplicationContext().packageName
            // Opens the store listing for this app's own package.
            val uri = Uri.parse("market://details?id=" + packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show()
            }
        }

        fun getRetryLimit(): Int {
            return retryLimit
        }

        fun getTimeoutMillis(): Int {
            return timeoutMillis
        }


        /**
         * Puts the first four dotted parts, each below 10000, in places of their own, so "1.2.3"
         * gives 1_0002_0003_0000 and "1.10" gives 1_0010_0000_0000; a missing part counts as 0,
         * so the numbers order as the versions do. A non-numeric part throws
         * NumberFormatException.
         */
        fun parseVersion(string: String): Long {
            val parts = string.trim { it <= ' ' }.split(".")
            return (0 until 4).fold(0L) { number, i -> number * 10000L + (parts.getOrNull(i)?.toLong() ?: 0L) }
        }

        /**
         * The check runs in doInBackground off the main thread. onPostExecute runs on the main
         * thread and shows the dialog only when an update was found and the activity is not
         * finishing.
         */
        class UpdateCheckTask(private val context: Context) : AsyncTask<Void, Void, Boolean>() {
            override fun doInBackground(vararg params: Void): Boolean? {
                return AppUpdateHelper.isUpdateAvailable(context)
            }

            override fun onPostExecute(result: Boolean?) {
                // doInBackground always returns a non-null Boolean, so the !! holds here.
                if (result!! && !(context is Activity && context.isFinishing)) {
                    val dialog = Dialog(context, R.style.Theme_Dialog)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    // requestWindowFeature must be called before setContentView, or Android
                    // throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_update)
                    dialog.setCancelable(true)
                    val cancelTextView = dialog.findViewById<TextView>(R.id.textViewCancel)
                    val updateTextView = dialog.findViewById<TextView>(R.id.textViewUpdate)
                    updateTextView.setOnClickListener {
                        AppUpdateHelper.openPlayStore(context)
                        dialog.dismiss()
                    }
                    cancelTextView.setOnClickListener(DismissClickListener(dialog))
                    dialog.show()
                }
            }

            internal class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.dismiss()
                }
            }
        }

        fun checkForUpdates(context: Context) {
            UpdateCheckTask(context).execute()
        }

        var adCounter: Int = 0
        private var retryLimit: Int = 1
        /**
         * 100000 ms is 100 seconds. It is passed to Jsoup as the connection timeout.
         */
        private var timeoutMillis: Int = 100000
        /**
         * The store page that isUpdateAvailable reads, without its query.
         */
        var storePageUrl: String = "https://play.google.com/store/apps/details"
        /**
         * The key of the only fragment stack that MainActivity creates.
         */
        val homeStackKey: Int = 1
    }
}
