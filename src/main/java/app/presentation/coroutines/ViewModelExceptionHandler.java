/*
 * A coroutine exception handler, registered under CoroutineExceptionHandler.Key, that serves one
 * of four owners: a route info, static timetable or trip info view model, or an error reporter.
 * Each constructor stores its owner together with a kind number from 0 to 3, and handleException
 * switches on that number to cast the owner back and respond. The view-model kinds launch an error
 * block in that model's own scope and print the stack trace.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel;
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel;
import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import errors.ErrorReporter;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * 0 is route info, 1 static timetable, 2 trip info and 3 reporter; set only by the
     * constructors and read only by handleException.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold any owner; the casts in handleException depend on kind
     * matching the constructor that stored it.
     */
    public final Object model;

    public ViewModelExceptionHandler(RouteInfoViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.model = viewModel;
    }

    public ViewModelExceptionHandler(StaticTimetableViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.model = viewModel;
    }

    public ViewModelExceptionHandler(TripInfoViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 2;
        this.model = viewModel;
    }

    public ViewModelExceptionHandler(ErrorReporter reporter) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 3;
        this.model = reporter;
    }

    /**
     * Reporter-backed handlers (kind 3) fall to the default branch, which hands the error to the reporter. Each view-model
     * branch starts its error block in that model's scope and prints the trace; only the order of
     * printing differs.
     */
    @Override
    public final void handleException(CoroutineContext executionContext, Throwable e) {
        switch (this.kind) {
            case 0: {
                RouteInfoViewModel viewModel = (RouteInfoViewModel) this.model;
                // The error block gets a null continuation and runs as a new coroutine apart from
                // the one that failed; the trace is printed after launch returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteInfoErrorBlock(viewModel, null));
                e.printStackTrace();
                return;
            }
            case 1: {
                StaticTimetableViewModel viewModel = (StaticTimetableViewModel) this.model;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StaticTimetableErrorBlock(viewModel, null));
                e.printStackTrace();
                return;
            }
            case 2: {
                // In this branch the trace is printed before the error block is launched.
                e.printStackTrace();
                TripInfoViewModel viewModel = (TripInfoViewModel) this.model;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripInfoErrorBlock(viewModel, null));
                return;
            }
            default:
                ((ErrorReporter) this.model).report(e);
                return;
        }
    }
}
