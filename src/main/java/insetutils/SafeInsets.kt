package insetutils

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import windowinsets.toInsets

/** The room the system bars and display cutout take at each edge. */
fun WindowInsetsCompat.safeInsets(): Insets = toInsets()
