/*
 * Keeps the paging state for Google Photos listing: the item type fixed at construction, the
 * current page token and an optional album id. Each create method builds a new request carrying
 * the current token, so a caller reads a page, stores its next token with setPageToken and then
 * builds the following request from it.
 */
package android.mibedex.com.imagepicker.models.GooglePhotos;

import android.mibedex.com.imagepicker.models.PickerItemType;

import com.google.photos.library.v1.proto.ListAlbumsRequest;
import com.google.photos.library.v1.proto.ListMediaItemsRequest;
import com.google.photos.library.v1.proto.SearchMediaItemsRequest;

/**
 * Provide easy generation of paging result
 */
public class GooglePhotosPaging  {

    /**
     * Starts empty, so the first request built carries no token.
     */
    private String pageToken = "";
    private final PickerItemType itemType;
    public String getPageToken() {
        return pageToken;
    }
    public PickerItemType getItemType() {
        return itemType;
    }

    private String albumId;

    public GooglePhotosPaging(PickerItemType itemType) {
        this.itemType = itemType;
    }

    public ListAlbumsRequest createListAlbumsRequest() {
        return ListAlbumsRequest.newBuilder().setPageToken(getPageToken()).build();
    }

    public ListMediaItemsRequest createListMediaItemsRequest() {
        return ListMediaItemsRequest.newBuilder().setPageToken(getPageToken()).build();
    }

    /**
     * setAlbumId must have been given a non-null id first, because generated protobuf builder
     * setters reject null.
     */
    public SearchMediaItemsRequest createSearchMediaItemsRequest() {
        return SearchMediaItemsRequest.newBuilder().setAlbumId(getAlbumId()).setPageToken(getPageToken()).build();
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public String getAlbumId() {
        return albumId;
    }
}
