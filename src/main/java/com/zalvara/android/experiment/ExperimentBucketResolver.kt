/*
 * Works out which ExperimentBucket the user is in for each experiment, and returns a fixed default
 * when there is no usable assignment. A few methods read a named string field from the
 * IPreferenceHelper's experiment info and parse it with the enum's valueOf. Most pass a string key
 * to ExperimentStore.getBucket, which returns null when its data is absent, the key is missing or
 * the value names no constant. A catch or elvis then puts A in place of a missing result. The
 * exceptions are getBucketCA000324A, which gives O, and the two default methods, which ignore
 * their argument. Nothing is cached, so every call reflects the current store or helper contents,
 * including the empty state after ExperimentStore.logout.
 */
package com.zalvara.android.experiment

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Has no fields, so one instance can serve every caller. Each result depends only on the argument
 * passed and what it holds at call time.
 */
class ExperimentBucketResolver {
    /**
     * Returns A without reading prefs, so changing the stored experiment info never changes this
     * result.
     */
    fun getDefaultBucket(prefs: IPreferenceHelper): ExperimentBucket {
        return ExperimentBucket.A
    }

    /**
     * Returns B without consulting store. It differs from getBucketB further down, which reads a
     * key and falls back to A.
     */
    fun getDefaultBBucket(store: ExperimentStore): ExperimentBucket {
        return ExperimentBucket.B
    }

    /**
     * For example, if the stored map holds "zalvara_meet" mapped to "B", the result is B. If the
     * value differs in case from every constant name, the case-sensitive valueOf inside getBucket
     * throws, getBucket returns null, and the result here is A.
     */
    fun getZalvaraMeetBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("zalvara_meet") ?: ExperimentBucket.A
    }

    /**
     * A missing map, as after logout or before any data was persisted, makes getBucket return null
     * for "free2free_draft", so this yields A.
     */
    fun getFree2FreeDraftBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("free2free_draft") ?: ExperimentBucket.A
    }

    /**
     * Expression body with the same contract. The inferred return type is the non-null
     * ExperimentBucket, because the right side of the elvis is non-null.
     */
    fun getShowHqProfileBucket(store: ExperimentStore) = store.getBucket("show_hq_profile") ?: ExperimentBucket.A

    /**
     * getExperimentInfo runs outside the try, so an exception it throws reaches the caller; only
     * the valueOf parse is guarded. For example, rvGating "B" returns B. A string that matches no
     * constant name throws IllegalArgumentException, which is caught, so the result is A.
     */
    fun getRvGatingBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.rvGating
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * The catch takes any Exception, so every failure of the experimentNewMatchesTitleChange parse
     * ends as A, not only an unknown name.
     */
    fun getNewMatchesTitleChangeBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.experimentNewMatchesTitleChange
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * No trimming or case folding happens before valueOf, so experimentInboxDeclineButtonName must
     * equal a constant name exactly, or A is returned.
     */
    fun getInboxDeclineButtonNameBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.experimentInboxDeclineButtonName
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * Each call fetches the experiment info afresh and reuses nothing from other methods. Two
     * calls can therefore differ if the helper's data changed between them.
     */
    fun getInboxListingBehaviourBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.experimentInboxListingBehaviour
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * This preference-based path never consults ExperimentStore, so ExperimentStore.setData has no
     * effect on the experimentRegSplitAB result.
     */
    fun getRegSplitAbBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.experimentRegSplitAB
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * Callers cannot tell a stored "A" in inboxResponseMode from a value that failed to parse,
     * because both return A.
     */
    fun getInboxResponseModeBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.inboxResponseMode
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * Applies the same parse-or-A rule to experimentQRMessageState, again calling
     * getExperimentInfo outside the guarded block.
     */
    fun getQrMessageStateBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.experimentQRMessageState
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * This is the last method that reads IPreferenceHelper. Every method below goes through
     * ExperimentStore.getBucket, whose own catch already turns parse failures into null, so only
     * the elvis default is needed.
     */
    fun getDrWithNewUiAndSoaProfileBucket(prefs: IPreferenceHelper): ExperimentBucket {
        val experimentInfo = prefs.getExperimentInfo()
        val bucketString = experimentInfo.experimentDrWithNewUIAndSOAProfile
        try {
            return ExperimentBucket.valueOf(bucketString)
        } catch (e: Exception) {
            return ExperimentBucket.A
        }
    }

    /**
     * "zalvara_meet_voice" is a different map key from "zalvara_meet", so the two assignments are
     * resolved independently and may disagree.
     */
    fun getZalvaraMeetVoiceBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("zalvara_meet_voice") ?: ExperimentBucket.A
    }

    /**
     * The key comes from the ExperimentStore.Keys companion, whose getKeyCA000180 returns
     * "CA000180". The lookup is therefore identical to the literal-key methods further down.
     */
    fun getBucketCA000180(store: ExperimentStore): ExperimentBucket {
        return store.getBucket(ExperimentStore.Keys.getKeyCA000180()) ?: ExperimentBucket.A
    }

    /**
     * Keys.getKeyCA000286 supplies "CA000286". Changing that string in the companion changes which
     * map entry this method reads, without touching this line.
     */
    fun getBucketCA000286(store: ExperimentStore): ExperimentBucket {
        return store.getBucket(ExperimentStore.Keys.getKeyCA000286()) ?: ExperimentBucket.A
    }

    fun getBucketCA000252(store: ExperimentStore): ExperimentBucket {
        return store.getBucket(ExperimentStore.Keys.getKeyCA000252()) ?: ExperimentBucket.A
    }

    fun getBucketCA000264(store: ExperimentStore): ExperimentBucket {
        return store.getBucket(ExperimentStore.Keys.getKeyCA000264()) ?: ExperimentBucket.A
    }

    fun getBucketCA000317(store: ExperimentStore): ExperimentBucket {
        return store.getBucket(ExperimentStore.Keys.getKeyCA000317()) ?: ExperimentBucket.A
    }

    /**
     * getProfileSoaAbKey returns "profile_in_soa_ab", the one Keys entry that is not a CA code.
     * The lookup and the A fallback are unchanged.
     */
    fun getProfileInSoaAbBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket(ExperimentStore.Keys.getProfileSoaAbKey()) ?: ExperimentBucket.A
    }

    /**
     * Falls back to O instead of A. An absent or unparseable "CA000324-A" entry can thus be told
     * apart from an explicit A assignment.
     */
    fun getBucketCA000324A(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000324-A") ?: ExperimentBucket.O
    }

    /**
     * "CA000324" is a separate entry from "CA000324-A" above. This method falls back to A, so the
     * two results can differ even when neither key is stored.
     */
    fun getBucketCA000324(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000324") ?: ExperimentBucket.A
    }

    fun getBucketCA000341(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000341") ?: ExperimentBucket.A
    }

    fun getBucketCA000351(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000351") ?: ExperimentBucket.A
    }

    /**
     * Methods are not in numeric key order. Each is an independent map lookup, so neither its
     * position nor a neighbouring method affects the result.
     */
    fun getBucketCA000323(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000323") ?: ExperimentBucket.A
    }

    fun getBucketCA000333(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000333") ?: ExperimentBucket.A
    }

    fun getBucketCA000343(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000343") ?: ExperimentBucket.A
    }

    fun getBucketCA000404(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000404") ?: ExperimentBucket.A
    }

    fun getBucketCA000405(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000405") ?: ExperimentBucket.A
    }

    fun getBucketCA000345(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000345") ?: ExperimentBucket.A
    }

    /**
     * For example, a stored map of {"CA000383": "B"} gives B here, while a map without that key
     * gives A.
     */
    fun getBucketCA000383(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000383") ?: ExperimentBucket.A
    }

    fun getBucketCA000391(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000391") ?: ExperimentBucket.A
    }

    fun getBucketCA000447(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000447") ?: ExperimentBucket.A
    }

    fun getBucketCA000449(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000449") ?: ExperimentBucket.A
    }

    fun getBucketCA000432(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000432") ?: ExperimentBucket.A
    }

    fun getBucketCA000424(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000424") ?: ExperimentBucket.A
    }

    fun getBucketCA000441(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000441") ?: ExperimentBucket.A
    }

    fun getBucketCA000420(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000420") ?: ExperimentBucket.A
    }

    fun getBucketCA000455(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000455") ?: ExperimentBucket.A
    }

    fun getBucketCA000418(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000418") ?: ExperimentBucket.A
    }

    fun getBucketCA000443(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000443") ?: ExperimentBucket.A
    }

    fun getBucketCA000446(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000446") ?: ExperimentBucket.A
    }

    /**
     * The map lookup compares keys as exact strings, so an entry stored under a differently cased
     * key is not found and A is returned.
     */
    fun getBucketCA000584(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000584") ?: ExperimentBucket.A
    }

    fun getBucketCA000574(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000574") ?: ExperimentBucket.A
    }

    fun getBucketCA000567(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000567") ?: ExperimentBucket.A
    }

    fun getBucketCA000518(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000518") ?: ExperimentBucket.A
    }

    fun getBucketCA000467(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000467") ?: ExperimentBucket.A
    }

    fun getBucketCA000544(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000544") ?: ExperimentBucket.A
    }

    fun getBucketCA000578(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000578") ?: ExperimentBucket.A
    }

    fun getBucketCA000565(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000565") ?: ExperimentBucket.A
    }

    fun getBucketCA000542(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000542") ?: ExperimentBucket.A
    }

    fun getBucketCA000531(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000531") ?: ExperimentBucket.A
    }

    /**
     * Each call reads the map that ExperimentStore currently holds. A later setData call that
     * replaces the map changes the answer on the next call.
     */
    fun getBucketCA000505(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000505") ?: ExperimentBucket.A
    }

    fun getBucketCA000503(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000503") ?: ExperimentBucket.A
    }

    fun getBucketCA000500(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000500") ?: ExperimentBucket.A
    }

    fun getBucketCA000562(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000562") ?: ExperimentBucket.A
    }

    fun getBucketCA000568(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000568") ?: ExperimentBucket.A
    }

    fun getBucketCA000540(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000540") ?: ExperimentBucket.A
    }

    fun getBucketCA000558(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000558") ?: ExperimentBucket.A
    }

    fun getBucketCA000502(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000502") ?: ExperimentBucket.A
    }
    /**
     * Same lookup-or-A rule for "CA000523". Like every store-backed method, it never throws for a
     * missing or malformed value.
     */
    fun getBucketCA000523(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000523") ?: ExperimentBucket.A
    }

    fun getBucketCA000587(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000587") ?: ExperimentBucket.A
    }

    /**
     * Before any data has been saved, the persisted string is blank, so loadExperimentData leaves
     * experimentData null and this returns A.
     */
    fun getBucketCA000592(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000592") ?: ExperimentBucket.A
    }

    fun getBucketCA000594(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000594") ?: ExperimentBucket.A
    }

    fun getBucketCA000603(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000603") ?: ExperimentBucket.A
    }

    fun getBucketCA000570(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000570") ?: ExperimentBucket.A
    }

    fun getBucketCA000553(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000553") ?: ExperimentBucket.A
    }

    /**
     * After ExperimentStore.logout, experimentData is null, so "CA000605", like every other
     * store-backed key, resolves to A until setData runs again.
     */
    fun getBucketCA000605(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000605") ?: ExperimentBucket.A
    }

    fun getBucketCA000476(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000476") ?: ExperimentBucket.A
    }

    fun getBucketCA000361(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000361") ?: ExperimentBucket.A
    }

    /**
     * Last of the CA-coded keys. From the next method on, the keys are plain lowercase words, with
     * the same lookup and fallback.
     */
    fun getBucketCA000462(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("CA000462") ?: ExperimentBucket.A
    }

    /**
     * Reads the "app_rating" entry. A value naming no ExperimentBucket constant is swallowed
     * inside getBucket and shows up here as A.
     */
    fun getAppRatingBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("app_rating") ?: ExperimentBucket.A
    }

    /**
     * The key is "bucket_b", but a missing entry still yields A. This differs from
     * getDefaultBBucket, which returns B unconditionally.
     */
    fun getBucketB(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("bucket_b") ?: ExperimentBucket.A
    }

    fun getBucketS(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("bucket_s") ?: ExperimentBucket.A
    }

    /**
     * "card" and "chat" below are separate keys, so each needs its own entry in the map passed to
     * setData.
     */
    fun getCardBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("card") ?: ExperimentBucket.A
    }

    fun getChatBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("chat") ?: ExperimentBucket.A
    }

    fun getConfigBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("config") ?: ExperimentBucket.A
    }

    fun getCsatBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("csat") ?: ExperimentBucket.A
    }

    /**
     * A stored entry whose value is not a constant name is indistinguishable here from no entry at
     * all; both return A.
     */
    fun getDiscoveryBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("discovery") ?: ExperimentBucket.A
    }

    fun getDrCacheBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("dr_cache") ?: ExperimentBucket.A
    }

    /**
     * The key is the bare word "experiment", looked up exactly. It does not prefix-match
     * "experiment_bucket_a" or "experiment_bucket_l" below.
     */
    fun getExperimentBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("experiment") ?: ExperimentBucket.A
    }

    fun getExperimentBucketA(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("experiment_bucket_a") ?: ExperimentBucket.A
    }

    /**
     * Even though the key names a bucket, the fallback is A, not any bucket implied by the key
     * text.
     */
    fun getExperimentBucketL(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("experiment_bucket_l") ?: ExperimentBucket.A
    }

    fun getExpiringInterestBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("expiring_interest") ?: ExperimentBucket.A
    }

    fun getFeatureBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("feature") ?: ExperimentBucket.A
    }

    fun getFilteredOutBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("filtered_out") ?: ExperimentBucket.A
    }

    /**
     * "filtered_out_communication" is looked up independently of "filtered_out" above; neither
     * falls back to the other.
     */
    fun getFilteredOutCommunicationBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("filtered_out_communication") ?: ExperimentBucket.A
    }

    fun getHomeBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("home") ?: ExperimentBucket.A
    }

    fun getInboxBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("inbox") ?: ExperimentBucket.A
    }

    fun getInboxDesignBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("inbox_design") ?: ExperimentBucket.A
    }

    /**
     * Reads "its_a_match". The result type comes from the same ExperimentBucket enum used by every
     * method in this class.
     */
    fun getItsAMatchBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("its_a_match") ?: ExperimentBucket.A
    }

    fun getMatchBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("match") ?: ExperimentBucket.A
    }

    fun getMatchesAdapterBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("matches_adapter") ?: ExperimentBucket.A
    }

    fun getMatchesBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("matches") ?: ExperimentBucket.A
    }

    /**
     * "matches_mb" is its own entry, distinct from "matches" and "matches_adapter".
     */
    fun getMatchesMbBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("matches_mb") ?: ExperimentBucket.A
    }

    fun getMeetSettingsBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("meet_settings") ?: ExperimentBucket.A
    }

    fun getNudgeBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("nudge") ?: ExperimentBucket.A
    }

    fun getNudgeCopyBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("nudge_copy") ?: ExperimentBucket.A
    }

    fun getNudgeLayoutBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("nudge_layout") ?: ExperimentBucket.A
    }

    /**
     * The nudge keys ("nudge", "nudge_copy", "nudge_layout", "nudge_timing") are four separate
     * entries, each defaulting to A on its own.
     */
    fun getNudgeTimingBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("nudge_timing") ?: ExperimentBucket.A
    }

    fun getOnboardingBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("onboarding") ?: ExperimentBucket.A
    }

    fun getOnboardingFlowBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("onboarding_flow") ?: ExperimentBucket.A
    }

    fun getProfileBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("profile") ?: ExperimentBucket.A
    }

    fun getProfileDetailBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("profile_detail") ?: ExperimentBucket.A
    }

    fun getProfileOptionsBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("profile_options") ?: ExperimentBucket.A
    }

    /**
     * Reads "profile_pager". The profile-related keys share no fallback chain, so each needs its
     * own stored value.
     */
    fun getProfilePagerBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("profile_pager") ?: ExperimentBucket.A
    }

    fun getRelationshipBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("relationship") ?: ExperimentBucket.A
    }

    fun getSearchBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("search") ?: ExperimentBucket.A
    }

    fun getSecondBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("second") ?: ExperimentBucket.A
    }

    /**
     * "secondary" and "second" just above are unrelated keys, matched exactly.
     */
    fun getSecondaryBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("secondary") ?: ExperimentBucket.A
    }

    fun getSessionBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("session") ?: ExperimentBucket.A
    }

    fun getStoreBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("store") ?: ExperimentBucket.A
    }

    fun getStoreVariantBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("store_variant") ?: ExperimentBucket.A
    }

    fun getSwitcherBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("switcher") ?: ExperimentBucket.A
    }

    /**
     * Missing "switcher_listing" gives A even when "switcher" holds another bucket.
     */
    fun getSwitcherListingBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("switcher_listing") ?: ExperimentBucket.A
    }

    fun getTruVuBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("tru_vu") ?: ExperimentBucket.A
    }

    /**
     * Numbered user keys such as "user18" are separate entries and do not fall back to the plain
     * "user" key read further down.
     */
    fun getUser18Bucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user18") ?: ExperimentBucket.A
    }

    fun getUser24Bucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user24") ?: ExperimentBucket.A
    }

    fun getUser26Bucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user26") ?: ExperimentBucket.A
    }

    fun getUser29Bucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user29") ?: ExperimentBucket.A
    }

    fun getUser5Bucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user5") ?: ExperimentBucket.A
    }

    fun getUser6Bucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user6") ?: ExperimentBucket.A
    }

    fun getUser9Bucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user9") ?: ExperimentBucket.A
    }

    /**
     * Only an exact "user" key is read. No numbered user entry answers for it.
     */
    fun getUserBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("user") ?: ExperimentBucket.A
    }

    fun getViewContactBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("view_contact") ?: ExperimentBucket.A
    }

    fun getVisibilityBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("visibility") ?: ExperimentBucket.A
    }

    /**
     * Reads "whatsapp_migration". The default is A like the other store-backed methods.
     */
    fun getWhatsappMigrationBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("whatsapp_migration") ?: ExperimentBucket.A
    }

    /**
     * Last resolver. Adding a new experiment follows the same shape: a store lookup by key, then
     * an elvis default.
     */
    fun getWriteMessageBucket(store: ExperimentStore): ExperimentBucket {
        return store.getBucket("write_message") ?: ExperimentBucket.A
    }

}
