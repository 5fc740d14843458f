package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.YuStatusBean

/**
 * Supplies the YuStatusBean type that the adapter in GetYuSendOrderLoader parses against.
 */
class GetYuSendOrderTypeToken : TypeToken<YuStatusBean>()
