/*
 * Builds one text input per verification field of the payer in its arguments, prefilled and tagged
 * with that field. On submit it sends the trimmed answers, the company id and the payer id to
 * enrollMember. The fragment must be created with getBundle's arguments, since the view reads the
 * company name, company id and payer from them. Progress, the stored response and the message step
 * all go through the host's EligibilityCallbacks. A failure goes to ErrorHandler and the entries
 * stay in place.
 */
package com.solrador.android.patient.flow.shared.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogs
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.Company
import com.solrador.android.patient.model.organizations.CompanyVerificationFields
import com.solrador.android.patient.model.organizations.EnrollMemberRequest
import com.solrador.android.patient.model.organizations.EnrollMemberResponse
import com.solrador.android.patient.model.organizations.Payer
import com.solrador.android.patient.model.organizations.VerificationFields
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.util.RxSchedulers
import javax.inject.Inject

/**
 * The fields that verify the member with the company (through [Payer]'s, when the company has
 * payers): the answers enroll the member; a refusal is shown and the member may correct them.
 */
class EligibilityFormFragment : ProgressDialogs() {

    /**
     * Injected in onViewCreated, before the submit button is wired.
     */
    @Inject
    lateinit var memberRestService: MemberRestService

    /**
     * Read once on first use; it is null when the bundle holds no payer.
     */
    private val payer: Payer? by lazy { requireArguments().getParcelable<Payer>(PAYER) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_eligibility_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as DoDApplication).appComponent.inject(this)
        // The name may come from the verification fields' company_name when no Company was given.
        view.findViewById<TextView>(R.id.eligibility_company).text = requireArguments().getString(COMPANY_NAME)
        val list = view.findViewById<LinearLayout>(R.id.eligibility_fields)
        // A null payer or a null field list produces no inputs, and a submit then sends an empty
        // answer list.
        payer?.verification_fields.orEmpty().forEach { field ->
            val input = layoutInflater.inflate(R.layout.list_item_verification_field, list, false) as EditText
            input.hint = field.label
            input.setText(field.prepopulated_value)
            // The tag keeps the original field so enroll can rebuild it with the member's answer.
            input.tag = field
            list.addView(input)
        }
        view.findViewById<View>(R.id.eligibility_submit).setOnClickListener { enroll(list) }
    }

    private fun enroll(list: LinearLayout) {
        // Every child of the list must be one of these tagged EditTexts, or the casts fail. Each
        // field is rebuilt with its label, type, key and prepopulated value plus the trimmed text,
        // so "  123 " is sent as "123".
        val answers = (0 until list.childCount).map { list.getChildAt(it) as EditText }.map { input ->
            val field = input.tag as VerificationFields
            VerificationFields(field.label, field.type, field.key, field.prepopulated_value, input.text.toString().trim())
        }
        // Without an EligibilityCallbacks host the submit sends no request.
        val callbacks = activity as? EligibilityCallbacks ?: return
        callbacks.showProgress()
        // The company id is -1 when getBundle received no Company.
        memberRestService.enrollMember(MemberRestService.EnrollCompanyMemberRequest(requireArguments().getInt(COMPANY_ID),
            EnrollMemberRequest(payer?.payer_id, answers)))
            .compose(RxSchedulers.applySchedulers<EnrollMemberResponse>())
            .subscribe({ response ->
                if (!isAdded) return@subscribe
                // Reached only while the fragment is still added. The response is stored before
                // showEligibilityMessage so the message step can read it.
                callbacks.hideProgress()
                callbacks.setEligibilityResponse(response)
                callbacks.showEligibilityMessage()
            }, {
                if (!isAdded) return@subscribe
                // Progress is hidden before the error is shown, and the form keeps the member's
                // entries.
                callbacks.hideProgress()
                ErrorHandler.handleError(this, it)
            })
    }

    companion object {
        private const val COMPANY_ID = "company_id_extras"
        private const val COMPANY_NAME = "company_name"
        private const val PAYER = "payer"

        /**
         * JvmOverloads gives Java callers a two-argument form with a null payer.
         */
        @JvmStatic
        @JvmOverloads
        fun getBundle(company: Company?, fields: CompanyVerificationFields?, payer: Payer? = null) = Bundle().apply {
            // -1 marks a missing company.
            putInt(COMPANY_ID, company?.id ?: -1)
            // If both the company and the fields are null, the name is null and shows as empty
            // text.
            putString(COMPANY_NAME, company?.name ?: fields?.company_name)
            putParcelable(PAYER, payer)
        }
    }
}
