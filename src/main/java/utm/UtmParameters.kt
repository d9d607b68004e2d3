package utm

import android.net.Uri

/** The campaign (UTM) parameters of the last link that opened the app. */
object UtmParameters {
    var current: Map<String, String> = emptyMap()
        private set

    fun set(parameters: Map<String, String>) {
        current = parameters
    }
}

/** Keeps this link's utm_* query parameters as the current campaign parameters (when it has any). */
fun Uri.extractAndSetUtmParameters() {
    val utm = queryParameterNames.filter { it.startsWith("utm_") }
        .mapNotNull { name -> getQueryParameter(name)?.let { name to it } }.toMap()
    if (utm.isNotEmpty()) UtmParameters.set(utm)
}
