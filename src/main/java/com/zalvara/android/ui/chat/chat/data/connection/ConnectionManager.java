/*
 * Sends and receives chat stanzas over the connection service. It sends new messages, delivery and
 * read reports, chat codes and typing state. processPacket handles incoming stanzas: it updates
 * message status in the repository, saves new incoming messages, and passes each parsed message to
 * a LiveData publisher and to at most one listener. Incoming work runs on the network executor;
 * when no listener is set, an incoming message raises the unread-chat notification instead. Every
 * outgoing stanza carries a clientData extension with the stored token, the sender and receiver
 * ids and a timestamp. Each one goes through sendMessage, which drops it when the address or
 * stanza is null.
 */
package com.zalvara.android.ui.chat.chat.data.connection;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvozo.helpers.executors.AppExecutors;
import com.melvozo.notificationcreator.NotificationPool;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionService;
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionState;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.chat.mapper.ChatMessageMapperKt;
import com.zalvara.android.modules.chat.domain.incoming.IncomingMessage;
import com.zalvara.android.modules.chat.domain.incoming.IncomingMessageDispatcher;
import com.zalvara.android.modules.chat.domain.notification.UnreadChatNotificationBuilder;
import com.zalvara.android.modules.chat.domain.notification.UnreadChatNotificationRequest;
import com.zalvara.android.modules.chat.domain.sync.UnsentMessageSyncUseCase;
import com.zalvara.android.di.profiledetail.repository.RequestDTO;
import com.zalvara.android.di.profiledetail.repository.RequestHandler;
import com.zalvara.android.tracking2.ZalvaraNotification;
import com.zalvara.android.ui.chat.chat.Utils;
import com.zalvara.android.ui.chat.chat.data.message.OnMessageReceiver;
import com.zalvara.android.ui.chat.chat.db.models.MessagesData;
import com.zalvara.android.ui.chat.chat.xmpp.iq.ClockSyncRespIQ;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.StanzaBuilder;

public class ConnectionManager {

    /**
     * Reply timeout in milliseconds, handed to Smack in the static block below.
     */
    public static final int PACKET_REPLY_TIMEOUT = 10000;
    private static final String TAG = "ConnectionManager";
    /**
     * Id that generateChatNotification cancels before a new unread-chat notification is built.
     */
    public static final int NOTIFICATION_UNREAD_CHAT_ID = 3;

    @Inject
    NotificationPool pool;

    @Inject
    ConnectionService xmppConnection;

    @Inject
    AppExecutors executors;

    @Inject
    UnsentMessageSyncUseCase syncUnsentChatMessages;

    @Inject
    ChatMessageDataSource chatMessageRepository;

    @Inject
    IncomingMessageDispatcher saveIncomingMessage;

    @Inject
    RequestHandler profileUpdatesViaChatCodes;

    @Inject
    UnreadChatNotificationBuilder unreadChatPushNotificationBuilder;

    /**
     * Only one listener is held; setListner replaces it. While it is null, incoming messages raise
     * a notification instead of a callback.
     */
    private OnMessageReceiver mListner;
    private static final ConnectionManager instance = new ConnectionManager();

    /**
     * Stanza id of the last incoming message, used to drop an immediate repeat of the same id.
     * Only one id is remembered, so a repeat that arrives after another message passes this check.
     */
    private String mLastMsgId = null;

    /**
     * Returns the same LiveData on every call, so observers can attach once and see every later
     * post.
     */
    public MutableLiveData<MessagesData> getPublisher() {
        return publisher;
    }

    /**
     * Every processed message is posted here with postValue. LiveData keeps only the latest value,
     * so observers may miss intermediate messages when several arrive close together.
     */
    MutableLiveData<MessagesData> publisher = new MutableLiveData<>();

    static {
        // Java runs static initializers in source order, so this block runs after the static
        // instance field above has been built; the constructor must not rely on these Smack
        // settings.
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smack.debugger.JulDebugger");
        SmackConfiguration.setDefaultReplyTimeout(PACKET_REPLY_TIMEOUT);
        SmackConfiguration.DEBUG = false;
    }

    public static ConnectionManager getInstance() {
        return instance;
    }

    ConnectionManager() {
        injectDependencies();
        setup();
    }

    private void setup() {
    }

    private void injectDependencies() {
        InjectorHolder.injector.inject(this);
    }

    /**
     * Builds the extras for the unread-chat notification builder. An empty or null evtPT is
     * replaced by a fixed default value, track_notification is always present, and type, pid and
     * tid are added only when non-null. cancel_notification is not stored here; it reaches the
     * builder through UnreadChatNotificationRequest instead.
     */
    private Map<String, Object> putExtraPendingIntentDataToMap(String evtPT, String tid, String type, String pid,  boolean track_notification, boolean cancel_notification) {

        Map<String, Object> data = new HashMap<String, Object>();
        if(!TextUtils.isEmpty(evtPT))data.put(AppConstants.EVTPTVAL,evtPT);
        else  data.put(AppConstants.EVTPTVAL,"bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw=");
        data.put("track_notification",track_notification);
        if(type!=null)data.put("type",type);
        if(pid!=null)data.put("pid",pid);
        if(tid!=null)data.put("tid",tid);

        return data;
    }

    /**
     * Dispatch chat message to new DB
     */
    private void saveIncomingMessageFromSmack(MessagesData data) {
        // Chat-code handling runs before the dispatch, so a message that has both a chat code and
        // a body triggers the profile request and is still stored as a chat message.
        saveSpecialMessage(data);
        // ChatMessageMapperKt converts the parsed data into the domain chat message before
        // IncomingMessageDispatcher handles storage.
        saveIncomingMessage.dispatch(new IncomingMessage(ChatMessageMapperKt.toChatMessage(data)));

    }

    private void saveSpecialMessage(MessagesData data) {
        // Only a non-empty chat code is forwarded, with the sender as the first field of the
        // request.
        if (!TextUtils.isEmpty(data.getChatCode())) {
            profileUpdatesViaChatCodes.handle(new RequestDTO(data.getFrom(), data.getChatCode()));
        }
    }

    private void sendAllFromNewDb() {

        // Runs the unsent-message sync use case. onAuthorized is the only caller in this class,
        // and it calls this only when a non-null, non-empty member login is stored.
        syncUnsentChatMessages.invoke();
    }

    private void sendMessage(String jabberId, final Message stanza) {
        sendMessage2(jabberId, stanza);
    }

    private void sendMessage2(String jabberId, final Message stanza) {
        // A null address or stanza is dropped without any error, so callers that catch exceptions
        // never see this case.
        if (jabberId != null && stanza != null)
            xmppConnection.sendMessage(jabberId, stanza);
    }

    @SuppressWarnings("ALL")
    private void updateChatMessageStatusFoSent(MessagesData data) {
        // The server timestamp is parsed as a long, so a non-numeric value throws
        // NumberFormatException. processPacket only checks that it is non-null before calling
        // this.
        chatMessageRepository.updateMessageStatus(data.getPacketID(), MessageStatus.SENT, Long.parseLong(data.getServerTs()));
    }

    private void updateChatMessageStatusNew(String packetId, int status) {
        // Status code 1 maps to DELIVERED and code 2 to READ; any other value changes nothing.
        // Both updates pass a null timestamp.
        switch (status) {
            case 1:
                chatMessageRepository.updateMessageStatus(packetId, MessageStatus.DELIVERED, null);
                break;
            case 2:
                chatMessageRepository.updateMessageStatus(packetId, MessageStatus.READ, null);
                break;
            default:
                break;
        }
    }

    // Generate Push Notifications starts here
    public void generateChatNotification(String evtPT, String tid, String type,String pid, boolean track_notification, boolean cancel_notification) {
        // The cancel runs on the calling thread before the build is queued, so the old
        // notification disappears even when the builder later returns null.
        if(cancel_notification){
            NotificationManager notificationManager= (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(NOTIFICATION_UNREAD_CHAT_ID);
        }
        generateChatNotificationB(evtPT,tid,type,pid,track_notification,cancel_notification);
    }
    /**
     * Skips the cancel step. Building, display and posting to the pool run on the network
     * executor, and a null build result shows nothing.
     */
    public void generateChatNotificationB(String evtPT, String tid, String type,String pid, boolean track_notification, boolean cancel_notification) {

        executors.networkIO().execute(() -> {

            Map<String , Object> data=putExtraPendingIntentDataToMap(evtPT,tid,type,pid,track_notification,cancel_notification);

            ZalvaraNotification notification = unreadChatPushNotificationBuilder.build(new UnreadChatNotificationRequest(data,cancel_notification));
            if (notification != null) {
                notification.display();
                pool.post(notification,MyApplication.getAppContext());
            }
        });
    }

    public boolean isConnected() {
        // True only for AUTHENTICATED; a state LiveData with no value yet compares as null and
        // gives false.
        return xmppConnection.getState().getValue() == ConnectionState.AUTHENTICATED;
    }

    /**
     * Receives a new message from the Push Notification
     *
     * @param body
     * @param from
     */
    public void newMessageReceivedThroughPush(String body, String id, String from, String sName, String imageUrl) {
        // Does nothing when no listener is set, so a push message is then neither published nor
        // passed on. Client and server timestamps are both set to the current time in
        // milliseconds, and imageUrl is carried in the token field.
        if (mListner != null) {
            MessagesData data = new MessagesData();
            data.setMsg(body);
            data.setPacketID(id);
            data.setFrom(from);
            data.setSenderId(from);
            data.setReceiverId(sName);
            data.setTo(sName);
            data.setClientTs(System.currentTimeMillis() + "");
            data.setServerTs(System.currentTimeMillis() + "");
            data.setToken(imageUrl);
            data.setIncoming(true);
            // The listener is checked again inside the runnable because setListner may clear it
            // between posting and running.
            MyApplication.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    publisher.postValue(data);
                    if (ConnectionManager.this.mListner != null) {
                        ConnectionManager.this.mListner.onMessageReceived(data);
                    }
                }
            });
        }
    }

    /**
     * On successfully authorized
     */
    public void onAuthorized() {
        //Check if logged in
        if (PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("logger_memberlogin") != null
                && PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("logger_memberlogin").length() != 0) {
            sendAllFromNewDb();
        }
    }

    /**
     * Only chat-type Message stanzas are processed. Parsing and every later step run on the
     * network executor, so the caller returns at once and the listener is called off the main
     * thread. Inside the task a message goes through validation, a repository duplicate check and
     * a delivery report. Its flags then select a status update or a save. Finally it goes to the
     * publisher, and then to the listener or a notification.
     */
    public void processPacket(Stanza packet) {
        /*
         * Packet received by the Smack. Parse and process it according to parameters and send to the listener
         */
        if (packet instanceof Message) {
            ZalvaraUtils.showLog("ConnectionMgr","STANZA--> " + packet);
            Message message = (Message) packet;
            if (Message.Type.chat == message.getType()) {
                executors.networkIO().execute(() ->
                {
                    // The sent, delivered, read and incoming flags read further down come from
                    // this parse, except where the body branches below set them.
                    MessagesData data = IncomingMessageParser.INSTANCE.parseMessage(message);

                    // A chat code with no body is only marked here; it skips the duplicate check
                    // and delivery report below.
                    if (message.getBody() == null && !(data.getChatCode() == null)) {
                        data.setIsChatCode(true);
                    }

                    // Plain chat message: it is marked incoming and needs both a server timestamp
                    // and a packet id, or it is dropped with a log line.
                    if (message.getBody() != null && data.getChatCode() == null) {
                        data.setMsg(message.getBody());
                        data.setIncoming(true);
                        String msgID = data.getPacketID();
                        // A missing timestamp or id ends the task here, before the repository
                        // check, delivery report, publisher or listener.
                        if (data.getServerTs() == null || msgID == null)
                        {
                            ZalvaraUtils.showLog("ConnectionManager", "Server TS null for msgID: " + data.getPacketID() + " and msg: " + data.getMsg());
                            return;
                        }
                        else
                        {
                            ZalvaraUtils.showLog("1 NewMessage>>>", "New Message NO spl chatCode, Delivery Sent and saved in DB");
                        }

                        ZalvaraUtils.showLog("1 isIncoming>>>", "New Message");

                        //Check if message already exists, if TRUE then ignore
                        if(chatMessageRepository.getMessageById(data.getPacketID()) != null)return;
                        // Receiver and sender ids are passed in swapped positions, so the report
                        // names this user as sender and the original sender as receiver. It goes
                        // back to the from address with the same packet id.
                        sendDeliveryReport(data.getFrom(), data.getPacketID(), data.getReceiverId(), data.getSenderId());

                        if (data.getServerTs() != null && msgID != null) {
                            // Marks the stored row with this id as DELIVERED through status code
                            // 1.
                            updateChatMessageStatusNew(msgID, 1);
                        } else {
                            ZalvaraUtils.showLog("ConnectionManager", "Server TS null for msgID: " + data.getPacketID() + " and msg: " + data.getMsg());
                            return;
                        }
                    } else if (message.getBody() != null && data.getChatCode() != null) {
                        data.setMsg(message.getBody());
                        data.setIsChatCodeWithBody(true);
                        String msgID = data.getPacketID();
                        if (data.getServerTs() == null || msgID == null)
                        {
                            ZalvaraUtils.showLog("ConnectionManager", "Server TS null for msgID: " + data.getPacketID() + " and msg: " + data.getMsg());
                            return;
                        }
                        else
                        {
                            ZalvaraUtils.showLog("1 NewMessage>>>", "New Message with ChatCode, Delivery Sent and saved In DB");
                        }

                        ZalvaraUtils.showLog("1 isIncoming>>>", "New Message");

                        //Check if message already exists, if TRUE then ignore
                        if(chatMessageRepository.getMessageById(data.getPacketID()) != null)return;
                        sendDeliveryReport(data.getFrom(), data.getPacketID(), data.getReceiverId(), data.getSenderId());

                        if (data.getServerTs() != null && msgID != null) {
                            updateChatMessageStatusNew(msgID, 1);
                        } else {
                            ZalvaraUtils.showLog("ConnectionManager", "Server TS null for msgID: " + data.getPacketID() + " and msg: " + data.getMsg());
                            return;
                        }

                    }


                    if (data.isIncoming()) {
                        // Case-insensitive compare against the last remembered stanza id; for
                        // example, ids A1 then a1 count as a duplicate and the second is dropped.
                        if(mLastMsgId != null && mLastMsgId.equalsIgnoreCase(message.getStanzaId())){
                            ZalvaraUtils.showLog("ConnectionMgr", "Duplicate Msg Received");
                            return;
                        }
                        // Stored only for incoming messages, so status reports never reset the
                        // duplicate guard.
                        mLastMsgId = message.getStanzaId();
                    }
                    // Branch order matters: a message with several flags takes only the first of
                    // sent, delivered, read and incoming, and anything else goes to chat-code
                    // handling alone.
                    if (data.isSent()) {
                        ZalvaraUtils.showLog("1 IsSent>>>", "1");
                        String msgID = data.getPacketID();
                        if (data.getServerTs() == null || msgID == null)
                        {
                            ZalvaraUtils.showLog("ConnectionManager", "Server TS null for msgID: " + data.getPacketID() + " and msg: " + data.getMsg());
                            return;
                        }
                        updateChatMessageStatusFoSent(data);
                        ZalvaraUtils.showLog("ConnectionManager", "RecentChats sent: " + data.getReceiverId() + " msg_id: " + data.getPacketID());

                    } else if (data.isDelivered()) {
                        ZalvaraUtils.showLog("1 isDelivered>>>", "2");
                        String msgID = data.getPacketID();
                        if (data.getServerTs() == null || msgID == null)
                        {
                            ZalvaraUtils.showLog("ConnectionManager", "Server TS null for msgID: " + data.getPacketID() + " and msg: " + data.getMsg());
                            return;
                        }
                        updateChatMessageStatusNew(msgID, 1);
                        ZalvaraUtils.showLog("ConnectionManager", "RecentChats Delivered: " + data.getReceiverId() + " msg_id: " + data.getPacketID());

                    } else if (data.isRead()) {
                        ZalvaraUtils.showLog("1 isRead>>>", "3");

                        String msgID = data.getPacketID();
                        if (data.getServerTs() == null || msgID == null)
                        {
                            ZalvaraUtils.showLog("ConnectionManager", "Server TS null for msgID: " + data.getPacketID() + " and msg: " + data.getMsg());
                            return;
                        }
                        updateChatMessageStatusNew(msgID, 2);
                        ZalvaraUtils.showLog("ConnectionManager", "RecentChats Delivered: " + data.getReceiverId() + " msg_id: " + data.getPacketID());

                    } else if (data.isIncoming()) {
                        ZalvaraUtils.showLog("1 isIncoming>>>", "New Message");
                        // Only new incoming messages are saved to the database here; status
                        // reports only update existing rows.
                        saveIncomingMessageFromSmack(data);
                    } else {
                        saveSpecialMessage(data);
                        ZalvaraUtils.showLog("Dump CountData>>>", "data Dump1");
                    }

                    // Published for every message that reaches this point, including status
                    // reports and chat-code-only messages.
                    publisher.postValue(data);

                    // The listener runs on the network executor thread, not the main thread,
                    // unlike the push path.
                    if (mListner != null) {
                        ZalvaraUtils.showLog("1 Listener>>>", "Listener Present");
                        mListner.onMessageReceived(data);
                    } else {
                        if (data.isIncoming()) {
                            ZalvaraUtils.showLog("1 GeneratePush>>>", "Listener Null");
                            // With no listener, an incoming message cancels and rebuilds the
                            // unread-chat notification with default extras.
                            generateChatNotification(null,null,null,null,false,true);
                        } else {
                            ZalvaraUtils.showLog("Dump CountData>>>", "data Dump2");
                        }
                    }
                });
            } else if (packet instanceof IQ) {

                /*
                 * For storing for the Clock Delta to adjust accordingly with server timestamp
                 */
                IQ iq = (IQ) packet;

                List<ExtensionElement> extensionElements = iq.getExtensions();
                for (ExtensionElement extensionElement : extensionElements) {
                    if (extensionElement instanceof ClockSyncRespIQ) {
                        ClockSyncRespIQ clockSyncRespIQ = (ClockSyncRespIQ) extensionElement;
                        if (clockSyncRespIQ != null && !TextUtils.isEmpty(clockSyncRespIQ.getServerTS())) {
                            PreferenceUtil.getInstance(MyApplication.getAppContext()).setPreference("CLOCK_DELTA", clockSyncRespIQ.getServerTS());
                        }
                    }
                }
            }
        }
    }


    /**
     * This is to set the status to the proper one.
     */
    public void sendDeliveryReport(String to, String packetId, String senderId, String receiverId) {
        /*
         * only sends message
         */
        try {
            // Delivery report: a clientData extension with an empty delivered marker, on a stanza
            // that reuses the original packet id so the peer can match it. Any exception while
            // building or sending is printed and not rethrown.
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("clientData", "jabber:clientevent");
            builder.addElement("token", PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"));
            builder.addElement("delivered", "");
            builder.addElement("deviceId", "mobile_native-android");
            builder.addElement("senderID", senderId);
            builder.addElement("receiverID", receiverId);
            builder.addElement("ver", "1.0");
            long currentTime = System.currentTimeMillis();
            // The timestamp is the current time in seconds passed through Utils.getCorrectedTime,
            // then formatted. Every send method except sendSpecialMessage uses the same steps.
            long correctedDeltaTime = Utils.getCorrectedTime(Utils.getTimeInSeconds(currentTime), false);
            String FormattedTime = Utils.getFormattedDate(correctedDeltaTime);
            builder.addElement("ts", FormattedTime);
            Message message = StanzaBuilder
                    .buildMessage(packetId)
                    .addExtension(builder.build())
                    .to(Utils.getJabberIdFromMemberId(to))
                    .ofType(Message.Type.chat)
                    .build();
            sendMessage(Utils.getJabberIdFromMemberId(to), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a new chat message whose stanza id is packetId; sname is added only when name is
     * non-null.
     */
    public void sendNewChatMessage(String name, String to, String packetId, String body, String senderId, String receiverId) {
        /*
         * only new messages
         */
        try {
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("clientData", "jabber:clientevent");
            builder.addElement("token", PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"));
            builder.addElement("deviceId", "mobile_native-android");
            builder.addElement("senderID", senderId);
            builder.addElement("receiverID", receiverId);
            builder.addElement("ver", "1.0");
            if (name != null)
                builder.addElement("sname", name);
            long currentTime = System.currentTimeMillis();
            long correctedDeltaTime = Utils.getCorrectedTime(Utils.getTimeInSeconds(currentTime), false);
            String FormattedTime = Utils.getFormattedDate(correctedDeltaTime);
            builder.addElement("ts", FormattedTime);
            // Only this method and sendNewChatMessageWithChatCode set a body; the other stanzas
            // built here carry none.
            Message message = StanzaBuilder
                    .buildMessage(packetId)
                    .setBody(body)
                    .addExtension(builder.build())
                    .to(Utils.getJabberIdFromMemberId(to))
                    .ofType(Message.Type.chat)
                    .build();
            sendMessage(Utils.getJabberIdFromMemberId(to), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same stanza as sendNewChatMessage with an added chatCode element.
     */
    public void sendNewChatMessageWithChatCode(String name, String to, String packetId, String body, String senderId, String receiverId, String chatCode) {
        /*
         * only new messages
         */
        try {
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("clientData", "jabber:clientevent");
            builder.addElement("token", PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"));
            builder.addElement("deviceId", "mobile_native-android");
            builder.addElement("senderID", senderId);
            builder.addElement("receiverID", receiverId);
            builder.addElement("ver", "1.0");

            if (name != null)
                builder.addElement("sname", name);

            long currentTime = System.currentTimeMillis();
            long correctedDeltaTime = Utils.getCorrectedTime(Utils.getTimeInSeconds(currentTime), false);
            String FormattedTime = Utils.getFormattedDate(correctedDeltaTime);
            builder.addElement("ts", FormattedTime);

            //chat code
            builder.addElement("chatCode", chatCode);

            Message message = StanzaBuilder
                    .buildMessage(packetId)
                    .setBody(body)
                    .addExtension(builder.build())
                    .to(Utils.getJabberIdFromMemberId(to))
                    .ofType(Message.Type.chat)
                    .build();
            sendMessage(Utils.getJabberIdFromMemberId(to), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read report: built like the delivery report, but with an empty read marker instead of
     * delivered.
     */
    public void sendReadReport(String to, String packetId, String state, String timestamp, String senderId, String receiverId) {
        /*
         * only sends read report
         */
        try {
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("clientData", "jabber:clientevent");
            builder.addElement("token", PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"));
            builder.addElement("read", "");
            builder.addElement("deviceId", "mobile_native-android");
            builder.addElement("senderID", senderId);
            builder.addElement("receiverID", receiverId);
            builder.addElement("ver", "1.0");
            long currentTime = System.currentTimeMillis();
            long correctedDeltaTime = Utils.getCorrectedTime(Utils.getTimeInSeconds(currentTime), false);
            String FormattedTime = Utils.getFormattedDate(correctedDeltaTime);
            builder.addElement("ts", FormattedTime);
            Message message = StanzaBuilder
                    .buildMessage(packetId)
                    .addExtension(builder.build())
                    .to(Utils.getJabberIdFromMemberId(to))
                    .ofType(Message.Type.chat)
                    .build();
            sendMessage(Utils.getJabberIdFromMemberId(to), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chat-code message with no body. Unlike the other send methods it has no ver element, and its
     * ts comes from Utils.getFormattedDate with no corrected time passed in.
     */
    public void sendSpecialMessage(String to, String packetId, String senderId, String receiverId, String chatCode) {
        /*
         * only sends special message
         */
        try {
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("clientData", "jabber:clientevent");
            builder.addElement("token", PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"));
            builder.addElement("chatCode", chatCode);
            builder.addElement("deviceId", "mobile_native-android");
            builder.addElement("senderID", senderId);
            builder.addElement("receiverID", receiverId);
            builder.addElement("ts", Utils.getFormattedDate());
            Message message = StanzaBuilder
                    .buildMessage(packetId)
                    .addExtension(builder.build())
                    .to(Utils.getJabberIdFromMemberId(to))
                    .ofType(Message.Type.chat)
                    .build();
            sendMessage(Utils.getJabberIdFromMemberId(to), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends composing when typing is true and composingCancel otherwise. The stanza gets no packet
     * id argument, and the parameters take receiverId before senderId, unlike the other send
     * methods.
     */
    public void sendTypingAction(String to, String name, String receiverId, String senderId, boolean typing) {
        try {
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("clientData", "jabber:clientevent");
            builder.addElement("token", PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"));
            if (typing)
                builder.addElement("composing", "");
            else builder.addElement("composingCancel", "");
            builder.addElement("deviceId", "mobile_native-android");
            builder.addElement("senderID", senderId);
            builder.addElement("receiverID", receiverId);
            long currentTime = System.currentTimeMillis();
            long correctedDeltaTime = Utils.getCorrectedTime(Utils.getTimeInSeconds(currentTime), false);
            String FormattedTime = Utils.getFormattedDate(correctedDeltaTime);
            builder.addElement("ts", FormattedTime);
            Message message = StanzaBuilder
                    .buildMessage()
                    .addExtension(builder.build())
                    .to(Utils.getJabberIdFromMemberId(to))
                    .ofType(Message.Type.chat)
                    .build();
            sendMessage(Utils.getJabberIdFromMemberId(to), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces any previous listener. Passing null makes processPacket raise notifications for
     * incoming messages and makes newMessageReceivedThroughPush do nothing.
     */
    public void setListner(OnMessageReceiver listner) {

        this.mListner = listner;
    }
}
