package com.lannoro.premium.collage.maker.utils

/**
 * Placement of one photo inside its collage cell: zoom over the centre-crop fit and offset in pixels.
 */
class Parameter {
    var scale = 1f
    var dx = 0f
    var dy = 0f
}
