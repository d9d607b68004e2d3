// Stand-in for androidx.browser's CustomTabsIntent (androidx.browser is served by no registry here): the page opens
// in the device's browser through a plain VIEW intent; the builder's options change nothing.
package androidx.browser.customtabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

class CustomTabsIntent private constructor(val intent: Intent) {
    /** Opens [url] from [context]. */
    fun launchUrl(context: Context, url: Uri) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent.setData(url))
    }

    class Builder {
        fun setShowTitle(showTitle: Boolean): Builder = this

        fun build(): CustomTabsIntent = CustomTabsIntent(Intent(Intent.ACTION_VIEW))
    }
}
