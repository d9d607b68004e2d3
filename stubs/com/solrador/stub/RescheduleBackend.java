// Stand-in for the older app's JSON-RPC back end, continued: moving a booked visit.
// Part of JsonRpcServer (which registers these methods); it works on the server's appointments and held slots, so a
// moved appointment reads back at its new time. The method names are the stand-in's own (named after the app's calls).
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

public class RescheduleBackend {
    private final Map<Integer, ObjectNode> appointments;
    private final Map<String, Long> holds;
    private final MyHealthBackend.SignedIn signedIn;

    RescheduleBackend(Map<String, JsonRpcServer.Method> methods, Map<Integer, ObjectNode> appointments, Map<String, Long> holds,
                      MyHealthBackend.SignedIn signedIn) {
        this.appointments = appointments;
        this.holds = holds;
        this.signedIn = signedIn;
        methods.put("appointment.reschedule", params -> reschedule(params, "doctor_id"));
        methods.put("psych_appointment.reschedule", params -> reschedule(params, "psychologist_id"));
        methods.put("appointment.release_hold", this::release);
        methods.put("psych_appointment.release_hold", this::release);
    }

    /**
     * Moves the member's appointment call_id (with its kind of provider) to the time the hold appointment_hold_id
     * keeps with provider_id at appointment_time; the hold is used up. A time no longer held fails as not available;
     * an appointment joined or ended is not found.
     */
    private Object reschedule(JsonNode params, String providerField) throws JsonRpcServer.RpcError {
        signedIn.require();
        ObjectNode appointment = appointments.get(params.path("call_id").asInt());
        if (appointment == null || appointment.path(providerField).asInt() == 0
                || appointment.path("accepted").asBoolean(false) || appointment.path("end_status").asInt(0) != 0) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such appointment");
        }
        int time = params.path("appointment_time").asInt();
        String slot = params.path("provider_id").asInt() + "@" + time;
        synchronized (holds) {
            Long holder = holds.get(slot);
            if (holder == null || holder != params.path("appointment_hold_id").asLong()) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.APPOINTMENT_NOT_AVAILABLE, "That time is no longer available");
            }
            holds.remove(slot);
        }
        synchronized (appointment) {
            appointment.put("appointment_time", time);
            if (appointment.path("appointment_info").isObject()) ((ObjectNode) appointment.get("appointment_info")).put("appointment_time", time);
            return appointment.deepCopy();
        }
    }

    /** The start of appointment [callId] (seconds), as the server has it; -1 when there is none. */
    public int appointmentTime(int callId) {
        ObjectNode appointment = appointments.get(callId);
        return appointment == null ? -1 : appointment.path("appointment_time").asInt();
    }

    /** Every held time lapses (the holds ran out, or others took the times). */
    public void expireHolds() {
        holds.clear();
    }

    /** Lets the hold appointment_hold_id go; false when it keeps nothing. */
    private Object release(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        synchronized (holds) {
            return holds.values().remove(params.path("appointment_hold_id").asLong());
        }
    }
}
