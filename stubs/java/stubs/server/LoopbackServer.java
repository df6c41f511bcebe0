// Part of the server stand-ins: what both of them need to listen on this machine's loopback address.
package stubs.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

abstract class LoopbackServer {
    protected HttpServer http;

    /** Listens on 127.0.0.1:port (0 = any free port) and hands every request to the handler. */
    protected void listen(int port, HttpHandler handler) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", handler);
        http.start();
        System.out.println(getClass().getSimpleName() + " listening on " + baseUrl());
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }
}
