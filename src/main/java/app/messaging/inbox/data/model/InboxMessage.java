package app.messaging.inbox.data.model;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One message of the messaging inbox. Times are in seconds since the epoch.
 */
public final class InboxMessage
{
    @NotNull private final String id;
    @NotNull private final String campaignId;
    @Nullable private final String collapseId;
    @NotNull private final String title;
    @NotNull private final String body;
    @Nullable private final String imageUrl;
    private final long receivedAt;
    @Nullable private final Long updatedAt;
    @Nullable private final Long expiresAt;
    @Nullable private final List<String> tags;
    @Nullable private final Map<String, String> properties;

    public InboxMessage( @NotNull String id, @NotNull String campaignId, @Nullable String collapseId, @NotNull String title,
                         @NotNull String body, @Nullable String imageUrl, long receivedAt, @Nullable Long updatedAt,
                         @Nullable Long expiresAt, @Nullable List<String> tags, @Nullable Map<String, String> properties )
    {
        this.id = id;
        this.campaignId = campaignId;
        this.collapseId = collapseId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.receivedAt = receivedAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.tags = tags;
        this.properties = properties;
    }

    @NotNull
    public String getId() { return id; }

    @NotNull
    public String getCampaignId() { return campaignId; }

    @Nullable
    public String getCollapseId() { return collapseId; }

    @NotNull
    public String getTitle() { return title; }

    @NotNull
    public String getBody() { return body; }

    @Nullable
    public String getImageUrl() { return imageUrl; }

    public long getReceivedAt() { return receivedAt; }

    @Nullable
    public Long getUpdatedAt() { return updatedAt; }

    @Nullable
    public Long getExpiresAt() { return expiresAt; }

    @Nullable
    public List<String> getTags() { return tags; }

    @Nullable
    public Map<String, String> getProperties() { return properties; }
}
