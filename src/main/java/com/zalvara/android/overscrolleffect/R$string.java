/*
 * Maps names of text entries to int identifiers, so code can fetch a string resource by field
 * name. Like the layout holder, it has only static constants, no state and no required call order.
 */
package com.zalvara.android.overscrolleffect;

public final class R$string
{
  /**
   * Being private and empty, and with the class declared final, it leaves the static fields as the
   * only way to use the class.
   */
  private R$string()
  {
  }
  /**
   * Written in hexadecimal, but these are ordinary int compile-time constants that are inlined
   * into any class that reads them. A caller compiled against an older value keeps that value
   * until it is recompiled.
   */
  public static final int abc_action_bar_home_description = 0x7f120023;
  public static final int abc_action_bar_up_description = 0x7f120024;
  public static final int abc_action_menu_overflow_description = 0x7f120025;
  public static final int abc_action_mode_done = 0x7f120026;
  public static final int abc_activity_chooser_view_see_all = 0x7f120027;
  public static final int abc_activitychooserview_choose_application = 0x7f120028;
  public static final int abc_capital_off = 0x7f120029;
  public static final int abc_capital_on = 0x7f12002a;
  public static final int abc_menu_alt_shortcut_label = 0x7f12002b;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f12002c;
  public static final int abc_menu_delete_shortcut_label = 0x7f12002d;
  public static final int abc_menu_enter_shortcut_label = 0x7f12002e;
  public static final int abc_menu_function_shortcut_label = 0x7f12002f;
  public static final int abc_menu_meta_shortcut_label = 0x7f120030;
  public static final int abc_menu_shift_shortcut_label = 0x7f120031;
  public static final int abc_menu_space_shortcut_label = 0x7f120032;
  public static final int abc_menu_sym_shortcut_label = 0x7f120033;
  public static final int abc_prepend_shortcut_label = 0x7f120034;
  public static final int abc_search_hint = 0x7f120035;
  public static final int abc_searchview_description_clear = 0x7f120036;
  public static final int abc_searchview_description_query = 0x7f120037;
  public static final int abc_searchview_description_search = 0x7f120038;
  public static final int abc_searchview_description_submit = 0x7f120039;
  public static final int abc_searchview_description_voice = 0x7f12003a;
  public static final int abc_shareactionprovider_share_with = 0x7f12003b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f12003c;
  public static final int abc_toolbar_collapse_description = 0x7f12003d;
  /**
   * The values rise with no duplicates but skip ahead here, from 0x7f12003d to 0x7f120060, a gap
   * of 0x23. Identifiers therefore cannot be derived by counting from a neighbouring field.
   */
  public static final int app_name = 0x7f120060;
  public static final int search_menu_title = 0x7f120558;
  public static final int status_bar_notification_info_overflow = 0x7f1205b9;
}
