package gn

import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultDetailsViewModel
import dagger.assisted.AssistedFactory
import hb.ClaimDetailsDefaults
import hb.Preferences
import viewmodel.AssistedViewModelFactory

/** A lab result's details page: the details (not loaded yet, loaded), and whether it loads or failed. */
data class LabResultDetailsState(
    val details: Preferences = ClaimDetailsDefaults,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)

sealed interface LabResultAction

/** Load the result [resultId]. */
data class LoadResultAction(val resultId: String?) : LabResultAction

/** The member tapped the result [resultId]'s report (for analytics). */
data class ClickResultAction(val resultId: String?) : LabResultAction

@AssistedFactory
interface LabResultDetailsViewModelFactory : AssistedViewModelFactory<LabResultDetailsState, LabResultDetailsViewModel>

/** A lab result's report page: the downloaded report (not yet, the file, failed) and the result's id. */
data class LabResultWebViewState(
    val report: Preferences = ClaimDetailsDefaults,
    val resultId: String? = null,
)

@AssistedFactory
interface LabResultWebViewViewModelFactory :
    AssistedViewModelFactory<LabResultWebViewState, com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultWebViewViewModel>
