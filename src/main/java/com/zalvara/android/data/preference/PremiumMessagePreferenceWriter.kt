/*
 * Writes a drafted message into the matching slot of preferenceHelper.draftedMessages for one of
 * four interest actions.
 */
package com.zalvara.android.data.preference

class PremiumMessagePreferenceWriter( val preferenceHelper: IPreferenceHelper) {

    /**
     * Each constant's toString gives a lowercase label; Remind gives "reminder", not "remind".
     */
    enum class Type{
         Connect {
            override fun toString(): String {
                return "connect"
            } },
        Accept{
            override fun toString(): String {
                return "accept"
            }
        }, Remind {
            override fun toString(): String {
                return "reminder"
            }
        }, Decline {
            override fun toString(): String {
                return "decline"
            }
        }

    }

    /**
     * A changed copy is assigned instead of mutating in place, so the helper's setter runs on each
     * write and the other slots keep their text. Decline fills decline_reminder.
     */
    fun write(type: Type,message: String){
        when(type){
            Type.Connect -> {
                preferenceHelper.draftedMessages =  preferenceHelper.draftedMessages.copy(express_interest = message)
            }
            Type.Accept -> {
                preferenceHelper.draftedMessages =  preferenceHelper.draftedMessages.copy(accept_interest = message)
            }
            Type.Remind -> {
                preferenceHelper.draftedMessages =  preferenceHelper.draftedMessages.copy(send_reminder = message)
            }
            Type.Decline -> {
                preferenceHelper.draftedMessages =  preferenceHelper.draftedMessages.copy(decline_reminder = message)
            }
        }
    }
}
