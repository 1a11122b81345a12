/*
 * Shows one planned trip, an OptimumRoute read from the fragment arguments, as a vertical timeline
 * under a summary strip. onViewCreated binds the root views and adds one chip per route element to
 * the strip. It then walks the elements again and hands walking rows, riding rows, collapsible
 * intermediate-stop lists and endpoint rows to containerAdder in the order they are built.
 * createElementView and createStopView build the endpoint rows, and each row whose text depends on
 * lookups launches a coroutine on the view lifecycle scope to fill it. The sum of element
 * durations and the last element's finish time end up in the header texts.
 */
package app.stopinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.map.ui.ViewCallbackHandler;
import androidx.core.content.ContextCompat;
import app.di2.Constants;
import app.di2.R_ids;
import app.di2.LayoutIds;
import app.di2.PluralIds;
import app.di2.R_strings;
import org.greenrobot.eventbus.EventBus;
import maps.GeoPoint;
import kotlin.jvm.internal.Intrinsics;
import listeners.StopsToggleListener;
import kotlin.collections.CollectionsKt;
import events.MapCameraEvent;
import app.ui.binding.PathPointBinding;
import app.ui.binding.PathInfoRidingItemBinding;
import app.ui.binding.FragmentPathInfoBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.binding.StopsListBinding;
import kotlin.Pair;
import viewutils.CursorUtil;

import by.syvetia.transport.data.utils.path.OptimumRoute;
import by.syvetia.transport.data.utils.path.OptimumRouteElement;
import by.syvetia.transport.data.utils.path.RoutePoint;
import by.syvetia.transport.utils.ui.PathStyleConstantsKt;
import by.syvetia.transport.utils.ui.StyleConstants;
import by.syvetia.transport.utils.utils.VisibilityKt;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Locale;

public final class PathInfoFragment extends Fragment {
    public static final int defaultValue;
    /**
     * Set from the LANGUAGE_CODE argument each time the view is created, or to an empty string
     * when that key is absent.
     */
    public String languageCode;
    /**
     * Holds the root views from onViewCreated until onDetach and is null outside that window;
     * every read goes through Intrinsics.checkNotNull, which throws on null.
     */
    public FragmentPathInfoBinding binding;
    /**
     * Receives every timeline row built in onViewCreated, one invoke call per row, in the order
     * the rows are built.
     */
    public final ViewCallbackHandler containerAdder = new ViewCallbackHandler(this, 1);

    static {
        defaultValue = 0;
    }

    /**
     * Passing the layout id lets the Fragment inflate that layout itself, so onViewCreated
     * receives its already inflated root.
     */
    public PathInfoFragment() {
        super(LayoutIds.fragment_path_info);
    }

    /**
     * Asks EventBus subscribers to move the map camera to the point, with SEARCH_STOP_ZOOM_LEVEL
     * as the zoom; the Intrinsics check throws if that constant is null.
     */
    public static void postMapFocus(final GeoPoint geoPoint) {
        Number number = Constants.SEARCH_STOP_ZOOM_LEVEL;
        Intrinsics.checkNotNullExpressionValue(number, "SEARCH_STOP_ZOOM_LEVEL");
        float floatValue = number.floatValue();
        MapCameraEvent event = new MapCameraEvent(geoPoint, floatValue);
        EventBus.getDefault().post(event);
    }

    /**
     * Builds the row for the very start or very end of the trip, and the shown callers use it only
     * for type 6 elements. isStart picks the first or last point of the element, and that list
     * must not be empty because Kotlin first and last throw NoSuchElementException on an empty
     * list. The dot always gets the type 6 background, whatever the element's type, and the time
     * text is skipped when the fragment has no context.
     */
    public final ConstraintLayout createElementView(final int time, OptimumRouteElement optimumRouteElement, boolean isStart) {
        PathPointBinding pathPointBindingInflate = PathPointBinding.inflate(getLayoutInflater());
        ((View) pathPointBindingInflate.thirdChild).setBackgroundResource(PathStyleConstantsKt.getBackgroundPathPointIdByType(6));
        // In this layout secondChild is the time text and thirdChild is the view whose background
        // marks the point.
        TextView pathInfoPointStartTime = (TextView) pathPointBindingInflate.secondChild;
        Intrinsics.checkNotNullExpressionValue(pathInfoPointStartTime, "pathInfoPointStartTime");
        Context context2 = getContext();
        if (context2 != null) {
            CursorUtil.setTimeText(context2, time, pathInfoPointStartTime, "", true);
        }
        List<RoutePoint> points = optimumRouteElement.getPoints();
        final RoutePoint routePoint = (RoutePoint) (isStart ? CollectionsKt.first(points) : CollectionsKt.last(points));
        final GeoPoint geoPoint = new GeoPoint(routePoint.getLat(), routePoint.getLon());
        // Only points with a positive stop id get a text lookup; a point with id 0 or below keeps
        // just its time text.
        if (routePoint.getStopId() > 0L) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Launched on the view lifecycle scope, so the update is cancelled when the fragment
            // view is destroyed instead of writing into a dead row.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompatArrivalTextUpdater(routePoint, pathPointBindingInflate, this));
        }
        // Both binding variants expose the same root view.
        int variant = pathPointBindingInflate.variant;
        View clickTarget;
        switch (variant) {
            case 8:
                clickTarget = (ConstraintLayout) pathPointBindingInflate.root;
                break;
            default:
                clickTarget = (ConstraintLayout) pathPointBindingInflate.root;
                break;
        }
        // Tapping the row hands the chosen point to RoutePointClickListener with mode 1, the same
        // mode createStopView uses, while riding rows use mode 0.
        clickTarget.setOnClickListener(new RoutePointClickListener(this, routePoint, 1));
        ConstraintLayout root;
        switch (variant) {
            case 8:
                root = (ConstraintLayout) pathPointBindingInflate.root;
                break;
            default:
                root = (ConstraintLayout) pathPointBindingInflate.root;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Builds the row where a ride ends, either before a walking leg or at the end of the trip, and
     * callers pass the ride's finish point. Unlike createElementView, the dot background follows
     * the given type, and the text updater is launched whatever the point's stop id.
     */
    public final ConstraintLayout createStopView(final int type, int finishTime, final RoutePoint routePoint) {
        PathPointBinding pathPointBindingInflate = PathPointBinding.inflate(getLayoutInflater());
        ((View) pathPointBindingInflate.thirdChild).setBackgroundResource(PathStyleConstantsKt.getBackgroundPathPointIdByType(type));
        TextView pathInfoPointStartTime = (TextView) pathPointBindingInflate.secondChild;
        Intrinsics.checkNotNullExpressionValue(pathInfoPointStartTime, "pathInfoPointStartTime");
        Context context = getContext();
        if (context != null) {
            CursorUtil.setTimeText(context, finishTime, pathInfoPointStartTime, "", true);
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // CompatStopTextUpdater receives the point, the inflated binding and this fragment;
        // because it runs on the view lifecycle scope, it stops with the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompatStopTextUpdater(routePoint, pathPointBindingInflate, this));
        // Both binding variants expose the same root view.
        int variant = pathPointBindingInflate.variant;
        View clickTarget;
        switch (variant) {
            case 8:
                clickTarget = (ConstraintLayout) pathPointBindingInflate.root;
                break;
            default:
                clickTarget = (ConstraintLayout) pathPointBindingInflate.root;
                break;
        }
        clickTarget.setOnClickListener(new RoutePointClickListener(this, routePoint, 1));
        ConstraintLayout root;
        switch (variant) {
            case 8:
                root = (ConstraintLayout) pathPointBindingInflate.root;
                break;
            default:
                root = (ConstraintLayout) pathPointBindingInflate.root;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // i is reassigned before each lookup, so it always holds the id being looked up. If a
        // lookup fails, the throw after the nested ifs names that id; the five lookups run in
        // order and the first failure wins.
        int i = R_ids.nestedScrollView;
        NestedScrollView nestedScrollView = (NestedScrollView) CursorUtil.findView(i, view);
        if (nestedScrollView != null) {
            i = R_ids.path_details_container;
            LinearLayout linearLayout = (LinearLayout) CursorUtil.findView(i, view);
            if (linearLayout != null) {
                i = R_ids.path_info_arrival_time;
                TextView textView = (TextView) CursorUtil.findView(i, view);
                if (textView != null) {
                    i = R_ids.path_info_duration_time;
                    TextView textView2 = (TextView) CursorUtil.findView(i, view);
                    if (textView2 != null) {
                        i = R_ids.path_parts_container;
                        FlexboxLayout flexboxLayout = (FlexboxLayout) CursorUtil.findView(i, view);
                        if (flexboxLayout != null) {
                            // The root is cast to ConstraintLayout, so the fragment layout's root
                            // must be one.
                            this.binding = new FragmentPathInfoBinding((ConstraintLayout) view, nestedScrollView, linearLayout, textView, textView2, flexboxLayout);
                            // requireArguments throws IllegalStateException when the fragment has
                            // no arguments, so the fragment must be created with a bundle.
                            String string = requireArguments().getString("LANGUAGE_CODE", "");
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            this.languageCode = string;
                            Bundle bundle = getArguments();
                            // The route is parceled under PathInfoFragmentArguments. With no route
                            // the method returns right after binding, and the strip, the timeline,
                            // the duration and the arrival texts stay as the layout defines them.
                            final OptimumRoute route = bundle != null ? (OptimumRoute) bundle.getParcelable("PathInfoFragmentArguments") : null;
                            if (route == null) {
                                return;
                            }
                            // First pass builds one chip per element, in route order. An element
                            // gets no chip if the fragment has no context at that moment.
                            for (OptimumRouteElement optimumRouteElement : route.getElements()) {
                                Context context = getContext();
                                if (context != null) {
                                    int type = optimumRouteElement.getType();
                                    // Type 4 gets a chip with an empty label, matching the riding
                                    // row below, where type 4 also shows no route number.
                                    if (type == 4) {
                                        FragmentPathInfoBinding binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        FlexboxLayout pathPartsContainer = (FlexboxLayout) binding.pathPartsContainer;
                                        Intrinsics.checkNotNullExpressionValue(pathPartsContainer, "pathPartsContainer");
                                        CursorUtil.addPartView(context, pathPartsContainer, optimumRouteElement.getType(), "");
                                    } else if (type == 6) {
                                        FragmentPathInfoBinding binding2 = this.binding;
                                        Intrinsics.checkNotNull(binding2);
                                        FlexboxLayout pathPartsContainer2 = (FlexboxLayout) binding2.pathPartsContainer;
                                        Intrinsics.checkNotNullExpressionValue(pathPartsContainer2, "pathPartsContainer");
                                        // Type 6 chips show whole minutes, and a duration under
                                        // one minute becomes the text '<1'. For example, 0 gives
                                        // min_s with '<1' and 7 gives min with 7. Unlike the
                                        // walking row later, there is no hour split, so 75 stays
                                        // 75 minutes.
                                        String string2 = optimumRouteElement.getDuration() < 1 ? context.getString(R_strings.min_s, "<1") : context.getString(R_strings.min, Integer.valueOf(optimumRouteElement.getDuration()));
                                        Intrinsics.checkNotNull(string2);
                                        CursorUtil.addPartView(context, pathPartsContainer2, 6, string2);
                                    } else {
                                        FragmentPathInfoBinding binding3 = this.binding;
                                        Intrinsics.checkNotNull(binding3);
                                        FlexboxLayout pathPartsContainer3 = (FlexboxLayout) binding3.pathPartsContainer;
                                        Intrinsics.checkNotNullExpressionValue(pathPartsContainer3, "pathPartsContainer");
                                        int type2 = optimumRouteElement.getType();
                                        // Other types show their route number in lowercase.
                                        // Locale.ROOT keeps the result the same whatever the
                                        // device language, avoiding for example the dotless i of a
                                        // Turkish locale.
                                        String lowerCase = optimumRouteElement.getNumber().toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                        CursorUtil.addPartView(context, pathPartsContainer3, type2, lowerCase);
                                    }
                                }
                            }
                            // The second pass needs index to look back at the previous element and
                            // to spot the last one. iMinutes sums every element's duration,
                            // walking and riding alike; for example 5 + 12 + 3 gives 20.
                            int index = 0;
                            int iMinutes = 0;
                            for (OptimumRouteElement optimumRouteElement2 : route.getElements()) {
                                int type3 = optimumRouteElement2.getType();
                                if (type3 == 6) {
                                    // A type 6 element at the front of the route opens the
                                    // timeline with a start row at its first point. A later type 6
                                    // element gets a stop row only when the element before it is
                                    // not type 6; that row shows where the previous ride ended,
                                    // with its finish time. Two type 6 elements in a row get no
                                    // row between them.
                                    if (index == 0) {
                                        this.containerAdder.invoke(createElementView(optimumRouteElement2.getStartTime(), optimumRouteElement2, true));
                                    } else if (route.getElements().get(index - 1).getType() != 6) {
                                        OptimumRouteElement optimumRouteElement3 = route.getElements().get(index - 1);
                                        RoutePoint routePointFinishPoint = optimumRouteElement3.finishPoint();
                                        this.containerAdder.invoke(createStopView(optimumRouteElement3.getType(), optimumRouteElement3.getFinishTime(), routePointFinishPoint));
                                    }
                                    // With no parent given, the root's layout_ attributes from XML
                                    // are not turned into layout params here.
                                    View pedestrianView = getLayoutInflater().inflate(LayoutIds.path_info_pedestrian_item, null, false);
                                    int i2 = R_ids.linearLayout9;
                                    TextView textView3 = null;
                                    // linearLayout9 is only checked for presence. If it is
                                    // missing, textView3 stays null and i2 still holds
                                    // linearLayout9, so the throw below reports the first missing
                                    // id.
                                    if ((LinearLayout) CursorUtil.findView(i2, pedestrianView) != null) {
                                        i2 = R_ids.path_info_pedestrian_info;
                                        textView3 = (TextView) CursorUtil.findView(i2, pedestrianView);
                                    }
                                    if (textView3 != null) {
                                        ConstraintLayout root = (ConstraintLayout) pedestrianView;
                                        int duration = optimumRouteElement2.getDuration();
                                        Context context2 = getContext();
                                        if (context2 != null) {
                                            // Under one minute shows '<1', under an hour shows
                                            // whole minutes, and longer durations split into hours
                                            // and remaining minutes; for example 135 gives
                                            // path_h_min with 2 and 15. With no context the text
                                            // stays as inflated, but the row is still added.
                                            textView3.setText(duration < 60 ? duration < 1 ? context2.getString(R_strings.path_min_s, "<1") : context2.getString(R_strings.path_min, Integer.valueOf(duration)) : context2.getString(R_strings.path_h_min, Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)));
                                        }
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        this.containerAdder.invoke(root);
                                        // A type 6 element that is last in the route closes the
                                        // timeline with an end row at its last point and finish
                                        // time.
                                        if (index == route.getElements().size() - 1) {
                                            this.containerAdder.invoke(createElementView(optimumRouteElement2.getFinishTime(), optimumRouteElement2, false));
                                        }
                                        iMinutes += optimumRouteElement2.getDuration();
                                    } else {
                                        // Reached when the pedestrian layout lacks one of its two
                                        // required children.
                                        throw new NullPointerException("Missing required view with ID: ".concat(pedestrianView.getResources().getResourceName(i2)));
                                    }
                                } else {
                                    // Every type other than 6 is drawn as a ride from the
                                    // element's start point to its finish point, followed by its
                                    // intermediate-stop list.
                                    final RoutePoint routePointStartPoint = optimumRouteElement2.startPoint();
                                    final RoutePoint routePointFinishPoint2 = optimumRouteElement2.finishPoint();
                                    final PathInfoRidingItemBinding viewBind = PathInfoRidingItemBinding.bind(getLayoutInflater().inflate(LayoutIds.path_info_riding_item, null, false));
                                    // Tapping the ride row passes the boarding point, not the
                                    // finish point, with mode 0.
                                    viewBind.getRoot().setOnClickListener(new RoutePointClickListener(this, routePointStartPoint, 0));
                                    int startTime = optimumRouteElement2.getStartTime();
                                    TextView pathInfoRidingStartTime = (TextView) viewBind.startTimeView;
                                    Intrinsics.checkNotNullExpressionValue(pathInfoRidingStartTime, "pathInfoRidingStartTime");
                                    Context context3 = getContext();
                                    if (context3 != null) {
                                        CursorUtil.setTimeText(context3, startTime, pathInfoRidingStartTime, "", true);
                                    }
                                    int type4 = optimumRouteElement2.getType();
                                    ConstraintLayout root2 = viewBind.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                    // A second binding over the same root carries the styling, and
                                    // the icon, number colors, line and dot backgrounds all come
                                    // from the element type.
                                    PathInfoRidingItemBinding pathInfoBindingBind = PathInfoRidingItemBinding.bind(root2);
                                    ((AppCompatImageView) pathInfoBindingBind.routeIconView).setImageResource(StyleConstants.INSTANCE.getRouteIconIdByType(type4));
                                    ((TextView) pathInfoBindingBind.routeNumberView).setTextColor(ContextCompat.getColor(pathInfoBindingBind.getRoot().getContext(), StyleConstants.INSTANCE.getRouteColorIdByType(type4)));
                                    ((TextView) pathInfoBindingBind.routeNumberView).setBackgroundResource(PathStyleConstantsKt.getBackgroundRouteColorIdByType(type4));
                                    ((View) pathInfoBindingBind.lineView).setBackgroundResource(StyleConstants.INSTANCE.getColorIdByType(type4));
                                    ((View) pathInfoBindingBind.pointView).setBackgroundResource(PathStyleConstantsKt.getBackgroundPathPointIdByType(type4));
                                    TextView textView4 = (TextView) viewBind.routeNumberView;
                                    String empty;
                                    if (optimumRouteElement2.getType() != 4) {
                                        empty = optimumRouteElement2.getNumber().toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(empty, "toLowerCase(...)");
                                    } else {
                                        empty = "";
                                    }
                                    textView4.setText(empty);
                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                    // ArrivalTextUpdater gets the boarding point and this row's
                                    // binding, and like the other updaters it runs on the view
                                    // lifecycle scope.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArrivalTextUpdater(routePointStartPoint, viewBind, this));
                                    ConstraintLayout root3 = viewBind.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                                    // The ride row is handed over before its stop list and before
                                    // any end row.
                                    this.containerAdder.invoke(root3);
                                    LayoutInflater layoutInflater = getLayoutInflater();
                                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                                    // The stops list layout needs seven children. Each is looked
                                    // up in turn, and the first one missing throws, naming its id
                                    // through getResourceName.
                                    View viewInflate = layoutInflater.inflate(LayoutIds.path_info_stops_list, null, false);
                                    int i3 = R_ids.path_info_stops_arrow_down;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) CursorUtil.findView(i3, viewInflate);
                                    if (appCompatImageView != null) {
                                        int i4 = R_ids.path_info_stops_arrow_up;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) CursorUtil.findView(i4, viewInflate);
                                        if (appCompatImageView2 != null) {
                                            int i5 = R_ids.path_info_stops_container;
                                            LinearLayout linearLayout4 = (LinearLayout) CursorUtil.findView(i5, viewInflate);
                                            if (linearLayout4 != null) {
                                                int i6 = R_ids.path_info_stops_count;
                                                TextView textView5 = (TextView) CursorUtil.findView(i6, viewInflate);
                                                if (textView5 != null) {
                                                    int i7 = R_ids.path_info_stops_info_layout;
                                                    LinearLayout linearLayout5 = (LinearLayout) CursorUtil.findView(i7, viewInflate);
                                                    if (linearLayout5 != null) {
                                                        int i8 = R_ids.path_info_stops_view_end;
                                                        View viewIntValue = CursorUtil.findView(i8, viewInflate);
                                                        if (viewIntValue != null) {
                                                            int i9 = R_ids.path_info_stops_view_start;
                                                            View viewIntValue2 = CursorUtil.findView(i9, viewInflate);
                                                            if (viewIntValue2 != null) {
                                                                final StopsListBinding stopsListBinding = new StopsListBinding((LinearLayout) viewInflate, appCompatImageView, appCompatImageView2, linearLayout4, textView5, linearLayout5, viewIntValue, viewIntValue2);
                                                                final RoutePoint routePointStartPoint2 = optimumRouteElement2.startPoint();
                                                                final RoutePoint routePointFinishPoint3 = optimumRouteElement2.finishPoint();
                                                                List<RoutePoint> points = optimumRouteElement2.getPoints();
                                                                long stopId = routePointStartPoint2.getStopId();
                                                                long stopId2 = routePointFinishPoint3.getStopId();
                                                                Intrinsics.checkNotNullParameter(points, "stops");
                                                                // Find the positions of the boarding and alighting stops in the ride's point list.
                                                                int size = points.size();
                                                                int k = 0;
                                                                int startIndex = -1;
                                                                int endIndex = -1;
                                                                boolean foundEnd = false;
                                                                boolean foundStart = false;
                                                                while (true) {
                                                                    if (k >= size) {
                                                                        break;
                                                                    }
                                                                    // Both ids are tested at the same k, and the scan
                                                                    // stops at the first finish match, so startIndex
                                                                    // ends as the last start match at or before it. For
                                                                    // stop ids [10, 11, 12, 13], with start 11 and
                                                                    // finish 13, this gives (1, 3). When both ids are
                                                                    // equal, the first match gives (k, k).
                                                                    if (points.get(k).getStopId() == stopId) {
                                                                        startIndex = k;
                                                                        foundStart = true;
                                                                    }
                                                                    if (points.get(k).getStopId() == stopId2) {
                                                                        endIndex = k;
                                                                        foundEnd = true;
                                                                        break;
                                                                    }
                                                                    k++;
                                                                }
                                                                // If the finish id never matches, or the start id
                                                                // does not match at or before the first finish
                                                                // match, the result is (-1, -1), which hides the
                                                                // stops info layout below.
                                                                Pair<Integer, Integer> position = (foundStart && foundEnd) ? new Pair<>(Integer.valueOf(startIndex), Integer.valueOf(endIndex)) : new Pair<>(-1, -1);
                                                                Number first = position.getFirst();
                                                                int iIntValue = first.intValue();
                                                                final View infoLayout = stopsListBinding.infoLayout;
                                                                if (iIntValue != -1) {
                                                                    Number second = position.getSecond();
                                                                    if (second.intValue() != -1) {
                                                                        LayoutInflater layoutInflater2 = getLayoutInflater();
                                                                        Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                                                                        int type5 = optimumRouteElement2.getType();
                                                                        List<RoutePoint> points2 = optimumRouteElement2.getPoints();
                                                                        // second - first - 1 counts the points strictly
                                                                        // between boarding and alighting. (1, 3) gives 1,
                                                                        // the point at index 2, while adjacent or equal
                                                                        // positions give 0 or less and hide the info layout.
                                                                        if (second.intValue() - first.intValue() - 1 > 0 && points2 != null) {
                                                                            int end = second.intValue();
                                                                            int stopsCount = 0;
                                                                            for (int stopIndex = first.intValue() + 1; stopIndex < end; stopIndex++) {
                                                                                // Points with stop id -1 get no row and are not
                                                                                // counted, so the count can be smaller than the gap;
                                                                                // a gap of 4 with one such point lists 3 stops.
                                                                                if (points2.get(stopIndex).getStopId() != -1L) {
                                                                                    View stopView = layoutInflater2.inflate(LayoutIds.path_info_stop_info, null, false);
                                                                                    int stopViewId = R_ids.path_info_stop_dot;
                                                                                    View dotView = CursorUtil.findView(stopViewId, stopView);
                                                                                    if (dotView == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(stopView.getResources().getResourceName(stopViewId)));
                                                                                    }
                                                                                    stopViewId = R_ids.path_info_stop_line;
                                                                                    View lineView = CursorUtil.findView(stopViewId, stopView);
                                                                                    if (lineView == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(stopView.getResources().getResourceName(stopViewId)));
                                                                                    }
                                                                                    stopViewId = R_ids.path_info_stop_name;
                                                                                    TextView nameView = (TextView) CursorUtil.findView(stopViewId, stopView);
                                                                                    if (nameView == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(stopView.getResources().getResourceName(stopViewId)));
                                                                                    }
                                                                                    // Rows inside the list reuse PathPointBinding with
                                                                                    // variant 10; the dot and the line are read back
                                                                                    // below as firstChild and secondChild.
                                                                                    final PathPointBinding stopBinding = new PathPointBinding((LinearLayout) stopView, dotView, lineView, nameView, 10);
                                                                                    final LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                                                                                    // ListArrivalTextUpdater receives the whole point
                                                                                    // list and this row's index rather than a single
                                                                                    // point, and it runs on the view lifecycle scope.
                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListArrivalTextUpdater(points2, stopIndex, stopBinding, this));
                                                                                    View stopLine = (View) stopBinding.secondChild;
                                                                                    Intrinsics.checkNotNullExpressionValue(stopLine, "pathInfoStopLine");
                                                                                    // The connector line and the dot take the ride's
                                                                                    // type, so the list is drawn in the same style as
                                                                                    // its ride row.
                                                                                    stopLine.setBackgroundResource(StyleConstants.INSTANCE.getColorIdByType(type5));
                                                                                    View stopDot = (View) stopBinding.firstChild;
                                                                                    Intrinsics.checkNotNullExpressionValue(stopDot, "pathInfoStopDot");
                                                                                    stopDot.setBackgroundResource(StyleConstants.INSTANCE.getCircleIdByType(type5));
                                                                                    stopsListBinding.container.addView((LinearLayout) stopBinding.root);
                                                                                    stopsCount++;
                                                                                }
                                                                            }
                                                                            // Every point in the gap had stop id -1, so the info
                                                                            // layout is hidden, just as when there is no gap.
                                                                            if (stopsCount == 0) {
                                                                                Intrinsics.checkNotNullExpressionValue(infoLayout, "pathInfoStopsInfoLayout");
                                                                                VisibilityKt.setupVisibility(infoLayout, false);
                                                                            }
                                                                            // The toggle listener is attached even when
                                                                            // stopsCount is 0, on a layout that has just been
                                                                            // hidden.
                                                                            infoLayout.setOnClickListener(new StopsToggleListener(stopsListBinding));
                                                                            TextView textView6 = stopsListBinding.count;
                                                                            if (stopsCount != 0) {
                                                                                // getQuantityString picks the plural form for
                                                                                // stopsCount and formats the number into it, so 1
                                                                                // and 5 can use different words.
                                                                                String quantityString = getResources().getQuantityString(PluralIds.plurals_stops, stopsCount, Integer.valueOf(stopsCount));
                                                                                textView6.setText(quantityString);
                                                                            } else {
                                                                                // 8 is View.GONE, so the count and the expand arrow
                                                                                // take no space.
                                                                                textView6.setVisibility(8);
                                                                                stopsListBinding.arrowDown.setVisibility(8);
                                                                            }
                                                                        } else {
                                                                            Intrinsics.checkNotNullExpressionValue(infoLayout, "pathInfoStopsInfoLayout");
                                                                            VisibilityKt.setupVisibility(infoLayout, false);
                                                                        }
                                                                    } else {
                                                                        Intrinsics.checkNotNullExpressionValue(infoLayout, "pathInfoStopsInfoLayout");
                                                                        VisibilityKt.setupVisibility(infoLayout, false);
                                                                    }
                                                                } else {
                                                                    Intrinsics.checkNotNullExpressionValue(infoLayout, "pathInfoStopsInfoLayout");
                                                                    VisibilityKt.setupVisibility(infoLayout, false);
                                                                }
                                                                // The start and end connectors are colored for every
                                                                // ride, whether or not its stop list has entries.
                                                                int type6 = optimumRouteElement2.getType();
                                                                View viewStart = stopsListBinding.viewStart;
                                                                Intrinsics.checkNotNullExpressionValue(viewStart, "pathInfoStopsViewStart");
                                                                viewStart.setBackgroundResource(StyleConstants.INSTANCE.getColorIdByType(type6));
                                                                int type7 = optimumRouteElement2.getType();
                                                                View viewEnd = stopsListBinding.viewEnd;
                                                                Intrinsics.checkNotNullExpressionValue(viewEnd, "pathInfoStopsViewEnd");
                                                                viewEnd.setBackgroundResource(StyleConstants.INSTANCE.getColorIdByType(type7));
                                                                LinearLayout root4 = stopsListBinding.root;
                                                                Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                                                                this.containerAdder.invoke(root4);
                                                                // A ride that is last in the route closes the
                                                                // timeline with a stop row at its finish point. A
                                                                // ride followed by a type 6 element gets its stop
                                                                // row from the walking branch instead, and a ride
                                                                // followed by another ride gets none.
                                                                if (index == route.getElements().size() - 1) {
                                                                    this.containerAdder.invoke(createStopView(optimumRouteElement2.getType(), optimumRouteElement2.getFinishTime(), routePointFinishPoint2));
                                                                }
                                                                // Riding time counts toward the total the same way
                                                                // as walking time.
                                                                iMinutes += optimumRouteElement2.getDuration();
                                                            } else {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i9)));
                                                            }
                                                        } else {
                                                            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i8)));
                                                        }
                                                    } else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i7)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i6)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i5)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i4)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
                                    }
                                }
                                index++;
                            }
                            // The header duration is the plain sum of element durations, so gaps
                            // between one element's finish time and the next element's start time
                            // are not counted.
                            FragmentPathInfoBinding binding4 = this.binding;
                            Intrinsics.checkNotNull(binding4);
                            TextView pathInfoDurationTime = (TextView) binding4.pathInfoDurationTime;
                            Intrinsics.checkNotNullExpressionValue(pathInfoDurationTime, "pathInfoDurationTime");
                            Context context4 = getContext();
                            if (context4 != null) {
                                CursorUtil.setDurationText(iMinutes, context4, pathInfoDurationTime);
                            }
                            Context contextRequireContext = requireContext();
                            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                            // Arrival is the last element's finish time. Kotlin last throws
                            // NoSuchElementException on an empty list, so a route with no elements
                            // gets through both loops and fails here.
                            int finishTime = ((OptimumRouteElement) CollectionsKt.last(route.getElements())).getFinishTime();
                            FragmentPathInfoBinding binding5 = this.binding;
                            Intrinsics.checkNotNull(binding5);
                            TextView pathInfoArrivalTime = (TextView) binding5.pathInfoArrivalTime;
                            Intrinsics.checkNotNullExpressionValue(pathInfoArrivalTime, "pathInfoArrivalTime");
                            // The ARRIVAL_DAY argument, empty when absent, goes where the rows
                            // pass an empty string, and the last flag is false here while the rows
                            // pass true. requireContext throws on a detached fragment, unlike the
                            // getContext checks above.
                            String string3 = requireArguments().getString("ARRIVAL_DAY", "");
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            CursorUtil.setTimeText(contextRequireContext, finishTime, pathInfoArrivalTime, string3, false);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five root lookups returns null, while i still holds that
        // lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
