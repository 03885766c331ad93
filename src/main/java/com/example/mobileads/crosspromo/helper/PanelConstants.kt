/*
 * Holds panel name strings; only the non-private ones are reachable outside this object.
 */
package com.example.mobileads.crosspromo.helper

internal object PanelConstants {
    val MAIN_MENU: String = "MainMenu"
    private val FRAMES_SELECTION: String = "Framesselection"
    /**
     * Evaluates to "FramesselectionL".
     */
    val FRAMES_SELECTION_LANDSCAPE: String = FRAMES_SELECTION + "L"
    private val EDITOR_PANEL: String = "Editorpanel"
    val SAVE_PANEL: String = "Savepanel"
    val EXIT_PANEL: String = "Exitpanel"
    val SETTING_PANEL: String = "Settingpanel"
    private val FEATURE_PANEL: String = "Featuredpanel"
    private val COLLAGE_PANEL: String = "Collageanel"
}
