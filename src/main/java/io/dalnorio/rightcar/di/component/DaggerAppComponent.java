package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTaxometerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindWalletFragment;
import io.dalnorio.rightcar.di.modules.TariffsModule_BindTariffConstructorFragment;
import io.dalnorio.rightcar.di.modules.TaxometerModule_BindYandexTaxometerFragment;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletUseCase;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr.YandexTaxometrFragment;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr.YandexTaxometrFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr.YandexTaxometrViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Entry point for the application's dependency graph. The nested classes inject one activity or
 * fragment each and resolve child screens through per-activity injector maps.
 */
public final class DaggerAppComponent {
  /**
   * Never instantiated; only builder() and the nested classes are used.
   */
  private DaggerAppComponent() {}

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a WalletFragment subcomponent that keeps a link to the PaymentsActivity subcomponent
   * it was created under.
   */
  private static final class WalletFragmentSubcomponentFactory
      implements PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    /**
     * Holds both parents so that WalletFragment can be given the PaymentsActivity's injector. One
     * factory serves every WalletFragment under that activity subcomponent.
     */
    private WalletFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent create(
        WalletFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, rather than failing later
      // inside injection.
      Preconditions.checkNotNull(fragment);
      return new WalletFragmentSubcomponentImpl(
          appComponentImpl, paymentsActivitySubcomponentImpl, fragment);
    }
  }

  private static final class WalletFragmentSubcomponentImpl
      implements PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private final WalletFragmentSubcomponentImpl walletFragmentSubcomponentImpl = this;

    private WalletFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
        WalletFragment walletFragment) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    /**
     * A new use case is built on each call, wrapping whatever appComponentImpl.gatewayNewImpl()
     * returns.
     */
    private WalletUseCase walletUseCase() {
      return new WalletUseCase(appComponentImpl.gatewayNewImpl());
    }

    private WalletViewModelFactory walletViewModelFactory() {
      return new WalletViewModelFactory(walletUseCase());
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    private WalletFragment injectWalletFragment(WalletFragment instance) {
      // Works the same way as the Yandex fragment. The injector comes from the enclosing
      // PaymentsActivity subcomponent, and the view model factory wraps a new WalletUseCase on
      // every injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance,
          paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WalletFragment_MembersInjector.injectMViewModelFactory(
          instance, walletViewModelFactory());
      return instance;
    }
  }

  private static final class WalletAutoFillUpErrorBottomFragmentSubcomponentFactory
      implements CommonModule_BindWalletAutoFillUpErrorBottomFragment
          .WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Built from the app component alone, so the same factory applies whichever activity hosts the
     * fragment.
     */
    private WalletAutoFillUpErrorBottomFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindWalletAutoFillUpErrorBottomFragment
            .WalletAutoFillUpErrorBottomFragmentSubcomponent
        create(WalletAutoFillUpErrorBottomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WalletAutoFillUpErrorBottomFragmentSubcomponentImpl(
          appComponentImpl, fragment);
    }
  }

  private static final class WalletAutoFillUpErrorBottomFragmentSubcomponentImpl
      implements CommonModule_BindWalletAutoFillUpErrorBottomFragment
          .WalletAutoFillUpErrorBottomFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WalletAutoFillUpErrorBottomFragmentSubcomponentImpl
        walletAutoFillUpErrorBottomFragmentSubcomponentImpl = this;

    private WalletAutoFillUpErrorBottomFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        WalletAutoFillUpErrorBottomFragment walletAutoFillUpErrorBottomFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * inject leaves the fragment untouched. The subcomponent still gives the fragment's class a
     * factory in the injector map, so looking it up succeeds.
     */
    @Override
    public void inject(WalletAutoFillUpErrorBottomFragment fragment) {}
  }

  private static final class WalletAccountErrorBottomFragmentSubcomponentFactory
      implements CommonModule_BindWalletAccountErrorBottomFragment
          .WalletAccountErrorBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Built from the app component alone, so the same factory applies whichever activity hosts the
     * fragment.
     */
    private WalletAccountErrorBottomFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindWalletAccountErrorBottomFragment
            .WalletAccountErrorBottomFragmentSubcomponent
        create(WalletAccountErrorBottomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WalletAccountErrorBottomFragmentSubcomponentImpl(
          appComponentImpl, fragment);
    }
  }

  private static final class WalletAccountErrorBottomFragmentSubcomponentImpl
      implements CommonModule_BindWalletAccountErrorBottomFragment
          .WalletAccountErrorBottomFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WalletAccountErrorBottomFragmentSubcomponentImpl
        walletAccountErrorBottomFragmentSubcomponentImpl = this;

    private WalletAccountErrorBottomFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        WalletAccountErrorBottomFragment walletAccountErrorBottomFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * inject leaves the fragment untouched. The subcomponent still gives the fragment's class a
     * factory in the injector map, so looking it up succeeds.
     */
    @Override
    public void inject(WalletAccountErrorBottomFragment fragment) {}
  }

  private static final class TariffsActivitySubcomponentImpl
      implements CommonModule_BindTariffsActivity.TariffsActivitySubcomponent {
    private Provider<
            TariffsModule_BindTariffConstructorFragment
                .TariffConstructorFragmentSubcomponent.Factory>
        tariffConstructorFragmentSubcomponentFactoryProvider;

    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TariffsActivity p0;

    private TariffsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, TariffsActivity tariffsActivity) {
      this.appComponentImpl = appComponentImpl;
      p0 = tariffsActivity;
      initialize(tariffsActivity);
    }
  }

  private static final class TaxometerActivitySubcomponentFactory
      implements CommonModule_BindTaxometerActivity.TaxometerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TaxometerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindTaxometerActivity.TaxometerActivitySubcomponent create(
        TaxometerActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new TaxometerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * One subcomponent per TaxometerActivity. It adds the YandexTaxometrFragment binding on top of
   * the app component's activity and fragment factories.
   */
  private static final class TaxometerActivitySubcomponentImpl
      implements CommonModule_BindTaxometerActivity.TaxometerActivitySubcomponent {
    private Provider<
            TaxometerModule_BindYandexTaxometerFragment
                .YandexTaxometrFragmentSubcomponent.Factory>
        yandexTaxometrFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The field initializer runs before the constructor body, so this self-reference is already
     * set when initialize() passes it to the fragment factory provider.
     */
    private final TaxometerActivitySubcomponentImpl taxometerActivitySubcomponentImpl = this;

    private TaxometerActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, TaxometerActivity taxometerActivity) {
      this.appComponentImpl = appComponentImpl;

      // This call must stay in the constructor. The injector map reads
      // yandexTaxometrFragmentSubcomponentFactoryProvider, and ImmutableMap rejects a null value
      // with a NullPointerException, so building the map before this call would fail.
      initialize(taxometerActivity);
    }

    /**
     * The raw (Provider) casts below are needed because a Provider of one subcomponent's Factory
     * is not a Provider<AndroidInjector.Factory<?>> under Java generics. Each cast assumes the
     * factory stored under a key accepts instances of that key's class.
     */
    private Map<
            Class<?>,
            javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a new class-to-factory map on every call. The expected size of 41 matches the
      // entries below and is only a capacity hint. Adding a class twice makes build() throw
      // IllegalArgumentException, so each screen class may appear only once. The last entry comes
      // from this subcomponent, not from appComponentImpl. It is what lets a
      // YandexTaxometrFragment hosted by this activity find its factory.
      return ImmutableMap
          .<Class<?>,
              javax.inject.Provider<AndroidInjector.Factory<?>>>
              builderWithExpectedSize(41)
          .put(
              SplashScreenActivity.class,
              (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
          .put(
              PaymentsActivity.class,
              (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)
          .put(
              BonusesActivity.class,
              (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(
              RegistrationActivity.class,
              (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)
          .put(
              InvoicesActivity.class,
              (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider)
          .put(
              FinesActivity.class,
              (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)
          .put(
              PushNotificationsActivity.class,
              (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)
          .put(
              SubscriptionActivity.class,
              (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(
              RentStartActivity.class,
              (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider)
          .put(
              BookingCalendarFilterActivity.class,
              (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider)
          .put(
              CameraDaggerActivity.class,
              (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider)
          .put(
              FaqActivity.class,
              (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)
          .put(
              AboutUsActivity.class,
              (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)
          .put(
              ReaderActivity.class,
              (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)
          .put(
              GalleryActivity.class,
              (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider)
          .put(
              TaxometerActivity.class,
              (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider)
          .put(
              RegistrationErrorBottomFragment.class,
              (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)
          .put(
              FilterModelsBottomDialogFragment.class,
              (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)
          .put(
              BankCardErrorBottomFragment.class,
              (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)
          .put(
              WalletAccountErrorBottomFragment.class,
              (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)
          .put(
              WalletAutoFillUpErrorBottomFragment.class,
              (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)
          .put(
              InvoicesNotPaidErrorBottomFragment.class,
              (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider)
          .put(
              ClusterItemsBottomDialogFragmentNew.class,
              (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)
          .put(
              StationObjectsBottomDialogFragment.class,
              (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)
          .put(
              DocumentsBottomDialogFragment.class,
              (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainKickActivity.class,
              (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider)
          .put(
              MainCarSharingActivity.class,
              (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider)
          .put(
              MainBookingActivity.class,
              (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider)
          .put(
              InsuranceActivity.class,
              (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)
          .put(
              TariffsActivity.class,
              (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)
          .put(
              LocalizationActivity.class,
              (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)
          .put(
              ServerTechnicErrorActivity.class,
              (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)
          .put(
              OfficeInfoBottomDialogFragment.class,
              (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)
          .put(
              CommandBottomSheetFragment.class,
              (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)
          .put(
              OverrunInfoBottomFragment.class,
              (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider)
          .put(
              ModelInfoBottomFragment.class,
              (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)
          .put(
              RentResultBottomFragment.class,
              (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)
          .put(
              TariffFullInfoBottomDialogFragment.class,
              (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)
          .put(
              YandexTaxometrFragment.class,
              (Provider) yandexTaxometrFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * DispatchingAndroidInjector looks an instance's class up in the first map; the second,
     * name-keyed map is passed empty. A new map and injector are built on each call, so the
     * activity and every fragment it hosts each hold their own copy with the same entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaxometerActivity taxometerActivity) {
      // get() returns a new factory on every call. The factory closes over this activity
      // subcomponent, so every YandexTaxometrFragment it creates is tied to this activity's map.
      this.yandexTaxometrFragmentSubcomponentFactoryProvider =
          new Provider<
              TaxometerModule_BindYandexTaxometerFragment
                  .YandexTaxometrFragmentSubcomponent.Factory>() {
            @Override
            public TaxometerModule_BindYandexTaxometerFragment
                    .YandexTaxometrFragmentSubcomponent.Factory
                get() {
              return new YandexTaxometrFragmentSubcomponentFactory(
                  appComponentImpl, taxometerActivitySubcomponentImpl);
            }
          };
    }

    @Override
    public void inject(TaxometerActivity activity) {
      injectTaxometerActivity(activity);
    }

    /**
     * Only the AndroidInjector is set here. That injector is what a YandexTaxometrFragment inside
     * this activity relies on to find its subcomponent.
     */
    private TaxometerActivity injectTaxometerActivity(TaxometerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Each instance is bound to one TaxometerActivity subcomponent. Fragments created through it get
   * that activity's injector.
   */
  private static final class YandexTaxometrFragmentSubcomponentFactory
      implements TaxometerModule_BindYandexTaxometerFragment.YandexTaxometrFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TaxometerActivitySubcomponentImpl taxometerActivitySubcomponentImpl;

    private YandexTaxometrFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        TaxometerActivitySubcomponentImpl taxometerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.taxometerActivitySubcomponentImpl = taxometerActivitySubcomponentImpl;
    }

    @Override
    public TaxometerModule_BindYandexTaxometerFragment
            .YandexTaxometrFragmentSubcomponent
        create(YandexTaxometrFragment fragment) {
      // A null fragment fails here with a NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new YandexTaxometrFragmentSubcomponentImpl(
          appComponentImpl, taxometerActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * One subcomponent per YandexTaxometrFragment. It reaches the app component for the gateway and
   * the activity subcomponent for the injector.
   */
  private static final class YandexTaxometrFragmentSubcomponentImpl
      implements TaxometerModule_BindYandexTaxometerFragment.YandexTaxometrFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TaxometerActivitySubcomponentImpl taxometerActivitySubcomponentImpl;

    private final YandexTaxometrFragmentSubcomponentImpl
        yandexTaxometrFragmentSubcomponentImpl = this;

    private YandexTaxometrFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TaxometerActivitySubcomponentImpl taxometerActivitySubcomponentImpl,
        YandexTaxometrFragment yandexTaxometrFragment) {
      this.appComponentImpl = appComponentImpl;
      this.taxometerActivitySubcomponentImpl = taxometerActivitySubcomponentImpl;
    }

    private YandexTaxometrViewModelFactory yandexTaxometrViewModelFactory() {
      return new YandexTaxometrViewModelFactory(appComponentImpl.gatewayNewImpl());
    }

    @Override
    public void inject(YandexTaxometrFragment fragment) {
      injectYandexTaxometrFragment(fragment);
    }

    private YandexTaxometrFragment injectYandexTaxometrFragment(YandexTaxometrFragment instance) {
      // The fragment receives its host activity's injector. Any fragment it injects in turn is
      // therefore looked up in the TaxometerActivity map.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance,
          taxometerActivitySubcomponentImpl
              .dispatchingAndroidInjectorOfObject());
      // Each injection builds a new view model factory around appComponentImpl.gatewayNewImpl();
      // nothing is cached in this subcomponent.
      YandexTaxometrFragment_MembersInjector.injectMViewModelFactory(
          instance, yandexTaxometrViewModelFactory());
      return instance;
    }
  }
}
