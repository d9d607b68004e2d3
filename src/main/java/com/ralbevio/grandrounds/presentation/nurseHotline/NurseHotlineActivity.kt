package com.ralbevio.grandrounds.presentation.nurseHotline

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.databinding.ActivityNurseHotlineBinding
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.getProfile

import views.onClickDebounce

import snowplow.SnowplowEvent
import snowplow.SnowplowHelper

import phone.callPhoneOfSameRegion

import flows.observe

import org.json.JSONObject

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class NurseHotlineActivity : Hilt_NurseHotlineActivity() {

    @Inject
    lateinit var remoteRepo: RemoteRepo

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    private lateinit var binding: ActivityNurseHotlineBinding

    /**
     * Created lazily through createViewModelFactory, so first access must come after remoteRepo is
     * injected; onCreate touches it only after super.onCreate.
     */
    @get:VisibleForTesting
    val viewModel by viewModels<NurseHotlineVM>(factoryProducer = ::createViewModelFactory)

    /** Number dialed when the call button is pressed */
    var phoneNumber: String = ""

    companion object {

        private const val AMPLITUDE_SOURCE = "amplitude_source"
        private const val SNOWPLOW_SOURCE = "snowplow_source"
        const val TRIAGE = "triage"
        private const val TAG = "NurseHotlineActivity"

        /**
         * Builds the intent for this screen, passing the Snowplow and Amplitude sources as extras.
         */
        fun getIntent(context: Context, snowplowSource: String, amplitudeSource: String): Intent {
            // The keys are private, so these sources are only read when the intent comes from
            // getIntent.
            return Intent(context, NurseHotlineActivity::class.java).apply {
                this.putExtra(SNOWPLOW_SOURCE, snowplowSource)
                this.putExtra(AMPLITUDE_SOURCE, amplitudeSource)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNurseHotlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers start after the binding is set, since states write into it; the view event
        // logs on every onCreate, including recreation.
        initObservers()
        logTriageViewEvent()
        iniComponents()
    }

    override fun shouldHandleBackPress(): Boolean = true

    private fun getSnowplowData(): JSONObject {
        // A missing source extra becomes "" and a missing customer id becomes 0, so the params are
        // always built.
        val source = intent?.getStringExtra(SNOWPLOW_SOURCE) ?: ""
        val customerId = this.appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt()
        return viewModel.getSnowplowTriageParams(source = source, customerId = customerId.defaultIfNull(0))
    }

    private fun iniComponents() {
        binding.callBtn.onClickDebounce {
            logCallButtonPressedEvent()
            callPhoneOfSameRegion(this.phoneNumber)
        }
        binding.viewBackButton.onClickDebounce { onHandleBackPressed() }
    }

    private fun initObservers() {
        observe(viewModel.dataStateFlow) { newState ->
            when (newState) {
                // While loading, the spinner takes the call button's place.
                NurseHotlineVM.ResultsData.Loading -> {
                    binding.pbCallButton.isVisible = true
                    binding.callBtn.isVisible = false
                }

                // On failure the button is visible but disabled, so no call is made with an empty
                // number.
                NurseHotlineVM.ResultsData.PhoneNumberFailed -> {
                    binding.pbCallButton.isVisible = false
                    binding.callBtn.isVisible = true
                    binding.callBtn.isEnabled = false
                }

                is NurseHotlineVM.ResultsData.PhoneNumberFinished -> {
                    binding.pbCallButton.isVisible = false
                    binding.callBtn.isVisible = true
                    this.phoneNumber = newState.phoneNumber
                    // A successful load with an empty number also leaves the button disabled.
                    binding.callBtn.isEnabled = this.phoneNumber.isNotEmpty()
                }
            }
        }
    }

    private fun logCallButtonPressedEvent() {
        this.snowplowHelper.trackEvent(
            snowplowEvent = SnowplowEvent.CLICK_LEARN_MORE_INTERSTITIAL_CTA,
            jsonData = getSnowplowData(),
            isEvent = false
        )

        // Unlike the Snowplow source, this may be null; it is passed on without a default.
        val amplitudeSource = this.intent.getStringExtra(AMPLITUDE_SOURCE)
        val customerId = this.appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt()
        this.viewModel.emitClickLearnMoreInterstitialEvent(customerIdAmplitude = customerId, amplitudeSource = amplitudeSource)
    }

    private fun logTriageViewEvent() {
        this.snowplowHelper.trackEvent(
            snowplowEvent = SnowplowEvent.VIEW_LEARN_MORE_INTERSTITIAL,
            jsonData = getSnowplowData(),
            isEvent = false
        )

        val amplitudeSource = this.intent.getStringExtra(AMPLITUDE_SOURCE)
        val customerId = this.appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt()
        this.viewModel.emitViewLearnMoreInterstitialEvent(customerIdAmplitude = customerId, amplitudeSource = amplitudeSource)
    }

    /**
     * Built by hand because NurseHotlineVM takes remoteRepo as a constructor argument; the
     * initializer reads it only when the ViewModel is first created.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val vmInitializerBuilder = InitializerViewModelFactoryBuilder()
        vmInitializerBuilder.addInitializer(NurseHotlineVM::class) { NurseHotlineVM(this.remoteRepo) }
        return vmInitializerBuilder.build()
    }
}
