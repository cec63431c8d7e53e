// Stand-in for the Vungle ad SDK.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placement);

    void onError(String placement, VungleException e);
}
