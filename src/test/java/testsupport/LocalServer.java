package testsupport;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * An HTTP server on 127.0.0.1 that serves the given bytes at any path; "/missing" answers 404, and
 * a path under "/broken/" drops the connection after the bytes, before the reply's end.
 */
public class LocalServer implements AutoCloseable {
    public final HttpServer server;

    public LocalServer(byte[] body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean missing = exchange.getRequestURI().getPath().equals("/missing");
            boolean broken = exchange.getRequestURI().getPath().startsWith("/broken/");
            exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : broken ? 0 : body.length);
            if (!missing) exchange.getResponseBody().write(body);
            if (broken) {
                exchange.getResponseBody().flush();
                throw new IOException("dropped");
            }
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
