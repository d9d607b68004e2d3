/*
 * Initializes the Google Places SDK with the new Places API enabled, using the application context
 * and the Maps API key from AppKeys.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import core.AppInitializer
import core.AppKeys
import com.google.android.libraries.places.api.Places

class GooglePlacesInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val appKeys: AppKeys,
) : AppInitializer {

    override fun init() {
        Places.initializeWithNewPlacesApiEnabled(appContext, appKeys.googleMapsApiKey)
    }
}
