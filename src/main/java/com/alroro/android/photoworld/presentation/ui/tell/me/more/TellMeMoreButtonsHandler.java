package com.alroro.android.photoworld.presentation.ui.tell.me.more;

/**
 * Click callbacks shared by the content view holders of every section.
 */
public interface TellMeMoreButtonsHandler {

    void onLeftButtonClick(String productLink);

    void onRightButtonClick(String productLink);

    void onLinkClick(String link);

    void onSupportEmailClick();

    void onShareClick(String shareUrl);

}
