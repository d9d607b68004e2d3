package documentdetails

import com.ralbevio.core.network.utils.DownloadManagerImpl
import hb.Preferences

/** A visit document shown in the web view: its download (the file once on the device), kind, address and name. */
data class DocumentDetailsWebViewState(
    val preferences: Preferences,
    val fileType: DownloadManagerImpl.DownloadFileType,
    val url: String,
    val name: String,
)

/** A failed download, told to the member. */
data class ShowErrorEvent(val message: String)
