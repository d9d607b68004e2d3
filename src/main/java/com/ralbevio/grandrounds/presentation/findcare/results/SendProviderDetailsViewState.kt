/*
 * Result of sending provider details: the address on success, or a bare failure.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

sealed class SendProviderDetailsViewState {
    data class Success(val email: String) : SendProviderDetailsViewState()
    object Failure : SendProviderDetailsViewState()
}
