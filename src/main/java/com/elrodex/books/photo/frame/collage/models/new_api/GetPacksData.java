/*
 * Gson model for one pack entry from the pack-list API, mapping each snake_case JSON key onto a
 * field through @SerializedName. @Keep keeps the class and its members through code shrinking so
 * Gson's reflection still finds them, and Serializable lets a whole entry be written with Java
 * serialization, for example into an Intent extra. Identity rests on packFile alone: equals and
 * hashCode both read only that field, so two entries with the same file compare equal even when
 * their id, title or cover differ.
 */
package com.elrodex.books.photo.frame.collage.models.new_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class GetPacksData implements Serializable {

    /**
     * The only numeric field; it is boxed, so it stays null when the JSON key is absent instead of
     * defaulting to 0.
     */
    @SerializedName("api_hit")
    private Integer apiHit;

    @SerializedName("app_id")
    private String appId;

    @SerializedName("id")
    private String id;

    @SerializedName("pack_access")
    private String packAccess;

    @SerializedName("pack_added_on")
    private String packAddedOn;

    @SerializedName("pack_category")
    private String packCategory;

    @SerializedName("pack_cover")
    private String packCover;

    @SerializedName("pack_file")
    private String packFile;

    @SerializedName("pack_frame")
    private String packFrame;

    @SerializedName("pack_frame_second")
    private String packFrameSecond;

    /**
     * Counts and positions such as pack_hits and pack_index arrive as strings; comparing them as
     * text puts "10" before "9", so they must be parsed before any numeric sort or arithmetic.
     */
    @SerializedName("pack_hits")
    private String packHits;

    @SerializedName("pack_index")
    private String packIndex;

    @SerializedName("pack_status")
    private String packStatus;

    @SerializedName("pack_title")
    private String packTitle;

    @SerializedName("pack_type")
    private String packType;

    public Integer getApiHit() {
        return apiHit;
    }

    public String getAppId() {
        return appId;
    }

    public String getId() {
        return id;
    }

    public String getPackAccess() {
        return packAccess;
    }

    public String getPackAddedOn() {
        return packAddedOn;
    }

    public String getPackCategory() {
        return packCategory;
    }

    public String getPackCover() {
        return packCover;
    }

    public String getPackFile() {
        return packFile;
    }

    public String getPackFrame() {
        return packFrame;
    }

    public String getPackFrameSecond() {
        return packFrameSecond;
    }

    public String getPackHits() {
        return packHits;
    }

    public String getPackIndex() {
        return packIndex;
    }

    public String getPackStatus() {
        return packStatus;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public String getPackType() {
        return packType;
    }

    public void setApiHit(Integer apiHit) {
        this.apiHit = apiHit;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackAccess(String packAccess) {
        this.packAccess = packAccess;
    }

    public void setPackAddedOn(String packAddedOn) {
        this.packAddedOn = packAddedOn;
    }

    public void setPackCategory(String packCategory) {
        this.packCategory = packCategory;
    }

    public void setPackCover(String packCover) {
        this.packCover = packCover;
    }

    public void setPackFile(String packFile) {
        this.packFile = packFile;
    }

    public void setPackFrame(String packFrame) {
        this.packFrame = packFrame;
    }

    public void setPackFrameSecond(String packFrameSecond) {
        this.packFrameSecond = packFrameSecond;
    }

    public void setPackHits(String packHits) {
        this.packHits = packHits;
    }

    public void setPackIndex(String packIndex) {
        this.packIndex = packIndex;
    }

    public void setPackStatus(String packStatus) {
        this.packStatus = packStatus;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    /**
     * Two entries are equal when both packFile values are null or both are equal strings, e.g. an
     * entry with packFile "a.zip" equals any other with "a.zip" whatever its id; a null or
     * non-GetPacksData argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GetPacksData) {
            String otherFile = ((GetPacksData) obj).getPackFile();
            return getPackFile() == null ? otherFile == null : getPackFile().equals(otherFile);
        }
        return false;
    }

    /**
     * Hashes packFile alone, with 0 for null, so entries that equals treats as the same land in
     * the same bucket of a HashSet or HashMap.
     */
    @Override
    public int hashCode() {
        return getPackFile() == null ? 0 : getPackFile().hashCode();
    }
}
