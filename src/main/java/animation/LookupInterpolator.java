/*
 * Maps an input fraction through a table of evenly spaced samples, clamping at the ends and
 * passing the neighbouring pair and the in-between fraction to HashCombiner.c.
 */
package animation;

import android.view.animation.Interpolator;

import mathutil.HashCombiner;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] samples;
    public final float step;

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] samples = this.samples;
        // With 5 samples and f = 0.6, min = 2, offset = 0.1 and the fraction is 0.4; the cap keeps
        // min + 1 inside the array.
        int min = Math.min((int) ((samples.length - 1) * f), samples.length - 2);
        float step = this.step;
        int i = min * 1;
        float offset = f - (min * step);
        // Blends the two samples around the input position.
        return HashCombiner.c(samples[min + 1], samples[i], offset / step, samples[i]);
    }

    public LookupInterpolator(float[] samples) {
        this.samples = samples;
        this.step = 1.0f / (samples.length - 1);
    }
}
