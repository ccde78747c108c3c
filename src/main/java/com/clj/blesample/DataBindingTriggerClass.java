/*
 * Declares an empty public class with no fields or methods.
 */
package com.clj.blesample;

public class DataBindingTriggerClass {
}
