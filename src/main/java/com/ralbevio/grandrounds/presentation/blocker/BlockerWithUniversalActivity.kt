/*
 * Password variant of the lock screen. Its unlock button reads "Log in", shows no icon and opens
 * the universal web login instead of a biometric prompt. It passes on whether the screen was
 * started from a deep link.
 */
package com.ralbevio.grandrounds.presentation.blocker

import android.content.Context
import android.content.Intent

import com.ralbevio.grandrounds.analytics.amplitude.auth.LoginButtonClickedEvent
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity

import analytics.AnalyticsTracker

import views.singleClickThrottled

import com.solrador.android.patient.R as PatientR

class BlockerWithUniversalActivity : BaseBlockerActivity() {
    companion object {
        fun getIntent(context: Context, isFromDeeplinkActivity: Boolean = false): Intent {
            return Intent(context, BlockerWithUniversalActivity::class.java).also {
                // The key is spelled as in BlockerWithBiometricActivity and is read back when the
                // login button is tapped.
                it.putExtra("IS_FROM_DEEP_LINK_ACTIVITY", isFromDeeplinkActivity)
            }
        }
    }

    override val viewLockScreenPropValue: String
        get() = "Password"

    override fun onSetupUnlockButton() {
        binding.btnUnlock.apply {
            icon = null
            text = getString(PatientR.string.log_in)
            singleClickThrottled {
                AnalyticsTracker.track(LoginButtonClickedEvent("Email", "Lockscreen"), true)
                // The deep-link flag falls back to false if the extra is missing, for example when
                // the activity is started without getIntent.
                startActivity(
                    UniversalWebAuthActivity.getLoginIntent(
                        this@BlockerWithUniversalActivity,
                        intent.getBooleanExtra("IS_FROM_DEEP_LINK_ACTIVITY", false)
                    )
                )
            }
        }
    }
}
