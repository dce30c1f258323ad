/*
 * Pairs an integer event code with an untyped payload.
 */
package com.branevan.game.commongamenew.event

data class EventData(
    val what: Int,
    val data: Any
)
