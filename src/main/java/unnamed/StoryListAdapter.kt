/*
 * Abstract adapter that shows each string of storyList in a list_grah row and passes taps on a row
 * to onItemClick, which subclasses implement.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.rallato.lalkitab.R

abstract class StoryListAdapter(private val context: Context, private val storyList: Array<String>) : RecyclerView.Adapter<StoryListAdapter.StoryViewHolder>() {

    class StoryViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        // Inflates with the context given to the adapter, not the parent's context.
        val view = LayoutInflater.from(context).inflate(R.layout.list_grah, parent, false)
        return StoryViewHolder(view)
    }

    override fun onBindViewHolder(viewholder: StoryViewHolder, position: Int) {

        val storyName = viewholder.itemView.findViewById<TextView>(AppIds.Id.textViewStoryName)
        storyName.text = storyList[position]

        val linearLayout = viewholder.itemView.findViewById<LinearLayout>(AppIds.Id.linearItem)
        // The listener captures the position at bind time and is replaced on each rebind.
        linearLayout.setOnClickListener { v ->
            onItemClick(position)
        }

    }

    override fun getItemCount(): Int {
        return storyList.size;
    }

    /**
     * Receives the index into storyList of the tapped row.
     */
    abstract fun onItemClick(position: Int)

}
