package net.http.client.core.callback;

import net.http.client.core.request.HttpResult;

/**
 * Receives the outcome of one request, on the main thread. onRequestSuccess gets every answer the
 * server gave (success is false when the envelope refused it); onRequestError gets a failed
 * connection, an HTTP status other than 200 or an answer that cannot be read.
 */
public interface RequestCallback {

    /**
     * Called only for a non-null callback; HttpClient drops the result when the callback is null.
     */
    void onRequestSuccess(HttpResult response);

    void onRequestError(HttpResult response);
}
