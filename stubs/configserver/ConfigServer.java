// Stand-in for the config server that the app asks for its ad settings and policy pages (not
// reachable here). It answers from a data file (stubs/configserver/config.json):
//   POST api/queryConfigByKey (form field key)            -> code, closeAd, vacation and obj of the key
//   POST api/getPolicyInfo    (form fields umengid, channelId) -> obj.pageUrl for that app and channel
// An unknown key or app gets code 404 in the answer. Run: ConfigServer [port] [data file].
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ConfigServer {

    private final JsonObject data;
    private final HttpServer server;

    private ConfigServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> answer(exchange, queryConfig(form(exchange))));
        server.createContext("/api/getPolicyInfo", exchange -> answer(exchange, policyInfo(form(exchange))));
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ConfigServer start(int port, String dataFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        return new ConfigServer(new Gson().fromJson(json, JsonObject.class), port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject queryConfig(Map<String, String> form) {
        JsonObject keys = data.getAsJsonObject("keys");
        String key = form.get("key");
        if (key == null || !keys.has(key)) {
            return notFound("unknown key " + key);
        }
        JsonObject answer = keys.getAsJsonObject(key).deepCopy();
        answer.addProperty("msg", "ok");
        return answer;
    }

    private JsonObject policyInfo(Map<String, String> form) {
        JsonObject policies = data.getAsJsonObject("policies");
        String app = form.get("umengid");
        if (app == null || !policies.has(app)) {
            return notFound("unknown app " + app);
        }
        JsonObject pages = policies.getAsJsonObject(app);
        String channel = form.get("channelId");
        String page = pages.has(channel) ? pages.get(channel).getAsString() : pages.get("default").getAsString();
        JsonObject obj = new JsonObject();
        obj.addProperty("pageUrl", page);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("obj", obj);
        return answer;
    }

    private static JsonObject notFound(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 404);
        answer.addProperty("msg", message);
        return answer;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String file = args.length > 1 ? args[1] : "stubs/configserver/config.json";
        System.out.println("config server on " + start(port, file).baseUrl());
    }
}
