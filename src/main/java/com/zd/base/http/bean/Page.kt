/*
 * Paging state. The three derived flags are computed once from the constructor values and do not
 * follow later property changes.
 */
package com.zd.base.http.bean

data class Page(var pageIndex : Int = 0, var pageSize : Int = 0, var total : Int = 0){
    var hasNextPage = pageIndex * pageSize < total

    var firstPage = pageIndex <= 1

    var lastPage = pageIndex * pageSize >= total
}
