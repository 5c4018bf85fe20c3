/*
 * Lets BookingCalendarFilterFragment be injected. Its subcomponent factory is contributed to the
 * map of injector factories keyed by class, and the subcomponent is listed in the module's
 * subcomponents so the parent graph can create it on demand.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterFragment;

@dagger.Module(subcomponents = BookingCalendarFilterModule_BindBookingCalendarFilterFragment.BookingCalendarFilterFragmentSubcomponent.class)
public abstract class BookingCalendarFilterModule_BindBookingCalendarFilterFragment {

    private BookingCalendarFilterModule_BindBookingCalendarFilterFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BookingCalendarFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingCalendarFilterFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules of its own, so it can only inject what the parent graph already
     * provides.
     */
    @Subcomponent
    public interface BookingCalendarFilterFragmentSubcomponent extends AndroidInjector<BookingCalendarFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingCalendarFilterFragment> {
        }
    }
}
