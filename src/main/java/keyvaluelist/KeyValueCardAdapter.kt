/*
 * Shows key-value cards in a RecyclerView, one TextView row for each card. ListAdapter diffs every
 * submitted list with the callback it is given, and DIFF_CALLBACK matches rows by key.
 */
package keyvaluelist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.wizard.domain.model.keyvaluecardpage.KeyValueCard
import com.solrador.android.patient.R

/** The member's record as cards: each key and its value. */
class KeyValueCardAdapter(diffCallback: DiffUtil.ItemCallback<KeyValueCard>) :
    ListAdapter<KeyValueCard, KeyValueCardAdapter.Holder>(diffCallback) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The item layout's root must be a TextView, or the cast fails when a row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wizard_choice, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = getItem(position)
        /**
         * Null parts are dropped before joining: key "Plan" with value "Gold" shows as two lines,
         * and a card with one null part shows a single line.
         */
        holder.text.text = listOfNotNull(card.key, card.value).joinToString("\n")
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<KeyValueCard>() {
            // Cards with the same key count as the same row, so a changed value rebinds that row
            // in place.
            override fun areItemsTheSame(oldItem: KeyValueCard, newItem: KeyValueCard) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: KeyValueCard, newItem: KeyValueCard) = oldItem == newItem
        }
    }
}
