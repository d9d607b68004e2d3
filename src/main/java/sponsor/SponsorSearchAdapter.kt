/*
 * Shows sponsor names as plain padded text rows. It diffs them by string equality, so a new search
 * result list updates only the rows whose names changed.
 */
package sponsor

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The sponsors matching the search, one row each; a tap hands the sponsor's name to [onClick]. */
class SponsorSearchAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
        /**
         * The name doubles as identity: two sponsors with the same name count as one item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 32, 32, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sponsor = getItem(position)
        (holder.itemView as TextView).text = sponsor
        // The listener is set again on each bind, so a recycled row hands over the name it now
        // shows.
        holder.itemView.setOnClickListener { onClick(sponsor) }
    }
}
