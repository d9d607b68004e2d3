/*
 * Implements the symptoms page's rules as state transforms. Loading fills the state from the page
 * context and any earlier answers. Tapping a symptom selects it and expands or collapses it.
 * Saving checks that every selected symptom has both a severity and a duration before building the
 * form. The class holds no state of its own: each call reads the SymptomsState it is given and
 * returns a new state or an effect, and the nested Hilt module binds it as the app-wide
 * SymptomsUseCase.
 */
package wizard

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.symptoms.SymptomAnswer
import com.ralbevio.data.wizard.domain.model.symptoms.SymptomsForm
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import symptoms.SymptomsEffect
import symptoms.SymptomsIncomplete
import symptoms.SymptomsLoaded
import symptoms.SymptomsSaved
import symptoms.SymptomsState
import usecase.SymptomsUseCase

/** The symptoms' rules: a picked symptom is sent with its severity and duration, and at least one is picked. */
class MedicalTermsUseCaseImpl @Inject constructor() : SymptomsUseCase {
    override suspend fun loadSymptoms(currentState: SymptomsState, initialData: PageData.SymptomsData): SymptomsEffect {
        val context = initialData.symptomsContext
        // Earlier answers for symptoms the context no longer offers are dropped, so the selection,
        // severities and durations name only offered symptoms. Example: a saved form with A and Z
        // and a context offering A and B keeps only A.
        val answered = initialData.symptomsForm?.symptoms.orEmpty().filter { it.name in context.symptoms }
        return SymptomsLoaded(
            currentState.copy(
                isLoading = false,
                title = context.title,
                subtitle = context.subtitle.orEmpty(),
                buttonText = context.buttonText.orEmpty(),
                severityInput = context.severityInput,
                symptomDetails = context.symptomDetails,
                durationInput = context.durationInput,
                symptoms = context.symptoms,
                selectedSymptoms = answered.map { it.name },
                severities = answered.associate { it.name to it.severity },
                durations = answered.associate { it.name to it.duration },
            ),
        )
    }

    /**
     * Returns null for a name the state does not offer, leaving the state untouched.
     */
    override suspend fun handleSymptomAction(currentState: SymptomsState, symptomName: String, expanded: Boolean): SymptomsState? {
        if (symptomName !in currentState.symptoms) return null
        // Collapsing clears the expanded symptom but keeps the selection: this method never
        // removes a symptom from the selection.
        if (!expanded) return currentState.copy(expandedSymptom = null)
        // Expanding selects the symptom without adding it twice; expandedSymptom holds one name,
        // so expanding another collapses the first.
        val selected = if (symptomName in currentState.selectedSymptoms) currentState.selectedSymptoms else currentState.selectedSymptoms + symptomName
        // Any earlier error message is cleared once a symptom is expanded.
        return currentState.copy(selectedSymptoms = selected, expandedSymptom = symptomName, error = "")
    }

    override suspend fun saveSymptoms(symptomState: SymptomsState): SymptomsEffect {
        // Example: A and B selected, with severities for both but a duration only for A, gives
        // incomplete [B].
        val incomplete = symptomState.selectedSymptoms.filter { it !in symptomState.severities || it !in symptomState.durations }
        // An empty selection also yields SymptomsIncomplete, with an empty list, so at least one
        // symptom must be picked to save.
        if (symptomState.selectedSymptoms.isEmpty() || incomplete.isNotEmpty()) return SymptomsIncomplete(incomplete)
        // getValue cannot fail here, because the check above made sure every selected name has
        // both entries; the answers keep the selection's order.
        return SymptomsSaved(
            SymptomsForm(symptomState.selectedSymptoms.map { SymptomAnswer(it, symptomState.severities.getValue(it), symptomState.durations.getValue(it)) }),
        )
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun symptomsUseCase(impl: MedicalTermsUseCaseImpl): SymptomsUseCase
    }
}
