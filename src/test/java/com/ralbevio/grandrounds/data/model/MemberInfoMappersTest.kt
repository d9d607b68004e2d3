/*
 * Builds the profile query's member and the coverage query's answer by position, merges them with
 * mapToMemberInfoMe, and checks the fields on the merged member.
 */
package com.ralbevio.grandrounds.data.model

import com.ralbevio.grandrounds.SimplifiedMemberInfoCoverageQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoProfileQuery
import org.junit.Assert.assertEquals
import org.junit.Test

class MemberInfoMappersTest {
    /** The kept member record carries the profile's first name (the lock screen greets by it) beside the coverage part. */
    @Test
    fun profileAndCoveragePartsMakeOneMemberWithFirstName() {
        // The fourth positional argument is the first name that the test later reads back from the
        // merged member.
        val profile = SimplifiedMemberInfoProfileQuery.Member(
            "m1", "M-1", null, "Ada", "Lovelace", null, null, false, null, null, null, null, null, null
        )
        val coverage = SimplifiedMemberInfoCoverageQuery.Data(
            SimplifiedMemberInfoCoverageQuery.Me(
                "u1", null, "Ada Lovelace", true, null,
                SimplifiedMemberInfoCoverageQuery.Member("m1", "M-1", "h1", null, null, null, null)
            )
        )

        // The profile is the receiver and the coverage answer is the argument.
        val member = profile.mapToMemberInfoMe(coverage)

        assertEquals("Ada", member.firstName)
        // "M-1" appears in both parts, so this assertion does not show which part supplied the
        // member id.
        assertEquals("M-1", member.memberId)
        assertEquals(false, member.isExternalClinicUser)
    }
}
