/*
 * Shows a searchable list of visit reasons and passes the chosen one on to IntakeMemberFlowHelper.
 * The IntakeTracker presenter loads the reasons and answers through the PurposeOfVisitView
 * methods. showVisitReasons fills the single PillBoxFilterableAdapter, which typed search text
 * filters and the see-all button resets. onReasonChosen clears the helper's lists, records the
 * reason id and text, and continues the flow. Pressing back clears the intake and resets the
 * helper.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.presenter.IntakeTracker
import com.solrador.android.patient.flow.visitation.intake.view.PurposeOfVisitView
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.misc.IntakeUtils
import com.solrador.android.patient.misc.openOtherReason
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.response.VisitReason
import com.solrador.android.patient.widget.adapter.PillBoxFilterableAdapter
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.util.cached
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmField

class IntakePurposeOfVisitActivity : ProgressDialogHelper(), PurposeOfVisitView {
    @Inject
    lateinit var memberService: MemberService
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper
    @Inject
    lateinit var demoModeHelper: DemoModeHelper

    private val searchView: SearchView by cached(R.id.purposeOfVisitSearchView)
    private val chooseFromListTitleView: CustomFontTextView by cached(R.id.chooseFromListTitleView)
    private val recyclerView: RecyclerView by cached(R.id.visitReasonsRecyclerView)
    private val otherReasonButton: CustomFontButton by cached(R.id.otherReasonButton)
    private val seeAllReasonsButton: CustomFontButton by cached(R.id.seeAllReasonsButton)
    private val nestedScrollView: NestedScrollView by cached(R.id.nestedScrollView)
    private val noResultsTextView: CustomFontTextView by cached(R.id.noResultsTextView)
    private val progressBar: ProgressBar by cached(R.id.progressBar)

    /**
     * Lazy, so the presenter is built on first use in onCreate, after injection. Building it at
     * construction would read lateinit properties before they are set, and that throws.
     */
    private val visitReasonPresenter by lazy {
        IntakeTracker(this, mixpanel, dataStoreHelper, accountRepository, memberService, demoModeHelper)
    }

    private var adapter: PillBoxFilterableAdapter<VisitReason>? = null
    /**
     * Defaults to 0 when the extra is absent; here it is only forwarded to openOtherReason.
     */
    private val selectedProviderId by lazy { intent.getIntExtra("selectedProviderId", 0) }
    private val careType by lazy { if (intent.hasExtra("care_type")) intent.getSerializableExtra("care_type") as CareType else CareType.UNKNOWN }

    private val reasonSelectionListener: (VisitReason) -> Unit = { visitReason -> visitReasonPresenter.onReasonSelected(visitReason) }
    /**
     * Given to the adapter. For the term "flu" with no matches, the formatted no-results message
     * shows and the list title hides. For an empty term with results, the message hides and the
     * title shows.
     */
    private val searchTermListener: (String, Boolean) -> Unit = { searchTerm, hasResults ->
        noResultsTextView.setText(if (!hasResults) getString(R.string.no_results_for_search_term, searchTerm) else null)
        noResultsTextView.visibility = if (hasResults) View.GONE else View.VISIBLE
        chooseFromListTitleView.visibility = if (searchTerm.isEmpty()) View.VISIBLE else View.GONE
    }

    //region Generic Activity Lifecycle and Setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any cached view is touched, and injection must finish
        // before visitReasonPresenter is first read.
        setContentView(R.layout.activity_intake_purpose_of_visit)
        (application as DoDApplication).appComponent.inject(this)

        // init runs before loadReasons so the adapter exists when showVisitReasons arrives;
        // otherwise adapter?.setInitialItems would do nothing.
        init()
        visitReasonPresenter.start()
        // The spinner stays visible until showVisitReasons hides it.
        progressBar.visibility = View.VISIBLE
        visitReasonPresenter.loadReasons()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    override fun onBackPressed() {
        hideKeyboard()
        // Backing out abandons the intake: it is cleared for the current member and the shared
        // helper is reset before the activity closes.
        IntakeUtils.clearIntake(memberService, dataStoreHelper.currentMember())
        intakeMemberFlowHelper.reset()
        super.onBackPressed()
    }
    //endregion

    private fun init() {
        setupSearchView()
        setupRecyclerView()
        setupSeeAllButton()
        setupOtherReasonButton()
    }

    private fun setupOtherReasonButton() = with(otherReasonButton) {
        text = getString(R.string.other_reason)
        // Opens the free-text reason screen with the current query and records it as an "OTHER"
        // selection.
        setOnClickListener {
            openOtherReason(this@IntakePurposeOfVisitActivity, selectedProviderId, careType, searchView.query)
            visitReasonPresenter.trackSelection("OTHER", searchView.query)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() = with(recyclerView) {
        // Disabled so the surrounding NestedScrollView does the scrolling.
        isNestedScrollingEnabled = false
        // Kept in the activity field so the search filter, the see-all button and showVisitReasons
        // all use this same instance.
        this@IntakePurposeOfVisitActivity.adapter = PillBoxFilterableAdapter<VisitReason>(
            reasonSelectionListener,
            searchTermListener
        )
        this@with.adapter = this@IntakePurposeOfVisitActivity.adapter
        // Returns false, so each touch hides the keyboard without being consumed and scrolling
        // still works.
        nestedScrollView.setOnTouchListener { _, _ ->
            hideKeyboard()
            return@setOnTouchListener false
        }
    }

    private fun setupSearchView() = with(searchView) {
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling.
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String?): Boolean {
                // Any change to the text swaps the see-all button for the other-reason button.
                seeAllReasonsButton.visibility = View.GONE
                otherReasonButton.visibility = View.VISIBLE
                adapter?.filter?.filter(newText)
                return true
            }
        })
    }

    private fun setupSeeAllButton() = with(seeAllReasonsButton) {
        text = getString(R.string.see_all_reasons)
        setOnClickListener {
            // The same button swap as typing; the adapter is then told to reset its displayed
            // list, and the tap is tracked.
            seeAllReasonsButton.visibility = View.GONE
            otherReasonButton.visibility = View.VISIBLE
            adapter?.resetDisplayedList()
            visitReasonPresenter.trackSeeAll()
        }
    }

    //region PurposeOfVisitView Implementation
    override fun showVisitReasons(list: List<VisitReason>, numberOfInitialItemsToShow: Int) {
        // Ends the loading spinner. The count goes to the adapter with the list, and see-all
        // becomes available.
        progressBar.visibility = View.GONE
        adapter?.setInitialItems(list, numberOfInitialItemsToShow)
        seeAllReasonsButton.visibility = View.VISIBLE
    }

    override fun showSearchText(text: String?) {
    }

    /**
     * SearchView.query is converted to a plain String, so this returns the current text rather
     * than the CharSequence.
     */
    override fun getQuery(): String? = searchView.query.toString()

    override fun onError(error: Throwable) = ErrorReporter.report(this, error)

    override fun onReasonChosen(reasonForVisitId: Int, reasonText: String?) {
        // Only on-demand visits and medical appointments continue; any other care type, UNKNOWN
        // included, leaves the screen as it is.
        when (careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT -> {
                with(intakeMemberFlowHelper) {
                    // The helper's lists are cleared before the reason id is set, so the next step
                    // starts from this reason alone.
                    visitReasons.clear()
                    providers.clear()
                    timeSlots.clear()
                    members.clear()
                    setReasonForVisitId(reasonForVisitId) }
                // Uppercased with Locale.US so the result does not depend on the device locale,
                // e.g. "sore throat" becomes "SORE THROAT"; a null text becomes an empty string.
                IntakeNavigator.get().setReasonText(reasonText?.uppercase(Locale.US) ?: "")
                intakeMemberFlowHelper.makeMemberIntakeFlow(this)
            }
            else -> {
            }
        }
    }
    //endregion
}
