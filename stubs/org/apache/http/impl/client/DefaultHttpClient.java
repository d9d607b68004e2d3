// Stand-in for Apache HttpClient 4.5's DefaultHttpClient, which can't run under Robolectric: the
// host's android-all jar carries Android's own older copies of some HttpClient classes (HttpConnectionParams,
// SSLSocketFactory, ...), which the sandbox loads before the library's, so every connection fails (NoSuchMethodError).
// The members the tree calls: the constructor, execute(request) (CloseableHttpClient's forms) and
// getConnectionManager().shutdown(). A request goes over HttpURLConnection: its method, headers and entity as they are;
// the response's status, headers and body come back.
package org.apache.http.impl.client;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DefaultHttpClient extends CloseableHttpClient {

    private final ConnectionManager connectionManager = new ConnectionManager();

    @Override
    protected CloseableHttpResponse doExecute(HttpHost target, HttpRequest request, HttpContext context) throws IOException {
        URI uri = request instanceof HttpUriRequest ? ((HttpUriRequest) request).getURI() : URI.create(request.getRequestLine().getUri());
        if (!uri.isAbsolute()) uri = URI.create(target.toURI() + uri);
        if (connectionManager.shutDown) throw new IllegalStateException("Connection pool shut down");
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        connection.setRequestMethod(request.getRequestLine().getMethod());
        for (Header header : request.getAllHeaders()) connection.addRequestProperty(header.getName(), header.getValue());
        HttpEntity sent = request instanceof HttpEntityEnclosingRequest ? ((HttpEntityEnclosingRequest) request).getEntity() : null;
        if (sent != null) {
            if (sent.getContentType() != null) connection.setRequestProperty("Content-Type", sent.getContentType().getValue());
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                sent.writeTo(out);
            }
        }
        int status = connection.getResponseCode();
        Response response = new Response(status, connection.getResponseMessage());
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() == null) continue;
            for (String value : field.getValue()) response.addHeader(field.getKey(), value);
        }
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayEntity body = new ByteArrayEntity(in == null ? new byte[0] : in.readAllBytes());
        if (connection.getContentType() != null) body.setContentType(connection.getContentType());
        response.setEntity(body);
        return response;
    }

    @Override
    public HttpParams getParams() {
        throw new UnsupportedOperationException("Not used by the app");
    }

    @Override
    public ClientConnectionManager getConnectionManager() {
        return connectionManager;
    }

    @Override
    public void close() {
    }

    private static class Response extends BasicHttpResponse implements CloseableHttpResponse {
        Response(int status, String reason) {
            super(HttpVersion.HTTP_1_1, status, reason);
        }

        @Override
        public void close() {
        }
    }

    // Each request's body is read whole in execute, so no connection stays leased: shutting down only closes the
    // client to later requests. The pool's other members are not called.
    private static class ConnectionManager implements ClientConnectionManager {
        private volatile boolean shutDown;

        @Override
        public void shutdown() {
            shutDown = true;
        }

        @Override
        public SchemeRegistry getSchemeRegistry() {
            throw new UnsupportedOperationException("Not used by the app");
        }

        @Override
        public ClientConnectionRequest requestConnection(HttpRoute route, Object state) {
            throw new UnsupportedOperationException("Not used by the app");
        }

        @Override
        public void releaseConnection(ManagedClientConnection connection, long validDuration, TimeUnit unit) {
            throw new UnsupportedOperationException("Not used by the app");
        }

        @Override
        public void closeIdleConnections(long idleTime, TimeUnit unit) {
        }

        @Override
        public void closeExpiredConnections() {
        }
    }
}
