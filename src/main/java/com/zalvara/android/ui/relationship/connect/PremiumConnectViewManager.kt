/*
 * Turns the current connect state into the bottom sheet to show for a connect action and wires up
 * each sheet's callbacks. Sending from a sheet first reports the message to
 * IConnectCallback.connectConfirmed. It then launches a background update on the networkIO
 * dispatcher in the passed scope, which either increments the connect count or stores the
 * default-message choice. That update changes which state is chosen next time. The returned
 * fragment is not shown here; only the third state's follow-up confirmation sheet is added to the
 * activity by this class.
 */
package com.zalvara.android.ui.relationship.connect

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.model.relationship.IConnectCallback
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumConnectViewManager(
    private val premiumConnectViewModel: PremiumConnectViewModel,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) {
    /**
     * Reads the state with an empty profile id and returns null for the default state, so no sheet
     * is offered once the draft is the default for every connect.
     */
    suspend fun getAppropriateBottomSheet(
        activity: AppCompatActivity,
        callback: IConnectCallback,
        scope: CoroutineScope
    ): BottomSheetDialogFragment? = premiumConnectViewModel.getConnectState("")
        .let { preferences ->
            when (preferences) {
                is FirstConnectState -> {
                    ConnectBottomSheetRedesigned.newInstance(
                        preferences.draftMessage
                    ).apply {
                        // Reports the message with both flags set to true, then advances the count
                        // from 0 to 1, so the next prompt is the second state.
                        sendConnectCallback = { message ->
                            callback.connectConfirmed(
                                RelationshipRepository.ActionMessage(
                                    message,
                                    true,
                                    true
                                )
                            )
                            scope.launch(appCoroutineDispatchers.networkIO) {
                                premiumConnectViewModel.incrementConnectCount()
                            }
                        }
                    }
                }
                is SecondConnectState -> {
                    ConnectBottomSheet2.newInstance(
                        preferences.draftMessage
                    ).apply {
                        // Follows the same send path as the first state; the increment from 1 to 2
                        // makes the next prompt the third state.
                        textCallback = { message ->
                            callback.connectConfirmed(
                                RelationshipRepository.ActionMessage(
                                    message,
                                    true,
                                    true
                                )
                            )
                            scope.launch(appCoroutineDispatchers.networkIO) {
                                premiumConnectViewModel.incrementConnectCount()
                            }
                        }
                    }
                }
                is ThirdConnectState -> {
                    // The third prompt uses the same sheet as the second and adds a follow-up step
                    // through its dismiss callback.
                    ConnectBottomSheet2.newInstance(
                        preferences.draftMessage
                    ).apply {
                        textCallback = { message ->
                            callback.connectConfirmed(
                                RelationshipRepository.ActionMessage(
                                    message,
                                    true,
                                    true
                                )
                            )
                            scope.launch(appCoroutineDispatchers.networkIO) {
                                // From count 2 the increment stores 3 with Y still set, so the
                                // fourth sheet comes next unless the confirmation below changes
                                // the flag.
                                premiumConnectViewModel.incrementConnectCount()
                            }
                        }
                        // When this sheet's dismiss callback runs, a confirmation sheet for the
                        // same draft is built. Its answer goes to setAsDefaultForEveryConnect,
                        // where true stores N and ends the prompts.
                        dismissCallback = {
                            MessageConfirmationBottomSheet.newInstance(
                                preferences.draftMessage
                            ).apply {
                                onDismissListener = { isDefault ->
                                    scope.launch(appCoroutineDispatchers.networkIO) {
                                        premiumConnectViewModel.setAsDefaultForEveryConnect(isDefault)
                                    }
                                }
                            }.also {
                                // Show the confirmation sheet after a one-second delay
                                scope.launch {
                                    // The delay runs in the passed scope, so if that scope is
                                    // cancelled within the second, the confirmation sheet is never
                                    // added. When it is added, it uses the activity's fragment
                                    // manager with the tag "Premium Connect".
                                    delay(1000)
                                    activity.supportFragmentManager
                                        .beginTransaction()
                                        .add(it, "Premium Connect")
                                        .commit()
                                }
                            }
                        }
                    }
                }
                is DefaultConnectState -> {
                    // With the flag at N the caller gets no sheet.
                    null
                }
                is FourthConnectState -> {
                    // The last prompt passes the user's default choice straight through as the
                    // ActionMessage's second argument, instead of true.
                    ConnectBottomSheet3.newInstance(preferences.draftMessage)
                        .apply {
                            sendConnectCallback = { updatedDraft, isDefault ->
                                callback.connectConfirmed(
                                    RelationshipRepository.ActionMessage(
                                        updatedDraft,
                                        isDefault,
                                        true
                                    )
                                )
                                scope.launch(appCoroutineDispatchers.networkIO) {
                                    // This path only stores the flag and never increments the
                                    // count. Choosing not to make the draft the default keeps Y
                                    // and an unchanged count, so this same sheet appears again on
                                    // the next connect.
                                    premiumConnectViewModel.setAsDefaultForEveryConnect(isDefault)
                                }
                            }
                        }
                }
            }
        }
}
