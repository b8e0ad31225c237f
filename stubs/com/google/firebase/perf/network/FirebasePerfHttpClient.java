// Stand-in for com.google.firebase.perf.network.FirebasePerfHttpClient (Firebase Performance
// Monitoring, which no registry serves): runs the request on the client, as the real one does
// around its network trace. This stand-in keeps no traces.
package com.google.firebase.perf.network;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;

public final class FirebasePerfHttpClient {

    private FirebasePerfHttpClient() {
    }

    public static HttpResponse execute(HttpClient httpClient, HttpUriRequest request) throws IOException {
        return httpClient.execute(request);
    }
}
