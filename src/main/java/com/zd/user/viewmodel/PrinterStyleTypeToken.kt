/*
 * Subclasses TypeToken so PrinterStyleBean stays in its generic superclass signature at runtime.
 */
package com.zd.user.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.user.bean.PrinterStyleBean

class PrinterStyleTypeToken: TypeToken<PrinterStyleBean>()
