/*
 * The edit sheet shows a fixed list with one row per AllergyItemAction entry, in declaration
 * order. There is no data set to update, and a tap hands that entry to the callback.
 */
package allergylist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyItemAction
import com.solrador.android.patient.R

/** The edit sheet's rows: each action an allergy on the list offers; tapping one picks it. */
class AllergyListEditActionsAdapter(private val onPick: (AllergyItemAction) -> Unit) :
    RecyclerView.Adapter<AllergyListEditActionsAdapter.Holder>() {
    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * The count follows the enum's entries, so a new entry gets a row here and needs its own
     * label.
     */
    override fun getItemCount() = AllergyItemAction.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wizard_choice, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val action = AllergyItemAction.entries[position]
        holder.label.setText(
            when (action) {
                AllergyItemAction.REMOVE -> R.string.wizard_history_remove
            },
        )
        holder.label.setOnClickListener { onPick(action) }
    }
}
