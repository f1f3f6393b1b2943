/*
 * Adapts NavDrawerItem entries into rows with one header at position 0, one item row per entry
 * after it, and a footer last. getItemViewType picks the row type from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only item rows,
 * shifting the index back by one to skip the header.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.rallato.lalkitab.R

class SliderAdapter(mContext: Context, sliderBeanArrayList: ArrayList<NavDrawerItem>) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    private val context: Context
    private val sliderItems: List<NavDrawerItem>

    init {
        this.context = mContext
        this.sliderItems = sliderBeanArrayList
    }

    class SliderViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
    }

    /**
     * These are the type codes that getItemViewType returns and onCreateViewHolder checks.
     */
    private object SliderViewType {
        val headerType = 1
        val itemType = 2
        val footerType = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAdapter.SliderViewHolder {

        val view: View
        if (viewType == SliderViewType.itemType) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.slider_item, parent, false)
        } else if (viewType == SliderViewType.headerType) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.slider_header, parent, false)
        } else if (viewType == SliderViewType.footerType) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.slider_footer, parent, false)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.slider_item, parent, false)
        }
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(viewholder: SliderAdapter.SliderViewHolder, position: Int) {
        if (getItemViewType(position) == SliderViewType.itemType) {
            // Item rows start one after the header, so position 1 binds sliderItems[0].
            val item = sliderItems[position - 1]
            // The !! throws if the item layout lacks either view.
            val imageView = viewholder.itemView.findViewById<ImageView>(AppIds.Id.imageViewSlide)!!
            imageView.setImageResource(item.iconResId)
            val textView = viewholder.itemView.findViewById<TextView>(AppIds.Id.textViewSliderItem)!!
            textView.text = item.title
        } else if (getItemViewType(position) == SliderViewType.headerType) {

        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items there are 5 rows: 0 is the header, 1 to 3 are items, and 4 is the footer
        // because 3 == 4 - 1. With an empty list, position 1 is already the footer.
        return if (position == 0) SliderViewType.headerType else if (sliderItems.size == position - 1) SliderViewType.footerType else SliderViewType.itemType
    }

    /**
     * Add 2 for the header and footer views
     */
    override fun getItemCount(): Int {
        return sliderItems.size + 2
    }
}
