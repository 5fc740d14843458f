package com.zd.base.bean

/** EventBus payload carrying one message text. */
class MessageWrap private constructor(val message: String) {
    companion object {
        @JvmStatic
        fun getInstance(message: String) = MessageWrap(message)
    }
}
