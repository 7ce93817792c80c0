// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves): the set-up values,
// made with its Builder.
package com.emarsys.config;

import android.app.Application;

/**
 * Its Builder gathers the values and build() passes them to the package-private constructor, so
 * any value never set stays null, zero or false.
 */
public class EmarsysConfig {

    private final Application application;
    private final String mobileEngageApplicationCode;
    private final int contactFieldId;
    private final boolean verboseConsoleLoggingEnabled;

    EmarsysConfig(Application application, String mobileEngageApplicationCode, int contactFieldId,
                  boolean verboseConsoleLoggingEnabled) {
        this.application = application;
        this.mobileEngageApplicationCode = mobileEngageApplicationCode;
        this.contactFieldId = contactFieldId;
        this.verboseConsoleLoggingEnabled = verboseConsoleLoggingEnabled;
    }

    public Application getApplication() {
        return application;
    }

    public String getMobileEngageApplicationCode() {
        return mobileEngageApplicationCode;
    }

    public int getContactFieldId() {
        return contactFieldId;
    }

    public static class Builder {
        private Application application;
        private String mobileEngageApplicationCode;
        private int contactFieldId;
        private boolean verboseConsoleLoggingEnabled;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder mobileEngageApplicationCode(String applicationCode) {
            this.mobileEngageApplicationCode = applicationCode;
            return this;
        }

        public Builder contactFieldId(int contactFieldId) {
            this.contactFieldId = contactFieldId;
            return this;
        }

        public Builder enableVerboseConsoleLogging() {
            this.verboseConsoleLoggingEnabled = true;
            return this;
        }

        public EmarsysConfig build() {
            return new EmarsysConfig(application, mobileEngageApplicationCode, contactFieldId,
                    verboseConsoleLoggingEnabled);
        }
    }
}
