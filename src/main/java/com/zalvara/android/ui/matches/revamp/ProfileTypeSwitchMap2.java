/*
 * Builds four lookup tables that turn a ProfileTypeConstants value into a small case number, so
 * code branching on a profile type can index an int array by the constant's ordinal instead of
 * comparing constants. All four arrays are sized to the enum's full length and filled once in the
 * static initializer when the class loads. A constant not listed in a table keeps the default 0,
 * which matches no case number. Each table numbers its own subset from 1 upward in its own order,
 * so one constant has unrelated numbers across tables; the tables share nothing but the local enum
 * references reused while filling them.
 */
package com.zalvara.android.ui.matches.revamp;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

// Ordinal lookup tables used by switches over ProfileTypeConstants.
public final class ProfileTypeSwitchMap2 {
    /**
     * The first table is allocated in its declaration and filled at the start of the static block.
     * Sizing it by values().length gives every constant a slot, so a constant later added to the
     * enum reads 0 here instead of throwing ArrayIndexOutOfBoundsException.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants = new int[ProfileTypeConstants.values().length];
    /**
     * The other three tables are declared final without initializers, so the static block must
     * assign each of them exactly once before it ends, or the class does not compile.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$;
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$;
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$$;

    static {
        // Each constant is read into a local once and reused by later tables. Slots come from
        // ordinal() at load time, so reordering the enum moves slots without changing which number
        // a constant gets. For example, matches reads 1 here, 3 in the second table, 1 in the
        // third and 0 in the fourth.
        ProfileTypeConstants matches = ProfileTypeConstants.matches;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[matches.ordinal()] = 1;
        ProfileTypeConstants most_preferred = ProfileTypeConstants.most_preferred;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[most_preferred.ordinal()] = 2;
        ProfileTypeConstants preferred = ProfileTypeConstants.preferred;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[preferred.ordinal()] = 3;
        ProfileTypeConstants shortlisted = ProfileTypeConstants.shortlisted;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[shortlisted.ordinal()] = 4;
        ProfileTypeConstants recent_visitors = ProfileTypeConstants.recent_visitors;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[recent_visitors.ordinal()] = 5;
        ProfileTypeConstants broader = ProfileTypeConstants.broader;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[broader.ordinal()] = 6;
        ProfileTypeConstants broader_viewed = ProfileTypeConstants.broader_viewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[broader_viewed.ordinal()] = 7;
        ProfileTypeConstants broader_unviewed = ProfileTypeConstants.broader_unviewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[broader_unviewed.ordinal()] = 8;
        ProfileTypeConstants reverse = ProfileTypeConstants.reverse;
        // The reverse constant and its viewed and unviewed variants take 9 to 11, directly after
        // the three broader constants at 6 to 8.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[reverse.ordinal()] = 9;
        ProfileTypeConstants reverse_viewed = ProfileTypeConstants.reverse_viewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[reverse_viewed.ordinal()] = 10;
        ProfileTypeConstants reverse_unviewed = ProfileTypeConstants.reverse_unviewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[reverse_unviewed.ordinal()] = 11;
        ProfileTypeConstants discovery_recently_joined = ProfileTypeConstants.discovery_recently_joined;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[discovery_recently_joined.ordinal()] = 12;
        ProfileTypeConstants discovery_recently_joined_viewed = ProfileTypeConstants.discovery_recently_joined_viewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[discovery_recently_joined_viewed.ordinal()] = 13;
        ProfileTypeConstants discovery_recently_joined_unviewed = ProfileTypeConstants.discovery_recently_joined_unviewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[discovery_recently_joined_unviewed.ordinal()] = 14;
        ProfileTypeConstants discovery_premium = ProfileTypeConstants.discovery_premium;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[discovery_premium.ordinal()] = 15;
        ProfileTypeConstants discovery_premium_viewed = ProfileTypeConstants.discovery_premium_viewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[discovery_premium_viewed.ordinal()] = 16;
        ProfileTypeConstants discovery_premium_unviewed = ProfileTypeConstants.discovery_premium_unviewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[discovery_premium_unviewed.ordinal()] = 17;
        // The ignored, recently_viewed and blocked constants take 18 to 20 and end the first
        // table. The constants featured, near_me, recently_joined, search_by_criteria and
        // search_by_id are absent from it and read 0.
        ProfileTypeConstants ignored = ProfileTypeConstants.ignored;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ignored.ordinal()] = 18;
        ProfileTypeConstants recently_viewed = ProfileTypeConstants.recently_viewed;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[recently_viewed.ordinal()] = 19;
        ProfileTypeConstants blocked = ProfileTypeConstants.blocked;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[blocked.ordinal()] = 20;
        // The second table is the widest, with 25 constants. It adds featured, near_me,
        // recently_joined and both search constants to the first table's twenty and numbers them
        // in a different order, starting with most_preferred 1, preferred 2 and matches 3.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$ = new int[ProfileTypeConstants.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[most_preferred.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[preferred.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[matches.ordinal()] = 3;
        // The featured constant appears only in this table, so it is read inline rather than kept
        // in a local.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[ProfileTypeConstants.featured.ordinal()] = 4;
        ProfileTypeConstants near_me = ProfileTypeConstants.near_me;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[near_me.ordinal()] = 5;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[shortlisted.ordinal()] = 6;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[recent_visitors.ordinal()] = 7;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[broader.ordinal()] = 8;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[broader_viewed.ordinal()] = 9;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[broader_unviewed.ordinal()] = 10;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[reverse.ordinal()] = 11;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[reverse_viewed.ordinal()] = 12;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[reverse_unviewed.ordinal()] = 13;
        ProfileTypeConstants recently_joined = ProfileTypeConstants.recently_joined;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[recently_joined.ordinal()] = 14;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[discovery_recently_joined.ordinal()] = 15;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[discovery_recently_joined_viewed.ordinal()] = 16;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[discovery_recently_joined_unviewed.ordinal()] = 17;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[discovery_premium.ordinal()] = 18;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[discovery_premium_viewed.ordinal()] = 19;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[discovery_premium_unviewed.ordinal()] = 20;
        ProfileTypeConstants search_by_criteria = ProfileTypeConstants.search_by_criteria;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[search_by_criteria.ordinal()] = 21;
        ProfileTypeConstants search_by_id = ProfileTypeConstants.search_by_id;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[search_by_id.ordinal()] = 22;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[ignored.ordinal()] = 23;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[recently_viewed.ordinal()] = 24;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[blocked.ordinal()] = 25;
        // The third table numbers 15 constants, starting with matches 1, near_me 2 and
        // recently_viewed 3. Here most_preferred, preferred, shortlisted, recent_visitors, the
        // three broader constants, ignored, blocked and featured all read 0.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$ = new int[ProfileTypeConstants.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[matches.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[near_me.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[recently_viewed.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[discovery_recently_joined.ordinal()] = 4;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[discovery_recently_joined_viewed.ordinal()] = 5;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[discovery_recently_joined_unviewed.ordinal()] = 6;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[discovery_premium.ordinal()] = 7;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[discovery_premium_viewed.ordinal()] = 8;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[discovery_premium_unviewed.ordinal()] = 9;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[reverse.ordinal()] = 10;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[reverse_viewed.ordinal()] = 11;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[reverse_unviewed.ordinal()] = 12;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[recently_joined.ordinal()] = 13;
        // Here search_by_id precedes search_by_criteria, at 14 and 15, which reverses their order
        // in the second table, where search_by_criteria is 21 and search_by_id is 22.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[search_by_id.ordinal()] = 14;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$[search_by_criteria.ordinal()] = 15;
        // The fourth table holds only four constants: recently_viewed 1, ignored 2, blocked 3 and
        // shortlisted 4. Every other constant, matches included, reads 0.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$$ = new int[ProfileTypeConstants.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$$[recently_viewed.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$$[ignored.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$$[blocked.ordinal()] = 3;
        // This assignment ends the static block, once all four tables exist. The JVM finishes
        // class initialization before other threads can read these fields, so a lookup from
        // another thread never sees a partly filled table.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$$$[shortlisted.ordinal()] = 4;
    }
}
