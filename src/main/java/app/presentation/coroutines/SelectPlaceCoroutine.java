/*
 * Suspend block that takes a Boolean and records a chosen place in the app preferences. The view
 * model and place are fixed at construction; create copies them into a fresh instance and unboxes
 * the argument into isCurrent. invoke runs invokeSuspend at once without suspending. When
 * isCurrent is true, only the current-place id is written. Otherwise the search-place id is
 * written and the all-regions search flag is set to false.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity;
import by.syvetia.transport.presentation.viewmodel.SearchViewModel;
import app.nexttime.PlacesRepository;
import preferences.AppPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class                                                                  //
    SelectPlaceCoroutine                                                            //
extends                                                                             //
    SuspendLambda                                                                   //
implements                                                                          //
    Function2<Object, Object, Object> {                                             //

  public boolean
      isCurrent;

  public final PlaceViewEntity
      place;

  public final SearchViewModel
      viewModel;

    public SelectPlaceCoroutine( final SearchViewModel model,
                                 final PlaceViewEntity place,
                                 Continuation continuation ) {
    super(2, continuation);
    this.viewModel = model;
    this.place = place;
  }

  @Override
  public final Continuation create( Object result,
                                    Continuation continuation ) {
    SelectPlaceCoroutine coroutine =
        new SelectPlaceCoroutine( viewModel, place, continuation );
    // Unboxing happens here, so a null argument throws NullPointerException before invokeSuspend
    // runs.
    coroutine.isCurrent = (Boolean) result;
    return coroutine;
    }

  @Override
  public final Object invoke( Object isCurrent,
                              Object continuation ) {
    return((SelectPlaceCoroutine)this.create( (Boolean) isCurrent, (Continuation) continuation )).invokeSuspend(Unit.INSTANCE);
    }

  // Stores the chosen place as the current place or as the current search place.
  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    boolean current = isCurrent;
    PlaceViewEntity selectedPlace = place;
    SearchViewModel model = viewModel;
    if (current) {
      PlacesRepository repository = model.placesUseCase;
      long id = selectedPlace.getId();
      // putLong takes the id first and the key second. In this branch
      // WAS_ALL_REGIONS_ENABLED_SEARCH_KEY is left as it was.
      repository.preferences.store.putLong( id, "CURRENT_PLACE_ID_KEY" );
      } else {
        PlacesRepository repository = model.placesUseCase;
        long id = selectedPlace.getId();
        AppPreferences prefs = repository.preferences;
        prefs.store.putLong( id, "CURRENT_SEARCH_PLACE_ID_KEY" );
        // Written after the search-place id, and only in this branch; choosing the current place
        // never touches this flag.
        prefs.store.putBoolean("WAS_ALL_REGIONS_ENABLED_SEARCH_KEY", false);
        }
    return Unit.INSTANCE;
  }
}
