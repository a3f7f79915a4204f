package androidx.fragment;

public final class R$id {
  /**
   * Non-final, so callers read these ids at run time instead of compiling them in as constants.
   */
  public static int fragment_container_view_tag;
  
  public static int special_effects_controller_view_tag;
  
  public static int visible_removing_fragment_view_tag;
  
  static {
    // All three ids are set here once, when the class is first initialized.
    fragment_container_view_tag = 2131362103;
    special_effects_controller_view_tag = 2131362508;
    visible_removing_fragment_view_tag = 2131362890;
  }
}
