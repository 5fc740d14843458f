package com.zd.base.http

import com.zd.base.http.bean.IResponse
import com.zd.base.utils.TypeToken

/**
 * 描述：解析返回类型转换成一个对象
 */
class ErrorResponseType : TypeToken<IResponse>()
