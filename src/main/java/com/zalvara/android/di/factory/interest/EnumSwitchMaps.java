/*
 * Builds int lookup tables, each sized to one enum's constant count and filled once when the class
 * initializes, that turn a constant's ordinal into a small case number. A caller reads
 * table[constant.ordinal()]. The listed constants get consecutive numbers from 1, in the order the
 * lines are written. Every other constant reads 0, because a new int array starts zeroed. Static
 * initializers run in textual order, so each array exists before the block just below it fills it,
 * and each block writes only that array. Most tables are keyed by ProfileTypeConstants, one by
 * ExperimentBucket and one by Sort.
 */
package com.zalvara.android.di.factory.interest;

import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/* Switch maps that index the values of the <code>ProfileTypeConstants</code>,
 * <code>ExperimentBucket</code> and <code>Sort</code> enums */
 public final class EnumSwitchMaps {

     /**
      * Sizing by values().length gives one slot per ProfileTypeConstants constant, so any ordinal
      * the enum produces is in range. A constant added to the enum later gets a slot that reads 0
      * until a line here assigns it. Indexing with the ordinal() of a null constant throws
      * NullPointerException before any slot is read.
      */
     public static final int[] profileTypeMap1 = new int[ProfileTypeConstants.values().length];
     static {
         // Ordinals are read at class initialization, so reordering the enum's constants moves the
         // slots but keeps each constant's number. The numbers 1 to 12 follow the order of these
         // lines, not the enum's declaration order. If a constant were assigned twice, the later
         // line would win.
         profileTypeMap1[ProfileTypeConstants.broader_viewed.ordinal()] = 1;
         profileTypeMap1[ProfileTypeConstants.broader_unviewed.ordinal()] = 2;
         profileTypeMap1[ProfileTypeConstants.reverse_viewed.ordinal()] = 3;
         profileTypeMap1[ProfileTypeConstants.reverse_unviewed.ordinal()] = 4;
         profileTypeMap1[ProfileTypeConstants.recent_visitors.ordinal()] = 5;
         profileTypeMap1[ProfileTypeConstants.discovery_premium_unviewed.ordinal()] = 6;
         profileTypeMap1[ProfileTypeConstants.discovery_premium_viewed.ordinal()] = 7;
         profileTypeMap1[ProfileTypeConstants.discovery_recently_joined_unviewed.ordinal()] = 8;
         profileTypeMap1[ProfileTypeConstants.discovery_recently_joined_viewed.ordinal()] = 9;
         profileTypeMap1[ProfileTypeConstants.recently_viewed.ordinal()] = 10;
         profileTypeMap1[ProfileTypeConstants.ignored.ordinal()] = 11;
         profileTypeMap1[ProfileTypeConstants.blocked.ordinal()] = 12;
     }
    /**
     * Holds a single case. recently_viewed reads 1, and every other constant, for example blocked,
     * reads 0.
     */
    public static final int[] profileTypeMap2 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap2[ProfileTypeConstants.recently_viewed.ordinal()] = 1;
    }
    /**
     * Numbers ignored 1, blocked 2 and recently_viewed 3. profileTypeMap17 lists blocked and
     * ignored the other way round, so a number only has meaning against the table it came from.
     */
    public static final int[] profileTypeMap3 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap3[ProfileTypeConstants.ignored.ordinal()] = 1;
        profileTypeMap3[ProfileTypeConstants.blocked.ordinal()] = 2;
        profileTypeMap3[ProfileTypeConstants.recently_viewed.ordinal()] = 3;
    }
     /**
      * Keyed by ExperimentBucket, not ProfileTypeConstants. Only A is numbered (1), and every
      * other bucket reads 0. Its length is ExperimentBucket's constant count, so it must be
      * indexed with ExperimentBucket ordinals only.
      */
     public static final int[] experimentBucketMap = new int[ExperimentBucket.values().length];
     static {
         experimentBucketMap[ExperimentBucket.A.ordinal()] = 1;
     }
     /**
      * Covers recent_visitors and the four discovery constants. profileTypeMap5 numbers the same
      * five in a different order: recent_visitors is 5 here and 1 there.
      */
     public static final int[] profileTypeMap4 = new int[ProfileTypeConstants.values().length];
     static {
         profileTypeMap4[ProfileTypeConstants.discovery_recently_joined_unviewed.ordinal()] = 1;
         profileTypeMap4[ProfileTypeConstants.discovery_recently_joined_viewed.ordinal()] = 2;
         profileTypeMap4[ProfileTypeConstants.discovery_premium_viewed.ordinal()] = 3;
         profileTypeMap4[ProfileTypeConstants.discovery_premium_unviewed.ordinal()] = 4;
         profileTypeMap4[ProfileTypeConstants.recent_visitors.ordinal()] = 5;
     }
     /**
      * Same five constants as profileTypeMap4 in its own order, plus recently_viewed as 6.
      */
     public static final int[] profileTypeMap5 = new int[ProfileTypeConstants.values().length];
     static {
         profileTypeMap5[ProfileTypeConstants.recent_visitors.ordinal()] = 1;
         profileTypeMap5[ProfileTypeConstants.discovery_premium_unviewed.ordinal()] = 2;
         profileTypeMap5[ProfileTypeConstants.discovery_premium_viewed.ordinal()] = 3;
         profileTypeMap5[ProfileTypeConstants.discovery_recently_joined_viewed.ordinal()] = 4;
         profileTypeMap5[ProfileTypeConstants.discovery_recently_joined_unviewed.ordinal()] = 5;
         profileTypeMap5[ProfileTypeConstants.recently_viewed.ordinal()] = 6;
     }
    /**
     * Same content as profileTypeMap2 (recently_viewed to 1), but a separate array, so a write to
     * one leaves the other unchanged.
     */
    public static final int[] profileTypeMap6 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap6[ProfileTypeConstants.recently_viewed.ordinal()] = 1;
    }
    /**
     * Only accepted_request is numbered (1). Every other constant reads 0.
     */
    public static final int[] profileTypeMap7 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap7[ProfileTypeConstants.accepted_request.ordinal()] = 1;
    }
    /**
     * Numbers request_inbox 1 and accepted_request 2. So accepted_request reads 2 here but 1 in
     * profileTypeMap7.
     */
    public static final int[] profileTypeMap8 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap8[ProfileTypeConstants.request_inbox.ordinal()] = 1;
        profileTypeMap8[ProfileTypeConstants.accepted_request.ordinal()] = 2;
    }
    /**
     * Sized by Sort.values().length and indexed by Sort ordinals: relevant 1, newest 2, oldest 3.
     * Any other Sort constant reads 0.
     */
    public static final int[] sortMap = new int[Sort.values().length];
    static {
        sortMap[Sort.relevant.ordinal()] = 1;
        sortMap[Sort.newest.ordinal()] = 2;
        sortMap[Sort.oldest.ordinal()] = 3;
    }
    /**
     * Numbers thirteen constants: six received_* filters, two sent_* states, three deleted states,
     * then accepted_phone and accepted_photo.
     */
    public static final int[] profileTypeMap9 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap9[ProfileTypeConstants.received_matching.ordinal()] = 1;
        profileTypeMap9[ProfileTypeConstants.received_expiring.ordinal()] = 2;
        profileTypeMap9[ProfileTypeConstants.received_premium.ordinal()] = 3;
        profileTypeMap9[ProfileTypeConstants.received_with_photo.ordinal()] = 4;
        profileTypeMap9[ProfileTypeConstants.received_phone_verified.ordinal()] = 5;
        profileTypeMap9[ProfileTypeConstants.received_online.ordinal()] = 6;
        profileTypeMap9[ProfileTypeConstants.sent_viewed_by_profile.ordinal()] = 7;
        profileTypeMap9[ProfileTypeConstants.sent_unviewed_by_profile.ordinal()] = 8;
        profileTypeMap9[ProfileTypeConstants.deleted_by_member.ordinal()] = 9;
        profileTypeMap9[ProfileTypeConstants.deleted_by_profile.ordinal()] = 10;
        profileTypeMap9[ProfileTypeConstants.deleted.ordinal()] = 11;
        profileTypeMap9[ProfileTypeConstants.accepted_phone.ordinal()] = 12;
        profileTypeMap9[ProfileTypeConstants.accepted_photo.ordinal()] = 13;
    }
    /**
     * Same thirteen constants as profileTypeMap9, with two pairs swapped. sent_unviewed_by_profile
     * is 7 and sent_viewed_by_profile is 8 here, the reverse of profileTypeMap9. Likewise
     * deleted_by_profile is 9 and deleted_by_member is 10 here, also reversed there.
     */
    public static final int[] profileTypeMap10 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap10[ProfileTypeConstants.received_matching.ordinal()] = 1;
        profileTypeMap10[ProfileTypeConstants.received_expiring.ordinal()] = 2;
        profileTypeMap10[ProfileTypeConstants.received_premium.ordinal()] = 3;
        profileTypeMap10[ProfileTypeConstants.received_with_photo.ordinal()] = 4;
        profileTypeMap10[ProfileTypeConstants.received_phone_verified.ordinal()] = 5;
        profileTypeMap10[ProfileTypeConstants.received_online.ordinal()] = 6;
        profileTypeMap10[ProfileTypeConstants.sent_unviewed_by_profile.ordinal()] = 7;
        profileTypeMap10[ProfileTypeConstants.sent_viewed_by_profile.ordinal()] = 8;
        profileTypeMap10[ProfileTypeConstants.deleted_by_profile.ordinal()] = 9;
        profileTypeMap10[ProfileTypeConstants.deleted_by_member.ordinal()] = 10;
        profileTypeMap10[ProfileTypeConstants.deleted.ordinal()] = 11;
        profileTypeMap10[ProfileTypeConstants.accepted_phone.ordinal()] = 12;
        profileTypeMap10[ProfileTypeConstants.accepted_photo.ordinal()] = 13;
    }
    /**
     * The same thirteen constants a third time. received_premium comes first, and deleted (9)
     * comes before deleted_by_profile and deleted_by_member. accepted_phone 12 and accepted_photo
     * 13 match across profileTypeMap9, 10 and 11.
     */
    public static final int[] profileTypeMap11 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap11[ProfileTypeConstants.received_premium.ordinal()] = 1;
        profileTypeMap11[ProfileTypeConstants.received_expiring.ordinal()] = 2;
        profileTypeMap11[ProfileTypeConstants.received_matching.ordinal()] = 3;
        profileTypeMap11[ProfileTypeConstants.received_with_photo.ordinal()] = 4;
        profileTypeMap11[ProfileTypeConstants.received_phone_verified.ordinal()] = 5;
        profileTypeMap11[ProfileTypeConstants.received_online.ordinal()] = 6;
        profileTypeMap11[ProfileTypeConstants.sent_viewed_by_profile.ordinal()] = 7;
        profileTypeMap11[ProfileTypeConstants.sent_unviewed_by_profile.ordinal()] = 8;
        profileTypeMap11[ProfileTypeConstants.deleted.ordinal()] = 9;
        profileTypeMap11[ProfileTypeConstants.deleted_by_profile.ordinal()] = 10;
        profileTypeMap11[ProfileTypeConstants.deleted_by_member.ordinal()] = 11;
        profileTypeMap11[ProfileTypeConstants.accepted_phone.ordinal()] = 12;
        profileTypeMap11[ProfileTypeConstants.accepted_photo.ordinal()] = 13;
    }
    /**
     * Nineteen constants in four groups: received, accepted, sent and deleted. Each group starts
     * with its *_inbox constant, so received_inbox reads 1, accepted_inbox 9, sent_inbox 13 and
     * deleted_inbox 16.
     */
    public static final int[] profileTypeMap12 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap12[ProfileTypeConstants.received_inbox.ordinal()] = 1;
        profileTypeMap12[ProfileTypeConstants.received_premium.ordinal()] = 2;
        profileTypeMap12[ProfileTypeConstants.received_matching.ordinal()] = 3;
        profileTypeMap12[ProfileTypeConstants.received_with_photo.ordinal()] = 4;
        profileTypeMap12[ProfileTypeConstants.received_phone_verified.ordinal()] = 5;
        profileTypeMap12[ProfileTypeConstants.received_online.ordinal()] = 6;
        profileTypeMap12[ProfileTypeConstants.received_expiring.ordinal()] = 7;
        profileTypeMap12[ProfileTypeConstants.received_filtered_out.ordinal()] = 8;
        profileTypeMap12[ProfileTypeConstants.accepted_inbox.ordinal()] = 9;
        profileTypeMap12[ProfileTypeConstants.accepted_request.ordinal()] = 10;
        profileTypeMap12[ProfileTypeConstants.accepted_photo.ordinal()] = 11;
        profileTypeMap12[ProfileTypeConstants.accepted_phone.ordinal()] = 12;
        profileTypeMap12[ProfileTypeConstants.sent_inbox.ordinal()] = 13;
        profileTypeMap12[ProfileTypeConstants.sent_unviewed_by_profile.ordinal()] = 14;
        profileTypeMap12[ProfileTypeConstants.sent_viewed_by_profile.ordinal()] = 15;
        profileTypeMap12[ProfileTypeConstants.deleted_inbox.ordinal()] = 16;
        profileTypeMap12[ProfileTypeConstants.deleted_by_member.ordinal()] = 17;
        profileTypeMap12[ProfileTypeConstants.deleted_by_profile.ordinal()] = 18;
        profileTypeMap12[ProfileTypeConstants.deleted.ordinal()] = 19;
    }
    /**
     * Seventeen constants. Compared with profileTypeMap12, this adds request_inbox at 4 and drops
     * received_with_photo, received_phone_verified and received_online, which shifts the numbers
     * after them. For example, accepted_inbox reads 9 in profileTypeMap12 but 7 here, and
     * received_expiring reads 7 there but 5 here.
     */
    public static final int[] inboxProfileTypeMap = new int[ProfileTypeConstants.values().length];
    static {
        inboxProfileTypeMap[ProfileTypeConstants.received_inbox.ordinal()] = 1;
        inboxProfileTypeMap[ProfileTypeConstants.received_premium.ordinal()] = 2;
        inboxProfileTypeMap[ProfileTypeConstants.received_matching.ordinal()] = 3;
        inboxProfileTypeMap[ProfileTypeConstants.request_inbox.ordinal()] = 4;
        inboxProfileTypeMap[ProfileTypeConstants.received_expiring.ordinal()] = 5;
        inboxProfileTypeMap[ProfileTypeConstants.received_filtered_out.ordinal()] = 6;
        inboxProfileTypeMap[ProfileTypeConstants.accepted_inbox.ordinal()] = 7;
        inboxProfileTypeMap[ProfileTypeConstants.accepted_request.ordinal()] = 8;
        inboxProfileTypeMap[ProfileTypeConstants.accepted_photo.ordinal()] = 9;
        inboxProfileTypeMap[ProfileTypeConstants.accepted_phone.ordinal()] = 10;
        inboxProfileTypeMap[ProfileTypeConstants.sent_inbox.ordinal()] = 11;
        inboxProfileTypeMap[ProfileTypeConstants.sent_unviewed_by_profile.ordinal()] = 12;
        inboxProfileTypeMap[ProfileTypeConstants.sent_viewed_by_profile.ordinal()] = 13;
        inboxProfileTypeMap[ProfileTypeConstants.deleted_inbox.ordinal()] = 14;
        inboxProfileTypeMap[ProfileTypeConstants.deleted_by_member.ordinal()] = 15;
        inboxProfileTypeMap[ProfileTypeConstants.deleted_by_profile.ordinal()] = 16;
        inboxProfileTypeMap[ProfileTypeConstants.deleted.ordinal()] = 17;
    }
    /**
     * Only received_inbox (1) and received_filtered_out (2) are numbered.
     */
    public static final int[] profileTypeMap13 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap13[ProfileTypeConstants.received_inbox.ordinal()] = 1;
        profileTypeMap13[ProfileTypeConstants.received_filtered_out.ordinal()] = 2;
    }
    /**
     * Numbers the five *_inbox constants together with received_expiring, received_filtered_out
     * and accepted_request. profileTypeMap15 is this list without received_expiring, so each
     * shared constant reads one lower there: request_inbox is 8 here and 7 there.
     */
    public static final int[] profileTypeMap14 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap14[ProfileTypeConstants.received_expiring.ordinal()] = 1;
        profileTypeMap14[ProfileTypeConstants.received_filtered_out.ordinal()] = 2;
        profileTypeMap14[ProfileTypeConstants.received_inbox.ordinal()] = 3;
        profileTypeMap14[ProfileTypeConstants.accepted_inbox.ordinal()] = 4;
        profileTypeMap14[ProfileTypeConstants.accepted_request.ordinal()] = 5;
        profileTypeMap14[ProfileTypeConstants.sent_inbox.ordinal()] = 6;
        profileTypeMap14[ProfileTypeConstants.deleted_inbox.ordinal()] = 7;
        profileTypeMap14[ProfileTypeConstants.request_inbox.ordinal()] = 8;
    }
    /**
     * Seven constants, from received_filtered_out 1 to request_inbox 7, in the same relative order
     * as profileTypeMap14.
     */
    public static final int[] profileTypeMap15 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap15[ProfileTypeConstants.received_filtered_out.ordinal()] = 1;
        profileTypeMap15[ProfileTypeConstants.received_inbox.ordinal()] = 2;
        profileTypeMap15[ProfileTypeConstants.accepted_inbox.ordinal()] = 3;
        profileTypeMap15[ProfileTypeConstants.accepted_request.ordinal()] = 4;
        profileTypeMap15[ProfileTypeConstants.sent_inbox.ordinal()] = 5;
        profileTypeMap15[ProfileTypeConstants.deleted_inbox.ordinal()] = 6;
        profileTypeMap15[ProfileTypeConstants.request_inbox.ordinal()] = 7;
    }
    /**
     * Only shortlisted is numbered (1).
     */
    public static final int[] profileTypeMap16 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap16[ProfileTypeConstants.shortlisted.ordinal()] = 1;
    }
    /**
     * blocked reads 1 and ignored reads 2, the reverse of their order in profileTypeMap3 and
     * profileTypeMap1.
     */
    public static final int[] profileTypeMap17 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap17[ProfileTypeConstants.blocked.ordinal()] = 1;
        profileTypeMap17[ProfileTypeConstants.ignored.ordinal()] = 2;
    }
    /**
     * The unviewed constants take 1 to 3, near_me takes 4, and the viewed constants take 5 to 7.
     * near_me is numbered in no other table here, so it reads 0 everywhere else.
     */
    public static final int[] profileTypeMap18 = new int[ProfileTypeConstants.values().length];
    static {
        profileTypeMap18[ProfileTypeConstants.broader_unviewed.ordinal()] = 1;
        profileTypeMap18[ProfileTypeConstants.reverse_unviewed.ordinal()] = 2;
        profileTypeMap18[ProfileTypeConstants.discovery_premium_unviewed.ordinal()] = 3;
        profileTypeMap18[ProfileTypeConstants.near_me.ordinal()] = 4;
        profileTypeMap18[ProfileTypeConstants.broader_viewed.ordinal()] = 5;
        profileTypeMap18[ProfileTypeConstants.reverse_viewed.ordinal()] = 6;
        profileTypeMap18[ProfileTypeConstants.discovery_premium_viewed.ordinal()] = 7;
    }

     /**
      * Numbers discovery_recently_joined_unviewed 1 and recently_joined 2.
      * discovery_recently_joined_viewed is not listed and reads 0.
      */
     public static final int[] profileTypeMap19 = new int[ProfileTypeConstants.values().length];
     static {
         profileTypeMap19[ProfileTypeConstants.discovery_recently_joined_unviewed.ordinal()] = 1;
         profileTypeMap19[ProfileTypeConstants.recently_joined.ordinal()] = 2;
     }
     /**
      * Only recently_joined is numbered, so it reads 1 here but 2 in profileTypeMap19.
      */
     public static final int[] profileTypeMap20 = new int[ProfileTypeConstants.values().length];
     static {
         profileTypeMap20[ProfileTypeConstants.recently_joined.ordinal()] = 1;
     }
}
