package com.melvitec.metis.http.interceptor;

/**
 * Declaration order fixes ordinals; reordering changes any ordinal-based comparison.
 */
public enum HttpLoggingInterceptor$Level {
  NONE,
  BASIC,
  HEADERS,
  BODY;

}
