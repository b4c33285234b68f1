package testsupport;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * An HTTP server on 127.0.0.1 that serves the given bytes at any path; "/missing" answers 404.
 */
public class LocalServer implements AutoCloseable {
    public final HttpServer server;

    public LocalServer(byte[] body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean missing = exchange.getRequestURI().getPath().equals("/missing");
            exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : body.length);
            if (!missing) exchange.getResponseBody().write(body);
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
