// Stand-in for the Vungle ad SDK.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onAdEnd(String placement, boolean completed, boolean clicked);

    void onError(String placement, VungleException e);

    void c(String placement);

    void d(String placement);

    void e(String placement);

    void f(String placement);

    void g(String placement);
}
