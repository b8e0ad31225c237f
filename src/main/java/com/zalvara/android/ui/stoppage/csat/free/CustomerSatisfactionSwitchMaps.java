/*
 * Holds int tables that map an enum constant's ordinal to a fixed case number, so a switch over
 * ICustomerSatisfactionFreeContrat.Rating or ImageType can branch on small constant ints. The
 * static block fills every table once, when the class is first loaded. The three Rating tables get
 * identical contents, and the ImageType table lists two constants. Each table is sized by
 * values().length, so any constant left out keeps Java's default 0, which matches no case number.
 */
package com.zalvara.android.ui.stoppage.csat.free;

// Ordinal lookup tables used by switches over the customer satisfaction contract's enums.
public final class CustomerSatisfactionSwitchMaps {
    /**
     * Sized at declaration from Rating.values(), so its length follows the enum. The static block
     * fills it with case numbers 1 to 6.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating = new int[ICustomerSatisfactionFreeContrat.Rating.values().length];
    /**
     * Declared with no initializer. Java requires each static final array like this to be assigned
     * exactly once, and the static block does that.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$;
    public static final int[] $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$ImageType;
    public static final int[] $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$;

    static {
        // Looks the constant up by its name string instead of a field reference. valueOf throws
        // IllegalArgumentException if Rating has no constant with exactly that name, which would
        // make this class fail to initialize.
        ICustomerSatisfactionFreeContrat.Rating default_ = ICustomerSatisfactionFreeContrat.Rating.valueOf("default");
        // Example: default_ maps to 1, one to 2, and so on up to five at 6. A switch reads
        // table[rating.ordinal()] and jumps to the case with that number.
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating[default_.ordinal()] = 1;
        // The constants are kept in locals so the two later Rating tables reuse them without
        // repeating the lookups.
        ICustomerSatisfactionFreeContrat.Rating one = ICustomerSatisfactionFreeContrat.Rating.one;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating[one.ordinal()] = 2;
        ICustomerSatisfactionFreeContrat.Rating two = ICustomerSatisfactionFreeContrat.Rating.two;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating[two.ordinal()] = 3;
        ICustomerSatisfactionFreeContrat.Rating three = ICustomerSatisfactionFreeContrat.Rating.three;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating[three.ordinal()] = 4;
        ICustomerSatisfactionFreeContrat.Rating four = ICustomerSatisfactionFreeContrat.Rating.four;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating[four.ordinal()] = 5;
        ICustomerSatisfactionFreeContrat.Rating five = ICustomerSatisfactionFreeContrat.Rating.five;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating[five.ordinal()] = 6;
        // Second Rating table, with the same mapping as the first: default_ is 1 through five at
        // 6.
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$ = new int[ICustomerSatisfactionFreeContrat.Rating.values().length];
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$[default_.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$[one.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$[two.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$[three.ordinal()] = 4;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$[four.ordinal()] = 5;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$[five.ordinal()] = 6;
        // Only hunky and dory are mapped, to 1 and 2. Any other ImageType constant, if one exists,
        // reads 0.
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$ImageType = new int[ICustomerSatisfactionFreeContrat.ImageType.values().length];
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$ImageType[ICustomerSatisfactionFreeContrat.ImageType.hunky.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$ImageType[ICustomerSatisfactionFreeContrat.ImageType.dory.ordinal()] = 2;
        // Third Rating table, again with the same six entries. It reuses the locals captured
        // above, so it must stay after their assignments.
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$ = new int[ICustomerSatisfactionFreeContrat.Rating.values().length];
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$[default_.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$[one.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$[two.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$[three.ordinal()] = 4;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$[four.ordinal()] = 5;
        $SwitchMap$com$zalvara$android$ui$stoppage$csat$free$ICustomerSatisfactionFreeContrat$Rating$$[five.ordinal()] = 6;
    }
}
