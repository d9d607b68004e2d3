/*
 * An Android screen that shows the user's visit pricing on three cards (medical, therapy and
 * psychiatry) and leaves loading and analytics to a PricingPresenter, which calls back through the
 * PricingView methods. The care and call types come from intent extras written by newIntent and
 * are read lazily when the presenter is first built. Injection in onCreate must come before that
 * first presenter access. onPostCreate then wires the footer buttons, starts loading with the
 * current network state and sets the subheading. Callbacks show shimmer placeholders, fill the
 * cards, swap in a retry panel or show a blocking unavailable dialog, and card labels open
 * cost-share or claims dialogs.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.bindView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.shared.informational.contract.PricingView
import com.solrador.android.patient.flow.shared.informational.presenter.PricingPresenter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.CostShare
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.Dialogs.DialogButtonListener
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * Displays the user's pricing for medical, therapy and psychiatry visits
 */
class MyPricingActivity : ProgressDialogHelper(), PricingView {

    /**
     * Nullable, and handed as is to the presenter and to every dialog for tracking.
     */
    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The safe cast turns a missing extra or an extra of another type into CareType.UNKNOWN
     * instead of throwing.
     */
    private val careType: CareType by lazy {
        val careType = intent.getSerializableExtra(CARE_TYPE_EXTRA) as? CareType

        careType ?: CareType.UNKNOWN
    }

    /**
     * Same fallback as careType: a missing or mismatched extra becomes CallType.UNKNOWN.
     */
    private val callType: CallType by lazy {
        val callType = intent.getSerializableExtra(CALL_TYPE_EXTRA) as? CallType

        callType ?: CallType.UNKNOWN
    }

    /**
     * Built on first access, which reads the lateinit repositories. Touching it before injection
     * in onCreate would throw UninitializedPropertyAccessException. Its first use is in
     * onPostCreate.
     */
    private val presenter : PricingPresenter by lazy {
        PricingPresenter(this,
                mixpanel,
                sessionManager,
                activityHelper,
                accountRepository,
                callType = callType,
                careType = careType)

    }

    /**
     * Holds the DialogHelper object itself. Being lazy, it is ready when the presenter's
     * initializer reads it, even though it is declared later.
     */
    private val activityHelper : DialogHelper by lazy { DialogHelper }
    /**
     * These bound views can only resolve after setContentView in onCreate has inflated the layout.
     */
    private val myPricingScrollView : NestedScrollView by bindView(R.id.my_pricing_scroll_view)
    private val notEligibleScrollView : ScrollView by bindView(R.id.my_pricing_not_eligible_scrollview)
    private val medicalProviderCard : MyPricingCardView by bindView(R.id.my_pricing_medical_provider_card)
    private val psychologistCard : MyPricingCardView by bindView(R.id.my_pricing_medical_psychologist_card)
    private val psychiatristCard : MyPricingCardView by bindView(R.id.my_pricing_medical_psychiatrist_card)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        setContentView(R.layout.activity_my_pricing)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
        bindFooterButtons()
        // Loading is started before subHeadingRes is read. The network state is passed in so the
        // presenter decides how to react when offline.
        presenter.loadPricing(Connectivity.networkState(this))
        val careTypeTitle = findViewById<CustomFontTextView>(R.id.myPricingSubHeading)
        careTypeTitle.text = getString(presenter.subHeadingRes())
    }

    /**
     * Has no body, so a presenter call to hide progress has no visible effect here.
     */
    override fun hideProgress() {
    }

    override fun showError(it : Throwable) {
        ErrorHandler.handle(this, it)
    }

    /**
     * The dialog cannot be cancelled, so its only exit is the button, which returns from the
     * pricing screen.
     */
    override fun showPricingUnavailable() {
        val b = Dialogs.create(this, R.string.pricing_unavailable)
        b.trackWithName(getString(R.string.pricing_unavailable), mixpanel)
        b.guidance(R.string.pricing_unavailable_modal_body)
        b.displayButton(R.string.got_it_button) {
            Navigator.returnFromPricing(this)
        }
        b.canBeCancelled(false)
        b.showDialog()
    }

    /**
     * Puts all three cards back into their shimmer placeholder state while pricing reloads.
     */
    override fun clearCards(){
        medicalProviderCard.showShimmer()
        psychologistCard.showShimmer()
        psychiatristCard.showShimmer()
    }

    /**
     * Swaps the pricing content for the retry panel. Both click listeners are set again on each
     * call, replacing earlier ones.
     */
    override fun showRetryView() {
        myPricingScrollView.visibility = View.GONE
        notEligibleScrollView.visibility = View.VISIBLE
        // Reverses the view swap and reloads, with cards shimmering until new data arrives.
        findViewById<CustomFontButton>(R.id.not_eligible_try_again_button).setOnClickListener {
            clearCards()
            myPricingScrollView.visibility = View.VISIBLE
            notEligibleScrollView.visibility = View.GONE
            presenter.loadPricing(Connectivity.networkState(this))
        }
        // Dials the support number when the device can place calls, otherwise opens the support
        // screen. The activity finishes in both cases.
        findViewById<CustomFontTextView>(R.id.not_eligible_call_us_button).setOnClickListener {
            if (Connectivity.canMakeCalls(this)) {
                Navigator.callSupport(this, accountRepository.supportPhoneNumber)
            } else {
                Navigator.openSupport(this)
            }
            finish()
        }
    }

    /**
     * findLast picks the last segment whose cost_share is set. For [A(cost), B(null), C(cost)] it
     * picks C. Null or no such segment passes null, and the benefits dialog then shows dashes.
     */
    override fun showMedicalPricing(segments: List<PricingSegment>?) {
        medicalProviderCard.showPricingSegments(
                makeClickListener(VisitType.Medical,
                        segments?.findLast { it.cost_share != null }),
                segments,
                getString(R.string.medical),
                accountRepository.pricingDisplayInfo())
    }

    override fun showTherapyPricing(segments: List<PricingSegment>?) {
        psychologistCard.showPricingSegments(
                makeClickListener(VisitType.Psychology,
                        segments?.findLast { it.cost_share != null }),
                segments,
                getString(R.string.therapy),
                accountRepository.pricingDisplayInfo())
    }

    /**
     * Same as the other cards but uses the time-labelled layout of the psychiatry card.
     */
    override fun showPsychiatryPricing(segments: List<PricingSegment>?) {
        psychiatristCard.showPricingSegmentsWithTimeLabels(
                makeClickListener(VisitType.Psychiatry,
                        segments?.findLast { it.cost_share != null }),
                segments,
                getString(R.string.psychiatry),
                accountRepository.pricingDisplayInfo())
    }

    /**
     * A value of "25" becomes "$25". The first dollar sign is literal because another follows it.
     * Null becomes the dash string.
     */
    private fun formatPrice(value: String?): String {
        return if (value != null) {
            "$$value"
        } else {
            getString(R.string.empty_pricing_dash)
        }
    }

    /**
     * The segment is captured when the listener is built. Clicks are routed by view id, and ids
     * matching neither label do nothing.
     */
    private fun makeClickListener(visitType: VisitType,
                                  segment: PricingSegment?): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                // Shows copay, coinsurance and remaining deductible from the captured segment.
                // This dialog can be dismissed by tapping outside.
                R.id.pricing_card_see_benefits_label -> {
                    val b = Dialogs.create(this, R.string.dialog_max_benefit_title)
                    b.trackWith(mixpanel)
                    b.bodyContentView(buildMaxPriceView(segment?.cost_share))
                    b.displayButton(R.string.got_it_button) {}
                    b.canBeCancelled(true)
                    b.showDialog()
                }
                // Records the click and the modal view before the dialog is shown.
                R.id.pricing_card_claims_label -> {
                    presenter.trackClick("CLAIMS")
                    presenter.trackModalView("SUBMITTING CLAIMS MODAL", AnalyticsTracker.eventProperties("FLOW", ""))

                    val b = Dialogs.create(this, R.string.claim_modal_title)
                    b.trackWith(mixpanel)
                    b.guidance(R.string.claim_modal_body)

                    // Find my visit and Go back are offered only when the account has a visit of
                    // this type. Otherwise a single Got it button is shown.
                    if (accountRepository.hasVisitOfType(visitType)) {
                        b.displayButton(R.string.find_my_visit, object : DialogButtonListener {
                            override fun onClick() {
                                presenter.trackModalClick("FIND VISIT")
                                Navigator.openVisitHistory(this@MyPricingActivity)
                            }
                        })
                        b.displaySecondaryButton(R.string.go_back_txt, object: DialogButtonListener {
                            override fun onClick() {
                                presenter.trackModalClick("GO BACK")
                            }
                        })
                    } else {
                        b.displayButton(R.string.got_it_button) {}
                    }
                    // Dismissing the dialog is tracked with the same GO BACK label as the
                    // secondary button.
                    b.dismissAction(object: DialogButtonListener {
                        override fun onClick() {
                            presenter.trackModalClick("GO BACK")
                        }
                    })
                    b.showDialog()
                }
            }
        }
    }

    /**
     * Hides the explanation title and body and fills the three amounts. A null costShare shows a
     * dash in all three.
     */
    private fun buildMaxPriceView(costShare: CostShare?): View {
        val maxPriceView = View.inflate(this, R.layout.dialog_max_price_content, null)
        maxPriceView.findViewById<CustomFontTextView>(R.id.max_price_content_explanation_title).visibility = View.GONE
        maxPriceView.findViewById<CustomFontTextView>(R.id.max_price_content_explanation_content).visibility = View.GONE

        maxPriceView.findViewById<CustomFontTextView>(R.id.max_price_content_copay).text = formatPrice(costShare?.copay)
        maxPriceView.findViewById<CustomFontTextView>(R.id.max_price_content_coinsurance).text = formatPrice(costShare?.coinsurance)
        maxPriceView.findViewById<CustomFontTextView>(R.id.max_price_content_remaining_deductible).text = formatPrice(costShare?.remaining_deductible)

        return maxPriceView
    }

    /**
     * Each footer tap is tracked through the presenter before navigation.
     */
    private fun bindFooterButtons() {
        findViewById<CustomFontButton>(R.id.get_care_button).setOnClickListener {
            presenter.trackClick("GET CARE")
            Navigator.openGetCare(this)
        }
        findViewById<CustomFontTextView>(R.id.support_button).setOnClickListener {
            presenter.trackClick("SUPPORT")
            Navigator.openSupport(this)
        }
    }

    companion object {
        private const val CARE_TYPE_EXTRA = "CARE_TYPE_EXTRA"
        private const val CALL_TYPE_EXTRA = "CALL_TYPE_EXTRA"

        /**
         * Stores both enums as serializable extras under the keys that the careType and callType
         * lazies read back.
         */
        @JvmStatic
        fun newIntent(context: Context, careType: CareType, callType: CallType): Intent =
                Intent(context, MyPricingActivity::class.java).apply {
                    putExtra(CARE_TYPE_EXTRA, careType)
                    putExtra(CALL_TYPE_EXTRA, callType)
                }
    }
}
