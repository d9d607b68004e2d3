package analytics

import com.amplitude.core.events.BaseEvent

/** An event of the wellness onboarding modal (its type and properties are set where it is sent). */
class OnboardingEvent : BaseEvent()
