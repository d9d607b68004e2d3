/*
 * Holds the device kit offer page's state, which is its nullable page data and its title, and the
 * action that carries the member's chosen option.
 */
package devicekitoffer

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.devicekitofferpage.DeviceKitOfferActionSelection

data class DeviceKitOfferPageStateHolder(
    val pageData: PageData.DeviceKitOfferPageData?,
    val title: String,
)

/** The member chose [actionSelection]. */
data class DeviceKitOfferPageAction(val actionSelection: DeviceKitOfferActionSelection)
