/*
 * Stand-in for com.unicom.common's ApiException (not served by any registry): a failed server
 * call; the app only shows its message.
 */
package com.unicom.common.net.model;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }
}
