/*
 * Stand-in for OkGo's StringCallback: the answer's body as text, delivered on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /** Called for an HTTP answer with a 2xx status. */
    public abstract void onSuccess(Response<String> response);

    /** Called when the request fails or the status is not 2xx. */
    public void onError(Response<String> response) {
    }
}
