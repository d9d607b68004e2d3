package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only screenEnum is required; the other two fields default to Optional.Absent.
 */
data class SubmissionInfo(
    val screenEnum: WorkflowScreen,
    val screenVersion: Optional<String?> = Optional.Absent,
    val submittedData: Optional<AllScreenData?> = Optional.Absent
)
