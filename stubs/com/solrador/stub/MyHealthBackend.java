// Stand-in for the older app's JSON-RPC back end, continued: the My Health and profile methods (issue 21).
// Part of JsonRpcServer (which registers these methods); it keeps the member's records in memory and
// answers from them, so a change is read back by the next call.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyHealthBackend {
    /** Refuses a call when no member is signed in (the server's AUTH_ERROR). */
    interface SignedIn {
        void require() throws JsonRpcServer.RpcError;
    }

    private final ObjectMapper mapper;
    private final SignedIn signedIn;
    /** The member's calls by call id: the server's appointments (visits to come and past visits alike). */
    private final Map<Integer, ObjectNode> calls;
    private final List<ObjectNode> encounters = new CopyOnWriteArrayList<>();
    private final List<ObjectNode> followUpRequests = new CopyOnWriteArrayList<>();

    MyHealthBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Map<Integer, ObjectNode> calls, SignedIn signedIn) {
        this.mapper = mapper;
        this.calls = calls;
        this.signedIn = signedIn;
        methods.put("member.get_call_history", params -> {
            signedIn.require();
            ObjectNode result = mapper.createObjectNode();
            result.set("doctor_calls", summaries(false, "doctor_id"));
            result.set("psychologist_calls", summaries(false, "psychologist_id"));
            result.set("encounters", mapper.valueToTree(encounters));
            return result;
        });
        methods.put("member.get_scheduled_appointments", params -> {
            signedIn.require();
            ObjectNode result = mapper.createObjectNode();
            result.set("doctor_appointments", summaries(true, "doctor_id"));
            result.set("psychologist_appointments", summaries(true, "psychologist_id"));
            boolean requests = params != null && params.path("include_followup_requests").asBoolean(false);
            result.set("doctor_followup_requests", requests(requests, false));
            result.set("psychologist_followup_requests", requests(requests, true));
            return result;
        });
    }

    /** Adds one of the member's encounters (a JSON object with the encounter's fields). */
    public void putEncounter(String encounterJson) throws IOException {
        encounters.add((ObjectNode) mapper.readTree(encounterJson));
    }

    /** Adds a follow-up request waiting to be booked ("provider_type" 1 for a doctor, else behavioral health). */
    public void putFollowUpRequest(String requestJson) throws IOException {
        followUpRequests.add((ObjectNode) mapper.readTree(requestJson));
    }

    /**
     * The member's calls with the given kind of provider, as summaries (times in epoch seconds):
     * the ones to come (booked for later and not ended) or the past ones.
     */
    private ArrayNode summaries(boolean upcoming, String providerField) {
        long now = System.currentTimeMillis() / 1000;
        ArrayNode list = mapper.createArrayNode();
        calls.values().stream()
                .filter(c -> c.path(providerField).asInt() > 0)
                .filter(c -> upcoming == (c.path("appointment_time").asLong() > now && c.path("end_status").asInt() == 0))
                .sorted(Comparator.comparingLong(c -> c.path("appointment_time").asLong()))
                .forEach(c -> list.add(summary(c)));
        return list;
    }

    private ObjectNode summary(ObjectNode call) {
        ObjectNode summary = call.deepCopy();
        for (String field : new String[]{"creation_time", "start_time", "end_time"}) {
            JsonNode time = summary.get(field);
            if (time != null && time.isTextual()) summary.put(field, epochSeconds(time.asText()));
        }
        return summary;
    }

    private ArrayNode requests(boolean include, boolean behavioral) {
        ArrayNode list = mapper.createArrayNode();
        if (include) {
            followUpRequests.stream().filter(r -> (r.path("provider_type").asInt(1) != 1) == behavioral).forEach(list::add);
        }
        return list;
    }

    private static long epochSeconds(String time) {
        try {
            return OffsetDateTime.parse(time).toEpochSecond();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }
}
