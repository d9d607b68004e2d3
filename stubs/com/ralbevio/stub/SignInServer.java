// Stand-in for the sign-in service (the app's Auth0 tenant, not reachable here): a JDK HttpsServer on 127.0.0.1 with a
// certificate it makes for itself, answering what the Auth0 SDK and the browser ask of the tenant: the hosted login page
// (/authorize: signs in the member it keeps and sends the browser back to the app with a code), the code-for-token
// exchange and the refresh (/oauth/token, the PKCE verifier checked, ID tokens signed RS256), the signing keys
// (/.well-known/jwks.json) and the logout page (/v2/logout, back to the app).
package com.ralbevio.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SignInServer implements AutoCloseable {
  /** The member who signs in on the hosted page: their id (the tokens' subject); null: the member denies the sign-in. */
  public volatile String memberId = "auth0|member-1";
  /** The signing-in member's email (an ID token claim). */
  public volatile String memberEmail = "ana@example.com";
  /** How long an access token lasts, in seconds. */
  public volatile long accessTokenSeconds = 86400;
  /** The grant types of the token requests answered, in order. */
  public final List<String> grants = Collections.synchronizedList(new ArrayList<>());
  /** The clients (their ids) whose logout page was opened, in order. */
  public final List<String> logouts = Collections.synchronizedList(new ArrayList<>());
  /** The certificate the server's TLS presents (self-signed, for 127.0.0.1). */
  public final X509Certificate certificate;

  private static final long DAY = 86_400_000L;
  private static final String KEY_ID = "signin-1";
  private final Gson gson = new Gson();
  private final SecureRandom random = new SecureRandom();
  private final KeyPair signingKeys;
  /** Codes handed out by the login page and not exchanged yet. */
  private final Map<String, Login> codes = new ConcurrentHashMap<>();
  /** Live refresh tokens and the sign-in each continues. */
  private final Map<String, Login> refreshTokens = new ConcurrentHashMap<>();
  private final HttpsServer server;

  /** One member's sign-in through the login page, as the authorize request asked for it. */
  private static final class Login {
    final String clientId, redirectUri, codeChallenge, nonce, scope, memberId, email;

    Login(String clientId, String redirectUri, String codeChallenge, String nonce, String scope, String memberId, String email) {
      this.clientId = clientId;
      this.redirectUri = redirectUri;
      this.codeChallenge = codeChallenge;
      this.nonce = nonce;
      this.scope = scope;
      this.memberId = memberId;
      this.email = email;
    }
  }

  public SignInServer() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      KeyPair tlsKeys = generator.generateKeyPair();
      signingKeys = generator.generateKeyPair();
      certificate = selfSigned(tlsKeys);
      char[] password = "signin".toCharArray();
      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(null, null);
      store.setKeyEntry("tls", tlsKeys.getPrivate(), password, new Certificate[] {certificate});
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
      keyManagers.init(store, password);
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(keyManagers.getKeyManagers(), null, null);
      server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(tls));
    } catch (Exception e) {
      throw new IllegalStateException("The sign-in stand-in could not start", e);
    }
    server.createContext("/authorize", this::authorize);
    server.createContext("/oauth/token", this::token);
    server.createContext("/.well-known/jwks.json", exchange -> send(exchange, 200, Map.of("keys", List.of(jwk()))));
    server.createContext("/v2/logout", this::logout);
    server.start();
  }

  /** The tenant's domain, as the app's Auth0 account takes it. */
  public String domain() {
    return "https://127.0.0.1:" + server.getAddress().getPort();
  }

  /** The issuer the ID tokens name: the domain's base URL. */
  private String issuer() {
    return domain() + "/";
  }

  /** The hosted login page: the member signs in (or denies) and the browser goes back to the app's redirect. */
  private void authorize(HttpExchange exchange) throws IOException {
    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
    String redirectUri = query.get("redirect_uri");
    if (redirectUri == null || query.get("client_id") == null || !"code".equals(query.get("response_type"))
        || !"S256".equals(query.get("code_challenge_method"))) {
      send(exchange, 400, error("invalid_request", "An authorization code request with PKCE is expected"));
      return;
    }
    Map<String, String> answer = new LinkedHashMap<>();
    String member = memberId;
    if (member == null) {
      answer.put("error", "access_denied");
      answer.put("error_description", "The member did not sign in");
    } else {
      String code = randomString();
      codes.put(code, new Login(query.get("client_id"), redirectUri, query.get("code_challenge"), query.get("nonce"),
          query.getOrDefault("scope", ""), member, memberEmail));
      answer.put("code", code);
    }
    if (query.get("state") != null) answer.put("state", query.get("state"));
    redirect(exchange, redirectUri, answer);
  }

  /** The token endpoint: an authorization code (with its PKCE verifier) or a refresh token for new tokens. */
  private void token(HttpExchange exchange) throws IOException {
    JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    String grant = text(body, "grant_type");
    String clientId = text(body, "client_id");
    Login login;
    boolean fresh = "authorization_code".equals(grant);
    if (fresh) {
      login = codes.remove(String.valueOf(text(body, "code")));
      if (login != null && (!login.clientId.equals(clientId) || !login.redirectUri.equals(text(body, "redirect_uri"))
          || !challengeOf(String.valueOf(text(body, "code_verifier"))).equals(login.codeChallenge))) login = null;
    } else if ("refresh_token".equals(grant)) {
      login = refreshTokens.get(String.valueOf(text(body, "refresh_token")));
      if (login != null && !login.clientId.equals(clientId)) login = null;
    } else {
      send(exchange, 403, error("unsupported_grant_type", "Unsupported grant type: " + grant));
      return;
    }
    if (login == null) {
      send(exchange, 403, error("invalid_grant", fresh ? "Invalid authorization code" : "Unknown or invalid refresh token."));
      return;
    }
    grants.add(grant);
    long now = System.currentTimeMillis() / 1000;
    Map<String, Object> claims = new LinkedHashMap<>();
    claims.put("iss", issuer());
    claims.put("sub", login.memberId);
    claims.put("aud", login.clientId);
    claims.put("iat", now);
    claims.put("exp", now + 36_000);
    claims.put("email", login.email);
    if (fresh && login.nonce != null) claims.put("nonce", login.nonce);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("access_token", randomString());
    answer.put("id_token", signed(claims));
    answer.put("token_type", "Bearer");
    answer.put("expires_in", accessTokenSeconds);
    answer.put("scope", login.scope);
    if (fresh && login.scope.contains("offline_access")) {
      String refreshToken = randomString();
      refreshTokens.put(refreshToken, login);
      answer.put("refresh_token", refreshToken);
    }
    send(exchange, 200, answer);
  }

  /** The logout page: ends the member's session on the page and goes back to where the app asked. */
  private void logout(HttpExchange exchange) throws IOException {
    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
    logouts.add(query.get("client_id"));
    if (query.get("returnTo") == null) send(exchange, 200, Map.of()); else redirect(exchange, query.get("returnTo"), Map.of());
  }

  /** The public half of the signing key, as a JSON web key. */
  private Map<String, String> jwk() {
    RSAPublicKey key = (RSAPublicKey) signingKeys.getPublic();
    Map<String, String> jwk = new LinkedHashMap<>();
    jwk.put("kty", "RSA");
    jwk.put("use", "sig");
    jwk.put("alg", "RS256");
    jwk.put("kid", KEY_ID);
    jwk.put("n", base64Url(unsigned(key.getModulus())));
    jwk.put("e", base64Url(unsigned(key.getPublicExponent())));
    return jwk;
  }

  /** A JWT of [claims], signed RS256 with the signing key. */
  private String signed(Map<String, Object> claims) {
    try {
      String header = base64Url(gson.toJson(Map.of("alg", "RS256", "typ", "JWT", "kid", KEY_ID)).getBytes(StandardCharsets.UTF_8));
      String content = header + "." + base64Url(gson.toJson(claims).getBytes(StandardCharsets.UTF_8));
      Signature signer = Signature.getInstance("SHA256withRSA");
      signer.initSign(signingKeys.getPrivate());
      signer.update(content.getBytes(StandardCharsets.US_ASCII));
      return content + "." + base64Url(signer.sign());
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String challengeOf(String verifier) {
    try {
      return base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private String randomString() {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    return base64Url(bytes);
  }

  private static String base64Url(byte[] bytes) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  /** The number's magnitude, big-endian, without a sign byte. */
  private static byte[] unsigned(BigInteger number) {
    byte[] bytes = number.toByteArray();
    return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
  }

  private static String text(JsonObject body, String name) {
    return body != null && body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
  }

  private static Map<String, String> error(String code, String description) {
    return Map.of("error", code, "error_description", description);
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> values = new HashMap<>();
    if (raw == null) return values;
    for (String pair : raw.split("&")) {
      int equals = pair.indexOf('=');
      if (equals > 0) {
        values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
      }
    }
    return values;
  }

  private static void redirect(HttpExchange exchange, String to, Map<String, String> values) throws IOException {
    StringBuilder location = new StringBuilder(to);
    char separator = to.contains("?") ? '&' : '?';
    for (Map.Entry<String, String> value : values.entrySet()) {
      location.append(separator).append(URLEncoder.encode(value.getKey(), StandardCharsets.UTF_8)).append('=')
          .append(URLEncoder.encode(value.getValue(), StandardCharsets.UTF_8));
      separator = '&';
    }
    exchange.getResponseHeaders().add("Location", location.toString());
    exchange.sendResponseHeaders(302, -1);
    exchange.close();
  }

  private void send(HttpExchange exchange, int status, Object answer) throws IOException {
    byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  /** A self-signed X.509 v3 certificate for 127.0.0.1 (its name and its IP address), signed with the keys' own half. */
  private static X509Certificate selfSigned(KeyPair keys) throws Exception {
    byte[] algorithm = der(0x30, der(0x06, new byte[] {0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 1, 1, 0x0b}), der(0x05));
    byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[] {0x55, 0x04, 0x03}),
        der(0x0c, "127.0.0.1".getBytes(StandardCharsets.US_ASCII)))));
    SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.ROOT);
    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    long now = System.currentTimeMillis();
    byte[] validity = der(0x30, der(0x17, utc.format(new Date(now - DAY)).getBytes(StandardCharsets.US_ASCII)),
        der(0x17, utc.format(new Date(now + 365 * DAY)).getBytes(StandardCharsets.US_ASCII)));
    byte[] altNames = der(0xa3, der(0x30, der(0x30, der(0x06, new byte[] {0x55, 0x1d, 0x11}),
        der(0x04, der(0x30, der(0x87, new byte[] {127, 0, 0, 1}))))));
    byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[] {2})), der(0x02, new byte[] {1}), algorithm, name, validity, name,
        keys.getPublic().getEncoded(), altNames);
    Signature signer = Signature.getInstance("SHA256withRSA");
    signer.initSign(keys.getPrivate());
    signer.update(tbs);
    byte[] signature = signer.sign();
    byte[] bits = new byte[signature.length + 1];
    System.arraycopy(signature, 0, bits, 1, signature.length);
    byte[] encoded = der(0x30, tbs, algorithm, der(0x03, bits));
    return (X509Certificate) CertificateFactory.getInstance("X.509", "SUN").generateCertificate(new ByteArrayInputStream(encoded));
  }

  /** One DER element: [tag], its length, then [parts] one after another. */
  private static byte[] der(int tag, byte[]... parts) {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    for (byte[] part : parts) body.writeBytes(part);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(tag);
    int length = body.size();
    if (length >= 0x100) {
      out.write(0x82);
      out.write(length >> 8);
    } else if (length >= 0x80) {
      out.write(0x81);
    }
    out.write(length & 0xff);
    out.writeBytes(body.toByteArray());
    return out.toByteArray();
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
