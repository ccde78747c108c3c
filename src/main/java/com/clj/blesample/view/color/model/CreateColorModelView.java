/*
 * Empty class with no fields or methods, so it has no behavior.
 */
package com.clj.blesample.view.color.model;

public class CreateColorModelView {
}
