/*
 * Derives the token issuer by replacing "oauth." with "auth." in the Auth0 domain URL.
 */
package com.ralbevio.grandrounds.extensions

import com.auth0.android.Auth0
import javax.inject.Provider

val Provider<Auth0>.tokenIssuer: String
    get() = get().getDomainUrl().replace("oauth.", "auth.")
