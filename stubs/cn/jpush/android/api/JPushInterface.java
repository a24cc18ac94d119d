/** Stand-in for JPush (cn.jpush.android.api): push is a service of its own; init does nothing here. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }
}
