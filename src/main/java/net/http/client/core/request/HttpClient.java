/*
 * Sends the app's requests and hands each outcome to a RequestCallback on the main thread. Every
 * public request method funnels into send, which queues a job on the shared pool; the job builds
 * an HttpResult, encodes the params, fetches the body with fetch and fills the result with parse,
 * then posts the callback through mainHandler. Any exception on that path becomes an error result,
 * so one callback method runs per request whenever a callback is given. The singleton instance and
 * its handler are shared by all callers; init replaces whatever instance getInstance made before.
 */
package net.http.client.core.request;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltemex.cooperationdhw.novembertwo.bean.BannerBean;
import com.soltemex.cooperationdhw.novembertwo.bean.ChannelBean;
import com.soltemex.cooperationdhw.novembertwo.bean.DcBean;
import com.soltemex.cooperationdhw.novembertwo.bean.InformationLiveBean;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;

import net.http.client.core.callback.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The app's one HTTP client. Requests run on a small pool of background threads with
 * HttpURLConnection; the result is posted to the main thread. Answers are envelopes
 * {"code":200,"msg":"","data":...}; data is parsed into what the callers of each request code
 * cast it to.
 */
public class HttpClient {

    /** Parameter requests without a URL go here; the server acts on their "service" param. */
    public static final String SERVICE_URL = "http://service.example/api/";
    /**
     * Only POST is checked in fetch, so GET or any other value sends the params in the query
     * string.
     */
    public static final int GET = 1;
    public static final int POST = 2;

    /**
     * Shared by every instance and request: at most four requests run at once and later ones wait
     * in the queue; the daemon threads do not keep the JVM alive on exit.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "http-client");
            t.setDaemon(true);
            return t;
        }
    });
    /**
     * Created lazily by getInstance or replaced by init, both under the class lock.
     */
    private static HttpClient instance;

    private final Handler mainHandler;

    private HttpClient(Looper mainLooper) {
        mainHandler = new Handler(mainLooper);
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient(Looper.getMainLooper());
        }
        return instance;
    }

    /** Called once by the application: results go to its main looper. */
    public static synchronized void init(Application application) {
        // Replaces any earlier instance; callers that kept the old one still post through its
        // handler.
        instance = new HttpClient(application.getMainLooper());
    }

    public void requestByUrl(Context context, RequestCallback callback, String url, int requestCode,
                             int method, int loadType) {
        send(url, null, callback, requestCode, method, loadType);
    }

    public void requestByParams(Context context, Map<String, String> params, RequestCallback callback,
                                int requestCode, int method, int loadType) {
        send(SERVICE_URL, params, callback, requestCode, method, loadType);
    }

    public void requestByParams(Context context, Map<String, String> params, String url,
                                RequestCallback callback, int requestCode, int method) {
        // This overload always echoes loadType as 0.
        send(url, params, callback, requestCode, method, 0);
    }

    private void send(final String url, final Map<String, String> params, final RequestCallback callback,
                      final int requestCode, final int method, final int loadType) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // A fresh result per request, so concurrent requests never share one; requestCode
                // and loadType are set before the fetch so the error path echoes them too.
                final HttpResult result = new HttpResult();
                result.requestCode = requestCode;
                result.loadType = loadType;
                boolean ok;
                try {
                    parse(result, fetch(url, encode(params), method));
                    ok = true;
                } catch (Exception e) {
                    // parse may already have set message and success before throwing, so both are
                    // overwritten here and data is cleared.
                    result.success = false;
                    result.message = e.toString();
                    result.data = null;
                    ok = false;
                }
                // Copied into a final local so the inner Runnable can read it.
                final boolean answered = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread after the request has already run, so a null
                        // callback still sends the request but drops its outcome.
                        if (callback == null) return;
                        if (answered) {
                            callback.onRequestSuccess(result);
                        } else {
                            callback.onRequestError(result);
                        }
                    }
                });
            }
        });
    }

    /** Envelope into success and message; data by request code. */
    private static void parse(HttpResult result, String body) {
        JSONObject envelope = JSON.parseObject(body);
        result.message = envelope.getString("msg");
        // getIntValue reads a missing code as 0, so an envelope without one counts as refused.
        result.success = envelope.getIntValue("code") == 200;
        // A refused envelope returns with data left null and still goes to onRequestSuccess with
        // success false.
        if (!result.success) {
            return;
        }
        // data is taken as a string so each case can re-parse it into its bean type; for example
        // code 10013 with a two-element array gives a List of two BannerBean.
        String data = envelope.getString("data");
        switch (result.requestCode) {
            case 10001: // news, videos, video channels, teams: all shown as NewsBean
                result.data = JSON.parseArray(data, NewsBean.class);
                break;
            case 10003:
                result.data = JSON.parseObject(data, InformationLiveBean.class);
                break;
            case 10013:
                result.data = JSON.parseArray(data, BannerBean.class);
                break;
            case 10014:
                result.data = JSON.parseArray(data, DcBean.class);
                break;
            case 10016: // the caller reads "flags" beside "data" itself
                result.data = body;
                break;
            case 10019:
                result.data = JSON.parseArray(data, ChannelBean.class);
                break;
            case 10009:
            case 10010:
            case 10011:
                // These codes get the data object itself as a fastjson JSONObject.
                result.data = envelope.getJSONObject("data");
                break;
            default:
                // Any other code gets data as fastjson decoded it, so its type depends on the
                // JSON.
                result.data = envelope.get("data");
                break;
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        // Null params give an empty form, so fetch adds no query and a POST sends an empty body.
        if (params == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            String value = e.getValue() == null ? "" : e.getValue();
            // Pairs are joined in the map's iteration order and null values sent as empty strings;
            // service=App.User.Login plus username "a b" becomes
            // service=App.User.Login&username=a+b.
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        return sb.toString();
    }

    /** GET puts the params in the query, POST in a form body. Any status but 200 is an error. */
    private static String fetch(String url, String form, int method) throws IOException {
        if (method != POST && form.length() > 0) {
            // Joins with & when the URL already has a query; for example url ending ?x=1 with form
            // a=2 gives ?x=1&a=2.
            url = url + (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting over 10 s or waiting over 15 s for data throws, which ends in
            // onRequestError.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (method == POST) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            int status = conn.getResponseCode();
            // Only 200 counts; any other status, including other 2xx codes, becomes an error.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, ending the loop; the body is buffered
            // whole before decoding as UTF-8 so multibyte characters split across chunks still
            // decode.
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // Runs on success and on every throw, releasing the connection.
            conn.disconnect();
        }
    }
}
