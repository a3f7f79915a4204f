package com.melvitec.metis;

public final class R$styleable {
  /**
   * Attribute IDs read together from one styled attribute set. They are kept in ascending ID
   * order, which the attribute lookup depends on.
   */
  public static int[] CustomRefreshHeader={
    0x7f0402d9, 0x7f040426,
    0x7f04042e, 0x7f04042f,
    0x7f040430, 0x7f040432,
    0x7f040434
  };
  /**
   * Each index is a position in the array above. CustomRefreshHeader_srlTextRelease=6 reads the
   * seventh and last entry, 0x7f040434. Adding or reordering attributes shifts every later index.
   */
  public static int CustomRefreshHeader_loadingIcon=0;
  public static int CustomRefreshHeader_srlIconColorFilter=1;
  public static int CustomRefreshHeader_srlTextFailed=2;
  public static int CustomRefreshHeader_srlTextFinish=3;
  public static int CustomRefreshHeader_srlTextLoading=4;
  public static int CustomRefreshHeader_srlTextPulling=5;
  public static int CustomRefreshHeader_srlTextRelease=6;
  public static int[] MaterialHeader={
    0x7f040320, 0x7f040321,
    0x7f040322, 0x7f040323,
    0x7f040324, 0x7f040427,
    0x7f040429, 0x7f04042a,
    0x7f04042b, 0x7f04042c
  };
  /**
   * MaterialHeader holds 10 IDs, so its valid indices run from 0 to 9.
   */
  public static int MaterialHeader_mhPrimaryColor=0;
  public static int MaterialHeader_mhScrollableWhenRefreshing=1;
  public static int MaterialHeader_mhShadowColor=2;
  public static int MaterialHeader_mhShadowRadius=3;
  public static int MaterialHeader_mhShowBezierWave=4;
  public static int MaterialHeader_srlPrimaryColor=5;
  public static int MaterialHeader_srlScrollableWhenRefreshing=6;
  public static int MaterialHeader_srlShadowColor=7;
  public static int MaterialHeader_srlShadowRadius=8;
  public static int MaterialHeader_srlShowBezierWave=9;
}
