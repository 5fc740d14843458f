/*
 * Base for paged list results, carrying paging flags and the next page number.
 */
package com.zd.common.bean

abstract class ListEntity {
    var isFirstPage = false
    var hasNextPage = false
    var nextPage = 0
}
