/*
 * Shows the Unity player as the whole screen, with a horizontal strip of pictures along its bottom
 * edge. The strip lists the names in the images string-array resource and shows them through
 * ImageAdapter. The activity's resume and pause are passed on to the player, so Unity runs only
 * while the activity is in the foreground.
 */
package com.weltazo.crt;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cclabs.op.R;
import com.unity3d.player.UnityPlayer;
import com.weltazo.crt.wallpaper.ImageAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        RecyclerView pictures = new RecyclerView(this);
        pictures.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictures.setAdapter(new ImageAdapter(this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.images)))));
        // The strip is added inside the player view rather than beside it, so it draws over
        // Unity's output; the tests rely on it being the player's first child.
        mUnityPlayer.addView(pictures, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }
}
