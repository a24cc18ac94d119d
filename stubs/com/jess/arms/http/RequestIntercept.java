/* Stand-in for MVPArms 1.x (com.jess.arms): OkHttp network interceptor handing each call to the GlobeHttpHandler. */
package com.jess.arms.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestIntercept implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final GlobeHttpHandler mHandler;

    public RequestIntercept(GlobeHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(mHandler.onHttpRequestBefore(chain, request));
        String bodyString = "";
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            MediaType type = body.contentType();
            Charset charset = type == null ? UTF8 : type.charset(UTF8);
            bodyString = source.buffer().clone().readString(charset);
        }
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    private static boolean isText(MediaType type) {
        if (type == null) return true;
        String subtype = type.subtype();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }

    /** Reads the buffered request body and URL-decodes it. */
    public static String parseParams(RequestBody body, Buffer requestbuffer) throws UnsupportedEncodingException {
        MediaType type = body.contentType();
        if (type == null || "multipart".equals(type.type())) {
            return "null";
        }
        Charset charset = type.charset(UTF8);
        return URLDecoder.decode(requestbuffer.readString(charset), "UTF-8");
    }
}
