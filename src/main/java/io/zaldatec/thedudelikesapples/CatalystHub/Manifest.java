/*
 * Holds the app's cloud-to-device message permission name as a string constant.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.thedudelikesapples.CatalystHub.permission.C2D_MESSAGE";
    }
}
