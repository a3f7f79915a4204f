package com.melvitec.metis;

/**
 * Layout resource IDs, each packed as 0xPPTTEEEE (package, type, entry). For activity_main,
 * 0x7f0d002d splits into package 0x7f, type 0x0d and entry 0x002d = 45. Every layout here shares
 * the 0x7f0d prefix, so a value without that prefix is not one of these layouts.
 */
public final class R$layout {
  /**
   * These fields are static but not final, so they are not compile-time constants. They cannot be
   * switch case labels, and each use reads the field at run time. The numbers depend on the whole
   * resource set, so pass them straight to inflation rather than saving them between runs.
   */
  public static int activity_main=0x7f0d002d;
  public static int activity_phone_main=0x7f0d0030;
  public static int adapter_popup_toolbar=0x7f0d0031;
  public static int adapter_popup_toolbar_artwork=0x7f0d0032;
  public static int circle_sub_type_indicator=0x7f0d0036;
  public static int dialog_add_child=0x7f0d0047;
  public static int dialog_bind_phone=0x7f0d0048;
  public static int dialog_buy_material=0x7f0d0049;
  public static int dialog_confirm=0x7f0d004a;
  public static int dialog_create_circle_type=0x7f0d004b;
  public static int dialog_create_group=0x7f0d004c;
  public static int dialog_create_type=0x7f0d004d;
  public static int dialog_del_account=0x7f0d004e;
  public static int dialog_del_scratch=0x7f0d004f;
  public static int dialog_exchange_flower=0x7f0d0050;
  public static int dialog_group_member_manager=0x7f0d0051;
  public static int dialog_join_group=0x7f0d0052;
  public static int dialog_loading=0x7f0d0053;
  public static int dialog_login=0x7f0d0054;
  public static int dialog_message=0x7f0d0055;
  public static int dialog_private_policy=0x7f0d0056;
  public static int dialog_private_protocol=0x7f0d0057;
  public static int dialog_publish=0x7f0d0058;
  public static int dialog_quit_scratch=0x7f0d0059;
  public static int dialog_rename=0x7f0d005a;
  public static int dialog_save=0x7f0d005b;
  public static int dialog_scratch_detail=0x7f0d005c;
  public static int dialog_switch=0x7f0d005d;
  public static int dialog_switch_address=0x7f0d005e;
  public static int dialog_update=0x7f0d005f;
  public static int dialog_vip_center=0x7f0d0060;
  /**
   * Each field name equals the layout resource name exactly as spelled. A lookup by name must use
   * this spelling, e.g. fragement_advise or fragmen_group_detail.
   */
  public static int fragement_advise=0x7f0d0061;
  public static int fragmen_group_detail=0x7f0d0062;
  public static int fragment_activity=0x7f0d0063;
  public static int fragment_buy_coin=0x7f0d0064;
  public static int fragment_buy_list=0x7f0d0065;
  public static int fragment_circle=0x7f0d0066;
  public static int fragment_circle_news=0x7f0d0067;
  public static int fragment_circle_type=0x7f0d0068;
  public static int fragment_coin=0x7f0d0069;
  public static int fragment_coin_record=0x7f0d006a;
  public static int fragment_detail=0x7f0d006b;
  public static int fragment_first_page=0x7f0d006c;
  public static int fragment_flower_record=0x7f0d006d;
  public static int fragment_group=0x7f0d006e;
  public static int fragment_list=0x7f0d006f;
  public static int fragment_location=0x7f0d0070;
  public static int fragment_main=0x7f0d0071;
  /**
   * Entry numbers are not contiguous: fragment_main is 0x0071 and fragment_message is 0x0073.
   * Never derive one layout ID from another by adding an offset.
   */
  public static int fragment_message=0x7f0d0073;
  public static int fragment_modify_scratch=0x7f0d0074;
  public static int fragment_more_scratch=0x7f0d0075;
  public static int fragment_my=0x7f0d0076;
  public static int fragment_normal_web=0x7f0d0077;
  public static int fragment_other_detail=0x7f0d0078;
  public static int fragment_phone_circle=0x7f0d0079;
  public static int fragment_phone_first_page=0x7f0d007a;
  public static int fragment_phone_my=0x7f0d007b;
  public static int fragment_phone_tutorial=0x7f0d007c;
  public static int fragment_rank=0x7f0d007e;
  public static int fragment_rank_list=0x7f0d007f;
  public static int fragment_scratch_edit=0x7f0d0080;
  public static int fragment_search=0x7f0d0081;
  public static int fragment_setting=0x7f0d0082;
  public static int fragment_sound=0x7f0d0083;
  public static int fragment_splash=0x7f0d0084;
  public static int fragment_splash_2=0x7f0d0085;
  public static int fragment_tutorial=0x7f0d0086;
  public static int fragment_tutorial_type=0x7f0d0087;
  public static int fragment_vip=0x7f0d0088;
  public static int fragment_vip_center=0x7f0d0089;
  public static int fragment_web=0x7f0d008a;
  public static int group_indicator=0x7f0d008b;
  public static int item_activity=0x7f0d008e;
  public static int item_advise_snapshot=0x7f0d008f;
  public static int item_advise_title=0x7f0d0090;
  public static int item_buy_list=0x7f0d0091;
  public static int item_buy_vip=0x7f0d0092;
  public static int item_circle_news=0x7f0d0093;
  public static int item_circle_type=0x7f0d0094;
  public static int item_circle_type_indicator=0x7f0d0095;
  public static int item_city=0x7f0d0096;
  public static int item_city_create=0x7f0d0097;
  public static int item_class=0x7f0d0098;
  public static int item_coin=0x7f0d0099;
  public static int item_coin_record=0x7f0d009a;
  public static int item_coin_record_day=0x7f0d009b;
  public static int item_comment=0x7f0d009c;
  public static int item_creator=0x7f0d009d;
  public static int item_custom_refresh_header=0x7f0d009e;
  public static int item_explain=0x7f0d009f;
  public static int item_first_page_banner=0x7f0d00a0;
  public static int item_first_page_banner_phone=0x7f0d00a1;
  public static int item_first_page_excellent_case=0x7f0d00a2;
  public static int item_first_page_new=0x7f0d00a3;
  public static int item_first_page_new_phone=0x7f0d00a4;
  public static int item_first_page_rank=0x7f0d00a5;
  public static int item_first_page_rank_phone=0x7f0d00a6;
  public static int item_first_page_scratch=0x7f0d00a7;
  public static int item_first_page_scratch_phone=0x7f0d00a8;
  public static int item_gift=0x7f0d00a9;
  public static int item_gift_wall=0x7f0d00aa;
  public static int item_group=0x7f0d00ab;
  public static int item_group_manager=0x7f0d00ac;
  public static int item_high_quailty_member=0x7f0d00ad;
  public static int item_hot_city=0x7f0d00ae;
  public static int item_img_txt_tutorial=0x7f0d00af;
  public static int item_local_scratch=0x7f0d00b0;
  public static int item_material_attachment=0x7f0d00b1;
  public static int item_message=0x7f0d00b2;
  public static int item_more_scrach_type=0x7f0d00b3;
  public static int item_my_collect=0x7f0d00b4;
  public static int item_my_corner=0x7f0d00b5;
  public static int item_my_fans=0x7f0d00b6;
  public static int item_my_indicator=0x7f0d00b7;
  public static int item_my_scratch=0x7f0d00b8;
  public static int item_network_scrach=0x7f0d00b9;
  public static int item_no_data=0x7f0d00ba;
  public static int item_other_indicator=0x7f0d00bb;
  public static int item_province_city=0x7f0d00bc;
  public static int item_rank=0x7f0d00bd;
  public static int item_rank_indicator_type=0x7f0d00be;
  public static int item_rank_pager=0x7f0d00bf;
  public static int item_recharge=0x7f0d00c0;
  public static int item_recharge_list=0x7f0d00c1;
  public static int item_scratch=0x7f0d00c2;
  public static int item_setting_message=0x7f0d00c3;
  public static int item_switch_user=0x7f0d00c4;
  public static int item_tag=0x7f0d00c5;
  public static int item_turorial_indicator=0x7f0d00c6;
  public static int item_tutorial_case=0x7f0d00c7;
  public static int item_update_record=0x7f0d00c8;
  public static int item_week_month_rank=0x7f0d00c9;
  public static int layout_empty=0x7f0d00ca;
  /**
   * The gap is larger here, 0x00ca to 0x0109, so neighbouring fields say nothing about the numbers
   * between them.
   */
  public static int popup_window_artwork_toolbar=0x7f0d0109;
  public static int popup_window_toolbar=0x7f0d010a;
  public static int tutorial_sub_type_indicator=0x7f0d0112;
  public static int update_dialog=0x7f0d0115;
  public static int view_default_toast=0x7f0d0117;
  public static int view_toast_with_icon=0x7f0d0118;
}
