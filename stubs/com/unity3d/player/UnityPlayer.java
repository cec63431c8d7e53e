// Stand-in for the Unity engine's player: an empty view that renders nothing and logs what is sent to Unity.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.Surface;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public void resume() {
    }

    public void pause() {
    }

    public void displayChanged(int index, Surface surface) {
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
