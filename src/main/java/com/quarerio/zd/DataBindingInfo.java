/*
 * Declares an empty public class with no fields or methods.
 */
package com.quarerio.zd;

public class DataBindingInfo {
}
