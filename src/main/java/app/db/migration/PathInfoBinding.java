/*
 * One class serves three unrelated roles, told apart by kind, and stores everything in loosely
 * typed fields. bind builds a view binding of kind 2 over a layout's child views, and getRoot
 * returns its root. The Context-only constructor builds a kind-3 holder of options objects. The
 * work constructor builds a kind-0 configuration that createWorkerWrapperBuilder casts back into a
 * Repositories. Callers must use only the methods that suit the kind they built, because the casts
 * depend on what each constructor stored.
 */
package app.db.migration;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import app.concurrent.FutureResult;
import app.di2.R_ids;
import app.grpc.GrpcClient;
import app.options.DefaultOptions;
import app.options.Options;
import app.tasks.TaskExecutor;
import app.ui.ViewLookup;
import app.work.WorkConfig;
import app.work.WorkResult;

import java.util.List;

// The fields are shared by several uses of this class; kind tells which constructor filled them.
public final class PathInfoBinding {
    /**
     * The value is 2 from bind, 3 from the Context constructor, 0 from the work constructor, or
     * whatever the view constructor is given.
     */
    public final int kind;
    public final Object appContext;
    /**
     * worker, tags and helper are not final. The work constructor never assigns worker or tags, so
     * they stay null unless set afterwards, and the builder copies whatever they then hold.
     */
    public Object worker;
    public final Object taskExecutor;
    public final Object callback;
    public final Object processor;
    public final Object workDatabase;
    public final Object workSpecId;
    public Object tags;
    public Object helper;

    /**
     * Views are placed into the fields by position, with the root going into appContext. For this
     * kind the field names do not describe their contents.
     */
    public PathInfoBinding(ConstraintLayout root, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, int kind) {
        this.kind = kind;
        this.appContext = root;
        this.worker = view;
        this.taskExecutor = view2;
        this.callback = view3;
        this.processor = view4;
        this.workDatabase = view5;
        this.workSpecId = view6;
        this.tags = view7;
        this.helper = view8;
    }

    /**
     * Looks up the eight children in a fixed order and stops at the first one missing. The root
     * must itself be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static PathInfoBinding bind(View view) {
            int id = R_ids.linearLayout12;
            LinearLayout linearLayout12 = (LinearLayout) ViewLookup.findView(id, view);
            if (linearLayout12 != null) {
                id = R_ids.linearLayout13;
                LinearLayout linearLayout13 = (LinearLayout) ViewLookup.findView(id, view);
                if (linearLayout13 != null) {
                    id = R_ids.path_info_riding_info;
                    TextView pathInfoRidingInfo = (TextView) ViewLookup.findView(id, view);
                    if (pathInfoRidingInfo != null) {
                        id = R_ids.path_info_riding_point;
                        View pathInfoRidingPoint = ViewLookup.findView(id, view);
                        if (pathInfoRidingPoint != null) {
                            id = R_ids.path_info_riding_start_time;
                            TextView pathInfoRidingStartTime = (TextView) ViewLookup.findView(id, view);
                            if (pathInfoRidingStartTime != null) {
                                id = R_ids.path_info_route_color;
                                View pathInfoRouteColor = ViewLookup.findView(id, view);
                                if (pathInfoRouteColor != null) {
                                    id = R_ids.path_info_route_icon;
                                    AppCompatImageView pathInfoRouteIcon = (AppCompatImageView) ViewLookup.findView(id, view);
                                    if (pathInfoRouteIcon != null) {
                                        id = R_ids.path_info_route_number;
                                        TextView pathInfoRouteNumber = (TextView) ViewLookup.findView(id, view);
                                        if (pathInfoRouteNumber != null) {
                                            return new PathInfoBinding((ConstraintLayout) view, linearLayout12,
                                                    linearLayout13, pathInfoRidingInfo, pathInfoRidingPoint,
                                                    pathInfoRidingStartTime, pathInfoRouteColor, pathInfoRouteIcon,
                                                    pathInfoRouteNumber, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // id still holds the last ID looked up, which is the one that failed. For example, if
        // path_info_riding_point is missing, the message names that resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Stores the application context, DefaultOptions.INSTANCE in worker and a new Options in tags.
     * Every other field stays null.
     */
    public PathInfoBinding(Context context) {
        this.kind = 3;
        this.appContext = context.getApplicationContext();
        this.worker = DefaultOptions.INSTANCE;
        this.taskExecutor = null;
        this.callback = null;
        this.processor = null;
        this.workDatabase = null;
        this.workSpecId = null;
        this.tags = new Options();
        this.helper = null;
    }

    /**
     * The grpcClient argument goes to callback, while helper gets its own new GrpcClient(11).
     */
    public PathInfoBinding(Context context, WorkConfig configuration, GrpcClient grpcClient, TaskExecutor executor,
                           WorkDatabase database, String specId) {
        this.kind = 0;
        this.helper  =  new GrpcClient(11);
        this.appContext = context.getApplicationContext();
        this.callback = grpcClient;
        this.taskExecutor = executor;
        this.processor = configuration;
        this.workDatabase = database;
        this.workSpecId = specId;
    }

    /**
     * Casts each field back to its work type, so it needs a kind-0 instance. On a kind-3 instance
     * workDatabase is null and database.v() throws NullPointerException.
     */
    public final Repositories createWorkerWrapperBuilder() {
        Repositories wrapper = new Repositories();
        // Each call creates a fresh result and future, so builders made from one instance do not
        // share them; innerFuture starts empty.
        wrapper.result = new WorkResult();
        wrapper.future = new FutureResult();
        wrapper.innerFuture = null;
        wrapper.appContext = (Context) this.appContext;
        wrapper.callback = (GrpcClient) this.callback;
        wrapper.taskExecutor = (TaskExecutor) this.taskExecutor;
        wrapper.workSpecId = (String) this.workSpecId;
        wrapper.tags = (List) this.tags;
        wrapper.worker = (ListenableWorker) this.worker;
        wrapper.processor = (WorkConfig) this.processor;
        WorkDatabase database = (WorkDatabase) this.workDatabase;
        wrapper.workDatabase = database;
        // The three DAOs all come from the same database, read at the time of the call.
        wrapper.workSpecDao = database.v();
        wrapper.dependencyDao = database.q();
        wrapper.workTagDao = database.w();
        return wrapper;
    }

    /**
     * Both branches cast the same field, so the result depends on kind only through what the
     * constructor stored. On kind 0 or 3, appContext is an application context, and the cast
     * throws ClassCastException.
     */
    public final ConstraintLayout getRoot() {
        switch (this.kind) {
            case 1:
                return (ConstraintLayout) this.appContext;
            default:
                return (ConstraintLayout) this.appContext;
        }
    }
}
