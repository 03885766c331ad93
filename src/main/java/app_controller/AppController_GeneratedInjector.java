/*
 * Marker interface with no methods; Hilt_AppController casts its generated application component
 * to this type.
 */
package app_controller;

public interface AppController_GeneratedInjector {
}
