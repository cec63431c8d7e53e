/*
 * UnityPlayer subclass that only passes its context to the superclass constructor.
 */
package com.weltazo.crt.wallpaper;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

class UnityWallpaperPlayer extends UnityPlayer {

    public UnityWallpaperPlayer( Context context )
    {
        super( context );
    }
}
