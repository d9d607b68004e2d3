// Stand-in for the older app's JSON-RPC back end, continued: the My Health and profile methods.
// Part of JsonRpcServer (which registers these methods); it keeps the member's records in memory and
// answers from them, so a change is read back by the next call.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpServer;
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
    private final List<ObjectNode> labOrders = new CopyOnWriteArrayList<>();
    /** The questionnaires the member's providers asked for; one with a "completed" time is filled in. */
    private final List<ObjectNode> assessments = new CopyOnWriteArrayList<>();
    /** The members' external physicians by uuid, and the record requests made (visits shared with one). */
    private final Map<String, ObjectNode> physicians = new ConcurrentHashMap<>();
    private final List<ObjectNode> recordRequests = new CopyOnWriteArrayList<>();
    /** Files the member downloads (documents, receipts) by name, served over HTTP at fileUrl(name). */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer fileServer;
    /** The medical questions and their messages. */
    public final QuestionsBackend questions;

    MyHealthBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Map<Integer, ObjectNode> calls, SignedIn signedIn) {
        this.mapper = mapper;
        this.calls = calls;
        this.signedIn = signedIn;
        try {
            fileServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        fileServer.createContext("/files/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        fileServer.start();
        questions = new QuestionsBackend(methods, mapper, signedIn);
        methods.put("member.get_call_history", params -> {
            signedIn.require();
            ObjectNode result = mapper.createObjectNode();
            result.set("doctor_calls", summaries(false, "doctor_id"));
            result.set("psychologist_calls", summaries(false, "psychologist_id"));
            result.set("encounters", mapper.valueToTree(encounters));
            return result;
        });
        methods.put("member.get_lab_orders", params -> {
            signedIn.require();
            return labOrders;
        });
        methods.put("member.get_requested_assessments", params -> {
            signedIn.require();
            ArrayNode future = mapper.createArrayNode();
            ArrayNode past = mapper.createArrayNode();
            assessments.forEach(a -> (a.path("completed").asLong(0) > 0 ? past : future).add(a));
            ObjectNode result = mapper.createObjectNode();
            result.put("total_assessments", assessments.size());
            result.put("total_future_assessments", future.size());
            result.set("future_assessments", future);
            result.set("past_assessments", past);
            return result;
        });
        methods.put("external_physician.get_all", params -> {
            signedIn.require();
            String member = text(params, "user_uuid");
            return physicians.values().stream().filter(p -> member.equals(p.path("user_uuid").asText())).collect(Collectors.toList());
        });
        methods.put("external_physician.add", params -> {
            signedIn.require();
            ObjectNode physician = physician(params);
            physician.put("uuid", UUID.randomUUID().toString());
            physicians.put(physician.get("uuid").asText(), physician);
            return physician;
        });
        methods.put("external_physician.update", params -> {
            signedIn.require();
            ObjectNode physician = physician(params);
            if (!physicians.containsKey(text(params, "uuid"))) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such physician");
            physicians.put(physician.get("uuid").asText(), physician);
            return physician;
        });
        methods.put("external_physician.delete", params -> {
            signedIn.require();
            return physicians.remove(text(params, "uuid")) != null;
        });
        methods.put("record_request.create", params -> {
            signedIn.require();
            ObjectNode physician = physicians.get(text(params, "external_physician_uuid"));
            ObjectNode call = calls.get(params == null ? 0 : params.path("doctor_call_id").asInt());
            if (physician == null || call == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such physician or visit");
            ObjectNode request = mapper.createObjectNode();
            request.put("status", "submitted");
            request.put("recipient", physician.path("name").asText());
            request.put("doctor_call_id", call.path("call_id").asInt());
            recordRequests.add(request);
            return request;
        });
        methods.put("record_request.get_all", params -> {
            signedIn.require();
            return recordRequests;
        });
        methods.put("call.generate_receipt", params -> {
            signedIn.require();
            ObjectNode call = calls.get(params == null ? 0 : params.path("call_id").asInt());
            if (call == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such visit");
            String type = "D".equals(text(params, "receipt_type")) ? "detailed" : "simple";
            String name = "receipt_" + call.path("call_id").asInt() + "_" + type + ".pdf";
            putFile(name, ("%PDF-1.4\n% " + type + " receipt of visit " + call.path("call_id").asInt() + "\n").getBytes(StandardCharsets.UTF_8));
            ObjectNode result = mapper.createObjectNode();
            result.put("receipt_url", fileUrl(name));
            result.put("created", true);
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

    /** The member's lab orders (the lab map's back end sends them to a lab). */
    List<ObjectNode> labOrders() {
        return labOrders;
    }

    /** Adds one of the member's lab orders (a JSON object with the order's fields, e.g. "call_id"). */
    public void putLabOrder(String orderJson) throws IOException {
        labOrders.add((ObjectNode) mapper.readTree(orderJson));
    }

    /** Adds a questionnaire asked of the member (a JSON object with "provider_name", "due", maybe "completed"; epoch seconds). */
    // the requested questionnaires, which saved answers complete
    List<ObjectNode> assessments() {
        return assessments;
    }

    public void putAssessment(String assessmentJson) throws IOException {
        assessments.add((ObjectNode) mapper.readTree(assessmentJson));
    }

    /** Adds or replaces an external physician (a JSON object with "uuid" and the member's "user_uuid"). */
    public void putPhysician(String physicianJson) throws IOException {
        ObjectNode physician = (ObjectNode) mapper.readTree(physicianJson);
        physicians.put(physician.path("uuid").asText(), physician);
    }

    /** The external physicians kept, and the record requests made, oldest first. */
    public List<ObjectNode> physicians() {
        return List.copyOf(physicians.values());
    }

    public List<ObjectNode> recordRequests() {
        return List.copyOf(recordRequests);
    }

    /** Serves [content] at fileUrl(name). */
    public void putFile(String name, byte[] content) {
        files.put(name, content);
    }

    public String fileUrl(String name) {
        return "http://127.0.0.1:" + fileServer.getAddress().getPort() + "/files/" + name;
    }

    void close() {
        fileServer.stop(0);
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

    private static String text(JsonNode params, String field) {
        return params == null ? "" : params.path(field).asText("");
    }

    /** The physician a request names, without the request's own fields; it needs a name and a member. */
    private ObjectNode physician(JsonNode params) throws JsonRpcServer.RpcError {
        if (text(params, "name").isEmpty() || text(params, "user_uuid").isEmpty()) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing name or user_uuid");
        }
        ObjectNode physician = ((ObjectNode) params).deepCopy();
        physician.remove("api_version");
        return physician;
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
