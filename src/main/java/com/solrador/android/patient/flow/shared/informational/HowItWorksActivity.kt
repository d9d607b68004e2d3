/*
 * Shows an informational screen with an in-app help video and rows that open bundled HTML pages,
 * web pages, pricing or FAQs, most of them logging an analytics event first. onCreate sets the
 * layout and injects dependencies before it sets up the video, tracks the screen title, sets the
 * prescriptions label and wires the click listeners. The prescriptions label and the page it opens
 * both depend on whether the account has a virtualPrimary, and the FAQ row also depends on a
 * remote feature flag.
 */
package com.solrador.android.patient.flow.shared.informational

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.shared.analytics.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.account.VirtualPrimary
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.common.util.InAppHelpController
import com.solrador.android.patient.misc.RemoteConfig
import javax.inject.Inject
import kotlin.jvm.JvmField

class HowItWorksActivity : ProgressDialogHelper() {
    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var accountRepository: AccountRepository
    /**
     * Lazy so that mixpanel is read only after injection; the first use is the title tracking in
     * onCreate.
     */
    private val trackerLazy by lazy {
        AnalyticsTracker(mixpanel)
    }

    private fun setupClickListeners() {
        // The transcript row opens its page without an analytics event.
        findViewById<CustomFontTextView>(ViewIds.how_it_works_video_transcript).setOnClickListener {
            Navigator.openWebPage(this,
                    getString(R.string.video_transcript_title),
                    "https://content.example/Transcripts/medical_card.html")
        }
        findViewById<LinearLayout>(ViewIds.how_it_works_video_visit).setOnClickListener {
            Navigator.openWebPage(this,
                    getString(R.string.question_what_is_video_visit),
                    "file:///android_asset/content/what_is_a_video_visit.html")
        }
        findViewById<LinearLayout>(ViewIds.how_it_works_user_guide).setOnClickListener {
            tracker.track("User Guide")
            Navigator.openWebPage(this,
                    getString(R.string.tips_title_txt),
                    "file:///android_asset/content/prepare_for_your_visit.html")
        }
        // Opens the testing page when a virtualPrimary exists and the labwork page otherwise, the
        // same check updatePrescriptionsLabel uses for the row text.
        findViewById<LinearLayout>(ViewIds.how_it_works_prescriptions_row).setOnClickListener {
            tracker.track("Prescriptions and Lab Work")
            if (accountRepository.virtualPrimary != null) {
                Navigator.openWebPage(this,
                        getString(R.string.prescriptions_and_testing),
                        "file:///android_asset/content/prescriptions_and_testing.html")
            } else {
                Navigator.openWebPage(this,
                        getString(R.string.prescriptions_and_labwork),
                        "file:///android_asset/content/prescriptions_and_labwork.html")
            }
        }
        findViewById<LinearLayout>(ViewIds.how_it_works_screening).setOnClickListener {
            tracker.track("Selection")
            Navigator.openWebPage(this,
                    getString(R.string.title_screening_and_training),
                    "file:///android_asset/content/screening_and_training.html")
        }
        findViewById<LinearLayout>(ViewIds.how_it_works_oversight).setOnClickListener {
            tracker.track("Oversight")
            Navigator.openWebPage(this,
                    getString(R.string.title_quality_and_oversight),
                    "file:///android_asset/content/quality_and_oversight.html")
        }
        findViewById<LinearLayout>(ViewIds.how_it_works_pricing).setOnClickListener {
            tracker.track("Pricing")
            Navigator.openPricing(this)
        }
        // Payer FAQs open only when the remote flag is on, a virtualPrimary exists, and its name
        // matches the payer constant ignoring case. In every other case, including a null name or
        // a null constant value, it falls through to the generic FAQ page.
        findViewById<LinearLayout>(ViewIds.how_it_works_faq).setOnClickListener {
            if (RemoteConfig.getInstance().isFeatureEnabled("Android_34")) {
                accountRepository.virtualPrimary?.let { vp ->
                    val name = vp.name
                    if (name != null && name.lowercase() == VirtualPrimary.PAYER.HUMANA.value()
                                    ?.lowercase()) {
                        tracker.track("ON HAND FAQS")
                        Navigator.openPayerFaqs(this, name)
                        // Returns from the listener lambda only, so the generic FAQ tracking and
                        // page are skipped.
                        return@setOnClickListener
                    }
                }
            }
            tracker.track("FAQ")
            Navigator.openWebPage(this, getString(R.string.faqs), getString(R.string.faq_url))
        }
    }

    /**
     * A non-null virtualPrimary gives the testing label, and a null one falls back to the labwork
     * label.
     */
    private fun updatePrescriptionsLabel() {
        val txt = accountRepository.virtualPrimary?.let {
            getString(R.string.prescriptions_and_testing)
        }
        findViewById<TextView>(ViewIds.how_it_works_prescriptions).text =
                txt ?: getString(R.string.prescriptions_and_labwork)
    }

    /**
     * Injection comes after setContentView but before any step that reads accountRepository or
     * mixpanel, which is every step that follows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_it_works)
        (application as DoDApplication).appComponent.inject(this)
        val rootView = window.decorView.rootView
        InAppHelpController.setupVideo(this,
                supportFragmentManager,
                rootView,
                "rCa-TYJabNY",
                title.toString(),
                mixpanel,
                false
        )
        // Logs the screen title as an event each time the activity is created.
        tracker.track(title.toString())
        updatePrescriptionsLabel()
        setupClickListeners()
    }

    private val tracker: AnalyticsTracker
        get() = trackerLazy
}
