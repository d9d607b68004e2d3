package windowinsets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** The same edges as [toInsets] under the name the lock screen calls (BlockerWithBiometricActivity). */
fun WindowInsetsCompat.getInsets(): Insets = toInsets()
