/*
 * Gson request body for a categories query, with app, common, limit and trending under matching
 * JSON keys.
 */
package com.elrodex.books.photo.frame.collage.models.new_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PostCategoriesData {

    /**
     * app and limit are primitive ints, so they are always serialized, as 0 when never set,
     * whereas the Boolean flags stay null and Gson's default settings leave null fields out.
     */
    @SerializedName("app")
    private int app;

    @SerializedName("common")
    private Boolean common;

    @SerializedName("limit")
    private int limit;

    @SerializedName("trending")
    private Boolean trending;

    public int getApp() {
        return app;
    }

    public Boolean getCommon() {
        return common;
    }

    public int getLimit() {
        return limit;
    }

    public Boolean getTrending() {
        return trending;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setCommon(Boolean common) {
        this.common = common;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTrending(Boolean trending) {
        this.trending = trending;
    }
    
}
