package adq;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the quick-bar SDK's base server (not to be had here), on 127.0.0.1. A POST to
 * /base/updatecheck.php with a form field "params" (JSON) and an XADS-AGENTKEY header gets the
 * base property: this server's own URL again, the intervals it was given and no pings. A request
 * without them gets 400. Each request is kept (headers and params) for the caller to read.
 */
public final class BaseRequestServer {
    /** One request as the server read it. */
    public static final class Request {
        public final Map<String, String> headers = new HashMap<>();
        public JSONObject params;
    }

    private final HttpServer server;
    private final int updateInterval;
    private final int pingInterval;
    public final List<Request> requests = new ArrayList<>();

    public BaseRequestServer(int updateInterval, int pingInterval) throws IOException {
        this.updateInterval = updateInterval;
        this.pingInterval = pingInterval;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/base/updatecheck.php", this::handle);
        server.start();
    }

    /** The URL to give the SDK (the system property adq.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/base/updatecheck.php";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        for (String name : new String[] {"X-REQUESTED-WITH", "XADS-DEVICE1", "XADS-DEVICE2", "XADS-VERSION", "XADS-AGENTKEY"}) {
            request.headers.put(name, exchange.getRequestHeaders().getFirst(name));
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("params")) {
                try {
                    request.params = new JSONObject(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (Exception e) {
                    request.params = null;
                }
            }
        }
        synchronized (requests) {
            requests.add(request);
        }
        byte[] answer;
        int code;
        if (!"POST".equals(exchange.getRequestMethod()) || request.params == null || request.headers.get("XADS-AGENTKEY") == null) {
            code = 400;
            answer = new byte[0];
        } else {
            code = 200;
            try {
                answer = new JSONObject()
                        .put("base_json_url", baseUrl())
                        .put("update_interval", updateInterval)
                        .put("ping_flag", false)
                        .put("ping_interval", pingInterval)
                        .toString().getBytes(StandardCharsets.UTF_8);
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        }
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
