// Part of the older app's JSON-RPC back end stand-in (see JsonRpcServer): the members' sign-in, sign-up and
// single sign-on, and the app's remote configuration. Data kept in memory; nothing is canned.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class OldStartBackend {
    /** The back end's code for a refused sign-in (wrong email or password). */
    public static final int INVALID_CREDENTIALS = 1001;
    /** The back end's code for signing up with an email that already has an account. */
    public static final int EMAIL_TAKEN = 1002;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonRpcServer server;
    /** Members by email (lower case): member id, user id, uuid, password, date of birth. */
    private final Map<String, ObjectNode> members = new ConcurrentHashMap<>();
    /** Identity-provider access tokens that vouch for a member (by the member's email). */
    private final Map<String, String> ssoTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(100);

    OldStartBackend(JsonRpcServer server, Map<String, JsonRpcServer.Method> methods) {
        this.server = server;
        methods.put("member.login", this::login);
        methods.put("member.register", this::register);
        methods.put("member.sso_login", this::ssoLogin);
        methods.put("member.get_remote_config", params -> flags);
    }

    /** Adds a member who can sign in with this email and password. */
    public void putMember(String email, String password) {
        ObjectNode member = mapper.createObjectNode();
        int id = nextId.getAndIncrement();
        member.put("member_id", id);
        member.put("user_id", id + 1000);
        member.put("user_uuid", UUID.randomUUID().toString());
        member.put("password", password);
        members.put(email.toLowerCase(), member);
    }

    /** Whether a member with this email has an account (signed up here or put). */
    public boolean hasMember(String email) {
        return members.containsKey(email.toLowerCase());
    }

    /** The identity provider issued this access token to the member with this email. */
    public void putSsoToken(String accessToken, String email) {
        ssoTokens.put(accessToken, email.toLowerCase());
    }

    /** Turns a remote configuration flag on or off. */
    public void putFlag(String name, boolean on) {
        flags.put(name, on);
    }

    private Object login(JsonNode params) throws JsonRpcServer.RpcError {
        String email = params == null ? "" : params.path("email").asText("").toLowerCase();
        ObjectNode member = members.get(email);
        if (member == null || !member.path("password").asText().equals(params.path("password").asText())) {
            throw new JsonRpcServer.RpcError(INVALID_CREDENTIALS, "The email or password is not correct");
        }
        return session(member);
    }

    private Object ssoLogin(JsonNode params) throws JsonRpcServer.RpcError {
        String email = params == null ? null : ssoTokens.get(params.path("access_token").asText(""));
        if (email == null || params.path("id_token").asText("").isEmpty() || !members.containsKey(email)) {
            throw new JsonRpcServer.RpcError(INVALID_CREDENTIALS, "The insurer's sign-in was not accepted");
        }
        return session(members.get(email));
    }

    private Object register(JsonNode params) throws JsonRpcServer.RpcError {
        String email = params == null ? "" : params.path("email").asText("");
        String password = params == null ? "" : params.path("password").asText("");
        if (!email.contains("@") || password.length() < 8) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "An email and a password of 8 characters or more are needed");
        }
        if (hasMember(email)) {
            throw new JsonRpcServer.RpcError(EMAIL_TAKEN, "An account with this email already exists");
        }
        putMember(email, password);
        ObjectNode member = members.get(email.toLowerCase());
        member.put("dob", params.path("dob").asText(""));
        ObjectNode result = mapper.createObjectNode();
        result.put("member_id", member.path("member_id").asInt());
        result.put("user_uuid", member.path("user_uuid").asText());
        return result;
    }

    /** A new session for the member: the back end now takes their calls. */
    private ObjectNode session(ObjectNode member) {
        server.signIn();
        ObjectNode result = mapper.createObjectNode();
        result.put("member_id", member.path("member_id").asInt());
        result.put("user_id", member.path("user_id").asInt());
        result.put("user_uuid", member.path("user_uuid").asText());
        result.put("session_id", UUID.randomUUID().toString());
        result.put("account_creation_date", "2020-01-01");
        return result;
    }

    // settings: the password check and the changes it allows

    /** Whether the member with this email has this password. */
    public boolean passwordMatches(String email, String password) {
        ObjectNode member = members.get(email.toLowerCase());
        return member != null && member.path("password").asText().equals(password);
    }

    void changePassword(String email, String password) {
        ObjectNode member = members.get(email.toLowerCase());
        if (member != null) member.put("password", password);
    }

    /** The member signs in with [newEmail] from now on. */
    void changeEmail(String email, String newEmail) {
        ObjectNode member = members.remove(email.toLowerCase());
        if (member != null) members.put(newEmail.toLowerCase(), member);
    }
}
