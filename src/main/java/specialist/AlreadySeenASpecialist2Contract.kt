package specialist

import android.os.Parcelable
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.parcelize.Parcelize

/** A kind of specialist the member can name: its [label] shown, its [value] sent. */
@Parcelize
data class SpecialistType(val label: String, val value: String) : Parcelable

/** The specialist page's texts and the kinds of specialist it knows. */
@Parcelize
data class AlreadySeenASpecialist2Options(
    val pageHeader: String = "",
    val pageSubheader: String = "",
    val specialistTypeLabel: String = "",
    val specialistTypes: List<SpecialistType> = emptyList(),
) : Parcelable

/** A specialist suggested (the one seen before), as the member picks it. */
data class SpecialistOption(val label: String)

/** The specialist page: loading, the specialists suggested and the one picked, the answers given before, and the page's texts. */
data class AlreadySeenASpecialist2State(
    val isLoading: Boolean,
    val specialistSuggestions: List<String>,
    val pageHeader: String,
    val pageSubheader: String,
    val specialistName: String,
    val isNextEnabled: Boolean,
    val why: String,
    val selected: SpecialistOption?,
    val showBanner: Boolean,
    val initialSpecialist: String?,
    val specialistType: String,
    val initialWhy: String?,
    val isSubmitting: Boolean,
    val options: AlreadySeenASpecialist2Options,
    val tokenError: String,
    val bannerText: String?,
    val isDone: Boolean,
)

sealed class AlreadySeenASpecialist2Action {
    data class Load(val data: PageData.AlreadySeenASpecialist2Data) : AlreadySeenASpecialist2Action()

    data class Select(val info: SpecialistOption) : AlreadySeenASpecialist2Action()

    data class Text(val value: String) : AlreadySeenASpecialist2Action()

    /** The kind of specialist [value] was added as a token. */
    data class TokenSelected(val value: String) : AlreadySeenASpecialist2Action()

    data object ClearValue : AlreadySeenASpecialist2Action()

    data class Why(val value: String) : AlreadySeenASpecialist2Action()
}
