/*
 * Shows the help screen and routes taps on its three support cards to the FAQ, a secure message or
 * a phone call. onCreate sets the layout, injects dependencies, then attaches listeners, which
 * reach the cards through a small per-activity view cache. A call tap depends on SIM detection and
 * on the support number from the injected account repository. An FAQ tap opens either a
 * payer-specific page or the general web FAQ, logging a different analytics event for each.
 */
package com.solrador.android.patient.flow.help

import android.os.Bundle
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.help.analytics.HelpAnalytics
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.account.VirtualPrimary
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.utils.Connectivity
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.util.showDoDSnackBar

class HelpActivity : ProgressDialogHelper(), View.OnClickListener {

    @Inject @JvmField
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Lazy so HelpAnalytics is built on first use, after onCreate has run inject, and gets the
     * injected client instead of the null it holds before.
     */
    private val analytics by lazy { HelpAnalytics(mixpanel) }
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        (application as DoDApplication).appComponent.inject(this)

        // Must follow setContentView, otherwise the help view lookup finds nothing and the cast to
        // HelpView throws.
        setupClickListeners()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    private fun setupClickListeners() {
        (getCachedView(ViewIds.HELP_VIEW) as HelpView).let {
            it.getHelpQuicklyCardView.setOnClickListener(this)
            it.messageSupportCardView.setOnClickListener(this)
            it.callSupportCardView.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        // A null view or an id outside these three matches no branch, so the tap does nothing.
        when (view?.id) {
            R.id.get_help_quickly_card -> openFaqs()
            R.id.message_support_card -> Navigator.openMessageSupport(this)
            R.id.call_support_card -> {
                // Without a SIM no dialer is opened; a snackbar anchored on the help view reports
                // the missing card instead.
                if (Connectivity.hasSimCard(this)) {
                    Navigator.callPhoneNumber(this, accountRepository.supportPhoneNumber.toString())
                } else {
                    (getCachedView(ViewIds.HELP_VIEW) as HelpView).let {
                        showDoDSnackBar(
                                it,
                                resources.getString(R.string.no_sim_card_detected)
                        )
                    }
                }
            }
        }
    }

    private fun openFaqs() {
        // Behind a feature flag, members of the partner payer get that payer's own FAQ page
        if (RemoteConfig.getInstance().isFeatureEnabled("Android_34")) {
            // A missing virtual primary or a null name skips the payer check and falls through to
            // the general FAQ.
            val vp = accountRepository.virtualPrimary
            vp?.name?.let {
                // Case-insensitive match, so names differing only in letter case still count as
                // the partner payer; a null constant value never matches.
                val isPartnerPayer = it.lowercase() == VirtualPrimary.PAYER.HUMANA.value()?.lowercase()
                if (isPartnerPayer) {
                    analytics.trackPayerFaq("ON HAND FAQS")
                    Navigator.openPayerFaqs(this, it)
                    // Returning here stops the general FAQ event and web page from also firing.
                    return
                }
            }
        }
        analytics.trackFaq("FAQ")
        Navigator.openWebPage(
                this,
                getString(R.string.faqs),
                getString(R.string.faq_url)
        )
    }

    /**
     * Finds each view by id once and keeps it in a map created on first call. A lookup that yields
     * null is stored as null, so the next call sees null and searches again.
     */
    private fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
