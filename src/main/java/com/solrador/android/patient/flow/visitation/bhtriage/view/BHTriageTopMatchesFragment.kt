/*
 * Shows the triage's top matching providers: a title that depends on whether the member is the
 * main member, a list of providers loaded with the navigation argument's query, and a see-all
 * button. The view model drives the screen through two observed values, the member status and the
 * see-all state, and loadTopMatches hands its result straight to the adapter. Tapping a provider
 * records analytics and opens that provider's bio as a psychology visit. Views are found through a
 * cache that onDestroyView empties.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.ChooseProvidersActivity
import com.solrador.android.patient.flow.visitation.intake.adapter.ProviderAdapter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import core.common.android.app.util.putProperty
import com.solrador.android.util.toSpannableString

class BHTriageTopMatchesFragment : BaseTriageFragment() {
    private val navArgs by navArgs<TopMatchesArgs>()

    /**
     * Built on first use and kept for the fragment's life rather than the view's, so a recreated
     * view is given the same adapter again in onViewCreated.
     */
    private val adapterLazy: Lazy<ProviderAdapter> = lazy {
        ProviderAdapter { provider, position ->
            val properties = AnalyticsTracker.getProperties("ORDER", position.toString()).apply {
                putProperty(this, "PROVIDER TYPE DISPLAY", provider.provider_type_display)
            }

            viewModel().trackEvent("CHOOSE DOCTOR SELECT", properties)
            viewModel().trackAction("TOP MATCHES ACTION", "SELECT BIO")

            // The bio opens as a psychology visit for a patient marked as not returning.
            val arguments = Bundle().apply {
                putSerializable("visit_type", VisitType.Psychology)
                putBoolean("is_returning_patient", false)
            }
            Navigator.openProviderBio(requireContext(), provider, arguments)
        }
    }

    companion object {}

    override fun onSetupComplete() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bh_triage_top_matches, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Main members get the plain title and others the custodial one. The title and subtitle
        // are joined with a blank line between them, each gets its own annotation, and the result
        // becomes one spannable text.
        viewModel().isMainMember().observe(viewLifecycleOwner) { isMainMember ->
            val titleStringResId = if (isMainMember) R.string.title_bh_triage_top_matches else R.string.title_bh_triage_top_matches_custodial

            val title = getString(titleStringResId).addAnnotation(AnnotationType.TITLE)
            val subTitle = getString(R.string.subtitle_bh_triage_top_matches)
            val topMatchesMeetYouHere = TextUtils.concat(title, "\n\n".plus(subTitle).addAnnotation(AnnotationType.BODY)).toSpannableString(requireContext())

            findCachedView<CustomFontTextView>(R.id.titleTextView)!!.text = topMatchesMeetYouHere
        }

        // The state is a pair: first whether the button shows, second the count for its label.
        viewModel().seeAllState().observe(viewLifecycleOwner) {
            updateSeeAllButton(it.first, it.second)
        }

        viewModel().refresh()

        // The adapter is attached before loading, so setRemoteData fills a list that is already on
        // screen. A failed load goes to the error handler.
        findCachedView<RecyclerView>(R.id.topMatchesRecyclerView)!!.adapter = adapter

        viewModel().loadTopMatches( navArgs.topMatchesQuery,
            onSuccess = { topMatchProviderArray ->
                adapter.setRemoteData(topMatchProviderArray)
            },
            onFailure = {
                ErrorHandler.handle(this, it)
            })
    }

    /**
     * The title is set in titleTextView by the member-status observer instead.
     */
    override fun isTitleVisible() = false

    private val adapter: ProviderAdapter
        get() = adapterLazy.value

    /**
     * Runs on each see-all state change. The count fills the label's format argument, the button
     * shows only when show is true, and the click listener is set again each time to open the full
     * provider list for psychology visits.
     */
    private fun updateSeeAllButton(show: Boolean, count: Int) {
        findCachedView<CustomFontButton>(R.id.seeAllButton)!!.apply {
            text = getString(R.string.text_see_all_available_therapists, count)
            visibility = if (show) View.VISIBLE else View.GONE
            setOnClickListener {
                viewModel().trackAction("TOP MATCHES ACTION", "SEE ALL")
                startActivity(ChooseProvidersActivity.newIntent(requireContext(), VisitType.Psychology))
            }
        }
    }

    // View cache
    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Looks the id up in the cache first. A miss calls findViewById on the current view and stores
     * the result, so a null result is looked up again on the next call. With no view, null is
     * returned and nothing is stored. The cast to V is unchecked, so the caller's type must match
     * the view's.
     */
    fun <V : View> findCachedView(id: Int): V? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v: View? = viewCache!![id]
        if (v == null) {
            val view = view ?: return null
            v = view.findViewById(id)
            viewCache!![id] = v
        }
        return (v as V?)
    }

    /**
     * Emptying the cache here keeps views from a destroyed view from being handed out once the
     * view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
