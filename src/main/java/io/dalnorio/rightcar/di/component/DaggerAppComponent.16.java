package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindAgreementsBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindMapMultiFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindObjectsMultiRentFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishUseCase;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase_Factory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory_Factory_Impl;

/**
 * This class holds the fragment subcomponents under the kick activity, plus the support sheet
 * component under the car sharing activity. Each fragment subcomponent keeps its app and activity
 * parents so it can reach their bindings.
 */
public final class DaggerAppComponent {
  private static final class MKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl implements MainKickActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent {
    private final MKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl mKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        QrCodeInputBottomFragment qrCodeInputBottomFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;


    }

    /**
     * Nothing is injected into this fragment. The subcomponent still has to exist so that
     * dispatching injection for the fragment finds a factory; without it, dagger.android throws
     * because no injector factory is bound for the class.
     */
    @Override
    public void inject(QrCodeInputBottomFragment qrCodeInputBottomFragment) {
    }
  }

  /**
   * Each factory holds only the two parent components. It creates a new subcomponent for every
   * fragment instance it is given.
   */
  private static final class MKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory implements MainKickActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent create(
        QrCodeInputBottomFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new MKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, instance);
    }
  }

  private static final class MKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl implements MainKickActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent {
    private final MKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl mKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        ObjectsMultiRentFragment objectsMultiRentFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;


    }

    /**
     * A new use case is built on every call, with no caching in this subcomponent. Whether the
     * preferences helper and profile repository are shared depends on the app component's
     * providers.
     */
    private ObjectsMultiRentUseCase objectsMultiRentUseCase() {
      return new ObjectsMultiRentUseCase(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.gatewayNewImpl(), appComponentImpl.profileRepositoryImplProvider.get());
    }

    private ObjectsMultiRentViewModelFactory objectsMultiRentViewModelFactory() {
      return new ObjectsMultiRentViewModelFactory(objectsMultiRentUseCase());
    }

    @Override
    public void inject(ObjectsMultiRentFragment objectsMultiRentFragment) {
      injectObjectsMultiRentFragment(objectsMultiRentFragment);
    }

    /**
     * The AndroidInjector is injected first because it belongs to the DaggerFragment superclass.
     * After that, a freshly built view model factory is assigned.
     */
    private ObjectsMultiRentFragment injectObjectsMultiRentFragment(
        ObjectsMultiRentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainKickActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectsMultiRentFragment_MembersInjector.injectViewModelFactory(instance, objectsMultiRentViewModelFactory());
      return instance;
    }
  }

  private static final class MKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentFactory implements MainKickActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent create(
        ObjectsMultiRentFragment instance) {
      // A null fragment is rejected before construction, so the subcomponent is never built around
      // a missing instance.
      Preconditions.checkNotNull(instance);
      return new MKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, instance);
    }
  }

  private static final class MKAM_BMMF_MapMultiFragmentSubcomponentImpl implements MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent {
    private final MKAM_BMMF_MapMultiFragmentSubcomponentImpl mKAM_BMMF_MapMultiFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private Provider<MapButtonsSettingsUseCase> mapButtonsSettingsUseCaseProvider;

    private MapButtonsViewModelFactory_Factory mapButtonsViewModelFactoryProvider;

    private Provider<MapButtonsViewModelFactory.Factory> factoryProvider;

    /**
     * The constructor keeps the app and activity components, which are the only route to their
     * bindings. It then runs initialize once per subcomponent, and so once per injected fragment.
     */
    private MKAM_BMMF_MapMultiFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        MapMultiFragment mapMultiFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;

      initialize(mapMultiFragmentParam);

    }

    private MapSharedViewModelFactory mapSharedViewModelFactory() {
      return new MapSharedViewModelFactory(mainKickActivitySubcomponentImpl.userLocationUseCase());
    }

    /**
     * The order is fixed: the use-case provider must exist before the view model factory provider
     * that wraps it, and that provider must exist before factoryProvider wraps it. Reordering
     * these steps would pass a null provider into the next create call.
     */
    private void initialize(final MapMultiFragment mapMultiFragmentParam) {
      // Each argument is cast to the raw javax.inject.Provider type, so the compiler no longer
      // checks that the app-level provider's element type matches what
      // MapButtonsSettingsUseCase_Factory expects. A mismatch would only show up as a
      // ClassCastException at runtime.
      this.mapButtonsSettingsUseCaseProvider = MapButtonsSettingsUseCase_Factory.create((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider, (javax.inject.Provider) appComponentImpl.repositoryImplProvider, (javax.inject.Provider) appComponentImpl.preferencesHelperImplProvider, (javax.inject.Provider) appComponentImpl.userPreferencesImplProvider);
      this.mapButtonsViewModelFactoryProvider = MapButtonsViewModelFactory_Factory.create(mapButtonsSettingsUseCaseProvider);
      // The fragment is given MapButtonsViewModelFactory.Factory, an interface for building the
      // view model factory later, not a finished MapButtonsViewModelFactory. The _Impl wrapper is
      // what turns the plain factory into that interface.
      this.factoryProvider = MapButtonsViewModelFactory_Factory_Impl.createFactoryProvider(mapButtonsViewModelFactoryProvider);
    }

    @Override
    public void inject(MapMultiFragment mapMultiFragment) {
      injectMapMultiFragment(mapMultiFragment);
    }

    /**
     * Members of the DaggerFragment superclass are injected before the fragment's own members. The
     * AndroidInjector is therefore already set when the view model factories are assigned.
     */
    private MapMultiFragment injectMapMultiFragment(MapMultiFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainKickActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The main rent view model factory comes from the activity subcomponent, so it is built
      // there and not in this fragment scope.
      MapMultiFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainKickActivitySubcomponentImpl.mainRentViewModelFactory());
      // A new MapSharedViewModelFactory is created for each injection. Its user-location use case
      // is taken from the activity subcomponent.
      MapMultiFragment_MembersInjector.injectMapSharedViewModelFactory(instance, mapSharedViewModelFactory());
      MapMultiFragment_MembersInjector.injectMapButtonsViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class MKAM_BMMF_MapMultiFragmentSubcomponentFactory implements MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BMMF_MapMultiFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent create(
        MapMultiFragment instance) {
      // A null fragment is rejected here. Otherwise every call returns a new subcomponent, and
      // that subcomponent's initialize builds its provider chain again.
      Preconditions.checkNotNull(instance);
      return new MKAM_BMMF_MapMultiFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, instance);
    }
  }

  private static final class MKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl implements MainKickActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent {
    private final MKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl mKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        LocationRequiredBottomFragment locationRequiredBottomFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;


    }

    /**
     * This is a no-op injection, for the same reason as the QR input fragment: the binding lets
     * dispatching injection succeed for a fragment with no injected members.
     */
    @Override
    public void inject(LocationRequiredBottomFragment locationRequiredBottomFragment) {
    }
  }

  private static final class MKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentFactory implements MainKickActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent create(
        LocationRequiredBottomFragment instance) {
      // A null fragment is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new MKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, instance);
    }
  }

  private static final class MKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl implements MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent {
    private final MKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl mKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private Provider<KickSharingPreRentFinishUseCase> kickSharingPreRentFinishUseCaseProvider;

    private KickSharingPreRentFinishViewModelFactory_Factory kickSharingPreRentFinishViewModelFactoryProvider;

    private Provider<KickSharingPreRentFinishViewModelFactory.Factory> factoryProvider;

    /**
     * The parents are stored before initialize runs, because initialize reads the gateway provider
     * through appComponentImpl.
     */
    private MKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        KickSharingPreRentFinishBottomFragment kickSharingPreRentFinishBottomFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;

      initialize(kickSharingPreRentFinishBottomFragmentParam);

    }

    /**
     * This builds the same three-step chain as the map fragment, in the same order. Here the use
     * case depends only on the gateway provider from the app component.
     */
    private void initialize(
        final KickSharingPreRentFinishBottomFragment kickSharingPreRentFinishBottomFragmentParam) {
      // The raw javax.inject.Provider cast skips the compile-time element-type check, as in the
      // map fragment's initialize.
      this.kickSharingPreRentFinishUseCaseProvider = KickSharingPreRentFinishUseCase_Factory.create((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider);
      this.kickSharingPreRentFinishViewModelFactoryProvider = KickSharingPreRentFinishViewModelFactory_Factory.create(kickSharingPreRentFinishUseCaseProvider);
      this.factoryProvider = KickSharingPreRentFinishViewModelFactory_Factory_Impl.createFactoryProvider(kickSharingPreRentFinishViewModelFactoryProvider);
    }

    @Override
    public void inject(
        KickSharingPreRentFinishBottomFragment kickSharingPreRentFinishBottomFragment) {
      injectKickSharingPreRentFinishBottomFragment(kickSharingPreRentFinishBottomFragment);
    }

    /**
     * Only the inner view model factory is set here. Unlike the map and objects fragments, this
     * fragment receives no AndroidInjector from this subcomponent.
     */
    private KickSharingPreRentFinishBottomFragment injectKickSharingPreRentFinishBottomFragment(
        KickSharingPreRentFinishBottomFragment instance) {
      KickSharingPreRentFinishBottomFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class MKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentFactory implements MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent create(
        KickSharingPreRentFinishBottomFragment instance) {
      // A null fragment is rejected before the subcomponent and its provider chain are built.
      Preconditions.checkNotNull(instance);
      return new MKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, instance);
    }
  }

  private static final class MKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl implements MainKickActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent {
    private final MKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl mKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        AgreementsBottomDialogFragment agreementsBottomDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;


    }

    /**
     * A new use case is built per call from the app-level preferences helper and gateway.
     */
    private ObjectSelectedInfoUseCase objectSelectedInfoUseCase() {
      return new ObjectSelectedInfoUseCase(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.gatewayNewImpl());
    }

    /**
     * The user-location use case comes from the parent kick activity subcomponent, not from this
     * fragment's scope.
     */
    private ObjectSelectedInfoViewModelFactory objectSelectedInfoViewModelFactory() {
      return new ObjectSelectedInfoViewModelFactory(objectSelectedInfoUseCase(), mainKickActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(AgreementsBottomDialogFragment agreementsBottomDialogFragment) {
      injectAgreementsBottomDialogFragment(agreementsBottomDialogFragment);
    }

    /**
     * Only the view model factory is injected here; this fragment receives no AndroidInjector.
     */
    private AgreementsBottomDialogFragment injectAgreementsBottomDialogFragment(
        AgreementsBottomDialogFragment instance) {
      AgreementsBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, objectSelectedInfoViewModelFactory());
      return instance;
    }
  }

  private static final class MKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentFactory implements MainKickActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent create(
        AgreementsBottomDialogFragment instance) {
      // A null fragment is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new MKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This class holds the support view model factory and the provider for the factory interface
   * built from it.
   */
  private static final class MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent {
    private SupportViewModelFactory_Factory supportViewModelFactoryProvider;

    private Provider<SupportViewModelFactory.Factory> factoryProvider;

  }
}
