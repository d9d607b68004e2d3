/*
 * Holds the release page's state and changes it only through actions sent by the fragment. Each
 * signing action saves its own field and works out showBtnSign again. Sign is enabled when terms
 * are agreed and there is either a drawn bitmap or a non-empty typed name.
 */
package com.ralbevio.feature.wizard.presentation.medicalreleaseformpage

import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import releaseform.ClearAction
import releaseform.ExpandToggleListener
import releaseform.LoadPage
import releaseform.MedicalReleaseFormPageState
import releaseform.NoButtonClickListener
import releaseform.ReleaseFormAction
import releaseform.SafeClickListener
import releaseform.SelectTab

@HiltViewModel(assistedFactory = MedicalReleaseFormPageViewModel.Factory::class)
class MedicalReleaseFormPageViewModel @AssistedInject constructor(@Assisted initialState: MedicalReleaseFormPageState) :
    BaseViewModel<MedicalReleaseFormPageState, ReleaseFormAction>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MedicalReleaseFormPageState, MedicalReleaseFormPageViewModel>

    /**
     * Each branch mixes the new value from the action with the current values of the other fields,
     * read before setState. For example, with agreedToTerms true and fullName "Ann", a ClearAction
     * still leaves showBtnSign true. With fullName empty, the same ClearAction makes it false.
     */
    override fun processImpl(action: ReleaseFormAction) {
        when (action) {
            is LoadPage -> {
                setState { copy(pageData = action.page) }
            }

            is ExpandToggleListener -> {
                // Agreement is the field being changed here, so it comes from the action while the
                // signature inputs come from state.
                val canSign = stateFlow.value.signatureBitmap != null || !stateFlow.value.fullName.isNullOrEmpty()
                setState { copy(showBtnSign = canSign && action.agreedToTerms, agreedToTerms = action.agreedToTerms) }
            }

            is SafeClickListener -> {
                val canSign = (action.bitmap != null || !stateFlow.value.fullName.isNullOrEmpty()) && stateFlow.value.agreedToTerms
                setState { copy(showBtnSign = canSign, signatureBitmap = action.bitmap) }
            }

            is NoButtonClickListener -> {
                val canSign = (action.text.isNotEmpty() || stateFlow.value.signatureBitmap != null) && stateFlow.value.agreedToTerms
                setState { copy(showBtnSign = canSign, fullName = action.text) }
            }

            // Only the bitmap is dropped, so a typed name alone can still enable Sign.
            ClearAction -> {
                val canSign = !stateFlow.value.fullName.isNullOrEmpty() && stateFlow.value.agreedToTerms
                setState { copy(showBtnSign = canSign, signatureBitmap = null) }
            }

            is SelectTab -> setState { copy(currentTab = action.tab) }
        }
    }
}
