package com.ralbevio.grandrounds.care.domain.model

import com.ralbevio.core.network.type.VideoMeetingStatusEnum

/** Where a clinical visit stands, as its card shows it. */
enum class ClinicalVisitStateEnum { ACTIVE, COMPLETED, CANCELLED }

/** Where a visit's video meeting stands. */
enum class VideoMeetingStatus {
    WAITING,
    STARTED,
    FINISHED;

    companion object {
        /** The back end's meeting status; null for one this version does not know. */
        fun from(status: VideoMeetingStatusEnum?): VideoMeetingStatus? = when (status) {
            VideoMeetingStatusEnum.waiting -> WAITING
            VideoMeetingStatusEnum.started -> STARTED
            VideoMeetingStatusEnum.finished -> FINISHED
            else -> null
        }
    }
}
