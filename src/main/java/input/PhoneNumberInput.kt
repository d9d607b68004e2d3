package input

import unnamed.SubmittedData

/** The phone number the member entered on the sign-up's phone step. */
data class PhoneNumberInput(val phoneNumber: String) : SubmittedData
