/*
 * Stores a credit amount and two timestamps. The timestamps are kept as minute-precision strings,
 * and Date values are converted to and from that form on every set and get.
 */
package com.alroro.android.photoworld.models.referral.scheme;

import com.alroro.android.photoworld.models.LocalisedCost;
import com.alroro.android.photoworld.utils.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class UserCreditBalanceT implements Serializable {
    private LocalisedCost amount;
    /**
     * Both timestamps are text in the pattern yyyy-MM-dd'T'HH:mm. SimpleDateFormat writes them in
     * its default time zone, and the getters read them back with TimeZone.getDefault(), so on one
     * device the zones match.
     */
    private String expiresAt;
    private String lastUpdated;

    public UserCreditBalanceT(LocalisedCost amount, Date lastUpdated, Date expiresAt) {
        this.amount = amount;

        // Formatting drops seconds and milliseconds. A time of 10:15:42.500 is stored as T10:15,
        // and the getter later returns 10:15:00.000.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        this.lastUpdated = simpleDateFormat.format(lastUpdated);
        this.expiresAt = simpleDateFormat.format(expiresAt);
    }

    public LocalisedCost getAmount() {
        return this.amount;
    }

    /**
     * Parses the string on each call, so every call returns a new Date. The result for a malformed
     * string depends on DateUtils.parseDate.
     */
    public Date getExpiresAt() {
        return DateUtils.parseDate(this.expiresAt, "yyyy-MM-dd'T'HH:mm", TimeZone.getDefault());
    }

    public Date getLastUpdated() {
        return DateUtils.parseDate(this.lastUpdated, "yyyy-MM-dd'T'HH:mm", TimeZone.getDefault());
    }

    public void setAmount(LocalisedCost amount) {
        this.amount = amount;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(expiresAt);
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(lastUpdated);
    }

}
