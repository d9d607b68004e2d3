/*
 * Shows the cost of each care segment after a coverage or employer check, then routes the member
 * to the next step when they confirm. Launch settings arrive as intent extras that lazy properties
 * read on first use. onCreate sets the layout, injects dependencies and only then initializes the
 * presenter, so the presenter is never built before its injected arguments exist. The presenter
 * drives this screen through the PricingView callbacks: showPricing fills in the headline texts,
 * the promotion and the buttons, and asks for the segment rows that the add*Segment methods
 * render. The OK button and results from launched screens both end in handleActivityResult, which
 * chooses the next screen by request code and care type.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.insurance.pricing.PricingPresenter
import com.solrador.android.patient.flow.profile.insurance.pricing.PricingView
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.AllPricingSegment
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.Promotion
import com.solrador.android.patient.model.PromotionCoupon.PROVIDER_TYPE
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.patient.model.insurance.VirtualPrimary
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.PricingSegmentView
import com.jakewharton.rxbinding3.view.clicks
import com.mixpanel.android.mpmetrics.MixpanelAPI
import app.core.common.lib.model.DataSection
import core.common.app.base.network.eligibility.EligibilityService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.core.repository.AccountRepository
import core.app.android.common.repository.PayerRepository
import com.solrador.android.utils.Connectivity
import app.core.shared.common.util.ImageLoader
import com.solrador.android.patient.misc.RemoteConfig
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

open class DODServicePricingActivity : ProgressDialogHelper(), PricingView {

    /**
     * Lazy so that its first use in onCreate comes after inject(); reading any of the lateinit
     * repositories or services before injection throws UninitializedPropertyAccessException.
     */
    private val presenter by lazy {
        PricingPresenter(
            this,
            accountRepository,
            payerRepository,
            dataStoreHelper,
            memberService,
            activityHelper,
            mixpanel,
            eligibilityService,
            profileService,
            mixpanelObject
        )
    }
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var dataStoreHelper: DataStoreHelper
    /**
     * Nullable rather than lateinit, so a null value may reach the presenter and
     * Dialogs.setTrackingName unchanged.
     */
    @Inject @JvmField var mixpanel: MixpanelAPI? = null
    @Inject lateinit var memberService: MemberService
    @Inject lateinit var eligibilityService: EligibilityService
    @Inject lateinit var profileService: ProfileService
    @Inject lateinit var payerRepository: PayerRepository

    private val activityHelper = DialogHelper

    /**
     * Empty list when the extra is absent; passed as-is to presenter.loadPricing.
     */
    private val coveredTypes by lazy {
        intent.getIntegerArrayListExtra("COVERED_TYPES_EXTRA") ?: emptyList<Int>()
    }
    /**
     * Defaults to true when the extra is absent: createIntent always sets false, while
     * createDetailedIntent never sets it, so detailed launches show the link unless custodialId is
     * positive.
     */
    private val showReferralLink by lazy {
        intent.getBooleanExtra("SHOULD_DISPLAY_REFERRAL_LINK_EXTRA", true)
    }
    private val selectedProviderId by lazy {
        intent.getIntExtra("selectedProviderId", 0)
    }
    /**
     * Falls back to UNKNOWN when the extra is missing or of another type; UNKNOWN reaches the else
     * branch of handleActivityResult, which returns RESULT_OK and finishes instead of starting
     * intake.
     */
    protected val careType by lazy {
        intent.getSerializableExtra("care_type") as? CareType ?: CareType.UNKNOWN
    }
    /** The member's employer (null: none on file). */
    protected val employer: String? get() = accountRepository.employerName()
    /**
     * Read only on the BH_APPOINTMENT route, where it is handed to startBehavioralHealth.
     */
    private val visitType by lazy {
        intent.getSerializableExtra("visit_type") as? VisitType ?: VisitType.Unknown
    }

    /**
     * When true, OK closes the screen outright outside signup, and a non-OK result from a launched
     * screen also closes it.
     */
    private val finishActivity by lazy {
        intent.getBooleanExtra("finish_activity", false)
    }
    /**
     * A non-null value makes OK start the custodial flow instead of routing directly.
     */
    val pcpCareKit by lazy {
        intent.getParcelableExtra("pcp_welcome_flow") as VirtualPrimary?
    }
    /**
     * -1 when absent; any value above 0 switches the headline to the child variants and hides the
     * referral link.
     */
    val custodialId by lazy {
        intent.getIntExtra("custodial_id_extra", -1)
    }
    /**
     * Parses the extra back into a JSONObject, empty when absent; a malformed string throws
     * JSONException when the presenter is first built.
     */
    private val mixpanelObject by lazy {
        intent.getStringExtra("mixpanel_object_extras")?.let { JSONObject(it) } ?: JSONObject()
    }

    override fun showPricing(
        allPricingSegments: AllPricingSegment,
        promotion: Promotion?,
        memberInsurance: MemberInsurance?
    ) {
        // Defaults describe the uncovered case; the branches below overwrite them, e.g. with
        // insurance on file and custodialId 3 the title becomes insurance_plan_covered_child.
        var title = getString(R.string.insurance_plan_not_covered)
        var promotionText = getString(R.string.cost_wo_insurance_title)
        var promotionTitle = getString(R.string.out_of_pocket_price_wo_discount)

        if (custodialId > 0) {
            title = getString(R.string.insurance_plan_not_covered_child)
            findViewById<CustomFontTextView>(R.id.promotion_referral_link).visibility = View.GONE
        }

        // callingActivity is non-null only when this screen was started for a result; coming from
        // either smart-eligibility screen replaces the headline with employer_added and ignores
        // memberInsurance and the computed title.
        val activityName = callingActivity?.className
        if (activityName == com.solrador.android.patient.flow.shared.employer.IntakeSmartEligibilityActivity::class.java.name ||
            activityName == com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity::class.java.name) {
            findViewById<CustomFontTextView>(R.id.textView).text =
                getText(R.string.employer_added)
            findViewById<CustomFontTextView>(R.id.promotion_title).visibility = View.GONE
            ImageLoader.load(R.drawable.ic_order_kit_success).into(findViewById<ImageView>(R.id.status_icon))
        } else {
            // Counts as covered only when both the member insurance and its nested insurance are
            // present; otherwise the uncovered texts and status icon stay.
            if (memberInsurance != null &&
                memberInsurance.insurance != null) {
                title = if (custodialId > 0) {
                    getString(R.string.insurance_plan_covered_child)
                } else {
                    getString(R.string.insurance_plan_covered)
                }
                promotionText = getString(R.string.cost_with_insurance_title)
                ImageLoader.load(R.drawable.ic_order_kit_success)
                    .into(findViewById<ImageView>(R.id.status_icon))
            }
            findViewById<CustomFontTextView>(R.id.textView).text = title
        }


        // Enabling PROMOTION
        val promotionWithReferral = if (RemoteConfig.instance.isFlagEnabled("Android_20")) {
            promotion
        } else {
            null
        }

        if (promotionWithReferral != null) {
            presenter.setPromotionFlag("TRUE")
            // Setup Promotion
            setPromotionTermsVisible(true)
            // The promotion's title overrides promotionText only when non-empty, while its text
            // overrides promotionTitle, falling back to the discounted-price string when null or
            // empty.
            promotionWithReferral.title?.let { if (it.isNotEmpty()) promotionText = it }
            promotionTitle = promotionWithReferral.text?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.out_of_pocket_price_w_discount)
            findViewById<CustomFontTextView>(R.id.promotion_terms).setOnClickListener {
                presenter.onTermsClicked(promotionWithReferral.terms)
            }
        } else {
            presenter.setPromotionFlag("FALSE")
            setPromotionTermsVisible(false)
        }
        // promotionText fills the promotion_title view and promotionTitle fills promotion_body.
        promotionText?.let { findViewById<CustomFontTextView>(R.id.promotion_title).text = it }
        promotionTitle?.let { findViewById<CustomFontTextView>(R.id.promotion_body).text = it }

        // Called after setPromotionFlag so the presenter already holds the flag while building
        // segments.
        presenter.loadPricing(coveredTypes, promotionWithReferral, allPricingSegments)

        // bind the ok button
        findViewById<CustomFontButton>(R.id.promotion_ok_button).also {
            it.isEnabled = true
            // The presenter receives the click stream itself and decides when onOkClicked follows.
            presenter.bindOkButton(it.clicks(), promotionWithReferral)
        }

        // bind the referral link
        findViewById<CustomFontTextView>(R.id.promotion_referral_link).also {
            // Shown only when the extra allows it and the screen is not for a custodial member;
            // this reapplies the hiding done for custodialId above.
            val displayReferralLink = showReferralLink && custodialId <= 0
            it.visibility = if (displayReferralLink) View.VISIBLE else View.GONE
            findViewById<CustomFontTextView>(R.id.promotion_referral_link)
                .setOnClickListener { _ ->
                    presenter.onReferralLinkClicked()
                    // this here is the TextView from also, so launchNextFlow receives the view as
                    // its Context.
                    launchNextFlow(this, selectedProviderId, careType)
                }
        }
        // Hides the progress layout and reveals the main view once all texts and bindings are in
        // place.
        setLoading(false)
    }

    private fun setPromotionTermsVisible(shouldShow: Boolean) {
        findViewById<CustomFontTextView>(R.id.promotion_terms)?.visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Both buttons report to the presenter with a fixed action string, "GOT IT" or "DISMISS"; the
     * dialog is tracked under the name "Terms".
     */
    override fun showTerms(termText: String?) {
        val dialogBuilder = Dialogs.createBuilder(this, R.string.terms_and_conditions)
        dialogBuilder.setTrackingName("Terms", mixpanel)
        dialogBuilder.setMessage(termText)
        dialogBuilder.setPositiveButton(
            R.string.got_it_button,
            object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    presenter.onTermsAction("GOT IT")
                }
            }
        )
        dialogBuilder.setNegativeButton(R.string.cancel, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                presenter.onTermsAction("DISMISS")
            }
        })
        dialogBuilder.build().show()
    }

    /**
     * Open so a subclass can send the referral link somewhere other than the provider flow.
     */
    open fun launchNextFlow(context: Context, selectedProviderId: Int, careType: CareType?) {
        Navigator.startProviderFlow(context, selectedProviderId, careType)
    }

    /**
     * The medical row shows the first segment's price, or null when the list is empty; every
     * coupon whose provider_type matches md case-insensitively is applied to the row and its
     * discount reported, so two matching coupons apply twice, and a coupon with a null
     * provider_type throws NullPointerException.
     */
    override fun addMedicalSegment(promotion: Promotion?, segment: List<PricingSegment>) {
        val medSegment = PricingSegmentView(this).also {
            it.setSegmentDetails(getString(R.string.medical),
                segment.firstOrNull()?.price,
                null)
        }
        promotion?.let { p ->
            p.coupons?.forEach {
                if (it.provider_type!!.lowercase(Locale.getDefault()) ==
                    PROVIDER_TYPE.md.name.lowercase(Locale.getDefault())) {
                    medSegment.applyCoupon(it, segment.firstOrNull()?.price)
                    presenter.applyDiscount(it.discount.toString())
                }
            }
        }
        findViewById<LinearLayout>(R.id.segment_container).addView(medSegment)
    }

    /**
     * Matches coupons of provider type psychology against the therapy row, using the same
     * per-coupon apply-and-report loop as the medical row.
     */
    override fun addTherapySegment(promotion: Promotion?, segment: PricingSegment) {
        val psychologySegment = PricingSegmentView(this).also {
            it.setSegmentDetails(getString(R.string.therapy), segment.price, null)
        }
        promotion?.let { p ->
            p.coupons?.forEach {
                if (it.provider_type!!.lowercase(Locale.getDefault()) ==
                    PROVIDER_TYPE.psychology.name.lowercase(Locale.getDefault())) {
                    psychologySegment.applyCoupon(it, segment.price)
                    presenter.applyDiscount(it.discount.toString())
                }
            }
        }
        findViewById<LinearLayout>(R.id.segment_container).addView(psychologySegment)
    }

    /**
     * The 45-minute initial-visit subtitle appears only when the account has no earlier psychiatry
     * visit; otherwise null is passed.
     */
    override fun addPsychiatrySegment(promotion: Promotion?, segment: PricingSegment) {
        val psychiatrySegment = PricingSegmentView(this).also {
            it.setSegmentDetails(getString(R.string.psychiatry),
                segment.price, getString(R.string.initial_visit_45_minute)
                    .takeIf { !accountRepository.hasVisitOfType(VisitType.Psychiatry) })
        }
        promotion?.let { p ->
            p.coupons?.forEach {
                if (it.provider_type!!.lowercase(Locale.getDefault()) ==
                    PROVIDER_TYPE.psychiatry.name.lowercase(Locale.getDefault())) {
                    psychiatrySegment.applyCoupon(it, segment.price)
                    presenter.applyDiscount(it.discount.toString())
                }
            }
        }
        findViewById<LinearLayout>(R.id.segment_container).addView(psychiatrySegment)
    }

    /**
     * Errors end the loading state and show the error message.
     */
    override fun onError(error: Throwable) {
        setLoading(false)
        ErrorHandler.handle(this, error)
    }

    /**
     * Results from screens this activity launched go through the same router as the OK button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * In the signup section a care kit starts the custodial flow with code 20001, otherwise 2004
     * ends with RESULT_OK; outside signup finishActivity wins over the care kit, which uses 20002,
     * and the remaining case routes as 2003.
     */
    override fun onOkClicked() {
        if (DataSection.SIGNUP == dataStoreHelper.currentSection()) {
            if (pcpCareKit != null) {
                Navigator.startCustodialFlow(
                    this,
                    custodialId,
                    20001
                )
            } else {
                handleActivityResult(2004, Activity.RESULT_OK, null)
            }
        } else if (finishActivity) {
            // Let this activity finish
            this.finish()
        } else if (pcpCareKit != null) {
            Navigator.startCustodialFlow(
                this,
                custodialId,
                20002
            )
        } else {
            handleActivityResult(2003, Activity.RESULT_OK, null)
        }
    }

    /**
     * Calls from onOkClicked always pass RESULT_OK; a non-OK result from a launched screen leaves
     * this screen open unless finishActivity is set.
     */
    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2004 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                20001 -> {
                    Navigator.goHome(this)
                    finish()
                }
                // Both codes pick intake by care type; javaClass is passed along with this
                // activity.
                20002, 2003 -> when (careType) {
                    CareType.ON_DEMAND_VISIT -> {
                        IntakeNavigator.getInstance().startOnDemandVisit(this, javaClass)
                    }
                    CareType.MEDICAL_APPOINTMENT -> {
                        IntakeNavigator.getInstance().startMedicalAppointment(
                            this,
                            javaClass,
                            selectedProviderId
                        )
                    }
                    CareType.BH_APPOINTMENT -> {
                        IntakeNavigator.getInstance().startBehavioralHealth(
                            this,
                            javaClass,
                            selectedProviderId,
                            visitType
                        )
                    }
                    else -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        } else {
            if (finishActivity) {
                // Let this activity finish
                this.finish()
            }
        }
    }

    /**
     * The layout must be set before any findViewById, and injection must finish before initialize
     * first touches the lazy presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_employer_result_new)
        (application as DoDApplication).appComponent.inject(this)
        presenter.initialize(
            Connectivity.networkState(this),
            custodialId
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes after super.onDestroy so the presenter can release whatever it holds.
        presenter.dispose()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    /**
     * Each loading call resets the background and restarts the animation; the cast assumes
     * loading_animation is an AnimationDrawable, and the main view stays hidden until
     * setLoading(false).
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            val progressImageView = findViewById<ImageView>(R.id.progress_indicator)
            progressImageView.setBackgroundResource(R.drawable.loading_animation)
            (progressImageView.background as AnimationDrawable).start()
            findViewById<CustomFontTextView>(R.id.progress_text)?.let {
                it.text = getString(R.string.segment_pricing_loading_animation_text)
            }
            findViewById<ConstraintLayout>(R.id.future_payer_main_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.progress)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.progress)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.future_payer_main_view).visibility = View.VISIBLE
        }
    }

    companion object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: Context,
            coveredTypes: List<Int>,
            pcpCareKit: VirtualPrimary?
        ): Intent {
            // No care type, provider or custodial extras are set, so this screen uses UNKNOWN, 0
            // and -1, hides nothing for a child and never shows the referral link.
            return Intent(context, DODServicePricingActivity::class.java).apply {
                putIntegerArrayListExtra("COVERED_TYPES_EXTRA", ArrayList(coveredTypes))
                putExtra("SHOULD_DISPLAY_REFERRAL_LINK_EXTRA", false)
                putExtra("pcp_welcome_flow", pcpCareKit)
            }
        }

        @JvmStatic
        fun createDetailedIntent(
            context: Context,
            shouldFinishActivity: Boolean,
            response: List<Int>,
            selectedProviderId: Int,
            careType: CareType,
            visitType: VisitType,
            pcpCareKit: VirtualPrimary?,
            custodialId: Int,
            mixpanelObject: JSONObject?
        ): Intent {
            // The JSON object travels as its string form and is parsed again by mixpanelObject; a
            // null object leaves the extra out, giving an empty JSONObject.
            return Intent(context, DODServicePricingActivity::class.java).apply {
                putExtra("finish_activity", shouldFinishActivity)
                putIntegerArrayListExtra("COVERED_TYPES_EXTRA", ArrayList(response))
                putExtra("selectedProviderId", selectedProviderId)
                putExtra("care_type", careType)
                putExtra("visit_type", visitType)
                putExtra("pcp_welcome_flow", pcpCareKit)
                putExtra("custodial_id_extra", custodialId)
                mixpanelObject?.let { putExtra("mixpanel_object_extras", it.toString()) }
            }
        }
    }
}
