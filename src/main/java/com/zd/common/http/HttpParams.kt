/*
 * Pairs an arbitrary object with a Page in one request parameter.
 */
package com.zd.common.http

import com.zd.base.http.bean.Page

data class HttpParams(var obj: Any, var page: Page)
