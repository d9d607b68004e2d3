// Stand-in for the Google Places SDK (Google's own repository, not served here): keeps the API key
// that the app initializes it with; no place search back end.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "API Key must not be null or empty" }
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null
}
