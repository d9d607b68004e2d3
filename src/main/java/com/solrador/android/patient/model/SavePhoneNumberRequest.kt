/*
 * Data class holding a phone number string and its PhoneNumberType, inheriting from Base2Request.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

data class SavePhoneNumberRequest(var phone_number: String, var phone_number_type: PhoneNumberType) : Base2Request()
