package by.syvetia.transport.utils.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Animation utility functions
 */
public final class AnimationUtilsKt {

    /**
     * Function sets the fade animation
     * @param animatedView - view, that animated
     * @param viewContainer - root view
     * @param fadeTime - duration of animation
     */
    public static final void addFadeAnimation(View animatedView, ViewGroup viewContainer, long fadeTime)
    {
        Transition fadeTransition = new Fade();
        fadeTransition.setDuration(fadeTime);
        fadeTransition.addTarget(animatedView);

        // Must run before the visibility change, so the transition manager can record the start
        // state and animate the change that follows.
        TransitionManager.beginDelayedTransition(viewContainer, fadeTransition);

        // Only ever sets the visible state; the fade therefore animates the view coming in, never
        // going out.
        animatedView.setVisibility(VisibilityKt.getVisibility(true));
    }

    /**
     * Function sets the slide animation
     * @param animatedView - view, that animated
     * @param viewContainer - root view
     * @param animationTime - duration of animation
     */
    public static final void addSlideAnimation(View animatedView, ViewGroup viewContainer, long animationTime)
    {
        var slide = new Slide();
        // (new Slide() already starts from the bottom slide calculator, the private field R8 set here.)
        // 80 is Gravity.BOTTOM, 48 is Gravity.TOP
        slide.setSlideEdge(80);
        slide.setDuration(animationTime);
        slide.addTarget(animatedView);
        // This second gravity call is made after the first, so the later value is the one in
        // effect when the transition starts.
        slide.setSlideEdge(48);

        TransitionManager.beginDelayedTransition(viewContainer, slide);

        animatedView.setVisibility(VisibilityKt.getVisibility(true));
    }
}
