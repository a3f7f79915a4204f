package com.melvitec.metis;

/**
 * XML resources of type 0x14, with entries 0 to 3 numbered consecutively.
 */
public final class R$xml {
  public static int backup_rules=0x7f140000;
  public static int data_extraction_rules=0x7f140001;
  public static int file_paths=0x7f140002;
  public static int network_security_config=0x7f140003;
}
