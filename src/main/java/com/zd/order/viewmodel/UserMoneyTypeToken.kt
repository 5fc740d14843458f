package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.common.bean.UserMoney

/**
 * Carries the UserMoney type for TypeToken-based parsing.
 */
class UserMoneyTypeToken : TypeToken<UserMoney>()
