package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.LigBean

/**
 * As a subclass, it keeps LigBean as the generic argument at runtime.
 */
class FenNiaoFreightLigBeanToken : TypeToken<LigBean>()
