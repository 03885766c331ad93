package app_controller;

/**
 * Holds only the singleton and retained components; view model components made from it get no
 * activity reference.
 */
public final class DaggerAppController_HiltComponents_SingletonC$ViewModelCBuilder {
    public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerAppController_HiltComponents_SingletonC$ViewModelCBuilder(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
