/*
 * Callback that passes a position together with the list of effect headers it refers to.
 */
package com.elrodex.books.photo.frame.collage.handlers;

import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse;

import java.util.List;

public interface EffectChildCallBack {
    void childCallBack(int position, List<EffectHeaderResponse> list);
}
