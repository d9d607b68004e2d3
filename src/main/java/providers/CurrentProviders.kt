/*
 * Holds the state of the current providers screen, the actions the screen sends in, and the
 * one-off effects it sends out. SelectProvider carries the ProviderSelected action that led to it,
 * along with the provider and the details extras.
 */
package providers

import com.ralbevio.data.providermatch.domain.usecase.FindCareProviderDetailsExtras
import openenrollmentmodel.OpenEnrollmentProvider

/** The member's current providers, each with whether it stays in next year's network. */
data class ProvidersState(val isLoading: Boolean = false, val providers: List<OpenEnrollmentProvider> = emptyList())

sealed interface ProvidersAction

data object Refresh : ProvidersAction

data class ProviderSelected(val provider: OpenEnrollmentProvider) : ProvidersAction

data object Back : ProvidersAction

data object Retry : ProvidersAction

data object Close : ProvidersAction

sealed interface ProvidersEffect {
    data object OverlayGoBack : ProvidersEffect

    data object RetryPageLoad : ProvidersEffect

    /**
     * Close is both an action and an effect. Inside ProvidersEffect this name refers to the
     * effect.
     */
    data object Close : ProvidersEffect

    /** Opens [provider]'s details with [extras]. */
    data class SelectProvider(
        val action: ProviderSelected,
        val provider: OpenEnrollmentProvider,
        val extras: FindCareProviderDetailsExtras,
    ) : ProvidersEffect
}
