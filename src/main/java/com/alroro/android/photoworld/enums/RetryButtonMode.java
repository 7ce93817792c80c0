/*
 * Eight plain constants with no codes or lookup; callers compare or switch on identity alone.
 */
package com.alroro.android.photoworld.enums;

public enum RetryButtonMode {
    RegisterRetry,
    PageSizeConfigRetry,
    PageLayoutsRetry,
    PageLocationListRetry,
    ClientConfigLoadingRetry,
    PageDefaultProductDetailsRetry,
    SaleItemListRetry,
    UpdateCalendarRetry
}
