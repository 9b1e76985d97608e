/*
 * Holds one permission name string as a compile-time constant.
 */
package com.online.tamiltv;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="dravevia.online.tamiltv.permission.C2D_MESSAGE";
    }
}
