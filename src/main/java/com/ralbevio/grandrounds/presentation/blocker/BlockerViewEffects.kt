/*
 * Sealed set of one-shot effects for the lock screen, so a `when` over them can be exhaustive;
 * only the two dialog effects carry data, a listener or a message.
 */
package com.ralbevio.grandrounds.presentation.blocker

import com.ralbevio.grandrounds.helpers.BiometricListener

sealed class BlockerViewEffects {

    data class ShowSystemBiometricDialog(val biometricListener: BiometricListener) : BlockerViewEffects()

    data class ShowErrorDialog(val msg: String) : BlockerViewEffects()

    object GoToInsuranceCardScreen: BlockerViewEffects()

    object GoToMigrationActivity: BlockerViewEffects()

    object ReturnBack: BlockerViewEffects()

    object OnUniversalLogout: BlockerViewEffects()

    object ShowLogoutConfirmationDialog: BlockerViewEffects()
}
