// Stand-in for the HealthScan server (not in this code): keeps the member profiles it is sent and serves
// the test records of a JSON file it is started with (an array of TableTestData). It prints each request it serves.
package healthscan.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavidex.healthscan1.entity.TableTestData;
import com.quavidex.healthscan1.utils.ResultMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.concurrent.ConcurrentHashMap;

public class HealthScanServer {
    private final HttpServer http;
    private final List<TableTestData> records;
    /** Profiles as sent, by user_uuid + member_uuid. */
    public final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();

    public HealthScanServer(int port, List<TableTestData> records) throws IOException {
        this.records = records;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/updateUserProfile", exchange -> answer(exchange, updateUserProfile(query(exchange))));
        http.createContext("/downloadTestData", exchange -> answer(exchange, downloadTestData(query(exchange))));
        http.start();
    }

    /** Listens on the port of the app's server setting, healthscan.server; args: [records.json]. */
    public static void main(String[] args) throws IOException {
        int port = URI.create(System.getProperty("healthscan.server", "http://127.0.0.1:8899/")).getPort();
        List<TableTestData> records = args.length == 0 ? Collections.emptyList()
                : JSON.parseArray(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8), TableTestData.class);
        new HealthScanServer(port, records);
        System.out.println(records.size() + " test records from " + (args.length == 0 ? "no file" : args[0]));
        System.out.println("HealthScan server stand-in on http://127.0.0.1:" + port + "/");
    }

    public void stop() {
        http.stop(0);
    }

    private ResultMessage updateUserProfile(Map<String, String> query) {
        ResultMessage result = new ResultMessage();
        String profile = query.get("family_member_table");
        if (profile == null || !JSON.isValidObject(profile)) {
            result.message = "family_member_table is missing or not a JSON object";
            return result;
        }
        profiles.put(query.get("user_uuid") + query.get("member_uuid"), JSON.parseObject(profile));
        result.result = true;
        result.message = "profile of " + query.get("user_uuid") + query.get("member_uuid") + " saved";
        return result;
    }

    private ResultMessage downloadTestData(Map<String, String> query) {
        ResultMessage result = new ResultMessage();
        result.result = true;
        result.content = JSON.toJSONString(records.stream()
                .filter(record -> record.mainUserID != null && record.mainUserID.equals(query.get("mainUUID")))
                .collect(Collectors.toList()));
        return result;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + query);
        return query;
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static void answer(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
