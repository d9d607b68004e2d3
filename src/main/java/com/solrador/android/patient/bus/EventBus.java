package com.solrador.android.patient.bus;

import javax.inject.Inject;

import shared.domain.app.core.bus.MessageBus;

/**
 * The first generation's event bus as its push service uses it (written from its caller, GcmIntentService): an event
 * is offered to the screens in front on the app's process-wide MessageBus; it is filtered when one of them took it.
 */
public class EventBus {
    private final MessageBus bus;

    @Inject
    public EventBus(MessageBus bus) {
        this.bus = bus;
    }

    /** Offers [event] to the screens in front; whether one took it (then the push service leaves it to that screen). */
    public boolean isFiltered(Object event) {
        return bus.post(event);
    }
}
