// Stand-in for the older app's JSON-RPC back end, continued: the follow-up scheduler's calls.
// Part of JsonRpcServer (which registers these methods); data kept in memory. A provider's open times are kept by
// provider id; a time booked already (one of the server's appointments with that provider) is not open. Holding a
// time is the server's appointment.hold / psych_appointment.hold.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FollowUpBackend {
    private final ObjectMapper mapper;
    private final Map<Integer, ObjectNode> appointments;
    private final MyHealthBackend.SignedIn signedIn;
    /** Open times (seconds) by provider id. */
    private final Map<Integer, Set<Long>> openTimes = new ConcurrentHashMap<>();
    private final List<String> rejections = new CopyOnWriteArrayList<>();

    FollowUpBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Map<Integer, ObjectNode> appointments,
                    MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.appointments = appointments;
        this.signedIn = signedIn;
        // A doctor's open times from request_date on (any doctor's when no doctor_id is given).
        methods.put("follow_up.get_available_appointments", params -> available(params, "doctor_id"));
        // A therapist's or psychiatrist's open times from request_date (or now) on.
        methods.put("psych_follow_up.get_available_appointments", params -> available(params, "psychologist_id"));
        // The member declines the follow-up request, with the reason chosen.
        methods.put("follow_up.reject", params -> {
            signedIn.require();
            int request = params == null ? 0 : params.path("followup_request_id").asInt(0);
            if (request <= 0) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing followup_request_id");
            rejections.add(request + ": " + params.path("rejection_reason").asText());
            return true;
        });
    }

    /** Adds open times (seconds) of provider [providerId]. */
    public void putOpenTimes(int providerId, long... times) {
        Set<Long> kept = openTimes.computeIfAbsent(providerId, id -> new TreeSet<>());
        synchronized (kept) {
            for (long time : times) kept.add(time);
        }
    }

    /** The follow-up requests declined, as "request id: reason", oldest first. */
    public List<String> rejections() {
        return List.copyOf(rejections);
    }

    private ObjectNode available(JsonNode params, String providerField) throws JsonRpcServer.RpcError {
        signedIn.require();
        int provider = params == null ? 0 : params.path(providerField).asInt(0);
        long from = Math.max(params == null ? 0 : params.path("request_date").asLong(0), System.currentTimeMillis() / 1000);
        TreeSet<Long> times = new TreeSet<>();
        openTimes.forEach((id, kept) -> {
            if (provider != 0 && id != provider) return;
            synchronized (kept) {
                kept.stream().filter(t -> t >= from && !booked(id, t)).forEach(times::add);
            }
        });
        ObjectNode result = mapper.createObjectNode();
        ArrayNode list = result.putArray("appointments");
        times.forEach(list::add);
        return result;
    }

    private boolean booked(int provider, long time) {
        return appointments.values().stream().anyMatch(a -> a.path("appointment_time").asLong() == time
                && (a.path("doctor_id").asInt() == provider || a.path("psychologist_id").asInt() == provider));
    }
}
