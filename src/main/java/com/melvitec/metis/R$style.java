package com.melvitec.metis;

/**
 * Field names replace each dot of a style name with an underscore. Theme_ChildrenCoding_Phone is
 * therefore the style named Theme.ChildrenCoding.Phone.
 */
public final class R$style {
  public static int DefaultCustomLoadStyle=0x7f120123;
  public static int TextStyle=0x7f120217;
  public static int Theme_ChildrenCoding=0x7f12022e;
  public static int Theme_ChildrenCoding_Phone=0x7f12022f;
  public static int juying_bottom_dialog_animation_style=0x7f12046f;
  public static int juying_end_dialog_animation_style=0x7f120470;
  public static int juying_start_dialog_animation_style=0x7f120471;
}
