package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOverrunInfoBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentsActivity;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardAddingFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardsListFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBilling3dsFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindRefundFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindWalletFragment;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsViewModelFactory;
import io.dalnorio.rightcar.presentation.common.NavigationPaymentsController;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectSelectedRentUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectSelectedRentViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

/**
 * Holds the injector types for the payments activity and for the car, kick and bottom-sheet
 * fragments. Each factory hands out a new subcomponent per create call, and each subcomponent
 * builds new collaborators every time it injects. Nothing here caches or scopes an instance.
 */
public final class DaggerAppComponent {
  /**
   * One instance serves one PaymentsActivity. It keeps that activity as p0 so the navigation
   * controller can be built around it when injection runs.
   */
  private static final class PaymentsActivitySubcomponentImpl implements CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The anonymous providers in initialize need a reference to this subcomponent, and inside
     * their bodies `this` would mean the provider. This field gives them the outer instance.
     */
    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl = this;

    /**
     * Must be set before inject runs, because navigationPaymentsController reads it.
     */
    private final PaymentsActivity p0;

    /**
     * The five fragment factory providers stay null until initialize runs from the constructor.
     * Nothing may read them before construction finishes.
     */
    private Provider<PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory> walletFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory> refundFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory> billing3dsFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent.Factory> bankCardsListFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory> bankCardAddingFragmentSubcomponentFactoryProvider;

    private PaymentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentsActivity paymentsActivityArg) {
      // Both fields are assigned before initialize, so the providers it creates never see an unset
      // component.
      this.appComponentImpl = appComponentImpl;
      this.p0 = paymentsActivityArg;

      initialize(paymentsActivityArg);

    }

    /**
     * Builds a new factory on every call. The gateway comes from gatewayNewImpl(), while
     * preferences and repository come from the app-level providers. Whether those are shared
     * instances depends on those providers.
     */
    private PaymentsViewModelFactory paymentsViewModelFactory() {
      return new PaymentsViewModelFactory(appComponentImpl.gatewayNewImpl(),  appComponentImpl.preferencesHelperImplProvider.get(),  appComponentImpl.repositoryImplProvider.get());
    }

    /**
     * Each call wraps the same activity in a new controller. Calling inject twice gives the
     * activity a second controller.
     */
    private NavigationPaymentsController navigationPaymentsController() {
      return new NavigationPaymentsController(p0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsActivity paymentsActivityArg) {
      // Each get() returns a new factory object, so callers get no shared factory across calls.
      // All factories carry this subcomponent, which lets the fragment subcomponents they create
      // reach payments-level bindings.
      this.walletFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory>() {
        @Override
        public PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory get() {
          return new WalletFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
        }
      };
      this.refundFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory>() {
        @Override
        public PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory get() {
          return new RefundFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
        }
      };
      this.billing3dsFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory>() {
        @Override
        public PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory get() {
          return new Billing3dsFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
        }
      };
      this.bankCardsListFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent.Factory>() {
        @Override
        public PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent.Factory get() {
          return new BankCardsListFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
        }
      };
      this.bankCardAddingFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory>() {
        @Override
        public PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory get() {
          return new BankCardAddingFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PaymentsActivity activity) {
      injectPaymentsActivity(activity);
    }

    /**
     * Fills the activity's fields in a fixed order. The Android injector comes first so later code
     * in the activity can inject its fragments. The controller and the view model factory follow.
     * The instance is returned unchanged.
     */
    private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PaymentsActivity_MembersInjector.injectNavigationController(instance, navigationPaymentsController());
      PaymentsActivity_MembersInjector.injectViewModelFactory(instance, paymentsViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a new OfficeInfoBottomDialogFragment subcomponent per fragment. Only the app component
   * is captured, so these dialogs can reach app-level bindings and not any activity's.
   */
  private static final class OfficeInfoBottomDialogFragmentSubcomponentFactory implements CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OfficeInfoBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent create(
        OfficeInfoBottomDialogFragment fragment) {
      // A null fragment fails here with an exception, not later during injection.
      Preconditions.checkNotNull(fragment);
      return new OfficeInfoBottomDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Keeps the app component and discards the fragment argument. The inject below leaves the
   * fragment's fields untouched.
   */
  private static final class OverrunInfoBottomFragmentSubcomponentImpl implements CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OverrunInfoBottomFragmentSubcomponentImpl overrunInfoBottomFragmentSubcomponentImpl = this;

    private OverrunInfoBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OverrunInfoBottomFragment overrunInfoBottomFragmentArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OverrunInfoBottomFragment fragment) {
    }
  }

  /**
   * Same shape as the office-info factory: one new subcomponent per create call, with app scope
   * only.
   */
  private static final class OverrunInfoBottomFragmentSubcomponentFactory implements CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OverrunInfoBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent create(
        OverrunInfoBottomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OverrunInfoBottomFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Like the overrun subcomponent, it keeps only the app component, and its inject changes
   * nothing.
   */
  private static final class OfficeInfoBottomDialogFragmentSubcomponentImpl implements CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OfficeInfoBottomDialogFragmentSubcomponentImpl officeInfoBottomDialogFragmentSubcomponentImpl = this;

    private OfficeInfoBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OfficeInfoBottomDialogFragment officeInfoBottomDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OfficeInfoBottomDialogFragment fragment) {
    }
  }

  /**
   * Entry point for PaymentsActivity injection. Each create call produces a separate subcomponent
   * tied to the given activity.
   */
  private static final class PaymentsActivitySubcomponentFactory implements CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent create(PaymentsActivity activity) {
      // Rejects a null activity up front. Otherwise p0 would be null and the navigation controller
      // would be built around null.
      Preconditions.checkNotNull(activity);
      return new PaymentsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * A child of the kick activity subcomponent. It needs both parents: the app for gateway and
   * preferences, and the activity for location, the rent view model factory and the fragment-level
   * Android injector.
   */
  private static final class ObjectKickSharingSelectedInfoFragmentSubcomponentImpl implements MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment.ObjectKickSharingSelectedInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private final ObjectKickSharingSelectedInfoFragmentSubcomponentImpl objectKickSharingSelectedInfoFragmentSubcomponentImpl = this;

    private ObjectKickSharingSelectedInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        ObjectKickSharingSelectedInfoFragment objectKickSharingSelectedInfoFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    /**
     * New on every call, so two fragments never share a use case through this method.
     */
    private ObjectSelectedInfoUseCase objectSelectedInfoUseCase() {
      return new ObjectSelectedInfoUseCase(appComponentImpl.preferencesHelperImplProvider.get(),  appComponentImpl.gatewayNewImpl());
    }

    /**
     * Location comes from the enclosing kick activity subcomponent and not from the app, so the
     * fragment sees the activity's location source.
     */
    private ObjectSelectedInfoViewModelFactory objectSelectedInfoViewModelFactory() {
      return new ObjectSelectedInfoViewModelFactory(objectSelectedInfoUseCase(),  mainKickActivitySubcomponentImpl.userLocationUseCase());
    }

    /**
     * Calls userLocationUseCase() again rather than reusing the value from
     * objectSelectedInfoViewModelFactory. Whether both calls return the same object is decided by
     * the activity subcomponent.
     */
    private MapSharedViewModelFactory mapSharedViewModelFactory() {
      return new MapSharedViewModelFactory(mainKickActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(ObjectKickSharingSelectedInfoFragment fragment) {
      injectObjectKickSharingSelectedInfoFragment(fragment);
    }

    /**
     * The Android injector comes from the kick activity subcomponent, so nested fragments are
     * resolved against the activity's bindings. The other three setters each receive freshly built
     * factories.
     */
    private ObjectKickSharingSelectedInfoFragment injectObjectKickSharingSelectedInfoFragment(
        ObjectKickSharingSelectedInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainKickActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectKickSharingSelectedInfoFragment_MembersInjector.injectViewModelFactory(instance, objectSelectedInfoViewModelFactory());
      ObjectKickSharingSelectedInfoFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainKickActivitySubcomponentImpl.mainRentViewModelFactory());
      ObjectKickSharingSelectedInfoFragment_MembersInjector.injectMapSharedViewModelFactory(instance, mapSharedViewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the specific activity subcomponent it was created from. Fragments built through it
   * are tied to that activity.
   */
  private static final class ObjectKickSharingSelectedInfoFragmentSubcomponentFactory implements MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment.ObjectKickSharingSelectedInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private ObjectKickSharingSelectedInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment.ObjectKickSharingSelectedInfoFragmentSubcomponent create(
        ObjectKickSharingSelectedInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObjectKickSharingSelectedInfoFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * A child of the car-sharing activity subcomponent. It mirrors the kick fragment, but its use
   * case depends on the repository instead of preferences.
   */
  private static final class ObjectCarSharingSelectedRentFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment.ObjectCarSharingSelectedRentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private final ObjectCarSharingSelectedRentFragmentSubcomponentImpl objectCarSharingSelectedRentFragmentSubcomponentImpl = this;

    private ObjectCarSharingSelectedRentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
        ObjectCarSharingSelectedRentFragment objectCarSharingSelectedRentFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
    }

    /**
     * Pairs the app repository with a new gateway from gatewayNewImpl(). A new use case is built
     * per call.
     */
    private ObjectSelectedRentUseCase objectSelectedRentUseCase() {
      return new ObjectSelectedRentUseCase(appComponentImpl.repositoryImplProvider.get(),  appComponentImpl.gatewayNewImpl());
    }

    private ObjectSelectedRentViewModelFactory objectSelectedRentViewModelFactory() {
      return new ObjectSelectedRentViewModelFactory(objectSelectedRentUseCase());
    }

    @Override
    public void inject(ObjectCarSharingSelectedRentFragment fragment) {
      injectObjectCarSharingSelectedRentFragment(fragment);
    }

    private ObjectCarSharingSelectedRentFragment injectObjectCarSharingSelectedRentFragment(
        ObjectCarSharingSelectedRentFragment instance) {
      // Four setters run in sequence. The rent summary factory is constructed directly with no
      // arguments, so it needs nothing from either parent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainCarSharingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectCarSharingSelectedRentFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainCarSharingActivitySubcomponentImpl.mainRentViewModelFactory());
      ObjectCarSharingSelectedRentFragment_MembersInjector.injectRentSummaryViewModelFactory(instance, new RentSummaryViewModelFactory());
      ObjectCarSharingSelectedRentFragment_MembersInjector.injectMViewModelFactory(instance, objectSelectedRentViewModelFactory());
      return instance;
    }
  }

  /**
   * Ties each new selected-rent subcomponent to the car-sharing activity subcomponent that owns
   * this factory.
   */
  private static final class ObjectCarSharingSelectedRentFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment.ObjectCarSharingSelectedRentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private ObjectCarSharingSelectedRentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
    }

    @Override
    public MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment.ObjectCarSharingSelectedRentFragmentSubcomponent create(
        ObjectCarSharingSelectedRentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObjectCarSharingSelectedRentFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same wiring as the kick selected-info fragment, but the parent is the car-sharing activity
   * subcomponent. Location and main-rent factories come from that activity instead.
   */
  private static final class ObjectCarSharingSelectedInfoFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment.ObjectCarSharingSelectedInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private final ObjectCarSharingSelectedInfoFragmentSubcomponentImpl objectCarSharingSelectedInfoFragmentSubcomponentImpl = this;

    private ObjectCarSharingSelectedInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
        ObjectCarSharingSelectedInfoFragment objectCarSharingSelectedInfoFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
    }

    /**
     * Same construction as the kick variant: app preferences plus a new gateway, rebuilt on every
     * call.
     */
    private ObjectSelectedInfoUseCase objectSelectedInfoUseCase() {
      return new ObjectSelectedInfoUseCase(appComponentImpl.preferencesHelperImplProvider.get(),  appComponentImpl.gatewayNewImpl());
    }

    private ObjectSelectedInfoViewModelFactory objectSelectedInfoViewModelFactory() {
      return new ObjectSelectedInfoViewModelFactory(objectSelectedInfoUseCase(),  mainCarSharingActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(ObjectCarSharingSelectedInfoFragment fragment) {
      injectObjectCarSharingSelectedInfoFragment(fragment);
    }

    /**
     * Unlike the kick variant, no map shared view model factory is injected here. Only the Android
     * injector, the info factory and the main-rent factory are set.
     */
    private ObjectCarSharingSelectedInfoFragment injectObjectCarSharingSelectedInfoFragment(
        ObjectCarSharingSelectedInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainCarSharingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ObjectCarSharingSelectedInfoFragment_MembersInjector.injectViewModelFactory(instance, objectSelectedInfoViewModelFactory());
      ObjectCarSharingSelectedInfoFragment_MembersInjector.injectMainRentViewModelFactory(instance, mainCarSharingActivitySubcomponentImpl.mainRentViewModelFactory());
      return instance;
    }
  }

  /**
   * Carries the car-sharing activity subcomponent, so every info fragment it creates shares that
   * activity's location and rent bindings.
   */
  private static final class ObjectCarSharingSelectedInfoFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment.ObjectCarSharingSelectedInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

    private ObjectCarSharingSelectedInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
    }

    @Override
    public MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment.ObjectCarSharingSelectedInfoFragmentSubcomponent create(
        ObjectCarSharingSelectedInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObjectCarSharingSelectedInfoFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, fragment);
    }
  }
}
