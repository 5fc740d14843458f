/*
 * Declares a concrete TypeToken subclass whose type argument is LigBean.
 */
package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.LigBean

/**
 * Has no body, so all behavior is inherited from TypeToken.
 */
class DaDaFreightLigTypeToken : TypeToken<LigBean>()
