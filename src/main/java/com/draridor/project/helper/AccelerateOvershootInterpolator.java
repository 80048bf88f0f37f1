/*
 * Chains two standard interpolators: the input fraction is first eased by an accelerating curve,
 * and that result is fed to an overshoot curve, so motion starts slowly, passes its end and
 * settles back.
 */
package com.draridor.project.helper;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class AccelerateOvershootInterpolator implements Interpolator {

  private AccelerateInterpolator accelerate;
  private OvershootInterpolator overshoot;

  public AccelerateOvershootInterpolator(float accelFactor, float overshootFactor) {
    accelerate = new AccelerateInterpolator(accelFactor);
    overshoot = new OvershootInterpolator(overshootFactor);
  }

  public float getInterpolation(float t) {
    return overshoot.getInterpolation(accelerate.getInterpolation(t));
  }
}
