package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.modules.LoginModule_BindLoginPhoneFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindAgreementsBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindMapMultiFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindObjectsMultiRentFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishUseCase;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment;
import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapMultiFragment;
import io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapMultiFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapSharedViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.usecases.BookingPrefsUseCase;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase_Factory;
import io.dalnorio.rightcar.presentation.viewmodels.booking.BookingPrefsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory_Factory_Impl;

/**
 * Holds one subcomponent implementation and one factory for each fragment listed here. Each
 * factory keeps the app component and the owning activity subcomponent, so a fragment's
 * dependencies resolve first from its activity scope and then from the app scope.
 */
public final class DaggerAppComponent {
  private static final class MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl
      implements MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
        ObjectsMultiRentFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
    }

    /**
     * A new use case is built on every call. The preferences helper and profile repository come
     * through app-level providers, so whether they are shared depends on how those providers are
     * scoped. The gateway comes from a method on the app component.
     */
    private ObjectsMultiRentUseCase objectsMultiRentUseCase() {
      return new ObjectsMultiRentUseCase(
          appComponentImpl.preferencesHelperImplProvider.get(),
          appComponentImpl.gatewayNewImpl(),
          appComponentImpl.profileRepositoryImplProvider.get());
    }

    /**
     * Builds a new view-model factory, and with it a new use case, each time the fragment is
     * injected.
     */
    private ObjectsMultiRentViewModelFactory objectsMultiRentViewModelFactory() {
      return new ObjectsMultiRentViewModelFactory(objectsMultiRentUseCase());
    }

    @Override
    public void inject(ObjectsMultiRentFragment fragment) {
      injectObjectsMultiRentFragment(fragment);
    }

    /**
     * The Android injector is taken from the activity subcomponent, so anything this fragment
     * injects later resolves through the activity's bindings. The view-model factory is set after
     * it.
     */
    private ObjectsMultiRentFragment injectObjectsMultiRentFragment(ObjectsMultiRentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainBookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectsMultiRentFragment_MembersInjector.injectViewModelFactory(instance, objectsMultiRentViewModelFactory());
      return instance;
    }
  }

  private static final class MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentFactory
      implements MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    /**
     * Keeps only the two parent components. A fragment is supplied later to create.
     */
    private MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
    }

    @Override
    public MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent create(
        ObjectsMultiRentFragment instance) {
      // Throws NullPointerException for a null fragment before any subcomponent exists. The
      // fragment reference is not kept by the subcomponent; it is only handed to the instance that
      // inject later fills.
      Preconditions.checkNotNull(instance);
      return new MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, instance);
    }
  }

  private static final class MBAM_BMMF_MapMultiFragmentSubcomponentImpl
      implements MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent {
    private final MBAM_BMMF_MapMultiFragmentSubcomponentImpl mBAM_BMMF_MapMultiFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private Provider<MapButtonsSettingsUseCase> mapButtonsSettingsUseCaseProvider;

    private MapButtonsViewModelFactory_Factory mapButtonsViewModelFactoryProvider;

    private Provider<MapButtonsViewModelFactory.Factory> factoryProvider;

    /**
     * Calls initialize after both parent fields are set, because initialize reads
     * appComponentImpl.
     */
    private MBAM_BMMF_MapMultiFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
        MapMultiFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;

      initialize(instance);
    }

    /**
     * Built fresh per call on top of the app-level user preferences provider.
     */
    private BookingPrefsUseCase bookingPrefsUseCase() {
      return new BookingPrefsUseCase(appComponentImpl.userPreferencesImplProvider.get());
    }

    private BookingPrefsViewModelFactory bookingPrefsViewModelFactory() {
      return new BookingPrefsViewModelFactory(bookingPrefsUseCase());
    }

    /**
     * The user location use case comes from the activity subcomponent. The agreements dialog's
     * view-model factory uses the same source.
     */
    private MapSharedViewModelFactory mapSharedViewModelFactory() {
      return new MapSharedViewModelFactory(mainBookingActivitySubcomponentImpl.userLocationUseCase());
    }

    /**
     * Order matters: each provider wraps the one built before it. Moving a line up would pass a
     * still-null field to the next create call. This runs once per subcomponent, so the same
     * factoryProvider serves every inject call on it.
     */
    private void initialize(final MapMultiFragment instance) {
      // The raw javax.inject.Provider casts let the app-level providers be passed where the
      // factory methods expect that type. These four providers are read lazily when the use case
      // is built, not here.
      this.mapButtonsSettingsUseCaseProvider = MapButtonsSettingsUseCase_Factory.create((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider, (javax.inject.Provider) appComponentImpl.repositoryImplProvider, (javax.inject.Provider) appComponentImpl.preferencesHelperImplProvider, (javax.inject.Provider) appComponentImpl.userPreferencesImplProvider);
      this.mapButtonsViewModelFactoryProvider = MapButtonsViewModelFactory_Factory.create(mapButtonsSettingsUseCaseProvider);
      // Wraps the view-model factory provider into a provider of the assisted Factory type that
      // the fragment field expects.
      this.factoryProvider = MapButtonsViewModelFactory_Factory_Impl.createFactoryProvider(mapButtonsViewModelFactoryProvider);
    }

    @Override
    public void inject(MapMultiFragment fragment) {
      injectMapMultiFragment(fragment);
    }

    /**
     * Sets five members in a fixed sequence. Four values are built per call. The last comes from
     * factoryProvider, which initialize must already have assigned, or this call throws
     * NullPointerException.
     */
    private MapMultiFragment injectMapMultiFragment(MapMultiFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainBookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MapMultiFragment_MembersInjector.injectBookingPrefsViewModelFactory(instance, bookingPrefsViewModelFactory());
      // The main rent view-model factory comes from the activity subcomponent rather than this
      // one, so it follows the activity's bindings.
      MapMultiFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainBookingActivitySubcomponentImpl.mainBookingRentViewModelFactory());
      MapMultiFragment_MembersInjector.injectMapSharedViewModelFactory(instance, mapSharedViewModelFactory());
      MapMultiFragment_MembersInjector.injectMapButtonsViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class MBAM_BMMF_MapMultiFragmentSubcomponentFactory
      implements MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    /**
     * Same shape as the other factories: the parents are fixed here, and each fragment gets its
     * own subcomponent through create.
     */
    private MBAM_BMMF_MapMultiFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
    }

    @Override
    public MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent create(MapMultiFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each create call yields a separate subcomponent with its own provider chain built in its
      // constructor.
      return new MBAM_BMMF_MapMultiFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, instance);
    }
  }

  private static final class MBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl
      implements MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent {
    private final MBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl mBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private MBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
        LocationRequiredBottomFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;


    }

    /**
     * Sets no members on the fragment. The factory still rejects a null fragment before this
     * object is created.
     */
    @Override
    public void inject(LocationRequiredBottomFragment fragment) {
    }
  }

  private static final class MBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentFactory
      implements MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private MBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
    }

    @Override
    public MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent create(
        LocationRequiredBottomFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Unlike the objects fragment, this subcomponent keeps its view-model factory behind a provider
   * chain built once at construction.
   */
  private static final class MBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl
      implements MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent {
    private final MBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl mBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private Provider<KickSharingPreRentFinishUseCase> kickSharingPreRentFinishUseCaseProvider;

    private KickSharingPreRentFinishViewModelFactory_Factory kickSharingPreRentFinishViewModelFactoryProvider;

    private Provider<KickSharingPreRentFinishViewModelFactory.Factory> factoryProvider;

    /**
     * initialize reads appComponentImpl, so the assignments above must come before it.
     */
    private MBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
        KickSharingPreRentFinishBottomFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;

      initialize(instance);
    }

    private void initialize(final KickSharingPreRentFinishBottomFragment instance) {
      // Runs in the same order as the map fragment's setup: use case provider, then view-model
      // factory provider, then the assisted factory provider. Only the gateway provider from the
      // app component is needed here.
      this.kickSharingPreRentFinishUseCaseProvider = KickSharingPreRentFinishUseCase_Factory.create((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider);
      this.kickSharingPreRentFinishViewModelFactoryProvider = KickSharingPreRentFinishViewModelFactory_Factory.create(kickSharingPreRentFinishUseCaseProvider);
      // Produces the provider whose get result is injected as the fragment's inner view-model
      // factory.
      this.factoryProvider = KickSharingPreRentFinishViewModelFactory_Factory_Impl.createFactoryProvider(kickSharingPreRentFinishViewModelFactoryProvider);
    }

    @Override
    public void inject(KickSharingPreRentFinishBottomFragment fragment) {
      injectKickSharingPreRentFinishBottomFragment(fragment);
    }

    /**
     * The only member set is the inner view-model factory. Unlike the map, objects and login
     * fragments, no Android injector is assigned to this fragment.
     */
    private KickSharingPreRentFinishBottomFragment injectKickSharingPreRentFinishBottomFragment(
        KickSharingPreRentFinishBottomFragment instance) {
      KickSharingPreRentFinishBottomFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class MBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentFactory
      implements MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private MBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
    }

    @Override
    public MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent create(
        KickSharingPreRentFinishBottomFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each create call yields a separate subcomponent, so the provider chain is rebuilt for
      // every fragment instance.
      return new MBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, instance);
    }
  }

  private static final class MBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl
      implements MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent {
    private final MBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl mBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private MBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
        AgreementsBottomDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;


    }

    /**
     * Built on every call from the app-level preferences helper provider and the gateway method.
     */
    private ObjectSelectedInfoUseCase objectSelectedInfoUseCase() {
      return new ObjectSelectedInfoUseCase(
          appComponentImpl.preferencesHelperImplProvider.get(),
          appComponentImpl.gatewayNewImpl());
    }

    /**
     * Combines a use case built here with the activity-level user location use case.
     */
    private ObjectSelectedInfoViewModelFactory objectSelectedInfoViewModelFactory() {
      return new ObjectSelectedInfoViewModelFactory(objectSelectedInfoUseCase(), mainBookingActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(AgreementsBottomDialogFragment fragment) {
      injectAgreementsBottomDialogFragment(fragment);
    }

    /**
     * The agreements dialog receives an ObjectSelectedInfoViewModelFactory. No Android injector is
     * set on it.
     */
    private AgreementsBottomDialogFragment injectAgreementsBottomDialogFragment(
        AgreementsBottomDialogFragment instance) {
      AgreementsBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, objectSelectedInfoViewModelFactory());
      return instance;
    }
  }

  private static final class MBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentFactory
      implements MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

    private MBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
    }

    @Override
    public MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent create(
        AgreementsBottomDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Belongs to the login activity rather than the booking activity, so all its dependencies
   * besides app-level ones come from the login activity subcomponent.
   */
  private static final class LoginPhoneFragmentSubcomponentImpl
      implements LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent {
    private final LoginPhoneFragmentSubcomponentImpl loginPhoneFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private LoginPhoneFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
        LoginPhoneFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;


    }

    @Override
    public void inject(LoginPhoneFragment fragment) {
      injectLoginPhoneFragment(fragment);
    }

    /**
     * Both the Android injector and the view-model factory come from the login activity
     * subcomponent. The fragment therefore shares that activity's bindings.
     */
    private LoginPhoneFragment injectLoginPhoneFragment(LoginPhoneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LoginPhoneFragment_MembersInjector.injectViewModelFactory(instance, loginActivitySubcomponentImpl.loginViewModelFactory());
      return instance;
    }
  }
}
