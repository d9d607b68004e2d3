package com.ralbevio.grandrounds.presentation.communities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.core.content.IntentCompat

import performance.PageAttributesProvider
import performance.TraceSpan

import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.core.foundation.logging.Logger.ErrorException
import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickLearnMoreInterstitialCTAEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewLearnMoreInterstitialEvent
import com.ralbevio.grandrounds.databinding.ActivityCommunitiesLearnMoreBinding
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.showGenericErrorDialog

import badge.ProviderBadge


import snowplow.SnowplowEvent
import snowplow.SnowplowHelper

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.json.JSONObject

import ui.ViewUtils
import performance.startInitialLoadSpan
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import wizard.WizardNavigator

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class CommunitiesLearnMoreActivity : Hilt_CommunitiesLearnMoreActivity(), PageAttributesProvider {
    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    private lateinit var binding: ActivityCommunitiesLearnMoreBinding

    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Communities Learn More",
            EssentialJourney.INSURANCE_UNDERSTANDING,
            IHTeam.PROVIDER_CHOICE_AND_ROUTING
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunitiesLearnMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val traceSpan = startInitialLoadSpan(this)
        // IntentCompat gives the typed lookup on every API level.
        val extras = IntentCompat.getParcelableExtra(intent, EXTRAS_KEY, Extras::class.java)
        // With no extras, the error is logged and a dialog is shown, and onCreate returns before
        // any analytics event is sent or any button gets a listener.
        if (extras == null) {
            val message = "Extras must not be null, are you using CommunitiesLearnMoreActivity.getIntent()?"
            val logger = LoggerFactory.defaultLogger
            val attributes = LogAttributes()
            logger.log(LogEvent(message, ErrorException(message), logger.config.tag, attributes))
            showGenericErrorDialog(
                getString(R.string.sorry_something_went_wrong),
                getString(R.string.generic_error_msg)
            )
            return
        }
        val (community, amplitudeEntryPoint, snowplowEntryPoint, wizardSelectionID) = extras

        ViewLearnMoreInterstitialEvent(customerId = appLevelData.customerId, service = community.serviceName, amplitudeEntryPoint = amplitudeEntryPoint).emitEvent()
        when (community) {
            ProviderBadge.LGBTQIA -> { binding.lgbtqStub.visibility = View.VISIBLE }
            ProviderBadge.BLACK -> { binding.blackStub.visibility = View.VISIBLE }
        }.run { /* Uses the when as an expression so it must cover every community */ }
        snowplowHelper.track(
            SnowplowEvent.VIEW_LEARN_MORE_INTERSTITIAL,
            JSONObject().apply {
                put("customer_id", appLevelData.customerId)
                put("entry_point", snowplowEntryPoint)
                put("search_id", null)
                put("service", community.serviceName)
                // user_id is sent as null when no profile is found for the logged-in user.
                put("user_id", getProfile(appLevelData.loggedInUser)?.analyticsId)
                put("wizard_product_selection_id", wizardSelectionID)
            },
            false
        )
        ViewUtils.setOnSingleClickListener(binding.getStartedBtn) {
            onGetStartedClicked(this, community, amplitudeEntryPoint, wizardSelectionID, it)
        }
        ViewUtils.setOnSingleClickListener(binding.notNowBtn) {
            onBackPressedClicked(this, it)
        }
        TraceSpan.end(traceSpan)
    }

    companion object {
        private const val EXTRAS_KEY = "extras"

        private const val COMMUNITIES_WIZARD_ID = "communitiescare"

        /**
         * @param snowplowEntryPoint - Snowplow's entry_point for CommunitiesLearnMoreActivity
         * @param wizardSelectionID - sent to Snowplow as wizard_product_selection_id
         */
        fun getIntent(context: Context, community: ProviderBadge, amplitudeEntryPoint: String, snowplowEntryPoint: String, wizardSelectionID: String?): Intent =
            Intent(context, CommunitiesLearnMoreActivity::class.java).apply {
                val extras = Extras(community, amplitudeEntryPoint, snowplowEntryPoint, wizardSelectionID)
                putExtra(EXTRAS_KEY, extras)
            }

        private fun onGetStartedClicked(activity: CommunitiesLearnMoreActivity, community: ProviderBadge, amplitudeEntryPoint: String, wizardSelectionID: String?, @Suppress("UNUSED_PARAMETER") view: View) {
            ClickLearnMoreInterstitialCTAEvent(customerId = activity.appLevelData.customerId, service = community.serviceName, amplitudeEntryPoint = amplitudeEntryPoint).emitEvent()
            activity.snowplowHelper.track(
                SnowplowEvent.CLICK_LEARN_MORE_INTERSTITIAL_CTA,
                JSONObject().apply {
                    put("customer_id", activity.appLevelData.customerId)
                    put("search_id", null)
                    put("service", community.serviceName)
                    put("wizard_product_selection_id", wizardSelectionID)
                },
                false
            )
            // The CTA always opens the communities wizard, whatever badge was shown.
            val directions = WizardNavigator.getSelectWizardOption(
                WizardScreenFlow.Wizard(wizardId = COMMUNITIES_WIZARD_ID)
            )
            activity.startActivity(
                Intent(activity, AppNavProxyActivity::class.java).apply {
                    putExtra("start_directions", directions)
                }
            )
        }

        private fun onBackPressedClicked(activity: CommunitiesLearnMoreActivity, @Suppress("UNUSED_PARAMETER") view: View) {
            // "Not now" behaves exactly like a system back press, so any registered back callbacks
            // run as well.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * The launch arguments are bundled into one Parcelable under EXTRAS_KEY, so getIntent is
         * the single place that defines what onCreate expects.
         */
        data class Extras(
            val community: ProviderBadge,
            val amplitudeEntryPoint: String,
            val snowplowEntryPoint: String,
            val wizardSelectionID: String?,
        ) : Parcelable {

            /**
             * 0 because nothing written holds a file descriptor.
             */
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The badge is stored by its constant name and rebuilt with valueOf in
                // createFromParcel.
                dest.writeString(community.name)
                dest.writeString(amplitudeEntryPoint)
                dest.writeString(snowplowEntryPoint)
                // wizardSelectionID may be null, so createFromParcel reads it without the not-null
                // assertion that the other three strings get.
                dest.writeString(wizardSelectionID)
            }

            /**
             * Android looks up a Parcelable's creator through the static field CREATOR, so this
             * companion object must keep that name.
             */
            companion object CREATOR : Parcelable.Creator<Extras> {
                /**
                 * Fields are read in the same order writeToParcel writes them, so any change to
                 * one side must be mirrored on the other. valueOf throws if the stored name
                 * matches no ProviderBadge constant, so renaming a constant breaks parcels written
                 * with the old name.
                 */
                override fun createFromParcel(parcel: Parcel) = Extras(
                    ProviderBadge.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<Extras?> = arrayOfNulls(size)
            }
        }
    }
}
