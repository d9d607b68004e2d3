package ha

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton

/** An item of a checklist: its id and label, and whether it is ticked. */
abstract class ListItem(private val id: String, private val label: String) {
    private var checked = false

    fun itemId() = id
    fun label() = label
    fun isChecked() = checked
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /** This item with [checked] as its state, as a tap hands it on. */
    abstract fun toggled(checked: Boolean): ListItem
}

/** An item of a list where one item is picked (a radio button). */
class SingleSelectItem(id: String, label: String) : ListItem(id, label) {
    override fun toggled(checked: Boolean) = SingleSelectItem(itemId(), label()).also { it.setChecked(checked) }
}

/** An item of a list where any items are ticked (a check box). */
class MultiSelectItem(id: String, label: String) : ListItem(id, label) {
    override fun toggled(checked: Boolean) = MultiSelectItem(itemId(), label()).also { it.setChecked(checked) }
}

/** An answer of the "have you seen your doctor" question: [selected] when it is the one picked; [layoutVariant] tells the lists apart. */
data class ConsultedPcpOptionItem(val id: String, val label: String, val selected: Boolean, val layoutVariant: Int)

/** The checklist's rows: a radio button or a check box an item; a tap hands [onToggle] the item with its new state. */
class ExpandToggleListener(private val onToggle: (ListItem) -> Unit) : ListAdapter<ListItem, ExpandToggleListener.Holder>(Diff) {
    class Holder(val button: CompoundButton) : RecyclerView.ViewHolder(button)

    override fun getItemViewType(position: Int) = if (getItem(position) is SingleSelectItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(if (viewType == 1) MaterialRadioButton(parent.context) else MaterialCheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.button.setOnCheckedChangeListener(null)
        holder.button.text = item.label()
        holder.button.isChecked = item.isChecked()
        holder.button.setOnCheckedChangeListener { _, checked -> onToggle(item.toggled(checked)) }
    }

    private object Diff : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.itemId() == newItem.itemId()
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = false
    }
}
