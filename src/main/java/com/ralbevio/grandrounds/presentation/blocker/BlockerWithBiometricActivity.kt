/*
 * Biometric variant of the lock screen, built on BaseBlockerActivity through Hilt. Callers build
 * its intent with two extras. On creation it may open the biometric prompt at once through the
 * view model, then keeps the root view clear of the side insets. Its unlock button makes the same
 * view model call after logging the tap.
 */
package com.ralbevio.grandrounds.presentation.blocker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.google.android.material.button.MaterialButton
import com.ralbevio.grandrounds.analytics.amplitude.auth.LoginButtonClickedEvent

import dagger.hilt.android.AndroidEntryPoint

import insets.GlobalInsets
import insets.InsetsListener

import windowinsets.getInsets

import analytics.AnalyticsTracker

import views.singleClickThrottled

import javax.inject.Inject

import com.ralbevio.grandrounds.R as AppR
import com.solrador.android.patient.R as PatientR

/**
 * Hilt generates Hilt_BlockerWithBiometricActivity as a subclass of BaseBlockerActivity, and that
 * generated class injects globalInsets.
 */
@AndroidEntryPoint(BaseBlockerActivity::class)
class BlockerWithBiometricActivity : Hilt_BlockerWithBiometricActivity() {
    companion object {

        /**
         * Both getIntent and onCreate default this to true, so an intent without the extra still
         * opens the prompt automatically.
         */
        private const val SHOW_BIOMETRIC_AUTO = "show_biometric_auto"

        fun getIntent(
            context: Context,
            showBiometricAuto: Boolean = true,
            isFromDeepLinkActivity: Boolean = false
        ): Intent {
            return Intent(context, BlockerWithBiometricActivity::class.java).also {
                it.putExtra(SHOW_BIOMETRIC_AUTO, showBiometricAuto)
                // This literal key is shared with BlockerWithUniversalActivity, so the two
                // spellings must match.
                it.putExtra("IS_FROM_DEEP_LINK_ACTIVITY", isFromDeepLinkActivity)
            }
        }
    }

    @Inject
    lateinit var globalInsets: GlobalInsets

    // Applies the horizontal insets as margins on the root view
    private val insetsListener: InsetsListener = InsetsListener { windowInsets ->
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Only the left and right insets are applied; the top and bottom margins keep their
            // layout values.
            val insets = windowInsets.getInsets()
            leftMargin = insets.left
            rightMargin = insets.right
        }
    }

    override val viewLockScreenPropValue: String
        get() = "Biometrics"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // if we can show biometric dialog, we automatically do it
        if (intent.getBooleanExtra(SHOW_BIOMETRIC_AUTO, true) && binding.tvSubTitle.isVisible) {
            viewModel.unlockWithBiometricClicked()
        }
        globalInsets.register(this, insetsListener)
    }

    override fun onSetupUnlockButton() {
        binding.btnUnlock.apply {
            icon = ContextCompat.getDrawable(this@BlockerWithBiometricActivity, AppR.drawable.ic_biometric)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            text = getString(PatientR.string.unlock)
            singleClickThrottled {
                // Only taps are logged; the automatic prompt in onCreate records no click event.
                AnalyticsTracker.track(LoginButtonClickedEvent("Biometric", "Lockscreen"), true)
                viewModel.unlockWithBiometricClicked()
            }
        }
    }
}
