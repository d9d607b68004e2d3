/*
 * Carries the details of a finished call as a JSON request body, with Jackson mapping each
 * property to a snake_case key. The nested Builder collects values through chained setters, and
 * build() passes them to the constructor. Any value not set stays zero, and end_status stays null.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.call.CallEndStatus
import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class EndCallRequest(

    @JsonProperty("call_id")
    var call_id: Int = 0,

    @JsonProperty("duration")
    var duration: Long = 0,

    @JsonProperty("start_time")
    var start_time: Long = 0,

    @JsonProperty("end_time")
    var end_time: Long = 0,

    @JsonProperty("segment_count")
    var segment_count: Int = 0,

    @JsonProperty("end_status")
    var end_status: CallEndStatus?,

    @JsonProperty("provider_type")
    var providerType: Int = 0

) : Base2Request() {

    /**
     * Each setter stores its argument and returns the same instance, so calls can be chained in
     * any order before build().
     */
    class Builder {
        private var call_id: Int = 0
        private var duration: Long = 0
        private var end_status: CallEndStatus? = null
        private var end_time: Long = 0
        private var provider_type: Int = 0
        private var segment_count: Int = 0
        private var start_time: Long = 0

        fun build(): EndCallRequest {
            // Arguments are positional, so their order must follow the constructor: call_id,
            // duration, start_time, end_time, segment_count, end_status, then provider type.
            return EndCallRequest(call_id, duration, start_time, end_time, segment_count, end_status, provider_type)
        }

        fun call_id(call_id: Int): Builder {
            this.call_id = call_id
            return this
        }

        fun duration(duration: Long): Builder {
            this.duration = duration
            return this
        }

        fun end_status(end_status: CallEndStatus): Builder {
            this.end_status = end_status
            return this
        }

        fun end_time(end_time: Long): Builder {
            this.end_time = end_time
            return this
        }

        /**
         * Only the integer from CallType.value() is kept, and it ends up in the providerType
         * property.
         */
        fun providerType(type: CallType): Builder {
            this.provider_type = type.value()
            return this
        }

        fun segment_count(segment_count: Int): Builder {
            this.segment_count = segment_count
            return this
        }

        fun start_time(start_time: Long): Builder {
            this.start_time = start_time
            return this
        }
    }
}
