/*
 * Gson request body for fetching packs, carrying access, category id, index, limit and type.
 */
package com.elrodex.books.photo.frame.collage.models.new_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PostPacksData {

    /**
     * Every field is boxed, so any left unset stays null and Gson's default settings omit it from
     * the JSON; the category key is the camelCase "categId", unlike the other lowercase keys.
     */
    @SerializedName("access")
    private String access;

    @SerializedName("categId")
    private Integer categId;

    @SerializedName("index")
    private Integer index;

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("type")
    private String type;

    public String getAccess() {
        return access;
    }

    public Integer getCategId() {
        return categId;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getType() {
        return type;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setCategId(Integer categId) {
        this.categId = categId;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setType(String type) {
        this.type = type;
    }
}
