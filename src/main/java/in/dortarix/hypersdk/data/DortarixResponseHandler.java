// Stand-in for the payment gateway SDK's response handler (the SDK is not served for this build).
package in.dortarix.hypersdk.data;

/**
 * Handed with each SDK event, for answering the SDK; the stand-in SDK expects no answer.
 */
public interface DortarixResponseHandler {
}
