/*
 * Stand-in for Alipay mobile RPC's obfuscated proxy factory h (not served by any registry):
 * a(Class, aa) gives a proxy of an RPC interface. Alipay's gateway cannot be reached from a
 * stand-in, so every call on the proxy throws HttpException (which the app catches and records as
 * a failed report).
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public class h {
    public h(Context context) {
    }

    public <T> T a(Class<T> service, aa settings) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return switch (method.getName()) {
                    case "equals" -> self == args[0];
                    case "hashCode" -> System.identityHashCode(self);
                    default -> service.getName() + " proxy";
                };
            }
            throw new HttpException(0, "RPC " + service.getSimpleName() + "." + method.getName()
                    + " to " + settings.gateway + " is not available");
        });
        return service.cast(proxy);
    }
}
