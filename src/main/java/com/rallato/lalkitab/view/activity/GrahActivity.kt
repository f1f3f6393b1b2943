/*
 * Lists the entries of TextTable.descriptions. A tap opens CommonActivity at that entry and passes
 * on the "mainPosition" extra it received, so the pager shows the same table. An interstitial is
 * preloaded on creation. Opening and leaving the screen each advance the shared
 * AppUpdateHelper.adCounter, and the ad shows once the counter exceeds 3.
 */
package com.rallato.lalkitab.view.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.rallato.lalkitab.R
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.AppIds
import unnamed.AppUpdateHelper
import unnamed.BaseActivity
import unnamed.StoryListAdapter
import unnamed.TextTable

class GrahActivity : BaseActivity() {
    private val startAppAd = StartAppAd(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartAppSDK.init(this, getString(R.string.account_id), getString(R.string.app_id), false)
        setContentView(R.layout.activity_grah)
        val imageViewMenu = findViewById<ImageView>(AppIds.Id.imageViewMenu)
        imageViewMenu.visibility = View.GONE
        val imageViewBack = findViewById<ImageView>(AppIds.Id.imageViewBack)
        imageViewBack.visibility = View.VISIBLE
        val bundle = intent.extras
        // The intent must carry extras, or the !! throws; a missing "mainPosition" reads as 0.
        val mainPosition = bundle!!.getInt("mainPosition")
        // Loaded before the first maybeShowAd call below.
        startAppAd.loadAd()
        val adapter = object : StoryListAdapter(
            this, TextTable.descriptions
        ) {
            override fun onItemClick(position: Int) {
                val intent =
                    Intent(this@GrahActivity, CommonActivity::class.java)
                intent.putExtra("mainPosition", mainPosition)
                // The tapped row index becomes the page CommonActivity opens.
                intent.putExtra("position", position)
                startActivity(intent)
            }
        }
        val llm = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(AppIds.Id.recyclerViewStory)
        recyclerView.layoutManager = llm
        recyclerView.adapter = adapter
        imageViewBack.setOnClickListener { onBackPressed() }
        maybeShowAd()
    }

    // Shows an interstitial once the shared counter passes its threshold.
    fun maybeShowAd() {
        // Example: counter 4 shows the ad and resets to 0; counter 3 becomes 4.
        if (AppUpdateHelper.adCounter > 3) {
            startAppAd.showAd()
            AppUpdateHelper.adCounter = 0
        } else {
            AppUpdateHelper.adCounter = AppUpdateHelper.adCounter + 1
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The counter advances after super.onBackPressed has started leaving the screen.
        maybeShowAd()
        finish()
    }
}
