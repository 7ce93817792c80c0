// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves): the message of the
// Emarsys message inbox, which the news feed reads, under the name the app's code gives it. Times are in seconds.
package app.messaging.inbox.data.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds one inbox message. Its tag list is copied on construction and handed out read-only, so
 * tags change only through withTag. That method returns a new message with the tag added once. The
 * properties map is stored and returned as given, not copied.
 */
public class InboxMessage {

    private final String id;
    private final String campaignId;
    private final String collapseId;
    private final String title;
    private final String body;
    private final String imageUrl;
    private final long receivedAt;
    private final Long updatedAt;
    private final Long expiresAt;
    private final List<String> tags;
    private final Map<String, String> properties;

    public InboxMessage(String id, String campaignId, String collapseId, String title, String body, String imageUrl,
                        long receivedAt, Long updatedAt, Long expiresAt, List<String> tags,
                        Map<String, String> properties) {
        this.id = id;
        this.campaignId = campaignId;
        this.collapseId = collapseId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.receivedAt = receivedAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.tags = tags == null ? null : new ArrayList<>(tags);
        this.properties = properties;
    }

    public String getId() {
        return id;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCollapseId() {
        return collapseId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getReceivedAt() {
        return receivedAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public List<String> getTags() {
        return tags == null ? null : Collections.unmodifiableList(tags);
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /** A copy of this message with {@code tag} added to its tags. */
    public InboxMessage withTag(String tag) {
        List<String> newTags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
        if (!newTags.contains(tag)) {
            newTags.add(tag);
        }
        return new InboxMessage(id, campaignId, collapseId, title, body, imageUrl, receivedAt, updatedAt, expiresAt,
                newTags, properties);
    }
}
