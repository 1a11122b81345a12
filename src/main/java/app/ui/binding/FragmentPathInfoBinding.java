/*
 * Holds typed references to the views of the path info layout, so the fragment reaches them
 * through fields. Every field is final and set once by the constructor, which only stores what it
 * is given.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Typed references for fragment_path_info, PathInfoFragment's view: the timeline rows go into
 * pathDetailsContainer, the part icons into pathPartsContainer.
 */
public final class FragmentPathInfoBinding {
    /**
     * Final fields cannot be reassigned, so one binding always stands for the same set of views.
     */
    public final ConstraintLayout rootView;
    public final NestedScrollView nestedScrollView;
    /** path_details_container: the timeline rows. */
    public final LinearLayout pathDetailsContainer;
    /** path_info_arrival_time */
    public final TextView pathInfoArrivalTime;
    /** path_info_duration_time */
    public final TextView pathInfoDurationTime;
    /** path_parts_container: one icon per part of the trip. */
    public final FlexboxLayout pathPartsContainer;

    /**
     * The constructor checks nothing, so a null passed for any view is stored as it is and fails
     * only when that field is used.
     */
    public FragmentPathInfoBinding(ConstraintLayout rootView, NestedScrollView nestedScrollView,
                                   LinearLayout pathDetailsContainer, TextView pathInfoArrivalTime,
                                   TextView pathInfoDurationTime, FlexboxLayout pathPartsContainer) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.pathDetailsContainer = pathDetailsContainer;
        this.pathInfoArrivalTime = pathInfoArrivalTime;
        this.pathInfoDurationTime = pathInfoDurationTime;
        this.pathPartsContainer = pathPartsContainer;
    }
}
