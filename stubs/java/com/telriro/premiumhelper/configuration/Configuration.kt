// Stand-in for the premium SDK's configuration (com.telriro.premiumhelper.configuration): values set by the
// builder, then remote config (only assets_base_url, from the system property of that name), then the defaults.
package com.telriro.premiumhelper.configuration

class Configuration(private val values: Map<String, Any>) {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(p: ConfigParam<T>): T =
        (values[p.key] ?: (if (p.key == ASSETS_BASE_URL) System.getProperty(ASSETS_BASE_URL) else null) ?: p.default) as T

    sealed class ConfigParam<T>(val key: String, val default: T) {
        class ConfigStringParam(key: String, default: String) : ConfigParam<String>(key, default)
        class ConfigBooleanParam(key: String, default: Boolean) : ConfigParam<Boolean>(key, default)
        class ConfigIntParam(key: String, default: Int) : ConfigParam<Int>(key, default)
        class ConfigLongParam(key: String, default: Long) : ConfigParam<Long>(key, default)
        class ConfigEnumParam<E : Enum<E>>(key: String, default: E) : ConfigParam<E>(key, default)
    }

    enum class RateDialogType { STARS }
    enum class CappingType { SESSION, GLOBAL }

    companion object {
        private const val ASSETS_BASE_URL = "assets_base_url"
        val MAIN_SKU = ConfigParam.ConfigStringParam("main_sku", "")
        val TERMS_URL = ConfigParam.ConfigStringParam("terms_url", "")
        val PRIVACY_URL = ConfigParam.ConfigStringParam("privacy_url", "")
        val RATE_US_SESSION_START = ConfigParam.ConfigIntParam("rate_us_session_start", 3)
        val SHOW_AD_ON_APP_EXIT = ConfigParam.ConfigBooleanParam("show_ad_on_app_exit", false)
        val PREVENT_AD_FRAUD = ConfigParam.ConfigBooleanParam("prevent_ad_fraud", false)
        val INTERSTITIAL_CAPPING_SECONDS = ConfigParam.ConfigLongParam("interstitial_capping_seconds", 0L)
        val HAPPY_MOMENT_CAPPING_SECONDS = ConfigParam.ConfigLongParam("happy_moment_capping_seconds", 0L)
        val INTERSTITIAL_CAPPING_TYPE = ConfigParam.ConfigEnumParam("interstitial_capping_type", CappingType.SESSION)
        val HAPPY_MOMENT_CAPPING_TYPE = ConfigParam.ConfigEnumParam("happy_moment_capping_type", CappingType.SESSION)
    }
}
