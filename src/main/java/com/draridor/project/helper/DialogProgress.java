/*
 * A full-screen, non-cancellable loading dialog built from the dialog_loader layout. The
 * constructor fades the card_view container with the alpha_loader animation and starts the
 * splash_animate frame animation in the image view. clearAnimation later cancels only the fade and
 * leaves the frame animation running.
 */
package com.draridor.project.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draridor.project.R;

public class DialogProgress extends Dialog {
    private Animation animation;
    private ImageView imgProgress;

    public DialogProgress(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vv = inflater.inflate(R.layout.dialog_loader, null);
        LinearLayout lnrDiaog = vv.findViewById(R.id.card_view);
        this.animation = AnimationUtils.loadAnimation(context, R.anim.alpha_loader);
        lnrDiaog.setAnimation(this.animation);
        this.animation.start();

        // Because the dialog is not cancellable, the back key does not dismiss it, so the owner
        // must call dismiss itself.
        setCancelable(false);

        this.imgProgress = (ImageView) vv.findViewById(R.id.imgLoder);
        requestWindowFeature(1);

        setContentView(vv);
        // A zero dim amount leaves the content behind the dialog undimmed, so only the loader
        // layout shows on top of it.
        getWindow().setDimAmount(0.0f);
        getWindow().setBackgroundDrawableResource(17170445);
        getWindow().setLayout(-1, -1);

        // define progress
        AnimationDrawable frameAnimation =
                (AnimationDrawable) context.getResources().getDrawable(R.drawable.splash_animate);
        // The frame animation is set as the image drawable and started here; without the start
        // call it would show only its first frame.
        this.imgProgress.setImageDrawable(frameAnimation);
        frameAnimation.start();
    }

    private void loopProgress() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogProgress.this.imgProgress.setBackgroundResource(R.drawable.splash_animate);
                    ((AnimationDrawable) DialogProgress.this.imgProgress.getBackground()).start();
                    DialogProgress.this.loopProgress();
                }
            }, 2400);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAnimation() {
        this.animation.cancel();
    }
}
