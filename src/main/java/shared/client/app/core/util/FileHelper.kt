package shared.client.app.core.util

import android.content.Context
import java.io.File

/** Files the older app saves (downloaded PDFs, ...): a name is kept in the app's files folder. */
object FileHelper {
    /** The file [path] names: as given when absolute, else in the app's files folder. */
    @JvmStatic
    fun fileFor(context: Context, path: String): File =
        File(path).takeIf { it.isAbsolute } ?: File(context.filesDir, path)
}
