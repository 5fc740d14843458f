package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.LigBean

/**
 * Subclassed so its type holds LigBean for the Moshi adapter.
 */
class DaDaRedFreightTypeToken: TypeToken<LigBean>()
