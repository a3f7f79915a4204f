/*
 * Stand-in for Alipay mobile RPC's obfuscated class aa (not served by any registry): the settings
 * of an RPC proxy; a(String) sets the gateway address.
 */
package com.alipay.android.phone.mrpc.core;

public class aa {
    String gateway;

    public void a(String gateway) {
        this.gateway = gateway;
    }
}
