package com.zd.order.fragment

import com.zd.base.utils.TypeToken
import com.zd.order.bean.LigDiscount

/**
 * Captures LigDiscount as a reified generic type so the base TypeToken can read the full
 * parameterized type at runtime.
 */
class LigFragmentCouponHandlerTypeToken:TypeToken<LigDiscount>()
