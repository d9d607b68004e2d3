package ampli

import com.amplitude.core.events.BaseEvent

/** The brand the app runs as ([config.AppConfig.activeBrandName]), sent with the home's care team events. */
enum class ContactCareCardActiveBrand(val value: String) { DOD("DOD"), IH("IH") }

enum class ViewCareTeamModuleActiveBrand(val value: String) { DOD("DOD"), IH("IH") }

enum class ClickCareTeamModuleTileActiveBrand(val value: String) { DOD("DOD"), IH("IH") }

/** The home's care team module was shown (its type and properties are set where it is sent). */
class ViewCareTeamModule : BaseEvent()

/** A tile of the home's care team module was pressed. */
class ClickCareTeamModuleTile : BaseEvent()

/** The Walmart wellness promotion card was shown. */
class ViewWalmartWellnessPromo : BaseEvent()
