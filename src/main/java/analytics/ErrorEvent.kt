package analytics

import com.google.gson.annotations.SerializedName

/** An error a page met, named by [errorName]. */
class ErrorEvent : AnalyticsEvent2("Error") {
    @SerializedName("Error Name")
    var errorName: String? = null
}
