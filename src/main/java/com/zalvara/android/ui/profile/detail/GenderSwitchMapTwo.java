/*
 * A table indexed by GenderEnum ordinal, set once at class initialization, gives MALE case 1 and
 * FEMALE case 2; any other constant reads the default 0.
 */
package com.zalvara.android.ui.profile.detail;

import com.zalvara.android.ui.profile.detail.data.GenderEnum;

// Ordinal lookup table for switch statements over GenderEnum.
public final class GenderSwitchMapTwo {
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum = new int[GenderEnum.values().length];

  static {
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum[GenderEnum.MALE.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum[GenderEnum.FEMALE.ordinal()] = 2;
  }
}
