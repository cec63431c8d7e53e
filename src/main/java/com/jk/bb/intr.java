/*
 * Shows a fullscreen splash layout and, three seconds later, starts the Unity player activity.
 * onCreate sets the window and system bar flags before inflating the layout, then starts a
 * countdown kept in a field. onDestroy cancels that countdown so a destroyed screen does not
 * launch the next one.
 */
package com.jk.bb;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.cclabs.op.R;
import com.weltazo.crt.UnityPlayerActivity;

public class intr extends AppCompatActivity {

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Above Honeycomb and below KitKat only the navigation bar is hidden. From KitKat on,
        // sticky immersive mode is added so bars swiped back in hide again. At Honeycomb and below
        // neither branch runs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        setContentView(R.layout.activity_intr);

        // Waits three seconds in total and then opens the Unity activity. Ticks are ignored, and
        // this activity is not finished here; onDestroy cancels the wait.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(intr.this, UnityPlayerActivity.class));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is set in onCreate, so it exists by the time the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
