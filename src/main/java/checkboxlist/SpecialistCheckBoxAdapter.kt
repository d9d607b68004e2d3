/*
 * Lists specialist labels as check boxes, keeping the ticked labels in the adapter so recycled
 * rows rebind with their tick; only a new tick reaches the callback.
 */
package checkboxlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import specialist.SpecialistOption

/** The specialists suggested, a check box each; ticking one hands it to [onSelect]. */
class SpecialistCheckBoxAdapter(private val onSelect: (SpecialistOption) -> Unit) : ListAdapter<String, SpecialistCheckBoxAdapter.Holder>(Diff) {
    class Holder(val box: MaterialCheckBox) : RecyclerView.ViewHolder(box)

    private val ticked = mutableSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(MaterialCheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val label = getItem(position)
        holder.box.text = label
        /**
         * Detached first so setting isChecked for the new label does not fire the listener left
         * from the row's previous label.
         */
        holder.box.setOnCheckedChangeListener(null)
        holder.box.isChecked = label in ticked
        holder.box.setOnCheckedChangeListener { _, checked ->
            if (checked) ticked.add(label) else ticked.remove(label)
            // Unticking only drops the label from the set; the callback is not told.
            if (checked) onSelect(SpecialistOption(label))
        }
    }

    /**
     * The label is both identity and content.
     */
    private object Diff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
