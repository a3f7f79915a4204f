package com.melvitec.metis;

/**
 * String resource IDs, all of type 0x11. One ID stands for the text in every locale, and the text
 * is chosen from the device configuration when it is looked up. Compare IDs, not resolved text, to
 * tell strings apart.
 */
public final class R$string {
  /**
   * Like the layout IDs, these ints are not final. They work only at run time, cannot be switch
   * labels, and should not be saved and reused in a later build.
   */
  public static int activity_center=0x7f11001b;
  public static int activity_notification=0x7f11001c;
  public static int add_child=0x7f11001d;
  public static int add_child_switch=0x7f11001e;
  public static int add_child_tip=0x7f11001f;
  public static int add_concern=0x7f110020;
  public static int add_group_tip=0x7f110021;
  public static int advantage_1=0x7f110022;
  public static int advantage_2=0x7f110023;
  public static int advantage_3=0x7f110024;
  public static int advise_tip=0x7f110025;
  public static int agree=0x7f110026;
  public static int agree_clause=0x7f110027;
  public static int agree_continue=0x7f110028;
  public static int agree_login=0x7f110029;
  public static int agree_metis_scratch_protocol=0x7f11002a;
  /**
   * Numbering skips here: agree_metis_scratch_protocol is 0x7f11002a and ali_pay is 0x7f11002c. An
   * ID can never be computed by adding to a neighbour.
   */
  public static int ali_pay=0x7f11002c;
  public static int all=0x7f11002d;
  public static int all_count=0x7f11002e;
  public static int all_sort=0x7f11002f;
  public static int already_quit_group=0x7f110030;
  /**
   * app_name splits into package 0x7f, type 0x11 and entry 0x0032 = 50.
   */
  public static int app_name=0x7f110032;
  /**
   * A lookup by name must match the field spelling exactly, here apply_join_gropu.
   */
  public static int apply_join_gropu=0x7f110034;
  public static int bear_coding=0x7f110035;
  public static int bear_coin=0x7f110036;
  public static int bear_coin_count=0x7f110037;
  public static int bind_phone=0x7f110038;
  public static int boy=0x7f11003f;
  public static int building=0x7f110044;
  public static int buy_coin=0x7f11004d;
  public static int buy_material=0x7f11004e;
  public static int buy_material_tip=0x7f11004f;
  public static int buy_vip=0x7f110050;
  public static int cancel=0x7f110058;
  public static int cancel_collect=0x7f110059;
  public static int cancel_collect_suc=0x7f11005a;
  public static int case_scratch=0x7f11005b;
  public static int check_all=0x7f11005f;
  public static int circle=0x7f110060;
  public static int circle_type=0x7f110061;
  public static int cloud_save_fee=0x7f110065;
  public static int coin_record=0x7f110066;
  public static int coin_rest=0x7f110067;
  public static int collect=0x7f110068;
  public static int collect_scratch=0x7f110069;
  public static int collect_suc=0x7f11006a;
  public static int comfirm_quit=0x7f11006b;
  public static int commit_feed_back=0x7f11006c;
  public static int confirm_buy=0x7f11006d;
  public static int confirm_del=0x7f11006e;
  public static int confirm_exchange=0x7f11006f;
  public static int consume_coin_detail=0x7f110070;
  public static int contact_service=0x7f110071;
  public static int contact_way=0x7f110072;
  public static int contribute_content=0x7f110073;
  public static int contribute_content_before=0x7f110074;
  public static int copy=0x7f110075;
  public static int copy_over_last=0x7f110076;
  public static int copy_scratch=0x7f110077;
  public static int copy_suc=0x7f110078;
  public static int corner=0x7f110079;
  public static int corner_suc=0x7f11007a;
  public static int create_group=0x7f11007b;
  public static int create_notification=0x7f11007c;
  public static int created_group=0x7f11007d;
  public static int creating=0x7f11007e;
  public static int creator=0x7f11007f;
  public static int creator_list=0x7f110080;
  public static int creator_rank=0x7f110081;
  public static int current_location=0x7f110082;
  public static int customer_service=0x7f110083;
  public static int day=0x7f110084;
  public static int default_name=0x7f110086;
  public static int default_sort=0x7f110088;
  public static int default_value=0x7f110089;
  /**
   * del and del_2 are two separate resources, as are sure and sure_2. Changing the text of one
   * never changes the other.
   */
  public static int del=0x7f11008a;
  public static int del_2=0x7f11008b;
  public static int del_account=0x7f11008c;
  public static int del_account_tip_1=0x7f11008d;
  public static int del_account_tip_2=0x7f11008e;
  public static int del_account_tip_3=0x7f11008f;
  public static int del_account_title=0x7f110090;
  public static int del_scratch=0x7f110091;
  public static int del_suc=0x7f110092;
  public static int del_tip=0x7f110093;
  public static int des_count=0x7f110094;
  public static int disagree_base_service=0x7f110095;
  public static int do_not_ask_again_tip=0x7f110096;
  public static int download_fail=0x7f110097;
  public static int edit=0x7f110099;
  public static int edit_child=0x7f11009a;
  public static int edit_publish_info=0x7f11009b;
  public static int empty_create_group=0x7f11009c;
  public static int empty_data=0x7f11009d;
  public static int empty_data_collect=0x7f11009e;
  public static int empty_data_concern=0x7f11009f;
  public static int empty_data_fans=0x7f1100a0;
  public static int empty_data_normal=0x7f1100a1;
  public static int empty_join_group=0x7f1100a2;
  public static int empty_location_group=0x7f1100a3;
  public static int empty_message=0x7f1100a4;
  public static int empty_scratch=0x7f1100a5;
  /**
   * errcode_cancel (0x7f1100a7) through errcode_unsupported (0x7f1100ab) happen to be consecutive.
   * The next field, error_tip, jumps to 0x7f1100b5, so do not rely on runs like this.
   */
  public static int errcode_cancel=0x7f1100a7;
  public static int errcode_deny=0x7f1100a8;
  public static int errcode_success=0x7f1100a9;
  public static int errcode_unknown=0x7f1100aa;
  public static int errcode_unsupported=0x7f1100ab;
  public static int error_tip=0x7f1100b5;
  public static int excellent_case=0x7f1100b8;
  public static int excellent_case_2=0x7f1100b9;
  public static int exchange_flower=0x7f1100ba;
  public static int expand_more=0x7f1100bb;
  public static int experience_right_now=0x7f1100bc;
  public static int fans=0x7f1100c0;
  public static int feed_back=0x7f1100c1;
  public static int feed_back_content=0x7f1100c2;
  public static int feed_back_snapshot=0x7f1100c3;
  /**
   * The day names are ordinals but their IDs are not in day order. fifth_day is 0x7f1100c4,
   * first_day 0x7f1100c6 and second_day 0x7f1101fa, so map each day index to its ID explicitly.
   */
  public static int fifth_day=0x7f1100c4;
  public static int find_group=0x7f1100c5;
  public static int first_day=0x7f1100c6;
  public static int first_page=0x7f1100c7;
  public static int flower_record=0x7f1100c8;
  public static int fourth_day=0x7f1100c9;
  public static int function_error=0x7f1100cc;
  public static int generate_scratch=0x7f1100cd;
  public static int get_code=0x7f1100ce;
  public static int gift=0x7f1100cf;
  public static int gift_sum=0x7f1100d0;
  public static int gift_wall=0x7f1100d1;
  public static int girl=0x7f1100d2;
  public static int goto_download=0x7f1100d3;
  public static int group=0x7f1100d4;
  public static int group_address=0x7f1100d5;
  public static int group_detail=0x7f1100d6;
  public static int group_member_manger=0x7f1100d7;
  public static int group_name=0x7f1100d8;
  public static int group_photo=0x7f1100d9;
  public static int high_quality_member=0x7f1100db;
  public static int high_quality_scratch=0x7f1100dc;
  public static int his_collect=0x7f1100dd;
  public static int his_corner=0x7f1100de;
  public static int his_fans=0x7f1100df;
  public static int his_scratch=0x7f1100e0;
  public static int history_search=0x7f1100e1;
  public static int hot_city=0x7f1100e2;
  public static int i_am_beginner=0x7f1100e3;
  public static int i_can_create=0x7f1100e4;
  public static int img_txt_tutorial=0x7f1100e6;
  public static int input_code=0x7f1100e9;
  public static int input_phone=0x7f1100ea;
  public static int input_right_phone=0x7f1100eb;
  public static int introduce_scratch=0x7f1100ec;
  public static int join_group=0x7f1100ee;
  public static int joined_group=0x7f1100ef;
  public static int know_coin=0x7f1100f0;
  public static int least_gift=0x7f1100f1;
  public static int least_like=0x7f1100f2;
  public static int least_scan=0x7f1100f3;
  public static int like=0x7f1100f4;
  public static int little_flower=0x7f1100f5;
  public static int loading=0x7f1100f6;
  public static int loading_progress=0x7f1100f7;
  public static int local_scratch=0x7f1100f8;
  public static int login_cancelled=0x7f1100f9;
  public static int login_failed=0x7f1100fa;
  public static int login_register=0x7f1100fb;
  /**
   * Entries jump from 0x7f1100fb (login_register) to 0x7f110145 here.
   */
  public static int manager_review=0x7f110145;
  public static int material_advantage=0x7f110146;
  public static int material_coin=0x7f110149;
  public static int material_forever=0x7f11014a;
  public static int message=0x7f11015f;
  public static int modify_info=0x7f110160;
  public static int modify_phone=0x7f110161;
  public static int money_unit=0x7f110162;
  public static int month_list=0x7f110163;
  public static int month_rank=0x7f110164;
  public static int most_gift=0x7f110165;
  public static int most_like=0x7f110166;
  public static int most_scan=0x7f110167;
  public static int my=0x7f1101a6;
  public static int my_collect=0x7f1101a7;
  public static int my_corner=0x7f1101a8;
  public static int my_fans=0x7f1101a9;
  public static int my_scratch=0x7f1101aa;
  public static int name_count=0x7f1101ab;
  public static int name_count_2=0x7f1101ac;
  public static int need_save=0x7f1101ae;
  public static int net_error=0x7f1101af;
  public static int network_scratch=0x7f1101b0;
  public static int newest_time=0x7f1101b1;
  public static int news=0x7f1101b2;
  public static int next_page=0x7f1101b3;
  public static int nickname=0x7f1101b4;
  public static int no_more_data=0x7f1101b5;
  public static int not_open=0x7f1101b6;
  public static int official_publish_tip=0x7f1101b8;
  public static int open=0x7f1101b9;
  public static int out_of_date=0x7f1101ba;
  public static int pass=0x7f1101bb;
  public static int permission_denied=0x7f1101c1;
  public static int permission_setting=0x7f1101c2;
  public static int phone_number=0x7f1101c3;
  public static int please_agree=0x7f1101c5;
  public static int policy_content=0x7f1101c6;
  public static int private_info_protect_policy=0x7f1101c7;
  public static int private_policy=0x7f1101c8;
  public static int private_protocol=0x7f1101c9;
  public static int produce_coin_detail=0x7f1101ca;
  public static int protocol_content=0x7f1101cb;
  public static int protocol_content_1=0x7f1101cc;
  public static int protocol_content_2=0x7f1101cd;
  public static int publish=0x7f1101ce;
  public static int publish_agree=0x7f1101cf;
  public static int publish_name_tip=0x7f1101d0;
  public static int publish_suc=0x7f1101d1;
  public static int published=0x7f1101d2;
  public static int quit_account=0x7f1101d3;
  public static int quit_app=0x7f1101d4;
  public static int quit_group=0x7f1101d5;
  public static int quit_sure=0x7f1101d6;
  public static int rank=0x7f1101d9;
  public static int re_get_code=0x7f1101da;
  public static int record_empty=0x7f1101db;
  public static int refuse=0x7f1101dc;
  public static int relocation=0x7f1101dd;
  public static int rename=0x7f1101de;
  public static int rename_tip=0x7f1101df;
  public static int rename_title=0x7f1101e0;
  public static int request_location=0x7f1101e1;
  public static int reverse_sort=0x7f1101e2;
  public static int reviewing=0x7f1101e3;
  public static int save=0x7f1101e4;
  public static int save_error=0x7f1101e5;
  public static int save_local=0x7f1101e6;
  public static int save_net=0x7f1101e7;
  public static int save_scratch=0x7f1101e8;
  public static int save_suc=0x7f1101e9;
  public static int save_tip=0x7f1101ea;
  public static int scan=0x7f1101eb;
  public static int scratch=0x7f1101ec;
  public static int scratch_cover=0x7f1101ed;
  public static int scratch_des=0x7f1101ee;
  public static int scratch_description=0x7f1101ef;
  public static int scratch_description_1=0x7f1101f0;
  public static int scratch_detail=0x7f1101f1;
  public static int scratch_name=0x7f1101f2;
  public static int scratch_name_1=0x7f1101f3;
  public static int search_tip=0x7f1101f5;
  public static int search_tip_2=0x7f1101f6;
  public static int second_day=0x7f1101fa;
  public static int see_more=0x7f1101fb;
  public static int select_address=0x7f1101fc;
  public static int select_class=0x7f1101fd;
  public static int select_recharge=0x7f1101fe;
  public static int select_tag=0x7f1101ff;
  public static int send_me_flower=0x7f110201;
  public static int send_msg_error=0x7f110202;
  public static int setting=0x7f110203;
  public static int seven_day=0x7f110204;
  public static int sex=0x7f110205;
  public static int share=0x7f110206;
  public static int sign_entrance=0x7f110209;
  public static int six_day=0x7f11020a;
  public static int someone_scratch=0x7f11020b;
  public static int sound=0x7f11020c;
  public static int sound_setting=0x7f11020d;
  public static int storage_permission_explain=0x7f110223;
  public static int storage_permission_explain_content=0x7f110224;
  public static int suc_del_account=0x7f110225;
  public static int sure=0x7f110226;
  public static int sure_2=0x7f110227;
  public static int sure_del=0x7f110228;
  public static int sure_save=0x7f110229;
  public static int switch_address=0x7f11022a;
  public static int switch_child=0x7f11022b;
  public static int switch_user=0x7f11022d;
  public static int system_notification=0x7f11022e;
  public static int tag=0x7f110230;
  public static int third_day=0x7f110232;
  public static int tutorial=0x7f110235;
  public static int type_title=0x7f110236;
  public static int un_binding=0x7f11023d;
  public static int un_login=0x7f11023e;
  public static int unsupport_file_type=0x7f11023f;
  public static int update_compulsory=0x7f110240;
  public static int update_time=0x7f110241;
  public static int update_time_1=0x7f110242;
  public static int update_tip=0x7f110243;
  public static int use_explain=0x7f110244;
  public static int user_agreement=0x7f110245;
  public static int user_comment=0x7f110246;
  public static int version_update=0x7f110247;
  public static int vibrate=0x7f110248;
  public static int video_tutorial=0x7f110249;
  public static int vip_center=0x7f11024a;
  public static int vip_confirm=0x7f11024b;
  public static int vip_equity=0x7f11024c;
  public static int vip_tip=0x7f11024d;
  public static int vip_tip_2=0x7f11024e;
  public static int vip_tip_3=0x7f11024f;
  public static int vip_way=0x7f110250;
  public static int warm_tip=0x7f110251;
  public static int way_tip=0x7f110252;
  public static int wechat_pay=0x7f110253;
  public static int week_list=0x7f110254;
  public static int week_rank=0x7f110255;
  public static int welcome_join=0x7f110256;
  public static int xing=0x7f110257;
}
