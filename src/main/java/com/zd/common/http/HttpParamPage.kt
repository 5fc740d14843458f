/*
 * Wraps a Page value as the page field of a request parameter.
 */
package com.zd.common.http

import com.zd.base.http.bean.Page

data class HttpParamPage(var page: Page)
