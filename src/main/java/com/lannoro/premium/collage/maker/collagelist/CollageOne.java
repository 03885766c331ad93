/*
 * Declares a Collage subclass with no fields, constructors or methods of its own.
 */
package com.lannoro.premium.collage.maker.collagelist;

public final class CollageOne extends Collage {
}
