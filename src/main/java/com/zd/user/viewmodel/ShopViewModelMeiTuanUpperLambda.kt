package com.zd.user.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.user.bean.UpperBean

/**
 * Subclassing captures UpperBean as a concrete generic type for parsing.
 */
class ShopViewModelMeiTuanUpperLambda : TypeToken<UpperBean>()
