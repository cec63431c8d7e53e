// Stand-in for the Vungle ad SDK: shows no ad, only keeps which placements are loaded.
package com.vungle.warren;

import android.content.Context;

import java.util.HashSet;

public class Vungle {
    private static boolean initialized;
    private static final HashSet<String> loaded = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placement, LoadAdCallback callback) {
        loaded.add(placement);
        callback.onAdLoad(placement);
    }

    public static boolean canPlayAd(String placement) {
        return loaded.contains(placement);
    }

    /**
     * Unlike the real SDK, this shows no ad: it unloads the placement and reports an uncompleted
     * end.
     */
    public static void playAd(String placement, Object settings, PlayAdCallback callback) {
        loaded.remove(placement);
        callback.onAdEnd(placement, false, false);
    }
}
