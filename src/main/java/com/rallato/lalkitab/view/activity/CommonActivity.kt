/*
 * Pages through one story table in TextTable, one page per entry, pairing each page's title from
 * TextTable.descriptions with the text at the same index. onCreate reads which table
 * ("mainPosition") and which page ("position") from the intent, builds StoryPagerAdapter and then
 * attaches the page listener. The shared AppUpdateHelper.adCounter advances on opening, on each
 * page selection and on back. Page selections show an ad once the counter exceeds 5, opening and
 * back once it exceeds 3, and each shown ad resets it to 0.
 */
package com.rallato.lalkitab.view.activity

import android.content.Context
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rallato.lalkitab.R
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.AppIds
import unnamed.AppUpdateHelper
import unnamed.BaseActivity
import unnamed.TextTable

class CommonActivity : BaseActivity() {
    /**
     * The listener uses startAppAd only inside onPageSelected, which runs after construction, so
     * its place before startAppAd's declaration does not matter.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.d("activity", "OnPageSelected")
                // Example: counter 6 shows the ad and resets to 0; counter 5 becomes 6 with no ad.
                if (AppUpdateHelper.adCounter > 5) {
                    AppUpdateHelper.adCounter = 0
                    startAppAd.showAd()
                } else {
                    AppUpdateHelper.adCounter = AppUpdateHelper.adCounter + 1
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
    var startAppAd = StartAppAd(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartAppSDK.init(this, getString(R.string.account_id), getString(R.string.app_id), false)
        setContentView(R.layout.activity_common_detail)
        val imageViewMenu =
            findViewById<ImageView>(AppIds.Id.imageViewMenu)
        imageViewMenu.visibility = View.GONE
        val imageViewBack =
            findViewById<ImageView>(AppIds.Id.imageViewBack)
        imageViewBack.visibility = View.VISIBLE
        val bundle = intent.extras
        val mainPosition = bundle!!.getInt("mainPosition")
        val position = bundle.getInt("position")
        val viewPager = findViewById<ViewPager>(AppIds.Id.pager)
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still kept.
        viewPager.offscreenPageLimit = 0
        val pagerAdapter = StoryPagerAdapter(this, mainPosition)
        viewPager.adapter = pagerAdapter
        // currentItem is 0 on a fresh adapter, so this opens page `position`, and ViewPager clamps
        // an index past the end to the last page. The listener is attached only afterwards, so
        // this jump is not counted by onPageSelected.
        viewPager.setCurrentItem(viewPager.currentItem + position, true)
        viewPager.setOnPageChangeListener(pageChangeListener)
        imageViewBack.setOnClickListener { onBackPressed() }
        // Opening the screen counts once toward the threshold.
        maybeShowAd()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first, so the activity is already finishing when an ad may
        // show.
        maybeShowAd()
    }

    // Shows an interstitial once the shared counter passes its threshold.
    fun maybeShowAd() {
        // Example: counter 4 shows the ad and resets to 0; counter 3 becomes 4 with no ad.
        if (AppUpdateHelper.adCounter > 3) {
            startAppAd.showAd()
            AppUpdateHelper.adCounter = 0
        } else {
            AppUpdateHelper.adCounter = AppUpdateHelper.adCounter + 1
        }
    }

    /**
     * storyType picks one TextTable text list. The page count comes from that list while titles
     * come from descriptions at the same position, so descriptions needs at least as many entries
     * as the chosen list.
     */
    class StoryPagerAdapter(context: Context, private val storyType: Int) : PagerAdapter() {
        private val layoutInflater: LayoutInflater? =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        override fun getCount(): Int {
            // Types 0–8 follow the order of TextTable.planetNames. Any other value gives an empty
            // pager.
            return when (storyType) {
                0 -> TextTable.sunTexts.size
                1 -> TextTable.moonTexts.size
                2 -> TextTable.marsTexts.size
                3 -> TextTable.mercuryTexts.size
                4 -> TextTable.jupiterTexts.size
                5 -> TextTable.venusTexts.size
                6 -> TextTable.saturnTexts.size
                7 -> TextTable.rahuTexts.size
                8 -> TextTable.ketuTexts.size
                else -> 0
            }
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // Pages are the inflated views themselves, so the key from instantiateItem is compared
            // with the view; the cast requires fragment_pager's root to be a LinearLayout.
            return view == o as LinearLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater!!.inflate(R.layout.fragment_pager, container, false)
            val textViewTitleName = view
                .findViewById<TextView>(R.id.textViewTitleName)
            val textViewStory = view
                .findViewById<TextView>(R.id.textViewStory)
            // No else branch: an unknown storyType would leave the layout's own text, but getCount
            // is then 0, so no page is requested.
            when (storyType) {
                0 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.sunTexts[position]
                }
                1 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.moonTexts[position]
                }
                2 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.marsTexts[position]
                }
                3 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.mercuryTexts[position]
                }
                4 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.jupiterTexts[position]
                }
                5 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.venusTexts[position]
                }
                6 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.saturnTexts[position]

                }
                7 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.rahuTexts[position]
                }
                8 -> {
                    textViewTitleName.text = TextTable.descriptions[position]
                    textViewStory.text = TextTable.ketuTexts[position]
                }
            }
            // The view is added and returned as the page key that isViewFromObject and destroyItem
            // receive.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view instantiateItem added.
            container.removeView(`object` as LinearLayout)
        }
    }
}
