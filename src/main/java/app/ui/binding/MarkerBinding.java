/*
 * Binds the views of a map marker layout: left and right variants of the route number, bank,
 * markerTPay, equipment, air conditioning and new year views, plus the direction and type icons
 * and their layouts. The static bind checks each view by id under the root in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names it. Otherwise it
 * casts the root to ConstraintLayout and returns a binding that holds them all, and the
 * constructor only stores those references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di2.R_ids;
import app.util.ViewFinder;

/**
 * All fields are public and final. There are no getters, so callers read the fields directly.
 */
public final class MarkerBinding {
    /**
     * The inflated root, which bind casts to ConstraintLayout only after all nineteen lookups have
     * passed.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView bankLeft;
    public final AppCompatImageView bankRight;
    public final AppCompatImageView markerDirection;
    public final LinearLayout markerDirectionLayout;
    public final AppCompatImageView markerLeftAirConditioningIcon;
    public final AppCompatImageView markerLeftEquipmentIcon;
    public final LinearLayout markerLeftPanel;
    public final AppCompatImageView markerRightAirConditioningIcon;
    public final AppCompatImageView markerRightEquipmentIcon;
    public final LinearLayout markerRightPanel;
    /**
     * The two route number views are the only TextViews in this binding; every other view is an
     * icon or a LinearLayout.
     */
    public final TextView markerRouteNumberLeft;
    public final TextView markerRouteNumberRight;
    public final AppCompatImageView markerTPayLeft;
    public final AppCompatImageView markerTPayRight;
    public final AppCompatImageView markerType;
    public final LinearLayout markerTypeLayout;
    public final AppCompatImageView newYearLeft;
    public final AppCompatImageView newYearRight;

    /**
     * Stores arguments positionally without checks. Many share AppCompatImageView, so swapping two
     * in a call compiles yet binds the wrong icons.
     */
    public MarkerBinding(ConstraintLayout rootView, AppCompatImageView bankLeft, AppCompatImageView bankRight, AppCompatImageView markerDirection, LinearLayout markerDirectionLayout, AppCompatImageView markerLeftAirConditioningIcon, AppCompatImageView markerLeftEquipmentIcon, LinearLayout markerLeftPanel, AppCompatImageView markerRightAirConditioningIcon, AppCompatImageView markerRightEquipmentIcon, LinearLayout markerRightPanel, TextView markerRouteNumberLeft, TextView markerRouteNumberRight, AppCompatImageView markerTPayLeft, AppCompatImageView markerTPayRight, AppCompatImageView markerType, LinearLayout markerTypeLayout, AppCompatImageView newYearLeft, AppCompatImageView newYearRight) {
        this.rootView = rootView;
        this.bankLeft = bankLeft;
        this.bankRight = bankRight;
        this.markerDirection = markerDirection;
        this.markerDirectionLayout = markerDirectionLayout;
        this.markerLeftAirConditioningIcon = markerLeftAirConditioningIcon;
        this.markerLeftEquipmentIcon = markerLeftEquipmentIcon;
        this.markerLeftPanel = markerLeftPanel;
        this.markerRightAirConditioningIcon = markerRightAirConditioningIcon;
        this.markerRightEquipmentIcon = markerRightEquipmentIcon;
        this.markerRightPanel = markerRightPanel;
        this.markerRouteNumberLeft = markerRouteNumberLeft;
        this.markerRouteNumberRight = markerRouteNumberRight;
        this.markerTPayLeft = markerTPayLeft;
        this.markerTPayRight = markerTPayRight;
        this.markerType = markerType;
        this.markerTypeLayout = markerTypeLayout;
        this.newYearLeft = newYearLeft;
        this.newYearRight = newYearRight;
    }


    /**
     * Each lookup runs only if every earlier one gave a non-null result; id records the id being
     * tried so the throw at the end can name it.
     */
    public static MarkerBinding bind(View rootView) {
        int id;
        // Leaving this block without returning means some lookup gave null. There is no break
        // inside it, so falling off its end is the only such exit.
        missingId:
        {
            // Example: with bank_left present and bank_right absent, id is set to bank_right and
            // its check fails. The remaining seventeen lookups never run, and the message names
            // bank_right.
            id = R_ids.bank_left;
            AppCompatImageView bankLeft = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (bankLeft != null) {
                id = R_ids.bank_right;
                AppCompatImageView bankRight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                if (bankRight != null) {
                    // linearLayout is required but not kept; removing it from the layout makes
                    // bind throw even though no field refers to it.
                    id = R_ids.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                    if (linearLayout != null) {
                        id = R_ids.marker_direction;
                        AppCompatImageView markerDirection = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                        if (markerDirection != null) {
                            id = R_ids.marker_direction_layout;
                            LinearLayout markerDirectionLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                            if (markerDirectionLayout != null) {
                                id = R_ids.marker_left_air_conditioning_icon;
                                // Left and right views are separate ids and each side is checked
                                // on its own, so both sides must be present in the layout.
                                AppCompatImageView markerLeftAirConditioningIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                if (markerLeftAirConditioningIcon != null) {
                                    id = R_ids.marker_left_equipment_icon;
                                    AppCompatImageView markerLeftEquipmentIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                    if (markerLeftEquipmentIcon != null) {
                                        id = R_ids.marker_left_panel;
                                        LinearLayout markerLeftPanel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                        if (markerLeftPanel != null) {
                                            id = R_ids.marker_right_air_conditioning_icon;
                                            AppCompatImageView markerRightAirConditioningIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                            if (markerRightAirConditioningIcon != null) {
                                                id = R_ids.marker_right_equipment_icon;
                                                AppCompatImageView markerRightEquipmentIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                if (markerRightEquipmentIcon != null) {
                                                    id = R_ids.marker_right_panel;
                                                    LinearLayout markerRightPanel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                    if (markerRightPanel != null) {
                                                        id = R_ids.marker_route_number_left;
                                                        TextView markerRouteNumberLeft = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (markerRouteNumberLeft != null) {
                                                            id = R_ids.marker_route_number_right;
                                                            TextView markerRouteNumberRight = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                            if (markerRouteNumberRight != null) {
                                                                id = R_ids.marker_t_pay_left;
                                                                // As with every view here, the cast needs an
                                                                // AppCompatImageView, so a view of another type with
                                                                // this id throws ClassCastException, not the
                                                                // missing-view exception.
                                                                AppCompatImageView markerTPayLeft = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                                if (markerTPayLeft != null) {
                                                                    id = R_ids.marker_t_pay_right;
                                                                    AppCompatImageView markerTPayRight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                                    if (markerTPayRight != null) {
                                                                        id = R_ids.marker_type;
                                                                        AppCompatImageView markerType = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                                        if (markerType != null) {
                                                                            id = R_ids.marker_type_layout;
                                                                            LinearLayout markerTypeLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                            if (markerTypeLayout != null) {
                                                                                id = R_ids.new_year_left;
                                                                                AppCompatImageView newYearLeft = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                                                if (newYearLeft != null) {
                                                                                    id = R_ids.new_year_right;
                                                                                    AppCompatImageView newYearRight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (newYearRight != null) {
                                                                                        // The root cast happens last, so a root of another
                                                                                        // type fails with ClassCastException only after
                                                                                        // every view was found.
                                                                                        return new MarkerBinding((ConstraintLayout) rootView, bankLeft, bankRight, markerDirection, markerDirectionLayout, markerLeftAirConditioningIcon, markerLeftEquipmentIcon, markerLeftPanel, markerRightAirConditioningIcon, markerRightEquipmentIcon, markerRightPanel, markerRouteNumberLeft, markerRouteNumberRight, markerTPayLeft, markerTPayRight, markerType, markerTypeLayout, newYearLeft, newYearRight);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view. getResourceName turns it into the package:type/entry
        // name and itself throws Resources.NotFoundException if the id is not a known resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception carries that name, so a caller that catches it can tell which id the
        // inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
