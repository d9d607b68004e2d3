/*
 * Shows a mixed list of Member objects and two string markers as patient cards. The list is
 * replaced whole by setItems. The whole item goes to the presenter on a tap, so the presenter
 * tells members from markers. A custodial member aged 18 or over gets the not-eligible label.
 */
package com.solrador.android.patient.flow.visitation.intake.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ViewSelectPatientCardBinding
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.presenter.SelectPatientPresenter
import com.solrador.android.patient.model.patient.Member

/**
 * The patients to choose from: members (the holder first, then children and adults) and the rows
 * "add_child" and "add_someone_else"; a tap hands the row to the presenter.
 */
class SelectPatientAdapter(private val presenter: SelectPatientPresenter) : RecyclerView.Adapter<SelectPatientAdapter.Holder>() {
    /**
     * Either Member objects or the ADD_CHILD and ADD_SOMEONE_ELSE strings.
     */
    private var items: List<Any> = emptyList()

    class Holder(val binding: ViewSelectPatientCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewSelectPatientCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        with(holder.binding) {
            // Reset on every bind because holders are recycled; otherwise a label from an earlier
            // member row could remain.
            notEligibleTextView.visibility = View.GONE
            when (item) {
                is Member -> {
                    val name = item.memberName.orEmpty()
                    // An empty or null name leaves the initial blank.
                    patientFirstInitialView.text = name.take(1).uppercase()
                    patientInfoView.text = name
                    // A custodial member shows their age; any other member shows the "me" string.
                    patientSubtitle.text = if (item.isCustodial) context.getString(R.string.visitflow_age, item.age) else context.getString(R.string.me)
                    // A child who has come of age books in their own account.
                    notEligibleTextView.visibility = if (item.isCustodial && item.age >= 18) View.VISIBLE else View.GONE
                }
                ADD_CHILD -> {
                    patientFirstInitialView.text = "+"
                    patientInfoView.setText(R.string.visitflow_add_child)
                    patientSubtitle.text = ""
                }
                else -> {
                    patientFirstInitialView.text = "+"
                    patientInfoView.setText(R.string.visitflow_someone_else)
                    patientSubtitle.text = ""
                }
            }
            // The raw item is passed on, so a marker string reaches the presenter as is.
            root.setOnClickListener { presenter.onItemSelected(item) }
        }
    }

    companion object {
        /**
         * The when above compares items with these strings by equality.
         */
        const val ADD_CHILD = "add_child"
        const val ADD_SOMEONE_ELSE = "add_someone_else"
    }
}
