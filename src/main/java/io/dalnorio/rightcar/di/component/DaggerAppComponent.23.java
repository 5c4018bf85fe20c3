package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFinesActivity;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineInnerDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineOuterDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFinesListFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity;
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity;
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity;
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationFinesController;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * "unchecked" and "rawtypes" cover the raw Map cast of the injector map and the raw
 * javax.inject.Provider casts of repository providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Object graph for one FinesActivity instance. One is created per create call, holding that
  // activity and the application component it came from.
  private static final class FinesActivitySubcomponentImpl implements CommonModule_BindFinesActivity.FinesActivitySubcomponent {
    private Provider<FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory> finesListFragmentSubcomponentFactoryProvider;

    private Provider<FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory> fineInnerDetailFragmentSubcomponentFactoryProvider;

    private Provider<FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory> fineOuterDetailFragmentSubcomponentFactoryProvider;

    /**
     * Kept as a field because inside the anonymous Provider classes below, `this` would mean the
     * Provider, not this subcomponent.
     */
    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl = this;

    private final FinesActivity activity;

    private final AppComponentImpl appComponentImpl;

    private FinesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FinesActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
      // Must stay after both assignments, since the providers built in initialize read
      // appComponentImpl and finesActivitySubcomponentImpl.
      initialize(activity);
    }

    // Injector map: the application-wide bindings plus the fines fragments of this subcomponent.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size 43 is exactly the entry count: 40 application-wide entries plus the
      // three fines fragments. Adding or removing a binding without updating it only changes
      // preallocation, not behaviour. ImmutableMap's build throws IllegalArgumentException if the
      // same class is put twice, so each class may appear only once. A new map is built on every
      // call.
      return (Map) ImmutableMap.builderWithExpectedSize(43).put(SplashScreenActivity.class, appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(FinesListFragment.class, finesListFragmentSubcomponentFactoryProvider).put(FineInnerDetailFragment.class, fineInnerDetailFragmentSubcomponentFactoryProvider).put(FineOuterDetailFragment.class, fineOuterDetailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Lookup is by class only. The empty second map means no string-keyed injector factories
      // exist here. A class absent from the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private NavigationFinesController navigationFinesController() {
      // A new controller per injection, bound to the activity this subcomponent was created for.
      return new NavigationFinesController(activity);
    }

    private FinesViewModelFactory finesViewModelFactory() {
      // A new view model factory on each injection. The repository is fetched from the application
      // component at that moment.
      return new FinesViewModelFactory(appComponentImpl.repositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FinesActivity activity) {
      // Each get() returns a fresh factory holding this activity subcomponent, so every fines
      // fragment created from it uses the injector map of this FinesActivity instance. These
      // fields are not final because they are assigned here, after the constructor has stored
      // appComponentImpl.
      this.finesListFragmentSubcomponentFactoryProvider = new Provider<FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory>() {
        @Override
        public FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory get() {
          return new FinesListFragmentSubcomponentFactory(appComponentImpl, finesActivitySubcomponentImpl);
        }
      };
      this.fineInnerDetailFragmentSubcomponentFactoryProvider = new Provider<FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory>() {
        @Override
        public FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory get() {
          return new FineInnerDetailFragmentSubcomponentFactory(appComponentImpl, finesActivitySubcomponentImpl);
        }
      };
      this.fineOuterDetailFragmentSubcomponentFactoryProvider = new Provider<FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory>() {
        @Override
        public FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory get() {
          return new FineOuterDetailFragmentSubcomponentFactory(appComponentImpl, finesActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(FinesActivity activity) {
      injectFinesActivity(activity);
    }

    private FinesActivity injectFinesActivity(FinesActivity instance) {
      // Gives the activity the dispatching injector that its fines fragments use to find their
      // subcomponent factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FinesActivity_MembersInjector.injectNavigationController(instance, navigationFinesController());
      FinesActivity_MembersInjector.injectMViewModelFactory(instance, finesViewModelFactory());
      return instance;
    }
  }

  // Holds only the application component. The activity is supplied on each create call.
  private static final class FinesActivitySubcomponentFactory implements CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FinesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindFinesActivity.FinesActivitySubcomponent create(FinesActivity activity) {
      // A null activity fails here with a NullPointerException instead of later during injection.
      Preconditions.checkNotNull(activity);
      return new FinesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for one FineOuterDetailFragment. It reuses the parent activity subcomponent's
  // injector map rather than building its own.
  private static final class FineOuterDetailFragmentSubcomponentImpl implements FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent {
    private Provider<FineOuterDetailViewModelFactory.Factory> factoryProvider;

    private FineOuterDetailViewModelFactory_Factory fineOuterDetailViewModelFactoryProvider;

    private final FineOuterDetailFragmentSubcomponentImpl fineOuterDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FineOuterDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl,
        FineOuterDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(FineOuterDetailFragment fragment) {
      // The raw cast adapts the application's rental-history repository provider to the parameter
      // type. The unchecked warning is suppressed on this method.
      this.fineOuterDetailViewModelFactoryProvider = FineOuterDetailViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      // factoryProvider wraps fineOuterDetailViewModelFactoryProvider, so the factory injected
      // into the fragment reads its repository through the application component.
      this.factoryProvider = FineOuterDetailViewModelFactory_Factory_Impl.createFactoryProvider(fineOuterDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(FineOuterDetailFragment fragment) {
      injectFineOuterDetailFragment(fragment);
    }

    private FineOuterDetailFragment injectFineOuterDetailFragment(
        FineOuterDetailFragment instance) {
      // The fragment gets the activity's dispatching injector, not an application-level one. That
      // lets fragments nested inside it resolve the three fines fragments as well as every
      // application-wide entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, finesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // factoryProvider.get() runs once per injection of this fragment.
      FineOuterDetailFragment_MembersInjector.injectViewModelInnerFactoryOuter(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class FineOuterDetailFragmentSubcomponentFactory implements FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FineOuterDetailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
    }

    @Override
    public FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent create(
        FineOuterDetailFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FineOuterDetailFragmentSubcomponentImpl(appComponentImpl, finesActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for one FineInnerDetailFragment. It mirrors the outer-detail subcomponent and
  // shares the same activity-level injector map.
  private static final class FineInnerDetailFragmentSubcomponentImpl implements FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent {
    private Provider<FineInnerDetailViewModelFactory.Factory> factoryProvider;

    private FineInnerDetailViewModelFactory_Factory fineInnerDetailViewModelFactoryProvider;

    private final FineInnerDetailFragmentSubcomponentImpl fineInnerDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FineInnerDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl,
        FineInnerDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(FineInnerDetailFragment fragment) {
      // Same rental-history repository provider as the outer-detail fragment, cast the same way.
      this.fineInnerDetailViewModelFactoryProvider = FineInnerDetailViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      // factoryProvider wraps fineInnerDetailViewModelFactoryProvider. Its get() is called once
      // per injection below.
      this.factoryProvider = FineInnerDetailViewModelFactory_Factory_Impl.createFactoryProvider(fineInnerDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(FineInnerDetailFragment fragment) {
      injectFineInnerDetailFragment(fragment);
    }

    private FineInnerDetailFragment injectFineInnerDetailFragment(
        FineInnerDetailFragment instance) {
      // As with the outer-detail fragment, nested fragments resolve against the FinesActivity map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, finesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FineInnerDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class FineInnerDetailFragmentSubcomponentFactory implements FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FineInnerDetailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl, FinesActivitySubcomponentImpl finesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
    }

    @Override
    public FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent create(
        FineInnerDetailFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FineInnerDetailFragmentSubcomponentImpl(appComponentImpl, finesActivitySubcomponentImpl, fragment);
    }
  }

  // Depends only on the application component. It is reached through the application-level entry
  // for FilterModelsBottomDialogFragment, and it gives the fragment no android injector.
  private static final class FilterModelsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent {
    private final FilterModelsBottomDialogFragmentSubcomponentImpl filterModelsBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FilterModelsBottomDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, FilterModelsBottomDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FilterModelsBottomDialogFragment fragment) {
      injectFilterModelsBottomDialogFragment(fragment);
    }

    private FilterModelsBottomDialogFragment injectFilterModelsBottomDialogFragment(
        FilterModelsBottomDialogFragment instance) {
      // Only the view model factory is set on this fragment.
      FilterModelsBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, filterModelsViewModelFactory());
      return instance;
    }

    private FilterModelsViewModelFactory filterModelsViewModelFactory() {
      // A new factory per injection. The preferences helper is fetched from the application
      // component when the fragment is injected.
      return new FilterModelsViewModelFactory(appComponentImpl.preferencesHelperImplProvider.get());
    }
  }
}
