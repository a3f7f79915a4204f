/*
 * Holds HTTP header pairs in a serializable, insertion-ordered map whose order follows the most
 * recent write of each key. Null values are never stored.
 */
package com.melvitec.metis.http.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.TimeZone;

public class HttpHeaders implements Serializable {

    static {
        TimeZone.getTimeZone("GMT");
    }

    public LinkedHashMap<String, String> headersMap;

    public HttpHeaders() {
        headersMap = new LinkedHashMap<>();
    }

    /**
     * Removing first moves an overwritten key to the end: for the order A, B, putting A again
     * gives B, A. A null value leaves any existing entry untouched.
     */
    public final void putHeader(String key, String value) {
        if (value != null) {
            headersMap.remove(key);
            headersMap.put(key, value);
        }
    }

    @Override
    public final String toString() {
        return "HttpHeaders{" +
                "headersMap=" + headersMap +
                '}';
    }
}
