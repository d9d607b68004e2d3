/*
 * Shows the claims filter as one flat list where headings are text views and every other item is a
 * check box. Member and category items are mutable: ticking a box writes isSelected straight into
 * the item held by the list. A category box also notifies onCategoryChanged, so the caller sees
 * the selection already changed.
 */
package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import claims.ClaimCategory
import com.solrador.android.patient.R

/** A heading of the claims filter. */
data class FilterHeaderItem(val label: String)

/** A member of the account, picked or not. */
data class FilterAccountItem(var isSelected: Boolean, val label: String, val id: String)

/** A care category, picked or not. */
data class FilterCategoryItem(var isSelected: Boolean, val label: String, val category: ClaimCategory)

/** The claims filter's rows: headings, then a check box per member and per category; [onCategoryChanged] hears a category's box. */
class FilterAdapter(private val onCategoryChanged: (ClaimCategory) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Items match only by reference, so a fresh item with equal values counts as a different
         * row and is rebound.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {

    // Any item that is not a heading gets the check-box view type, whether it is a member or a
    // category.
    override fun getItemViewType(position: Int) = if (getItem(position) is FilterHeaderItem) HEADER else CHECK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows are built in code and sized to full width and their content height; no layout file
        // is inflated.
        val view = if (viewType == HEADER) TextView(parent.context) else CheckBox(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is FilterHeaderItem -> (holder.itemView as TextView).text = item.label
            is FilterAccountItem -> (holder.itemView as CheckBox).bind(item.label, item.isSelected) { item.isSelected = it }
            is FilterCategoryItem -> (holder.itemView as CheckBox).bind(item.label, item.isSelected) {
                // The item is updated before the callback, so the callback reads the new state.
                item.isSelected = it
                onCategoryChanged(item.category)
            }
        }
    }

    private fun CheckBox.bind(label: String, checked: Boolean, onChanged: (Boolean) -> Unit) {
        // The listener is removed first, so setting the checked state on a recycled box does not
        // fire the previous item's listener.
        setOnCheckedChangeListener(null)
        text = label
        isChecked = checked
        setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
    }

    // The view type ids returned by getItemViewType and checked in onCreateViewHolder.
    private companion object {
        const val HEADER = 0
        const val CHECK = 1
    }
}
