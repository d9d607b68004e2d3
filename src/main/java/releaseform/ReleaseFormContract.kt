package releaseform

import android.graphics.Bitmap
import com.ralbevio.data.wizard.domain.model.PageData

/** How the member signs: by drawing on the pad or by typing their full name. */
enum class SignatureMode { Draw, Type }

data class MedicalReleaseFormPageState(
    val pageData: PageData.MedicalReleaseFormPageData?,
    val agreedToTerms: Boolean,
    val showBtnSign: Boolean,
    val signatureBitmap: Bitmap?,
    val fullName: String?,
    val currentTab: SignatureMode,
)

sealed interface ReleaseFormAction

data class LoadPage(val page: PageData.MedicalReleaseFormPageData) : ReleaseFormAction

/** The agreement was ticked or unticked. */
data class ExpandToggleListener(val agreedToTerms: Boolean) : ReleaseFormAction

/** The pad's drawing changed (null once it is cleared). */
data class SafeClickListener(val bitmap: Bitmap?) : ReleaseFormAction

/** The typed name changed. */
data class NoButtonClickListener(val text: String) : ReleaseFormAction

data object ClearAction : ReleaseFormAction

data class SelectTab(val tab: SignatureMode) : ReleaseFormAction
