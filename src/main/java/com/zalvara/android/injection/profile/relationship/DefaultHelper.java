package com.zalvara.android.injection.profile.relationship;

import com.zalvara.android.feature.chat.domain.can_send_chat.CanSendChatRequest;
import com.zalvara.android.feature.chat.domain.can_send_chat.CanSendChatResult;

/**
 * The can-send check: a relationship that was declined, cancelled, filtered or blocked on either
 * side, or a profile of the same gender, takes no chat; every other status does.
 */
public final class DefaultHelper implements CanSendChatUseCase {

    @Override
    public CanSendChatResult execute(CanSendChatRequest request) {
        switch (RelationshipStatusSwitchMap.$SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[request.getRelationshipStatus().ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return new CanSendChatResult(false);
            default:
                return new CanSendChatResult(true);
        }
    }
}
