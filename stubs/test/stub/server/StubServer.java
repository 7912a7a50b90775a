/*
 * Stand-in for the banner and data-point servers, which can't be had here: HTTPS on
 * 127.0.0.1:443 for banner.example and datapoint.example (pom.xml's JVM settings point both names
 * at this machine). It lists and serves the pictures of root/<app>/ and records each data point.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

public class StubServer {
    /** One folder of pictures per app. */
    public static File root = new File("stubs/banner");
    public static final List<String> dataPoints = new CopyOnWriteArrayList<>();
    private static HttpsServer server;

    public static void start() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/banner/list", exchange -> {
            String app = exchange.getRequestURI().getQuery().substring("app=".length());
            File[] files = new File(root, app).listFiles();
            JsonObject reply = new JsonObject();
            reply.addProperty("code", files == null ? 404 : 200);
            if (files != null) {
                Arrays.sort(files);
                JsonArray data = new JsonArray();
                for (File file : files) {
                    data.add("/banner/" + app + "/" + file.getName());
                }
                reply.add("data", data);
            }
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/banner/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath().substring("/banner/".length()));
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.createContext("/ximu/action/api/log/everyBubble", exchange -> {
            String point = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("data point: " + point);
            dataPoints.add(point);
            send(exchange, 200, "\"ok\"".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
