/*
 * Stand-in for the OkGo HTTP library (not served by Maven Central): only the members the app
 * calls, handing the HTTP work to OkHttp. The system property "okgo.server" (for example
 * http://127.0.0.1:8080), when set, sends every request to that server, keeping path and query.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
