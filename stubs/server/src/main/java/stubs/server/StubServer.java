/*
 * Stand-in for the app's server (not to be had): a plain JDK HTTP server on 127.0.0.1 that answers
 * every path of unnamed.ApiService and FileDownloadApi, services.json, uploads and downloads of
 * files, and the pages the app opens, computing each answer from the state it keeps in memory
 * (State). The app reaches it by one setting that replaces all of its hosts with baseUrl().
 *
 * System properties: metis.server.port (main's default port, 40402), metis.server.tokenTtlSeconds
 * (token lifetime, default 7 days), metis.server.quiet=true (no request log lines).
 */
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final Router router;
    private final String baseUrl;

    private StubServer(HttpServer server, ExecutorService executor, State state, Router router, String baseUrl) {
        this.server = server;
        this.executor = executor;
        this.state = state;
        this.router = router;
        this.baseUrl = baseUrl;
    }

    /** Starts a server with fresh state on 127.0.0.1 (port 0: any free port). */
    public static StubServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            long ttlSeconds = Long.getLong("metis.server.tokenTtlSeconds", 7L * 24 * 3600);
            State state = new State(baseUrl, ttlSeconds * 1000);
            Router router = new Router(state, baseUrl);
            ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "metis-stub-server");
                t.setDaemon(true);
                return t;
            });
            server.createContext("/", router);
            server.setExecutor(executor);
            server.start();
            return new StubServer(server, executor, state, router, baseUrl);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the server stand-in on port " + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/": every host of the app is replaced by this, keeping the paths. */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The SMS code last sent to a phone number and not yet used (also printed to stdout), or null. */
    public String smsCodeFor(String phone) {
        return state.smsCodeFor(phone);
    }

    /** Publishes a news item with HTML content, as the server's editors do. */
    public void addNews(String title, String html, long publishTime) {
        state.addNews(title, html, publishTime);
    }

    /** Publishes a circle topic on an artwork under a label, as the server's editors do. */
    public void addTopic(String title, String labelId, String artworkId, long publishTime) {
        state.addTopic(title, labelId, artworkId, publishTime);
    }

    /** The feedback the server holds (api/feedback/report), oldest first. */
    public com.google.gson.JsonArray feedback() {
        return state.feedbackList();
    }

    /** Withdraws the news and topics whose titles start with a prefix. */
    public void withdraw(String titlePrefix) {
        state.withdraw(titlePrefix);
    }

    /** The API paths served, as "METHOD path". */
    public List<String> apiPaths() {
        return router.paths();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs until killed: port from args[0], else metis.server.port, else 40402. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("metis.server.port", 40402);
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Metis server stand-in at " + s.baseUrl());
        try {
            Thread.currentThread().join(); // until killed; the shutdown hook stops the server
        } catch (InterruptedException e) {
            s.stop();
        }
    }
}
