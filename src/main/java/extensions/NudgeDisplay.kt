package extensions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ralbevio.feature.user.enablementnudge.ui.EnablementNudgeBottomSheetDialog
import contextutils.findActivity

/** Whether an enablement nudge is on screen in this context's activity. */
fun Context.isNudgeDisplayed(): Boolean =
    (findActivity() as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(EnablementNudgeBottomSheetDialog.TAG) != null
