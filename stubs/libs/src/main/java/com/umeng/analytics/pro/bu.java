/*
 * Stand-in for Umeng analytics' obfuscated class bu (not served by any registry): a field
 * descriptor of its serialiser; the app only puts its text (toString) into error messages.
 */
package com.umeng.analytics.pro;

public class bu {
    private final String name;
    private final byte type;
    private final short id;

    public bu(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    @Override
    public String toString() {
        return "<field name:'" + name + "' type:" + type + " id:" + id + ">";
    }
}
