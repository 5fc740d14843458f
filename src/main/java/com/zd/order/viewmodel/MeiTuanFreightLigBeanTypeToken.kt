package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.LigBean

/**
 * Subclass so the generic LigBean type survives erasure and can be read back through type.
 */
public class MeiTuanFreightLigBeanTypeToken : TypeToken<LigBean>()
