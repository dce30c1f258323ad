package com.branevan.game.commongamenew.drama.dialog

import com.branevan.game.utils.util.DateTimeUtil

import kotlinx.coroutines.flow.FlowCollector

import unnamed.StringDecoder

class CountdownCollector(private val dialog: TenRedEnvelopeDialog) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        dialog.binding.tvCountDown.text = DateTimeUtil.formatSeconds(value) + StringDecoder.decode("ov7ppNXDnObw")
    }
}
