/*
 * Renders category headers and tickable symptoms in one RecyclerView, creating a bold TextView or
 * a MaterialCheckBox for each row by item type. Rows are diffed by id. A tick does not change the
 * bound item; it sends a ToggleSymptom action carrying a fresh SymptomItem, so the ticked state
 * has to come back in a newly submitted list.
 */
package symptomlist

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import symptomspage.SymptomsListPageAction

/** A row of the symptoms list: a section's header or a symptom. */
interface ListItem {
    fun id(): String
    fun isSelected(): Boolean
    fun setSelected(selected: Boolean)
}

/** The header of the symptoms of one category. */
class SectionHeaderItem(val name: String) : ListItem {
    /**
     * The prefix keeps a header's id apart from a symptom whose id equals the category name, so
     * DiffUtil never matches a header with that symptom.
     */
    override fun id() = "section:$name"
    override fun isSelected() = false
    override fun setSelected(selected: Boolean) = Unit
}

/** A symptom the member can tick. */
class SymptomItem(val symptomID: String, val displayName: String, val category: String, private var selected: Boolean) : ListItem {
    override fun id() = symptomID
    override fun isSelected() = selected
    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}

enum class ItemViewType { SECTION_HEADER_VIEW_TYPE, SYMPTOM_VIEW_TYPE }

/** The symptoms by category: a header a category, a check box a symptom; a tick hands [onAction] the symptom as ticked. */
class SymptomsAdapter(private val onAction: (SymptomsListPageAction) -> Unit) : ListAdapter<ListItem, RecyclerView.ViewHolder>(Diff) {
    private class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * The view type is the enum's ordinal, and onCreateViewHolder compares against the same
     * ordinal, so both methods read types the same way.
     */
    override fun getItemViewType(position: Int) =
        (if (getItem(position) is SectionHeaderItem) ItemViewType.SECTION_HEADER_VIEW_TYPE else ItemViewType.SYMPTOM_VIEW_TYPE).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(if (viewType == ItemViewType.SECTION_HEADER_VIEW_TYPE.ordinal) TextView(parent.context).apply {
            setTypeface(typeface, Typeface.BOLD)
            setPadding(0, 24, 0, 8)
        } else MaterialCheckBox(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SectionHeaderItem -> (holder.itemView as TextView).text = item.name
            is SymptomItem -> (holder.itemView as MaterialCheckBox).apply {
                // The old listener is cleared before isChecked is set. Otherwise binding a
                // recycled check box would fire the previous row's listener and send a toggle the
                // member never made.
                setOnCheckedChangeListener(null)
                text = item.displayName
                isChecked = item.isSelected()
                setOnCheckedChangeListener { _, checked ->
                    onAction(SymptomsListPageAction.ToggleSymptom(SymptomItem(item.symptomID, item.displayName, item.category, checked)))
                }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.id() == newItem.id()
        /**
         * Contents match only for the same instance, so each new item object is rebound even when
         * nothing visible changed.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem === newItem
    }
}
