/*
 * Turns each HelpAction it is given into a one-off event that HelpActivity collects and carries
 * out. The action is sent back unchanged, from a coroutine, through a channel.
 */
package com.ralbevio.core.feature.activity.help

import androidx.lifecycle.viewModelScope
import help.HelpAction
import help.HelpState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

class HelpVM @Inject constructor() : BaseViewModel<HelpState, HelpAction>(
    initialState = HelpState(),
) {
    init {
        endInitialLoadTrace()
    }

    /**
     * Channel() with no capacity is a rendezvous channel: each send suspends until the collector
     * takes the action. Running the sends in viewModelScope keeps processImpl from blocking.
     */
    val eventChannel = Channel<HelpAction>()

    /**
     * receiveAsFlow hands each action to only one collector, so an action is carried out once.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    override fun processImpl(action: HelpAction) {
        when (action) {
            is HelpAction.HomeAction -> viewModelScope.launch { eventChannel.send(HelpAction.HomeAction) }
            is HelpAction.CallAction -> viewModelScope.launch { eventChannel.send(HelpAction.CallAction) }
            is HelpAction.EmailAction -> viewModelScope.launch { eventChannel.send(HelpAction.EmailAction) }
        }
    }
}
