package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRentResultBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRentStartActivity;
import io.dalnorio.rightcar.di.modules.RegistrationModule_BindRegistrationFragment;
import io.dalnorio.rightcar.di.modules.RentStartModule_BindCommonInstructionsRentStartFragment;
import io.dalnorio.rightcar.di.modules.RentStartModule_BindInstructionsHideBottomDialogFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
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
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationRentStartController;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide.InstructionsHideBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationUseCase;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartCommonInstructionsFragment;
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartCommonInstructionsFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartInstructionsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartInstructionsViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartInstructionsViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;

import java.util.Map;

public final class DaggerAppComponent {

    /**
     * One subcomponent per RentStartCommonInstructionsFragment instance. It keeps its parent
     * RentStartActivity subcomponent so that the fragment's own AndroidInjector resolves through
     * the activity-level map, which also covers the two RentStart fragments.
     */
    private static final class RentStartCommonInstructionsFragmentSubcomponentImpl implements RentStartModule_BindCommonInstructionsRentStartFragment.RentStartCommonInstructionsFragmentSubcomponent {
      private final RentStartCommonInstructionsFragmentSubcomponentImpl rentStartCommonInstructionsFragmentSubcomponentImpl = this;

      private Provider<RentStartInstructionsViewModelFactory.Factory> factoryProvider;

      private RentStartInstructionsViewModelFactory_Factory rentStartInstructionsViewModelFactoryProvider;

      private final AppComponentImpl appComponentImpl;

      private final RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl;

      /**
       * initialize must run inside the constructor. inject() reads factoryProvider, which stays
       * null until initialize has assigned it.
       */
      private RentStartCommonInstructionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl, RentStartCommonInstructionsFragment rentStartCommonInstructionsFragmentParam) {
        this.appComponentImpl = appComponentImpl;
        this.rentStartActivitySubcomponentImpl = rentStartActivitySubcomponentImpl;
        initialize(rentStartCommonInstructionsFragmentParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final RentStartCommonInstructionsFragment rentStartCommonInstructionsFragmentParam) {
        // The view model factory provider has to be assigned before the next line, because
        // createFactoryProvider wraps it. Swapping the two lines would hand a null delegate to the
        // wrapper. The raw casts only adapt the app-level providers to the javax.inject.Provider
        // parameter type.
        this.rentStartInstructionsViewModelFactoryProvider = RentStartInstructionsViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider, (javax.inject.Provider) appComponentImpl.preferencesHelperImplProvider);
        // Each injection calls get() on this provider, so the fragment receives whatever instance
        // the wrapper returns at that moment.
        this.factoryProvider = RentStartInstructionsViewModelFactory_Factory_Impl.createFactoryProvider(rentStartInstructionsViewModelFactoryProvider);
      }

      @Override
      public void inject(RentStartCommonInstructionsFragment arg0) {
        injectRentStartCommonInstructionsFragment(arg0);
      }

      private RentStartCommonInstructionsFragment injectRentStartCommonInstructionsFragment(RentStartCommonInstructionsFragment instance) {
        // The fragment gets the parent activity's dispatcher, not an app-wide one. Child fragments
        // it hosts can therefore reach RentStartCommonInstructionsFragment and
        // InstructionsHideBottomDialogFragment, which only the RentStart activity map contains.
        // The dispatcher and its map are rebuilt on every call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, rentStartActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        RentStartCommonInstructionsFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds fragment subcomponents that share the app component and one RentStartActivity
     * subcomponent. A new factory is handed out on every provider get().
     */
    private static final class RentStartCommonInstructionsFragmentSubcomponentFactory implements RentStartModule_BindCommonInstructionsRentStartFragment.RentStartCommonInstructionsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl;

      private RentStartCommonInstructionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.rentStartActivitySubcomponentImpl = rentStartActivitySubcomponentImpl;
      }

      @Override
      public RentStartModule_BindCommonInstructionsRentStartFragment.RentStartCommonInstructionsFragmentSubcomponent create(RentStartCommonInstructionsFragment arg0) {
        // Passing a null fragment throws NullPointerException here, before any subcomponent or
        // provider is created.
        Preconditions.checkNotNull(arg0);
        return new RentStartCommonInstructionsFragmentSubcomponentImpl(appComponentImpl, rentStartActivitySubcomponentImpl, arg0);
      }
    }

    /**
     * Activity-level subcomponent for one RentStartActivity. It holds the factories for the
     * fragments that only this activity can host.
     */
    private static final class RentStartActivitySubcomponentImpl implements CommonModule_BindRentStartActivity.RentStartActivitySubcomponent {
      private final RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl = this;

      private Provider<RentStartModule_BindCommonInstructionsRentStartFragment.RentStartCommonInstructionsFragmentSubcomponent.Factory> rentStartCommonInstructionsFragmentSubcomponentFactoryProvider;

      private Provider<RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent.Factory> instructionsHideBottomDialogFragmentSubcomponentFactoryProvider;

      private final AppComponentImpl appComponentImpl;

      private final RentStartActivity rentStartActivity;

      /**
       * The activity is stored before initialize runs. navigationRentStartController() reads this
       * field later, during injection.
       */
      private RentStartActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RentStartActivity rentStartActivityParam) {
        this.appComponentImpl = appComponentImpl;
        this.rentStartActivity = rentStartActivityParam;
        initialize(rentStartActivityParam);

      }

      @SuppressWarnings("unchecked")
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The expected size of 42 matches the entries below: 40 taken from the app component plus
        // the two RentStart fragment factories held by this subcomponent.
        // ImmutableMap.Builder.build() throws IllegalArgumentException if a class key is put
        // twice. An object whose class is not a key here cannot be injected through this
        // dispatcher.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(RentStartCommonInstructionsFragment.class, (Provider) rentStartCommonInstructionsFragmentSubcomponentFactoryProvider).put(InstructionsHideBottomDialogFragment.class, (Provider) instructionsHideBottomDialogFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second map is empty, so lookups rely only on the class-keyed map above. Each call
        // builds a new map and a new DispatchingAndroidInjector; nothing is cached between
        // injections.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private NavigationRentStartController navigationRentStartController() {
        // A new controller is built for each injection. It always wraps the activity passed to
        // this subcomponent's constructor, not whichever activity is being injected.
        return new NavigationRentStartController(rentStartActivity);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RentStartActivity rentStartActivityParam) {
        // Each get() returns a new factory bound to this activity subcomponent. Fragment
        // subcomponents created later are therefore tied to the RentStartActivity that created
        // this subcomponent.
        this.rentStartCommonInstructionsFragmentSubcomponentFactoryProvider = new Provider<RentStartModule_BindCommonInstructionsRentStartFragment.RentStartCommonInstructionsFragmentSubcomponent.Factory>() {
          @Override
          public RentStartModule_BindCommonInstructionsRentStartFragment.RentStartCommonInstructionsFragmentSubcomponent.Factory get() {
            return new RentStartCommonInstructionsFragmentSubcomponentFactory(appComponentImpl, rentStartActivitySubcomponentImpl);
          }
        };
        this.instructionsHideBottomDialogFragmentSubcomponentFactoryProvider = new Provider<RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent.Factory>() {
          @Override
          public RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent.Factory get() {
            return new InstructionsHideBottomDialogFragmentSubcomponentFactory(appComponentImpl, rentStartActivitySubcomponentImpl);
          }
        };
      }

      @Override
      public void inject(RentStartActivity arg0) {
        injectRentStartActivity(arg0);
      }

      private RentStartActivity injectRentStartActivity(RentStartActivity instance) {
        // The activity receives the dispatcher that includes both RentStart fragment factories.
        // Those fragments can only be injected while hosted by a RentStartActivity built through
        // this subcomponent.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        RentStartActivity_MembersInjector.injectNavigationController(instance, navigationRentStartController());
        return instance;
      }
    }

    /**
     * Creates one RentStartActivity subcomponent per activity instance. Every subcomponent it
     * creates shares the same app component.
     */
    private static final class RentStartActivitySubcomponentFactory implements CommonModule_BindRentStartActivity.RentStartActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private RentStartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public CommonModule_BindRentStartActivity.RentStartActivitySubcomponent create(RentStartActivity arg0) {
        // A null activity is rejected with NullPointerException before the subcomponent is built.
        Preconditions.checkNotNull(arg0);
        return new RentStartActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * This fragment has no members to inject. Its inject method leaves the instance unchanged, and
     * the fragment passed to the constructor is not kept.
     */
    private static final class RentResultBottomFragmentSubcomponentImpl implements CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent {
      private final RentResultBottomFragmentSubcomponentImpl rentResultBottomFragmentSubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private RentResultBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RentResultBottomFragment rentResultBottomFragmentParam) {
        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(RentResultBottomFragment arg0) {
      }
    }

    private static final class RentResultBottomFragmentSubcomponentFactory implements CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private RentResultBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent create(RentResultBottomFragment arg0) {
        // Null is rejected here, even though the resulting subcomponent never reads the fragment.
        Preconditions.checkNotNull(arg0);
        return new RentResultBottomFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * One subcomponent per RegistrationFragment instance. It keeps no fragment state; the
     * constructor stores only the two parent components.
     */
    private static final class RegistrationFragmentSubcomponentImpl implements RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent {
      private final RegistrationFragmentSubcomponentImpl registrationFragmentSubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

      /**
       * A new use case is built on every call. The repositories come from app-level providers, so
       * whether instances are shared depends on how those providers are scoped.
       */
      private RegistrationUseCase registrationUseCase() {
        return new RegistrationUseCase(appComponentImpl.gatewayNewImpl(), appComponentImpl.repositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get());
      }

      private UserLocationUseCase userLocationUseCase() {
        return new UserLocationUseCase(appComponentImpl.userLocationRepositoryImplProvider.get());
      }

      /**
       * Built fresh for each injection, together with both of its use cases. Two
       * RegistrationFragment instances never share a factory created here.
       */
      private RegistrationViewModelFactory registrationViewModelFactory() {
        return new RegistrationViewModelFactory(registrationUseCase(), userLocationUseCase());
      }

      private RegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl, RegistrationFragment registrationFragmentParam) {
        this.appComponentImpl = appComponentImpl;
        this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;

      }

      @Override
      public void inject(RegistrationFragment arg0) {
        injectRegistrationFragment(arg0);
      }

      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        // Like the RentStart fragments, this fragment uses its parent activity's dispatcher. Its
        // children resolve through the registration activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, registrationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        RegistrationFragment_MembersInjector.injectViewModelFactory(instance, registrationViewModelFactory());
        return instance;
      }
    }

    /**
     * Holds both parents so that every RegistrationFragment subcomponent it creates is attached to
     * the same registration activity subcomponent.
     */
    private static final class RegistrationFragmentSubcomponentFactory implements RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

      private RegistrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      }
  }
}
