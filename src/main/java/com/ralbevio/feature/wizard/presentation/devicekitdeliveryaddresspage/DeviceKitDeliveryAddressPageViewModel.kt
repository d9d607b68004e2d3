/*
 * Holds the delivery address fields and their validation limits, and signals the fragment when an
 * address is submitted. Creation loads the page data from saved state and copies its stored
 * address, minimum lengths and zip regex into the state. The validity checks read those limits
 * back from stateValue. Every edit action overwrites one field, while submit overwrites all five
 * and then sends a Unit event.
 */
package com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import devicekitaddress.CityChanged
import devicekitaddress.DeviceKitAction
import devicekitaddress.DeviceKitDeliveryAddressState
import devicekitaddress.Line1Changed
import devicekitaddress.Line2Changed
import devicekitaddress.StateChanged
import devicekitaddress.SubmitAddress
import devicekitaddress.ZipChanged
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = DeviceKitDeliveryAddressPageViewModel.Factory::class)
class DeviceKitDeliveryAddressPageViewModel @AssistedInject constructor(
    @Assisted initialState: DeviceKitDeliveryAddressState,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<DeviceKitDeliveryAddressState, DeviceKitAction>(initialState) {

    /**
     * The channel has no buffer: send suspends until the fragment collects, and each event reaches
     * only one collector.
     */
    private val eventChannel = Channel<Unit>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The page data may be absent. In that case every copied field stays null, the minimum
            // lengths fall back to 0, and the zip regex falls back to an empty string.
            val pageData = savedStateHandle.get<PageData.DeviceKitDeliveryAddressPageData>("page")
            val child = pageData?.deviceKitDeliveryAddressPageContext
            setState {
                copy(
                    pageData = pageData,
                    addressLine1 = child?.address?.addressLine1,
                    addressLine2 = child?.address?.addressLine2,
                    addressLine1MinLength = child?.deviceKitDeliveryAddressLine1Form
                        ?.minimumLineLength?.toLong() ?: 0L,
                    city = child?.address?.city,
                    cityMinLength = child?.deviceKitDeliveryAddressCityForm
                        ?.minimumLineLength?.toLong() ?: 0L,
                    state = child?.address?.state,
                    zipCode = child?.address?.zipCode,
                    zipCodeRegex = child?.deviceKitDeliveryAddressZipCodeForm?.validationRegex ?: "",
                )
            }
        }
    }

    /**
     * This is a length check against the stored minimum. With a minimum of 3, "ab" fails and "abc"
     * passes; with the default of 0, even an empty line passes.
     */
    fun isLine1Valid(addressLine1: String): Boolean = stateValue.addressLine1MinLength != null &&
            addressLine1.length >= stateValue.addressLine1MinLength!!

    fun isCityValid(city: String): Boolean = stateValue.cityMinLength != null &&
            city.length >= stateValue.cityMinLength!!

    /**
     * matches needs the whole string to fit the pattern. With a pattern of five digits, "12345"
     * passes but "12345-6789" fails. An absent or empty regex makes every zip invalid.
     */
    fun isZipCodeValid(zipCode: String): Boolean = !stateValue.zipCodeRegex.isNullOrEmpty() &&
            Regex(stateValue.zipCodeRegex!!).matches(zipCode)

    override fun processImpl(action: DeviceKitAction) {
        when (action) {
            is SubmitAddress -> viewModelScope.launch {
                setState {
                    copy(
                        addressLine1 = action.line1,
                        addressLine2 = action.line2,
                        city = action.city,
                        state = action.state,
                        zipCode = action.zip,
                    )
                }
                // The event is sent only after the fields are set, because triggerContinue in the
                // fragment reads the address back from stateValue.
                eventChannel.send(Unit)
            }
            is Line1Changed -> viewModelScope.launch { setState { copy(addressLine1 = action.addressLine1) } }
            is Line2Changed -> viewModelScope.launch { setState { copy(addressLine2 = action.addressLine2) } }
            is CityChanged -> viewModelScope.launch { setState { copy(city = action.city) } }
            is StateChanged -> viewModelScope.launch { setState { copy(state = action.state) } }
            is ZipChanged -> viewModelScope.launch { setState { copy(zipCode = action.zipCode) } }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<DeviceKitDeliveryAddressState, DeviceKitDeliveryAddressPageViewModel>
}
