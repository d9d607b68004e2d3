/*
 * Shows a help screen from which the user can start a phone dialer or an email composer, and can
 * leave through the toolbar's Up arrow. Taps on the two cards and the Up arrow are sent to HelpVM
 * as actions. The view model sends each one back on its event flow. The observer in onCreate then
 * carries it out, so every user choice takes the same round trip before it has any effect. The
 * screen-view analytics event is sent once per onCreate.
 */
package com.ralbevio.core.feature.activity.help

import analytics.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityHelpBinding
import help.HelpAction
import javax.inject.Inject
import flows.observe
import org.json.JSONObject
import performance.PageAttributesProvider
import preferences.CoreSPHelper
import views.clickWithDebounce

@AndroidEntryPoint(AppCompatActivity::class)
class HelpActivity : Hilt_HelpActivity(), PageAttributesProvider {

    lateinit var binding: ActivityHelpBinding

    @Inject
    lateinit var coreSPHelper: CoreSPHelper

    val viewModel: HelpVM by viewModels()

    /**
     * A new PageAttributes is built on every read of this property; the values never change.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Help",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.help)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_toolbar_chevron)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // For example, a source of "Home" gives the property "Mobile Home Screen".
        val source = intent.getStringExtra("extra_source")

        val properties = JSONObject().apply {
            put("Source", "Mobile $source Screen")
        }
        AnalyticsTracker.track("View Help Screen", properties)

        binding.callCard.clickWithDebounce {
            viewModel.process(HelpAction.CallAction)
        }
        binding.emailCard.clickWithDebounce {
            viewModel.process(HelpAction.EmailAction)
        }

        // Each action the view model sends back is carried out here. If no installed app handles
        // the dial or mailto intent, the ActivityNotFoundException is caught and the tap has no
        // visible effect.
        observe(viewModel.eventFlow) { action ->
            when (action) {
                is HelpAction.HomeAction -> finish()
                is HelpAction.CallAction -> try {
                    // ACTION_DIAL with no data opens the dialer with no number filled in.
                    startActivity(Intent(Intent.ACTION_DIAL))
                } catch (e: ActivityNotFoundException) {
                }
                is HelpAction.EmailAction -> try {
                    // The bare "mailto:" URI opens a mail app with no recipient set.
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * Up is not handled by calling finish() directly. It goes through the view model like the card
     * taps, and finish() runs only when HomeAction comes back on the event flow. Returning true
     * consumes the item; every other id falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.process(HelpAction.HomeAction)
                return true
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }
}
