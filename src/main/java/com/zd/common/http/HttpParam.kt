/*
 * Wraps any object as a single request parameter in obj.
 */
package com.zd.common.http

data class HttpParam(var obj: Any)
