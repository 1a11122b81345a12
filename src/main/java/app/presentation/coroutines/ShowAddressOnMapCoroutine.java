/*
 * Suspend block that moves the map to a reverse-geocoded address. The view model, fragment
 * manager, address and point are fixed at construction. create copies them into a fresh instance
 * and ignores the scope, and invoke runs invokeSuspend at once without suspending. The steps must
 * stay in order: disconnect the location connection, pop the back stack, build a ShowAddressOnMap
 * from the address and point, then hand it to MapViewModel.showAddressOnMap.
 */
package app.presentation.coroutines;

import androidx.fragment.app.FragmentManager;

import by.syvetia.transport.data.grpc.entities.GrpcReverseAddress;
import by.syvetia.transport.data.grpc.response.ShowAddressOnMap;
import by.syvetia.transport.presentation.viewmodel.MapViewModel;
import maps.GeoPoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowAddressOnMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MapViewModel viewModel;
   public final FragmentManager fragmentManager;
   public final GrpcReverseAddress address;
   public final GeoPoint point;

   public ShowAddressOnMapCoroutine(MapViewModel viewModel, FragmentManager fragmentManager, GrpcReverseAddress address, GeoPoint point, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.fragmentManager = fragmentManager;
      this.address = address;
      this.point = point;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowAddressOnMapCoroutine(this.viewModel, this.fragmentManager, this.address, this.point, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ShowAddressOnMapCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // Stops location updates, clears the back stack and shows the address on the map.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.viewModel.locationManager.getConnection().disconnect();
      FragmentManager manager = this.fragmentManager;
      // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry on the back stack, so
      // the address is shown over an empty stack.
      manager.popBackStack((String)null, 1);
      GrpcReverseAddress address = this.address;
      String name = address.getNameForAddressFragment();
      String country = address.getCountry();
      // A null country or street becomes an empty string, so ShowAddressOnMap always gets non-null
      // text for both; the name is passed as returned.
      String countryText = country == null ? "" : country;
      String street = address.getStreet();
      String streetText = street == null ? "" : street;
      GeoPoint point = this.point;
      // Longitude is passed before latitude in the constructor call below, so keep that order when
      // changing it.
      Double longitude = Double.valueOf(point.latLng.longitude);
      Double latitude = Double.valueOf(point.latLng.latitude);
      ShowAddressOnMap showAddress = new ShowAddressOnMap(name, countryText, streetText, longitude, latitude);
      // The static call uses the same manager whose stack was just cleared, along with the
      // original point.
      MapViewModel.showAddressOnMap(manager, showAddress, point);
      return Unit.INSTANCE;
   }
}
