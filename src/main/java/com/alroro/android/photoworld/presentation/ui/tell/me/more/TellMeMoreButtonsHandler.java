/*
 * Receives phone, WhatsApp, link, support-email and share actions. The adapters pass one instance
 * down to every content view holder.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

public interface TellMeMoreButtonsHandler {

    void onPhoneClick(String phone);

    void onWhatsAppClick(String phone);

    void onLinkClick(String link);

    void onSupportEmailClick();

    void onShareClick(String shareUrl);

}
