/*
 * Stand-in for Fabric (not served): it keeps the kits handed to it.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Object[] kits = new Object[0];

    public static void with(Context context, Object... kits) {
        Fabric.kits = kits;
    }

    public static <T> T getKit(Class<T> type) {
        for (Object kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
