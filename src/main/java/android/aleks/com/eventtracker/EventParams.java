/*
 * Holds the fixed key strings used when attaching parameters to tracked events. They are reached
 * through the single INSTANCE, because the getters are instance methods that read static fields.
 * Each key is a plain string literal, so editing one changes the name every caller sends.
 */
package android.aleks.com.eventtracker;

import org.jetbrains.annotations.NotNull;

public final class EventParams {
        @NotNull
        private static String actionKey = "action";
        @NotNull
        private static String selectionKey = "selection";
        @NotNull
        private static String feedbackKey = "feedback";
        @NotNull
        private static String couponKey = "coupon";
        @NotNull
        private static String currencyKey = "currency";
        @NotNull
        private static String valueKey = "value";
        @NotNull
        private static String shippingKey = "shipping";
        @NotNull
        private static String orderIdKey = "order_id";
        /**
         * Differs from orderIdKey in both spelling and case, so the two are separate keys and
         * using one in place of the other sends a different name.
         */
        @NotNull
        private static String orderIdAttributeKey = "OrderID";

        /**
         * Created eagerly when the class initializes, so it exists before any getter call and
         * needs no locking.
         */
        public static final EventParams INSTANCE = new EventParams();

        @NotNull
        public final String getActionKey() {
                return actionKey;
        }

        @NotNull
        public final String getSelectionKey() {
                return selectionKey;
        }

        @NotNull
        public final String getFeedbackKey() {
                return feedbackKey;
        }

        @NotNull
        public final String getCouponKey() {
                return couponKey;
        }

        @NotNull
        public final String getCurrencyKey() {
                return currencyKey;
        }

        @NotNull
        public final String getValueKey() {
                return valueKey;
        }

        @NotNull
        public final String getShippingKey() {
                return shippingKey;
        }

        @NotNull
        public final String getOrderIdKey() {
                return orderIdKey;
        }

        @NotNull
        public final String getOrderIdAttributeKey() {
                return orderIdAttributeKey;
        }

        /**
         * Private so that INSTANCE stays the only object; all state is static, so the instance
         * carries no data of its own.
         */
        private EventParams(){}
}
