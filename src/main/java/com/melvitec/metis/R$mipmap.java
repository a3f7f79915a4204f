package com.melvitec.metis;

public final class R$mipmap {
  /**
   * Entry 0 is a valid ID (0x7f0f0000). Only the whole value 0 means no resource.
   */
  public static int ic_launcher=0x7f0f0000;
}
