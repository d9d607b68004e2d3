package prescriptiondetails

import android.content.Context
import com.ralbevio.feature.postvisit.prescriptions.presentation.details.PrescriptionDetailsViewModel
import dagger.assisted.AssistedFactory
import faq.PrescriptionFaq
import hb.Preferences
import viewmodel.AssistedViewModelFactory

/**
 * A prescription's details page: the prescription (not loaded yet, loaded, failed), the questions and answers, the
 * care team's phone number, when they can be reached, and the id shown.
 */
data class PrescriptionDetailsState(
    val details: Preferences,
    val faqs: List<PrescriptionFaq>,
    val careTeamPhone: String?,
    val careTeamAvailability: String?,
    val prescriptionId: String?,
)

sealed interface PrescriptionDetailsAction

/** Load the prescription [prescriptionId]. */
data class LoadPrescriptionDetails(val prescriptionId: String) : PrescriptionDetailsAction

/** Load what the page offers beside the prescription (the questions and the care team's contact). */
data class OpenDocument(val context: Context) : PrescriptionDetailsAction

/** The member asked for help. */
data object GetHelpAction : PrescriptionDetailsAction

@AssistedFactory
interface PrescriptionDetailsViewModelFactory :
    AssistedViewModelFactory<PrescriptionDetailsState, PrescriptionDetailsViewModel>
