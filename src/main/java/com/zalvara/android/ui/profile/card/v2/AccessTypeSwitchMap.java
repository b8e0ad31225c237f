/*
 * Three identical int tables indexed by AccessType ordinal, each mapping DEFAULT to 1 and
 * FREE_ACCESS to 2, filled once at class initialization.
 */
package com.zalvara.android.ui.profile.card.v2;

import com.zalvara.android.ui.relationship.AccessType;

// Ordinal lookup tables for switch statements over AccessType.
public final class AccessTypeSwitchMap {
  public static final int[] $SwitchMap$com$zalvara$android$ui$relationship$AccessType = new int[AccessType.values().length];
  public static final int[] $SwitchMap$com$zalvara$android$ui$relationship$AccessType$;
  /**
   * The tables are separate arrays, so changing one leaves the others as they are; any AccessType
   * other than DEFAULT and FREE_ACCESS reads 0 in all three.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$relationship$AccessType$$;

  static {
    // Holding the constants in locals lets every table index the same two ordinals; for example,
    // FREE_ACCESS.ordinal() gives case 2 in each table.
    AccessType type = AccessType.DEFAULT;
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType[type.ordinal()] = 1;
    AccessType type1 = AccessType.FREE_ACCESS;
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType[type1.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType$ = new int[AccessType.values().length];
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType$[type.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType$[type1.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType$$ = new int[AccessType.values().length];
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType$$[type.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType$$[type1.ordinal()] = 2;
  }
}
