package com.ralbevio.feature.wizard.presentation.confirminsurance

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.ralbevio.grandrounds.presentation.nativeHome.profile.MaskToggleClickListener
import confirminsurancecontract.ConfirmInsuranceAction
import confirminsurancecontract.ConfirmInsuranceLoader
import confirminsurancecontract.ConfirmInsuranceState
import confirminsurancecontract.LoadAction
import confirminsurancecontract.SelectPlanType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel
@StabilityInferred(parameters = 0)
class ConfirmInsuranceViewModel @Inject constructor(
    initialState: ConfirmInsuranceState,
) : BaseViewModel<ConfirmInsuranceState, ConfirmInsuranceAction>(initialState) {

    private val actions = Channel<ConfirmInsuranceAction>()
    val eventFlow = actions.receiveAsFlow()
     /**
      * This holds an option id, not a label.
      */
     var selectedPlanType: String = ""
     var planTypeOptions: Map<String, String> = mapOf()

    override fun processImpl(action: ConfirmInsuranceAction) {
        when (action) {
            is LoadAction -> {
                val data = action.data
                val confirmInsuranceContext = data.confirmInsuranceContext
                // The map goes from label to id. If two options share a label, `associate` keeps
                // the later id.
                val planTypeOptions: Map<String, String> = confirmInsuranceContext.planTypeInput.options.associate { it.label to it.id }
                planTypeOptions.let {
                    this.planTypeOptions = it
                }
                // Without a default id, `selectedPlanType` keeps its previous value, which is
                // empty on the first load.
                confirmInsuranceContext.planTypeInput.defaultValueID?.let {
                    selectedPlanType = it
                }
                setState(MaskToggleClickListener(confirmInsuranceContext, confirmInsuranceContext, this, 9))

                viewModelScope.launch(block = ConfirmInsuranceLoader(data, this, null))
            }
            is SelectPlanType -> {
                // Throws `IllegalArgumentException` for a label that is not among the loaded
                // options, including before any `LoadAction`.
                selectedPlanType = requireNotNull(planTypeOptions[action.label])
            }
        }
    }
}
