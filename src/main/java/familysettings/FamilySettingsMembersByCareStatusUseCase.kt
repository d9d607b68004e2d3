package familysettings

import arrow.core.Either
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMembersByCareStatus
import com.ralbevio.grandrounds.data.model.CustomError

/** Reads the family of the signed-in account, grouped by care status. */
fun interface FamilySettingsMembersByCareStatusUseCase {
    suspend operator fun invoke(): Either<CustomError, FamilySettingsMembersByCareStatus>
}
