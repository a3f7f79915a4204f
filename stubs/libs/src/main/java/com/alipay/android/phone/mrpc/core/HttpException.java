/*
 * Stand-in for Alipay mobile RPC's HttpException (not served by any registry): an RPC call that
 * failed, with its code and message.
 */
package com.alipay.android.phone.mrpc.core;

public class HttpException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final Integer code;

    public HttpException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
