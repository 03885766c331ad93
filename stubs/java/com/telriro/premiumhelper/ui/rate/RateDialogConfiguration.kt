// Stand-in for the premium SDK's rate dialog settings (com.telriro.premiumhelper.ui.rate); no dialog is shown.
package com.telriro.premiumhelper.ui.rate

import com.telriro.premiumhelper.configuration.Configuration

data class RateDialogConfiguration(
    val type: Configuration.RateDialogType,
    val mode: RateHelper.RateMode,
    val supportEmail: SupportEmailContainer,
    val rateBarDialogStyle: RateBarDialogStyle
) {
    data class SupportEmailContainer(val supportEmail: String, val vipSupportEmail: String)
    data class RateBarDialogStyle(val colorAccentId: Int)
}

object RateHelper {
    enum class RateMode { VALIDATE_INTENT }
}
