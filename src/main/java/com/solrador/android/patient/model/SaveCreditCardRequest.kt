/*
 * Request body for saving a credit card, with a nested billing address that is derived from the
 * optional postal code.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
data class SaveCreditCardRequest(var card_number: String,
                                 var expiration_month: String,
                                 var expiration_year: String,
                                 var cvv: String,
                                 private var postalCode: String? = null): Base2Request() {
    lateinit var address_info: SaveAddressRequest

    /**
     * Runs at construction, so address_info is always set; the other address parts stay null and
     * NON_DEFAULT leaves them out of its JSON.
     */
    init {
        address_info = SaveAddressRequest(postal_code = postalCode, address_type = AddressType.BILLING)
    }
}
