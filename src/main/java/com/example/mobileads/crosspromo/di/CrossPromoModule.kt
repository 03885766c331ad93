/*
 * Declares an empty internal singleton object with no members.
 */
package com.example.mobileads.crosspromo.di

internal object CrossPromoModule
