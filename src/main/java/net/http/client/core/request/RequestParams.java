package net.http.client.core.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameter maps for the requests sent to HttpClient.SERVICE_URL. Each names its action in the
 * "service" parameter; only build(...) is for the config URLs.
 */
public class RequestParams {

    /**
     * Put first in every map below except build's.
     */
    public static final String SERVICE = "service";

    private static Map<String, String> service(String name) {
        // LinkedHashMap keeps insertion order, so the encoded string always starts with service=.
        Map<String, String> params = new LinkedHashMap<>();
        params.put(SERVICE, name);
        return params;
    }

    /**
     * A service called with a cursor, e.g. the live feed "App.Mixed_Silver.Kx" with "0" for the
     * first page.
     */
    public static Map<String, String> buildServiceParams(String service, String id) {
        Map<String, String> params = service(service);
        // A null id is sent as an empty value.
        params.put("id", id);
        return params;
    }

    public static Map<String, String> buildLoginParams(String username, String password) {
        Map<String, String> params = service("App.User.Login");
        params.put("username", username);
        params.put("password", password);
        return params;
    }

    /**
     * mode "1" asks a code for registering, "2" for resetting the password.
     */
    public static Map<String, String> verifyCode(String tel, String mode) {
        // The server reads "mode" as the string "1" or "2", not a number.
        Map<String, String> params = service("App.User.VerifyCode");
        params.put("tel", tel);
        params.put("mode", mode);
        return params;
    }

    public static Map<String, String> register(String name, String tel, String code, String password) {
        Map<String, String> params = service("App.User.Register");
        params.put("name", name);
        params.put("tel", tel);
        params.put("code", code);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> resetPassword(String phone, String code, String newPassword) {
        Map<String, String> params = service("App.User.ResetPassword");
        // The server field is "tel" here too, though the argument is named phone.
        params.put("tel", phone);
        params.put("code", code);
        params.put("password", newPassword);
        return params;
    }

    /**
     * The config request: the function name the manifest (or the backup) gives.
     */
    public static Map<String, String> build(String functionName) {
        // No service parameter; this map goes to whatever URL the caller passes.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", functionName);
        return params;
    }

    public static Map<String, String> changePassword(String token, String oldPassword, String newPassword) {
        Map<String, String> params = service("App.User.ChangePassword");
        params.put("token", token);
        // The old password travels as "old_password" and the new one as "password", the same field
        // register and resetPassword use.
        params.put("old_password", oldPassword);
        params.put("password", newPassword);
        return params;
    }

    public static Map<String, String> feedback(String token, String content) {
        Map<String, String> params = service("App.User.Feedback");
        params.put("token", token);
        params.put("content", content);
        return params;
    }
}
