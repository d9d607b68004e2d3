/*
 * Holds a list of practitioners as single text rows. Lists are diffed through Diff, each row shows
 * the practitioner's name, and a tap passes the calendar URL to onClick.
 */
package practitioneradapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.wizard.domain.model.practitionerstatus.OtherPractitioner
import com.solrador.android.patient.R

/** The other practitioners, by name; a tap hands on the practitioner's schedule address. */
class OtherPractitionerAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<OtherPractitioner, OtherPractitionerAdapter.Holder>(Diff) {

    /**
     * The cast in onCreateViewHolder throws unless the row layout's root view is a TextView.
     */
    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_other_practitioner, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val practitioner = getItem(position)
        holder.view.text = practitioner.name
        /**
         * A practitioner with no calendar URL still reports the tap, but with an empty string.
         */
        holder.view.setOnClickListener { onClick(practitioner.calendarUrl.orEmpty()) }
    }

    private object Diff : DiffUtil.ItemCallback<OtherPractitioner>() {
        /**
         * Rows are matched by name alone, so DiffUtil treats two practitioners with the same name
         * as one item.
         */
        override fun areItemsTheSame(oldItem: OtherPractitioner, newItem: OtherPractitioner) = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: OtherPractitioner, newItem: OtherPractitioner) = oldItem == newItem
    }
}
