package app_controller;

/**
 * Fragment component with no bindings or injection methods of its own.
 */
public final class DaggerAppController_HiltComponents_SingletonC$FragmentCImpl  extends AppController_HiltComponents$FragmentC {
}
