package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCameraDaggerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCommandBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.AboutUsModule_BindContactsScooterFragment;
import io.dalnorio.rightcar.di.modules.CameraDaggerModule_BindCameraKickSharingRentStopFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindChangeEmailFragment;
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
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailFragment;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailUseCase;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.CameraKickSharingRentStop;
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.CameraKickSharingRentStop_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.RentStopKickSharingUseCase;
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.RentStopKickSharingUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.RentStopKickSharingViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.RentStopKickSharingViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.RentStopKickSharingViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Creates ContactsFragment subcomponents. It keeps both the app component and the about-us
   * activity subcomponent, so each fragment subcomponent is tied to the activity that created it.
   */
  private static final class ContactsFragmentSubcomponentFactory implements AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl;

    private ContactsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutUsActivitySubcomponentImpl = aboutUsActivitySubcomponentImpl;
    }

    @Override
    public AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent create(
        ContactsFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ContactsFragmentSubcomponentImpl(appComponentImpl, aboutUsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for CommandBottomSheetFragment. It depends only on the app component, with no
   * activity-level parent.
   */
  private static final class CommandBottomSheetFragmentSubcomponentImpl implements CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent {
    private final CommandBottomSheetFragmentSubcomponentImpl commandBottomSheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommandBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CommandBottomSheetFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new view-model factory is built per call over the app component's gateway.
     */
    private CommandViewModelFactory commandViewModelFactory() {
      return new CommandViewModelFactory(appComponentImpl.gatewayNewImpl());
    }

    @Override
    public void inject(CommandBottomSheetFragment fragment) {
      injectCommandBottomSheetFragment(fragment);
    }

    /**
     * Sets only the view-model factory. It returns the same instance it was given.
     */
    private CommandBottomSheetFragment injectCommandBottomSheetFragment(
        CommandBottomSheetFragment instance) {
      CommandBottomSheetFragment_MembersInjector.injectMViewModelFactory(instance, commandViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates command bottom-sheet subcomponents bound to the app component given at construction.
   */
  private static final class CommandBottomSheetFragmentSubcomponentFactory implements CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommandBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent create(
        CommandBottomSheetFragment instance) {
      // A null fragment is rejected here rather than at inject time.
      Preconditions.checkNotNull(instance);
      return new CommandBottomSheetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ClusterItemsBottomDialogFragmentNew. It depends only on the app component.
   */
  private static final class ClusterItemsBottomDialogFragmentNewSubcomponentImpl implements CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent {
    private final ClusterItemsBottomDialogFragmentNewSubcomponentImpl clusterItemsBottomDialogFragmentNewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ClusterItemsBottomDialogFragmentNewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ClusterItemsBottomDialogFragmentNew fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Makes no changes to the fragment; the instance is left as it was passed in.
     */
    @Override
    public void inject(ClusterItemsBottomDialogFragmentNew fragment) {
    }
  }

  /**
   * Creates cluster-items subcomponents bound to the app component given at construction.
   */
  private static final class ClusterItemsBottomDialogFragmentNewSubcomponentFactory implements CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ClusterItemsBottomDialogFragmentNewSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent create(
        ClusterItemsBottomDialogFragmentNew instance) {
      // Same null check as the other factories. A null fragment throws before construction.
      Preconditions.checkNotNull(instance);
      return new ClusterItemsBottomDialogFragmentNewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Fragment-level subcomponent for ChangeEmailFragment, nested under the profile activity
   * subcomponent.
   */
  private static final class ChangeEmailFragmentSubcomponentImpl implements ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent {
    private final ChangeEmailFragmentSubcomponentImpl changeEmailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private ChangeEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl, ChangeEmailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    /**
     * A new use case is created per call, backed by the app component's gateway.
     */
    private ChangeEmailUseCase changeEmailUseCase() {
      return new ChangeEmailUseCase(appComponentImpl.gatewayNewImpl());
    }

    /**
     * A new view-model factory, and with it a new use case, is created on each call. Two
     * injections never share one.
     */
    private ChangeEmailViewModelFactory changeEmailViewModelFactory() {
      return new ChangeEmailViewModelFactory(changeEmailUseCase());
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      // The fragment's child injector comes from the profile activity subcomponent, not from the
      // app component. Nested fragments therefore see the profile activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, profileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Sets the view-model factory after the Android injector. Both fields are filled before the
      // instance is returned.
      ChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, changeEmailViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates change-email subcomponents. Each one shares the profile activity subcomponent held
   * here.
   */
  private static final class ChangeEmailFragmentSubcomponentFactory implements ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private ChangeEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent create(
        ChangeEmailFragment instance) {
      // A null fragment throws before the profile activity subcomponent is captured.
      Preconditions.checkNotNull(instance);
      return new ChangeEmailFragmentSubcomponentImpl(appComponentImpl, profileActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Fragment-level subcomponent for CameraKickSharingRentStop, created per fragment by its factory
   * below. It holds both the app component and the camera activity subcomponent, because the
   * fragment needs bindings from each.
   */
  private static final class CameraKickSharingRentStopSubcomponentImpl implements CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent {
    private Provider<RentStopKickSharingViewModelFactory.Factory> factoryProvider;

    private Provider<RentStopKickSharingUseCase> rentStopKickSharingUseCaseProvider;

    private RentStopKickSharingViewModelFactory_Factory rentStopKickSharingViewModelFactoryProvider;

    private final CameraKickSharingRentStopSubcomponentImpl cameraKickSharingRentStopSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CameraDaggerActivitySubcomponentImpl cameraDaggerActivitySubcomponentImpl;

    private CameraKickSharingRentStopSubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraDaggerActivitySubcomponentImpl cameraDaggerActivitySubcomponentImpl,
        CameraKickSharingRentStop fragment) {
      this.appComponentImpl = appComponentImpl;
      this.cameraDaggerActivitySubcomponentImpl = cameraDaggerActivitySubcomponentImpl;

      // initialize must run inside the constructor. inject() reads factoryProvider directly, and
      // that field is assigned only here.
      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraKickSharingRentStop fragment) {
      // Builds the rent-stop provider chain from the inside out. The use-case provider wraps the
      // app-level gateway and repository providers, the view-model-factory provider wraps that,
      // and the assisted factory provider wraps the view-model-factory provider. Each intermediate
      // provider is kept in its own field as it is assigned. The raw javax.inject.Provider casts
      // are the reason for the unchecked-warning suppression.
      this.factoryProvider = RentStopKickSharingViewModelFactory_Factory_Impl.createFactoryProvider(rentStopKickSharingViewModelFactoryProvider = RentStopKickSharingViewModelFactory_Factory.create(rentStopKickSharingUseCaseProvider = RentStopKickSharingUseCase_Factory.create((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider, (javax.inject.Provider) appComponentImpl.repositoryImplProvider)));
    }

    @Override
    public void inject(CameraKickSharingRentStop fragment) {
      injectCameraKickSharingRentStop(fragment);
    }

    private CameraKickSharingRentStop injectCameraKickSharingRentStop(
        CameraKickSharingRentStop instance) {
      // The fragment's own child injector is the camera activity's dispatching injector, so
      // fragments nested under it resolve through the activity's map above.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, cameraDaggerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh call to get() is made on every inject, so each fragment instance gets whatever the
      // assisted factory provider hands out at that moment.
      CameraKickSharingRentStop_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates rent-stop subcomponents. Each one shares the camera activity subcomponent held here,
   * and so shares its dispatching injector.
   */
  private static final class CameraKickSharingRentStopSubcomponentFactory implements CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CameraDaggerActivitySubcomponentImpl cameraDaggerActivitySubcomponentImpl;

    private CameraKickSharingRentStopSubcomponentFactory(AppComponentImpl appComponentImpl,
        CameraDaggerActivitySubcomponentImpl cameraDaggerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.cameraDaggerActivitySubcomponentImpl = cameraDaggerActivitySubcomponentImpl;
    }

    @Override
    public CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent create(
        CameraKickSharingRentStop instance) {
      // A null fragment throws NullPointerException here, so the subcomponent constructor and its
      // initialize never run for it.
      Preconditions.checkNotNull(instance);
      return new CameraKickSharingRentStopSubcomponentImpl(appComponentImpl, cameraDaggerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Activity-level subcomponent for CameraDaggerActivity. It owns the factory for the rent-stop
   * fragment subcomponent, so that fragment can be injected only through this activity.
   */
  private static final class CameraDaggerActivitySubcomponentImpl implements CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent {
    private Provider<CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent.Factory> cameraKickSharingRentStopSubcomponentFactoryProvider;

    private final CameraDaggerActivitySubcomponentImpl cameraDaggerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CameraDaggerActivity p0;

    private CameraDaggerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraDaggerActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.p0 = activity;

      initialize(activity);

    }

    /**
     * Builds a new map on every call, and nothing here caches it.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each Android class to the provider of its injector factory, for use by this
      // activity's dispatching injector. There are exactly 41 entries, matching the expected size
      // passed to the builder, so adding or removing a binding should update that number to avoid
      // resizing. Every entry comes from the app component except the last,
      // CameraKickSharingRentStop, which is scoped to this activity. ImmutableMap rejects null
      // values and duplicate keys. This map must therefore not be built before
      // cameraKickSharingRentStopSubcomponentFactoryProvider is set, and the same class must not
      // be listed twice. Each value is cast to a raw Provider so the differently typed
      // subcomponent factories fit the shared wildcard value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CameraKickSharingRentStop.class, (Provider) cameraKickSharingRentStopSubcomponentFactoryProvider).build();
    }
  }
}
