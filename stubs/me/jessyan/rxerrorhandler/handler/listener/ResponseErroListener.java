/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): receives every error of an ErrorHandleSubscriber. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);
}
