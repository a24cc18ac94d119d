/* Stand-in for MVPArms 1.x (com.jess.arms): hooks RequestIntercept calls around every HTTP call. */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobeHttpHandler {
    /** Sees the response body as text ("" when it is not text) and returns the response to use. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Returns the request to send. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
