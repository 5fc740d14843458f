package com.zd.user.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.user.bean.StatusBean

/**
 * Supplies the StatusBean type for the Moshi adapter in GetPrinterStatusLoad.
 */
internal class PrinterStatusTypeToken : TypeToken<StatusBean>()
