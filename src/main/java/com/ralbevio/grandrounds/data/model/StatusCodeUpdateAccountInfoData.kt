package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.StatusCode
import com.ralbevio.grandrounds.UpdateAccountProfileInfoMutation

/** The status code with which the server answered an update of the account's profile details. */
data class StatusCodeUpdateAccountInfoData(val statusCode: StatusCode) {
    companion object {
        fun map(status: UpdateAccountProfileInfoMutation.Status): StatusCodeUpdateAccountInfoData =
            StatusCodeUpdateAccountInfoData(status.statusCode)
    }
}
