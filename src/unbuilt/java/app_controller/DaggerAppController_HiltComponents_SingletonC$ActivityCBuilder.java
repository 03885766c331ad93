package app_controller;

/**
 * Carries the singleton and retained components so an activity component can use their providers;
 * it stores them and nothing more.
 */
public final class DaggerAppController_HiltComponents_SingletonC$ActivityCBuilder {
    public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerAppController_HiltComponents_SingletonC$ActivityCBuilder(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
