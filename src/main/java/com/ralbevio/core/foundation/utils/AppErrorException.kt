/*
 * Wraps an AccountError as an Exception whose message is that error's errorMessage.
 */
package com.ralbevio.core.foundation.utils

import errors.AccountError

class AppErrorException(error: AccountError) : Exception() {

    private val errorMessage: String = error.errorMessage
    override val message: String
        get() = errorMessage
}
