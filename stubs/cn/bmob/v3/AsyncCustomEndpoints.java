/*
 * Stand-in for AsyncCustomEndpoints (cn.bmob.v3 cloud backend): runs a named cloud function on
 * the server (POST http://cloud.example/1/functions/<name>, JSON params) in the background and
 * hands its answer, or the failure, to the listener on the main thread.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncCustomEndpoints {

    /** params may be null (no parameters). The result given to done is the answer's JSON text. */
    public void callEndpoint(final String name, final JSONObject params,
                             final CloudCodeListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                BmobException error = null;
                try {
                    result = post(name, params == null ? "{}" : params.toString());
                } catch (BmobException e) {
                    error = e;
                } catch (IOException e) {
                    error = new BmobException(e.toString());
                }
                final String r = result;
                final BmobException err = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.done(r, err);
                    }
                });
            }
        }).start();
    }

    private static String post(String name, String body) throws IOException, BmobException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://cloud.example/1/functions/" + name)
                .openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (Bmob.appKey != null) c.setRequestProperty("X-Bmob-Application-Id", Bmob.appKey);
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            int status = c.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) throw new BmobException("HTTP " + status);
            InputStream in = c.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            c.disconnect();
        }
    }
}
