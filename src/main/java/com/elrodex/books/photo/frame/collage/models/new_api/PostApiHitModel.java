/*
 * Gson request body carrying an api_hit count and a version string under those JSON keys; both
 * fields are boxed, so an unset one stays null.
 */
package com.elrodex.books.photo.frame.collage.models.new_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PostApiHitModel {
    
    @SerializedName("api_hit")
    private Integer apiHit;

    @SerializedName("version")
    private String version;

    public Integer getApiHit() {
        return apiHit;
    }

    public String getVersion() {
        return version;
    }

    public void setApiHit(Integer apiHit) {
        this.apiHit = apiHit;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    
}
