package com.melvitec.metis;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import stubs.server.StubServer;

/**
 * The start command's entry point: runs {@link ShowApp} under Robolectric (argument "phone" shows
 * PhoneMainActivity instead of MainActivity), with the server stand-in started in this JVM and
 * the app's addresses pointed at it (metis.host).
 */
public class RunApp {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("metis.show", args[0]);
        StubServer server = StubServer.start(Integer.getInteger("metis.server.port", 0));
        System.setProperty("metis.host", server.baseUrl());
        Result result = new JUnitCore().run(ShowApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
