/* Stand-in for MVPArms 1.x (com.jess.arms): base of the app's CacheManager. */
package com.jess.arms.http;

public abstract class BaseCacheManager {
}
