/*
 * Static setters that write each of the four dependencies of OnePhotoPerPageManager straight into
 * its protected fields. Sharing the manager's package is what lets them reach those fields. Each
 * call only assigns, with no null check, so a null argument leaves that field null.
 */
package com.alroro.android.photoworld.utils.managers;

import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;

public final class OnePhotoPerPageManager_MembersInjector {

    public static void injectPrintLogic(OnePhotoPerPageManager instance, IPrintLogic printLogic) {
        instance.printLogic = printLogic;
    }

    public static void injectPageLogic(OnePhotoPerPageManager instance, IPageLogic pageLogic) {
        instance.pageLogic = pageLogic;
    }

    public static void injectPrintParametersRepository(OnePhotoPerPageManager instance, IPrintParametersRepository printParametersRepository) {
        instance.printParametersRepository = printParametersRepository;
    }

    public static void injectPageRepository(OnePhotoPerPageManager instance, IPageRepository pageRepository) {
        instance.pageRepository = pageRepository;
    }

}
