/*
 * Only FREE gets case 1; every other MembershipTagEnum ordinal keeps the array default of 0 and so
 * matches no numbered case.
 */
package com.zalvara.android.ui.matches.revamp;

import com.zalvara.android.model.relationship.MembershipTagEnum;

/** Maps MembershipTagEnum ordinals to switch case labels. */
public final class MembershipTagSwitchMap {
  public static final int[] membershipTagSwitchMap;

  static {
    membershipTagSwitchMap = new int[MembershipTagEnum.values().length];
    membershipTagSwitchMap[MembershipTagEnum.FREE.ordinal()] = 1;
  }
}
