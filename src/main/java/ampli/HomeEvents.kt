package ampli

import com.amplitude.core.events.BaseEvent

/**
 * The home page's analytics events in the form the analytics code generator gives them: each
 * caller sets the event type and properties before tracking it.
 */
class ViewEvent : BaseEvent()

class ClickEvent : BaseEvent()

class RenderedEvent : BaseEvent()

class HomepageModuleViewEvent : BaseEvent()
