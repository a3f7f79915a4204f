/*
 * Stand-in for Umeng analytics' obfuscated class dh (not served by any registry): the checked
 * exception its serialiser throws for a malformed record; the app's ThrowHelper builds it from a
 * message.
 */
package com.umeng.analytics.pro;

public class dh extends Exception {
    private static final long serialVersionUID = 1L;

    public dh(String message) {
        super(message);
    }
}
