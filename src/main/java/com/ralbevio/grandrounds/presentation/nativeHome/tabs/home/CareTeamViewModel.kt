package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import careteam.CareTeamPhoneNumberUseCase
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** What the care team member's sheet offers: a chat (in its conversation, else the team's), a call, help now. */
sealed class Action {
    data object NotAvailableDCC : Action()
    data class Message(val conversationId: String?) : Action()
    data class Call(val phone: String) : Action()
}

sealed class CareTeamVMState {
    data class LaunchIntent(val intent: Intent) : CareTeamVMState()
    data class Loading(val isLoading: Boolean) : CareTeamVMState()
    data class Actions(val actions: List<Action>) : CareTeamVMState()
}

/** Backs the care team member's sheet: the ways to reach the member, the call once the support number is read. */
@HiltViewModel
class CareTeamViewModel @Inject constructor(
    private val careTeamPhoneNumberUseCase: CareTeamPhoneNumberUseCase,
) : ViewModel() {
    val viewState = MutableLiveData<CareTeamVMState>()

    fun getActions(careTeamMember: CareTeamParticipant?) {
        viewState.value = CareTeamVMState.Loading(true)
        viewModelScope.launch {
            val phone = careTeamPhoneNumberUseCase()
            val actions = buildList {
                if (careTeamMember != null) add(Action.Message(null))
                if (phone.isNotEmpty()) add(Action.Call("tel:$phone"))
            }
            viewState.value = CareTeamVMState.Actions(actions)
        }
    }
}
