/*
 * Builds the drawer list in code as a white RecyclerView over SliderAdapter, and forwards each row
 * tap to the ItemSelectedListener given through setListener. MainActivity calls setListener to
 * receive taps and setUp to get this pane's view. A tap that arrives before any listener is set is
 * dropped.
 */
package com.rallato.lalkitab.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallato.lalkitab.R
import com.rallato.lalkitab.view.activity.MainActivity
import unnamed.NavDrawerItem
import unnamed.SliderAdapter

/**
 * The drawer pane: a header row, the menu rows and a footer row. A tap on any row reports its
 * adapter position to the listener.
 */
class FragmentNavDrawer : Fragment() {

    interface ItemSelectedListener {
        fun onItemSelected(v: View, position: Int)
    }

    /**
     * Null until setListener runs. The click lambda reads it at tap time, so a listener set after
     * the view is built still gets taps.
     */
    private var listener: ItemSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The order is the one MainActivity.onItemSelected reads, from position 1.
        val items = arrayListOf(
            NavDrawerItem("Share", R.drawable.ic_share),
            NavDrawerItem("Rate Us", R.drawable.ic_rate),
            NavDrawerItem("More Apps", R.drawable.ic_developer),
            NavDrawerItem("Email Us", R.drawable.ic_email),
            NavDrawerItem("Contact Us", R.drawable.ic_contact),
            NavDrawerItem("About Us", R.drawable.ic_about),
            NavDrawerItem("Privacy Policy", R.drawable.ic_privacy)
        )
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.setBackgroundColor(Color.WHITE)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = SliderAdapter(inflater.context, items)
        // Handlers are set each time a row attaches to the window, so rows that scroll back in or
        // are recycled get one again; detaching needs no cleanup.
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // The position is read at tap time, so with the header at 0 the first menu row
                // reports 1; a view with no bound item gives RecyclerView.NO_POSITION.
                view.setOnClickListener { listener?.onItemSelected(it, recyclerView.getChildAdapterPosition(it)) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        return recyclerView
    }

    /**
     * Hands the pane's view to MainActivity, which opens and closes the drawer with it.
     */
    fun setUp(fragmentId: Int, drawerLayout: DrawerLayout, toolbar: View) {
        // The fragment must be attached to a MainActivity, or this cast fails.
        val mainActivity = activity as MainActivity
        mainActivity.setContainerView(mainActivity.findViewById(fragmentId))
    }

    fun setListener(listener: ItemSelectedListener) {
        this.listener = listener
    }
}
