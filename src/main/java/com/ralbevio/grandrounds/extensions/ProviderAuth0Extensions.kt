package com.ralbevio.grandrounds.extensions

import a3.RemoteErrorMapper
import g60.Auth0Client

/**
 * Swaps every "oauth." in the client's base URL for "auth.", so oauth.example.com becomes
 * auth.example.com.
 */
val Auth0Client.tokenIssuer: String
    get() = (get() as RemoteErrorMapper).client.baseURL.replace("oauth.", "auth.")
