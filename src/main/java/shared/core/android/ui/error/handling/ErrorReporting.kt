package shared.core.android.ui.error.handling

import androidx.fragment.app.Fragment
import com.solrador.android.patient.misc.ErrorHandler

/** Shows [error] to the member on this fragment's screen (as ErrorHandler.reportError). */
fun Fragment.reportError(error: Throwable) = ErrorHandler.reportError(this, error)
