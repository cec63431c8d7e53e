/*
 * Binds a list of image names to RecyclerView rows, loading each name as a PNG from the app's
 * assets. A tap sends the chosen name to Unity and saves it in Unity's player preferences. Each
 * bind also initializes Vungle and requests an ad load. The click handler uses the shared adState
 * field to choose between playing a ready ad, skipping, or requesting a new load, so ads are not
 * shown on every tap. The state belongs to one adapter instance and is shared by all its rows.
 */
package com.weltazo.crt.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cclabs.op.R;
import com.unity3d.player.UnityPlayer;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder>{
    private ArrayList<String> images = new ArrayList<>();

    private Context context;
    // 0: show an ad if one is ready, 1: an ad was just shown, 2: skipped once, reload next time
    private int adState = 0;

    public ImageAdapter(Context context, ArrayList<String> images) {
        // Keeps the caller's list itself rather than a copy, so changes to it affect getItemCount
        // and binding.
        this.images = images;
        this.context = context;
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.base);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, final int position) {
        // Runs on every bind, so scrolling repeats the init and, on success, another load request.
        // Load results and errors are ignored.
        Vungle.init("YOUR_VUNGLE_APP_ID", context, new InitCallback() {
            @Override
            public void onSuccess() {
                Vungle.loadAd("YOUR_PLACEMENT_ID", new LoadAdCallback() {
                    @Override
                    public void onError(String s, VungleException e) {

                    }

                    @Override
                    public void onAdLoad(String s) {

                    }
                });
            }

            @Override
            public void onError(VungleException e) {

            }

            @Override
            public void onAutoCacheAdAvailable(String s) {

            }
        });

        Glide.with(context).asDrawable().load("file:///android_asset/" + images.get(position) + ".png")
                .into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traced from state 0 with an ad ready: the tap plays it and sets 1. The next tap
                // falls to the else branch and sets 2. The tap after that takes the middle branch,
                // sets 0 and requests a load. In state 0 with no ad ready, the middle branch keeps
                // 0 and requests another load.
                if (adState==0 && Vungle.canPlayAd("YOUR_PLACEMENT_ID")) {
                    Vungle.playAd("YOUR_PLACEMENT_ID", null, new PlayAdCallback() {
                        @Override
                        public void onError(String s, VungleException e) {

                        }

                        @Override
                        public void onAdEnd(String s, boolean b, boolean b1) {

                        }

                        @Override
                        public void c(String s) {

                        }

                        @Override
                        public void d(String s) {

                        }

                        @Override
                        public void e(String s) {

                        }

                        @Override
                        public void f(String s) {

                        }

                        @Override
                        public void g(String s) {

                        }
                    });
                    // Set as soon as playAd is called, not from a callback, so it holds even if
                    // playback fails.
                    adState =1;
                } else if (adState != 1) {
                    adState = 0;
                    // Loading is only requested once the SDK reports it is initialized; otherwise
                    // this tap just resets the state.
                    if (Vungle.isInitialized())
                        Vungle.loadAd("YOUR_PLACEMENT_ID", new LoadAdCallback() {
                            @Override
                            public void onError(String s, VungleException e) {

                            }

                            @Override
                            public void onAdLoad(String s) {

                            }
                        });
                } else {
                    adState = 2;
                }
                // Runs on every tap, whichever ad branch was taken.
                UnityPlayer.UnitySendMessage("af","imagineit",  images.get(position));
                // Unity's PlayerPrefs read this package-name file, so the choice persists under
                // the key imagine.
                String mPrefsName = context.getPackageName() + ".v2.playerprefs";
                SharedPreferences.Editor editor = context.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE).edit();
                editor.putString("imagine", images.get(position));
                // apply writes to disk asynchronously, so the tap does not wait on storage.
                editor.apply();
            }
        });
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout params but does not attach, since RecyclerView adds rows
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lxit, parent, false);
        return new ImageHolder(v);
    }

}
