package com.ralbevio.feature.wizard.presentation.pickproviderlocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.grandrounds.presentation.coverage.CareTeamTileClickListener
import com.ralbevio.grandrounds.presentation.nativeHome.profile.MaskToggleClickListener
import kotlinx.coroutines.channels.Channel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import o70.s_2
import providerlocation.ContinueJob
import providerlocation.ContinueTapped
import providerlocation.MaxDistanceSelected
import providerlocation.PickProviderLocationAction
import providerlocation.PickProviderLocationState
import providerlocation.SelectionReducer
import providerlocation.StartPageJob
import providerlocation.VisitTypeSelected

@HiltViewModel
class PickProviderLocationViewModel @Inject constructor(
    initialState: PickProviderLocationState,
    savedStateHandle:SavedStateHandle
):BaseViewModel<PickProviderLocationState, PickProviderLocationAction>(initialState) {
    val eventChannel = Channel()
    val events = s_2.y(eventChannel)

    init {

        val page = savedStateHandle.get<PageData.PickProviderLocationData>(
            "page"
        )
        // Without a "page" entry, the state stays the initial one and no start job is launched.
        page?.let {
            val pickProviderLocationContext = it.pickProviderLocationContext
            val maxDistanceFormValue = pickProviderLocationContext.maxDistanceFormValues
            // This is keyed by label, so on duplicate labels the last id wins. For example, ("10",
            // "a") and ("10", "b") give "10" to "b".
            val maxDistanceFormValueMap : Map<String, String>
            = maxDistanceFormValue.associate {pair->
                pair.label to pair.id }
            // The state is set before the start job is launched.
            setState(MaskToggleClickListener(pickProviderLocationContext, maxDistanceFormValueMap, it, 8))
            viewModelScope.launch(block = StartPageJob(it, this, null))
        }

    }


    override fun processImpl(action: PickProviderLocationAction) {
        when(action) {
            is MaxDistanceSelected -> {
                val selectedId = action.id
                // The form values are read from the state current when the action is handled, not
                // from the page's original values.
                val maxDistanceFormValues = stateValue.maxDistanceFormValues
                setState(SelectionReducer(0, maxDistanceFormValues, selectedId))
            }
            is VisitTypeSelected -> {
                val selectedValue = action.value
                val clinicalVisitType = stateValue.clinicalVisitType
                setState(CareTeamTileClickListener(29, clinicalVisitType, selectedValue))
            }

            is ContinueTapped -> {
                // Each tap launches a new job; nothing here stops a second one while the first is
                // still running.
                viewModelScope.launch(block = ContinueJob(this, null))
            }
        }
    }
}
