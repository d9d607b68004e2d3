package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons named by type; each draws a plain material icon in place of the icon set's art. */
enum class IconType(val vector: ImageVector) {
    CloseBold(Icons.Filled.Close),
}

/** Draws [type] tinted [tint]. */
@Composable
fun Icon(type: IconType, modifier: Modifier = Modifier, contentDescription: String? = null, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(type.vector, contentDescription, modifier, tint)
