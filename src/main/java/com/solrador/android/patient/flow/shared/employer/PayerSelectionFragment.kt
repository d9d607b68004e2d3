/*
 * Lists the payers from its arguments as one text row each, labelled with payer_name. Tapping a
 * row passes that Payer to the host's showPayerEligibility.
 */
package com.solrador.android.patient.flow.shared.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogs
import com.solrador.android.patient.model.organizations.Payer

/** The company's payers (the member's health plan through the employer): the one picked is verified next. */
class PayerSelectionFragment : ProgressDialogs() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payer_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.payer_list)
        // A missing list yields no rows.
        requireArguments().getParcelableArrayList<Payer>(PAYERS).orEmpty().forEach { payer ->
            val row = inflater(list)
            row.text = payer.payer_name
            row.setOnClickListener { (activity as? EligibilityCallbacks)?.showPayerEligibility(payer) }
            list.addView(row)
        }
    }

    /**
     * Inflated without attaching, because the caller adds the row itself. The layout's root must
     * be a TextView or the cast fails.
     */
    private fun inflater(list: ViewGroup) = layoutInflater.inflate(R.layout.list_item_payer, list, false) as TextView

    companion object {
        private const val PAYERS = "payers"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList takes one.
         */
        @JvmStatic
        fun getBundle(payers: List<Payer>) = Bundle().apply { putParcelableArrayList(PAYERS, ArrayList(payers)) }
    }
}
