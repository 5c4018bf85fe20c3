package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainKickActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindModelInfoBottomFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindObjectBookingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindMapFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindAgreementsBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindMapMultiFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindObjectsMultiRentFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapFragment;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapUseCase;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectRentInspectionUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectRentInspectionViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectRentStopUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectRentStopViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking.ObjectBookingSelectedInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking.ObjectBookingSelectedInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase_Factory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

/**
 * Holds the nested subcomponent and factory implementations. Each fragment subcomponent keeps a
 * reference to the app component and, where it has one, its parent activity subcomponent, so its
 * dependencies can be resolved from either scope.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one ObjectCarSharingRentStopFragment, created under a car-sharing activity
   * subcomponent. It holds no providers of its own. Every factory it needs is built fresh when the
   * fragment is injected.
   */
  private static final class ObjectCarSharingRentStopFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment.ObjectCarSharingRentStopFragmentSubcomponent {
    private final ObjectCarSharingRentStopFragmentSubcomponentImpl objectCarSharingRentStopFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private ObjectCarSharingRentStopFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
        ObjectCarSharingRentStopFragment objectCarSharingRentStopFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;


    }

    /**
     * Every call builds a new use case. The view-model factory below therefore gets its own use
     * case on each injection, while the gateway and repository come from the app component.
     */
    private ObjectRentStopUseCase objectRentStopUseCase() {
      return new ObjectRentStopUseCase(appComponentImpl.gatewayNewImpl(), appComponentImpl.repositoryImplProvider.get());
    }

    /**
     * The location use case comes from the car-sharing activity subcomponent, so all fragments
     * under one activity share whatever it returns.
     */
    private ObjectRentStopViewModelFactory objectRentStopViewModelFactory() {
      return new ObjectRentStopViewModelFactory(objectRentStopUseCase(), mainCarSharingActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(ObjectCarSharingRentStopFragment objectCarSharingRentStopFragment) {
      injectObjectCarSharingRentStopFragment(objectCarSharingRentStopFragment);
    }

    private ObjectCarSharingRentStopFragment injectObjectCarSharingRentStopFragment(ObjectCarSharingRentStopFragment instance) {
      // The fragment gets its parent activity's dispatching injector. Fragments nested inside this
      // one are then resolved through the activity subcomponent's bindings, not through a
      // subcomponent of their own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainCarSharingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectCarSharingRentStopFragment_MembersInjector.injectMModelFactory(instance, objectRentStopViewModelFactory());
      // A new RentSummaryViewModelFactory is made on every injection, with no dependencies. Two
      // fragments never share one instance through this path.
      ObjectCarSharingRentStopFragment_MembersInjector.injectRentSummaryViewModelFactory(instance, new RentSummaryViewModelFactory());
      ObjectCarSharingRentStopFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainCarSharingActivitySubcomponentImpl.mainRentViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a stop-fragment subcomponent bound to the app component and activity subcomponent it
   * was constructed with. Each create call returns a new subcomponent.
   */
  private static final class ObjectCarSharingRentStopFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment.ObjectCarSharingRentStopFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private ObjectCarSharingRentStopFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
    }

    @Override
    public MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment.ObjectCarSharingRentStopFragmentSubcomponent create(
        ObjectCarSharingRentStopFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent exists. The
      // instance is only checked; the subcomponent constructor does not keep it.
      Preconditions.checkNotNull(instance);
      return new ObjectCarSharingRentStopFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ObjectCarSharingRentInspectionFragment under the car-sharing activity. It has
   * the same shape as the stop-fragment subcomponent but uses the inspection use case and
   * view-model factory.
   */
  private static final class ObjectCarSharingRentInspectionFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment.ObjectCarSharingRentInspectionFragmentSubcomponent {
    private final ObjectCarSharingRentInspectionFragmentSubcomponentImpl objectCarSharingRentInspectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private ObjectCarSharingRentInspectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
        ObjectCarSharingRentInspectionFragment objectCarSharingRentInspectionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;


    }

    private ObjectRentInspectionUseCase objectRentInspectionUseCase() {
      return new ObjectRentInspectionUseCase(appComponentImpl.gatewayNewImpl(), appComponentImpl.repositoryImplProvider.get());
    }

    private ObjectRentInspectionViewModelFactory objectRentInspectionViewModelFactory() {
      return new ObjectRentInspectionViewModelFactory(objectRentInspectionUseCase(), mainCarSharingActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(ObjectCarSharingRentInspectionFragment objectCarSharingRentInspectionFragment) {
      injectObjectCarSharingRentInspectionFragment(objectCarSharingRentInspectionFragment);
    }

    private ObjectCarSharingRentInspectionFragment injectObjectCarSharingRentInspectionFragment(ObjectCarSharingRentInspectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainCarSharingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectCarSharingRentInspectionFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainCarSharingActivitySubcomponentImpl.mainRentViewModelFactory());
      // Injection order follows the fragment's own injector methods. No step here reads a field
      // set by an earlier step, so reordering these calls does not change the result.
      ObjectCarSharingRentInspectionFragment_MembersInjector.injectRentSummaryViewModelFactory(instance, new RentSummaryViewModelFactory());
      ObjectCarSharingRentInspectionFragment_MembersInjector.injectViewModelFactory(instance, objectRentInspectionViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates inspection-fragment subcomponents tied to one car-sharing activity subcomponent.
   */
  private static final class ObjectCarSharingRentInspectionFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment.ObjectCarSharingRentInspectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private ObjectCarSharingRentInspectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
    }

    @Override
    public MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment.ObjectCarSharingRentInspectionFragmentSubcomponent create(
        ObjectCarSharingRentInspectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ObjectCarSharingRentInspectionFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ObjectBookingSelectedInfoFragment under the booking activity. It builds three
   * factories per injection, all from the booking activity scope or the app scope.
   */
  private static final class ObjectBookingSelectedInfoFragmentSubcomponentImpl implements MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent {
    private final ObjectBookingSelectedInfoFragmentSubcomponentImpl objectBookingSelectedInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private ObjectBookingSelectedInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
        ObjectBookingSelectedInfoFragment objectBookingSelectedInfoFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;


    }

    private ObjectSelectedInfoUseCase objectSelectedInfoUseCase() {
      // The argument order here is preferences helper first, then gateway. The rent use cases
      // above take gateway first, then repository.
      return new ObjectSelectedInfoUseCase(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.gatewayNewImpl());
    }

    private ObjectSelectedInfoViewModelFactory objectSelectedInfoViewModelFactory() {
      // Both this factory and the map shared factory below take their location use case from the
      // same booking activity subcomponent.
      return new ObjectSelectedInfoViewModelFactory(objectSelectedInfoUseCase(), mainBookingActivitySubcomponentImpl.userLocationUseCase());
    }

    private MapSharedViewModelFactory mapSharedViewModelFactory() {
      return new MapSharedViewModelFactory(mainBookingActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(ObjectBookingSelectedInfoFragment objectBookingSelectedInfoFragment) {
      injectObjectBookingSelectedInfoFragment(objectBookingSelectedInfoFragment);
    }

    private ObjectBookingSelectedInfoFragment injectObjectBookingSelectedInfoFragment(ObjectBookingSelectedInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainBookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectBookingSelectedInfoFragment_MembersInjector.injectViewModelFactory(instance, objectSelectedInfoViewModelFactory());
      // Booking fragments get the activity's booking rent view-model factory, not the car-sharing
      // mainRentViewModelFactory used by the rent fragments above.
      ObjectBookingSelectedInfoFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainBookingActivitySubcomponentImpl.mainBookingRentViewModelFactory());
      ObjectBookingSelectedInfoFragment_MembersInjector.injectMapSharedViewModelFactory(instance, mapSharedViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates booking selected-info subcomponents tied to one booking activity subcomponent.
   */
  private static final class ObjectBookingSelectedInfoFragmentSubcomponentFactory implements MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private ObjectBookingSelectedInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
    }

    @Override
    public MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent create(
        ObjectBookingSelectedInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ObjectBookingSelectedInfoFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ModelInfoBottomFragment. It is bound through the common module, so it depends
   * only on the app component and has no activity parent.
   */
  private static final class ModelInfoBottomFragmentSubcomponentImpl implements CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent {
    private final ModelInfoBottomFragmentSubcomponentImpl modelInfoBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ModelInfoBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ModelInfoBottomFragment modelInfoBottomFragmentArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The fragment declares no injected members, so this call leaves it unchanged.
     */
    @Override
    public void inject(ModelInfoBottomFragment modelInfoBottomFragment) {
      // No members to inject
    }
  }

  /**
   * Creates model-info subcomponents. It needs only the app component because the binding is not
   * scoped to an activity.
   */
  private static final class ModelInfoBottomFragmentSubcomponentFactory implements CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ModelInfoBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent create(
        ModelInfoBottomFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ModelInfoBottomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MapFragment under the car-sharing activity. It is the only fragment
   * subcomponent here that keeps provider fields, which are set up once in initialize.
   */
  private static final class MapFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent {
    private final MapFragmentSubcomponentImpl mapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    /**
     * This provider yields the inner factory injected into the fragment. It is assigned last in
     * initialize.
     */
    private Provider<MapButtonsViewModelFactory.Factory> factoryProvider;

    private Provider<MapButtonsSettingsUseCase> mapButtonsSettingsUseCaseProvider;

    /**
     * This sits between the settings use-case provider and the inner-factory provider in the
     * chain.
     */
    private MapButtonsViewModelFactory_Factory mapButtonsViewModelFactoryProvider;

    private MapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
        MapFragment mapFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;


      // This runs after both parent references are assigned, because initialize reads
      // appComponentImpl. Calling it earlier would pass null providers into the factories.
      initialize(mapFragmentArg);

    }

    private MapUseCase mapUseCase() {
      // This use case reads the rental repository provider, not the plain repository provider used
      // by the inspection and stop use cases.
      return new MapUseCase(appComponentImpl.rentalRepositoryImplProvider.get());
    }

    private MapViewModelFactory mapViewModelFactory() {
      return new MapViewModelFactory(mapUseCase(), mainCarSharingActivitySubcomponentImpl.userLocationUseCase());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final MapFragment mapFragmentArg) {
      // Order matters here. Each provider built below takes the one built before it, so moving a
      // line up would pass in a field that is still null. The app-level providers are cast to the
      // raw javax.inject.Provider type because that is what the factory's create method takes.
      this.mapButtonsSettingsUseCaseProvider = MapButtonsSettingsUseCase_Factory.create((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider, (javax.inject.Provider) appComponentImpl.repositoryImplProvider, (javax.inject.Provider) appComponentImpl.preferencesHelperImplProvider, (javax.inject.Provider) appComponentImpl.userPreferencesImplProvider);
      this.mapButtonsViewModelFactoryProvider = MapButtonsViewModelFactory_Factory.create(mapButtonsSettingsUseCaseProvider);
      // This provider is created once per MapFragment subcomponent. Every later injection through
      // this subcomponent reads from this same provider instead of rebuilding the chain.
      this.factoryProvider = MapButtonsViewModelFactory_Factory_Impl.createFactoryProvider(mapButtonsViewModelFactoryProvider);
    }

    @Override
    public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainCarSharingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MapFragment_MembersInjector.injectMapViewModelFactory(instance, mapViewModelFactory());
      MapFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainCarSharingActivitySubcomponentImpl.mainRentViewModelFactory());
      // The inner factory comes from the provider chain built in initialize, while the other two
      // factories on this fragment are built directly. Read the provider here, at injection time,
      // not while the subcomponent is being constructed.
      MapFragment_MembersInjector.injectMapButtonsViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates MapFragment subcomponents tied to one car-sharing activity subcomponent. Each new
   * subcomponent builds its own provider chain.
   */
  private static final class MapFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private MapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
    }

    @Override
    public MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent create(
        MapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MapFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Activity-level subcomponent for the kick activity. It keeps one provider per fragment
   * subcomponent factory that can be bound under this activity.
   */
  private static final class MainKickActivitySubcomponentImpl implements CommonModule_BindMainKickActivity.MainKickActivitySubcomponent {
    private Provider<MainKickActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory> agreementsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory> supportBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory> locationRequiredBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory> objectsMultiRentFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory> kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory> mapMultiFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment.ObjectKickSharingSelectedInfoFragmentSubcomponent.Factory> objectKickSharingSelectedInfoFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory> qrCodeInputBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;
  }
}
