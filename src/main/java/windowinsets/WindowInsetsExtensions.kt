package windowinsets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** The room the system bars and display cutout take at each edge. */
fun WindowInsetsCompat.toInsets(): Insets =
    getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

fun WindowInsetsCompat.systemInsets(): Insets = toInsets()
