package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import urls.BaseUrls

/** Opens a screen flow or link of the back end (an action center card's) through the app's deep links. */
object ScreenFlowRouter {
    /** The app link that [link] names: a path is taken under the app's own link host. */
    fun toDestination(link: String): Uri =
        Uri.parse(if (Uri.parse(link).scheme == null) APP_LINK_BASE + link.removePrefix("/") else link)

    /** An intent that opens [destination] in this app. */
    fun intent(context: Context, destination: Uri): Intent =
        Intent(Intent.ACTION_VIEW, destination).setPackage(context.packageName)

    /** The host DeepLinkActivity answers, whose paths the deep-link manager routes. */
    private const val APP_LINK_BASE = "${BaseUrls.PRODUCTION}/"
}
