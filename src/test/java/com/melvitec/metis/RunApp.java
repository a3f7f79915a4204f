package com.melvitec.metis;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command's entry point: runs {@link ShowApp} under Robolectric (argument "phone" shows
 * PhoneMainActivity instead of MainActivity).
 */
public class RunApp {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("metis.show", args[0]);
        Result result = new JUnitCore().run(ShowApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
