package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in for the analytics SDK's HTTP client: requests over HttpURLConnection. */
public class NetClient {
    /** A reply's status and body. */
    public static class Response {
        public final int status;
        public final byte[] body;

        Response(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    public Response request(String method, String url, byte[] body, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (body != null && "POST".equals(method)) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
            }
        }
        connection.disconnect();
        return new Response(status, reply.toByteArray());
    }

    /** Posts the body; the reply's body, or null when the request fails. */
    public byte[] post(String url, byte[] body, Map<String, String> headers) {
        try {
            Response response = request("POST", url, body, headers);
            return response.status == 200 ? response.body : null;
        } catch (IOException e) {
            SdkLog.error("post " + url, e);
            return null;
        }
    }

    /** Gets the url (the body is not sent); the reply as text, or null when the request fails. */
    public String get(String url, byte[] body, Map<String, String> headers) {
        try {
            Response response = request("GET", url, null, headers);
            return response.status == 200 ? new String(response.body, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            SdkLog.error("get " + url, e);
            return null;
        }
    }
}
