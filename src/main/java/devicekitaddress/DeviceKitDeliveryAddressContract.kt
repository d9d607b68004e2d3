/*
 * Describes the device kit delivery address page's data: its state holds the page, the typed
 * address fields, and the limits for those fields (minimum lengths and a zip pattern). Its actions
 * either report one field's edit or submit the whole address.
 */
package devicekitaddress

import com.ralbevio.data.wizard.domain.model.PageData

data class DeviceKitDeliveryAddressState(
    val pageData: PageData.DeviceKitDeliveryAddressPageData?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine1MinLength: Long?,
    val city: String?,
    val cityMinLength: Long?,
    val state: String?,
    val zipCode: String?,
    val zipCodeRegex: String?,
)

sealed class DeviceKitAction

data class SubmitAddress(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
) : DeviceKitAction()

/**
 * Each field has its own edit action, carrying that field's new value, which may be null.
 */
data class Line1Changed(val addressLine1: String?) : DeviceKitAction()
data class Line2Changed(val addressLine2: String?) : DeviceKitAction()
data class CityChanged(val city: String?) : DeviceKitAction()
data class StateChanged(val state: String?) : DeviceKitAction()
data class ZipChanged(val zipCode: String?) : DeviceKitAction()
