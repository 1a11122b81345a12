/*
 * Toggles by reading the container's current visibility, so it needs no state of its own.
 */
package listeners;

import android.view.View;

import app.ui.binding.StopsListBinding;

/**
 * Opens or folds the stops list of a ride in PathInfoFragment: a tap on the count row shows the
 * stops and the up arrow, the next tap hides them again and shows the down arrow.
 */
public final class StopsToggleListener implements View.OnClickListener {
    private final StopsListBinding binding;

    public StopsToggleListener(StopsListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Anything but VISIBLE, including INVISIBLE, counts as closed, so the next tap opens the
        // list.
        boolean open = binding.container.getVisibility() == View.VISIBLE;
        binding.container.setVisibility(open ? View.GONE : View.VISIBLE);
        // The two arrows are always set opposite to each other, so exactly one shows after every
        // tap.
        binding.arrowDown.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.arrowUp.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
