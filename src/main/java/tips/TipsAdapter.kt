/*
 * Shows a list of tip strings, one TextView row each; assigning items replaces the whole list and
 * redraws it.
 */
package tips

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

/** The waiting room's tips, one page each. */
class TipsAdapter : RecyclerView.Adapter<TipsAdapter.TipViewHolder>() {
    var items: List<String> = emptyList()
        set(value) {
            field = value
            // Redraws every row with no diff, so changing one tip rebinds them all.
            notifyDataSetChanged()
        }

    class TipViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The cast needs item_waiting_room_tip's root to be a TextView, or creating a row throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_waiting_room_tip, parent, false) as TextView)

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        holder.text.text = items[position]
    }

    override fun getItemCount() = items.size
}
