package com.melvitec.metis;

import org.junit.After;
import org.junit.BeforeClass;

import stubs.server.StubServer;

/** What every app test shares: the sandbox's server stand-in, and the stored settings forgotten after each test. */
public abstract class AppTest {

    /** The stand-in on this machine, which the app reaches through metis.host. */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.server();
    }

    /** The stored settings (first_agree, the user...) outlive a test: each test starts without them. */
    @After
    public void clearSettings() {
        AppDriver.clearSettings();
    }
}
