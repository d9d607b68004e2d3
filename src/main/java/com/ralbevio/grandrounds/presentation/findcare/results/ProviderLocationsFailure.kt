/*
 * Carries one AccountError, exposed as errorMessage, as a failure value.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import errors.AccountError

data class ProviderLocationsFailure(val errorMessage: AccountError)
