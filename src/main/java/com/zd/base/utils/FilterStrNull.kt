/*
 * Declares an empty class with no members or behavior.
 */
package com.zd.base.utils

class FilterStrNull {

}
