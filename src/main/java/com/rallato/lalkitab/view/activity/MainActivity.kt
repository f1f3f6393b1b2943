/*
 * Hosts one fragment container behind a navigation drawer, with a toolbar that shows either a menu
 * icon or a back icon. Fragments are tracked in a map of stacks keyed by an integer. onCreate
 * builds the drawer, creates the home stack and shows a HomeFragment. After that, showFragment
 * pushes fragments, and popFragment and onBackPressed unwind the stack named by currentStackKey.
 * Drawer taps run share, rate, developer-page, email, about and privacy actions. Most of these
 * bump the shared AppUpdateHelper.adCounter, which decides when a StartApp interstitial is shown.
 */
package com.rallato.lalkitab.view.activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.view.View
import android.widget.Toast
import com.rallato.lalkitab.R
import com.rallato.lalkitab.utils.ConnectivityReceiver
import com.rallato.lalkitab.view.fragment.FragmentNavDrawer
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import java.util.Stack
import kotlinx.android.synthetic.main.activity_main.*
import unnamed.AppUpdateHelper
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.HomeFragment

class MainActivity : BaseActivity(), FragmentNavDrawer.ItemSelectedListener {
    private var navDrawer: FragmentNavDrawer? = null
    /**
     * Each entry is the back stack for one key, but initFragmentStacks creates only the home key.
     * The !! reads in showFragment, popFragment and onBackPressed assume the key they use is
     * present.
     */
    private lateinit var fragmentStacks: HashMap<Int, Stack<Fragment>>
    private var drawerListener: ActionBarDrawerToggle? = null
    /**
     * Selects which stack onBackPressed and popFragment work on. It is set back to the home key
     * when a stack runs down to its last entry.
     */
    private var currentStackKey = AppUpdateHelper.homeStackKey
    /**
     * The drawer view used by openDrawer and closeDrawer, which both do nothing while it is null.
     * It is set by setContainerView or by isDrawerOpen.
     */
    private var sliderView: View? = null
    /**
     * Loaded once in onCreate, then shown from shareApp, rateApp and showExitDialog.
     */
    private val ad = StartAppAd(this)

    fun setContainerView(v: View?) {
        this.sliderView = v
    }

    private fun isDrawerOpen(): Boolean {
        // This lookup also fills sliderView. The menu click calls isDrawerOpen before openDrawer,
        // so the first tap can open the drawer even if setContainerView was never called.
        sliderView = findViewById(R.id.slider)
        return drawerLayout.isDrawerOpen(sliderView!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartAppSDK.init(this, getString(R.string.account_id), getString(R.string.app_id), false);
        StartAppAd.disableSplash()
        setContentView(R.layout.activity_main)
        setupDrawer()
        // The map must exist before the showFragment call below, which reads the home stack with
        // !!. That call pushes the first HomeFragment, so the home stack starts at size 1.
        initFragmentStacks()
        showFragment(AppUpdateHelper.homeStackKey, HomeFragment(), true)
        setMenuVisible(true)
        // The update check runs only when a connection is present at creation.
        if (ConnectivityReceiver.isConnected(this)) AppUpdateHelper.checkForUpdates(this)
        ad.loadAd()
        // The menu icon toggles the drawer based on its current open state.
        imageViewMenu?.setOnClickListener {
            if (isDrawerOpen())
                closeDrawer()
            else
                openDrawer()
        }
    }

    /**
     * Exactly one of the two toolbar icons is visible: true shows the menu icon, false shows the
     * back icon.
     */
    fun setMenuVisible(visible: Boolean) {
        if (visible) {
            imageViewBack?.visibility = View.GONE
            imageViewMenu?.visibility = View.VISIBLE
        } else {
            imageViewBack?.visibility = View.VISIBLE
            imageViewMenu?.visibility = View.GONE
        }
    }

    fun setupDrawer() {
        navDrawer = supportFragmentManager.findFragmentById(R.id.slider) as FragmentNavDrawer
        // setUp binds the drawer fragment to the layout and toolbar, and setListener routes item
        // taps back to onItemSelected.
        if (navDrawer != null) navDrawer!!.setUp(R.id.slider, drawerLayout, toolbar)
        if (navDrawer != null) navDrawer!!.setListener(this)
        if (drawerListener != null) drawerLayout?.addDrawerListener(drawerListener!!)
        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
                    // Moves the main content along with the drawer. For example, a slideOffset of
                    // 0.5 with a 300px-wide drawer shifts the content 150px.
                    linearMainLayout?.translationX = slideOffset * drawerView.width
                } else {
                    linearMainLayout?.translationX = slideOffset * drawerView.width
                }
                // Keeps the drawer drawn above the translated content.
                drawerLayout?.bringChildToFront(drawerView);
                drawerLayout?.requestLayout()
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }
        })
    }

    override fun onItemSelected(v: View, position: Int) {
        // The drawer closes before any action runs, including positions 0 or above 7 that match no
        // branch below.
        closeDrawer();
        // Positions of the navigation drawer items
        when (position) {
            1 -> {
                shareApp()
            }
            2 -> {
                rateApp()
            }
            3 -> {
                openDeveloperPage()
            }
            4 -> {
                sendEmail()
            }
            5 -> {
                // Positions 5 and 6 differ only in the "type" extra passed to AboutUsActivity: 2
                // and 1.
                openAboutUs(2)
            }
            6 -> {
                openAboutUs(1)
            }
            7 -> {
                openPrivacyPolicy()
            }
        }
    }

    fun shareApp() {

        // Throttles the interstitial through a counter shared across screens. When the counter
        // reaches 6, the ad shows, the counter resets to 0, and the increment below leaves it at
        // 1. Values 0 to 5 only increment.
        if (AppUpdateHelper.adCounter > 5) {
            ad.showAd()
            AppUpdateHelper.adCounter = 0
        }
        AppUpdateHelper.adCounter++
        val download = "https://play.google.com/store/apps/details?id=" + packageName + "\n" +
                getString(R.string.app_name) + " is the app where you can find all solution of your problem."
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, download)
        // The chooser lets the user pick the target app. The shared text is a store link built
        // from packageName, followed by the app name.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
    }

    fun rateApp() {
        if (AppUpdateHelper.adCounter > 5) {
            ad.showAd()
            AppUpdateHelper.adCounter = 0
        }

        AppUpdateHelper.adCounter++
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }

    fun sendEmail() {
        // This path only increments the counter and never shows an ad itself.
        AppUpdateHelper.adCounter++
        val i = Intent(Intent.ACTION_SENDTO);
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.mail_id)));
        i.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.mail_subject));
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The recipient and
        // subject come from string resources.
        i.setData(Uri.parse("mailto:"));
        try {
            startActivity(Intent.createChooser(i, "Choose an Email"));
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openPrivacyPolicy() {
        // adCounter is not touched here, because PrivacyPolicyActivity applies its own threshold
        // when it opens.
        startActivity(Intent(this@MainActivity, PrivacyPolicyActivity::class.java))
    }

    fun openDeveloperPage() {
        // Counts toward the ad threshold without checking it. The URL opens in whatever app
        // handles it, and a toast is shown if none does.
        AppUpdateHelper.adCounter++
        val uri = Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Unable to find market app", Toast.LENGTH_LONG).show()
        }

    }

    fun openAboutUs(type: Int) {
        AppUpdateHelper.adCounter++
        val intent = Intent(this@MainActivity, AboutUsActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    private fun openDrawer() {
        val mDrawerLayout: DrawerLayout? = drawerLayout
        if (mDrawerLayout != null && sliderView != null)
            mDrawerLayout.openDrawer(sliderView!!)
    }

    private fun closeDrawer() {
        val mDrawerLayout: DrawerLayout? = drawerLayout
        if (mDrawerLayout != null && sliderView != null)
            mDrawerLayout.closeDrawer(sliderView!!)
    }

    /**
     * With shouldAdd true, the fragment is pushed onto the fragmentTag stack only if no entry
     * there is an instance of the same class. Because isInstance is used, a subclass of an entry's
     * class also counts as present. If a match exists and the fragment is a HomeFragment, all
     * stacks are rebuilt and a recursive call pushes a fresh HomeFragment. Either way, the passed
     * fragment is then committed to the container.
     */
    fun showFragment(fragmentTag: Int?, fragment: Fragment, shouldAdd: Boolean) {
        if (shouldAdd) {
            var isExist: Boolean = false
            for (value: Fragment in fragmentStacks[fragmentTag]!!) {
                try {
                    if (value.javaClass.isInstance(fragment)) {
                        isExist = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (!isExist)
                fragmentStacks[fragmentTag]!!.push(fragment)
            else {
                if (fragment is HomeFragment) {
                    fragmentStacks.clear()
                    initFragmentStacks()
                    currentStackKey = AppUpdateHelper.homeStackKey
                    showFragment(AppUpdateHelper.homeStackKey, HomeFragment(), true)
                }
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    fun popFragment() {
        // Shows the entry just below the top and then pops the top. With [Home, A, B], A is
        // displayed and B removed. onBackPressed calls this only when the stack holds at least two
        // entries.
        val fragment: Fragment = fragmentStacks[currentStackKey]!!.elementAt(fragmentStacks[currentStackKey]!!.size - 2)
        fragmentStacks[currentStackKey]!!.pop()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    private fun initFragmentStacks() {
        // Replaces the whole map, so any other keyed stacks are dropped and only an empty home
        // stack remains.
        fragmentStacks = HashMap()
        fragmentStacks[AppUpdateHelper.homeStackKey] = Stack()
    }

    override fun onBackPressed() {
        // The top of the current stack is cast to BaseFragment. If it reports isCustomBackHandled,
        // nothing happens here, and the activity's default back handling is not called either.
        var currentFragment: BaseFragment = fragmentStacks[currentStackKey]!!.lastElement() as BaseFragment
        if (!currentFragment.isCustomBackHandled) {
            // On the home stack, size 1 opens the exit dialog and larger sizes pop. On any other
            // stack, size 1 switches to home, and showFragment then finds the existing
            // HomeFragment and resets the stacks.
            if (currentStackKey == AppUpdateHelper.homeStackKey) {
                if (fragmentStacks[currentStackKey]!!.size == 1)
                    showExitDialog()
                else popFragment()
            } else {
                if (fragmentStacks[currentStackKey]!!.size == 1) {
                    currentStackKey = AppUpdateHelper.homeStackKey
                    showFragment(AppUpdateHelper.homeStackKey, HomeFragment(), true)
                } else
                    popFragment()
            }
        }
    }

    fun showExitDialog() {
        // The interstitial shows every time the exit dialog opens, regardless of adCounter.
        ad.showAd()
        AlertDialog.Builder(this).setIcon(R.drawable.icon_app).setTitle(
                getString(
                        R.string.app_name
                )
        ).setMessage(getString(R.string.msg_exit))
                .setPositiveButton(
                        getString(R.string.yes_text),
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // "Yes" sends the user to the launcher, then finishes this activity
                            // and every activity below it in the task.
                            val closeIntent = Intent(Intent.ACTION_MAIN)
                            closeIntent.addCategory(Intent.CATEGORY_HOME)
                            startActivity(closeIntent)
                            finish()
                            finishAffinity();
                        })
                .setNegativeButton(getString(R.string.no_text), DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
                .show()
    }
}
