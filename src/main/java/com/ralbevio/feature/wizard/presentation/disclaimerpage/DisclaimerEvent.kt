package com.ralbevio.feature.wizard.presentation.disclaimerpage

/** What the disclaimer page asks of its fragment. */
sealed class DisclaimerEvent {
    /** A button's action: [Submit] accepts the disclaimer. */
    sealed class ActionTrigger : DisclaimerEvent() {
        class Submit : ActionTrigger()
    }
}
