/*
 * Lets the member type an employer name and lists the matching companies from the member service,
 * one tappable row each. Each edit of the search box starts a new request with the trimmed text
 * after cancelling the previous one, so only the latest query's answer fills the list. An empty
 * query clears the list without a request. Tapping a row hands its Company to the hosting activity
 * through EligibilityCallbacks, and the pending request is also dropped when the view is
 * destroyed.
 */
package com.solrador.android.patient.flow.shared.employer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.solrador.android.patient.model.organizations.CompanyIdentifiers
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The eligibility check's first step without a company: the member searches for their employer and picks it. */
class CompanySelectionFragment : ProgressDialogs() {

    /**
     * Injected in onViewCreated before the text watcher is attached, so it is ready for the first
     * search.
     */
    @Inject
    lateinit var memberRestService: MemberRestService

    /**
     * Holds the single request in flight; each query replaces it.
     */
    private var search: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_company_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as DoDApplication).appComponent.inject(this)
        // afterTextChanged fires on every edit, so typing sends one request per keystroke.
        view.findViewById<EditText>(R.id.company_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s.toString().trim())
        })
    }

    /** The companies matching [query] (none listed for an empty one); a newer query replaces an answer still coming. */
    private fun search(query: String) {
        // The previous request is disposed before the emptiness check, so clearing the box also
        // discards an answer still on its way.
        search?.dispose()
        if (query.isEmpty()) {
            showCompanies(emptyList())
            return
        }
        // Each company's identifier groups are flattened into one string. Groups [A, B] and [C]
        // give "A, B, C". Failures go to ErrorHandler with this fragment.
        search = memberRestService.searchCompanies(MemberRestService.CompanySearchRequest(query))
            .compose(RxSchedulers.applySchedulers<List<CompanyIdentifiers>>())
            .subscribe({ found ->
                showCompanies(found.map { company ->
                    Company(company.company_name, company.company_identifiers.flatMap { it.identifiers }.joinToString(", "), company.company_id)
                })
            }, { ErrorHandler.handleError(this, it) })
    }

    private fun showCompanies(companies: List<Company>) {
        // Once the view is gone there is nothing to fill, so a late answer is dropped.
        val list = view?.findViewById<LinearLayout>(R.id.company_list) ?: return
        // Old rows are removed first, so each answer replaces the list instead of appending to it.
        list.removeAllViews()
        companies.forEach { company ->
            val row = layoutInflater.inflate(R.layout.list_item_company, list, false)
            row.findViewById<TextView>(R.id.company_name).text = company.name
            row.findViewById<TextView>(R.id.company_identifiers).text = company.identifiers
            // If the activity is not an EligibilityCallbacks, the tap does nothing.
            row.setOnClickListener { (activity as? EligibilityCallbacks)?.onCompanySelected(company) }
            list.addView(row)
        }
    }

    override fun onDestroyView() {
        // Disposing before super keeps a pending answer from reaching a destroyed view.
        search?.dispose()
        super.onDestroyView()
    }
}
