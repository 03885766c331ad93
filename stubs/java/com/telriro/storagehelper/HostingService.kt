// Stand-in for the maker's unpublished storage SDK (com.telriro.storagehelper): the hosting services it knows.
package com.telriro.storagehelper

enum class HostingService { DIGITAL_OCEAN, GCS }
