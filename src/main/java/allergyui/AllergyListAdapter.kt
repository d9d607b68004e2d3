/*
 * Allergy rows are built from the page's list. A tap opens an edit dialog on the hosting
 * fragment's child manager, and the dialog's result comes back through a fragment result listener
 * that turns it into a page action.
 */
package allergyui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListAllergy
import com.ralbevio.feature.wizard.presentation.allergylistpage.EditAllergyDialog
import com.solrador.android.patient.R

/**
 * The member's allergies, one row each (name, then reaction and severity); tapping a row opens its
 * edit sheet, whose pick comes back to the page as a [RemoveAllergyClick] through [onAction].
 */
class AllergyListAdapter(private val onAction: (AllergyAction) -> Unit) :
    ListAdapter<AllergyListAllergy, AllergyListAdapter.Holder>(Diff) {
    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wizard_choice, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val allergy = getItem(position)
        /**
         * The name takes the first line. Reaction and severity that are not blank are joined by ",
         * " on a second line, which is dropped when both are missing. For example, "Peanut",
         * "Hives" and "" give "Peanut\nHives".
         */
        holder.label.text = listOfNotNull(allergy.name, listOfNotNull(allergy.reaction, allergy.severity).filter { it.isNotBlank() }.joinToString(", ").ifEmpty { null })
            .joinToString("\n")
        holder.label.setOnClickListener { view ->
            val page = FragmentManager.findFragment<Fragment>(view)
            // The listener is keyed by the result class name and tied to the page's view
            // lifecycle. Registering again for the same key replaces the earlier listener, so
            // repeated taps do not stack callbacks.
            page.childFragmentManager.setFragmentResultListener(EditAllergyDialog.Result::class.java.name, page.viewLifecycleOwner) { key, bundle ->
                @Suppress("DEPRECATION")
                val result = bundle.getParcelable<EditAllergyDialog.Result>(key) ?: return@setFragmentResultListener
                onAction(RemoveAllergyClick(result.allergy, result.allergyItemAction))
            }
            // The dialog is shown on the same child manager the listener watches, so its result
            // reaches that listener. The allergy is passed under "allergy".
            EditAllergyDialog().apply { arguments = bundleOf("allergy" to allergy) }.show(page.childFragmentManager, null)
        }
    }

    /**
     * Rows are matched by allergy id, and their contents are compared with equals.
     */
    private object Diff : DiffUtil.ItemCallback<AllergyListAllergy>() {
        override fun areItemsTheSame(oldItem: AllergyListAllergy, newItem: AllergyListAllergy) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AllergyListAllergy, newItem: AllergyListAllergy) = oldItem == newItem
    }
}
