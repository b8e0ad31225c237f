package com.calbelia.proto;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes the calling SDK's requests and acknowledgements to its server about groups, channels and
 * streams. Each request is its name followed by its fields, in the order of the method's
 * parameters; LocalStore.write queues the bytes for the connection.
 */
public class RequestBuilder {

    /** Asks for a channel's details (answered by a ChannelRes). */
    public ByteArrayOutputStream channelInfoRequest(String channelId) {
        return request("channelInfoReq", channelId);
    }

    /** Acknowledges a ChannelUpdatedReq. */
    public ByteArrayOutputStream channelUpdateAck(boolean accepted, String channelId) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF("channelUpdatedAck");
            out.writeBoolean(accepted);
            out.writeUTF(ForgotPasswordOtpViewModel.text(channelId));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes;
    }

    public ByteArrayOutputStream addAdminsAck(String channelId, String ownerNumber) {
        return request("addAdminsAck", channelId, ownerNumber);
    }

    public ByteArrayOutputStream adminsAddedAck(String channelId) {
        return request("adminsAddedAck", channelId);
    }

    public ByteArrayOutputStream adminsDeletedAck(String channelId) {
        return request("adminsDeletedAck", channelId);
    }

    public ByteArrayOutputStream adminExitedAck(String channelId) {
        return request("adminExitedAck", channelId);
    }

    public ByteArrayOutputStream channelDeletedAck(String channelId) {
        return request("channelDeletedAck", channelId);
    }

    public ByteArrayOutputStream streamChatAck(String streamId) {
        return request("streamChatAck", streamId);
    }

    public ByteArrayOutputStream streamSharedAck(String streamId, String location) {
        return request("streamSharedAck", streamId, location);
    }

    public ByteArrayOutputStream viewersCountAck(String streamId) {
        return request("viewersCountAck", streamId);
    }

    public ByteArrayOutputStream deliverStateAck(String streamId) {
        return request("deliverStateAck", streamId);
    }

    public ByteArrayOutputStream iceCandidatesAck(String streamId) {
        return request("iceCandidatesAck", streamId);
    }

    /** Starts sending the media of a stream that the server accepted. */
    public ByteArrayOutputStream streamStartRequest(String streamId) {
        return request("streamStartReq", streamId);
    }

    /** Asks for a stream's details (answered by a StreamInfoRes). */
    public ByteArrayOutputStream streamInfoRequest(String userNumber, String streamId, String channelId) {
        return request("streamInfoReq", userNumber, streamId, channelId);
    }

    /** Asks for the profile of the member with this number, on behalf of the local number. */
    public ByteArrayOutputStream profileRequest(String number, String localNumber) {
        return request("profileReq", number, localNumber);
    }

    /** Asks for a picture by its id. */
    public ByteArrayOutputStream pictureRequest(String pictureId) {
        return request("pictureReq", pictureId);
    }

    private static ByteArrayOutputStream request(String name, String... fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(name);
            for (String field : fields) {
                out.writeUTF(ForgotPasswordOtpViewModel.text(field));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes;
    }
}
