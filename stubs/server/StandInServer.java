// Stand-in for the app's remote config server (POST .../api/queryConfigByKey) and the
// speed test's download host (GET /download?size=N), neither reachable here.
// Run: java stubs/server/StandInServer.java <port> [bytesPerSecond] [dataFile]
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public class StandInServer {
    public static void main(String[] a) throws IOException {
        HttpServer s = start(Integer.parseInt(a[0]), a.length > 1 ? Long.parseLong(a[1]) : 1048576,
                Paths.get(a.length > 2 ? a[2] : "stubs/server/config.txt"));
        System.out.println("listening on 127.0.0.1:" + s.getAddress().getPort());
    }

    public static HttpServer start(int port, long bytesPerSecond, Path dataFile) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", x -> {
            try {
                String p = x.getRequestURI().getPath(), m = x.getRequestMethod();
                if (m.equals("POST") && p.endsWith("api/queryConfigByKey")) {
                    config(x, dataFile);
                } else if (m.equals("GET") && p.equals("/download")) {
                    download(x, bytesPerSecond);
                } else {
                    x.sendResponseHeaders(404, -1);
                }
            } catch (Exception e) { // client hung up or bad request: end quietly
            } finally {
                x.close();
            }
        });
        s.setExecutor(Executors.newCachedThreadPool());
        s.start();
        return s;
    }

    static void config(HttpExchange x, Path data) throws IOException {
        String key = null;
        for (String kv : new String(x.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && URLDecoder.decode(kv.substring(0, i), UTF_8).equals("key")) {
                key = URLDecoder.decode(kv.substring(i + 1), UTF_8);
            }
        }
        StringBuilder o = new StringBuilder();
        for (String l : Files.readAllLines(data, UTF_8)) {
            String[] f = l.trim().split("\\s+");
            if (f.length > 2 && !f[0].startsWith("#") && f[0].equals(key)) {
                o.append(o.length() > 0 ? "," : "").append(q(f[1])).append(':').append(q(f[2]));
            }
        }
        byte[] b = (o.length() > 0 ? "{\"code\":200,\"msg\":\"ok\",\"obj\":{" + o + "}}"
                : "{\"code\":0,\"msg\":\"unknown key\"}").getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
    }

    static String q(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void download(HttpExchange x, long bps) throws Exception {
        String qs = x.getRequestURI().getRawQuery();
        long n = 20971520, t0 = System.nanoTime();
        if (qs != null) {
            for (String kv : qs.split("&")) {
                if (kv.startsWith("size=")) {
                    n = Long.parseLong(kv.substring(5));
                }
            }
        }
        x.sendResponseHeaders(200, n > 0 ? n : -1); // 0 would mean chunked
        OutputStream os = x.getResponseBody();
        byte[] b = new byte[8192];
        for (long sent = 0; sent < n; ) {
            int k = (int) Math.min(b.length, n - sent);
            os.write(b, 0, k);
            sent += k;
            long w = bps > 0 ? sent * 1000 / bps - (System.nanoTime() - t0) / 1000000 : 0;
            if (w > 0) {
                Thread.sleep(w);
            }
        }
    }
}
