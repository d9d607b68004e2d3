// Stand-in for the older app's JSON-RPC back end, continued: the appointment screen's methods.
// Part of JsonRpcServer (which registers these methods); it works on the server's appointments, so a cancelled
// appointment reads back cancelled.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.function.Supplier;

public class AppointmentScreenBackend {
    public static final int APPOINTMENT_CANNOT_BE_CANCELLED = 11030;
    public static final int CANCELLATION_FEE_CONFIRMATION_REQUIRED = 11031;
    /** CallEndStatus: cancelled by the member with the late fee, or free of charge. */
    public static final int CHARGED_CANCELLATION = 13, FREE_CANCELLATION = 14;

    private final ObjectMapper mapper;
    private final Map<Integer, ObjectNode> appointments;
    private final Supplier<ObjectNode> settings;
    private final MyHealthBackend.SignedIn signedIn;

    AppointmentScreenBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Map<Integer, ObjectNode> appointments,
                             Supplier<ObjectNode> settings, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.appointments = appointments;
        this.settings = settings;
        this.signedIn = signedIn;
        methods.put("appointment.cancel", params -> cancel(params, "doctor_id", "md_appointment_cancellation_limit_minutes"));
        methods.put("psych_appointment.cancel", params -> cancel(params, "psychologist_id", "psych_appointment_cancellation_limit_minutes"));
        // The video service of a visit: the one the app prefers, with a token for it.
        methods.put("call.assign_video_type", params -> {
            signedIn.require();
            ObjectNode appointment = appointments.get(params.path("call_id").asInt());
            if (appointment == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such appointment");
            ObjectNode result = mapper.createObjectNode();
            result.put("video_client_type", params.path("preferred_video_client_type").asInt());
            result.putObject("token_info").put("token", "video-" + params.path("call_id").asInt()).put("identity", "member");
            return result;
        });
    }

    /**
     * Cancels the member's appointment call_id with its kind of provider. One already joined or
     * ended cannot be; within the settings' limit of minutes before its start the late fee applies,
     * and the cancel must agree to it (pay_cancellation_fee) or is refused to be confirmed.
     */
    private Object cancel(JsonNode params, String providerField, String limitField) throws JsonRpcServer.RpcError {
        signedIn.require();
        ObjectNode appointment = appointments.get(params.path("call_id").asInt());
        if (appointment == null || appointment.path(providerField).asInt() == 0) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such appointment");
        }
        synchronized (appointment) {
            if (appointment.path("accepted").asBoolean(false) || appointment.path("end_status").asInt(0) != 0) {
                throw new JsonRpcServer.RpcError(APPOINTMENT_CANNOT_BE_CANCELLED, "This appointment can no longer be cancelled");
            }
            long minutesLeft = (appointment.path("appointment_time").asLong() - System.currentTimeMillis() / 1000) / 60;
            boolean late = !appointment.path("free_cancellation").asBoolean(false) && minutesLeft < settings.get().path(limitField).asInt(0);
            if (late && !params.path("pay_cancellation_fee").asBoolean(false)) {
                throw new JsonRpcServer.RpcError(CANCELLATION_FEE_CONFIRMATION_REQUIRED, "A late cancellation is charged");
            }
            appointment.put("end_status", late ? CHARGED_CANCELLATION : FREE_CANCELLATION);
            return true;
        }
    }

    /** The end status of appointment [callId] (0: still booked). */
    public int endStatus(int callId) {
        ObjectNode appointment = appointments.get(callId);
        return appointment == null ? -1 : appointment.path("end_status").asInt(0);
    }
}
