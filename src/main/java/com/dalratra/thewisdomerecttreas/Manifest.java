/*
 * Holds the app's custom JPush message permission name as one constant.
 */
package com.dalratra.thewisdomerecttreas;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dalratra.thewisdomerecttreas.permission.JPUSH_MESSAGE";
    }
}
