package com.zd.user.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.user.bean.StatusBean

/**
 * Gives the TypeToken type for a StatusBean payload; supplies the StatusBean type for the Moshi
 * adapter in the printer status loads.
 */
internal class PrinterStatusTypeToken : TypeToken<StatusBean>()
