package usecase

import com.ralbevio.data.wizard.domain.model.PageData
import symptoms.SymptomsEffect
import symptoms.SymptomsState

/** The symptoms page's rules: reading the page, opening and closing a symptom, checking and sending the answers. */
interface SymptomsUseCase {
    suspend fun loadSymptoms(currentState: SymptomsState, initialData: PageData.SymptomsData): SymptomsEffect

    /** [symptomName] picked and opened ([expanded]) or closed; null for a symptom the page does not offer. */
    suspend fun handleSymptomAction(currentState: SymptomsState, symptomName: String, expanded: Boolean): SymptomsState?

    suspend fun saveSymptoms(symptomState: SymptomsState): SymptomsEffect
}

/** The same use case as the specialist page names it. */
typealias UseCase = SymptomsUseCase
