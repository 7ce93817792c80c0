/*
 * Static helpers that set the holder's two injected fields, the EventBus and the print parameters
 * logic, directly on a given instance.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
        "ConstantConditions",
        "CheckReturnValue"
})
public final class InvalidPageModelsViewHolder_MembersInjector {
    public static void injectEventBus(final InvalidPageModelsViewHolder instance,
                                      final EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPrintParametersLogic(final InvalidPageModelsViewHolder instance,
                                                  final IPrintParametersLogic printParametersLogic) {
        instance.printParametersLogic = printParametersLogic;
    }
}
