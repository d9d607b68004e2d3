// Stand-in for the older app's JSON-RPC back end, continued: what the first generation's
// client (net/AsyncDoDHttpClient) asks of it besides the methods served already: the CSRF token of a session (GET
// /token/ sets a csrftoken cookie; JsonRpcServer serves the path through this class), the member's own email and
// password (members.save_account_info, on the members OldStartBackend signs in), the member's past calls and favorite
// doctors. Part of JsonRpcServer (which makes it); data kept in memory. The method names are the first generation's.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class FirstgenBackend {
    private final ObjectMapper mapper;
    /** CSRF tokens issued, each to the session id its request carried ("" for none). */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The member's past calls by call id. */
    private final Map<Integer, ObjectNode> calls = new ConcurrentHashMap<>();
    /** The member's favorite doctors by doctor id. */
    private final Map<Integer, ObjectNode> favorites = new ConcurrentHashMap<>();

    FirstgenBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Supplier<ObjectNode> account,
                    MyHealthBackend.SignedIn signedIn, OldStartBackend members) {
        this.mapper = mapper;
        // Only what is given changes; the member is the one the account belongs to (by its email).
        methods.put("members.save_account_info", params -> {
            signedIn.require();
            String current = account.get().path("email").asText("");
            String email = params.path("email").asText(""), password = params.path("password").asText("");
            if (email.isEmpty() && password.isEmpty()) throw invalid("Nothing to change");
            if (!password.isEmpty() && password.length() < 8) throw invalid("Password should be at least 8 characters long");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("Enter a valid email address");
            if (!email.isEmpty() && !email.equalsIgnoreCase(current) && members.hasMember(email)) {
                throw new JsonRpcServer.RpcError(OldStartBackend.EMAIL_TAKEN, "An account with this email already exists");
            }
            if (!password.isEmpty()) members.changePassword(current, password);
            if (!email.isEmpty()) {
                members.changeEmail(current, email);
                account.get().put("email", email);
            }
            return account.get();
        });
        methods.put("members.get_call_history", params -> {
            signedIn.require();
            List<ObjectNode> list = new ArrayList<>(calls.values());
            list.sort(Comparator.comparingLong((ObjectNode c) -> c.path("start_time").asLong()).reversed());
            return list;
        });
        methods.put("members.get_favorite_doctors", params -> {
            signedIn.require();
            List<ObjectNode> list = new ArrayList<>(favorites.values());
            list.sort(Comparator.comparing((ObjectNode f) -> f.path("doctor_name").asText()));
            return list;
        });
        // A favorite is added from one of the member's calls: the doctor of that call.
        methods.put("members.add_favorite_doctor", params -> {
            signedIn.require();
            ObjectNode call = call(params);
            int doctor = call.path("doctor_id").asInt();
            ObjectNode favorite = mapper.createObjectNode();
            favorite.put("doctor_id", doctor);
            favorite.put("doctor_name", call.path("doctor_name").asText());
            favorite.put("prior_calls_count", calls.values().stream().filter(c -> c.path("doctor_id").asInt() == doctor).count());
            favorite.set("specialties", call.has("doctor_specialties") ? call.get("doctor_specialties") : mapper.createArrayNode());
            favorites.put(doctor, favorite);
            return true;
        });
        methods.put("members.remove_favorite_doctor", params -> {
            signedIn.require();
            return favorites.remove(call(params).path("doctor_id").asInt()) != null;
        });
    }

    private ObjectNode call(JsonNode params) throws JsonRpcServer.RpcError {
        ObjectNode call = params == null ? null : calls.get(params.path("call_id").asInt());
        if (call == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such call");
        return call;
    }

    private static JsonRpcServer.RpcError invalid(String message) {
        return new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, message);
    }

    /** GET /token/: a new CSRF token for the session the request's cookie names, set as the csrftoken cookie. */
    void token(HttpExchange exchange) throws IOException {
        String session = "";
        for (String cookie : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : cookie.split(";")) {
                if (part.trim().startsWith("sessionid=")) session = part.trim().substring("sessionid=".length());
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, session);
        exchange.getResponseHeaders().add("Set-Cookie", "csrftoken=" + token + "; Path=/");
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** The session id the CSRF token [token] was issued for, or null when it was never issued. */
    public String tokenSession(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Adds one of the member's past calls (a JSON object with "call_id", "doctor_id", "doctor_name", "start_time", ...). */
    public void putCall(String callJson) throws IOException {
        ObjectNode call = (ObjectNode) mapper.readTree(callJson);
        calls.put(call.path("call_id").asInt(), call);
    }

    /** The ids of the member's favorite doctors. */
    public java.util.Set<Integer> favoriteDoctors() {
        return new java.util.TreeSet<>(favorites.keySet());
    }
}
