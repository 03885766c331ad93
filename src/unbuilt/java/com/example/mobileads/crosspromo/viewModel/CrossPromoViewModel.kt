/*
 * Starts a cross-promotion fetch for the app's own package name when created, and exposes the
 * repository's result through crossPromoAds.
 */
package com.example.mobileads.crosspromo.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.example.mobileads.crosspromo.api.CrossPromoCallRepo

import kotlinx.coroutines.launch

class CrossPromoViewModel(
    app: Application,
    private val crossPromoCallRepo: CrossPromoCallRepo
) : AndroidViewModel(app) {


    init {
        val packageName = app.packageName
        viewModelScope.launch {
            crossPromoCallRepo.getCrossPromoBody(packageName)
        }


    }

    /**
     * Each read calls the repository's no-argument getCrossPromoBody again; the value is not
     * cached here.
     */
    val crossPromoAds
        get() = crossPromoCallRepo.getCrossPromoBody()
}
