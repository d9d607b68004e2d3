package links

import android.net.Uri

/** The form in which a received app link is matched and kept (AppLevelData's app links): the whole link. */
object DeepLinkParser {
    fun toDeepLinkString(uri: Uri): String = uri.toString()
}
