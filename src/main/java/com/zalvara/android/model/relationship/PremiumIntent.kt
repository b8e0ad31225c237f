package com.zalvara.android.model.relationship

/**
 * Call-to-action that led to a premium pitch; its name is sent to the payment screens.
 */
enum class PremiumIntent {
    app_premiumcta_call,
    app_premiumcta_viewcontact,
    app_premiumcta_whatsapp,
    app_premiumcta_writemessage,
    app_premiumcta_shaadichat
}
