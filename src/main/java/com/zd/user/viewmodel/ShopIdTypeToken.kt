package com.zd.user.viewmodel

import com.zd.base.utils.TypeToken

/**
 * A subclass of TypeToken<String> so that its type can be handed to the Moshi adapter.
 */
class ShopIdTypeToken: TypeToken<String>()
