/*
 * Groups the batched results that LaunchBatchResponse carries as its batch field, beside the login
 * update: app update data, members, draft settings, connect drafts, contacts, consents,
 * memberships, notifications, screening and view configuration. Each section is wrapped in its own
 * GenericData, so a caller reads each one separately from the others.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.ViewContactSOA.UserContactsRespdata
import com.zalvara.android.data.network.models.dashboard.response.AadharConsentData
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.android.ui.setting.draft.ConnectDraftList
import com.zalvara.android.ui.setting.draft.DraftSetting

/**
 * Ten fields, one per batched section; memberData and screening wrap lists, while the other eight
 * each wrap a single model.
 */
data class MemberAndAppData(
    val appData: GenericData<LastUpdateQuery>,
    val memberData: GenericData<List<MemberData>>,
    val draftSettings: GenericData<DraftSetting>,
    val connectDraftList: GenericData<ConnectDraftList>,
    val memberContact: GenericData<UserContactsRespdata>,
    val consents: GenericData<AadharConsentData>,
    val memberships: GenericData<MembershipData>,
    val notifications: GenericData<NotificationData>,
    val screening: GenericData<List<ScreeningData>>,
    val viewConfig: GenericData<ViewConfigNetworkModel>
)
