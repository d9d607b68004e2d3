package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.StatusCode
import com.ralbevio.grandrounds.UpdateAccountMutation

/** The status code with which the server answered an account update. */
data class StatusCodeData(val statusCode: StatusCode) {
    companion object {
        fun map(status: UpdateAccountMutation.Status): StatusCodeData = StatusCodeData(status.statusCode)
    }
}
