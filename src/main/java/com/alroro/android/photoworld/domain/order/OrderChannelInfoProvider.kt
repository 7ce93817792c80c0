/*
 * Chooses the drawable and string resource IDs that show which channel a past order came from.
 * Both methods accept null and fall back to a default.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.order.models.PastOrderClientType
import javax.inject.Inject

class OrderChannelInfoProvider @Inject constructor() : IOrderChannelInfoProvider {

    /**
     * Only the web site and the desktop app get their own icons. All three app client types, null
     * and any other type share the mobile phone icon.
     */
    override fun getChannelIcon(clientType: PastOrderClientType?): Int {
        return when (clientType) {
            PastOrderClientType.WebSite -> R.drawable.web_designer
            PastOrderClientType.AlroroAppAndroid -> R.drawable.mobile_phone
            PastOrderClientType.AlroroAppiOS -> R.drawable.mobile_phone
            PastOrderClientType.AlroroAppMPS -> R.drawable.mobile_phone
            PastOrderClientType.DesktopApp -> R.drawable.desktop_pc
            else -> R.drawable.mobile_phone
        }
    }

    /**
     * Android and iOS share the app label, while MPS has its own. Null and unknown types fall back
     * to the same label as DesktopApp.
     */
    override fun getChannelLabel(clientType: PastOrderClientType?): Int {
        return when (clientType) {
            PastOrderClientType.WebSite -> R.string.ordered_on_the_web
            PastOrderClientType.AlroroAppAndroid -> R.string.ordered_on_the_alroro_app
            PastOrderClientType.AlroroAppiOS -> R.string.ordered_on_the_alroro_app
            PastOrderClientType.AlroroAppMPS -> R.string.ordered_on_the_mps
            PastOrderClientType.DesktopApp -> R.string.ordered_on_the_hps
            else -> R.string.ordered_on_the_hps
        }
    }
}
