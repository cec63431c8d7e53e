// Stand-in for the Vungle ad SDK.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException e);

    void onAutoCacheAdAvailable(String placement);
}
