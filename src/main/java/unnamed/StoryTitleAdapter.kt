/*
 * Abstract adapter that shows each title in storyTitles with the image from TextTable.houseImages
 * at the same index, and passes row taps to onItemClick for subclasses to handle.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rallato.lalkitab.R

abstract class StoryTitleAdapter(private val context: Context, private val storyTitles: Array<String>) : RecyclerView.Adapter<StoryTitleAdapter.StoryTitleViewHolder>() {

    class StoryTitleViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryTitleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_story_title, parent, false)
        return StoryTitleViewHolder(view)
    }

    override fun onBindViewHolder(viewholder: StoryTitleViewHolder, position: Int) {

        val background = viewholder.itemView.findViewById<ImageView>(AppIds.Id.imageViewApp)
        // houseImages is indexed by the same position as storyTitles, so it needs at least as many
        // entries as there are titles, or binding fails.
        background.setImageResource(TextTable.houseImages[position])

        val storyName = viewholder.itemView.findViewById<TextView>(AppIds.Id.textViewStoryName)
        storyName.text = storyTitles[position]

        val linearLayout = viewholder.itemView.findViewById<LinearLayout>(AppIds.Id.linearItem)
        // The listener captures the position at bind time and is replaced on each rebind.
        linearLayout.setOnClickListener { v ->
            onItemClick(position)
        }

    }

    override fun getItemCount(): Int {
        // The row count comes from storyTitles alone, not from houseImages.
        return storyTitles.size;
    }

    abstract fun onItemClick(position: Int)

}
