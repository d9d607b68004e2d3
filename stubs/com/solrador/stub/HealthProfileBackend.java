// Stand-in for the older app's JSON-RPC back end, continued: the changes to a member's health profile.
// Part of JsonRpcServer; the profiles are VisitBackend's (member.get_profile reads them), so a
// change is read back by the next call.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class HealthProfileBackend {
    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<Integer, JsonNode> profiles;
    private final AtomicInteger nextId = new AtomicInteger(1);

    HealthProfileBackend(JsonRpcServer server, Map<String, JsonRpcServer.Method> methods, Map<Integer, JsonNode> profiles) {
        this.profiles = profiles;
        String[][] kinds = {{"medications", "medication"}, {"allergies", null}, {"conditions", "condition"}, {"surgeries", null}};
        for (String[] kind : kinds) {
            // Entries added: each gets an id and is active, unless it names its own.
            methods.put("member.save_" + kind[0], params -> {
                server.requireSignedIn();
                ArrayNode list = list(params.path("member_id").asInt(), kind[0]);
                for (JsonNode feature : params.path("features")) {
                    ObjectNode entry = ((ObjectNode) feature).deepCopy();
                    if (!entry.hasNonNull("uuid")) entry.put("uuid", kind[0] + "-" + nextId.getAndIncrement());
                    if (!entry.hasNonNull("status")) entry.put("status", "Active");
                    list.add(entry);
                }
                return true;
            });
            if (kind[1] == null) continue;
            // An entry taken off the profile stays on it, inactive.
            methods.put("member.remove_" + kind[1], params -> {
                server.requireSignedIn();
                for (JsonNode entry : list(params.path("member_id").asInt(), kind[0])) {
                    if (entry.path("uuid").asText().equals(params.path("uuid").asText())) {
                        ((ObjectNode) entry).put("status", "Inactive");
                        return true;
                    }
                }
                throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such " + kind[1]);
            });
        }
        addFamilyHistory(methods, server);
    }

    // the conditions offered, and the family history
    /** The conditions offered to choose from, by flow type (2: the member's own, 4: their relatives'). */
    private final Map<Integer, JsonNode> conditions = new java.util.concurrent.ConcurrentHashMap<>();

    private void addFamilyHistory(Map<String, JsonRpcServer.Method> methods, JsonRpcServer server) {
        methods.put("member.get_conditions", params -> {
            server.requireSignedIn();
            return conditions.getOrDefault(params.path("flow_type").asInt(), mapper.createArrayNode());
        });
        // Each relative with a condition: kept in the profile's family history.
        methods.put("member.save_family_history", params -> {
            server.requireSignedIn();
            ArrayNode list = list(params.path("member_id").asInt(), "familyConditions");
            for (JsonNode choice : params.path("family_history")) {
                if (choice.path("relative").asText("").isEmpty()) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "A relative is needed");
                ObjectNode entry = list.addObject();
                entry.put("uuid", "familyConditions-" + nextId.getAndIncrement());
                entry.put("name", choice.path("name").asText());
                entry.put("relative", choice.path("relative").asText());
                entry.put("status", "Active");
            }
            return true;
        });
    }

    /** Sets the conditions offered for [flowType] (a JSON array of {"name", "uuid", "prompt"}). */
    public void putConditions(int flowType, String conditionsJson) throws java.io.IOException {
        conditions.put(flowType, mapper.readTree(conditionsJson));
    }

    private synchronized ArrayNode list(int memberId, String kind) {
        ObjectNode profile = (ObjectNode) profiles.computeIfAbsent(memberId, m -> mapper.createObjectNode());
        if (!profile.path(kind).isArray()) profile.putArray(kind);
        return (ArrayNode) profile.get(kind);
    }

    /** Member [memberId]'s entries of [kind] ("medications", "allergies", ...), as kept. */
    public synchronized JsonNode entries(int memberId, String kind) {
        JsonNode profile = profiles.get(memberId);
        return profile == null ? mapper.createArrayNode() : profile.path(kind);
    }
}
