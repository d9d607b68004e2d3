package com.ralbevio.data.wizard.domain.model.phoneverificationpage

import com.google.gson.annotations.SerializedName

/**
 * How the verification page was left: the code was entered, or a new one was asked for.
 */
enum class Submission {
    @SerializedName("verify")
    VERIFY,

    @SerializedName("resend")
    RESEND,

    @SerializedName("call")
    CALL
}
