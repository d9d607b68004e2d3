package icons

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

/**
 * The design system's icons that the screens name. The icon set's art is not in the tree: each
 * draws a plain material icon in its place.
 */
enum class AppIcon(val vector: ImageVector) {
    MeetingCameraRegular(Icons.Filled.Call),
    EmpathyHeartOutsideRegular(Icons.Filled.Favorite),
    PersonSpecialistStarRegular(Icons.Filled.Person),
    ChatConsultationRegular(Icons.Filled.Email),
    CheckBold(Icons.Filled.Check),
}

/** [AppIcon] under the name some screens use. */
typealias IconSet = AppIcon

/** Draws [icon] tinted [color]. */
@Composable
fun IconImage(
    icon: AppIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color = Color.Unspecified,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Image(
        imageVector = icon.vector,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
    )
}
