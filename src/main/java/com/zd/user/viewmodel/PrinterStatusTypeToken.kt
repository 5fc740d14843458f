package com.zd.user.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.user.bean.StatusBean

/**
 * Gives the TypeToken type for a StatusBean payload.
 */
class PrinterStatusTypeToken : TypeToken<StatusBean>()
