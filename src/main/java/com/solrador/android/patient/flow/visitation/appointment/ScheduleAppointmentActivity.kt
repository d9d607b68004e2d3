/*
 * Shows the care-selection screen in a medical or pediatric variant, chosen by a boolean intent
 * extra. In onCreate it injects dependencies, picks the help video and title for the audience,
 * shows the FAQ and pricing rows only when the account supports them, and wires each row's click
 * handler. Visit buttons go through a permission check first; when it does not pass at once,
 * onRequestPermissionsResult makes the same presenter call, keyed by request code. The presenter
 * answers through the view callbacks to start a visit or open pricing or support. videoUrl must be
 * set in onCreate before onPostCreate hands it to the help video.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.core.util.feature.FeatureFlags
import com.solrador.android.common.util.InAppHelpController
import com.solrador.android.utils.Connectivity as PermissionHelper
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.appointment.presenter.ScheduleAppointmentPresenter
import com.solrador.android.patient.flow.visitation.appointment.view.ScheduleAppointmentView
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.ServiceabilityChecker
import com.solrador.android.patient.model.AppointmentOrigin
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.account.VirtualPrimary
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.util.Locale
import javax.inject.Inject

class ScheduleAppointmentActivity : ProgressDialogHelper(), ScheduleAppointmentView {
    companion object {
        /**
         * Intent extra key read by isPediatrics; a missing extra counts as false.
         */
        val extraKey = "IS_PEDIATRICS"
        /**
         * Separate request code so the permission result can tell an on-demand tap from a
         * scheduled-appointment tap.
         */
        private const val ON_DEMAND_REQUEST_CODE = 5

        @JvmStatic
        fun createIntent(context: Context, isPediatrics: Boolean): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(extraKey, isPediatrics)
            }
        }
    }

    private val helper by lazy { ServiceabilityChecker(this) }
    /**
     * Read once on first access; absent intent or extras yield false.
     */
    private val isPediatrics : Boolean by lazy {
        intent?.extras?.getBoolean(extraKey, false) ?: false
    }

    /**
     * Lazy because mixpanel and accountRepository are only filled by injection in onCreate; it is
     * first touched from click or permission callbacks, which run later.
     */
    private val presenter by lazy { ScheduleAppointmentPresenter(this, mixpanel, helper, accountRepository) }

    /**
     * Assigned in both branches of configureVideoForAudience; reading it before onCreate has run
     * throws.
     */
    lateinit var videoUrl: String

    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as DoDApplication).appComponent.inject(this)

        setContentView(R.layout.activity_schedule_appointment)

        // These steps look up views, so they must follow setContentView.
        configureVideoForAudience()
        updateFaqVisibility()
        updatePricingVisibility()

        setupClickListeners()

        // Clears the pending data in dataStoreHelper each time the screen is created.
        dataStoreHelper.setPendingData(null)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so videoUrl and the audience title set by configureVideoForAudience
        // are ready to use.
        InAppHelpController.setupVideo(this,
                supportFragmentManager,
                window.decorView.rootView,
                videoUrl,
                title.toString(),
                mixpanel,
                false)
    }

    /**
     * Extra setup for medical or pediatric audience.
     */
    private fun configureVideoForAudience() {
        // The pediatric branch swaps the background image, shows the pediatric video row and sets
        // the title and video id; the other branch hides that row.
        if (isPediatrics) {
            (findViewById<View>(R.id.video_background_imageview) as ImageView)
                    .setImageResource(R.drawable.pediatrics_photo)
            findViewById<View>(R.id.peds_video).visibility = View.VISIBLE
            title = getString(R.string.pediatrics)

            //Set the video id for Pediatrics
            videoUrl = "wAQ1ukkbP1o"
        } else {
            findViewById<View>(R.id.peds_video).visibility = View.GONE
            title = getString(R.string.medical)
            
            //Set the video id for Medical
            videoUrl = "rCa-TYJabNY"
        }
    }

    private fun updatePricingVisibility() {
        // Pricing row stays hidden unless the repository reports pricing as available.
        findViewById<View>(R.id.medical_card_pricing).visibility =
                if (accountRepository.isPricingAvailable()) View.VISIBLE
                else View.GONE
    }

    private fun updateFaqVisibility() {
        // FAQ row appears only when the account has a virtualPrimary; a hidden row cannot be
        // tapped, so its handler never runs without one.
        findViewById<View>(R.id.medical_card_faq).visibility =
                if (accountRepository.virtualPrimary != null) View.VISIBLE
                else View.GONE
    }

    private fun setupClickListeners() {
        findViewById<View>(R.id.video_transcript_textview).setOnClickListener {
            Navigator.openWebPage(this,
                    getString(R.string.video_transcript_title),
                    "https://homescreen.example/Transcripts/medical_card.html")
        }

        findViewById<View>(R.id.start_on_demand_visit_layout).setOnClickListener {
            // When checkPermissions returns false nothing happens here; the outcome arrives in
            // onRequestPermissionsResult under ON_DEMAND_REQUEST_CODE.
            if (PermissionHelper.checkPermissions(this, ON_DEMAND_REQUEST_CODE)) {
                presenter.onCareTypeSelected(CareType.ON_DEMAND_VISIT)
            }
        }

        setupListItem(R.string.schedule_appt, R.drawable.calendar_icon_grey,
                findViewById(R.id.find_later_appointment), View.OnClickListener {
            // The origin is recorded before the permission check, so it is already set if the
            // appointment proceeds later from the permission callback.
            sessionManager.setAppointmentOrigin(AppointmentOrigin.PROVIDER_SECTION.value())
            // Uses the default request code, which onRequestPermissionsResult maps back to
            // MEDICAL_APPOINTMENT.
            if (PermissionHelper.checkPermissions(this, PermissionHelper.getDefaultRequestCode())) {
                presenter.onCareTypeSelected(CareType.MEDICAL_APPOINTMENT)
            }
        })

        setupListItem(R.string.pediatrics_through_video, R.drawable.video_icon,
                findViewById(R.id.peds_video), View.OnClickListener{
            Navigator.openWebPage(this,
                    getString(R.string.pediatrics_through_video),
                    "file:///android_asset/content/ped_intro.html")
        })

        setupListItem(R.string.question_what_is_video_visit, R.drawable.video_icon,
                findViewById(R.id.what_is_vv),
                View.OnClickListener {
                    // Label strings are passed to the presenter as analytics names.
                    presenter.trackItemClicked("VIDEO VISIT")

                    Navigator.openWebPage(this,
                            getString(R.string.question_what_is_video_visit),
                            "file:///android_asset/content/what_is_a_video_visit.html")
                })

        setupListItem(R.string.what_do_we_treat, R.drawable.dr_logo_grey,
                findViewById(R.id.what_we_treat),
                View.OnClickListener {
                    presenter.trackItemClicked("WHAT WE TREAT")

                    // Same row, different destination by audience: pediatric what-we-treat page or
                    // symptom search.
                    if (isPediatrics) {
                        Navigator.openPediatricsWhatWeTreat(this)
                    } else {
                        Navigator.openSymptomSearch(this)
                    }
                })

        setupListItem(R.string.meet_our_providers, R.drawable.meet_doctors_icon,
                findViewById(R.id.meet_our_doctors),
                View.OnClickListener {
                    presenter.trackItemClicked("OUR DOCTORS")

                    Navigator.openCallType(this, CallType.MD)
                })

        setupListItem(R.string.faqs, R.drawable.question_mark,
                findViewById(R.id.medical_card_faq),
                View.OnClickListener {
                    // Payer-specific FAQ when the flag is on and the account's payer matches
                    val primaryName = if (FeatureFlags.getInstance().isEnabled("Android_34"))
                        // primaryName is null when the flag is off or the account has no
                        // virtualPrimary, which sends the tap to the generic FAQ page.
                        accountRepository.virtualPrimary?.name else null
                    // Case-insensitive match against one payer constant, e.g. a name differing
                    // only in letter case still matches; a null constant value never matches.
                    if (primaryName != null
                            && primaryName.lowercase(Locale.getDefault()) ==
                                    VirtualPrimary.PAYER.HUMANA.value()?.lowercase(Locale.getDefault())) {
                        presenter.trackItemClicked("ON HAND FAQS")

                        Navigator.openPayerFaqs(this, primaryName)
                    } else {
                        presenter.trackItemClicked("FAQ")

                        Navigator.openWebPage(this,
                                getString(R.string.faqs),
                                getString(R.string.faq_url))
                    }
                })

        setupListItem(R.string.my_pricing, R.drawable.price_icon,
                findViewById(R.id.medical_card_pricing),
                View.OnClickListener {
                    // The presenter chooses the pricing page and answers through openPricing.
                    presenter.onPricingClicked(isPediatrics)
                })
    }

    /**
     * Fills a reusable list row; container must hold the medical_card_list_item_text and icon
     * children, or the casts fail.
     */
    private fun setupListItem(title: Int,
                              imageResource: Int,
                              container: View,
                              listener: View.OnClickListener) {

        (container.findViewById<View>(R.id.medical_card_list_item_text) as CustomFontTextView)
                .text = getString(title)

        (container.findViewById<View>(R.id.medical_card_list_item_icon) as ImageView)
                .setImageResource(imageResource)

        container.setOnClickListener(listener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionHelper.getDefaultRequestCode()) {
            // An empty grantResults, as when the request is cancelled, does nothing; only the
            // first result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCareTypeSelected(CareType.MEDICAL_APPOINTMENT)
            }
        } else if (requestCode == ON_DEMAND_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCareTypeSelected(CareType.ON_DEMAND_VISIT)
            }
        }
    }
    
    /**
     * Called back by the presenter once a care type has been accepted.
     */
    override fun openMedicalVisit(careType: CareType) {
        Navigator.startVisit(this, 0, VisitType.Medical, careType)
    }

    override fun openPricing(url: String) {
        Navigator.openWebPage(this, getString(R.string.title_pricing), url)
    }

    override fun openSupport() {
        Navigator.openSupport(this)
    }
}
