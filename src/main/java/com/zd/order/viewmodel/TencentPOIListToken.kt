package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.TencentPOIBean

/**
 * Subclassing keeps the generic argument List<TencentPOIBean> in the superclass signature, so the
 * adapter can read it at runtime.
 */
class TencentPOIListToken : TypeToken<List<TencentPOIBean>>()
