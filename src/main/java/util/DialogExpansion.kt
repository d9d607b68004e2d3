package util

import android.content.Context
import android.content.res.Configuration

/** Whether a bottom sheet should open fully here: in landscape or with enlarged text, its collapsed height hides too much. */
fun Context.shouldExpandDialog(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || resources.configuration.fontScale > 1.3f
