package com.zd.order.fragment

/**
 * Bundle keys for fragment arguments; readers must use these exact strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
