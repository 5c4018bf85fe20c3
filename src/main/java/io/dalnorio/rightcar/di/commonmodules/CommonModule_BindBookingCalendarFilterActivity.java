/*
 * Wires BookingCalendarFilterActivity into Android injection: a child component extends the
 * activity's injector and installs BookingCalendarFilterModule, and its factory is placed in the
 * multibound map of injector factories keyed by the activity class. When the activity asks to be
 * injected, the map lookup finds this factory and builds the child graph.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.BookingCalendarFilterModule;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;

/**
 * This module allows you bind your android components with dagger
 */
@dagger.Module(subcomponents = CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent.class)
public abstract class CommonModule_BindBookingCalendarFilterActivity {

  /**
   * Kept private because the module is only read for its annotations and is never instantiated.
   */
  private CommonModule_BindBookingCalendarFilterActivity() {
  }

  /**
   * The ClassKey has to be the exact activity class, since the injector map is searched by the
   * runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingCalendarFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingCalendarFilterActivitySubcomponent.Factory factory);

  @Subcomponent(modules = {BookingCalendarFilterModule.class})
  public interface BookingCalendarFilterActivitySubcomponent extends AndroidInjector<BookingCalendarFilterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingCalendarFilterActivity> {
    }
  }

}
