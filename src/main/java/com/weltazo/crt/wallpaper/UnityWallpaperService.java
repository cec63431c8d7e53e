/*
 * Live wallpaper service in which each engine runs its own UnityWallpaperPlayer, built on the
 * service's context. Every surface change hands the new surface to the player as display 0, and
 * the wallpaper's visibility resumes or pauses it.
 */
package com.weltazo.crt.wallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class UnityWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new UnityWallpaperEngine();
    }

    class UnityWallpaperEngine extends Engine {
        UnityWallpaperPlayer player;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            player = new UnityWallpaperPlayer(UnityWallpaperService.this);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // This relies on onCreate having already built the player; called before it, this
            // would throw on a null player.
            player.displayChanged(0, holder.getSurface());
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible)
                player.resume();
            else
                player.pause();
        }
    }
}
