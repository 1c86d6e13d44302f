package net.http.client.core.request;

/**
 * The outcome of one request. requestCode and loadType are echoed from the call; success and
 * message come from the answer's envelope; data is the envelope's data, parsed by request code
 * (null when success is false or the request failed).
 */
public class HttpResult {
    /**
     * Filled on a worker thread, then handed to the callback on the main thread.
     */
    public int requestCode;
    public boolean success;
    public String message;
    public Object data;
    public int loadType;
}
