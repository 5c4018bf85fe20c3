package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInsuranceActivity;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsurancePreReserveInfoFragment;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalHistoryInfoFragment;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide.InstructionsHideBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * The raw (Provider) casts below need "unchecked" and "rawtypes". Java generics are invariant, so
 * a Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. The
 * map type can only be satisfied through a raw cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

	// Holds only the app component. Every create() call returns a new InsuranceActivity
	// subcomponent bound to that one activity instance.
	private static final class InsuranceActivitySubcomponentFactory implements CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private InsuranceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent create(InsuranceActivity activity) {
			// A null activity fails here with NullPointerException, before any subcomponent is
			// built.
			Preconditions.checkNotNull(activity);
			return new InsuranceActivitySubcomponentImpl(appComponentImpl, activity);
		}
	}

	// Keeps both the app and the activity subcomponent, so the fragment subcomponent it creates
	// can reach bindings from either level.
	private static final class InsuranceRentalCurrentInfoFragmentSubcomponentFactory
			implements InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

		private InsuranceRentalCurrentInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
				InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl) {
			this.appComponentImpl = appComponentImpl;
			this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
		}

		@Override
		public InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent create(
				InsuranceRentalCurrentInfoFragment fragment) {
			// A null fragment fails here with NullPointerException.
			Preconditions.checkNotNull(fragment);
			return new InsuranceRentalCurrentInfoFragmentSubcomponentImpl(appComponentImpl, insuranceActivitySubcomponentImpl, fragment);
		}
	}

	// Same two-parent shape as the rental-current factory. One factory is built per Provider.get()
	// call in the activity subcomponent.
	private static final class InsurancePreReserveInfoFragmentSubcomponentFactory
			implements InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

		private InsurancePreReserveInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
				InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl) {
			this.appComponentImpl = appComponentImpl;
			this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
		}

		@Override
		public InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent create(
				InsurancePreReserveInfoFragment fragment) {
			// A null fragment fails here with NullPointerException, so the subcomponent below
			// always holds a real fragment.
			Preconditions.checkNotNull(fragment);
			return new InsurancePreReserveInfoFragmentSubcomponentImpl(appComponentImpl, insuranceActivitySubcomponentImpl, fragment);
		}
	}

	private static final class InstructionsHideBottomDialogFragmentSubcomponentFactory
			implements RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private final RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl;
	}

	// One instance exists per InsuranceActivity. Its injector map extends the app-wide map with
	// the three insurance fragments, which only this activity can inject.
	private static final class InsuranceActivitySubcomponentImpl implements CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent {
		/**
		 * Self-reference for the anonymous Provider classes in initialize(). Inside those classes
		 * "this" is the Provider, so they pass this field to tie each fragment factory to the
		 * activity subcomponent that created it.
		 */
		private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl = this;

		private Provider<InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory> insurancePreReserveInfoFragmentSubcomponentFactoryProvider;

		private Provider<InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory> insuranceRentalCurrentInfoFragmentSubcomponentFactoryProvider;

		private Provider<InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory> insuranceRentalHistoryInfoFragmentSubcomponentFactoryProvider;
		private final AppComponentImpl appComponentImpl;

		private InsuranceActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InsuranceActivity activity) {
			this.appComponentImpl = appComponentImpl;

			// The three fragment factory providers start out null. They must be assigned here
			// before inject() or the injector map runs, or those map entries would hold null.
			initialize(activity);
		}

		private void initialize(final InsuranceActivity activity) {
			// Each get() builds a new factory. Nothing here is cached, so a factory carries no
			// state between fragments beyond the two parent references it captures.
			this.insurancePreReserveInfoFragmentSubcomponentFactoryProvider = new Provider<InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory>() {
				@Override
				public InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory get() {
					return new InsurancePreReserveInfoFragmentSubcomponentFactory(appComponentImpl, insuranceActivitySubcomponentImpl);
				}
			};
			this.insuranceRentalCurrentInfoFragmentSubcomponentFactoryProvider = new Provider<InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory>() {
				@Override
				public InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory get() {
					return new InsuranceRentalCurrentInfoFragmentSubcomponentFactory(appComponentImpl, insuranceActivitySubcomponentImpl);
				}
			};
			this.insuranceRentalHistoryInfoFragmentSubcomponentFactoryProvider = new Provider<InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory>() {
				@Override
				public InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory get() {
					return new InsuranceRentalHistoryInfoFragmentSubcomponentFactory(appComponentImpl, insuranceActivitySubcomponentImpl);
				}
			};
		}

		@Override
		public void inject(InsuranceActivity activity) {
			// Delegates to the private method, which returns the instance so other code can inject
			// and continue in one expression.
			injectInsuranceActivity(activity);
		}

		// App-wide injector factories plus the three insurance fragments of this activity
		private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// Sized for exactly 43 entries: 40 app-wide activity and fragment factories plus the
			// three insurance fragment factories of this activity. The size is only a capacity
			// hint, so a wrong count costs nothing at runtime. A class key added twice makes
			// build() throw IllegalArgumentException, so each class may appear only once.
			return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(43)
					.put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
					.put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)
					.put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)
					.put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)
					.put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)
					.put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider)
					.put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)
					.put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)
					.put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)
					.put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
					.put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider)
					.put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider)
					.put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider)
					.put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)
					.put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)
					.put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)
					.put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider)
					.put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider)
					.put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)
					.put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)
					.put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)
					.put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)
					.put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)
					.put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider)
					.put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)
					.put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)
					.put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)
					.put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider)
					.put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider)
					.put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider)
					.put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)
					.put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)
					.put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)
					.put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)
					.put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)
					.put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)
					.put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider)
					.put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)
					.put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)
					.put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)
					.put(InsurancePreReserveInfoFragment.class, (Provider) insurancePreReserveInfoFragmentSubcomponentFactoryProvider)
					.put(InsuranceRentalCurrentInfoFragment.class, (Provider) insuranceRentalCurrentInfoFragmentSubcomponentFactoryProvider)
					.put(InsuranceRentalHistoryInfoFragment.class, (Provider) insuranceRentalHistoryInfoFragmentSubcomponentFactoryProvider)
					.build();
		}

		/**
		 * Pairs the Class-keyed map with an empty String-keyed map. The result is what the
		 * activity and its insurance fragments use to inject their own children.
		 */
		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
			// The first map is keyed by Class and the second by String, which stays empty here. An
			// object whose class is in neither map cannot be injected through this injector.
			// Adding a screen to the graph therefore also means adding its key above.
			return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
		}

		private InsuranceActivity injectInsuranceActivity(InsuranceActivity instance) {
			// A new map and a new DispatchingAndroidInjector are built on every call. Injecting
			// the activity twice gives it two separate, equal injectors rather than a shared one.
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			return instance;
		}
	}

	private static final class InsuranceRentalCurrentInfoFragmentSubcomponentImpl
			implements InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent {

		private Provider<RentalInsuranceInfoViewModelFactory.Factory> factoryProvider;
		private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

		private InsuranceRentalCurrentInfoFragment injectInsuranceRentalCurrentInfoFragment(InsuranceRentalCurrentInfoFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, insuranceActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
			InsuranceRentalCurrentInfoFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
			return instance;
		}
	}

	// One instance exists per InsurancePreReserveInfoFragment. It keeps the activity subcomponent
	// so the fragment shares that activity's injector map.
	private static final class InsurancePreReserveInfoFragmentSubcomponentImpl
			implements InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent {
		/**
		 * Self-reference kept alongside the parent references, in the same shape as the activity
		 * subcomponent above.
		 */
		private final InsurancePreReserveInfoFragmentSubcomponentImpl insurancePreReserveInfoFragmentSubcomponentImpl = this;

		private Provider<RentalInsuranceInfoViewModelFactory.Factory> factoryProvider;

		private RentalInsuranceInfoViewModelFactory_Factory rentalInsuranceInfoViewModelFactoryProvider;
		private final AppComponentImpl appComponentImpl;

		private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

		private InsurancePreReserveInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
				InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl, InsurancePreReserveInfoFragment fragment) {
			this.appComponentImpl = appComponentImpl;
			this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;

			// Runs once per fragment subcomponent, after both parent references are stored, so
			// each fragment instance gets its own provider pair.
			initialize(fragment);
		}

		private void initialize(final InsurancePreReserveInfoFragment fragment) {
			// Must run before the next line. createFactoryProvider receives this object, and
			// swapping the two lines would hand it null. create() takes no arguments, so this view
			// model factory draws nothing from the app or activity graph.
			this.rentalInsuranceInfoViewModelFactoryProvider = RentalInsuranceInfoViewModelFactory_Factory.create();
			// Wraps the plain _Factory so the fragment receives a
			// RentalInsuranceInfoViewModelFactory.Factory. The next line injects exactly that
			// type.
			this.factoryProvider = RentalInsuranceInfoViewModelFactory_Factory_Impl.createFactoryProvider(rentalInsuranceInfoViewModelFactoryProvider);
		}

		@Override
		public void inject(InsurancePreReserveInfoFragment fragment) {
			injectInsurancePreReserveInfoFragment(fragment);
		}

		/**
		 * The order of the two injections does not matter here. Each one sets a separate member
		 * from an independent source.
		 */
		private InsurancePreReserveInfoFragment injectInsurancePreReserveInfoFragment(InsurancePreReserveInfoFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, insuranceActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
			// The injector comes from the enclosing activity subcomponent. Children of this
			// fragment therefore resolve against the activity-level map that includes the
			// insurance fragments, not just the app-wide entries.
			InsurancePreReserveInfoFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
			return instance;
		}
	}

	private static final class InstructionsHideBottomDialogFragmentSubcomponentImpl implements
			RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent {
		private final InstructionsHideBottomDialogFragmentSubcomponentImpl instructionsHideBottomDialogFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private final RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl;

		private InstructionsHideBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
				RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl, InstructionsHideBottomDialogFragment fragment) {
			this.appComponentImpl = appComponentImpl;
			this.rentStartActivitySubcomponentImpl = rentStartActivitySubcomponentImpl;

		}

		@Override
		public void inject(InstructionsHideBottomDialogFragment fragment) {
		}
	}
}
