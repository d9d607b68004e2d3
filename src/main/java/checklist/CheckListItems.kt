package checklist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox

/** An item of a checklist as shown: its [id], [name] and whether it is ticked. */
class CheckListItemEntry(val id: String, val name: String, var isChecked: Boolean = false)

/** A checklist, one check box a row; a tick hands [onToggle] the item with its new state. */
class CheckListItemsAdapter(private val onToggle: (CheckListItemEntry) -> Unit) :
    ListAdapter<CheckListItemEntry, CheckListItemsAdapter.Holder>(Diff) {
    class Holder(val box: MaterialCheckBox) : RecyclerView.ViewHolder(box)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(MaterialCheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = item.name
        holder.box.isChecked = item.isChecked
        holder.box.setOnCheckedChangeListener { _, checked -> onToggle(CheckListItemEntry(item.id, item.name, checked)) }
    }

    private object Diff : DiffUtil.ItemCallback<CheckListItemEntry>() {
        override fun areItemsTheSame(oldItem: CheckListItemEntry, newItem: CheckListItemEntry) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CheckListItemEntry, newItem: CheckListItemEntry) =
            oldItem.name == newItem.name && oldItem.isChecked == newItem.isChecked
    }
}
