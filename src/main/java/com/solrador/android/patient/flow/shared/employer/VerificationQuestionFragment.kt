/*
 * Shows the company name and eligibility question from the CompanyVerificationFields in its
 * arguments. Yes asks the host's EligibilityCallbacks for showEligibilityStep, and no triggers the
 * activity's back handling.
 */
package com.solrador.android.patient.flow.shared.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogs
import com.solrador.android.patient.model.organizations.CompanyVerificationFields

/**
 * The company's eligibility question ("Do you work for ...?"): yes goes on to the company's
 * verification, no goes back a step (to the company choice, or out of the check).
 */
class VerificationQuestionFragment : ProgressDialogs() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_verification_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the arguments lack the entry, and both texts then show empty.
        val company = requireArguments().getParcelable<CompanyVerificationFields>(COMPANY)
        view.findViewById<TextView>(R.id.verification_company).text = company?.company_name
        view.findViewById<TextView>(R.id.verification_question).text = company?.eligibility_question
        // If the host is not an EligibilityCallbacks, yes does nothing.
        view.findViewById<View>(R.id.verification_yes).setOnClickListener {
            (activity as? EligibilityCallbacks)?.showEligibilityStep()
        }
        // Where this lands depends on the host activity's back stack.
        view.findViewById<View>(R.id.verification_no).setOnClickListener { requireActivity().onBackPressed() }
    }

    companion object {
        private const val COMPANY = "company_verification_fields"
        private const val COMPANY_ID = "company_id_extras"

        /**
         * Both the company and its id are written; the company must not be null.
         */
        @JvmStatic
        fun getBundle(company: CompanyVerificationFields, companyId: Int) = Bundle().apply {
            putParcelable(COMPANY, company)
            putInt(COMPANY_ID, companyId)
        }
    }
}
