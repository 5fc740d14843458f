package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.LigBean

/**
 * Subclassing keeps LigBean as the type argument, so its type can be read at runtime.
 */
class LigBeanTypeToken : TypeToken<LigBean>()
