package rb

import android.content.Context

/** Whether the device is a tablet: its smallest side is 600dp or more. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
