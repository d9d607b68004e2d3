package com.ralbevio.grandrounds.presentation.insurance

import android.os.Parcel
import com.ralbevio.core.network.type.RelationshipTypesEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A person handed between screens: written to a parcel and read back the same, with or without a relationship. */
@RunWith(RobolectricTestRunner::class)
class PersonTest {
    private fun roundTrip(p: Person): Person {
        val parcel = Parcel.obtain()
        p.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Person.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test fun survivesAParcel() {
        val spouse = Person("2", "Ana", "Lee", false, RelationshipTypesEnum.values().first())
        assertEquals(spouse, roundTrip(spouse))
        val self = Person("1", "Bo", "Lee", isCurrentUser = true)
        assertEquals(self, roundTrip(self))
    }
}
